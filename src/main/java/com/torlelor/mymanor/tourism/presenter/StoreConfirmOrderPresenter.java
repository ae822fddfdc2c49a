/*
 * Drives store checkout through ShopApi. Key 1 confirms a direct purchase of one product, key 2
 * confirms a checkout of selected cart entries, key 3 creates the order from a confirm-order bean,
 * and key 4 loads the cart. Each public method stores its inputs and starts its key, and each
 * success goes to a separate view callback. The confirmOrderBean for key 3 is supplied by the
 * caller, not kept from the responses of keys 1 or 2.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.OrderGeneratedResult;
import com.torlelor.mymanor.tourism.view.StoreConfirmOrderView;

import app.api.ShopApi;

public class StoreConfirmOrderPresenter extends BasePresenter<StoreConfirmOrderView> {

    /**
     * loginName is shared by keys 1, 2 and 4. productNum is a string and is passed through
     * unchanged.
     */
    private String loginName, productId, shopInfoId, productNum, shopCartIds;
    /**
     * tag is public and is also what onDestroy cancels, so writing to it from outside changes
     * which requests are cancelled.
     */
    public String tag;
    private OrderGeneratedResult.ConfirmOrderBean confirmOrderBean;

    public StoreConfirmOrderPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // A direct purchase needs the product, its shop and a quantity, all read when key 1 runs.
        restartableFirst(1, () -> ShopApi.getInstance().confirmOrderFromProduct(loginName, productId, shopInfoId, productNum, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // shopCartIds is passed as a single string, so the caller decides how several cart ids are
        // combined.
        restartableFirst(2, () -> ShopApi.getInstance().confirmOrderFromCart(loginName, shopCartIds, tag),
                (temp, data) -> temp.shopCartSettleAccounts(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // createOrder receives the bean as given; the presenter does not check or change it.
        restartableFirst(3, () -> ShopApi.getInstance().createOrder(confirmOrderBean, tag),
                (temp, data) -> temp.shopOrderGenerated(data), (temp, throwable) -> temp.showError(getError(throwable)));
        restartableFirst(4, () -> ShopApi.getInstance().getShoppingCart(loginName, tag),
                (temp, data) -> temp.storeFindShopCart(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    /**
     * 立即购买
     *
     * @param loginName
     * @param productId
     * @param shopInfoId
     * @param productNum
     * @param tag
     */
    public void atOnceBuy(String loginName, String productId, String shopInfoId, String productNum, String tag) {
        this.loginName = loginName;
        this.productId = productId;
        this.shopInfoId = shopInfoId;
        this.productNum = productNum;
        this.tag = tag;
        start(1);
    }

    /**
     * 购物车结算
     *
     * @param loginName
     * @param tag
     */
    public void shopCartSettleAccounts(String loginName, String shopCartIds, String tag) {
        this.loginName = loginName;
        this.shopCartIds = shopCartIds;
        this.tag = tag;
        start(2);
    }

    /**
     * 确认订单
     */
    public void shopOrderGenerated(OrderGeneratedResult.ConfirmOrderBean confirmOrderBean, String tag) {
        // Only the bean and tag are set here; loginName is not part of the order creation request.
        this.confirmOrderBean = confirmOrderBean;
        this.tag = tag;
        start(3);
    }

    public void findShopCart(String loginName, String tag) {
        this.loginName = loginName;
        this.tag = tag;
        start(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are cancelled under the tag from the most recent of the four calls.
        ShopApi.getInstance().cancelRequests(tag);
    }
}
