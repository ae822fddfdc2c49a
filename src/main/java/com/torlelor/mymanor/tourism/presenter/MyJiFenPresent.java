/*
 * Pages through a user's points log for a MyJiFenView. getJifenjiLv stores the user id, page
 * index, page size, log type and tag in fields, then starts id 1. That supplier reads the fields
 * when it runs and calls getPointLog. The response goes to getResult, and an error is mapped by
 * getError and sent to showError. onDestroy cancels any request still registered under the stored
 * tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.JiFenResult;
import com.torlelor.mymanor.tourism.view.MyJiFenView;

import app.api.ApiService;

public class MyJiFenPresent extends BasePresenter<MyJiFenView>{
    private String user_id,page_index,page_size,type,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().getPointLog(user_id, page_index, page_size, type,tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }
    public void getJifenjiLv(String user_id, String page_index, String page_size, String type, String tag) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.type = type;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除tag相关联的网络请求
        ApiService.getInstance().cancelRequest(tag);
    }
}
