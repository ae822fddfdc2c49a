/*
 * Receives a UserDataResult through BaseView, and an EmptyResult for each of changeNianYue,
 * changeTouXiang and changeXingBie.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UserDataResult;

public interface UserDateView extends BaseView<UserDataResult> {
    void changeNianYue(EmptyResult emptyResult);

    void changeTouXiang(EmptyResult emptyResult);

    void changeXingBie(EmptyResult result);
}
