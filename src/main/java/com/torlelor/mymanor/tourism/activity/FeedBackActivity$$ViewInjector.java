/*
 * Binds FeedBackActivity's four view fields to views in the inflated layout and clears them again.
 * inject looks up each id with findRequiredView and casts the view with castView, and reset sets
 * every field back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class FeedBackActivity$$ViewInjector<T extends FeedBackActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent
    // from source, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The id right_textView fills the field right_button; the description string names the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.right_textView, "field 'right_button'");
    target.right_button = finder.castView(view, R.id.right_textView, "field 'right_button'");
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback'");
    target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.feedback = null;
  }
}
