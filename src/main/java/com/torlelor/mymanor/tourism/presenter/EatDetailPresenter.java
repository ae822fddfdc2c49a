/*
 * Loads one eat-detail record for its view. getEatDetails stores the ids and tag and then starts
 * request 1, whose factory reads those fields and calls getEat. The result goes to view.getResult
 * and a failure to view.showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.EatDetailView;

import app.api.ApiService;

public class EatDetailPresenter extends BasePresenter<EatDetailView> {
    private String ids;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getEat(ids, tag),
                (view,result)->view.getResult(result),
                (view,s)->view.showError(getError(s)));
    }

    public void getEatDetails(String ids, String tag) {
        this.tag = tag;
        this.ids = ids;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests filed under the tag stored most recently.
        ApiService.getInstance().cancelRequest(tag);
    }
}
