/*
 * Binds the four view fields of HuoDongActivity from a layout source and clears them again. inject
 * finds each id with findRequiredView, casts the view to the field's declared type and assigns it,
 * and reset sets the same four fields back to null. The activity triggers inject through
 * ButterKnife.inject(this), right after setContentView.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class HuoDongActivity$$ViewInjector<T extends HuoDongActivity> implements ButterKnife.Injector<T> {
	/**
	 * If any of the four ids is absent or its view has another type, the lookup fails with an
	 * error that names the field, so the layout must contain all four views.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
		target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
		view = (View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
		target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
		view = (View) finder.findRequiredView(source, R.id.textView, "field 'textView'");
		target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
	}

	@Override public void reset(T target) {
		target.toolbar = null;
		target.toolbar_title = null;
		target.imageView = null;
		target.textView = null;
	}
}
