/*
 * Uploads one image and saves a new goods entry through ApiService, reporting to the
 * CreateNewGoodsView. upLoaderImage starts request 2, and the view gets the upload result in
 * sendImage. createNewGoods starts request 1 (saveGoods) with eight fields, including tupian. The
 * request lambdas read the fields when they run, so each method sets them before start.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CreateNewGoodsView;

import app.api.ApiService;

import java.io.File;

public class CreateNewGoodsPresenter extends BasePresenter<CreateNewGoodsView> {

    private String mingcheng;
    private String huohao;
    private String miaoshu;
    private String jiage;
    private String tupian;
    private String yonghuid;
    private String zhihuan;
    private String tag;
    private File file;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().saveGoods(mingcheng, huohao, miaoshu, jiage, tupian, yonghuid, zhihuan, tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));
        restartableFirst(2,
                () -> ApiService.getInstance().uploadFile(file, tag),
                (view, result) -> view.sendImage(result),
                (view, e) -> view.showError(getError(e)));
    }

    /**
     * tupian is set only from this parameter. The upload result from request 2 is handed to the
     * view and not kept in this presenter.
     */
    public void createNewGoods(String mingcheng, String huohao, String miaoshu, String jiage, String tupian, String yonghuid, String zhihuan, String tag) {
        this.mingcheng = mingcheng;
        this.huohao = huohao;
        this.miaoshu = miaoshu;
        this.jiage = jiage;
        this.tupian = tupian;
        this.yonghuid = yonghuid;
        this.zhihuan = zhihuan;
        this.tag = tag;
        start(1);
    }

    public void upLoaderImage(File file, String tag) {
        this.file = file;
        this.tag = tag;
        start(2);
    }

    /**
     * Cancels by the tag of the last call.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
