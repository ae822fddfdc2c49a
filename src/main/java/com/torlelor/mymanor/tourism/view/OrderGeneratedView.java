/*
 * Binds BaseView to EmptyResult and adds zhiFuBaoPay, taking ZhifuBaoResult, and storeBalancePay,
 * taking CommonResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;

public interface OrderGeneratedView extends BaseView<EmptyResult> {

    void zhiFuBaoPay(ZhifuBaoResult result);
    void storeBalancePay(CommonResult result);
}
