/*
 * View contract that takes EmptyResult through BaseView and again through changePassword.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ForgetPasswordView extends BaseView<EmptyResult> {
    void changePassword(EmptyResult emptyResult);
}
