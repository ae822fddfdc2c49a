/*
 * Binds BaseView to CommonResult and adds getResideDetails taking ReservationListDetailsResult,
 * mirroring RecreationAddView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;

public interface ResideAddView extends BaseView<CommonResult> {
    void getResideDetails(ReservationListDetailsResult result);

}
