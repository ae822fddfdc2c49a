/*
 * View contract that receives WuYeTrusteeshipResult through BaseView and a TrusteeShipDetailResult
 * through getWuYeTrusteeshipDetail. It also takes EmptyResult through updateTuoguan and
 * savePingjia.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.WuYeTrusteeshipResult;
import com.torlelor.mymanor.manor.bean.TrusteeShipDetailResult;

public interface ServiceTrusteeshipView extends BaseView<WuYeTrusteeshipResult> {
    void getWuYeTrusteeshipDetail(TrusteeShipDetailResult result);
    void updateTuoguan(EmptyResult result);
    void savePingjia(EmptyResult result);
}
