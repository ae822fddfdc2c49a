/*
 * View contract that receives ManorMarketResult through the BaseView callbacks alone.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.manor.bean.ManorMarketResult;

public interface ManorMarketView extends BaseView<ManorMarketResult> {
}
