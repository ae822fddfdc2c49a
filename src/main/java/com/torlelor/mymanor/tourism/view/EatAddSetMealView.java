/*
 * View contract typed on CommonResult, with a callback that delivers set meal details as an
 * EatDetailResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EatDetailResult;

public interface EatAddSetMealView extends BaseView<CommonResult> {

    void getSetMealDetails(EatDetailResult result);
}
