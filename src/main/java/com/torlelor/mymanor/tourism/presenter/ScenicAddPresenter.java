/*
 * Handles creating and editing a scenic spot: it can upload a batch of image files, save a new
 * spot, or update an existing one, each through ApiService, with results routed to separate
 * ScenicAddView callbacks. Every public method writes its arguments into fields and starts its
 * request id, and the factories registered in onCreate read those fields when they run. scenicAdd
 * and scenicModify fill the same site_ids, title, zhaiyao, description and img_url fields.
 * scenicModify also sets ids, which only id 3 reads. onDestroy cancels under the last tag set.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.ScenicAddResult;
import com.torlelor.mymanor.tourism.view.ScenicAddView;

import app.api.ApiService;

import java.io.File;

public class ScenicAddPresenter extends BasePresenter<ScenicAddView> {

    private File[] files;
    private String tag;
    private String site_ids,title,zhaiyao,description,ids;
    private File img_url;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 1 sends the whole files array in one uploadImages call and delivers a SaveImage to
        // getResult.
        restartableFirst(1,
                () -> ApiService.getInstance().uploadImages(files,tag),
                (ScenicAddView v, SaveImage response1) -> v.getResult(response1),
                (ScenicAddView v, Throwable error) -> v.showError(getError(error)));

        restartableFirst(2,
                () -> ApiService.getInstance().saveSpot(site_ids,title,zhaiyao,description,img_url,tag),
                (ScenicAddView v, ScenicAddResult scenicAddResult) -> v.scenicAdd(scenicAddResult),
                (ScenicAddView v, Throwable error) -> v.showError(getError(error)));
        // Id 3 differs from id 2 only by passing ids to updateSpot and by routing the result to
        // scenicModify instead of scenicAdd.
        restartableFirst(3,
                () -> ApiService.getInstance().updateSpot(site_ids,title,zhaiyao,description,img_url,ids,tag),
                (ScenicAddView v, ScenicAddResult scenicAddResult) -> v.scenicModify(scenicAddResult),
                (ScenicAddView v, Throwable error) -> v.showError(getError(error)));
    }


    public void getImageUrl(File[] files, String tag){
        this.files = files;
        this.tag = tag;
        start(1);
    }

    public void scenicAdd(String site_ids,String title,String zhaiyao,String description, File img_url,String tag){
        this.site_ids = site_ids;
        this.title = title;
        this.zhaiyao = zhaiyao;
        this.description = description;
        this.img_url = img_url;
        this.tag = tag;
        start(2);
    }

    public void scenicModify(String site_ids,String title,String zhaiyao,String description, File img_url,String ids,String tag){
        this.site_ids = site_ids;
        this.title = title;
        this.zhaiyao = zhaiyao;
        this.description = description;
        this.img_url = img_url;
        this.ids = ids;
        this.tag = tag;
        start(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
