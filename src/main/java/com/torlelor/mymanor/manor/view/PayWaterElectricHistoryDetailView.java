/*
 * View contract that receives ServicePayWaterElectricResult through BaseView alone, the same type
 * ServicePayWaterElectricView uses.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ServicePayWaterElectricResult;

public interface PayWaterElectricHistoryDetailView extends BaseView<ServicePayWaterElectricResult> {

}
