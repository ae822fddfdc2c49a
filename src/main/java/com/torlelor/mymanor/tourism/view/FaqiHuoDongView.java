/*
 * View contract typed on CanyuHuoDongResult, like CanyuHuoDongView, adding an activity delete
 * callback that takes an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CanyuHuoDongResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface FaqiHuoDongView  extends BaseView<CanyuHuoDongResult> {

    void deleteActivity(EmptyResult result);
}
