/*
 * View contract typed on CanyuHuoDongResult, adding nothing beyond BaseView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CanyuHuoDongResult;

public interface CanyuHuoDongView  extends BaseView<CanyuHuoDongResult> {

}
