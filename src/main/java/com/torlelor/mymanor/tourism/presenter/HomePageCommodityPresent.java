/*
 * Fetches the home-page product list and passes it, or a converted error, to a
 * HomePageCommodityView. The only input is the tag, which homepageCommodity stores before starting
 * id 1 and which onDestroy later uses to cancel.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HomePageCommodityView;

import app.api.ApiService;

public class HomePageCommodityPresent extends BasePresenter<HomePageCommodityView> {

    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().getProductList(tag),
                HomePageCommodityView::getResult,
                (homePageCommodityView, throwable) -> homePageCommodityView.showError(getError(throwable)));
    }

    public void homepageCommodity(String tag){
        this.tag = tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
