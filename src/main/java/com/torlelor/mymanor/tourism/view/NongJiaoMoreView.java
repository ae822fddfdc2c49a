/*
 * Binds BaseView to NongJiaoMoreResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.NongJiaoMoreResult;

public interface NongJiaoMoreView extends BaseView<NongJiaoMoreResult> {
}
