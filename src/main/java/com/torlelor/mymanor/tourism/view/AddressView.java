/*
 * View contract typed on AddressResult; deleting an address is reported separately with an
 * EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.AddressResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface AddressView extends BaseView<AddressResult> {


    void showDeleteAddress(EmptyResult result);
}
