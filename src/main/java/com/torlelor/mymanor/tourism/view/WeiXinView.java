/*
 * Binds BaseView to WeXinResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.WeXinResult;

public interface WeiXinView extends BaseView<WeXinResult>{
}
