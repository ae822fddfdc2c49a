/*
 * Publishes a comment in two separate steps. Task 1 uploads a File array and hands the response to
 * NewPingJiaView.getImageUrl, and task 3 posts the comment fields and hands the response to
 * getResult; there is no task 2. The two tasks share only the tag field, so the image string given
 * to PingJiaFaBiao is whatever the caller passes and is not read from the upload. Errors from
 * either task go to showError, and onDestroy cancels by the last stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NewPingJiaView;

import app.api.ApiService;

import java.io.File;

public class NewPingJiaPresent extends BasePresenter<NewPingJiaView> {
    private File[] files;
    private String image;
    private String proposer_id;
    private String tag;
    private String anonymous;
    private String grade;
    private String content;
    private String site_id;
    private String proposer_name;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().uploadActivityImages(files,tag);
        }, NewPingJiaView::getImageUrl, (view, e) -> view.showError(getError(e)));

        restartableFirst(3,()->{
            // The argument order is proposer_id, image, proposer_name, content, grade, site_id,
            // anonymous, tag, the same as PingJiaFaBiao's parameters.
            return ApiService.getInstance().publishComment(proposer_id,image,proposer_name,content,grade,site_id,anonymous,tag);
        },NewPingJiaView::getResult,(view, e) -> view.showError(getError(e)));
    }

    public void getImageUrl(File[] files,String tag) {
        this.files = files;
        this.tag = tag;
        start(1);
    }

    public void PingJiaFaBiao(String proposer_id,
                              String image,
                              String proposer_name,
                              String content,
                              String grade,
                              String site_id,
                              String anonymous,
                              String tag) {
        this.proposer_id = proposer_id;
        this.image = image;
        this.content = content;
        this.proposer_name = proposer_name;
        this.grade = grade;
        this.site_id = site_id;
        this.anonymous = anonymous;
        this.tag = tag;
        start(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
