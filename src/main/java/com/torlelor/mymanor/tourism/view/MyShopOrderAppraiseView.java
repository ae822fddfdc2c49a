/*
 * Binds BaseView to CommonResult without declaring any extra methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;

public interface MyShopOrderAppraiseView extends BaseView<CommonResult> {
}
