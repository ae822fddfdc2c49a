/*
 * Binds BaseView to ScenicTeSeResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ScenicTeSeResult;

public interface TeSeView extends BaseView<ScenicTeSeResult>{
}
