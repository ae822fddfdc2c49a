/*
 * Specializes BaseView to JingDianPingJiaResult and adds four callbacks. getPingJiaHuiFu and
 * getDeletePingJia both take an EmptyResult, so only the invoked method tells those two outcomes
 * apart.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.DianZanResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.JingDianPingJiaResult;
import com.torlelor.mymanor.bean.PingJiaList;

public interface JingQuPingJiaView extends BaseView<JingDianPingJiaResult> {
    void getPingJiaList(PingJiaList pingJiaList);

    void getPingJiaDianZan(DianZanResult result);

    void getPingJiaHuiFu(EmptyResult result);

    void getDeletePingJia(EmptyResult result);
}
