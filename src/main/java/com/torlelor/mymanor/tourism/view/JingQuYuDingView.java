/*
 * Specializes BaseView to JingQuYuDingChi and adds five more JingQuYuDingChi callbacks, so the
 * same type reaches the implementer through six methods and the invoked method shows which request
 * it answers.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.DingDanResult;
import com.torlelor.mymanor.bean.IsBuyBean;
import com.torlelor.mymanor.bean.JingQuYuDingChi;

public interface JingQuYuDingView extends BaseView<JingQuYuDingChi> {
    void getYuDingCheWei(JingQuYuDingChi jingQuYuDingChi);
    void getYuDingGouWu(JingQuYuDingChi jingQuYuDingChi);
    void getYuDingYuLe(JingQuYuDingChi jingQuYuDingChi);
    void getYuDingZhu(JingQuYuDingChi jingQuYuDingChi);
    void getYuDingMenPiao(JingQuYuDingChi jingQuYuDingChi);
    /**
     * getIsBuy and getTijiao both receive an IsBuyBean and are told apart only by which one is
     * called.
     */
    void getIsBuy(IsBuyBean isBuyBean);
    void getDingDan(DingDanResult dingDanResult);
    void getTijiao(IsBuyBean isBuyBean);
}
