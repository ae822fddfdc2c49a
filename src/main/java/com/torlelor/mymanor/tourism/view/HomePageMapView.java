/*
 * Specializes BaseView to HomePageMapResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HomePageMapResult;

public interface HomePageMapView extends BaseView<HomePageMapResult> {
}
