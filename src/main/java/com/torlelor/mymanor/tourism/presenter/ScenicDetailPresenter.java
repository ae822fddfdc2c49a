/*
 * Loads one scenic spot's detail and sends a second spot request through ApiService, reporting to
 * ScenicDetailView. Both public methods set site_ids and tag before starting id 1 or 2, and
 * onDestroy cancels under the most recently set tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicDetailResult;
import com.torlelor.mymanor.tourism.view.ScenicDetailView;

import app.api.ApiService;

public class ScenicDetailPresenter extends BasePresenter<ScenicDetailView> {
    private String site_ids;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().getSpot(site_ids,tag),
                (ScenicDetailView v, ScenicDetailResult response) -> v.getResult(response),
                (ScenicDetailView v, Throwable error) -> v.showError(getError(error)));
        // Id 2 calls givePraiseSpot with site_ids and delivers its CommonResult to the view's
        // cancelModifyApply. The public cancelModifyApply method is what starts it.
        restartableFirst(2,
                () -> ApiService.getInstance().givePraiseSpot(site_ids,tag),
                (ScenicDetailView v, CommonResult response) -> v.cancelModifyApply(response),
                (ScenicDetailView v, Throwable error) -> v.showError(getError(error)));

    }

    public void getScenicDetail(String site_ids,String tag){
        this.site_ids = site_ids;
        this.tag = tag;
        start(1);
    }

    public void cancelModifyApply(String site_ids,String tag){
        this.tag = tag;
        this.site_ids = site_ids;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
