/*
 * Loads two kinds of data for one scenic site by id. getChannelSite runs getChannelSite and passes
 * the reply to the view's getResult. getLatLng runs getChannelSubmenu and passes that reply to the
 * view's getLatLng. Both write the shared scenic_id and tag fields before starting, so the request
 * lambdas read the latest id, and errors go to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.JianJieView;

import app.api.ApiService;

public class JianJiePresenter extends BasePresenter<JianJieView> {
    private String scenic_id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getChannelSite(scenic_id,tag),
                (view, scenicDescribeResult)->view.getResult(scenicDescribeResult),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(2, ()->ApiService.getInstance().getChannelSubmenu(scenic_id,tag),
                (view, scenicDescribeResult)->view.getLatLng(scenicDescribeResult),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void getChannelSite(String scenic_id,String tag){
        this.scenic_id = scenic_id;
        this.tag = tag;
        start(1);
    }
    public void getLatLng(String scenic_id,String tag){
        this.scenic_id = scenic_id;
        this.tag = tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
