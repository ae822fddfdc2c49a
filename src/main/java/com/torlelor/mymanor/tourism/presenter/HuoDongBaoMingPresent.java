/*
 * Requests a page of an activity's sign-ups under id 1 and passes it or an error to a
 * HuoDongBaoMingView. huoDongBaoMingList stores the page, the filter and the activity id first,
 * because the lambda reads the fields when it runs.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HuoDongBaoMingView;

import app.api.ApiService;

public class HuoDongBaoMingPresent extends BasePresenter<HuoDongBaoMingView> {

    private String page_index;
    private String pag_size;
    private String strwhere;
    private String id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().listParticipants(page_index,pag_size,strwhere,id,tag),
                HuoDongBaoMingView::getResult,
                (huoDongBaoMingView, throwable) -> huoDongBaoMingView.showError(getError(throwable)));
    }

    public void huoDongBaoMingList(String page_index,String pag_size,String strwhere,String id,String tag){
        this.id = id;
        this.page_index = page_index;
        this.pag_size = pag_size;
        this.strwhere = strwhere;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the last call only.
        ApiService.getInstance().cancelRequest(tag);
    }
}
