/*
 * Binds BaseView to FaXianBean and adds ten methods, each taking one result bean. FaXianBean is
 * also the parameter of getFaXian, getGongLve and getZiXun, and BannerResult is shared by
 * getBanner, getScean and getSceanList, so implementers tell these apart only by which method is
 * called.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.HomePageResult;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.XiangCunBean;
import com.torlelor.mymanor.bean.commentResult;

public interface PageView extends BaseView<FaXianBean> {
    void getBanner(BannerResult result);
    void getScean(BannerResult result);
    void getSceanList(BannerResult result);
    void getCommodity(commentResult result);
    void getFaXian(FaXianBean result);
    void getXiangCun(XiangCunBean result);
    void getGongLve(FaXianBean result);
    void getAddress(SettledMessageResult result);
    void getZiXun(FaXianBean result);
    void getHotAcitivity(HomePageResult result);
}
