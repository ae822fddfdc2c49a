/*
 * Receives a ScenicResult through BaseView, plus the outcome of adding or cancelling a lord
 * recommendation and the outcome of deleting a scenic entry.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicResult;

public interface ScenicManageView extends BaseView<ScenicResult> {
    void addAndCancelLordRecommended(CommonResult result);

    /**
     * Deletion delivers a full ScenicResult, not a CommonResult.
     */
    void deleteScenic(ScenicResult result);
}
