/*
 * Binds BaseView to UpdateResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.UpdateResult;

public interface VersionView extends BaseView<UpdateResult> {
}
