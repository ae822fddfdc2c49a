/*
 * Serves an order list: BaseView carries YuDingAllResult and getDingDanList a DingDanBean, while
 * tiJiaoDingDan and erDingDan each take a DingDanErWeiMaResulr.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.DingDanBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.YuDingAllResult;

public interface YuDingAllView extends BaseView<YuDingAllResult> {

    void getDingDanList(DingDanBean dingDanBean);

    /**
     * getDingDan, changeDingDanTag, getTime and deleteDingdan carry only an EmptyResult, so any
     * data a handler needs must come from elsewhere.
     */
    void getDingDan(EmptyResult emptyResult);

    void tiJiaoDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr);

    void changeDingDanTag(EmptyResult ses);

    void getTime(EmptyResult emptyResult);

    void erDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr);

    void deleteDingdan(EmptyResult emptyResult);
}
