/*
 * View contract that receives MonitorHistoryResult through the BaseView callbacks alone.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.MonitorHistoryResult;

public interface MonitorHistoryView extends BaseView<MonitorHistoryResult> {
}
