/*
 * View contract that receives RepairedHistoryResult through BaseView, an image upload result, and
 * EmptyResult through both sendRepaiedEvaluate and cancelApply.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.RepairedHistoryResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface RepairedHistoryView extends BaseView<RepairedHistoryResult> {
    /**
     * Unlike CreateNewRepairView.getImgUrl, this callback takes UpLoadImageResult rather than
     * SaveImage.
     */
    void getImgUrl(UpLoadImageResult upLoadImageResult);

    void sendRepaiedEvaluate(EmptyResult emptyResult);

    void cancelApply(EmptyResult emptyResult);
}
