/*
 * Loads the home page in three independent parts. Task 1 fetches the top block, task 2 the centre
 * block and task 3 a paged bottom list, each routed to its own NewHomePageView callback, with
 * errors going to showError. Each public getter stores its arguments and starts its own id, and no
 * task reads another's fields, so they can be started in any order. All three share one tag field,
 * and onDestroy cancels by whichever tag was set last.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NewHomePageView;

import app.api.ApiService;

public class NewHomePagePresent extends BasePresenter<NewHomePageView> {
    private String tag;
    private String page_index;
    private String page_size;
    private String location;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().getTopIndex(tag);
        }, NewHomePageView::getResult, (view, e) -> view.showError(getError(e)));

        restartableFirst(2,()->{
            return ApiService.getInstance().getCenterIndex(tag);
        },NewHomePageView::getCenter,(view, e) -> view.showError(getError(e)));

        restartableFirst(3,()->{
            // page_index and page_size are strings passed through unchanged; only getBottomData
            // assigns them.
            return ApiService.getInstance().getBottomIndex(page_index,page_size,location,tag);
        },NewHomePageView::getBottom,(view, e) -> view.showError(getError(e)));
    }

    public void getTopData(String tag) {
        this.tag = tag;
        start(1);
    }

    public void getCenterData(String tag){
        this.tag = tag;
        start(2);
    }

    public void getBottomData(String page_index,
                        String page_size,
                        String location,
                        String tag){
        this.page_index = page_index;
        this.page_size = page_size;
        this.location = location;
        this.tag = tag;
        start(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
