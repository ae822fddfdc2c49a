/*
 * Specializes BaseView to HuoDongBean and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HuoDongBean;

public interface HuoDongView extends BaseView<HuoDongBean> {
}
