/*
 * Serves order confirmation: BaseView carries ScenicStoreConfirmOrderResult, while further
 * callbacks deliver the cart contents, the settlement result and the generated order.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.OrderGeneratedResult;
import com.torlelor.mymanor.bean.ScenicStoreConfirmOrderResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;

public interface StoreConfirmOrderView extends BaseView<ScenicStoreConfirmOrderResult> {
    void storeFindShopCart(ScenicStoreShopCartResult result);

    /**
     * Settlement delivers the same ScenicStoreConfirmOrderResult type as the base callback.
     */
    void shopCartSettleAccounts(ScenicStoreConfirmOrderResult result);

    void shopOrderGenerated(OrderGeneratedResult result);
}
