/*
 * Copies views from an inflated layout into the fragment's fields and later clears them again.
 * inject looks up each id through the Finder, casts the view to the field's declared type and
 * assigns it. reset sets the same fifteen fields back to null. inject needs the layout to exist
 * already, because every lookup is required.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class PingJiaFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.PingJiaFragment> implements ButterKnife.Injector<T> {

  /**
   * Each pair of calls first finds the view by id under source and then casts it. The string names
   * the field in the error the Finder raises when a required view is missing or has the wrong
   * type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pingjia_listview, "field 'pingjia_listview'");
    target.pingjia_listview = finder.castView(view, R.id.pingjia_listview, "field 'pingjia_listview'");
    view = finder.findRequiredView(source, R.id.pingjia_radiogroup, "field 'pingjia_radiogroup'");
    target.pingjia_radiogroup = finder.castView(view, R.id.pingjia_radiogroup, "field 'pingjia_radiogroup'");
    view = finder.findRequiredView(source, R.id.pingjia_all, "field 'pingjia_all'");
    target.pingjia_all = finder.castView(view, R.id.pingjia_all, "field 'pingjia_all'");
    view = finder.findRequiredView(source, R.id.pingjia_haoping, "field 'pingjia_haoping'");
    target.pingjia_haoping = finder.castView(view, R.id.pingjia_haoping, "field 'pingjia_haoping'");
    view = finder.findRequiredView(source, R.id.pingjia_zhongping, "field 'pingjia_zhongping'");
    target.pingjia_zhongping = finder.castView(view, R.id.pingjia_zhongping, "field 'pingjia_zhongping'");
    view = finder.findRequiredView(source, R.id.pingjia_chaping, "field 'pingjia_chaping'");
    target.pingjia_chaping = finder.castView(view, R.id.pingjia_chaping, "field 'pingjia_chaping'");
    view = finder.findRequiredView(source, R.id.pingjia_relativelayout, "field 'pingjia_relativelayout'");
    target.pingjia_relativelayout = finder.castView(view, R.id.pingjia_relativelayout, "field 'pingjia_relativelayout'");
    view = finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'");
    target.linearLayout_01 = finder.castView(view, R.id.linearLayout_01, "field 'linearLayout_01'");
    view = finder.findRequiredView(source, R.id.linearLayout_02, "field 'linearLayout_02'");
    target.linearLayout_02 = finder.castView(view, R.id.linearLayout_02, "field 'linearLayout_02'");
    view = finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
    target.relativeLayout_01 = finder.castView(view, R.id.relativeLayout_01, "field 'relativeLayout_01'");
    view = finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'");
    target.relativeLayout_02 = finder.castView(view, R.id.relativeLayout_02, "field 'relativeLayout_02'");
    // Here the ids and field names differ: circleEt fills mEditText, and editTextBodyLl fills
    // mEditTextBody below. Renaming a layout id must therefore be matched by id in this file, not
    // by field name.
    view = finder.findRequiredView(source, R.id.circleEt, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.circleEt, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.sendIv, "field 'sendIv'");
    target.sendIv = finder.castView(view, R.id.sendIv, "field 'sendIv'");
    view = finder.findRequiredView(source, R.id.editTextBodyLl, "field 'mEditTextBody'");
    target.mEditTextBody = finder.castView(view, R.id.editTextBodyLl, "field 'mEditTextBody'");
    view = finder.findRequiredView(source, R.id.bodyLayout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.bodyLayout, "field 'bodyLayout'");
  }

  /**
   * Nulls every field that inject assigned, in the same order. A field added to inject needs a
   * matching line here, or the fragment keeps a reference to a view after its layout is gone.
   */
  @Override public void reset(T target) {
    target.pingjia_listview = null;
    target.pingjia_radiogroup = null;
    target.pingjia_all = null;
    target.pingjia_haoping = null;
    target.pingjia_zhongping = null;
    target.pingjia_chaping = null;
    target.pingjia_relativelayout = null;
    target.linearLayout_01 = null;
    target.linearLayout_02 = null;
    target.relativeLayout_01 = null;
    target.relativeLayout_02 = null;
    target.mEditText = null;
    target.sendIv = null;
    target.mEditTextBody = null;
    target.bodyLayout = null;
  }
}
