package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Fills and clears the four view fields of MemberReportActivity. inject and reset must list the
 * same fields, and each field is filled by two finder.a calls using one id.
 */
public class MemberReportActivity$$ViewInjector<T extends MemberReportActivity> implements a_2.c_2<T> {
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.tijiao, "field 'tijiao'");
    target.tijiao = finder.a(view, R.id.tijiao, "field 'tijiao'");
    view = finder.a(source, R.id.phone, "field 'phone'");
    target.phone = finder.a(view, R.id.phone, "field 'phone'");
  }

  @Override public void reset(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.tijiao = null;
    target.phone = null;
  }
}
