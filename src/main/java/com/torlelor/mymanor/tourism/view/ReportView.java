/*
 * Binds BaseView to ConfirmResult and adds Report, which receives an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ReportView extends BaseView<ConfirmResult> {

    void Report(EmptyResult result);
}
