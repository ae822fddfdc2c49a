/*
 * Binds the views of TrusteeshipShouhuoActivity's layout to its fields, and later clears them.
 * inject finds each id from R through the finder, casts the view to the field's declared type and
 * stores it on the target. reset sets the same eighteen fields back to null. The activity calls
 * ButterKnife.inject(this) right after setContentView, so the layout must already be inflated when
 * inject runs, or the lookups fail.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The bound on T lets inject and reset write the activity's package-private fields directly; that
 * access works only because both classes sit in the same package.
 */
public class TrusteeshipShouhuoActivity$$ViewInjector<T extends TrusteeshipShouhuoActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each pair of calls first finds the view and
    // then casts it, so a widget of the wrong type in the layout fails at castView, not later
    // inside the activity.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the inflated
    // layout. The quoted description is what its error message names, so it should keep matching
    // the field.
    view = finder.findRequiredView(source, R.id.xheader, "field 'xheader'");
    target.xheader = finder.castView(view, R.id.xheader, "field 'xheader'");
    view = finder.findRequiredView(source, R.id.radiobutton_01, "field 'radiobutton_01'");
    target.radiobutton_01 = finder.castView(view, R.id.radiobutton_01, "field 'radiobutton_01'");
    view = finder.findRequiredView(source, R.id.radiobutton_02, "field 'radiobutton_02'");
    target.radiobutton_02 = finder.castView(view, R.id.radiobutton_02, "field 'radiobutton_02'");
    view = finder.findRequiredView(source, R.id.radiobutton_11, "field 'radiobutton_11'");
    target.radiobutton_11 = finder.castView(view, R.id.radiobutton_11, "field 'radiobutton_11'");
    view = finder.findRequiredView(source, R.id.radiobutton_12, "field 'radiobutton_12'");
    target.radiobutton_12 = finder.castView(view, R.id.radiobutton_12, "field 'radiobutton_12'");
    view = finder.findRequiredView(source, R.id.radiobutton_21, "field 'radiobutton_21'");
    target.radiobutton_21 = finder.castView(view, R.id.radiobutton_21, "field 'radiobutton_21'");
    view = finder.findRequiredView(source, R.id.radiobutton_22, "field 'radiobutton_22'");
    target.radiobutton_22 = finder.castView(view, R.id.radiobutton_22, "field 'radiobutton_22'");
    view = finder.findRequiredView(source, R.id.radiobutton_31, "field 'radiobutton_31'");
    target.radiobutton_31 = finder.castView(view, R.id.radiobutton_31, "field 'radiobutton_31'");
    view = finder.findRequiredView(source, R.id.radiobutton_32, "field 'radiobutton_32'");
    target.radiobutton_32 = finder.castView(view, R.id.radiobutton_32, "field 'radiobutton_32'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.checkbox_1, "field 'checkbox_1'");
    target.checkbox_1 = finder.castView(view, R.id.checkbox_1, "field 'checkbox_1'");
    view = finder.findRequiredView(source, R.id.checkbox_2, "field 'checkbox_2'");
    target.checkbox_2 = finder.castView(view, R.id.checkbox_2, "field 'checkbox_2'");
    view = finder.findRequiredView(source, R.id.checkbox_3, "field 'checkbox_3'");
    target.checkbox_3 = finder.castView(view, R.id.checkbox_3, "field 'checkbox_3'");
    view = finder.findRequiredView(source, R.id.checkbox_4, "field 'checkbox_4'");
    target.checkbox_4 = finder.castView(view, R.id.checkbox_4, "field 'checkbox_4'");
    view = finder.findRequiredView(source, R.id.checkbox_5, "field 'checkbox_5'");
    target.checkbox_5 = finder.castView(view, R.id.checkbox_5, "field 'checkbox_5'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.editText_01, "field 'editText_01'");
    target.editText_01 = finder.castView(view, R.id.editText_01, "field 'editText_01'");
    view = finder.findRequiredView(source, R.id.editText_02, "field 'editText_02'");
    target.editText_02 = finder.castView(view, R.id.editText_02, "field 'editText_02'");
  }

  @Override
  public void reset(T target) {
    // Clearing each field drops the activity's references to its views. Any field added to inject
    // needs a matching line here, or that view stays referenced after reset.
    target.xheader = null;
    target.radiobutton_01 = null;
    target.radiobutton_02 = null;
    target.radiobutton_11 = null;
    target.radiobutton_12 = null;
    target.radiobutton_21 = null;
    target.radiobutton_22 = null;
    target.radiobutton_31 = null;
    target.radiobutton_32 = null;
    target.gridView = null;
    target.checkbox_1 = null;
    target.checkbox_2 = null;
    target.checkbox_3 = null;
    target.checkbox_4 = null;
    target.checkbox_5 = null;
    target.button = null;
    target.editText_01 = null;
    target.editText_02 = null;
  }
}
