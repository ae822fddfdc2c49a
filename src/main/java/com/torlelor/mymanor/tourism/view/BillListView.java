/*
 * View contract typed on BillListResult, adding nothing beyond BaseView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.BillListResult;

public interface BillListView extends BaseView<BillListResult> {
}
