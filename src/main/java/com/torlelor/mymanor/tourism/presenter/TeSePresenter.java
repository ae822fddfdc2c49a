/*
 * Lists the features of one scenic spot through ApiService. getCharacteristicList stores the
 * scenic id and tag and then starts key 1. The result goes to getResult and any error goes to
 * showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.TeSeView;

import app.api.ApiService;

public class TeSePresenter extends BasePresenter<TeSeView> {
    public TeSePresenter() {
    }

    private String scenic_id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // scenic_id is read only when key 1 is started, so it must be set first.
        restartableFirst(1, () -> ApiService.getInstance()
                        .listScenicCharacteristics(scenic_id, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    /**
     * 特色列表
     *
     * @param scenic_id
     */
    public void getCharacteristicList(String scenic_id, String tag) {
        // Each call replaces the scenic id and the tag that onDestroy cancels.
        this.scenic_id = scenic_id;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
