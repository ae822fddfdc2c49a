/*
 * Binds BaseView to TopResult and adds two methods, one taking BottomResule and one taking
 * CenterResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.BottomResule;
import com.torlelor.mymanor.bean.CenterResult;
import com.torlelor.mymanor.bean.TopResult;

public interface NewHomePageView extends BaseView<TopResult> {
    void getBottom(BottomResule result);

    void getCenter(CenterResult result);
}
