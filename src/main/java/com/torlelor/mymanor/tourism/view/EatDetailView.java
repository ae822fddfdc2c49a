/*
 * View contract typed on EatDetailResult, adding nothing beyond BaseView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EatDetailResult;

public interface EatDetailView extends BaseView<EatDetailResult> {


}
