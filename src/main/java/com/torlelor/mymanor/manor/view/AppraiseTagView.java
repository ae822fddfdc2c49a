/*
 * View contract that receives AppraiseTagResult through BaseView, plus a CommonResult from
 * commitAppraise.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.manor.bean.AppraiseTagResult;

public interface AppraiseTagView extends BaseView<AppraiseTagResult> {
    void commitAppraise(CommonResult commonResult);
}
