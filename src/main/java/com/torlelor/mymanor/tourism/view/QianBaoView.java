/*
 * Binds BaseView to PersonalResult and adds mingXi, which receives the QianBaoResult type that
 * MyQianBaoView binds.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.QianBaoResult;

public interface QianBaoView extends BaseView<PersonalResult> {
    void mingXi(QianBaoResult result);
}
