/*
 * View contract typed on BackstageManageResult. Its callbacks take a SubmitAuditResult for
 * submitAudit, a CommonResult for cancelModifyApply and userAffirm, and an EmptyResult for
 * getRuZhuStatus.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.BackstageManageResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SubmitAuditResult;

public interface BackstageManageView extends BaseView<BackstageManageResult> {
    void submitAudit(SubmitAuditResult result);

    // 取消
    void cancelModifyApply(CommonResult result);

    void userAffirm(CommonResult result);

    void getRuZhuStatus(EmptyResult result);

}
