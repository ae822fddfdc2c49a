/*
 * Binds BaseView to NongJiaoResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.NongJiaoResult;

public interface NongJiaoView extends BaseView<NongJiaoResult> {
}
