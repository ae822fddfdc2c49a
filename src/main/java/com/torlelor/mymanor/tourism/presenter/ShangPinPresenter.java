/*
 * Loads product data for the view through ApiService: a generic product detail, product reviews by
 * grade, five type-specific detail endpoints and a paged scenic list. onCreate registers keys 1 to
 * 8, and each public method writes the fields its request reads and then starts that key. The
 * fields are shared, so a later call replaces the values that earlier keys would read. onDestroy
 * cancels requests under the tag most recently stored.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ShangPinView;

import app.api.ApiService;

public class ShangPinPresenter extends BasePresenter<ShangPinView> {
    public ShangPinPresenter() {

    }

    /**
     * productsid is read by keys 1 through 7, so any detail or review call replaces the id that
     * the others would use.
     */
    private String productsid, userid, tag;
    private String grade;
    private String page_index_1, page_size_1, location, category, areaCode;
    private String state1, state2;
    private String site_id;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance()
                        .getProductDetail(productsid, userid, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // Key 2 also reads grade, which only getShangPinPingJia sets.
        restartableFirst(2, () -> ApiService.getInstance()
                        .getProductReviews(productsid, grade, tag),
                (temp, data) -> temp.getShangpinPingjia(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // Keys 3 to 7 call different detail endpoints but all deliver to getNewXiangQing, so the
        // view gets the same callback whichever kind was requested.
        restartableFirst(3, () -> ApiService.getInstance()
                        .getEatProductDetail(productsid, tag),
                (temp, data) -> temp.getNewXiangQing(data), (temp, throwable) -> temp.showError(getError(throwable)));
        restartableFirst(4, () -> ApiService.getInstance()
                        .getTicketDetail(productsid, tag),
                (temp, data) -> temp.getNewXiangQing(data), (temp, throwable) -> temp.showError(getError(throwable)));
        restartableFirst(5, () -> ApiService.getInstance()
                        .getParkDetail(productsid, tag),
                (temp, data) -> temp.getNewXiangQing(data), (temp, throwable) -> temp.showError(getError(throwable)));
        restartableFirst(6, () -> ApiService.getInstance()
                        .getRoomDetail(productsid, tag),
                (temp, data) -> temp.getNewXiangQing(data), (temp, throwable) -> temp.showError(getError(throwable)));
        restartableFirst(7, () -> ApiService.getInstance()
                        .getDisportDetail(productsid, tag),
                (temp, data) -> temp.getNewXiangQing(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // Key 8 passes nine fields positionally, so their order here must match getScenicList, and
        // all of them are set together by getSscenids.
        restartableFirst(8, () -> ApiService.getInstance()
                        .getScenicList(state1, state2, page_index_1, page_size_1, location, category, areaCode, site_id, tag),
                (view, bean) -> view.getScenices(bean), (view, throwable) -> view.showError(getError(throwable)));
    }

    /**
     * 调取商品详情
     *
     * @param productsid
     * @param userid
     */
    public void getShangPin(String productsid, String userid, String tag) {
        // All three fields must be assigned before start(1), because the factory reads them when
        // it runs.
        this.productsid = productsid;
        this.userid = userid;
        this.tag = tag;
        start(1);
    }

    /**
     * 获取商品评价
     *
     * @param productsid
     * @param grade
     */
    public void getShangPinPingJia(String productsid, String grade, String tag) {

        // Sets the product and the grade filter that key 2 reads.
        this.productsid = productsid;
        this.grade = grade;
        this.tag = tag;
        start(2);
    }

    /**
     * Each of the next five methods stores the id in productsid and starts its own key: 3 for this
     * one, then 4, 5, 6 and 7.
     */
    public void getNewXiangQingChi(String id, String tag) {
        this.productsid = id;
        this.tag = tag;
        start(3);
    }

    public void getNewXiangQingMenPiao(String id, String tag) {
        this.productsid = id;
        this.tag = tag;
        start(4);
    }

    public void getNewXiangQingCheWei(String id, String tag) {
        this.productsid = id;
        this.tag = tag;
        start(5);
    }

    public void getNewXiangQingZhu(String id, String tag) {
        this.productsid = id;
        this.tag = tag;
        start(6);
    }

    public void getNewXiangQingYuLe(String id, String tag) {
        this.productsid = id;
        this.tag = tag;
        start(7);
    }

    /**
     * sate1 and sate2 are stored in state1 and state2, and page_index and page_size in the _1
     * fields. The values are passed on unchanged as strings.
     */
    public void getSscenids(String sate1, String sate2, String page_index, String page_size, String location, String category, String areaCode, String site_id, String tag) {
        this.page_index_1 = page_index;
        this.page_size_1 = page_size;
        this.location = location;
        this.tag = tag;
        this.category = category;
        this.areaCode = areaCode;
        this.state1 = sate1;
        this.state2 = sate2;
        this.site_id = site_id;
        start(8);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the latest call reaches cancelRequest.
        ApiService.getInstance().cancelRequest(tag);
    }
}
