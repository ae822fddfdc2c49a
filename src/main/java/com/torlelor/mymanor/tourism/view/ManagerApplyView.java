/*
 * Specializes BaseView to EmptyResult and adds four callbacks. getRuZhuStatus and getYanZheng also
 * take an EmptyResult, so the three EmptyResult paths differ only by method.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CompanyResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface ManagerApplyView extends BaseView<EmptyResult> {
    void getRuZhuStatus(EmptyResult result);

    void getImageUrl(UpLoadImageResult result);

    void getCompany(CompanyResult result);

    void getYanZheng(EmptyResult result);
}
