/*
 * Uploads a cover image and saves a new activity through ApiService for the CreateNewHuoDongView.
 * Request 1 uploads a single file and returns its result to sendImage. Request 2 (saveActivity)
 * sends ten stored values, including fengmiantp, and reports to getResult. Each public method
 * writes the fields its request reads before calling start, because the lambdas registered in
 * onCreate read them only when they run.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CreateNewHuoDongView;

import app.api.ApiService;

import java.io.File;

public class CreateNewHuoDongPresenter extends BasePresenter<CreateNewHuoDongView> {

    private String mingcheng;
    private String fengmiantp;
    private String jianjie;
    private String canyufs;
    private String zuzhirid;
    private String jieshusj;
    private String kaishisj;
    private String renshu;
    private String huodongdd;
    private String tag;
    private File  file;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().uploadFile(file, tag),
                (view, result) -> view.sendImage(result),
                (view, e) -> view.showError(getError(e)));

        restartableFirst(2,
                () -> ApiService.getInstance().saveActivity(mingcheng, fengmiantp, jianjie, canyufs, zuzhirid, jieshusj, kaishisj, renshu, huodongdd, tag),
                (view, result) -> view.getResult(result),
                (view,e)-> view.showError(getError(e)));
    }

    public void upLoaderImage(File file, String tag) {
        this.file = file;
        this.tag = tag;
        start(1);
    }

    /**
     * fengmiantp is set only from this argument, never from the upload result. The time and count
     * values stay strings exactly as passed.
     */
    public void saveHuodong(String mingcheng, String fengmiantp, String jianjie, String canyufs, String zuzhirid, String jieshusj, String kaishisj, String renshu, String huodongdd, String tag) {
        this.mingcheng = mingcheng;
        this.fengmiantp = fengmiantp;
        this.jianjie = jianjie;
        this.canyufs = canyufs;
        this.zuzhirid = zuzhirid;
        this.jieshusj = jieshusj;
        this.kaishisj = kaishisj;
        this.renshu = renshu;
        this.huodongdd = huodongdd;
        this.tag = tag;
        start(2);
    }

    /**
     * Cancels under the tag set last.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
