/*
 * Loads and deletes the recommendation article attached to one node. getArticleContent starts
 * request 1 (getRecommend, result to view.getResult). deleteArticle starts request 2
 * (deleteRecommend, result to view.deleteArticle). Both write node_id and tag just before start,
 * so the factory reads the current node.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.GardenRecommendArticleView;

import app.api.ApiService;

public class GardenRecommendArticlePresenter extends BasePresenter<GardenRecommendArticleView> {
    private String node_id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getRecommend(node_id, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ApiService.getInstance().deleteRecommend(node_id, tag),
                (view, result) -> view.deleteArticle(result),
                (view, s) -> view.showError(getError(s)));
    }

    public void getArticleContent(String node_id, String tag) {
        this.node_id = node_id;
        this.tag = tag;
        start(1);
    }

    public void deleteArticle(String node_id, String tag) {
        this.node_id = node_id;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag of the last load or delete.
        ApiService.getInstance().cancelRequest(tag);
    }
}
