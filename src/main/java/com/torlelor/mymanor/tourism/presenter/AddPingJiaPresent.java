/*
 * Loads an order's detail, uploads image files, and saves a comment on the order. getDingDan
 * starts the detail load, getImageUrl starts the upload, and addPingJia or newAddPingJia starts
 * the save. The three request factories read shared fields such as userid, orderid, image and tag,
 * so the values a request sends are the ones the latest calls left in those fields.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AddPingJiaView;

import app.api.ApiService;

import java.io.File;

public class AddPingJiaPresent extends BasePresenter<AddPingJiaView> {
    private String userid, orderid, comment, image, tag;
    private String grade, anonymous;
    private File[] files;
    /**
     * The id named ADDPINGJIA loads the order detail, while saving uses ADDNEWPINGJIA (3); the id
     * numbers do not follow call order.
     */
    private static final int ADDPINGJIA = 1;
    private static final int ADDNEWPINGJIA = 3;
    private static final int ADDIMAGE = 2;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(ADDPINGJIA, () -> ApiService.getInstance().getOrderDetail(orderid, userid, tag),
                (addPingJiaView, dingDanDetailResult) ->
                        addPingJiaView.getResult(dingDanDetailResult),
                (addPingJiaView, throwable) -> addPingJiaView.showError(getError(throwable)));
        restartableFirst(ADDIMAGE, () -> ApiService.getInstance().uploadActivityImages(files, tag),
                (addPingJiaView, upLoadImageResult) ->
                        addPingJiaView.getUpLoadImage(upLoadImageResult),
                (addPingJiaView, throwable) -> addPingJiaView.showError(getError(throwable)));
        restartableFirst(ADDNEWPINGJIA, () -> ApiService.getInstance().saveComment(userid, orderid, comment, image, grade, anonymous, tag),
                (addPingJiaView, emptyResult) ->
                        addPingJiaView.addPingJia(emptyResult),
                (addPingJiaView, throwable) -> addPingJiaView.showError(getError(throwable)));
    }

    /**
     * Starts the same save as newAddPingJia but does not assign grade or anonymous, so saveComment
     * receives whatever values they already hold, which is null on a fresh presenter.
     */
    public void addPingJia(String userid, String orderid, String comment, String image, String tag) {
        this.userid = userid;
        this.orderid = orderid;
        this.comment = comment;
        this.image = image;
        this.tag = tag;
        start(ADDNEWPINGJIA);
    }

    public void newAddPingJia(String userid, String orderid, String comment, String image, String grade, String anonymous, String tag) {
        this.userid = userid;
        this.orderid = orderid;
        this.comment = comment;
        this.image = image;
        this.grade = grade;
        this.anonymous = anonymous;
        this.tag = tag;
        start(ADDNEWPINGJIA);
    }

    /**
     * Only the array reference is stored; the upload factory reads it when it runs.
     */
    public void getImageUrl(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(ADDIMAGE);
    }

    /**
     * Arguments come in the order orderid then userid, which is the order getOrderDetail takes.
     */
    public void getDingDan(String orderid, String userid, String tag) {
        this.userid = userid;
        this.orderid = orderid;
        this.tag = tag;
        start(ADDPINGJIA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
