/*
 * Binds BaseView to OrderNumberResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.OrderNumberResult;

public interface OrderNumberView extends BaseView<OrderNumberResult> {
}
