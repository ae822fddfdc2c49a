/*
 * Manages the feature list of one scenic site. getFeatureList loads it under request 1, and
 * deleteFeature removes one feature under request 2. addAndCancelLordRecommended sends
 * saveFeatureSubMenu with a feature id and a status type under request 4. No request is registered
 * under 3, so each start id must match one of the three registrations in onCreate. Delete and
 * status change share the featureId field.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.FeatureView;

import app.api.ApiService;

public class FeaturePresenter extends BasePresenter<FeatureView> {
    private String tag, scenic_id;
    private String featureId;
    private String statusType;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getFeatureList(scenic_id, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ApiService.getInstance().deleteFeature(featureId, tag),
                (view, result) -> view.deleteFeature(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(4, () -> ApiService.getInstance().saveFeatureSubMenu(featureId, statusType, tag),
                (view, result) -> view.addAndCancelLordRecommended(result),
                (view, s) -> view.showError(getError(s)));
    }

    public void getFeatureList(String scenic_id, String tag) {
        this.tag = tag;
        this.scenic_id = scenic_id;
        start(1);
    }

    public void deleteFeature(String featureId, String tag) {
        this.tag = tag;
        this.featureId = featureId;
        start(2);
    }

    /**
     * statusType is passed to saveFeatureSubMenu without any check here.
     */
    public void addAndCancelLordRecommended(String featureId,String statusType,String tag) {
        this.tag = tag;
        this.featureId = featureId;
        this.statusType=statusType;
        start(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the most recently stored tag.
        ApiService.getInstance().cancelRequest(tag);
    }
}
