/*
 * Requests one page of the activity list through ApiService and passes the result, or an error
 * converted by getError, to the AppHuoDongView. viewAllHuodong stores the filter, page and tag in
 * fields and then starts request 1. That request's lambda reads those fields when it runs, so a
 * later call with a new page_index replaces the earlier values.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.AppHuoDongView;

import app.api.ApiService;

public class AppHuoDongPresenter extends BasePresenter<AppHuoDongView> {

    private String leixingid;
    private String page_index;
    private String zuzhirid;
    private String tag;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getActivityList(leixingid, page_index, zuzhirid,tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));
    }

    public void viewAllHuodong(String leixingid, String page_index, String zuzhirid, String tag) {
        this.leixingid = leixingid;
        this.page_index = page_index;
        this.zuzhirid = zuzhirid;
        this.tag = tag;
        start(1);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
