/*
 * Fetches a greenhouse's crop list, deletes a crop and changes a crop's status for a
 * CropManagementView. onCreate registers requests under ids 1, 3 and 4. Each public method stores
 * its arguments in fields and then starts the id whose factory reads them, so the request is built
 * from the values of the latest call. Successes reach getResult, deleteCrop or changeCropStatus on
 * the view. Every failure is turned into a message by getError and shown through showError.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CropManagementView;

import app.api.ManorApiService;

public class CropsManagementPresenter extends BasePresenter<CropManagementView> {

    /**
     * zuowuid is read by both the delete and status requests, and tag by all three, so each setter
     * overwrites the values an earlier call stored.
     */
    private String greenhouseid, userId, zuowuid, status, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //根据大棚ID获取作物列表
        restartableFirst(1, () -> ManorApiService.getInstance()
                        .getCropList(greenhouseid, userId,tag),
                CropManagementView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));

        //删除作物
        restartableFirst(3, () -> ManorApiService.getInstance()
                .deleteCrop(zuowuid,tag),
                CropManagementView::deleteCrop,
                (t1, throwable) -> t1.showError(getError(throwable)));

        //修改作物状态
        restartableFirst(4, () -> ManorApiService.getInstance().setCropStatus(zuowuid, status, tag)
                , CropManagementView::changeCropStatus,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 根据大棚ID获取作物列表
     *
     * @param greenhouseid 大棚ID
     * @param userId       用户ID
     * @param tag          请求取消TAG
     */
    public void getCropList(String greenhouseid, String userId, String tag) {
        this.greenhouseid = greenhouseid;
        this.userId = userId;
        this.tag = tag;
        start(1);
    }

    /**
     * 删除作物
     *
     * @param zuowuid 作物id
     * @param tag     请求取消TAG
     */
    public void deleteCrop(String zuowuid, String tag) {
        this.zuowuid = zuowuid;
        this.tag = tag;
        start(3);
    }

    /**
     * 修改作物状态
     * @param zuowuid
     * @param status
     * @param tag
     */
    public void changeCropStatus(String zuowuid,String status,String tag){
        this.zuowuid = zuowuid;
        this.status = status;
        this.tag = tag;
        start(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the most recent setter call is cancelled.
        ManorApiService.getInstance().cancelRequest(this.tag);
    }

}
