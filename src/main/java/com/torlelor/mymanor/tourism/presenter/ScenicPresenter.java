/*
 * Loads the scenic list through ApiService and passes the ScenceListBean or the error to
 * ScenicView. getList sets tag and starts id 1, whose factory reads tag when it runs, and
 * onDestroy cancels requests under that same tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.ScenceListBean;
import com.torlelor.mymanor.tourism.view.ScenicView;

import app.api.ApiService;

public class ScenicPresenter extends BasePresenter<ScenicView> {

    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().listScenic(tag),
                (ScenicView v, ScenceListBean response) -> v.getResult(response),
                (ScenicView v, Throwable error) -> v.showError(getError(error)));

    }

    public void getList(String tag){
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
