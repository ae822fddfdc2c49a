/*
 * Binds NewScenicActivity's views and click handling. inject looks up each view by resource id in
 * source and casts it into the matching field of target. For the right toolbar text and the
 * address text, it also attaches a listener that forwards clicks to target.onViewClicked, which
 * then tells the two apart by view id. reset sets the same eight fields back to null.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

public class NewScenicActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.NewScenicActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the description string in its message, when the id is missing
    // from source, so every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap on
    // the submit text sends at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_scenic_name, "field 'editScenicName'");
    target.editScenicName = finder.castView(view, R.id.edit_scenic_name, "field 'editScenicName'");
    view = finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'");
    target.createfc_imgholder = finder.castView(view, R.id.createfc_imgholder, "field 'createfc_imgholder'");
    view = finder.findRequiredView(source, R.id.tv_select_address, "field 'mTvSelectAddress' and method 'onViewClicked'");
    target.mTvSelectAddress = finder.castView(view, R.id.tv_select_address, "field 'mTvSelectAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_contact_name, "field 'mEditContactName'");
    target.mEditContactName = finder.castView(view, R.id.edit_contact_name, "field 'mEditContactName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone'");
    target.mEditPhone = finder.castView(view, R.id.edit_phone, "field 'mEditPhone'");
  }

  /**
   * Only the field references are cleared; the click listeners attached in inject stay on the
   * views.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.editScenicName = null;
    target.createfc_imgholder = null;
    target.mTvSelectAddress = null;
    target.mEditContactName = null;
    target.mEditPhone = null;
  }
}
