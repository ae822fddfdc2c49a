/*
 * Drives a reservation list screen: it fetches a page of reservations and deletes reservations
 * through ApiService, and passes each result or error to the attached ReservationView. Each public
 * method stores its arguments in fields and then starts a request id registered in onCreate. The
 * factory for that id reads those fields when it runs. Both requests share listType and tag, and
 * onDestroy cancels requests under whichever tag was set last.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationResult;
import com.torlelor.mymanor.tourism.view.ReservationView;

import app.api.ApiService;

public class ReservationPresenter extends BasePresenter<ReservationView> {
    private String listType,ids,scenicId;
    private String tag;
    private String page_index,page_size;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Registered under id 1. The lambda reads scenicId, listType, page_index, page_size and
        // tag at call time, so getReservationList must assign all of them before start(1).
        restartableFirst(1,
                () -> ApiService.getInstance().listReservations(scenicId,listType,page_index,page_size,tag),
                (ReservationView v, ReservationResult response) -> v.getResult(response),
                (ReservationView v, Throwable e) -> v.showError(getError(e)));

        restartableFirst(2,
                () -> ApiService.getInstance().deleteReservation(ids,listType,tag),
                (ReservationView v, CommonResult response) -> v.deleteReservationData(response),
                (ReservationView v, Throwable e) -> v.showError(getError(e))
        );

    }


    public void getReservationList(String scenicId, String listType, String page_index, String page_size, String tag){
        this.tag = tag;
        this.scenicId = scenicId;
        this.listType = listType;
        this.page_index = page_index;
        this.page_size = page_size;
        start(1);
    }

    public void deleteReservationData(String ids, String listType,String tag){
        this.ids = ids;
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
