/*
 * Binds BaseView to EmptyResult and adds four methods. getZhiFu and isSuccess both take
 * EmptyResult, while the other two take WeXinResult and ZhifuBaoResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.WeXinResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;

public interface OrderPayView extends BaseView<EmptyResult> {
    void getWeiXin(WeXinResult result);
    void getZhiFuBao(ZhifuBaoResult result);
    void getZhiFu(EmptyResult result);
    void isSuccess(EmptyResult result);
}
