/*
 * Binds BaseView to EmptyResult and adds six result methods. getYanZheng and getRuZhuStatus share
 * EmptyResult, and getImageUrl and getShowImg share UpLoadImageResult, so only the method called
 * distinguishes them.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CompanyResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface NewRuZhuView extends BaseView<EmptyResult> {

    void getAddress(SettledMessageResult result);

    void getCompany(CompanyResult result);

    void getYanZheng(EmptyResult result);

    void getRuZhuStatus(EmptyResult result);

    void getImageUrl(UpLoadImageResult result);

    void getShowImg(UpLoadImageResult result);

}
