/*
 * Fetches a site spot by id (key 1) and requests share data for an item (key 2) through
 * ApiService. Each public method stores its arguments and starts its key. The shared tag decides
 * which requests onDestroy cancels.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.SiteSpotsView;

import app.api.ApiService;

public class SiteSpotsPresent extends BasePresenter<SiteSpotsView> {
    public SiteSpotsPresent() {
    }

    private String sitespots_id;
    private String tag;
    private String type;
    private String ids;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance()
                        .getSiteSpots(sitespots_id, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // Share results go to TeSeShare on the view; type and ids are read only by this key.
        restartableFirst(2, () -> ApiService.getInstance()
                        .shareItem(type, ids, tag),
                (temp, data) -> temp.TeSeShare(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    /**
     * 获取站点
     *
     * @param sitespots_id
     * @param tag
     */
    public void getSiteSpots(String sitespots_id, String tag) {
        // Only the id and tag are needed, so a pending share call's type and ids are left
        // unchanged.
        this.sitespots_id = sitespots_id;
        this.tag = tag;
        start(1);
    }

    /**
     * type and ids are passed to shareItem exactly as given.
     */
    public void getTeSeShare(String type, String ids, String tag) {
        this.type = type;
        this.ids = ids;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
