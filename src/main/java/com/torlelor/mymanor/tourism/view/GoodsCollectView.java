/*
 * Specializes BaseView to CommonResult and adds three callbacks. addShopCart takes a CommonResult
 * as well, so an implementer tells it from the base result only by which method is called, while
 * findShopCart and singleGoods carry their own result types.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;
import com.torlelor.mymanor.bean.ScenicStoreSingleGoodsResult;

public interface GoodsCollectView extends BaseView<CommonResult> {

    void findShopCart(ScenicStoreShopCartResult shopCartResult);

    void addShopCart(CommonResult commonResult);

    void singleGoods(ScenicStoreSingleGoodsResult goodsResult);

}
