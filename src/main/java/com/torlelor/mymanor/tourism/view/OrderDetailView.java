/*
 * Binds BaseView to OrderDetailResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.OrderDetailResult;

public interface OrderDetailView extends BaseView<OrderDetailResult> {
}
