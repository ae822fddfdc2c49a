/*
 * Binds BaseView to HaoYouDongTaiResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;

public interface SiteSearView extends BaseView<HaoYouDongTaiResult> {
}
