/*
 * Interface that binds BaseView to QianBaoResult and adds no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.QianBaoResult;

public interface MyQianBaoView extends BaseView<QianBaoResult> {
}
