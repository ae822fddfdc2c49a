/*
 * Presenter that loads one page of collected items. getCollect stores the page index, page size
 * and tag, then start(1) calls getCollects with them. The result goes to getResult, and failures
 * are mapped by getError and shown through showError. onDestroy cancels requests under the stored
 * tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.CollectView;

import app.api.ApiService;

public class CollectPresent extends BasePresenter<CollectView> {
    private String page_index,page_size,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().getCollects(page_index,page_size,tag),
                (collectView,result)->{collectView.getResult(result);},
                (collectActivity,throwable)->{collectActivity.showError(getError(throwable));});
    }
    public void getCollect(String page_index,String page_size,String tag){
        this.page_index=page_index;this.page_size=page_size;this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
