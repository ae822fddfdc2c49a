/*
 * Fetches a reservation detail by ticket_id and listType through ApiService.getReservationDetail
 * and delivers it to MerchandiseDetailView.getResult, or the getError message to showError.
 * getMerchandiseDetail stores all three arguments before start(1), because the factory registered
 * in onCreate reads the fields at run time. onDestroy cancels under the stored tag.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.MerchandiseDetailView;

import app.api.ApiService;

public class MerchandiseDetailPresenter extends BasePresenter<MerchandiseDetailView> {

    private String ticket_id,listType,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance()
                        .getReservationDetail(ticket_id,listType,tag),
                MerchandiseDetailView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 获取预约详情
     * @param listType
     * @param tag
     */
    public void getMerchandiseDetail(String ticket_id,String listType,String tag){
        this.ticket_id = ticket_id;
        this.listType = listType;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
