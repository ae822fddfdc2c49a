/*
 * Manages the spots of one scenic area: it lists them, deletes one, and sends a spot status
 * change, all through ApiService, with results routed to ScenicManageView. Each public method
 * stores its arguments and starts its id. deleteScenic and addAndCancelLordRecommended share the
 * spotid field. onDestroy cancels only requests under the tag set last.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicResult;
import com.torlelor.mymanor.tourism.view.ScenicManageView;

import app.api.ApiService;

public class ScenicManagePresenter extends BasePresenter<ScenicManageView> {
    private String scenic_id;
    private String spotid;
    private String tag;
    private String statusType;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().listSpots(scenic_id,tag),
                (ScenicManageView v, ScenicResult result) -> v.getResult(result),
                (ScenicManageView v, Throwable e) -> v.showError(getError(e)));
        // Id 2 delivers a ScenicResult, the same type the list request returns, to the view's
        // deleteScenic.
        restartableFirst(2,
                () -> ApiService.getInstance().deleteSpot(spotid,tag),
                (ScenicManageView v, ScenicResult result) -> v.deleteScenic(result),
                (ScenicManageView v, Throwable error) -> v.showError(getError(error)));

        // The ids here are 1, 2 and 4. An id only has to match between this registration and the
        // start call in addAndCancelLordRecommended.
        restartableFirst(4,
                () -> ApiService.getInstance().saveSpotSubMenu(spotid,statusType,tag),
                (ScenicManageView v, CommonResult result) -> v.addAndCancelLordRecommended(result),
                (ScenicManageView v, Throwable error) -> v.showError(getError(error)));

    }

    public void getScenicList(String scenic_id,String tag){
        this.tag = tag;
        this.scenic_id = scenic_id;
        start(1);
    }


    public void deleteScenic(String spotid,String tag){
        this.tag = tag;
        this.spotid = spotid;
        start(2);
    }


    public void addAndCancelLordRecommended(String spotid , String statusType , String tag){
        this.tag = tag;
        this.spotid = spotid;
        this.statusType = statusType;
        start(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
