/*
 * Lists and deletes the user's footprint records for a MyFootPrintView. getMyFootPrintList stores
 * only the tag and starts id 1, which calls getFootMarkList. deleteMyFootPrint stores the ids to
 * remove and the tag, then starts id 2, which calls deleteFootMark and reports back through the
 * view's deleteMyFootPrint. Errors from either request are converted by getError, and onDestroy
 * cancels pending calls under the last stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyFootPrintResult;
import com.torlelor.mymanor.tourism.view.MyFootPrintView;

import app.api.ApiService;

public class MyFootPrintPresenter extends BasePresenter<MyFootPrintView>{
    private String tag,footmark_ids;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().getFootMarkList(tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        restartableFirst(2,
                ()->ApiService.getInstance().deleteFootMark(footmark_ids,tag),
                (view, result) -> {
                    view.deleteMyFootPrint(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }
    public void getMyFootPrintList(String tag){
        this.tag = tag;
        start(1);
    }
    /**
     * footmark_ids is forwarded as a single string, so the caller has to join several ids into
     * whatever form deleteFootMark expects.
     */
    public void deleteMyFootPrint(String footmark_ids,String tag){
        this.footmark_ids = footmark_ids;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除tag相关联的网络请求
        ApiService.getInstance().cancelRequest(tag);
    }
}
