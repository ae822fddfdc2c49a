/*
 * Runs one task: getNongJiaoList stores the tag and calls start(1), which runs
 * ApiService.getNongJiao(tag) and sends the result to NongJiaoView.getResult or the error to
 * showError. The tag is the only request parameter, and onDestroy uses it to cancel.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NongJiaoView;

import app.api.ApiService;

public class NongJiaoPresent extends BasePresenter<NongJiaoView> {

    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().getNongJiao(tag);
        }, NongJiaoView::getResult, (view, e) -> view.showError(getError(e)));
    }

    public void getNongJiaoList(String tag) {
        this.tag = tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
