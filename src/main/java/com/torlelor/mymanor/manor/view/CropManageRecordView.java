/*
 * View contract that receives CropManageRecordResult through BaseView, and a CropDetailResult
 * through the separate getCropDetail callback.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CropDetailResult;
import com.torlelor.mymanor.bean.CropManageRecordResult;

public interface CropManageRecordView extends BaseView<CropManageRecordResult> {
    void getCropDetail(CropDetailResult cropDetailResult);
}
