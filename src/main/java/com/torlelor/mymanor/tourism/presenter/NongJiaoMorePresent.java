/*
 * Fetches one page of the list for a given thisType. getNongJiaoList stores pageNum, thisType and
 * tag and calls start(1), whose lambda sends them to ApiService.getNongJiaoMore. The response
 * reaches NongJiaoMoreView.getResult and any error reaches showError through getError; onDestroy
 * cancels requests registered under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NongJiaoMoreView;

import app.api.ApiService;

public class NongJiaoMorePresent extends BasePresenter<NongJiaoMoreView> {

    private String pageNum;
    private String thisType;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().getNongJiaoMore(pageNum, thisType,tag);
        }, NongJiaoMoreView::getResult, (view, e) -> view.showError(getError(e)));
    }

    public void getNongJiaoList(String pageNum,
                                String thisType,
                                String tag) {
        this.pageNum = pageNum;
        this.thisType = thisType;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
