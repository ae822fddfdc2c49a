/*
 * Drives a two-step order flow through ApiService: confirmOrder saves an order from product
 * details, and payOrder saves it again with delivery and fee details. Both steps call saveOrder,
 * but with eight and ten arguments, so they reach two different overloads. Step 1 reports to
 * getResult and step 2 to payOrder on the ConfirmorderView. All values are kept in fields that the
 * request lambdas read when they run, and yonghuid, shangpinid and tag are shared between the two
 * steps.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ConfirmorderView;

import app.api.ApiService;

public class ConfirmorderPresenter extends BasePresenter<ConfirmorderView> {

    private String yonghuid;
    private String shangpinid;
    private String shangpinmc;
    private String shangpintp;
    private String shangpinno;
    private String guige;
    private String shangpinjg;
    private String tag;
    private String address;
    private String quhuofs;
    private String zitisj;
    private String phone;
    private String consignee;
    private String dingdanid;
    private String feiyong;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().saveOrder(yonghuid, shangpinid, shangpinmc, shangpintp, shangpinno, guige, shangpinjg,tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));

        restartableFirst(2,
                () -> ApiService.getInstance().saveOrder(address, quhuofs, zitisj, phone, consignee, yonghuid, dingdanid, shangpinid,  feiyong, tag),
                (view, result) -> view.payOrder(result),
                (view,e)-> view.showError(getError(e)));
    }

    public void confirmOrder(String yonghuid, String shangpinid, String shangpinmc, String shangpintp, String shangpinno, String guige, String shangpinjg, String tag) {
        this.yonghuid = yonghuid;
        this.shangpinid = shangpinid;
        this.shangpinmc = shangpinmc;
        this.shangpintp = shangpintp;
        this.shangpinno = shangpinno;
        this.guige = guige;
        this.shangpinjg = shangpinjg;
        this.tag = tag;
        start(1);
    }

    /**
     * Overwrites yonghuid, shangpinid and tag from step 1 with the values passed here. dingdanid,
     * feiyong and the delivery fields are set only by this method.
     */
    public void payOrder(String address, String quhuofs, String zitisj, String phone, String consignee, String yonghuid, String dingdanid, String shangpinid, String feiyong, String tag) {
        this.address = address;
        this.quhuofs = quhuofs;
        this.zitisj = zitisj;
        this.phone = phone;
        this.consignee = consignee;
        this.yonghuid = yonghuid;
        this.dingdanid = dingdanid;
        this.shangpinid = shangpinid;
        this.feiyong = feiyong;
        this.tag = tag;
        start(2);
    }

    /**
     * Cancels under the tag of whichever step was started last.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
