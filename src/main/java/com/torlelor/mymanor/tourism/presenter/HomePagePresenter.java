/*
 * Loads the home-page activity list under id 1 and passes it or an error to a HomePAgeView.
 * huoDongList stores top, strwhere and orderby before starting, since the request lambda reads
 * them when it runs. onDestroy cancels by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HomePAgeView;

import app.api.ApiService;

public class HomePagePresenter extends BasePresenter<HomePAgeView> {
    private String top;
    private String strwhere;
    private String orderby;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().listHomeActivities(top,strwhere,orderby,tag),
                HomePAgeView::getResult,
                (homePAgeView, throwable) -> homePAgeView.showError(getError(throwable)));
    }

    public void huoDongList(String top,String strwhere,String orderby,String tag){
        this.top = top;
        this.strwhere = strwhere;
        this.orderby = orderby;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
