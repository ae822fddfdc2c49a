/*
 * Binds BaseView to NewScenicResult and adds saveImage, taking UpLoadImageResult, and
 * modifyScenic, taking CommonResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.NewScenicResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface NewScenicView extends BaseView<NewScenicResult> {
    void saveImage(UpLoadImageResult result);
    void modifyScenic(CommonResult result);
}
