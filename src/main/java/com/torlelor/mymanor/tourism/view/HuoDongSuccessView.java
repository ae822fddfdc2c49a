/*
 * Specializes BaseView to HuoDongNewTuiJianResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HuoDongNewTuiJianResult;

public interface HuoDongSuccessView extends BaseView<HuoDongNewTuiJianResult> {

}
