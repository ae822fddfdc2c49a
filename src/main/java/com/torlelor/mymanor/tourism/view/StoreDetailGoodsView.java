/*
 * Receives a StoreDetailGoodsResult through BaseView and the share parameters as a
 * ScenicShopShareResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ScenicShopShareResult;
import com.torlelor.mymanor.bean.StoreDetailGoodsResult;

public interface StoreDetailGoodsView extends BaseView<StoreDetailGoodsResult>{
    void getShareParameter(ScenicShopShareResult scenicShopShareResult);
}
