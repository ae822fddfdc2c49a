/*
 * Sends shop requests (collect a product, add it to the cart, read the cart, read a product's
 * store) and hands each response or error to a GoodsCollectView. onCreate registers the four
 * requests under ids 1 to 4. Each public method copies its arguments into fields and then starts
 * one id. Fields are shared between ids, so one call can overwrite the loginName or productId that
 * another request reads.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.GoodsCollectView;

import app.api.ShopApi;

public class  GoodsCollectPresenter extends BasePresenter<GoodsCollectView> {

    private String  goodsId;
    private String loginName;
    private String productId;
    private String number;
    private String scenicId;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Each lambda reads the fields when it runs, not when it is registered, which is why every
        // public method stores its arguments before calling start.
        restartableFirst(1,
                () -> ShopApi.getInstance().collectProduct(goodsId,loginName,tag),
                GoodsCollectView::getResult,
                (goodsCollectView, throwable) -> goodsCollectView.showError(getError(throwable)));
        restartableFirst(2,
                () -> ShopApi.getInstance().addProductToCart(scenicId,loginName,productId,number,tag),
                GoodsCollectView::addShopCart,
                (goodsCollectView, throwable) -> goodsCollectView.showError(getError(throwable)));
        restartableFirst(3,
                () -> ShopApi.getInstance().getShoppingCart(loginName,tag),
                GoodsCollectView::findShopCart,
                (goodsCollectView, throwable) -> goodsCollectView.showError(getError(throwable)));
        restartableFirst(4,
                () -> ShopApi.getInstance().getProductStore(productId,tag),
                GoodsCollectView::singleGoods,
                (goodsCollectView, throwable) -> goodsCollectView.showError(getError(throwable)));

    }

    public void getSingleGoods(String productId,String tag){
        this.productId = productId;
        this.tag = tag;
        start(4);
    }

    public void findShopCart(String loginName,String tag){
        this.loginName = loginName;
        this.tag = tag;
        start(3);
    }

    public void getGoodsCollect(String goodsId,String loginName,String tag){
        this.goodsId = goodsId;
        this.loginName = loginName;
        this.tag = tag;
        start(1);
    }

    /**
     * product_id is stored in productId, the field id 4 also reads, so adding to the cart also
     * changes which product a later store lookup asks for.
     */
    public void addShopCart(String scenicId,String loginName,String product_id,String number,String tag){
        this.scenicId = scenicId;
        this.loginName = loginName;
        this.productId = product_id;
        this.number = number;
        this.tag = tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the most recent call is cancelled.
        ShopApi.getInstance().cancelRequests(tag);
    }
}
