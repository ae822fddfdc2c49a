/*
 * View contract typed on DingDanDetailsBean, with three more callbacks: erDingDan takes a
 * DingDanErWeiMaResulr, getDingDan an EmptyResult, and getDingDanGoods a DingDanGoodsBean.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.DingDanDetailsBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.DingDanGoodsBean;
import com.torlelor.mymanor.bean.EmptyResult;

public interface DingDanDetailsView extends BaseView<DingDanDetailsBean> {


    void erDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr);

    void getDingDan(EmptyResult dingDanErWeiMaResulr);

    void getDingDanGoods(DingDanGoodsBean result);

}
