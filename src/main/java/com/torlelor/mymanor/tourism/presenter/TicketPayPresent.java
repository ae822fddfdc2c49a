/*
 * Runs the payment steps of the activity ticket screen. Each public method stores its arguments in
 * fields and calls start with a request id. In onCreate, each id gets a factory that reads those
 * fields to call ApiService, a callback that hands the result to the matching TicketPayView
 * method, and an error callback that sends getError's text to showError. The fields are shared by
 * every request, so each call overwrites what an earlier one left. onDestroy cancels requests by
 * whichever tag was stored last.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.TicketPayView;

import app.api.ApiService;

public class TicketPayPresent extends BasePresenter<TicketPayView> {
    /**
     * Request ids passed to start. Each one must equal an id registered with restartableFirst in
     * onCreate, and the ids must differ within this presenter (1, 2, 3, 4, 7, 8 and 12).
     */
    private final static int REQUEST_ZHI_FU_BAO = 1;
    private final static int REQUEST_WEI_XIN = 2;
    private final static int REQUEST_YUE = 3;
    private final static int REQUEST_ISSUCCESS = 12;
    /**
     * orderno is read by the ZHI_FU_BAO, WEI_XIN, YUE, YUER and ISSUCCESS factories. The setter
     * that ran last decides which order all of them act on.
     */
    private String orderno;
    private String coin;
    private String tag;
    private String user_id;
    private String password;
    /**
     * Both the sign-up request (7) and the balance payment (3) send cost, so each of them
     * overwrites it for the other.
     */
    private String cost;
    /**
     * Id 4 belongs to Yuer() and isOrderPaid. Don't confuse it with REQUEST_YUE (3), which pays
     * through payActivity.
     */
    private final static int REQUEST_YUER = 4;

    private final static int REQUEST_BAOMING = 7;
    private String activity_id;
    private String ticket_id;
    private String participants;
    private String ticket_number;

    /**
     * All seven fields are assigned before start, because the id-7 factory reads them when it
     * runs.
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

    private final static int REQUEST_ACTIVITY_PICK = 8;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // activity_id holds the value from whichever ran last: getActivityPick's orderid argument
        // or huoDongBaoMing's activity_id.
        restartableFirst(REQUEST_ACTIVITY_PICK, () -> ApiService.getInstance()
                        .getSelfAddressByActivityId(activity_id, tag)
                , (v, d) -> {
                    v.getActivityPick(d);
                }, (v, t) -> {

                    v.showError(getError(t));
                });
        restartableFirst(REQUEST_BAOMING, () -> ApiService.getInstance()
                        .signUpActivity(user_id, activity_id, ticket_id, participants, cost, ticket_number, tag)
                , (v, d) -> {
                    v.NewBaoMing(d);
                }, (v, t) -> {

                    v.showError(getError(t));
                });
        // Id 4 only asks isOrderPaid about orderno and reports to view.Yuer. Id 3 below performs
        // the payment and reports to view.getYuer.
        restartableFirst(REQUEST_YUER, () -> ApiService.getInstance()
                        .isOrderPaid(orderno, tag)
                , (v, d) -> {
                    v.Yuer(d);
                }, (v, t) -> {

                    v.showError(getError(t));
                });

        // The password sent here is the one stored by getYuer. No other method sets it.
        restartableFirst(REQUEST_YUE, () -> ApiService.getInstance()
                        .payActivity(user_id, orderno, password, cost, tag)
                , (v, d) -> {
                    v.getYuer(d);
                }, (v, t) -> {

                    v.showError(getError(t));

                });
        restartableFirst(REQUEST_ISSUCCESS, () -> ApiService.getInstance()
                        .isActivityOrderSuccess(orderno, tag)
                , (v, d) -> {
                    v.isSuccess(d);
                }, (v, t) -> {

                    v.showError(getError(t));
                });
        // Ids 2 and 1 send the same orderno and coin. Only the ApiService method and the view
        // callback differ.
        restartableFirst(REQUEST_WEI_XIN, () -> ApiService.getInstance()
                        .thirdPartyPay(orderno, coin,tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {

                    v.showError(getError(t));
                });
        restartableFirst(REQUEST_ZHI_FU_BAO, () -> ApiService.getInstance()
                        .thirdPartyAlipayPay(orderno, coin,tag)
                , (v, d) -> {
                    v.getZhiFuBao(d);
                }, (v, t) -> {

                    v.showError(getError(t));
                });

    }

    /**
     * The orderid argument is stored as activity_id, which the id-8 factory passes to
     * getSelfAddressByActivityId.
     */
    public void getActivityPick(String orderid, String tag) {
        this.activity_id = orderid;
        this.tag = tag;
        start(REQUEST_ACTIVITY_PICK);
    }

    public void getZhifubao(String orderno, String coin, String tag) {
        this.orderno = orderno;
        this.coin = coin;

        this.tag = tag;
        start(REQUEST_ZHI_FU_BAO);
    }

    public void getWeixin(String orderno, String coin, String tag) {
        this.orderno = orderno;
        this.coin = coin;
        this.tag = tag;
        start(REQUEST_WEI_XIN);
    }

    /**
     * Starts id 3 (payActivity), not id 4. The order_id argument lands in the shared orderno
     * field.
     */
    public void getYuer(String user_id, String order_id, String pay_password, String cost, String tag) {
        this.user_id = user_id;
        this.orderno = order_id;
        this.password = pay_password;
        this.cost = cost;
        this.tag = tag;
        start(REQUEST_YUE);
    }

    /**
     * Starts id 4 (isOrderPaid). It sets only orderno and tag, so the user_id, password and cost
     * stored earlier stay as they were.
     */
    public void Yuer(String order_id, String tag) {
        this.orderno = order_id;
        this.tag = tag;
        start(REQUEST_YUER);
    }

    public void isSuccess(String order_id, String tag) {
        this.orderno = order_id;
        this.tag = tag;
        start(REQUEST_ISSUCCESS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels under the last stored tag only. If no public method ran, tag is still null
        // here.
        ApiService.getInstance().cancelRequest(tag);
    }
}
