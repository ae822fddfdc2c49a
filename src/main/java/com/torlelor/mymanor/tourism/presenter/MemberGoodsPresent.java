/*
 * Lists a seller's member goods page by page and updates one goods entry. getMemberGoods stores
 * page, seller and tag and starts request 1, whose reply goes to the view's getResult.
 * getChangeMemberGoodsMessage stores the goods id and support value and starts request 2, whose
 * reply goes to ChangeMemberGoods. The request lambdas read these fields, so each method sets them
 * before start, and errors go to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.MemberGoodsView;

import app.api.ApiService;

public class MemberGoodsPresent extends BasePresenter<MemberGoodsView> {
    private String pageNow;
    private String seller;
    private String tag;
    private String goodsId;
    private String support;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getMemberGoods(pageNow,seller,tag),
                (view, reult)->view.getResult(reult),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(2, ()->ApiService.getInstance().updateGoods(goodsId,support,tag),
                (view,result)->view.ChangeMemberGoods(result),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void getMemberGoods(String pageNow,String seller,String tag){
        this.pageNow = pageNow;
        this.seller = seller;
        this.tag = tag;
        start(1);
    }
    public void getChangeMemberGoodsMessage(String goodsId,String support,String tag){
        this.goodsId = goodsId;
        this.support = support;
        this.tag = tag;
        start(2);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the latest tag.
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
