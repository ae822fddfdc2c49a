/*
 * Requests a page of activities recommended for a given activity under id 1 and hands the result
 * or error to a HuoDongSuccessView. getTuiJianHuoDong stores the activity id, page index and page
 * size before starting, since the request lambda reads the fields when it runs.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HuoDongSuccessView;

import app.api.ApiService;

public class HuoDongSuccessPresent extends BasePresenter<HuoDongSuccessView> {

    private String activity_id;
    private String page_index;
    private String page_size;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().getActivityRecommend(activity_id,page_index,page_size,tag),
                HuoDongSuccessView::getResult,
                (huoDongSuccessView, throwable) -> huoDongSuccessView.showError(getError(throwable)));
    }

    public void getTuiJianHuoDong(String activity_id,String page_index,String page_size,String tag){
        this.activity_id = activity_id;
        this.page_index = page_index;
        this.page_size = page_size;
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
