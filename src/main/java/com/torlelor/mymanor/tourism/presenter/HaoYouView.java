/*
 * Callbacks that HaoyouPresent fills: each of its request ids is routed to one of these methods,
 * except id 1, which uses getResult, a method not declared here and so inherited from BaseView.
 */
package com.torlelor.mymanor.tourism.presenter;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.PersonalResult;

public interface HaoYouView  extends BaseView<PersonalResult> {

    void getDongTai(HaoYouDongTaiResult haoyouDongtai);

    void getFenSiResult(FenSiShuResult fenSiResult);

    void getHaoyou(EmptyResult haoyouResut);

    void addHaoyou(EmptyResult haoyouResult);

    void getHaoYouDongTai(HaoYouDongTaiResult dongTaiResult);

    void deleteAlbums(EmptyResult EmptyResult);
    void  deleteHaoyou(EmptyResult deleteHaoyouResult);
}
