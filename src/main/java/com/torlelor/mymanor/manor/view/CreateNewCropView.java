/*
 * View contract whose BaseView result is an EmptyResult. Other data comes through separate
 * callbacks carrying TuijianCropResult, SaveImage and CropTypeResult.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.manor.bean.CropTypeResult;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;

public interface CreateNewCropView extends BaseView<EmptyResult> {
    void getTuijianCrop(TuijianCropResult tuijianCropResult);

    void saveImage(SaveImage saveImage);

    void getCropType(CropTypeResult cropTypeResult);
}
