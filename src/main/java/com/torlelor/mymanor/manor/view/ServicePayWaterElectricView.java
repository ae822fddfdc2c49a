/*
 * View contract that receives ServicePayWaterElectricResult through BaseView, and an EmptyResult
 * through the separate payFeiyongResult callback.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ServicePayWaterElectricResult;

public interface ServicePayWaterElectricView extends BaseView<ServicePayWaterElectricResult> {
    void payFeiyongResult(EmptyResult emptyResult);
}
