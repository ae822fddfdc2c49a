/*
 * Binds FeedBackActivity's toolbar title, toolbar, text input and confirm view from the layout to
 * its fields, and reset nulls the same four fields. inject fails when any of the four ids is
 * missing. The quoted text names the target field, as when id toolbar_title goes into
 * mToolbarTitle.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class FeedBackActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.FeedBackActivity> implements ButterKnife.Injector<T> {


 @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.feedback_content, "field 'feedback_content'");
    target.feedback_content = (EditText) finder.castView(view, R.id.feedback_content, "field 'feedback_content'");
    // feedback_confirm is cast to TextView, so the view under this id must be a TextView or a
    // subclass of it.
    view = (View) finder.findRequiredView(source, R.id.feedback_confirm, "field 'feedback_confirm'");
    target.feedback_confirm = (TextView) finder.castView(view, R.id.feedback_confirm, "field 'feedback_confirm'");
  }

 @Override
  public void reset(T target) {
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.feedback_content = null;
    target.feedback_confirm = null;
  }
}
