/*
 * Runs a global search of a given type and keyword with paging through ApiService and sends the
 * results to the view. Search fills the fields and starts key 1, whose lambda reads them when it
 * runs.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.SiteSearView;

import app.api.ApiService;

public class SiteSearchPresent extends BasePresenter<SiteSearView> {
    /**
     * The fields are public, so code outside this class can change the search arguments before the
     * next start.
     */
    public String type;
    public String keywords;
    public String page_index;
    public String page_size;
    public String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Paging values stay strings and are passed through as given.
        restartableFirst(1, () -> ApiService.getInstance().searchGlobal(type, keywords, page_index, page_size, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }


    /**
     * All five fields are set before start(1) so the factory sees one consistent query.
     */
    public void Search(String type, String keywords, String page_index, String page_size, String tag) {
        this.type = type;
        this.keywords = keywords;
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
