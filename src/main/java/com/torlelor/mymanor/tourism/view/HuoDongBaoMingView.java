/*
 * Specializes BaseView to NewHuoDongBaoMingResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.NewHuoDongBaoMingResult;

public interface HuoDongBaoMingView extends BaseView<NewHuoDongBaoMingResult>{
}
