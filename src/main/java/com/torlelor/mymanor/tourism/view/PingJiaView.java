/*
 * Binds BaseView to PersonalResult, as MyView and QianBaoView do, and adds getPingJia taking
 * PingJiaCountResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.PingJiaCountResult;

public interface PingJiaView extends BaseView<PersonalResult> {
    void getPingJia(PingJiaCountResult result);
}
