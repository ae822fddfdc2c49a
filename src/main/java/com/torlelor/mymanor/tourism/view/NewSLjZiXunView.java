/*
 * Binds BaseView to SLJZiXunResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.SLJZiXunResult;

public interface NewSLjZiXunView extends BaseView<SLJZiXunResult> {
}
