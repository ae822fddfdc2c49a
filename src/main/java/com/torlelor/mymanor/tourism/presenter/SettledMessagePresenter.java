/*
 * Submits a settlement application, loads the data its form needs (areas under a parent, company
 * properties, settlement types, the user's company info) and uploads images, all through
 * ApiService. onCreate registers six restartable requests with keys 1 to 6. Each public method
 * stores its arguments in fields and then calls start with its key. The factory lambdas read those
 * fields only when they run, so the fields must be assigned before start is called. Each request
 * sends its result to its own view callback and any error to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.tourism.view.SettledMessageView;

import app.api.ApiService;

import java.io.File;

/**
 * 入驻信息提交
 */

public class SettledMessagePresenter extends BasePresenter<SettledMessageView> {
    private String parentId;
    private String tag;
    private SettledMessageResult result;
    /**
     * userId is read by both key 1 and key 5, so saveSettledMessage and getSubmitStatus overwrite
     * each other's value.
     */
    private String userId;
    private File[] imgFiles;

    public SettledMessagePresenter() {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The lambda captures this, so result, userId and tag are read when key 1 is started, not
        // when it is registered here.
        restartableFirst(1, () -> ApiService.getInstance()
                        .judgeCompanySubmit(result, userId, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));

        restartableFirst(2, () -> ApiService.getInstance()
                        .getBasicAreas(parentId, tag),
                (temp, data) -> temp.getAddress(data), (temp, throwable) -> temp.showError(getError(throwable)));

        restartableFirst(3, () -> ApiService.getInstance()
                        .getCompanyPropertyList(tag),
                (temp, data) -> temp.getCompanyNature(data), (temp, throwable) -> temp.showError(getError(throwable)));

        restartableFirst(4, () -> ApiService.getInstance()
                        .getSettledTypeList(tag),
                (temp, data) -> temp.getSettledType(data), (temp, throwable) -> temp.showError(getError(throwable)));

        restartableFirst(5, () -> ApiService.getInstance()
                        .getCompanyInfo(userId, tag),
                (temp, data) -> temp.getSubmitStatus(data), (temp, throwable) -> temp.showError(getError(throwable)));

        // Key 6 passes the whole imgFiles array in one call, and uploadImage on the view receives
        // the single response.
        restartableFirst(6, () -> ApiService.getInstance()
                        .uploadImages2(imgFiles, tag),
                (temp, data) -> temp.uploadImage(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    /**
     * The id argument is stored as userId, the same field getSubmitStatus writes, and then key 1
     * is started.
     */
    public void saveSettledMessage(SettledMessageResult result, String id, String tag) {
        this.tag = tag;
        this.result = result;
        userId = id;
        start(1);
    }

    /**
     * parentId is read only by key 2, for example to fetch the areas under an already chosen area.
     */
    public void getAddress(String parentId, String tag) {
        this.tag = tag;
        this.parentId = parentId;
        start(2);
    }

    public void getCompanyNature(String tag) {
        this.tag = tag;
        start(3);
    }

    public void getSettledType(String tag) {
        this.tag = tag;
        start(4);
    }

    public void getSubmitStatus(String userId, String tag) {
        this.tag = tag;
        this.userId = userId;
        start(5);
    }

    public void uploadImage(File[] file, String tag) {
        imgFiles = file;
        this.tag = tag;
        start(6);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every method overwrites tag, so only requests made under the most recently stored tag
        // are cancelled here.
        ApiService.getInstance().cancelRequest(tag);
    }
}
