/*
 * Specializes BaseView to MyActionReleaseResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.MyActionReleaseResult;

public interface MyActionReleaseView extends BaseView<MyActionReleaseResult>{
}
