/*
 * View contract typed on CommonResult, with a callback that delivers simple point details as an
 * EatDetailResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EatDetailResult;

public interface EatAddSimplePointView extends BaseView<CommonResult> {

    void getSimplePointDetails(EatDetailResult result);
}
