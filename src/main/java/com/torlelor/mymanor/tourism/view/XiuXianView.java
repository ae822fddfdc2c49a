/*
 * Receives a XiuXianBean through BaseView, an NlTuiJiaResult through isRecommend, and a
 * CategoryResult through getCategory.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.NlTuiJiaResult;
import com.torlelor.mymanor.bean.XiuXianBean;

public interface XiuXianView extends BaseView<XiuXianBean> {
    void isRecommend(NlTuiJiaResult nlTuiJiaResult);

    void getCategory(CategoryResult categoryResult);

    /**
     * Delivers a XiuXianBean, the same type as the base callback.
     */
    void findSscenids(XiuXianBean xiuXianBean);
}
