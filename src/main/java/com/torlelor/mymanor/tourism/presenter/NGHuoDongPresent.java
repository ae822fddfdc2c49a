/*
 * Presenter with one task, id 1, which sends rcode, u, act and tag to ApiService.checkDistribution
 * and passes the result to NGHuoDOngView.getResult or the error to showError. NGHuoDong stores the
 * four arguments before start(1) because the lambda reads the fields when it runs, and onDestroy
 * cancels by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NGHuoDOngView;

import app.api.ApiService;

public class NGHuoDongPresent extends BasePresenter<NGHuoDOngView> {
    private String rcode;
    private String u;
    private String tag;
    private String act;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().checkDistribution(rcode,u,act,tag);
        }, NGHuoDOngView::getResult, (view, e) -> view.showError(getError(e)));
    }

    public void NGHuoDong(String rcode,
                          String u,
                          String act,
                          String tag) {
        this.rcode = rcode;
        this.u = u;
        this.act = act;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
