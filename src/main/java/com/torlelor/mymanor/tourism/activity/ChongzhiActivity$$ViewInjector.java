/*
 * Binds left_back, toolbar_title and pwd_view of ChongzhiActivity by resource id, casting each
 * view to its field's type, and reset nulls the same three fields; a missing id makes inject fail
 * through findRequiredView.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.PasswordView;

public class ChongzhiActivity$$ViewInjector<T extends ChongzhiActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.left_back = (AppCompatImageButton)finder.castView((View)finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");
    target.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    // castView fails if the view under pwd_view is not a PasswordView or a subclass of it.
    target.pwd_view = (PasswordView)finder.castView((View)finder.findRequiredView(source, R.id.pwd_view, "field 'pwd_view'"), R.id.pwd_view, "field 'pwd_view'");
  }

  @Override
  public void reset(T target) {
    target.left_back = null;
    target.toolbar_title = null;
    target.pwd_view = null;
  }
}
