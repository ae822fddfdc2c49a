/*
 * Saves a new parking entry and loads reservation details for TruckSpaceAddView. truckSpaceAdd
 * fills the fields and starts id 1, whose factory calls savePark. getTruckSpaceDetails fills
 * ticket_id and listType and starts id 2, whose factory calls getReservationDetail with the same
 * arguments TicketsAddPresenter sends. Results go to the view's getResult or getTruckSpaceDetail,
 * and errors go to showError. onDestroy cancels by the last tag stored.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.tourism.view.TruckSpaceAddView;

import app.api.ApiService;

import java.io.File;

public class TruckSpaceAddPresenter extends BasePresenter<TruckSpaceAddView> {

    private String userId;
    private String scenic_id;
    private ReservationListDetailsResult.DataEntity dataEntity;
    private File imagefile;
    private String tag;
    private String ticket_id;
    private String listType;


    /**
     * All five fields are set before start because the factory reads them at that point.
     */
    public void truckSpaceAdd(String userId, String scenic_id, ReservationListDetailsResult.DataEntity dataEntity, File imagefile, String tag) {
        this.userId = userId;
        this.scenic_id = scenic_id;
        this.dataEntity = dataEntity;
        this.imagefile = imagefile;
        this.tag = tag;
        start(REQUEST_TRUCK_SPACE_ADD);
    }

    /**
     * The type argument is kept as listType. The id-2 factory passes it, with ticket_id and tag,
     * to getReservationDetail.
     */
    public void getTruckSpaceDetails(String ticket_id, String type, String tag) {
        this.ticket_id = ticket_id;
        this.listType = type;
        this.tag = tag;
        start(REQUEST_TRUCK_SPACE_DETAILS);
    }


    /**
     * Ids 1 and 2 only need to differ within this presenter, since each presenter registers its
     * own table. The same numbers stand for other requests elsewhere.
     */
    private final static int REQUEST_TRUCK_SPACE_ADD = 1;

    private final static int REQUEST_TRUCK_SPACE_DETAILS = 2;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_TRUCK_SPACE_ADD, () -> ApiService.getInstance()
                        .savePark(userId, scenic_id, dataEntity, imagefile, tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
        // tag is overwritten by either public method, so the one called last decides what
        // onDestroy cancels.
        restartableFirst(REQUEST_TRUCK_SPACE_DETAILS, () -> ApiService.getInstance()
                        .getReservationDetail(ticket_id, listType, tag)
                , (v, d) -> {
                    v.getTruckSpaceDetail(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Before either public method has run, tag is null here.
        ApiService.getInstance().cancelRequest(tag);
    }
}
