/*
 * Fetches the details of one fee record, identified by feiyongid and code, and hands them to the
 * view. viewFeiyongDetail must set the fields before start(1), because the lambda registered in
 * onCreate reads them when the request is built.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.PayWaterElectricHistoryDetailView;

import app.api.ApiService;

public class PayWaterElectricHistoryDetailPresenter extends BasePresenter<PayWaterElectricHistoryDetailView> {
    private String feiyongid;
    private String tag;
    private String code;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().getUtilityFee(feiyongid,code,tag),
                (v, result) -> v.getResult(result),
                (v, error)->v.showError(getError(error)));

    }

    public void viewFeiyongDetail(String feiyongid,String code,String tag){
        this.feiyongid=feiyongid;
        this.code=code;
        this.tag=tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag stays null if viewFeiyongDetail was never called.
        ApiService.getInstance().cancelRequest(tag);
    }
}
