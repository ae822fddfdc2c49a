/*
 * BaseView carries a CommonResult, and getTicketsDetail supplies the ticket details as a
 * ReservationListDetailsResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;

public interface TicketsAddView extends BaseView<CommonResult>{
    void getTicketsDetail(ReservationListDetailsResult reservationListDetailsResult);
}
