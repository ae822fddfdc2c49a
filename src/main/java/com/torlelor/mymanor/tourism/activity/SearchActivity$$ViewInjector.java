/*
 * Binds the views of a SearchActivity layout to its annotated fields and clears them again. inject
 * looks up each view by resource id through the finder, against whatever source it is handed, and
 * casts it to the field's declared type. reset nulls the same thirteen fields so the activity
 * keeps no view references afterwards. inject has to run after the layout is set, since every
 * lookup is a required one.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The type parameter lets one injector serve SearchActivity or a subclass of it. It writes the
 * fields directly, which works because they have package visibility in SearchActivity and this
 * class sits in the same package.
 */
public class SearchActivity$$ViewInjector<T extends SearchActivity> implements ButterKnife.Injector<T> {
  /**
   * If an id is absent from source, findRequiredView fails with an error that names the field
   * description, so a layout lacking any of these ids stops injection instead of leaving a field
   * null. castView performs the cast and reports the same description on a type mismatch.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // This local is reused for every lookup; only the cast result is stored on the target.
    View view;
    // Each field has a find and cast pair, using the same id as its @InjectView annotation. Adding a
    // bound field means adding a pair here.
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'");
    target.filter_edit = finder.castView(view, R.id.filter_edit, "field 'filter_edit'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.image_delete, "field 'mImageDelete'");
    target.mImageDelete = finder.castView(view, R.id.image_delete, "field 'mImageDelete'");
    view = finder.findRequiredView(source, R.id.search_history, "field 'mSearchHistoryFlowlayout'");
    target.mSearchHistoryFlowlayout = finder.castView(view, R.id.search_history, "field 'mSearchHistoryFlowlayout'");
    view = finder.findRequiredView(source, R.id.linear_search_history, "field 'mLinearSearchHistory'");
    target.mLinearSearchHistory = finder.castView(view, R.id.linear_search_history, "field 'mLinearSearchHistory'");
    view = finder.findRequiredView(source, R.id.tip, "field 'tip'");
    target.tip = finder.castView(view, R.id.tip, "field 'tip'");
    view = finder.findRequiredView(source, R.id.image_refresh, "field 'mImageRefresh'");
    target.mImageRefresh = finder.castView(view, R.id.image_refresh, "field 'mImageRefresh'");
    view = finder.findRequiredView(source, R.id.recommend_scenic, "field 'mRecommendScenicFlowlayout'");
    target.mRecommendScenicFlowlayout = finder.castView(view, R.id.recommend_scenic, "field 'mRecommendScenicFlowlayout'");
    view = finder.findRequiredView(source, R.id.linear_recommend_scenic, "field 'mLinearRecommendScenic'");
    target.mLinearRecommendScenic = finder.castView(view, R.id.linear_recommend_scenic, "field 'mLinearRecommendScenic'");
    view = finder.findRequiredView(source, R.id.linear_result, "field 'mLinearResult'");
    target.mLinearResult = finder.castView(view, R.id.linear_result, "field 'mLinearResult'");
    view = finder.findRequiredView(source, R.id.like_search_recycler, "field 'mLikeSearchRecycler'");
    target.mLikeSearchRecycler = finder.castView(view, R.id.like_search_recycler, "field 'mLikeSearchRecycler'");
  }

  /**
   * Clears exactly the fields that inject sets, in the same order, so a field added to inject
   * needs a matching null assignment here.
   */
  @Override public void reset(T target) {
    target.filter_edit = null;
    target.tv_search = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mImageDelete = null;
    target.mSearchHistoryFlowlayout = null;
    target.mLinearSearchHistory = null;
    target.tip = null;
    target.mImageRefresh = null;
    target.mRecommendScenicFlowlayout = null;
    target.mLinearRecommendScenic = null;
    target.mLinearResult = null;
    target.mLikeSearchRecycler = null;
  }
}
