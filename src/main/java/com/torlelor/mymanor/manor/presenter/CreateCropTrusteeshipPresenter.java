/*
 * Backs a form that creates a crop trusteeship through ManorApiService. onCreate registers four
 * requests: 1 creates the trusteeship, 2 loads operation types, 3 loads the trustee list and 4
 * loads crops for a dapengid and user. Each public method fills the fields its request reads and
 * then starts that id. Results go to four separate view callbacks, while any error goes to
 * showError.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CreateCropTrusteeshipView;

import app.api.ManorApiService;

public class CreateCropTrusteeshipPresenter extends BasePresenter<CreateCropTrusteeshipView> {

    private String user_id;
    private String dapengid;
    private String zuowuid;
    private String operator_id;
    private String caozuorenid;
    private String book_time;
    private String remark;
    private String tag;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ManorApiService.getInstance().createTrusteeship(user_id, dapengid, zuowuid, operator_id,caozuorenid, book_time, remark, tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));

        // Requests 2 and 3 read only tag, so they can start before any form field is set.
        restartableFirst(2,
                () -> ManorApiService.getInstance().getOperationList(tag),
                (view, result) -> view.cropOperationType(result),
                (view,e)-> view.showError(getError(e)));

        restartableFirst(3,
                () -> ManorApiService.getInstance().getTrustee(tag),
                (view,result) -> view.getFuWuRen(result),
                (view,e)-> view.showError(getError(e)));

        restartableFirst(4,
                () -> ManorApiService.getInstance().getCropList(dapengid, user_id, tag),
                (view,result) -> view.getCropNameList(result),
                (view,e) ->view.showError(getError(e)));
    }

    public void createCropTrusteeship(String user_id, String dapengid, String zuowuid, String operator_id, String caozuorenid, String book_time, String remark, String tag) {
        this.user_id = user_id;
        this.dapengid = dapengid;
        this.zuowuid = zuowuid;
        this.operator_id = operator_id;
        this.caozuorenid = caozuorenid;
        this.book_time = book_time;
        this.remark = remark;
        this.tag = tag;
        start(1);
    }

    public void getCropOperationType(String tag) {
        this.tag = tag;
        start(2);
    }

    public void getCropOperationPerson(String tag) {
        this.tag = tag;
        start(3);
    }

    /**
     * Writes the same dapengid and user_id fields that request 1 later reads. Loading crops
     * therefore also presets those two values until createCropTrusteeship overwrites them.
     */
    public void getCropList(String dapengid, String userId, String tag) {
        this.dapengid = dapengid;
        this.user_id = userId;
        this.tag = tag;
        start(4);
    }

    /**
     * Cancels under whichever tag was set last across the four methods.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ManorApiService.getInstance().cancelRequest(tag);
    }

}
