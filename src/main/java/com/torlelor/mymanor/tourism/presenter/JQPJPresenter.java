/*
 * Submits a scenic-spot evaluation in two steps. getImageUrl uploads image files and hands the
 * reply to the view's getImageUrl. savePingaji then sends the content, user, spot, image string,
 * grade and tag through saveEvaluate, and its reply goes to getResult. The upload does not feed
 * the second request itself, because the caller passes the image value in. Both methods store
 * their arguments in fields before starting, since the request lambdas read those fields.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.JQPJView;

import app.api.ApiService;

import java.io.File;

public class JQPJPresenter extends BasePresenter<JQPJView> {
    private String content;
    private String user_id;
    private String scenic_id;
    private String image;
    private String garde;
    private String tag;
    private File[] files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().uploadActivityImages(files,tag),
                (view, result)->view.getImageUrl(result),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(2, ()->ApiService.getInstance().saveEvaluate(content,user_id,scenic_id,image,garde,tag),
                (view, result)->view.getResult(result),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void getImageUrl(File[] files,String tag){
        this.files = files;
        this.tag = tag;
        start(1);
    }
    public void savePingaji(String content,String user_id,String scenic_id,String image,String garde,String tag){
        this.content = content;
        this.user_id = user_id;
        this.scenic_id = scenic_id;
        this.image = image;
        this.garde = garde;
        this.tag = tag;
        start(2);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);

    }
}
