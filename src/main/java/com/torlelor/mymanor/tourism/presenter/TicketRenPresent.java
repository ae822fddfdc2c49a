/*
 * Sends the activity sign-up request for TicketRenView. huoDongBaoMing stores its seven arguments
 * and starts id 7. The factory registered in onCreate passes them to signUpActivity and routes the
 * result to getResult, or the getError text to showError. onDestroy cancels requests under the
 * stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.TicketRenView;

import app.api.ApiService;

public class TicketRenPresent extends BasePresenter<TicketRenView> {

    private final static int REQUEST_BAOMING = 7;

    private String user_id;
    private String activity_id;
    private String ticket_id;
    private String participants;
    private String ticket_number;
    private String cost;
    private String tag;

    /**
     * The parameter order matches signUpActivity's argument order, except that tag comes last in
     * both. Every field is set before start because the factory reads them when it runs.
     */
    public void huoDongBaoMing(String user_id, String activity_id, String ticket_id, String participants, String
            cost, String ticket_number, String tag) {
        this.user_id = user_id;
        this.activity_id = activity_id;
        this.ticket_id = ticket_id;
        this.participants = participants;
        this.tag = tag;
        this.cost = cost;
        this.ticket_number = ticket_number;
        start(REQUEST_BAOMING);
    }


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The id passed here must equal the one huoDongBaoMing passes to start, or the request
        // never runs.
        restartableFirst(REQUEST_BAOMING, () -> ApiService.getInstance()
                        .signUpActivity(user_id, activity_id, ticket_id, participants, cost, ticket_number, tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {

                    v.showError(getError(t));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels under the tag from the last huoDongBaoMing call. Before any call, tag is
        // null.
        ApiService.getInstance().cancelRequest(tag);
    }
}
