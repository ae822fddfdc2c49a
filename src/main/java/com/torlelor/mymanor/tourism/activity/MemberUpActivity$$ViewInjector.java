package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class MemberUpActivity$$ViewInjector<T extends MemberUpActivity> implements a_2.c_2<T> {
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.chongzhi, "field 'chongzhi'");
    target.chongzhi = finder.a(view, R.id.chongzhi, "field 'chongzhi'");
    view = finder.a(source, R.id.phone, "field 'phone'");
    target.phone = finder.a(view, R.id.phone, "field 'phone'");
    view = finder.a(source, R.id.jiner, "field 'jiner'");
    target.jiner = finder.a(view, R.id.jiner, "field 'jiner'");
  }

  @Override public void reset(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.chongzhi = null;
    target.phone = null;
    target.jiner = null;
  }
}
