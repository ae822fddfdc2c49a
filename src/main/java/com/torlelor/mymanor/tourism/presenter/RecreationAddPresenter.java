/*
 * Saves a product display with its data entity and image file (id 1, result to getResult). It also
 * loads reservation details for a ticket and list type (id 2, result to getRecreationDetails).
 * Each public method stores what its request needs and then starts the id, since the factories
 * read the fields at run time.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.tourism.view.RecreationAddView;

import app.api.ApiService;

import java.io.File;

public class RecreationAddPresenter extends BasePresenter<RecreationAddView> {

    private String userId;
    private String scenic_id;
    private String ticket_id;
    private String listType;
    /**
     * Stored as passed and read by the save request alongside imagefile.
     */
    private ReservationListDetailsResult.DataEntity dataEntity;
    private File imagefile;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().saveProductDisplay(userId, scenic_id, dataEntity, imagefile, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(2,
                () -> ApiService.getInstance().getReservationDetail(ticket_id, listType, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getRecreationDetails(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }

    /**
     * Writes userId, scenic_id, dataEntity, imagefile and tag, the five values saveProductDisplay
     * takes, in that order.
     */
    public void recreationAdd(String userId, String scenic_id, ReservationListDetailsResult.DataEntity dataEntity, File imagefile, String tag) {
        this.userId = userId;
        this.scenic_id = scenic_id;
        this.dataEntity = dataEntity;
        this.imagefile = imagefile;
        this.tag = tag;
        start(1);
    }

    /**
     * Touches only ticket_id, listType and tag, so save fields from an earlier recreationAdd stay
     * set.
     */
    public void getReservationListDetails(String ticket_id, String listType, String tag) {
        this.ticket_id = ticket_id;
        this.listType = listType;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the stored tag.
        ApiService.getInstance().cancelRequest(tag);
    }
}
