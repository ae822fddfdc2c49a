/*
 * View contract typed on ActionOrderResult; the delete and cancel order callbacks receive only an
 * EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ActionOrderResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ActionOrderView extends BaseView<ActionOrderResult> {


    void deleteOrder(EmptyResult result);

    void cancelOrder(EmptyResult result);

}
