/*
 * Binds BaseView to PersonalResult and adds eight methods, each taking one result bean.
 * EmptyResult is the parameter of both changeTouXiang and getSign.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.CompanyInfo;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.PersonalResult;

public interface MyView extends BaseView<PersonalResult> {
    void getScean(BannerResult result);
    /**
     * Takes the same BannerResult type as getScean, so only the method name separates the two
     * calls.
     */
    void getScean_(BannerResult result);

    void changeTouXiang(EmptyResult result);

    void getLogin(LoginInfoResult result);

    void getCompany(CompanyInfo result);

    void getHaoYouShu(FenSiShuResult result);

    void getSign(EmptyResult result);

    void getGongLve(FaXianBean result);
}
