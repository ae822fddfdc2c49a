/*
 * Specializes BaseView to HuoDongDingDanResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HuoDongDingDanResult;

public interface HuoDongDingDanView extends BaseView<HuoDongDingDanResult>{
}
