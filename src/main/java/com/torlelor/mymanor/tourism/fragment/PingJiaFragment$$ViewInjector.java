package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Binds and clears the view fields of PingJiaFragment that are annotated with the matching ids.
 */
public class PingJiaFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.PingJiaFragment> implements a_2.c_2<T> {

  /**
   * Each field goes through two finder calls: the first on source, the second on the view it
   * returned. Both calls use the same id and field description.
   */
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.Id.pingjia_listview, "field 'pingjia_listview'");
    target.pingjia_listview = finder.a(view, R.Id.pingjia_listview, "field 'pingjia_listview'");
    view = finder.a(source, R.Id.pingjia_radiogroup, "field 'pingjia_radiogroup'");
    target.pingjia_radiogroup = finder.a(view, R.Id.pingjia_radiogroup, "field 'pingjia_radiogroup'");
    view = finder.a(source, R.Id.pingjia_all, "field 'pingjia_all'");
    target.pingjia_all = finder.a(view, R.Id.pingjia_all, "field 'pingjia_all'");
    view = finder.a(source, R.Id.pingjia_haoping, "field 'pingjia_haoping'");
    target.pingjia_haoping = finder.a(view, R.Id.pingjia_haoping, "field 'pingjia_haoping'");
    view = finder.a(source, R.Id.pingjia_zhongping, "field 'pingjia_zhongping'");
    target.pingjia_zhongping = finder.a(view, R.Id.pingjia_zhongping, "field 'pingjia_zhongping'");
    view = finder.a(source, R.Id.pingjia_chaping, "field 'pingjia_chaping'");
    target.pingjia_chaping = finder.a(view, R.Id.pingjia_chaping, "field 'pingjia_chaping'");
    view = finder.a(source, R.Id.pingjia_relativelayout, "field 'pingjia_relativelayout'");
    target.pingjia_relativelayout = finder.a(view, R.Id.pingjia_relativelayout, "field 'pingjia_relativelayout'");
    view = finder.a(source, R.Id.linearLayout_01, "field 'linearLayout_01'");
    target.linearLayout_01 = finder.a(view, R.Id.linearLayout_01, "field 'linearLayout_01'");
    view = finder.a(source, R.Id.linearLayout_02, "field 'linearLayout_02'");
    target.linearLayout_02 = finder.a(view, R.Id.linearLayout_02, "field 'linearLayout_02'");
    view = finder.a(source, R.Id.relativeLayout_01, "field 'relativeLayout_01'");
    target.relativeLayout_01 = finder.a(view, R.Id.relativeLayout_01, "field 'relativeLayout_01'");
    view = finder.a(source, R.Id.relativeLayout_02, "field 'relativeLayout_02'");
    target.relativeLayout_02 = finder.a(view, R.Id.relativeLayout_02, "field 'relativeLayout_02'");
    // Field names need not match ids. mEditText is bound from circleEt and mEditTextBody from
    // editTextBodyLl.
    view = finder.a(source, R.Id.circleEt, "field 'mEditText'");
    target.mEditText = finder.a(view, R.Id.circleEt, "field 'mEditText'");
    view = finder.a(source, R.Id.sendIv, "field 'sendIv'");
    target.sendIv = finder.a(view, R.Id.sendIv, "field 'sendIv'");
    view = finder.a(source, R.Id.editTextBodyLl, "field 'mEditTextBody'");
    target.mEditTextBody = finder.a(view, R.Id.editTextBodyLl, "field 'mEditTextBody'");
    view = finder.a(source, R.Id.bodyLayout, "field 'bodyLayout'");
    target.bodyLayout = finder.a(view, R.Id.bodyLayout, "field 'bodyLayout'");
  }

  /**
   * Clears exactly the fields that inject sets. A field added to one method has to be added to the
   * other.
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
