/*
 * Specializes BaseView to GoodReceiveResult and adds setDefaultAddress and deleteShipAddress,
 * which both receive a CommonResult, so only the invoked method tells their outcomes apart.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GoodReceiveResult;

public interface GoodReceiveView extends BaseView<GoodReceiveResult>{
    void setDefaultAddress(CommonResult commonResult);

    void deleteShipAddress(CommonResult commonResult);
}
