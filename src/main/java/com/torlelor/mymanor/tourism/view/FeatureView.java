/*
 * View contract typed on FeatureResult; addAndCancelLordRecommended reports a CommonResult, while
 * deleting a feature reports a FeatureAddResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.FeatureAddResult;
import com.torlelor.mymanor.bean.FeatureResult;

public interface FeatureView extends BaseView<FeatureResult> {


    void addAndCancelLordRecommended(CommonResult result);

    void deleteFeature(FeatureAddResult result);
}
