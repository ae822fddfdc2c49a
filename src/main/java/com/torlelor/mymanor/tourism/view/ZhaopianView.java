/*
 * Receives an UpLoadImageResult through BaseView and an EmptyResult through saveZhaopian.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface ZhaopianView extends BaseView<UpLoadImageResult> {
    void saveZhaopian(EmptyResult emptyResult);
}
