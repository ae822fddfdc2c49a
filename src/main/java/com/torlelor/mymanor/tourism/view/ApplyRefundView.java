/*
 * View contract typed on CommonResult, with a callback that also delivers a RefundDetailResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.RefundDetailResult;

public interface ApplyRefundView extends BaseView<CommonResult> {
    void getRefundDetail(RefundDetailResult result);
}
