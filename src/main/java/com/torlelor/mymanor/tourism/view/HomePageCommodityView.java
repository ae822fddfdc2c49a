/*
 * Specializes BaseView to HomePageCommodityResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HomePageCommodityResult;

public interface HomePageCommodityView extends BaseView<HomePageCommodityResult> {
}
