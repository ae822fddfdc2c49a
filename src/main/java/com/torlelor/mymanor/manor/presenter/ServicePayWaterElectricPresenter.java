/*
 * Shows the latest fee for a dapengid and code (request 1) and pays a fee with coin for a user
 * (request 2). Each method copies its arguments into fields before start, because the lambdas
 * registered in onCreate read the fields when they run.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ServicePayWaterElectricView;

import app.api.ApiService;

public class ServicePayWaterElectricPresenter extends BasePresenter<ServicePayWaterElectricView> {
    private String dapengid;
    private String tag;
    private String code;
    private String coin;
    private String feiyongid;
    private String feiyong;
    private String yonghuid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().getLatestUtilityFee(dapengid,code,tag),
                (v, result)-> v.getResult(result),
                (v, error)->v.showError(getError(error)));

        restartableFirst(2,
                ()->ApiService.getInstance().payUtilityFee(feiyong,feiyongid,code,coin,yonghuid,tag),
                (v, result)-> v.payFeiyongResult(result),
                (v, error)->v.showError(getError(error)));
    }

    public void viewNewFeiyong(String dapengid,String code,String tag){
        this.dapengid=dapengid;
        this.code=code;
        this.tag=tag;
        start(1);
    }

    /**
     * The arguments go to payUtilityFee in the order feiyong, feiyongid, code, coin, yonghuid,
     * tag, matching this parameter order.
     */
    public  void payFeiyong(String feiyong,String feiyongid,String code,String coin,String yonghuid,String tag)
    {
        this.feiyong=feiyong;
        this.feiyongid=feiyongid;
        // code is shared by both requests; this call overwrites the value viewNewFeiyong stored.
        this.code=code;
        this.coin=coin;
        this.yonghuid=yonghuid;
        this.tag=tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
