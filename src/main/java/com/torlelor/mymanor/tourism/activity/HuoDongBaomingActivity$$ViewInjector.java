package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

/**
 * Binds the four annotated views of HuoDongBaomingActivity. The casts are checked only at run
 * time, so each id must refer to a view of the declared class.
 */
public class HuoDongBaomingActivity$$ViewInjector<T extends HuoDongBaomingActivity> implements a_2.c_2<T> {
	@Override public void inject(final a_2.b_2 finder, final T target, Object source) {
		View view;
		view = (View) finder.a(source, R.id.back_linearlayout, "field 'back_linearlayout'");
		target.back_linearlayout = (LinearLayout) finder.a(view, R.id.back_linearlayout, "field 'back_linearlayout'");
		view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
		target.toolbar_title = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
		view = (View) finder.a(source, R.id.right_button, "field 'right_button'");
		target.right_button = (AppCompatImageButton) finder.a(view, R.id.right_button, "field 'right_button'");
		view = (View) finder.a(source, R.id.listView, "field 'listView'");
		target.listView = (PullToRefreshListView) finder.a(view, R.id.listView, "field 'listView'");
	}

	/**
	 * This nulls the same four fields inject assigns. Any field added to inject needs a matching
	 * line here.
	 */
	@Override public void reset(T target) {
		target.back_linearlayout = null;
		target.toolbar_title = null;
		target.right_button = null;
		target.listView = null;
	}
}
