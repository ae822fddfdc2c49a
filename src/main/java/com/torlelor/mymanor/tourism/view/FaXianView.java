/*
 * View contract typed on FaXianBean; search results also arrive as a FaXianBean.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.FaXianBean;

public interface FaXianView extends BaseView<FaXianBean> {

    void SearchFaXian(FaXianBean result);
}
