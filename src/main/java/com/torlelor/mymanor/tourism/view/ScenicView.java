/*
 * Binds BaseView to ScenceListBean and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ScenceListBean;

public interface ScenicView extends BaseView<ScenceListBean> {
}
