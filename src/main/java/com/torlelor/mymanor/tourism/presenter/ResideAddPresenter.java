/*
 * Saves a room record with an image file and loads reservation details, both through ApiService,
 * and passes each response or error to ResideAddView. Each of the two public methods copies its
 * arguments into fields, then starts id 1 or 2. The factories registered in onCreate read those
 * fields only when invoked. tag is shared by both requests, so onDestroy cancels requests under
 * the tag set most recently.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.tourism.view.ResideAddView;

import app.api.ApiService;

import java.io.File;

public class ResideAddPresenter extends BasePresenter<ResideAddView> {
    private String userId,scenic_id,listType,ticket_id;
    private ReservationListDetailsResult.DataEntity dataEntity;
    private File imagefile;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 1 sends dataEntity together with imagefile in one saveRoom call, and the view's
        // getResult receives the CommonResult.
        restartableFirst(1,
                () -> ApiService.getInstance().saveRoom(userId,scenic_id,dataEntity,imagefile,tag),
                (ResideAddView v, CommonResult response) -> v.getResult(response),
                (ResideAddView v, Throwable e) -> v.showError(getError(e)));

        restartableFirst(2,
                () -> ApiService.getInstance().getReservationDetail(ticket_id, listType ,tag),
                (ResideAddView v, ReservationListDetailsResult response) -> v.getResideDetails(response),
                (ResideAddView v, Throwable e) -> v.showError(getError(e)));
    }


    public void reservationResideAdd(String userId, String scenic_id,ReservationListDetailsResult.DataEntity dataEntity,File imagefile,String tag){
        this.userId = userId;
        this.scenic_id = scenic_id;
        this.dataEntity = dataEntity;
        this.imagefile = imagefile;
        // Every field is assigned before start(1) so the factory sees this call's values rather
        // than those left by an earlier call.
        this.tag = tag;
        start(1);
    }

    public void getResideDetails(String ticket_id, String listType,String tag){
        this.ticket_id = ticket_id;
        this.listType = listType;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
