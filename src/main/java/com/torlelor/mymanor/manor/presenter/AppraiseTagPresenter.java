/*
 * Loads the available appraisal tags and submits an evaluation through ManorApiService, sending
 * results to the AppraiseTagView. Request 1 (getAppraiseTags) needs only the tag. Request 2
 * (evaluate) reads seven fields that commitAppraise fills just before starting it. Both requests
 * share the single tag field, which onDestroy uses to cancel outstanding calls.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.AppraiseTagView;

import app.api.ManorApiService;

public class AppraiseTagPresenter extends BasePresenter<AppraiseTagView> {

    private String userId;
    private String trusteeshipPersonId;
    private String sidId;
    private String content;
    private String level;
    private String strTagid;
    private String tag;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ManorApiService.getInstance().getAppraiseTags(tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));

        restartableFirst(2,
                () -> ManorApiService.getInstance().evaluate(userId, trusteeshipPersonId, sidId, content, level, strTagid, tag),
                (view, result) -> view.commitAppraise(result),
                (view, e) -> view.showError(getError(e)));

    }

    public void getApraiseTag(String tag) {
        this.tag = tag;
        start(1);
    }

    /**
     * The stdId parameter is stored in the sidId field, which is the field the evaluate call
     * reads. strTagid is passed through as given, with no splitting or checking here.
     */
    public void commitAppraise(String userId, String trusteeshipPersonId, String stdId, String content, String level, String strTagid, String tag) {
        this.userId = userId;
        this.trusteeshipPersonId = trusteeshipPersonId;
        this.sidId = stdId;
        this.content = content;
        this.level = level;
        this.strTagid = strTagid;
        this.tag = tag;
        this.tag = tag;
        start(2);

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ManorApiService.getInstance().cancelRequest(tag);
    }

}
