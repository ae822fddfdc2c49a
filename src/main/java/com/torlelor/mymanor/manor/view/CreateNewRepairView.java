/*
 * View contract that takes EmptyResult through BaseView, and a SaveImage result through getImgUrl.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaveImage;

public interface CreateNewRepairView extends BaseView<EmptyResult> {
    void getImgUrl(SaveImage saveImage);
}
