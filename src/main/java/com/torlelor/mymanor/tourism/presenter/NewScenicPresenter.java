/*
 * Creates and edits a scenic site through three ApiService tasks. Task 1 saves a new site with one
 * File, task 2 uploads a File array, and task 3 submits site details for verification. Each public
 * method stores its arguments and starts its id, and each task reports to its own NewScenicView
 * callback, with errors going to showError. scenicName is shared by tasks 1 and 3 and tag by all
 * three, and onDestroy cancels by the tag stored last.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NewScenicView;

import app.api.ApiService;

import java.io.File;

public class NewScenicPresenter extends BasePresenter<NewScenicView> {
    private String userid;
    private String scenicName;
    /**
     * file holds the single upload for saveSite, while files holds the array for
     * uploadActivityImages; different methods set each of them.
     */
    private File file;
    private String tag;
    private String site_id;
    private String imageUrl;
    private String contact_name;
    private String contact_phone;
    private String address;
    private File[] files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().saveSite(userid,scenicName,file,tag);
        }, NewScenicView::getResult, (view, e) -> view.showError(getError(e)));

        restartableFirst(2,()->{
            return ApiService.getInstance().uploadActivityImages(files,tag);
        },NewScenicView::saveImage,(view, e) -> view.showError(getError(e)));

        restartableFirst(3,()->{
            // imageUrl is a string supplied by the caller of modifyScenic; task 3 does not read
            // the files field.
            return ApiService.getInstance().submitSiteVerify(site_id,scenicName,imageUrl,address,contact_name,contact_phone,tag);
        },NewScenicView::modifyScenic,(view, e) -> view.showError(getError(e)));
    }

    public void modifyScenic(String site_id,
                             String scenicName,
                             String imageUrl,
                             String address,
                             String contact_name,
                             String contact_phone,
                             String tag) {
        this.site_id = site_id;
        this.scenicName = scenicName;
        this.imageUrl = imageUrl;
        this.address = address;
        this.contact_name = contact_name;
        this.contact_phone = contact_phone;
        this.tag = tag;
        start(3);
    }

    public void saveImage(File[] files,
                           String tag){
        this.files = files;
        this.tag = tag;
        start(2);
    }

    public void addSenic(String userid,
                         String scenicName,
                         File file,
                         String tag) {
        this.userid = userid;
        this.scenicName = scenicName;
        this.file = file;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
