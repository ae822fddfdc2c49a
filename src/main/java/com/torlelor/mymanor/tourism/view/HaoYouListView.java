/*
 * Specializes BaseView to HaoYouListBean, while getFansList delivers a second HaoYouListBean
 * through its own method.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HaoYouListBean;

public interface HaoYouListView extends BaseView<HaoYouListBean> {
    void getFansList(HaoYouListBean hybean);
}
