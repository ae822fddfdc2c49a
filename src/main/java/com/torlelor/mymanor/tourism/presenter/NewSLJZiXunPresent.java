/*
 * Loads a paged news list. getZiXunList stores page_index, page_size and tag, then start(1) runs
 * ApiService.getNewsList with them and sends the result to NewSLjZiXunView.getResult or the error
 * to showError. The page values are strings passed through unchanged, and onDestroy cancels
 * requests by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NewSLjZiXunView;

import app.api.ApiService;

public class NewSLJZiXunPresent extends BasePresenter<NewSLjZiXunView> {

    private String page_index;
    private String page_size;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().getNewsList(page_index, page_size,tag);
        }, NewSLjZiXunView::getResult, (view, e) -> view.showError(getError(e)));

    }

    public void getZiXunList(String page_index,
                             String page_size,
                             String tag) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
