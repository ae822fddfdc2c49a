/*
 * View contract typed on ConfirmResult; the Confirm callback receives only an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ConfirmView extends BaseView<ConfirmResult> {

    void Confirm(EmptyResult result);
}
