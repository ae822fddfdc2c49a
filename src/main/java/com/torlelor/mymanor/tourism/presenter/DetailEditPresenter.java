/*
 * Handles a site-detail edit screen with two requests: an image upload under id 1 and a details
 * update under id 2. Each is started by a method that saves its arguments in fields before calling
 * start. Results go to getResult and addDetailEdit, and failures pass through getError to
 * showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.IntroductionDetailEditView;

import app.api.ApiService;

import java.io.File;

public class DetailEditPresenter extends BasePresenter<IntroductionDetailEditView>{
    private File[] files;
    private String tag,site_id,jieshao;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1 , ()-> ApiService.getInstance().saveSiteImages(files,tag),
                (introductionDetailEditView, image) -> introductionDetailEditView.getResult(image),
                (introductionDetailEditView,e) -> introductionDetailEditView.showError(getError(e)));
        // Reads site_id and jieshao only when invoked, so addIntroductionDetailEdit must assign
        // them before start(2).
        restartableFirst(2 , ()->ApiService.getInstance().updateSiteDetails( site_id,jieshao,tag),
                (v, result) -> v.addDetailEdit(result),
                (v, e) -> v.showError(getError(e))
        );

    }

    public void getImageUrl(File[] files , String tag){
        this.files = files;
        this.tag = tag;
        start(1);
    }
    public void addIntroductionDetailEdit(String site_id , String jieshao, String tag){
        this.site_id = site_id;
        this.jieshao = jieshao;
        this.tag= tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
