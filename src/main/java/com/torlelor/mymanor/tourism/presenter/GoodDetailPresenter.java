/*
 * Uploads an array of image files for its view. getImageUrl stores the files and tag and starts
 * request 1, which calls uploadImages. The result goes to view.getResult, or the error text to
 * view.showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.GoodDetailView;

import app.api.ApiService;

import java.io.File;

public class GoodDetailPresenter extends BasePresenter<GoodDetailView> {
    private File[] files;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().uploadImages(files, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
    }

    public void getImageUrl(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the upload's tag on destroy.
        ApiService.getInstance().cancelRequest(tag);
    }
}
