/*
 * Receives a TuijianCropResult from the manor bean package through BaseView, a GuanLiZuoWuBean
 * through getZuoWu, and an EmptyResult after saveTuoguan.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.GuanLiZuoWuBean;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;

public interface TrusteeshipZhongZhiView extends BaseView<TuijianCropResult> {
    void getZuoWu(GuanLiZuoWuBean guanLiZuoWuBean);

    void saveTuoguan(EmptyResult result);
}
