/*
 * Backs a form that creates or edits a feature, with an optional image upload. getImageUrl starts
 * request 1 to upload an image array. addFeature starts request 2 to save a new feature under
 * scenic_id. modifyFeature starts request 3 to update the feature named by ids. Adding and
 * modifying share the name, content, file and tag fields, so each call must pass all of them
 * before its request runs.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.FeatureAddView;

import app.api.ApiService;

import java.io.File;

public class FeatureAddPresenter extends BasePresenter<FeatureAddView> {
    private String featureName, tag, featureContent, scenic_id, ids;
    private File file;
    private File[] files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().uploadImages(files, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ApiService.getInstance().saveFeature(scenic_id, featureName, featureContent, file, tag),
                (view, result) -> view.featureAdd(result),
                (view, s) -> view.showError(getError(s)));
        // Uses ids rather than scenic_id. scenic_id keeps any value from an earlier addFeature but
        // is not sent here.
        restartableFirst(3, () -> ApiService.getInstance().updateFeature(ids, featureName, featureContent, file, tag),
                (view, result) -> view.featureModify(result),
                (view, s) -> view.showError(getError(s)));

    }

    public void getImageUrl(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(1);
    }

    public void addFeature(String scenic_id, String featureName, String featureContent, File file, String tag) {
        this.scenic_id = scenic_id;
        this.featureName = featureName;
        this.featureContent = featureContent;
        this.file = file;
        this.tag = tag;
        start(2);
    }

    public void modifyFeature(String ids, String featureName, String featureContent, File file, String tag) {
        this.ids = ids;
        this.featureName = featureName;
        this.featureContent = featureContent;
        this.file = file;
        this.tag = tag;
        start(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
