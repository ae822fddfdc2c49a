/*
 * Loads one activity order by its order number under id 1 and passes it or an error to a
 * HuoDongDingDanView. getHuoDongDingDan stores orderno and tag before starting, because the lambda
 * reads them when it runs. onDestroy cancels by that tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HuoDongDingDanView;

import app.api.ApiService;

public class HuoDongDingDianPresent extends BasePresenter<HuoDongDingDanView> {


    private String orderno;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().getActivityOrder(orderno,tag),
                HuoDongDingDanView::getResult,
                (huoDongDingDanView, throwable) -> huoDongDingDanView.showError(getError(throwable)));
    }

    public  void getHuoDongDingDan(String orderno,String tag){
        this.orderno = orderno;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
