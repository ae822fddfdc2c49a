/*
 * Loads one goods item's detail by id through ApiService for a GoodsDetailView. viewGoodsDetail
 * stores the id and tag, then start(1) runs the request registered in onCreate, whose result goes
 * to getResult and whose error goes through getError to showError. onDestroy cancels work under
 * the stored tag.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.GoodsDetailView;

import app.api.ApiService;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {

    private String shangpinid,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //获取商品详情
        restartableFirst(1, () -> ApiService.getInstance()
                        .getGoodsDetail(shangpinid,tag),
                GoodsDetailView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 查看商品详情
     * @param shangpinid    商品ID
     */
    public void viewGoodsDetail(String shangpinid,String tag){
        this.shangpinid = shangpinid;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
