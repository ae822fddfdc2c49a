/*
 * Receives the results of adding and of modifying a scenic entry, each as a ScenicAddResult, on
 * top of a BaseView typed with SaveImage.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.ScenicAddResult;

public interface ScenicAddView extends BaseView<SaveImage> {
    void scenicAdd(ScenicAddResult result);

    void scenicModify(ScenicAddResult result);
}
