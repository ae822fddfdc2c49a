/*
 * Loads the home-page scenic spots for the given site ids through getFirstSiteSpots;
 * homepageJingQu stores the ids and tag, then starts request 1, whose reply goes to the view's
 * getResult and whose failure goes to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.JingQuView;

import app.api.ApiService;

/**
 * Single request. site_ids is sent unchanged.
 */
public class JinQuPresent extends BasePresenter<JingQuView> {
    private String site_ids;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getFirstSiteSpots(site_ids,tag),
                (view, result)->view.getResult(result),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void homepageJingQu(String site_ids,String tag){
       this.site_ids = site_ids;
       this.tag = tag;
       start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag from the latest homepageJingQu call.
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
