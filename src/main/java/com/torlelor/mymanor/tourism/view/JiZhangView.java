/*
 * Specializes BaseView to JiZhangResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.JiZhangResult;

public interface JiZhangView extends BaseView<JiZhangResult> {
}
