/*
 * Fetches a greenhouse's historical camera photos for a given shijian value and passes them to
 * HistoryPhotoView.getResult. getHistoryPhoto must set greenhouseid, shijian and tag before
 * start(1), since the factory registered in onCreate reads those fields when the request is built.
 * Errors are mapped by getError and shown via showError.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.HistoryPhotoView;

import app.api.ApiService;

public class HistoryPhotoPresenter extends BasePresenter<HistoryPhotoView> {

    private String greenhouseid , shijian,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //获取大棚历史图片
        restartableFirst(1, () -> ApiService.getInstance()
                        .getCameraPhotos(greenhouseid,shijian,tag),
                HistoryPhotoView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 获取大棚历史图片
     * @param greenhouseid
     * @param shijian
     */
    public void getHistoryPhoto(String greenhouseid,String shijian,String tag){
        this.greenhouseid = greenhouseid;
        this.shijian = shijian;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag of the latest getHistoryPhoto call.
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
