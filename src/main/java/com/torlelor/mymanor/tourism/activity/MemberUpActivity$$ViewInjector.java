/*
 * Binds MemberUpActivity's five annotated views to its layout through the ButterKnife Finder and
 * clears them in reset. Each lookup fails with the quoted field name if the id is missing from the
 * inflated layout. Each cast targets the declared field type: TextView for toolbar_title and
 * chongzhi, EditText for phone and jiner.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class MemberUpActivity$$ViewInjector<T extends MemberUpActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Here R.id.chongzhi is the submit view in activity_member_up, a different layout from the
    // menu entry with the same id in MemberManagementActivity.
    view = finder.findRequiredView(source, R.id.chongzhi, "field 'chongzhi'");
    target.chongzhi = finder.castView(view, R.id.chongzhi, "field 'chongzhi'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.jiner, "field 'jiner'");
    target.jiner = finder.castView(view, R.id.jiner, "field 'jiner'");
  }

  @Override public void reset(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.chongzhi = null;
    target.phone = null;
    target.jiner = null;
  }
}
