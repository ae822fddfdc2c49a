/*
 * Presenter typed to MemberUpView that runs two lookups: id 1 fetches member info for a phone and
 * seller, and id 2 fetches one page of a seller's records. Both requests share seller and tag, so
 * whichever method ran last sets the seller that the other request would reuse. Results go to
 * getResult or getAllRecordList, errors go through getError to showError, and onDestroy cancels by
 * the last tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.MemberUpView;

import app.api.ApiService;

public class BillQueryPresent extends BasePresenter<MemberUpView> {
    private String phone,seller,tag,pageNow;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().getMemberInfo(phone,seller,tag),
                 (memberUpView, result) -> memberUpView.getResult(result),
                (memberUpView,throwable) -> memberUpView.showError(getError(throwable)));
        restartableFirst(2,
                ()-> ApiService.getInstance().getSellerRecords(pageNow,seller,tag),
                (memberUpView,recordResult)->{memberUpView.getAllRecordList(recordResult);},
                (memberUpView,throwable)->{memberUpView.showError(getError(throwable));}
                );
    }
    public void getConfirm(String phone,String seller,String tag){
        this.phone=phone;this.seller=seller;this.tag=tag;
        start(1);
    }
    public void getAllRecordList(String pageNow,String seller,String tag){
        this.pageNow=pageNow;
        this.seller=seller;
        this.tag=tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
