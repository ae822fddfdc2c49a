/*
 * Binds the five views of a LoginFragment: username and password inputs, the layout around the
 * password, the remember-password box and the forgot-password link. Each is looked up by id and
 * cast to its field's type, and reset nulls all five.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class LoginFragment$$ViewInjector<T extends LoginFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source layout. The quoted field name
    // is used in that failure message.
    view = finder.findRequiredView(source, R.id.login_username, "field 'login_username'");
    target.login_username = finder.castView(view, R.id.login_username, "field 'login_username'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    view = finder.findRequiredView(source, R.id.login_password_1, "field 'login_password_1'");
    target.login_password_1 = finder.castView(view, R.id.login_password_1, "field 'login_password_1'");
    view = finder.findRequiredView(source, R.id.login_remeberpw, "field 'login_remeberpw'");
    target.login_remeberpw = finder.castView(view, R.id.login_remeberpw, "field 'login_remeberpw'");
    view = finder.findRequiredView(source, R.id.login_forgetpw, "field 'login_forgetpw'");
    target.login_forgetpw = finder.castView(view, R.id.login_forgetpw, "field 'login_forgetpw'");
  }

  /**
   * Clears every bound field, so the fragment holds no stale view references after reset.
   */
  @Override public void reset(T target) {
    target.login_username = null;
    target.login_password = null;
    target.login_password_1 = null;
    target.login_remeberpw = null;
    target.login_forgetpw = null;
  }
}
