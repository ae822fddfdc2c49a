/*
 * Binds BaseView to PersonalPingJiaResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.PersonalPingJiaResult;

public interface PersonalPingJiaView extends BaseView<PersonalPingJiaResult> {
}
