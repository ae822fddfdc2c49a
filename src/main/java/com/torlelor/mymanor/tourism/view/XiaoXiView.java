/*
 * Binds BaseView to XiaoxiResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.XiaoxiResult;

public interface XiaoXiView extends BaseView<XiaoxiResult> {
}
