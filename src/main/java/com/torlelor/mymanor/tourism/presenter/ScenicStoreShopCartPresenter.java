/*
 * Manages a shopping cart through ShopApi: it loads the cart, deletes cart items and updates the
 * cart, reporting each outcome to its own ScenicStoreShopCartView callback. Every public method
 * first sets loginName and tag, then starts id 1, 2 or 3. The factories registered in onCreate
 * read those fields when they run.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;
import com.torlelor.mymanor.tourism.view.ScenicStoreShopCartView;

import app.api.ShopApi;

public class ScenicStoreShopCartPresenter extends BasePresenter<ScenicStoreShopCartView> {

    private String loginName,goodsId,isDeleteAll,cartJson;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ShopApi.getInstance().getShoppingCart(loginName,tag),
                (ScenicStoreShopCartView v, ScenicStoreShopCartResult response) -> v.getResult(response),
                (ScenicStoreShopCartView v, Throwable error) -> v.showError(getError(error)));

        // Id 2 passes goodsId and isDeleteAll as strings to deleteCartItems; how they are
        // interpreted is up to ShopApi.
        restartableFirst(2,
                () -> ShopApi.getInstance().deleteCartItems(loginName,goodsId,isDeleteAll,tag),
                (ScenicStoreShopCartView v, CommonResult response) -> v.deleteShopCartGoods(response),
                (ScenicStoreShopCartView v, Throwable error) -> v.showError(getError(error)));

        // Id 3 sends the whole cart as the single cartJson string in one request.
        restartableFirst(3,
                () -> ShopApi.getInstance().updateShoppingCart(loginName,cartJson,tag),
                (ScenicStoreShopCartView v, CommonResult result) -> v.updateShopCartGoods(result),
                (ScenicStoreShopCartView v, Throwable error) -> v.showError(getError(error)));



    }

    public void findShopCart(String loginName,String tag){
        this.loginName = loginName;
        this.tag = tag;
        start(1);
    }

    public void deleteShopCartGoods(String loginName,String goodsId,String isDeleteAll,String tag){
        this.loginName = loginName;
        this.goodsId = goodsId;
        this.isDeleteAll = isDeleteAll;
        this.tag = tag;
        start(2);
    }


    /**
     * cartJson is passed on without any parsing here, so the caller must build it in the form
     * updateShoppingCart expects.
     */
    public void updateShopCartGoods(String loginName,String cartJson,String tag){
        this.loginName = loginName;
        this.cartJson = cartJson;
        this.tag = tag;
        start(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
