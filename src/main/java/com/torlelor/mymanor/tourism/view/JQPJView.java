/*
 * Specializes BaseView to EmptyResult and adds getImageUrl, which receives an UpLoadImageResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface JQPJView extends BaseView<EmptyResult> {
    void getImageUrl(UpLoadImageResult result);
}
