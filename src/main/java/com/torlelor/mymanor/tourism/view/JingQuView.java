/*
 * Specializes BaseView to JingQuResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.JingQuResult;

public interface JingQuView extends BaseView<JingQuResult> {
}
