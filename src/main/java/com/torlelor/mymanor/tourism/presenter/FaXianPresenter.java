/*
 * Lists and searches articles for its view. faXianList fills the paging and filter fields and
 * starts request 1 (getArticlePage). searchFaXian fills a separate set of fields, including
 * page_index_1 and page_size_1, and starts request 2 (searchArticles), so a search does not
 * overwrite the list's paging state. All values are passed on as the strings given, and tag is the
 * only field both paths write.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.FaXianView;

import app.api.ApiService;

public class FaXianPresenter extends BasePresenter<FaXianView>  {

    private String category_id;
    private String channel_name;
    private String orderby;
    private String page_index, page_size, user_id, strwhere, site_id;
    private String tag;
    /**
     * Search-only parameters, kept apart from the list fields above so the two requests can be
     * rerun independently.
     */
    private String type, keywords, page_index_1, page_size_1;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getArticlePage(channel_name, category_id, page_index, page_size, user_id, strwhere, orderby, site_id, tag),
                (view, bean) -> view.getResult(bean),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ApiService.getInstance().searchArticles(type, keywords, page_index_1, page_size_1, tag),
                (view, bean) -> view.SearchFaXian(bean),
                (view, s) -> view.showError(getError(s)));

    }

    public void searchFaXian(String type, String keywords, String page_index_1, String page_size_1,String tag) {
        this.type = type;
        this.keywords = keywords;
        this.page_index_1 = page_index_1;
        this.page_size_1 = page_size_1;
        this.tag = tag;
        start(2);
    }

    public void faXianList(String channel_name, String category_id, String page_index, String page_size, String user_id, String strwhere, String orderby, String site_id,String tag) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag of whichever of the two methods ran last.
        ApiService.getInstance().cancelRequest(tag);
    }
}
