/*
 * Binds BaseView to MyShopOrderBean and declares the same four methods as MyShopOrderDetailView,
 * three taking CommonResult and one MyShopLogisticsResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderBean;

public interface MyShopOrderView extends BaseView<MyShopOrderBean> {
    void cancelMyOrder(CommonResult result);
    void confirmReceipt(CommonResult result);
    void deleteMyOrder(CommonResult result);
    void checkLogistics(MyShopLogisticsResult result);

}
