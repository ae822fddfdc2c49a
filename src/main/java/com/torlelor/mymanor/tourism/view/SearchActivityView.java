/*
 * Serves a search screen: BaseView carries HaoYouDongTaiResult, and further callbacks receive the
 * search history, suggested keywords, categories and recommended scenic entries, plus the results
 * of saving history, clearing history and deleting albums.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.LikeSearchKeyWordsResult;
import com.torlelor.mymanor.bean.SearchHistoryResult;

public interface SearchActivityView extends BaseView<HaoYouDongTaiResult> {
    void getSearchHistory(SearchHistoryResult result);

    void getLikeSearchKeyWords(LikeSearchKeyWordsResult result);

    void saveSearchHistory(CommonResult result);

    void clearSearchHistory(CommonResult result);

    void getCategory(CategoryResult result);

    /**
     * Recommended scenic entries arrive as a SearchHistoryResult, the same type that
     * getSearchHistory takes.
     */
    void getRecommendScenic(SearchHistoryResult searchHistoryResult);

    void deleteAlbums(EmptyResult emptyResult);
}
