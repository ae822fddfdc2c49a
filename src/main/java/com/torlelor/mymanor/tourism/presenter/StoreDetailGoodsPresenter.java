/*
 * Loads a store product's detail for a login (key 1) and its share parameters (key 2) through
 * ShopApi. Both keys read goodsId, which each public method sets before starting its key.
 * onDestroy cancels requests through ShopApi under the last stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.StoreDetailGoodsView;

import app.api.ShopApi;

public class StoreDetailGoodsPresenter extends BasePresenter<StoreDetailGoodsView> {

    /**
     * goodsId is shared by both requests, so a share call replaces the id that the detail request
     * would read.
     */
    private String goodsId;
    private String loginName;
    private String tag;

    public StoreDetailGoodsPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ShopApi.getInstance().getProductDetail(goodsId, loginName, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // Share data goes to getShareParameter on the view, and loginName is not sent.
        restartableFirst(2, () -> ShopApi.getInstance().shareProduct(goodsId, tag),
                (view, bean) -> view.getShareParameter(bean), (view, throwable) -> view.showError(getError(throwable)));
    }

    /**
     * 根据id获取对应的商品详细信息
     */
    public void getDetailGoods(String id, String loginName, String tag) {
        goodsId = id;
        this.loginName = loginName;
        this.tag = tag;
        start(1);
    }

    /**
     * 获取商品分享参数
     */
    public void getShareParameter(String id, String tag) {
        // Only the id and tag change here; loginName keeps whatever the last detail call set.
        goodsId = id;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopApi.getInstance().cancelRequests(tag);
    }
}
