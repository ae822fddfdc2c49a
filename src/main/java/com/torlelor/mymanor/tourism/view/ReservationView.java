/*
 * Binds BaseView to ReservationResult and adds deleteReservationData, which takes a CommonResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationResult;

public interface ReservationView extends BaseView<ReservationResult> {
    void deleteReservationData(CommonResult result);
}
