/*
 * View contract typed on CommonResult, with an extra callback that delivers a
 * ScenicShopGetAddressResult for getAddress.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicShopGetAddressResult;

public interface AddReceiveAddressView extends BaseView<CommonResult> {

    void getAddress(ScenicShopGetAddressResult result);
}
