/*
 * Uploads repair images and submits a repair record through ManorApiService for the
 * CreateNewRepairView. getImageUrl starts request 2, which uploads an array of files and hands the
 * result to getImgUrl. saveWeixiujl starts request 1 (submitRepair) with seven stored values plus
 * the tag.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CreateNewRepairView;

import app.api.ManorApiService;

import java.io.File;

public class CreateNewRepairPresenter extends BasePresenter<CreateNewRepairView> {

    private String userId;
    private String tilte;
    private String content;
    private String address;
    private String phone;
    private String name;
    private String strImage;
    private String tag;
    private File[] files;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ManorApiService.getInstance().submitRepair(userId, tilte, content, address, phone, name, strImage, tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));

        restartableFirst(2,
                () -> ManorApiService.getInstance().uploadImages(files,tag),
                (view, image) -> view.getImgUrl(image),
                (view, e) -> view.showError(getError(e)));
    }

    /**
     * strImage is taken from this argument only; the upload result from request 2 goes to the view
     * and is not kept here. The fields are set before start(1) because the request lambda reads
     * them when it runs.
     */
    public void saveWeixiujl(String userId, String tilte, String content, String address, String phone, String name,String strImage, String tag) {
        this.userId = userId;
        this.tilte = tilte;
        this.content = content;
        this.address = address;
        this.phone = phone;
        this.name = name;
        this.strImage = strImage;
        this.tag = tag;
        start(1);
    }

    public void getImageUrl(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(2);

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ManorApiService.getInstance().cancelRequest(tag);
    }

}
