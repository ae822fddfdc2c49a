/*
 * View contract typed on CommonResult, with a callback that delivers drink details as an
 * EatDetailResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EatDetailResult;

public interface EatAddDrinksView extends BaseView<CommonResult> {

    void getDrinksDetails(EatDetailResult result);
}
