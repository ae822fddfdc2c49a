/*
 * Loads the submenu nodes under a site and node, and deletes a node, reporting to a
 * BottomMenuView. getSubmenuList sets site_id and node_id and starts request 1 (getSubmenu).
 * deleteSubmenu sets only node_id and starts request 2 (deleteNode). After a delete, a later run
 * of request 1 reads the deleted node's id unless getSubmenuList is called again first.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.BottomMenuView;

import app.api.ApiService;

public class GardenRecommendPresenter extends BasePresenter<BottomMenuView> {
    private String site_id;
    private String tag;
    private String node_id;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getSubmenu(site_id, node_id, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ApiService.getInstance().deleteNode(node_id, tag),
                (view, result) -> view.deleteSubmenu(result),
                (view, s) -> view.showError(getError(s)));

    }

    public void getSubmenuList(String site_id, String node_id, String tag) {
        this.site_id = site_id;
        this.node_id = node_id;
        this.tag = tag;
        start(1);
    }

    public void deleteSubmenu(String node_id, String tag) {
        this.node_id = node_id;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
