/*
 * Specializes BaseView to MyFaXianResult, while getYouJiList delivers another MyFaXianResult
 * separately.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.MyFaXianResult;

public interface MyFaXianView extends BaseView<MyFaXianResult> {
    void getYouJiList(MyFaXianResult youJiListResult);
}
