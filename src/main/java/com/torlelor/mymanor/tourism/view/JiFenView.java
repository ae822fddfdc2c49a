/*
 * Specializes BaseView to PersonalResult and adds getSign, which receives an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.PersonalResult;

public interface JiFenView extends BaseView<PersonalResult> {

    void getSign(EmptyResult result);
}
