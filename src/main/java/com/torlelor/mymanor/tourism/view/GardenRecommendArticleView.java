/*
 * Specializes BaseView to GardenRecommendArticleResult, while deleteArticle delivers its outcome
 * separately as a CommonResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GardenRecommendArticleResult;

public interface GardenRecommendArticleView extends BaseView<GardenRecommendArticleResult>{
    void deleteArticle(CommonResult commonResult);
}
