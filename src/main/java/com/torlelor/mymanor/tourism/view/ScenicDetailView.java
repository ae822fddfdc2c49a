/*
 * Receives a ScenicDetailResult through BaseView and the CommonResult of cancelling a modify
 * application.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicDetailResult;

public interface ScenicDetailView extends BaseView<ScenicDetailResult> {
    void cancelModifyApply(CommonResult result);
}
