/*
 * Binds BaseView to RegisterResult and adds getYanZheng, which receives an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.RegisterResult;

public interface RegisterView extends BaseView<RegisterResult> {
    void getYanZheng(EmptyResult result);

}
