/*
 * BaseView carries a CommonResult, and getStoreRefundDetail supplies the order details as a
 * StoreOrderDetailResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.StoreOrderDetailResult;

public interface StoreApplyRefundView extends BaseView<CommonResult>{
    void getStoreRefundDetail(StoreOrderDetailResult storeOrderDetailResult);
}
