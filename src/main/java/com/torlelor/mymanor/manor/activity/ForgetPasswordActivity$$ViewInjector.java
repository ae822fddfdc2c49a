/*
 * Binds the seven widget fields of a ForgetPasswordActivity to views in its layout, and clears
 * them again. For each field, inject uses findRequiredView to find the view by resource id in the
 * given source. It then uses castView to convert that view to the field's declared type. The
 * quoted field name is used in the error raised when a view is absent or has the wrong type. reset
 * sets the same seven fields back to null. The field list here has to match the @InjectView
 * annotations on the activity.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ForgetPasswordActivity$$ViewInjector<T extends ForgetPasswordActivity> implements ButterKnife.Injector<T> {
  /**
   * Fields are bound in declaration order, and a required view that is missing throws. Fields
   * after the failing one are then left unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgetpw_xheader, "field 'forgetpw_xheader'");
    target.forgetpw_xheader = finder.castView(view, R.id.forgetpw_xheader, "field 'forgetpw_xheader'");
    view = finder.findRequiredView(source, R.id.forgetpw_phone, "field 'forgetpw_phone'");
    target.forgetpw_phone = finder.castView(view, R.id.forgetpw_phone, "field 'forgetpw_phone'");
    view = finder.findRequiredView(source, R.id.forgetpw_getverificationcode, "field 'forgetpw_getverificationcode'");
    target.forgetpw_getverificationcode = finder.castView(view, R.id.forgetpw_getverificationcode, "field 'forgetpw_getverificationcode'");
    view = finder.findRequiredView(source, R.id.forgetpw_etverificationcode, "field 'forgetpw_etverificationcode'");
    target.forgetpw_etverificationcode = finder.castView(view, R.id.forgetpw_etverificationcode, "field 'forgetpw_etverificationcode'");
    view = finder.findRequiredView(source, R.id.forgetpw_newpassword, "field 'forgetpw_newpassword'");
    target.forgetpw_newpassword = finder.castView(view, R.id.forgetpw_newpassword, "field 'forgetpw_newpassword'");
    view = finder.findRequiredView(source, R.id.forgetpw_querenpassword, "field 'forgetpw_querenpassword'");
    target.forgetpw_querenpassword = finder.castView(view, R.id.forgetpw_querenpassword, "field 'forgetpw_querenpassword'");
    view = finder.findRequiredView(source, R.id.forgetpw_changepassword, "field 'forgetpw_changepassword'");
    target.forgetpw_changepassword = finder.castView(view, R.id.forgetpw_changepassword, "field 'forgetpw_changepassword'");
  }

  @Override public void reset(T target) {
    target.forgetpw_xheader = null;
    target.forgetpw_phone = null;
    target.forgetpw_getverificationcode = null;
    target.forgetpw_etverificationcode = null;
    target.forgetpw_newpassword = null;
    target.forgetpw_querenpassword = null;
    target.forgetpw_changepassword = null;
  }
}
