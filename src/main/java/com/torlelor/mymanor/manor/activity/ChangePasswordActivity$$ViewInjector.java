/*
 * Binds the password screen's header and three text fields into the activity and releases them
 * again. inject finds each id with findRequiredView and casts it with castView, failing with the
 * quoted field name if a view is absent or of another type. reset nulls the same four fields, so
 * the activity must not touch them afterwards until inject runs again.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class ChangePasswordActivity$$ViewInjector<T extends ChangePasswordActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is overwritten by each lookup; only the typed field keeps a reference.
    View view;
    view = (View) finder.findRequiredView(source, R.id.changepassword_xheader, "field 'changepassword_xheader'");
    target.changepassword_xheader = (XHeader)finder.castView(view, R.id.changepassword_xheader, "field 'changepassword_xheader'");
    view = (View) finder.findRequiredView(source, R.id.changepassword_oldpw, "field 'changepassword_oldpw'");
    target.changepassword_oldpw = (EditText)finder.castView(view, R.id.changepassword_oldpw, "field 'changepassword_oldpw'");
    view = (View) finder.findRequiredView(source, R.id.changepassword_newpw, "field 'changepassword_newpw'");
    target.changepassword_newpw = (EditText)finder.castView(view, R.id.changepassword_newpw, "field 'changepassword_newpw'");
    view = (View) finder.findRequiredView(source, R.id.changepassword_surepw, "field 'changepassword_surepw'");
    target.changepassword_surepw = (EditText)finder.castView(view, R.id.changepassword_surepw, "field 'changepassword_surepw'");
  }

  @Override
  public void reset(T target) {
    target.changepassword_xheader = null;
    target.changepassword_oldpw = null;
    target.changepassword_newpw = null;
    target.changepassword_surepw = null;
  }
}
