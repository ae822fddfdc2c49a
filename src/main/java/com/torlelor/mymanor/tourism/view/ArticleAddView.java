/*
 * View contract typed on CommonResult, with a callback that delivers article content as a
 * GardenRecommendArticleResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GardenRecommendArticleResult;

public interface ArticleAddView extends BaseView<CommonResult> {

    void getArticleContent(GardenRecommendArticleResult result);
}
