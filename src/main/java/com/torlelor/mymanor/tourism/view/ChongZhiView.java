/*
 * View contract typed on EmptyResult, adding nothing beyond BaseView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ChongZhiView extends BaseView<EmptyResult> {
}
