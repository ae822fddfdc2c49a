/*
 * Uploads images and then publishes a moment through ApiService for the CreateFriendCircleView.
 * upLoaderFiles starts request 1 with an array of files, and the view receives the upload result
 * in getResult. sendFriendCircle starts request 2 (saveMoment) with text and an image value.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CreateFriendCircleView;

import app.api.ApiService;

import java.io.File;

public class CreateFriendCirclePresenter extends BasePresenter<CreateFriendCircleView> {

    private File[] files;
    private String tag;
    private String yonghuid;
    private String xiaoxi;
    private String image;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().uploadFiles(files, tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));
        restartableFirst(2,
                () -> ApiService.getInstance().saveMoment(yonghuid, xiaoxi, image, tag),
                (view,result) -> view.sendFriendCircle(result),
                (view,e)-> view.showError(getError(e)));
    }

    public void upLoaderFiles(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(1);
    }

    /**
     * mingcheng is stored as xiaoxi and tupian as image, the fields passed to saveMoment.
     */
    public void sendFriendCircle(String yonghuid, String mingcheng, String tupian, String tag) {
        this.yonghuid = yonghuid;
        this.xiaoxi = mingcheng;
        this.image = tupian;
        this.tag = tag;
        start(2);
    }

    /**
     * Cancels by the tag set in the last call.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
