/*
 * Specializes BaseView to JingDianResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.JingDianResult;

public interface JingDianView extends BaseView<JingDianResult> {
}
