/*
 * View contract that receives PayWaterElectricHistoryResult through the BaseView callbacks only.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.PayWaterElectricHistoryResult;

public interface PayWaterElectricHistoryView extends BaseView<PayWaterElectricHistoryResult> {

}
