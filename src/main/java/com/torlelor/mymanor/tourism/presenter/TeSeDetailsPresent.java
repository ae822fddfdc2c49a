/*
 * Loads a scenic feature's detail by id (key 1) and requests share data for it (key 2) through
 * ApiService. Each public method stores its inputs in fields and starts its key. The lambdas read
 * the fields when they run, and onDestroy cancels under the last stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.TeSeDetailsView;

import app.api.ApiService;

public class TeSeDetailsPresent extends BasePresenter<TeSeDetailsView> {
    public TeSeDetailsPresent() {
    }

    private String sitespots_id;
    private String tag;
    private String ids;
    private String type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The detail request reads sitespots_id, which only getTeSe sets.
        restartableFirst(1, () -> ApiService.getInstance()
                        .getScenicCharacteristic(sitespots_id, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // Uses the same shareItem call and TeSeShare callback as the site spot presenter.
        restartableFirst(2, () -> ApiService.getInstance()
                        .shareItem(type, ids, tag),
                (temp, data) -> temp.TeSeShare(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    /**
     * 特色详情
     *
     * @param sitespots_id
     */
    public void getTeSe(String sitespots_id, String tag) {
        this.sitespots_id = sitespots_id;
        this.tag = tag;
        start(1);
    }

    /**
     * 特色分享
     *
     * @param ids
     */
    public void getTeSeShare(String type, String ids, String tag) {
        // type and ids are both needed by shareItem and are set together before start(2).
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
