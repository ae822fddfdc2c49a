/*
 * Drives a site-introduction edit screen with two server requests. getImageUrl uploads image files
 * via saveSiteImages and passes the reply to the view's getResult. addIntroductionEdit sends the
 * intro text via updateSiteIntro and passes the reply to the view's addIntroductionEdit. The
 * request lambdas read fields, so each method sets them before start, and errors go to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.IntroductionEditView;

import app.api.ApiService;

import java.io.File;

public class IntroductionEditPresenter extends BasePresenter<IntroductionEditView> {
    private File[]files;
    private String site_id;
    private String zhaiyao;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().saveSiteImages(files,tag),
                (view, image)->view.getResult(image),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(2, ()->ApiService.getInstance().updateSiteIntro(site_id,zhaiyao,tag),
                (view, s)->view.addIntroductionEdit(s),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void getImageUrl(File[]files,String tag){
        this.files = files;
        this.tag = tag;
        start(1);
    }
    public void addIntroductionEdit(String site_id,String zhaiyao,String tag){
        this.site_id = site_id;
        this.zhaiyao = zhaiyao;
        this.tag = tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only what is registered under the tag from the most recent call.
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
