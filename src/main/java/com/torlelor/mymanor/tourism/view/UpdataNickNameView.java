/*
 * Binds BaseView to EmptyResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;

public interface UpdataNickNameView extends BaseView<EmptyResult> {
}
