/*
 * Binds BaseView to MyShopOrderDetailResult and adds four result methods, three taking
 * CommonResult and one taking MyShopLogisticsResult. It has the same four methods as
 * MyShopOrderView and differs only in the BaseView type argument.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderDetailResult;

public interface MyShopOrderDetailView extends BaseView<MyShopOrderDetailResult> {
    void cancelMyOrder(CommonResult result);
    void confirmReceipt(CommonResult result);
    void deleteMyOrder(CommonResult result);
    void checkLogistics(MyShopLogisticsResult result);

}
