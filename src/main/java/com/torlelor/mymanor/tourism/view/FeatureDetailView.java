/*
 * View contract typed on FeatureDetailResult; cancelModifyApply reports back with a CommonResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.FeatureDetailResult;

public interface FeatureDetailView extends BaseView<FeatureDetailResult> {

    void cancelModifyApply(CommonResult result);

}
