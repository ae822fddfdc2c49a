/*
 * Receives goods details as a ShangPinXiangQingResult through BaseView, and separately a
 * NewShanPinXiangQingResult, a ShangPinPingJiaResult, and scenic entries as a XiuXianBean.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.NewShanPinXiangQingResult;
import com.torlelor.mymanor.bean.ShangPinPingJiaResult;
import com.torlelor.mymanor.bean.ShangPinXiangQingResult;
import com.torlelor.mymanor.bean.XiuXianBean;

public interface ShangPinView extends BaseView<ShangPinXiangQingResult> {
    void getNewXiangQing(NewShanPinXiangQingResult result);

    void getShangpinPingjia(ShangPinPingJiaResult result);

    void getScenices(XiuXianBean result);
}
