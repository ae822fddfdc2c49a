/*
 * View contract that receives ConfirmorderResult through BaseView, and an EmptyResult from the
 * separate payOrder callback.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ConfirmorderResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ConfirmorderView extends BaseView<ConfirmorderResult> {
    void payOrder(EmptyResult emptyResult);
}
