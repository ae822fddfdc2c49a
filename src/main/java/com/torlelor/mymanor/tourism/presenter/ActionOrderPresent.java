/*
 * Loads a page of the user's activity orders and deletes or cancels a single order, each through
 * its own request id registered in onCreate. The public methods store their arguments in fields
 * and start the matching id. The registered factories read those fields when they run. Results go
 * to getResult, deleteOrder or cancelOrder on the view, and errors go to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ActionOrderView;

import app.api.ApiService;

public class ActionOrderPresent extends BasePresenter<ActionOrderView> {
    /**
     * Paging values are kept as strings and passed to getUserActivityOrders unchanged.
     */
    private String page_index, page_size, status, tag;
    /**
     * Delete and cancel share this field, so both factories read the order number from whichever
     * of the two methods was called last.
     */
    private String orderno;
    private static final int GETORDER = 1;
    private static final int DELETEORDER = 2;
    private static final int CANCELORDER = 3;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(GETORDER, () ->
                        ApiService.getInstance().getUserActivityOrders(page_index, page_size, status, tag),
                (actionOrderView, actionOrderResult) ->
                        actionOrderView.getResult(actionOrderResult),
                (actionOrderView, throwable) ->
                        actionOrderView.showError(getError(throwable)));
        restartableFirst(DELETEORDER, () ->
                        ApiService.getInstance().deleteActivityOrder(orderno, tag),
                (actionOrderView, emptyResult) ->
                        actionOrderView.deleteOrder(emptyResult),
                (actionOrderView, throwable) ->
                        actionOrderView.showError(getError(throwable)));
        restartableFirst(CANCELORDER, () ->
                        ApiService.getInstance().cancelActivityOrder(orderno, tag),
                (actionOrderView, emptyResult) ->
                        actionOrderView.cancelOrder(emptyResult),
                (actionOrderView, throwable) ->
                        actionOrderView.showError(getError(throwable)));
    }


    public void getActionOrder(String page_index, String page_size, String status, String tag) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.status = status;
        this.tag = tag;
        start(GETORDER);
    }

    /**
     * Sets only orderno and tag; the paging fields from an earlier list load keep their values.
     */
    public void deleteorder(String orderno, String tag) {
        this.orderno = orderno;
        this.tag = tag;
        start(DELETEORDER);
    }

    public void cancelOrder(String orderno, String tag) {
        this.orderno = orderno;
        this.tag = tag;
        start(CANCELORDER);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only requests under the tag from the most recent call, because each method
        // overwrites tag.
        ApiService.getInstance().cancelRequest(tag);
    }
}
