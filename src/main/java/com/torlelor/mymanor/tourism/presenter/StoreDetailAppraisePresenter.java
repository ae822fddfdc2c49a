/*
 * Loads the reviews for a product id through ShopApi and gives them to the view.
 * getScenicStoreAppraise stores the id and tag and then starts key 1. Its lambda reads both fields
 * when it runs.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.StoreDetailAppraiseView;

import app.api.ShopApi;

public class StoreDetailAppraisePresenter extends BasePresenter<StoreDetailAppraiseView> {

    private String productId;
    private String tag;

    public StoreDetailAppraisePresenter() {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Errors are converted by getError before showError, as in the other presenters.
        restartableFirst(1, () -> ShopApi.getInstance().getProductAppraises(productId, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }


    /**
     * 根据productId获取商品评价
     */
    public void getScenicStoreAppraise(String productId, String tag) {
        // The id must be set before start(1) because the factory reads it at that moment.
        this.productId = productId;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopApi.getInstance().cancelRequests(tag);
    }
}
