/*
 * Looks up a member by phone and seller (id 1, result to getResult) and updates that member's
 * status (id 2, result to Report). getDate and getReport both write phone, seller and tag before
 * starting their id. getReport also writes status, the only field id 1 never reads.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.view.ReportView;

import app.api.ApiService;

public class ReportPresent extends BasePresenter<ReportView> {
    private String phone, seller, status, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getMemberInfo(phone, seller, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(2,
                () -> ApiService.getInstance().updateMemberStatus(phone, seller, status, tag),
                (mainMvpView, recommendResult) -> mainMvpView.Report(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }

    /**
     * Leaves status untouched, since getMemberInfo does not take it.
     */
    public void getDate(String phone, String seller, String tag) {
        this.phone = phone;
        this.seller = seller;
        this.tag = tag;
        start(1);
    }

    /**
     * Does not rerun the lookup, so a fresh member record needs another getDate call.
     */
    public void getReport(String phone, String seller, String status, String tag) {
        this.phone = phone;
        this.seller = seller;
        this.status = status;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag from whichever method ran last.
        ApiService.getInstance().cancelRequest(tag);
    }
}
