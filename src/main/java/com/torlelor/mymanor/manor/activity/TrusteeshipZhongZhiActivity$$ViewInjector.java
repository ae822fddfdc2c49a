/*
 * Binds the views of a TrusteeshipZhongZhiActivity to its fields and clears them again. inject
 * looks up each of eight ids in the source through the Finder, casts each view to the field's
 * declared type and assigns it. reset sets the same eight fields back to null, so the two methods
 * must change together whenever a field is added or removed.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class TrusteeshipZhongZhiActivity$$ViewInjector<T extends TrusteeshipZhongZhiActivity> implements ButterKnife.Injector<T> {

  @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field in its third argument when the id is
    // missing, so every one of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.xheader, "field 'xheader'");
    target.xheader = finder.castView(view, R.id.xheader, "field 'xheader'");
    view = finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'");
    target.linearLayout_01 = finder.castView(view, R.id.linearLayout_01, "field 'linearLayout_01'");
    view = finder.findRequiredView(source, R.id.linearLayout_02, "field 'linearLayout_02'");
    target.linearLayout_02 = finder.castView(view, R.id.linearLayout_02, "field 'linearLayout_02'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
    target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.textView_02, "field 'textView_02'");
    target.textView_02 = finder.castView(view, R.id.textView_02, "field 'textView_02'");
  }

  @Override
    public void reset(T target) {
    // Each field assigned in inject gets a matching null here, which drops the references once the
    // target's views are no longer needed.
    target.xheader = null;
    target.linearLayout_01 = null;
    target.linearLayout_02 = null;
    target.editText = null;
    target.myListView = null;
    target.button = null;
    target.text = null;
    target.textView_02 = null;
  }
}
