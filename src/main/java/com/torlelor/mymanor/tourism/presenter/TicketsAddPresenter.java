/*
 * Saves a new ticket entry and loads reservation details for TicketsAddView. ticketsAdd stores the
 * user, scenic id, DataEntity and image file, then starts id 1 (saveTicket). getTicketsDetails
 * stores a ticket id and list type, then starts id 2 (getReservationDetail). onCreate ties each id
 * to its ApiService call and to a view callback or showError. onDestroy cancels under the last tag
 * stored.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.tourism.view.TicketsAddView;

import app.api.ApiService;

import java.io.File;

public class TicketsAddPresenter extends BasePresenter<TicketsAddView> {

    private String userId;
    private String scenic_id;
    private ReservationListDetailsResult.DataEntity dataEntity;
    private File imagefile;
    private String ticket_id;
    private String listType;
    private String tag;


    /**
     * Only the field reference to dataEntity and imagefile is kept. The factory reads the fields
     * at run time, so they are assigned before start.
     */
    public void ticketsAdd(String userId, String scenic_id, ReservationListDetailsResult.DataEntity dataEntity, File
            imagefile, String tag) {
        this.userId = userId;
        this.scenic_id = scenic_id;
        this.dataEntity = dataEntity;
        this.imagefile = imagefile;
        this.tag = tag;
        start(REQUEST_TICKETS_ADD);
    }

    /**
     * The type argument is stored as listType and forwarded as the second argument of
     * getReservationDetail.
     */
    public void getTicketsDetails(String ticket_id, String type, String tag) {
        this.ticket_id = ticket_id;
        this.listType = type;
        this.tag = tag;
        start(REQUEST_TICKETS_DETAILS);
    }


    /**
     * These are static compile-time constants, so declaring them below the methods that use them
     * changes nothing.
     */
    private final static int REQUEST_TICKETS_ADD = 1;
    private final static int REQUEST_TICKETS_DETAILS = 2;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_TICKETS_ADD, () -> ApiService.getInstance()
                        .saveTicket(userId, scenic_id, dataEntity, imagefile, tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
        // Both requests share the tag field, so a details load after an add replaces the tag that
        // onDestroy cancels with.
        restartableFirst(REQUEST_TICKETS_DETAILS, () -> ApiService.getInstance()
                        .getReservationDetail(ticket_id, listType, tag)
                , (v, d) -> {
                    v.getTicketsDetail(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
