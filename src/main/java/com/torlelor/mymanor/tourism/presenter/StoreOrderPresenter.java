/*
 * Lists a user's store orders, either filtered by status (key 1) or matched against search text
 * (key 2), with paging, through ShopApi. Both keys share userName, the page fields and tag, and
 * they deliver to the same getResult callback. Each public method sets the fields for its key and
 * then calls start.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.StoreOrderView;

import app.api.ShopApi;

public class StoreOrderPresenter extends BasePresenter<StoreOrderView> {

    private String userName;
    private String status;
    /**
     * Paging is kept as ints here, unlike the string paging in the ApiService presenters, and is
     * passed to ShopApi as ints.
     */
    private int page_index, page_size;
    private String searchContext;
    private String tag;

    public StoreOrderPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ShopApi.getInstance().getStoreOrders(userName, status, page_index, page_size, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // Search results share the getResult callback with the status list, so the view handles
        // both kinds of page the same way.
        restartableFirst(2, () -> ShopApi.getInstance().searchStoreOrders(userName, searchContext, page_index, page_size, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    //商品订单列表
    public void getStoreOrderList(String userName, String status, int page_index, int page_size, String tag) {
        this.userName = userName;
        this.status = status;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(1);
    }

    //商品订单搜索
    public void getStoreOrderSearch(String userName, String searchContext, int page_index, int page_size, String tag) {
        // searchContext is read only by key 2. status keeps its last value but key 2 does not send
        // it.
        this.userName = userName;
        this.searchContext = searchContext;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopApi.getInstance().cancelRequests(tag);
    }
}
