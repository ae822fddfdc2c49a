/*
 * Receives store listings as a ScenicStoreResult through BaseView, plus a single goods result and
 * the outcome of adding to the cart.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.bean.ScenicStoreSingleGoodsResult;

public interface ScenicStoreView extends BaseView<ScenicStoreResult> {
    void singleGoods(ScenicStoreSingleGoodsResult result);

    void addShopCart(CommonResult result);

    /**
     * Price filtering delivers the same ScenicStoreResult type as the base listing callback.
     */
    void priceFilter(ScenicStoreResult result);
}
