/*
 * Binds BaseView to StoreOrderDetailResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.StoreOrderDetailResult;

public interface StoreOrderDetailView extends BaseView<StoreOrderDetailResult> {
}
