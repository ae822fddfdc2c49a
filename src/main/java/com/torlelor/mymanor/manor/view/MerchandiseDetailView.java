/*
 * View contract that receives ReservationListDetailsResult through the BaseView callbacks only.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;

public interface MerchandiseDetailView extends BaseView<ReservationListDetailsResult> {
}
