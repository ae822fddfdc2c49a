package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.JingQuView;

import app.api.ApiService;

/**
 * Single request. The field getFirstSiteSpots is a string value, not a method, and is sent
 * unchanged.
 */
public class JinQuPresent extends BasePresenter<JingQuView> {
    private String getFirstSiteSpots;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getFirstSiteSpots(getFirstSiteSpots,tag),
                (view, result)->view.getResult(result),
                (view, throwable)->view.showError(getError(throwable)));
    }
    /**
     * Store the fields before start(1), because the factory reads them at run time.
     */
    public void homepageJingQu(String getFirstSiteSpots,String tag){
       this.getFirstSiteSpots = getFirstSiteSpots;
       this.tag = tag;
       start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
