/*
 * Presenter that fetches a submenu. getBottomMenuData stores the site id, node id and tag, then
 * start(1) calls getSubmenu and delivers the result to getResult, or the mapped error to
 * showError. The factory reads the fields when it runs, so they must be set before start.
 * onDestroy cancels requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.BottomMenuView;

import app.api.ApiService;

public class BottomMenuPresenter extends BasePresenter<BottomMenuView> {
    private String site_id, node_id, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getSubmenu(site_id, node_id, tag),
                (bottomMenueView, bottomMenueResult) -> bottomMenueView.getResult(bottomMenueResult),
                (bottomMenueView, throwable) -> bottomMenueView.showError(getError(throwable)));
    }

    public void getBottomMenuData(String site_id, String node_id, String tag) {
        this.site_id = site_id;
        this.node_id = node_id;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
