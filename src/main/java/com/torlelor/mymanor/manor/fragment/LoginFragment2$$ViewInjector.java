/*
 * Binds the three views of a LoginFragment2: the phone input, the code input and the send-code
 * button. Each is looked up by id and cast into its field, and reset nulls all three.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class LoginFragment2$$ViewInjector<T extends LoginFragment2> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_username, "field 'login_username'");
    target.login_username = finder.castView(view, R.id.login_username, "field 'login_username'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    // login_getyanzhengma is the button whose label and clickability the countdown in
    // LoginFragment2 updates.
    view = finder.findRequiredView(source, R.id.login_getyanzhengma, "field 'login_getyanzhengma'");
    target.login_getyanzhengma = finder.castView(view, R.id.login_getyanzhengma, "field 'login_getyanzhengma'");
  }

  /**
   * Clears all three fields so the fragment keeps no references to released views.
   */
  @Override public void reset(T target) {
    target.login_username = null;
    target.login_password = null;
    target.login_getyanzhengma = null;
  }
}
