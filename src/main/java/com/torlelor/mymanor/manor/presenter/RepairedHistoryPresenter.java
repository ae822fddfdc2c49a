/*
 * Drives the repair history screen with four requests: listing a user's repair history, saving a
 * review of one repair, uploading image files, and deleting a repair request by sid. Requests 1
 * and 4 go through ManorApiService, and requests 2 and 3 go through ApiService. Each public method
 * sets the fields its request reads and then calls start with that request's id, so the lambdas
 * registered in onCreate see the new values.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.RepairedHistoryView;

import app.api.ManorApiService;
import app.api.ApiService;

import java.io.File;

public class RepairedHistoryPresenter extends BasePresenter<RepairedHistoryView> {
    private String userId;
    private String tag;
    private String weixiuid;
    private String evaluate;
    private File[] files;
    private String pingjiatp;
    private String zhuangtai;
    private String sid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ManorApiService.getInstance().getRepairedHistory(userId,tag),
                (v, result)-> v.getResult(result),
                (v, error)->v.showError(getError(error)));
        restartableFirst(2,
                ()->ApiService.getInstance().saveRepairReview(weixiuid,evaluate,pingjiatp,tag),
                (v, result)-> v.sendRepaiedEvaluate(result),
                (v, error)->v.showError(getError(error)));
        restartableFirst(3,
                ()->ApiService.getInstance().uploadFiles(files,tag),
                (v, result)->v.getImgUrl(result),
                (v, error)->v.showError(getError(error)));
        restartableFirst(4,
                ()->ManorApiService.getInstance().deleteRepair(sid,tag),
                (v, result)->v.cancelApply(result),
                (v, error)->v.showError(getError(error)));
    }
    public void viewRepairHistory(String userId,String tag){
        this.userId=userId;
        this.tag=tag;
        start(1);
    }

    public void sendRepaiedEvaluate(String weixiuid,String evaluate,String pingjiatp,String tag){
        this.weixiuid=weixiuid;
        this.evaluate=evaluate;
        this.tag=tag;
        // Request 2 reads pingjiatp together with weixiuid and evaluate, so all three must be set
        // before start(2).
        this.pingjiatp = pingjiatp;
        start(2);
    }
    public void getImageUrl(File[] files,String tag){
        this.files=files;
        this.tag=tag;
        start(3);
    }

    public void cancelApply(String sid,String tag){
        this.sid=sid;
        this.tag=tag;
        start(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only through ManorApiService, using the tag from the most recent call, including
        // calls whose request went through ApiService.
        ManorApiService.getInstance().cancelRequest(tag);
    }
}
