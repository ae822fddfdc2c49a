/*
 * Loads one page of activities. huoDongList stores the page size, page index, filter, ordering and
 * tag, then starts the single registered request. That request's factory passes those fields to
 * listActivities, sends the result to getResult and sends any error to showError. onDestroy
 * cancels by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HuoDongView;

import app.api.ApiService;

public class ActionPresenter extends BasePresenter<HuoDongView> {
    private String page_size, page_index, strwhere, orderby, tag;
    private static final int HUODONGLIST = 1;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(HUODONGLIST, () ->
                        ApiService.getInstance().listActivities(page_size, page_index, strwhere, orderby, tag),
                (actionFragment, actionResult) ->
                        actionFragment.getResult(actionResult),
                (actionFragment, throwable) ->
                        actionFragment.showError(getError(throwable)));
    }

    /**
     * Page size comes before page index here, the same order listActivities takes, so callers must
     * pass the two in that order.
     */
    public void huoDongList(String page_size, String page_index, String strwhere, String orderby, String tag) {
        this.page_size = page_size;
        this.page_index = page_index;
        this.strwhere = strwhere;
        this.orderby = orderby;
        this.tag = tag;
        start(HUODONGLIST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
