/*
 * Binds BaseView to CommonResult and adds getRecreationDetails taking
 * ReservationListDetailsResult, the same shape as ResideAddView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;

public interface RecreationAddView extends BaseView<CommonResult> {
     void getRecreationDetails(ReservationListDetailsResult result);
}
