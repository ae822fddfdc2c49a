/*
 * Requests a greenhouse's monitoring history from ApiService.getMonitorHistory with a code and
 * page_index and passes each result to MonitorHistoryView.getResult. getMonitorHistory overwrites
 * all four fields and then calls start(1), so each call replaces the page requested before, and
 * the factory reads the fields when it runs. Errors are mapped by getError and shown with
 * showError.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.MonitorHistoryView;

import app.api.ApiService;

public class MonitorHistoryPresenter extends BasePresenter<MonitorHistoryView> {

    private String greenhouseid,code,page_index,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //获取大棚监控历史记录
        restartableFirst(1, () -> ApiService.getInstance()
                        .getMonitorHistory(greenhouseid,code,page_index,tag),
                MonitorHistoryView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 获取大棚监控历史纪录
     * @param greenhouseid  大棚ID
     * @param tag
     */
    public void getMonitorHistory(String greenhouseid,String code,String page_index,String tag){
        this.greenhouseid = greenhouseid;
        this.code = code;
        this.page_index = page_index;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
