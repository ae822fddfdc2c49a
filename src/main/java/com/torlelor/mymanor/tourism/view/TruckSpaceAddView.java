/*
 * BaseView carries a CommonResult, and getTruckSpaceDetail supplies the details as a
 * ReservationListDetailsResult, the same shape as TicketsAddView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;

public interface TruckSpaceAddView extends BaseView<CommonResult>{
    void getTruckSpaceDetail(ReservationListDetailsResult reservationListDetailsResult);
}
