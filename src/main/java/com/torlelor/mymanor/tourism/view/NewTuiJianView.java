/*
 * Binds BaseView to NewTuiJianBean and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.NewTuiJianBean;

public interface NewTuiJianView extends BaseView<NewTuiJianBean> {
}
