/*
 * Binds BaseView to OrderResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.OrderResult;

public interface OrderView extends BaseView<OrderResult> {
}
