/*
 * Loads the spot list for the given site ids through getSiteSpotList; getCharacteristicList stores
 * the ids and tag, then starts request 1, sending the reply to the view's getResult and any error
 * to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.JingDianView;

import app.api.ApiService;

public class JingDianPresenter extends BasePresenter<JingDianView> {
    private String site_ids;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getSiteSpotList(site_ids,tag),
                (view, jingdianrResult)->view.getResult(jingdianrResult),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void getCharacteristicList(String site_ids,String tag){
        this.site_ids = site_ids;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag most recently stored, which is null until getCharacteristicList runs.
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
