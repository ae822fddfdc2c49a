/*
 * Backs a crop creation screen through ManorApiService. onCreate registers four requests: 1 saves
 * the crop, 2 loads recommended crops, 3 loads crop types and 4 uploads an array of image files,
 * each reported to its own CreateNewCropView callback. The public methods store their arguments in
 * fields and then start the matching id, since the request lambdas read those fields when they
 * run.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CreateNewCropView;

import app.api.ManorApiService;

import java.io.File;

public class CreateNewCropPresenter extends BasePresenter<CreateNewCropView> {

    private String cropId;
    private String user_id;
    private String dapengid;
    private String cropType;
    private String cropName;
    private String time;
    private String imageUrl;
    private String tag;
    private File[] files;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ManorApiService.getInstance().saveCrop(cropId, user_id, dapengid, cropType, cropName, time,imageUrl,tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));

        // Requests 2 and 3 need only tag and read no other field, so they can run before any crop
        // data is set.
        restartableFirst(2,
                () -> ManorApiService.getInstance().getRecommendedCrops(tag),
                (view, result) -> view.getTuijianCrop(result),
                (view,e)-> view.showError(getError(e)));

        restartableFirst(3,
                () -> ManorApiService.getInstance().getCropTypes(tag),
                (view,result) -> view.getCropType(result),
                (view,e) -> view.showError(getError(e)));

        restartableFirst(4,
                () -> ManorApiService.getInstance().uploadImages(files,tag),
                (view,image) -> view.saveImage(image),
                (view, e)->view.showError(getError(e)));
    }

    /**
     * imageUrl comes only from this parameter. The result of request 4 goes to the view and is not
     * stored in this presenter.
     */
    public void saveCrop(String cropId, String user_id, String dapengid, String cropType, String cropName, String time, String imageUrl, String tag) {
        this.cropId = cropId;
        this.user_id = user_id;
        this.dapengid = dapengid;
        this.cropType = cropType;
        this.cropName = cropName;
        this.time = time;
        this.imageUrl = imageUrl;
        this.tag = tag;
        start(1);
    }

    public void tuijianCrop(String tag) {
        this.tag = tag;
        start(2);
    }

    public void getCropType(String tag) {
        this.tag = tag;
        start(3);
    }

    public void saveImage(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(4);
    }

    /**
     * Cancels under the tag set by the latest call.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ManorApiService.getInstance().cancelRequest(tag);
    }

}
