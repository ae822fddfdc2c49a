/*
 * View contract that receives a CropListResult through BaseView, with two EmptyResult callbacks:
 * deleteCrop and changeCropStatus.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CropListResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface CropManagementView extends BaseView<CropListResult> {
    void deleteCrop(EmptyResult emptyResult);

    void changeCropStatus(EmptyResult emptyResult);
}
