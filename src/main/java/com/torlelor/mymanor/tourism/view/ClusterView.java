/*
 * View contract typed on EmptyResult that also delivers sites by position as a
 * SitesByPositionResult and share data as a HomePageMapResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HomePageMapResult;
import com.torlelor.mymanor.bean.SitesByPositionResult;

public interface ClusterView extends BaseView<EmptyResult> {

    void getSitesByPosition(SitesByPositionResult result);

    void getShare(HomePageMapResult result);
}
