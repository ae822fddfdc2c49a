/*
 * View contract typed on CollectResult, adding nothing beyond BaseView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CollectResult;

public interface CollectView extends BaseView<CollectResult> {

}
