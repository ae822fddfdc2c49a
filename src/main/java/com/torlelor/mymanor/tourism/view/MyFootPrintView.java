/*
 * Specializes BaseView to MyFootPrintResult and adds deleteMyFootPrint, which receives a
 * CommonResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyFootPrintResult;

public interface MyFootPrintView extends BaseView<MyFootPrintResult> {
    void deleteMyFootPrint(CommonResult commonResult);
}
