/*
 * Loads a paged recommendation list. getTuiJia stores page_index, location and tag and then calls
 * start(1), whose lambda reads those fields when it runs and passes them to
 * ApiService.getHomeRecommend. The result goes to NewTuiJianView.getResult, failures go to
 * showError, and onDestroy cancels by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NewTuiJianView;

import app.api.ApiService;

public class NewTuiJianPresenter extends BasePresenter<NewTuiJianView> {
    private String page_index;
    private String tag;
    private String location;
    private String lng;
    private String lat;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().getHomeRecommend(page_index,location, tag);
        }, NewTuiJianView::getResult, (view, e) -> view.showError(getError(e)));
    }

    public void getTuiJia(String page_index,
                          String location,
                          String tag) {
        this.page_index = page_index;
        this.location = location;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
