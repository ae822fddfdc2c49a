/*
 * Binds BaseView to StoreOrderResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.StoreOrderResult;

public interface StoreOrderView extends BaseView<StoreOrderResult> {
}
