/*
 * Records a bill entry through insertBill and loads a seller's goods for a scenic_id through
 * getSellerGoods. getAddJiZhangResult stores the entry fields and starts the insert. getAllGoods
 * stores scenic_id and starts the goods load. Results go to getResult and AllGoods on the view,
 * and errors go to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AddJiZhangView;

import app.api.ApiService;

public class AddJiZhangPresent extends BasePresenter<AddJiZhangView> {
    /**
     * money, coin and count_spec stay strings and are passed to insertBill unchanged; nothing is
     * parsed or checked here.
     */
    private String vid, goodsName, count_spec, money, coin, tag;
    private String scenic_id;
    private static final int ADDJIZHANG = 1;
    private static final int ALLGOODS = 2;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(ADDJIZHANG, () ->
                        ApiService.getInstance().insertBill(vid, goodsName, count_spec, money, coin, tag),
                (addJiZhangView, emptyResult) ->
                        addJiZhangView.getResult(emptyResult),
                (addJiZhangView, throwable) ->
                        addJiZhangView.showError(getError(throwable)));
        restartableFirst(ALLGOODS, () ->
                        ApiService.getInstance().getSellerGoods(scenic_id, tag),
                (addJiZhangView, allGoodsResult) ->
                        addJiZhangView.AllGoods(allGoodsResult),
                (addJiZhangView, throwable) ->
                        addJiZhangView.showError(getError(throwable)));
    }

    public void getAddJiZhangResult(String vid, String goodsName, String count_spec, String money, String coin,String tag) {
        this.vid = vid;
        this.goodsName = goodsName;
        this.count_spec = count_spec;
        this.money = money;
        this.coin = coin;
        this.tag=tag;
        start(ADDJIZHANG);
    }

    /**
     * Only scenic_id and tag change here; the bill fields keep their values.
     */
    public void getAllGoods(String scenic_id, String tag) {
        this.scenic_id = scenic_id;
        this.tag = tag;
        start(ALLGOODS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag from whichever of the two methods was called last.
        ApiService.getInstance().cancelRequest(tag);
    }
}
