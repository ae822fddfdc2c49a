/*
 * Binds the eighteen view fields of a NongJiaoActivity, or of a subclass, to the views with
 * matching ids, and clears them again. inject looks up each id in the given source and casts the
 * view to the field's type. reset nulls every field that inject assigned, so the two calls are
 * meant to be used as a pair.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyListView;

/**
 * The bound fields are package-private in NongJiaoActivity, so this class must stay in the same
 * package to assign them.
 */
public class NongJiaoActivity$$ViewInjector<T extends NongJiaoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source, and castView fails the same way when the view has a different type, so a layout
        // change surfaces here rather than as a later null.
        target.left_back = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.listView_1 = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_1, "field 'listView_1'"), R.id.listView_1, "field 'listView_1'");
        target.listView_2 = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_2, "field 'listView_2'"), R.id.listView_2, "field 'listView_2'");
        target.listView_3 = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_3, "field 'listView_3'"), R.id.listView_3, "field 'listView_3'");
        target.listView_4 = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_4, "field 'listView_4'"), R.id.listView_4, "field 'listView_4'");
        target.listView_5 = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_5, "field 'listView_5'"), R.id.listView_5, "field 'listView_5'");
        target.linearLayout_1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_1, "field 'linearLayout_1'"), R.id.linearLayout_1, "field 'linearLayout_1'");
        target.linearLayout_2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_2, "field 'linearLayout_2'"), R.id.linearLayout_2, "field 'linearLayout_2'");
        target.linearLayout_3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_3, "field 'linearLayout_3'"), R.id.linearLayout_3, "field 'linearLayout_3'");
        target.linearLayout_4 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_4, "field 'linearLayout_4'"), R.id.linearLayout_4, "field 'linearLayout_4'");
        target.linearLayout_5 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_5, "field 'linearLayout_5'"), R.id.linearLayout_5, "field 'linearLayout_5'");
        target.more_1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.more_1, "field 'more_1'"), R.id.more_1, "field 'more_1'");
        target.more_2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.more_2, "field 'more_2'"), R.id.more_2, "field 'more_2'");
        target.more_3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.more_3, "field 'more_3'"), R.id.more_3, "field 'more_3'");
        target.more_4 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.more_4, "field 'more_4'"), R.id.more_4, "field 'more_4'");
        target.more_5 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.more_5, "field 'more_5'"), R.id.more_5, "field 'more_5'");
        // The scroll view is bound last, but order does not matter here because each assignment is
        // independent; every field must be listed to match reset.
        target.nongjiao_scrollview = (PullToRefreshScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nongjiao_scrollview, "field 'nongjiao_scrollview'"), R.id.nongjiao_scrollview, "field 'nongjiao_scrollview'");
    }

    /**
     * After reset, the activity holds no view references, so any use of these fields before the
     * next inject throws a NullPointerException.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.listView_1 = null;
        target.listView_2 = null;
        target.listView_3 = null;
        target.listView_4 = null;
        target.listView_5 = null;
        target.linearLayout_1 = null;
        target.linearLayout_2 = null;
        target.linearLayout_3 = null;
        target.linearLayout_4 = null;
        target.linearLayout_5 = null;
        target.more_1 = null;
        target.more_2 = null;
        target.more_3 = null;
        target.more_4 = null;
        target.more_5 = null;
        target.nongjiao_scrollview = null;
    }
}
