/*
 * Checks the app version for VersionView. checkVersion stores the tag and starts id 1, whose
 * factory calls ApiService.getVersion. The result goes to getResult, or getError's text to
 * showError. onDestroy cancels by that tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.VersionView;

import app.api.ApiService;

public class VersionPresent extends BasePresenter<VersionView> {


    private final static int REQUEST_VERSION = 1;
    private String tag;

    /**
     * The tag must be stored before start, because the factory reads it when it runs.
     */
    public void checkVersion(String tag) {
        this.tag = tag;
        start(REQUEST_VERSION);
    }



    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_VERSION, () -> ApiService.getInstance()
                        .getVersion(tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Before checkVersion is called, tag is null here.
        ApiService.getInstance().cancelRequest(tag);
    }
}
