/*
 * View contract for SMS code checks. It adds duanXinYanZheng, which receives the EmptyResult of
 * the verification request.
 */
package com.torlelor.mymanor.tourism.presenter;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ShenFengView extends BaseView<EmptyResult> {
    /**
     * 验证码
     *
     * @param cyanZhengBean
     */
    void duanXinYanZheng(EmptyResult cyanZhengBean);
}
