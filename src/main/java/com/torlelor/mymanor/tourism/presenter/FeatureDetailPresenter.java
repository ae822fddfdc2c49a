/*
 * Shows one feature and sends a praise for it. getFeatureDetail starts request 1
 * (getFeatureDetail, result to view.getResult). cancelModifyApply starts request 2, which calls
 * giveFeaturePraise and passes its result to view.cancelModifyApply. Both requests read the same
 * featureId and tag fields, which are set just before start.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.FeatureDetailView;

import app.api.ApiService;

public class FeatureDetailPresenter extends BasePresenter<FeatureDetailView> {
    private String featureId;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getFeatureDetail(featureId, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ApiService.getInstance().giveFeaturePraise(featureId, tag),
                (view, result) -> view.cancelModifyApply(result),
                (view, s) -> view.showError(getError(s)));
    }

    public void getFeatureDetail(String featureId, String tag) {
        this.tag = tag;
        this.featureId = featureId;
        start(1);
    }

    /**
     * This method triggers the praise request registered under id 2, not a separate cancel call.
     */
    public void cancelModifyApply(String featureId, String tag) {
        this.tag = tag;
        this.featureId = featureId;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
