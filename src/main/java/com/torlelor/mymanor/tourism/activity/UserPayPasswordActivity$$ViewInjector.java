/*
 * Binds six view fields of UserPayPasswordActivity to their layout views and clears them again.
 * inject looks each id up through the finder, which fails if the view is absent, and casts it to
 * the field type, including the custom PasswordView. reset nulls the same fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.PasswordView;

public class UserPayPasswordActivity$$ViewInjector<T extends UserPayPasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The field right_text is bound to the id right_textView, so the two names differ here and in
    // the activity's annotation.
    view = finder.findRequiredView(source, R.id.right_textView, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_textView, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'user_phone'");
    target.user_phone = finder.castView(view, R.id.user_phone, "field 'user_phone'");
    view = finder.findRequiredView(source, R.id.yanzhengma, "field 'yanzhengma'");
    target.yanzhengma = finder.castView(view, R.id.yanzhengma, "field 'yanzhengma'");
    view = finder.findRequiredView(source, R.id.passwordView, "field 'passwordView'");
    target.passwordView = finder.castView(view, R.id.passwordView, "field 'passwordView'");
  }

  /**
   * Clears the fields set in inject; the views must be injected again before use.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.right_text = null;
    target.user_phone = null;
    target.yanzhengma = null;
    target.passwordView = null;
  }
}
