/*
 * Specializes BaseView to IntroductionResult and adds userAffirm and cancelModifyApply, which each
 * receive a CommonResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.IntroductionResult;

public interface IntroductionView extends BaseView<IntroductionResult> {
    void userAffirm(CommonResult result);

    void cancelModifyApply(CommonResult sesult);
}
