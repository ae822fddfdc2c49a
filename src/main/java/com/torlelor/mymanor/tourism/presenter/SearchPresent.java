/*
 * Backs a search screen with eight ApiService requests: a global search, album deletion, site
 * categories, the search log (load, clear, save), recommended scenic spots and keyword
 * suggestions. Each public method stores its arguments in fields and starts its id, and the
 * factories registered in onCreate read those fields when run. Several fields are shared: keywords
 * feeds ids 1, 7 and 8, type feeds ids 1 and 8, and page_index_1 with page_size_1 feed ids 1 and
 * 5. Whatever the latest call left in these fields is what any request reads. onDestroy cancels
 * under the last tag set.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.LikeSearchKeyWordsResult;
import com.torlelor.mymanor.bean.SearchHistoryResult;
import com.torlelor.mymanor.tourism.view.SearchActivityView;

import app.api.ApiService;

public class SearchPresent extends BasePresenter<SearchActivityView> {

    private String type,keywords,albumsid,userid,page_index_1,page_size_1,scenic_id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 1 wraps delivery in showProgress and dismissProgress. The progress indicator is
        // therefore shown only while getResult handles the response, not during the network
        // request.
        restartableFirst(1,
                () -> ApiService.getInstance().searchGlobal(type,keywords,page_index_1,page_size_1,tag),
                (SearchActivityView v, HaoYouDongTaiResult response) -> {
                    v.showProgress();
                    v.getResult(response);
                    v.dismissProgress();
                },
                (SearchActivityView v, Throwable error) -> v.showError(getError(error)));


        restartableFirst(2,
                () -> ApiService.getInstance().deleteAlbums(userid,albumsid,tag),
                (SearchActivityView v, EmptyResult response) -> v.deleteAlbums(response),
                (SearchActivityView v, Throwable error) -> v.showError(getError(error)));

        // Ids 3, 4 and 6 take only tag, so their public methods set nothing else before starting.
        restartableFirst(3,
                () -> ApiService.getInstance().getChannelSiteCategories(tag),
                (SearchActivityView v, CategoryResult response) -> v.getCategory(response),
                (SearchActivityView v, Throwable error) -> v.showError(getError(error)));

        restartableFirst(4,
                () -> ApiService.getInstance().getSearchLog(tag),
                (SearchActivityView v, SearchHistoryResult response) -> v.getSearchHistory(response),
                (SearchActivityView v, Throwable error) -> v.showError(getError(error)));

        // Id 5 reuses page_index_1 and page_size_1 from the search request. It returns a
        // SearchHistoryResult, the same type the search log load in id 4 returns.
        restartableFirst(5,
                () -> ApiService.getInstance().getRecommendScenic(page_index_1,page_size_1,tag),
                (SearchActivityView v, SearchHistoryResult response) -> v.getRecommendScenic(response),
                (SearchActivityView v, Throwable error) -> v.showError(getError(error)));

        restartableFirst(6,
                () -> ApiService.getInstance().deleteSearchLog(tag),
                (SearchActivityView v,CommonResult response) -> v.clearSearchHistory(response),
                (SearchActivityView v, Throwable error) -> v.showError(getError(error)));

        restartableFirst(7,
                () -> ApiService.getInstance().searchKeywords(keywords,tag),
                (SearchActivityView v, LikeSearchKeyWordsResult response) -> v.getLikeSearchKeyWords(response),
                (SearchActivityView v, Throwable error) -> v.showError(getError(error)));

        // Id 8 records scenic_id, type and keywords as a search log entry, and its result arrives
        // in saveSearchHistory.
        restartableFirst(8,
                () -> ApiService.getInstance().saveSearchLog(scenic_id,type,keywords,tag),
                (SearchActivityView v, CommonResult response) -> v.saveSearchHistory(response),
                (SearchActivityView v, Throwable error) -> v.showError(getError(error)));
    }

    public void searchFaXian(String type, String keywords,String page_index_1,String page_size_1,String tag){
        this.type = type;
        this.keywords = keywords;
        this.page_index_1 = page_index_1;
        this.page_size_1 = page_size_1;
        this.tag = tag;
        start(1);
    }


    public void deleteAlbums(String userid, String albumsid,String tag){
        this.userid =userid;
        this.albumsid = albumsid;
        this.tag = tag;
        start(2);
    }

    public void getCategory(String tag){
        this.tag = tag;
        start(3);
    }


    public void getSearchHistory(String tag){
        this.tag = tag;
        start(4);
    }

    /**
     * This overwrites the paging fields that searchFaXian also reads.
     */
    public void getRecommendScenic(String page_index_1, String page_size_1,String tag){
        this.page_index_1 = page_index_1;
        this.page_size_1 = page_size_1;
        this.tag = tag;
        start(5);
    }

    public void clearSearchHistory(String tag){
        this.tag = tag;
        start(6);
    }

    public void getLikeSearchKeyWords(String keywords,String tag){
        this.keywords = keywords;
        this.tag = tag;
        start(7);
    }

    /**
     * The type and keywords set here also replace the values id 1 would read on its next start.
     */
    public void saveSearchHistory(String scenic_id,String type,String keywords,String tag){
        this.scenic_id =scenic_id;
        this.type = type;
        this.keywords = keywords;
        this.tag = tag;
        start(8);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
