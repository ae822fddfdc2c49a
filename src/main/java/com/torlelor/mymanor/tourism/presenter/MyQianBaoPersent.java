/*
 * Loads a page of the user's wallet log for a MyQianBaoView. getQianbao stores the user id, log
 * type, page index, page size and tag, then starts id 1. That supplier reads the fields when it
 * runs and calls getWalletLog with them. The response goes to getResult, a failure goes through
 * getError to showError, and onDestroy cancels outstanding requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.QianBaoResult;
import com.torlelor.mymanor.tourism.view.MyQianBaoView;

import app.api.ApiService;

public class MyQianBaoPersent extends BasePresenter<MyQianBaoView>{
    //钱包
    private String user_id,type,page_index,page_size,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().getWalletLog(user_id, type, page_index, page_size,tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }
    public void getQianbao(String user_id, String type, String page_index, String page_size, String tag){
        this.user_id = user_id;
        this.type = type;
        this.page_index = page_index;
        this.page_size = page_size;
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
