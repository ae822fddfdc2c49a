/*
 * Presenter that loads one page of a member's bill list. getBillList stores the page number,
 * phone, seller and tag, and start(1) runs getMemberBillList. The result goes to getResult, and a
 * mapped error goes to showError. onDestroy cancels requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.BillListView;

import app.api.ApiService;

public class BillListPresent extends BasePresenter<BillListView>{
    private String pageNow,phone,seller,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().getMemberBillList(pageNow,phone,seller,tag),
                (billListView,result)->{billListView.getResult(result);},
                (billListView,throwable)->{billListView.showError(getError(throwable));}
                );
    }
    /**
     * All four fields are overwritten on each call before the request starts.
     */
    public void getBillList(String pageNow,String phone, String seller,String tag){
        this.pageNow=pageNow;this.phone=phone;this.seller=seller;this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
