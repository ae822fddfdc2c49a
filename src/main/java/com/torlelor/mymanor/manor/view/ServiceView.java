/*
 * View contract that receives GetGoodsListResult through the BaseView callbacks alone.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.GetGoodsListResult;

public interface ServiceView extends BaseView<GetGoodsListResult> {
}
