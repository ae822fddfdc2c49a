/*
 * View contract typed on DianDanXiangQingResult, adding nothing beyond BaseView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.DianDanXiangQingResult;

public interface DiangDanXiangQingView extends BaseView<DianDanXiangQingResult> {

}
