/*
 * Uploads photos and saves a post for a ZhaopianView. getImageUrl stores a File array and starts
 * id 1, which sends the files to uploadActivityImages and passes the result to getResult.
 * activity_save stores the user id, remark and original path and starts id 2, which calls
 * saveShaiShai and reports to saveZhaopian. Requests read the fields when they run, so values must
 * be set before start.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ZhaopianView;

import app.api.ApiService;

import java.io.File;

public class ZhaoPianPresent extends BasePresenter<ZhaopianView> {
    private String remark, original_path, user_id;
    private File[] files;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance().uploadActivityImages(files, tag)
                , (view, result) -> view.getResult(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(2, () -> ApiService.getInstance().saveShaiShai(user_id, remark, original_path, tag)
                , (view, result) -> view.saveZhaopian(result), (view, e) -> view.showError(getError(e)));
    }
    public void getImageUrl(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(1);
    }
    public void activity_save(String user_id, String remark, String original_path, String tag) {
        this.user_id = user_id;
        this.remark = remark;
        this.original_path = original_path;
        this.tag = tag;
        start(2);
    }
    /**
     * Shared by both requests, so onDestroy cancels with whichever tag was stored last.
     */
    private String tag;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
