/*
 * Backs a scenic store screen using ShopApi rather than ApiService: it lists store products, adds
 * a product to the cart, lists products by price and loads a single product. Each public method
 * writes its arguments into the shared fields and starts its id, and the factories registered in
 * onCreate read them when they run. scenicId is shared by ids 1 to 3 and productId by ids 2 and 4,
 * so each call replaces values the others would read. onDestroy cancels through
 * ShopApi.cancelRequests under the last tag set.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.bean.ScenicStoreSingleGoodsResult;
import com.torlelor.mymanor.tourism.view.ScenicStoreView;

import app.api.ShopApi;

public class ScenicStorePresenter extends BasePresenter<ScenicStoreView> {
    /**
     * Holds one field per request parameter. All are strings, including number, orderBy and both
     * price bounds, and they are passed to ShopApi unchanged.
     */
    private String scenicId,type,loginName,productId,number,
    orderBy,
    minMarketPrice,
    maxMarketPrice;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ShopApi.getInstance().listStoreProducts(scenicId,type,tag),
                (ScenicStoreView v, ScenicStoreResult response) -> v.getResult(response),
                (ScenicStoreView v, Throwable error) -> v.showError(getError(error)));

        restartableFirst(2,
                () -> ShopApi.getInstance().addProductToCart(scenicId,loginName,productId,number,tag),
                (ScenicStoreView v, CommonResult response) -> v.addShopCart(response),
                (ScenicStoreView v, Throwable error) -> v.showError(getError(error)));

        // Id 3 returns the same ScenicStoreResult type as id 1 but routes it to priceFilter
        // instead of getResult.
        restartableFirst(3,
                () -> ShopApi.getInstance().listProductsByPrice(scenicId,orderBy,minMarketPrice,maxMarketPrice,tag),
                (ScenicStoreView v, ScenicStoreResult response) -> v.priceFilter(response),
                (ScenicStoreView v,Throwable error) -> v.showError(getError(error)));

        restartableFirst(4,
                () -> ShopApi.getInstance().getProductStore(productId,tag),
                (ScenicStoreView v, ScenicStoreSingleGoodsResult response) ->v.singleGoods(response),
                (ScenicStoreView v, Throwable error) -> v.showError(getError(error)));
    }

    public void getScenicStoreList(String scenicId,String type,String tag){
        this.scenicId = scenicId;
        this.type = type;
        this.tag = tag;
        start(1);
    }
    public void addShopCart(String scenicId,String loginName,String productId,String number,String tag){
        this.scenicId = scenicId;
        this.loginName = loginName;
        this.productId = productId;
        this.number = number;
        this.tag =tag;
        start(2);
    }
    public void priceFilter(String scenicId,String orderBy,String minMarketPrice,String maxMarketPrice,String tag){
        this.scenicId = scenicId;
        this.orderBy = orderBy;
        this.minMarketPrice = minMarketPrice;
        this.maxMarketPrice = maxMarketPrice;
        this.tag = tag;
        start(3);
    }


    public void getSingleGooods(String productId,String tag){
        this.productId = productId;
        this.tag = tag;
        start(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopApi.getInstance().cancelRequests(this.tag);
    }
}
