/*
 * Binds BaseView to YuDingResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.YuDingResult;

public interface YuDingView extends BaseView<YuDingResult> {
}
