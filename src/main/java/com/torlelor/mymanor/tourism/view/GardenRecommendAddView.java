/*
 * Specializes BaseView to CommonResult and adds getNodeDetails, a separate callback that receives
 * a GardenRecommendNodeResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GardenRecommendNodeResult;

public interface GardenRecommendAddView extends BaseView<CommonResult>{

    void getNodeDetails(GardenRecommendNodeResult result);
}
