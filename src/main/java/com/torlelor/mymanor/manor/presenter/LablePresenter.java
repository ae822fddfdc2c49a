/*
 * Requests the list of labels of a given label_type from ApiService and delivers it to
 * LableView.getResult, with failures shown through showError. getLable stores the type and tag
 * before start(1), because the factory registered in onCreate reads them at run time.
 * upLoaderImage also overwrites tag, and onDestroy cancels whichever tag was stored last.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.LableView;

import app.api.ApiService;

import java.io.File;

public class LablePresenter extends BasePresenter<LableView> {

    private String label_type,tag;
    private File file;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //获取标签列表
        restartableFirst(1, () -> ApiService.getInstance()
                        .getLabels(label_type,tag),
                LableView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 获取标签列表
     * @param label_type
     * @param tag
     */
    public void getLable(String label_type,String tag){
        this.label_type = label_type;
        this.tag = tag;
        start(1);
    }

    /**
     * 上传图片
     */
    public void upLoaderImage(File file,String tag){
        this.file = file;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
