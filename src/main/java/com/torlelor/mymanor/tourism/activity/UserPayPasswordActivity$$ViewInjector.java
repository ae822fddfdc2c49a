package com.torlelor.mymanor.tourism.activity;

import viewinjection.ViewBinder;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.PassWordView;

public class UserPayPasswordActivity$$ViewInjector<T extends UserPayPasswordActivity> implements ViewBinder.Injector<T> {
  @Override public void inject(final ViewBinder.Finder finder, final T target, Object source) {
    View view;
    view = finder.findView(source, R.Id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.Id.toolbar, "field 'toolbar'");
    view = finder.findView(source, R.Id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.Id.toolbar_title, "field 'toolbar_title'");
    view = finder.findView(source, R.Id.right_textView, "field 'right_text'");
    target.right_text = finder.castView(view, R.Id.right_textView, "field 'right_text'");
    view = finder.findView(source, R.Id.user_phone, "field 'user_phone'");
    target.user_phone = finder.castView(view, R.Id.user_phone, "field 'user_phone'");
    view = finder.findView(source, R.Id.yanzhengma, "field 'yanzhengma'");
    target.yanzhengma = finder.castView(view, R.Id.yanzhengma, "field 'yanzhengma'");
    view = finder.findView(source, R.Id.passwordView, "field 'passwordView'");
    target.passwordView = finder.castView(view, R.Id.passwordView, "field 'passwordView'");
  }

  /**
   * Nulls the same six fields that inject sets.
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
