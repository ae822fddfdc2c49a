/*
 * Binds BaseView to EmptyResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;

public interface NewAddressView extends BaseView<EmptyResult> {
}
