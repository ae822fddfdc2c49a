/*
 * Fetches participant data for an activity through three request ids. All three call
 * getParticipants with the same stored activity_id, status and tag, and they differ only in the
 * view method that receives the result: getResult, getBaoMingWXF or getBaoMingYWC. Each public
 * method stores its arguments in the shared fields and then starts its id. onDestroy cancels
 * requests under the last stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ActionBaoMingView;

import app.api.ApiService;

public class ActionBaoMingPresent extends BasePresenter<ActionBaoMingView> {

    /**
     * All three requests share these fields. The factories read them when they run, so each call
     * overwrites the values left by the previous one.
     */
    private String activity_id, status, tag;
    private static final int GETBAOMINGRENSHU = 1;
    private static final int GETBAOMINGRENSHUWXF = 2;
    private static final int GETBAOMINGRENSHUYWC = 3;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // This only registers the request factory, the success handler and the error handler under
        // an id; the public methods below start the request by that id. Errors reach the view
        // through getError.
        restartableFirst(GETBAOMINGRENSHU, () ->
                        ApiService.getInstance().getParticipants(activity_id, status, tag),
                (actionBaoMingView, baoMingCountResult) ->
                        actionBaoMingView.getResult(baoMingCountResult),
                (actionBaoMingView, throwable) ->
                        actionBaoMingView.showError(getError(throwable)));

        restartableFirst(GETBAOMINGRENSHUWXF, () ->
                        ApiService.getInstance().getParticipants(activity_id, status, tag),
                (actionBaoMingView, baoMingCountWxfResult) ->
                        actionBaoMingView.getBaoMingWXF(baoMingCountWxfResult),
                (actionBaoMingView, throwable) ->
                        actionBaoMingView.showError(getError(throwable)));
        restartableFirst(GETBAOMINGRENSHUYWC, () ->
                        ApiService.getInstance().getParticipants(activity_id, status, tag),
                (actionBaoMingView, baoMingCountYwcResult) ->
                        actionBaoMingView.getBaoMingYWC(baoMingCountYwcResult),
                (actionBaoMingView, throwable) ->
                        actionBaoMingView.showError(getError(throwable)));
    }


    public void getActionBaoMingRen(String activity_id, String status, String tag) {
        this.activity_id = activity_id;
        this.status = status;
        this.tag = tag;
        start(GETBAOMINGRENSHU);
    }

    /**
     * Sends the same request as getActionBaoMingRen; starting id 2 routes the result to
     * getBaoMingWXF instead of getResult.
     */
    public void getActionBaoMingRenWXF(String activity_id, String status, String tag) {
        this.activity_id = activity_id;
        this.status = status;
        this.tag = tag;
        start(GETBAOMINGRENSHUWXF);
    }

    /**
     * Same request again; id 3 routes the result to getBaoMingYWC.
     */
    public void getActionBaoMingRenYWC(String activity_id, String status, String tag) {
        this.activity_id = activity_id;
        this.status = status;
        this.tag = tag;
        start(GETBAOMINGRENSHUYWC);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tag holds whatever the most recent request call passed, or null if no call ran, and that
        // value is the one given to cancelRequest.
        ApiService.getInstance().cancelRequest(tag);
    }
}
