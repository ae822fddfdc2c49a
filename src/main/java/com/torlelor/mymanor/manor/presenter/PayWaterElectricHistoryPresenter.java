/*
 * Fetches the fee history for one dapengid and code and passes it to the view.
 * viewAllHistoryFeiyong fills the fields and then starts request 1. Its lambda reads them only
 * when it runs, so the assignments have to come before start. onDestroy cancels by the stored tag.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.PayWaterElectricHistoryView;

import app.api.ApiService;

public class PayWaterElectricHistoryPresenter extends BasePresenter<PayWaterElectricHistoryView> {
    private String dapengid;
    private String tag;
    private String code;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().getUtilityFeeHistory(dapengid,code,tag),
                (v, result)-> v.getResult(result),
                (v, error)->v.showError(getError(error)));

    }

    public  void  viewAllHistoryFeiyong(String dapengid,String code,String tag){
        this.dapengid=dapengid;
        this.code=code;
        this.tag=tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
