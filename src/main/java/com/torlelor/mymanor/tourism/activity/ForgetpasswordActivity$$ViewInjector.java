/*
 * Binds the six view fields of ForgetpasswordActivity. inject finds each id in source with
 * findRequiredView and casts the view with castView, and reset nulls every field. A missing id
 * makes findRequiredView fail with a message naming the field.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ForgetpasswordActivity$$ViewInjector<T extends ForgetpasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // left_back is cast to AppCompatImageButton and rl_next to Button, so the views at those ids
    // must be of those types or the cast fails.
    view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
    target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_yanzheng, "field 'et_yanzheng'");
    target.et_yanzheng = finder.castView(view, R.id.et_yanzheng, "field 'et_yanzheng'");
    view = finder.findRequiredView(source, R.id.rl_next, "field 'rl_next'");
    target.rl_next = finder.castView(view, R.id.rl_next, "field 'rl_next'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  /**
   * After reset the activity's fields are null again, so they must not be used until the next
   * inject.
   */
  @Override public void reset(T target) {
    target.left_back = null;
    target.toolbar_title = null;
    target.et_phone = null;
    target.et_yanzheng = null;
    target.rl_next = null;
    target.textView = null;
  }
}
