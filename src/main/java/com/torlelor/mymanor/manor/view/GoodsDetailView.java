/*
 * View contract that receives GoodsDetailResult through the BaseView callbacks alone.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.GoodsDetailResult;

public interface GoodsDetailView extends BaseView<GoodsDetailResult> {
}
