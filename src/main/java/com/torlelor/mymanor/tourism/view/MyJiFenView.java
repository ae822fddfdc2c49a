/*
 * Interface that binds BaseView to JiFenResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.JiFenResult;

public interface MyJiFenView extends BaseView<JiFenResult> {
}
