/*
 * View contract that receives its main CreateCropTrusteeshipResult through BaseView. Three more
 * result types arrive through separate callbacks: OperationTypeResult, GetFuWuRenResult and a
 * CropListResult.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CropListResult;
import com.torlelor.mymanor.bean.GetFuWuRenResult;
import com.torlelor.mymanor.manor.bean.CreateCropTrusteeshipResult;
import com.torlelor.mymanor.manor.bean.OperationTypeResult;

public interface CreateCropTrusteeshipView extends BaseView<CreateCropTrusteeshipResult> {
    void cropOperationType(OperationTypeResult operationTypeResult);

    void getFuWuRen(GetFuWuRenResult getFuWuRenResult);

    void getCropNameList(CropListResult cropListResult);
}
