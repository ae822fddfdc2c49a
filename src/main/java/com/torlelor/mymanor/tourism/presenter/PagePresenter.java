/*
 * Serves twelve independent requests for a content page: article pages, hot activities, special
 * products, banners, channel banners, article search, area lists, villages and places. All
 * requests share one set of string fields. Each public method writes the fields its request reads
 * and then calls start with the matching id. The id also fixes which view callback receives the
 * result, and errors from every id go through getError to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.HomePageResult;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.XiangCunBean;
import com.torlelor.mymanor.bean.commentResult;
import com.torlelor.mymanor.tourism.view.PageView;

import app.api.ApiService;

public class PagePresenter extends BasePresenter<PageView> {
    /**
     * The _1 fields belong to the hot-activity and search requests, so calling HotAcitivity or
     * searchFaXian leaves the article-page paging and filters untouched. page_index and page_size
     * are shared by the article pages and the village list.
     */
    private String channel_name, category_id, page_index, page_size, user_id, strwhere, orderby, site_id, tag, top, page_index_1,
            page_size_1, strwhere_1, orderby_1, ids, remarks, location, keywords;
    private String type;
    private String parentId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Ids 1, 2 and 3 send the identical getArticlePage request and differ only in the callback
        // that gets the result: getResult, getGongLve or getZiXun.
        restartableFirst(1,
                () -> ApiService.getInstance().getArticlePage(channel_name, category_id, page_index, page_size, user_id, strwhere, orderby, site_id, tag),
                (mainMvpView, channelId) -> mainMvpView.getResult(channelId),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(2,
                () -> ApiService.getInstance().getArticlePage(channel_name, category_id, page_index, page_size, user_id, strwhere, orderby, site_id, tag),
                (mainMvpView, channelId) -> mainMvpView.getGongLve(channelId),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(3,
                () -> ApiService.getInstance().getArticlePage(channel_name, category_id, page_index, page_size, user_id, strwhere, orderby, site_id, tag),
                (mainMvpView, channelId) -> mainMvpView.getZiXun(channelId),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        // Reads top, strwhere_1 and orderby_1, never the article-page strwhere or orderby.
        restartableFirst(4,
                () -> ApiService.getInstance().listHomeActivities(top, strwhere_1, orderby_1, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getHotAcitivity(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );

        restartableFirst(5,
                () -> ApiService.getInstance().getSpecialProduct(tag),
                (mainMvpView, recommendResult) -> mainMvpView.getCommodity(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );

        // Ids 6 and 10 both call getBanner with remarks. Id 6 delivers to getBanner and id 10 to
        // getSceanList.
        restartableFirst(6,
                () -> ApiService.getInstance().getBanner(remarks, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getBanner(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(7,
                () -> ApiService.getInstance().getChannelBanners(remarks, location, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getScean(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        // Reads type, keywords and the _1 paging fields only.
        restartableFirst(8,
                () -> ApiService.getInstance().searchArticles(type, keywords, page_index_1, page_size_1, tag),
                (mainMvpView, channelId) -> mainMvpView.getFaXian(channelId),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        // Ids 9 and 12 both deliver to getAddress, from getBasicAreas and findPlacesByParentId
        // respectively, so the view handles both lists with one callback.
        restartableFirst(9,
                () -> ApiService.getInstance().getBasicAreas(parentId, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getAddress(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(10,
                () -> ApiService.getInstance().getBanner(remarks, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getSceanList(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        // Reuses the article-page paging fields, so values from the last PageList-style call apply
        // if getXiangCun was not called since.
        restartableFirst(11,
                () -> ApiService.getInstance().listVillages(page_index, page_size, tag),
                (mainMvpView, channelId) -> mainMvpView.getXiangCun(channelId),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(12,
                () -> ApiService.getInstance().findPlacesByParentId(parentId, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getAddress(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }

    /**
     * Overwrites page_index and page_size, which ids 1–3 also read.
     */
    public void getXiangCun(String page_index, String page_size, String tag) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(11);

    }

    /**
     * Starts id 9 (getBasicAreas), while getNewAddress starts id 12 (findPlacesByParentId) with
     * the same two fields.
     */
    public void getAddress(String parentId, String tag) {
        this.tag = tag;
        this.parentId = parentId;
        start(9);
    }

    public void getNewAddress(String parentId, String tag) {
        this.tag = tag;
        this.parentId = parentId;
        start(12);
    }

    /**
     * Writes the _1 paging fields, not page_index and page_size.
     */
    public void searchFaXian(String type, String keywords, String page_index_1, String page_size_1, String tag) {
        this.type = type;
        this.keywords = keywords;
        this.page_index_1 = page_index_1;
        this.page_size_1 = page_size_1;
        this.tag = tag;
        start(8);

    }

    /**
     * PageList, gongLveList and ziXunList write the same nine fields in the same way; they differ
     * only in the id started, and so in the view callback.
     */
    public void PageList(String channel_name, String category_id, String page_index, String page_size, String user_id,
                         String strwhere, String orderby, String site_id, String tag) {
        this.channel_name = channel_name;
        this.category_id = category_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.user_id = user_id;
        this.strwhere = strwhere;
        this.orderby = orderby;
        this.site_id = site_id;
        this.tag = tag;
        start(1);
    }

    public void gongLveList(String channel_name, String category_id, String page_index, String page_size, String user_id,
                            String strwhere, String orderby, String site_id, String tag) {
        this.channel_name = channel_name;
        this.category_id = category_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.user_id = user_id;
        this.strwhere = strwhere;
        this.orderby = orderby;
        this.site_id = site_id;
        this.tag = tag;
        start(2);
    }

    public void ziXunList(String channel_name, String category_id, String page_index, String page_size, String user_id,
                          String strwhere, String orderby, String site_id, String tag) {
        this.channel_name = channel_name;
        this.category_id = category_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.user_id = user_id;
        this.strwhere = strwhere;
        this.orderby = orderby;
        this.site_id = site_id;
        this.tag = tag;
        start(3);
    }

    /**
     * Only top, strwhere_1, orderby_1 and tag are written, which is all restartable 4 reads.
     */
    public void HotAcitivity(String top, String strwhere_1, String orderby_1, String tag) {
        this.top = top;
        this.strwhere_1 = strwhere_1;
        this.orderby_1 = orderby_1;
        this.tag = tag;
        start(4);
    }

    /**
     * getSpecialProduct takes only the tag.
     */
    public void getCommodity(String tag) {
        this.tag = tag;
        start(5);

    }

    public void getBanner(String remarks, String tag) {
        this.remarks = remarks;
        this.tag = tag;
        start(6);
    }

    /**
     * location is read only by id 7.
     */
    public void getScean(String remarks, String location, String tag) {
        this.remarks = remarks;
        this.location = location;
        this.tag = tag;
        start(7);

    }

    /**
     * Same request as getBanner but started under id 10, so the result lands in getSceanList.
     */
    public void getSceanList(String remarks, String tag) {
        this.remarks = remarks;
        this.tag = tag;
        start(10);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag left by the most recent request method.
        ApiService.getInstance().cancelRequest(tag);
    }
}
