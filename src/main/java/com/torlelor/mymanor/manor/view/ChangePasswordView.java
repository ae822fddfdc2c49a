/*
 * View contract whose only result type is EmptyResult, delivered through BaseView.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ChangePasswordView extends BaseView<EmptyResult> {
}
