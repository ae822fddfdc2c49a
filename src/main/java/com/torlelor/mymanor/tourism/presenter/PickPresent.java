/*
 * Lists the activity addresses for a user (id 1) and deletes one address by selfaddress_id (id 2).
 * Each public method stores the fields its request reads and then starts the id. Listing results
 * go to getResult, delete results to deletePick, and errors to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.tourism.view.PickView;

import app.api.ApiService;

public class PickPresent extends BasePresenter<PickView> {
    private String user_id, selfaddress_id, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getActivityAddresses(user_id, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );

        restartableFirst(2,
                () -> ApiService.getInstance().deleteActivityAddress(selfaddress_id, tag),
                (mainMvpView, recommendResult) -> mainMvpView.deletePick(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );

    }

    /**
     * Writes user_id and tag, which are all getActivityAddresses receives.
     */
    public void getPick(String user_id, String tag) {
        this.user_id = user_id;
        this.tag = tag;
        start(1);
    }

    /**
     * Deleting does not start id 1, so the list the view holds stays as it was until getPick runs
     * again.
     */
    public void getDeletePick(String selfaddress_id, String tag) {
        this.selfaddress_id = selfaddress_id;
        this.tag = tag;
        start(2);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag from the latest getPick or getDeletePick call.
        ApiService.getInstance().cancelRequest(tag);
    }
}
