/*
 * Binds the four view fields of HuoDongBaomingActivity from the layout when ButterKnife.inject
 * runs, and nulls them again in reset. The four fields are the back area, the title, the right
 * button and the pull-to-refresh list. Each id is found with findRequiredView and cast to the
 * field's declared type. A missing id or a wrong view type stops injection with an error that
 * names the field.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class HuoDongBaomingActivity$$ViewInjector<T extends HuoDongBaomingActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.back_linearlayout, "field 'back_linearlayout'");
		target.back_linearlayout = (LinearLayout) finder.castView(view, R.id.back_linearlayout, "field 'back_linearlayout'");
		view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
		target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
		view = (View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
		target.right_button = (AppCompatImageButton) finder.castView(view, R.id.right_button, "field 'right_button'");
		view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
		target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
	}

	/**
	 * Drops the same four references, so after reset the target no longer holds its old views.
	 */
	@Override public void reset(T target) {
		target.back_linearlayout = null;
		target.toolbar_title = null;
		target.right_button = null;
		target.listView = null;
	}
}
