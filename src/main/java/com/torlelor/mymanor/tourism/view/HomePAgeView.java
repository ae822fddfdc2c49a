/*
 * Specializes BaseView to HomePageResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HomePageResult;

public interface HomePAgeView extends BaseView<HomePageResult>{
}
