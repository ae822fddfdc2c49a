/*
 * Loads scenic-spot data for a XiuXianView through ApiService. onCreate ties five integer ids to
 * request factories and to result and error callbacks on the view. Each public method stores its
 * arguments in fields and then calls start with one id. The factories read those fields only when
 * they run, so every argument must be stored before start. Fields such as location and tag are
 * shared between requests, and a later call overwrites them.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.XiuXianView;

import app.api.ApiService;

public class XiuXianPresent extends BasePresenter<XiuXianView> {

    /**
     * The _1 fields feed the listing requests 1 and 4, and the _2 fields feed the keyword search
     * 2, so a search leaves the listing's paging untouched. location is read by all three
     * requests.
     */
    private String page_index_1, page_size_1, location, keywords, page_index_2, page_size_2, category, areaCode, state1, state2;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 4 is the listing variant that also sends state1 and state2. It reports to the same
        // view.getResult as id 1.
        restartableFirst(4, () -> ApiService.getInstance().getScenicList(state1, state2, page_index_1, page_size_1, location, category, areaCode, "", tag)
                , (view, bean) -> view.getResult(bean), (view, e) -> view.showError(getError(e)));

        restartableFirst(1, () -> ApiService.getInstance().getScenicPage(page_index_1, page_size_1, location, category, areaCode, tag)
                , (view, bean) -> view.getResult(bean), (view, e) -> view.showError(getError(e)));

        restartableFirst(2, () -> ApiService.getInstance().findScenics(keywords, page_index_2, page_size_2, location, tag)
                , (view, bean) -> view.findSscenids(bean), (view, e) -> view.showError(getError(e)));

        restartableFirst(3, () -> ApiService.getInstance().getChannelSiteCategories(tag)
                , (view, result) -> view.getCategory(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(5, () -> ApiService.getInstance().isRecommendScenic(tag)
                , (view, result) -> view.isRecommend(result), (view, e) -> view.showError(getError(e)));
    }


    public void getSscenids(String page_index, String page_size, String location, String category, String areaCode, String p_tag) {
        this.page_index_1 = page_index;
        this.page_size_1 = page_size;
        this.location = location;
        this.tag = p_tag;
        this.category = category;
        this.areaCode = areaCode;
        start(1);
    }

    /**
     * Unlike the overload above, this one also sets state1 and state2 and runs id 4 instead of id
     * 1.
     */
    public void getSscenids(String state1, String state2,String page_index, String page_size, String location, String category, String areaCode, String p_tag) {
        this.page_index_1 = page_index;
        this.page_size_1 = page_size;
        this.location = location;
        this.tag = p_tag;
        this.category = category;
        this.areaCode = areaCode;
        this.state1 = state1;
        this.state2 = state2;
        start(4);
    }

    public void findSscenids(String keywords, String page_index, String page_size, String location, String p_tag) {
        this.keywords = keywords;
        this.page_index_2 = page_index;
        this.page_size_2 = page_size;
        this.location = location;
        this.tag = p_tag;
        start(2);
    }

    public void getCategory(String tag) {
        this.tag = tag;
        start(3);
    }

    public void isRecommend(String tag) {
        this.tag = tag;
        start(5);
    }

    /**
     * Every public method overwrites this, so onDestroy cancels requests using whichever tag was
     * stored last.
     */
    private String tag;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
