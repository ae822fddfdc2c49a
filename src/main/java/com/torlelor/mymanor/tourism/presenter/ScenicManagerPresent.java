/*
 * Finds and deletes a scenic site's conservators through ApiService, reporting to
 * ScenicManagerView. findConservator fills site_id and deleteConservator fills conservator_id.
 * Each also sets tag before starting id 1 or 2, whose factories read these fields when run.
 * onDestroy cancels under the last tag set.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ScenicManagerResult;
import com.torlelor.mymanor.tourism.view.ScenicManagerView;

import app.api.ApiService;

public class ScenicManagerPresent extends BasePresenter<ScenicManagerView> {

    private String site_id,conservator_id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().getScenicManager(site_id,tag),
                (ScenicManagerView v, ScenicManagerResult response) -> v.getResult(response),
                (ScenicManagerView v, Throwable error) -> v.showError(getError(error)));

        // Id 2 removes the conservator named by conservator_id, and success arrives as an
        // EmptyResult in the view's delete callback.
        restartableFirst(2,
                () -> ApiService.getInstance().deleteScenicManager(conservator_id,tag),
                (ScenicManagerView v, EmptyResult response) -> v.delete(response),
                (ScenicManagerView v, Throwable error) -> v.showError(getError(error)));

    }

    public void findConservator(String site_id,String tag){
        this.site_id = site_id;
        this.tag = tag;
        start(1);
    }


    public void deleteConservator(String conservator_id,String tag){
        this.tag = tag;
        this.conservator_id = conservator_id;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
