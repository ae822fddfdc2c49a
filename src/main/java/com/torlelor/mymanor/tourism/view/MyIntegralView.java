/*
 * Specializes BaseView to PersonalResult and adds integralDetail, which takes a JiFenResult, and
 * getSign, which takes an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.JiFenResult;
import com.torlelor.mymanor.bean.PersonalResult;

public interface MyIntegralView extends BaseView<PersonalResult> {
    void integralDetail(JiFenResult result);
    void getSign(EmptyResult result);
}
