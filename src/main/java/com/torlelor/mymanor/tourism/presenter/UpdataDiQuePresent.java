/*
 * Updates the user's city for UpdataDiQuView. UpdateDiQu stores user_id, city_id and tag, then
 * starts id 1, whose factory sends them to ApiService.updateCity. The result goes to getResult, or
 * getError's text to showError. onDestroy cancels by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.UpdataDiQuView;

import app.api.ApiService;

public class UpdataDiQuePresent extends BasePresenter<UpdataDiQuView> {


    private final static int REQUEST_UPDATE_DI_QU = 1;

    private String user_id;
    private String city_id;
    private String tag;

    /**
     * All three fields are set before start because the factory reads them when it runs.
     */
    public void UpdateDiQu(String user_id, String city_id, String tag) {
        this.user_id = user_id;
        this.city_id = city_id;
        this.tag = tag;
        start(REQUEST_UPDATE_DI_QU);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_UPDATE_DI_QU, () -> ApiService.getInstance()

                        .updateCity(user_id, city_id, tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag is null if UpdateDiQu was never called.
        ApiService.getInstance().cancelRequest(tag);
    }
}
