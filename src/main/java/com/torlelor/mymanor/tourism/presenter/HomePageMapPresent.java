/*
 * Fetches the home-page map share data under id 1 and hands the result or error to a
 * HomePageMapView. getShare stores the tag that the request carries and that onDestroy later
 * cancels.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HomePageMapView;

import app.api.ApiService;

public class HomePageMapPresent extends BasePresenter<HomePageMapView> {

    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().getMapShare(tag),
                HomePageMapView::getResult,
                (homePageMapView, throwable) -> homePageMapView.showError(getError(throwable)));
    }

    public void getShare(String tag){
        this.tag = tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
