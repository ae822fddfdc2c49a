/*
 * Loads a user's profile (request 1) and uploads a new avatar file for that user (request 2),
 * routing each result to its own view callback. Both public methods write the shared yonghuid and
 * tag fields before start, because the lambdas read fields when they run. A later call replaces
 * the tag that onDestroy cancels.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.PersonInfoView;

import app.api.ApiService;

import java.io.File;

public class PersonInfoPresenter extends BasePresenter<PersonInfoView> {
   private String yonghuid;
   private  String tag;
   /**
    * Set only by upLoaderUserHeader; request 2 reads it when it runs.
    */
   private File file;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().getPersonInfo(yonghuid,tag),
                (v, result)-> v.getResult(result),
                (v, error)->v.showError(getError(error)));

        restartableFirst(2,
                ()->ApiService.getInstance().uploadAvatar(file,yonghuid,tag),
                (v, result)-> v.upLoadImage(result),
                (v, error)->v.showError(getError(error)));
    }

    public void  getPersonInfo(String yonghuid,String tag){
        this.yonghuid=yonghuid;
        this.tag=tag;
        start(1);
    }


    public void upLoaderUserHeader(File file,String yonghuid,String tag){
        this.file = file;
        this.yonghuid = yonghuid;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
