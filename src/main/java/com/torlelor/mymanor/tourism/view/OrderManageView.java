/*
 * Binds BaseView to OrderManageResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.OrderManageResult;

public interface OrderManageView extends BaseView<OrderManageResult> {
}
