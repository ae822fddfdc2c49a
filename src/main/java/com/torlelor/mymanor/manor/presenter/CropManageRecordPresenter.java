/*
 * Loads a crop's trusteeship record page and the crop's detail for a CropManageRecordView.
 * onCreate registers two requests under ids 1 and 2, and their factory lambdas read the
 * presenter's fields when each request runs, not when it is registered. Each public method
 * therefore stores its arguments in those fields first and then calls start with the matching id.
 * Results go to the view's getResult or getCropDetail, and failures go to showError. zuowuid and
 * tag are shared by both requests, so a later call overwrites them.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CropManageRecordView;

import app.api.ManorApiService;

public class CropManageRecordPresenter extends BasePresenter<CropManageRecordView> {

    private String userId,zuowuid,dapengId,page_index,page_size,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //托管记录
        restartableFirst(1, () -> ManorApiService.getInstance()
                        .getTrusteeShipList(userId,zuowuid,dapengId,page_index,page_size,tag),
                CropManageRecordView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));

        //作物详情
        restartableFirst(2, () -> ManorApiService.getInstance().getCropDetail(zuowuid,tag),
                CropManageRecordView::getCropDetail,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 托管记录
     * @param userId    用户ID
     * @param zuowuid   作物ID
     */
    public void getCropManageRecord(String userId,String zuowuid,String dapengId,String page_index,String page_size,String tag) {
        this.userId = userId;
        this.zuowuid = zuowuid;
        this.dapengId = dapengId;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        // Must come after the assignments above, because the id-1 factory reads these six fields
        // when it builds the request.
        start(1);
    }

    /**
     * 作物详情
     * @param zuowuid   作物Id
     * @param tag
     */
    public void getCropDetail(String zuowuid,String tag){
        this.zuowuid = zuowuid;
        this.tag = tag;
        start(2);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by whichever tag was stored last, so if the two requests were started with
        // different tags, the earlier tag is not passed here.
        ManorApiService.getInstance().cancelRequest(this.tag);
    }

}
