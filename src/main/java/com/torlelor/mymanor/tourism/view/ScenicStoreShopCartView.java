/*
 * Receives the cart as a ScenicStoreShopCartResult through BaseView, with separate CommonResult
 * callbacks for updating and for deleting cart goods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;

public interface ScenicStoreShopCartView extends BaseView<ScenicStoreShopCartResult> {
    void updateShopCartGoods(CommonResult result);

    void deleteShopCartGoods(CommonResult result);
}
