/*
 * Runs a paged product search in a scenic store through ShopApi and delivers the ScenicStoreResult
 * or error to ScenicStoreSearchView. scenicStoreSearch copies every search parameter and the tag
 * into fields before start(1), because the factory registered in onCreate reads them only when it
 * runs. onDestroy cancels ShopApi requests under that tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.tourism.view.ScenicStoreSearchView;

import app.api.ShopApi;

public class ScenicStoreSearchPresenter extends BasePresenter<ScenicStoreSearchView> {
    private String scenicId,searchContent,orderType,pageIndex,pageSize;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ShopApi.getInstance().searchProducts(scenicId,searchContent,orderType,pageIndex,pageSize,tag),
                (ScenicStoreSearchView v, ScenicStoreResult result) -> v.getResult(result),
                (ScenicStoreSearchView v, Throwable error) -> v.showError(getError(error)));

    }

    /**
     * pageIndex and pageSize are strings passed through as given, with no paging arithmetic done
     * here.
     */
    public void scenicStoreSearch(String scenicId,String searchContent,String orderType,String pageIndex,String pageSize,String tag){
        this.scenicId = scenicId;
        this.searchContent = searchContent;
        this.orderType  = orderType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopApi.getInstance().cancelRequests(this.tag);
    }
}
