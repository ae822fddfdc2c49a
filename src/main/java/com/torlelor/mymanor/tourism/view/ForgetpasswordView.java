/*
 * Specializes BaseView to EmptyResult and adds getYanzheng, a second callback that also receives
 * an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ForgetpasswordView extends BaseView<EmptyResult> {
    void getYanzheng(EmptyResult result);
}
