/*
 * Connects each view field of a NewNLFragment to the view with the same id under a given root, and
 * later disconnects them. For each id, inject asks the ButterKnife Finder with findRequiredView,
 * which fails with the quoted field description if the layout lacks that id, and castView then
 * converts the view to the field's declared type. reset sets the same 28 fields back to null.
 * inject has to run before the fragment reads any of these fields, and both methods must list the
 * same fields whenever one is added or removed.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * T is any NewNLFragment or subclass of it; the fields are assigned directly from here, so they
 * must stay non-private in the fragment.
 */
public class NewNLFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.NewNLFragment> implements ButterKnife.Injector<T> {

  /**
   * source is the root passed to ButterKnife.inject(this, view) in the fragment's createView. The
   * lookups run one after another, so if an id is missing the call stops there: the fields before
   * it are already set and the later ones stay null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // castView also receives the id and the description, so a view of the wrong class is reported
    // against the named field rather than as a bare cast failure.
    target.refreshLayout = (com.scwang.smartrefresh.layout.api.RefreshLayout) finder.castView((View) finder
        .findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.listView = (android.support.v7.widget.RecyclerView) finder
        .castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.linearLayout = (android.widget.LinearLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
    // The field textView is bound to R.id.text, not to an id named after the field; renaming
    // either side breaks the match.
    target.textView = (android.widget.TextView) finder
        .castView((View) finder.findRequiredView(source, R.id.text, "field 'textView'"), R.id.text, "field 'textView'");
    target.radio_group = (android.widget.RadioGroup) finder
        .castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'"), R.id.radio_group, "field 'radio_group'");
    target.radio_1 = (android.widget.RadioButton) finder
        .castView((View) finder.findRequiredView(source, R.id.radio_1, "field 'radio_1'"), R.id.radio_1, "field 'radio_1'");
    target.radio_2 = (android.widget.RadioButton) finder
        .castView((View) finder.findRequiredView(source, R.id.radio_2, "field 'radio_2'"), R.id.radio_2, "field 'radio_2'");
    target.text_1 = (android.widget.TextView) finder
        .castView((View) finder.findRequiredView(source, R.id.text_1, "field 'text_1'"), R.id.text_1, "field 'text_1'");
    target.radiobutton_011 = (android.widget.RadioButton) finder
        .castView((View) finder.findRequiredView(source, R.id.radiobutton_011, "field 'radiobutton_011'"), R.id.radiobutton_011, "field 'radiobutton_011'");
    // radiobutton_022 through radiobutton_055 are cast to CheckBox to match their field types,
    // while radiobutton_011 is a RadioButton; the layout must declare the same classes or the cast
    // fails during inject.
    target.radiobutton_022 = (android.widget.CheckBox) finder
        .castView((View) finder.findRequiredView(source, R.id.radiobutton_022, "field 'radiobutton_022'"), R.id.radiobutton_022, "field 'radiobutton_022'");
    target.radiobutton_033 = (android.widget.CheckBox) finder
        .castView((View) finder.findRequiredView(source, R.id.radiobutton_033, "field 'radiobutton_033'"), R.id.radiobutton_033, "field 'radiobutton_033'");
    target.radiobutton_044 = (android.widget.CheckBox) finder
        .castView((View) finder.findRequiredView(source, R.id.radiobutton_044, "field 'radiobutton_044'"), R.id.radiobutton_044, "field 'radiobutton_044'");
    target.radiobutton_055 = (android.widget.CheckBox) finder
        .castView((View) finder.findRequiredView(source, R.id.radiobutton_055, "field 'radiobutton_055'"), R.id.radiobutton_055, "field 'radiobutton_055'");
    target.linearLayout_01 = (android.widget.LinearLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'"), R.id.linearLayout_01, "field 'linearLayout_01'");
    target.relativeLayout_01 = (android.widget.RelativeLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'"), R.id.relativeLayout_01, "field 'relativeLayout_01'");
    target.relativeLayout_02 = (android.widget.RelativeLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'"), R.id.relativeLayout_02, "field 'relativeLayout_02'");
    target.relativeLayout_011 = (android.widget.RelativeLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.relativeLayout_011, "field 'relativeLayout_011'"), R.id.relativeLayout_011, "field 'relativeLayout_011'");
    target.relativeLayout_012 = (android.widget.RelativeLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.relativeLayout_012, "field 'relativeLayout_012'"), R.id.relativeLayout_012, "field 'relativeLayout_012'");
    target.relativeLayout_013 = (android.widget.RelativeLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.relativeLayout_013, "field 'relativeLayout_013'"), R.id.relativeLayout_013, "field 'relativeLayout_013'");
    target.radioButton1 = (android.widget.RadioButton) finder
        .castView((View) finder.findRequiredView(source, R.id.radioButton1, "field 'radioButton1'"), R.id.radioButton1, "field 'radioButton1'");
    target.radioButton2 = (android.widget.RadioButton) finder
        .castView((View) finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton2'"), R.id.radioButton2, "field 'radioButton2'");
    target.radioButton3 = (android.widget.RadioButton) finder
        .castView((View) finder.findRequiredView(source, R.id.radioButton3, "field 'radioButton3'"), R.id.radioButton3, "field 'radioButton3'");
    target.gridView = (android.widget.GridView) finder
        .castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
    // The id keeps the spelling chongzhi_relaiveLayout and must match the layout resource exactly.
    target.chongzhi_relaiveLayout = (android.widget.RelativeLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.chongzhi_relaiveLayout, "field 'chongzhi_relaiveLayout'"), R.id.chongzhi_relaiveLayout, "field 'chongzhi_relaiveLayout'");
    target.wancheng_relativeLayout = (android.widget.RelativeLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.wancheng_relativeLayout, "field 'wancheng_relativeLayout'"), R.id.wancheng_relativeLayout, "field 'wancheng_relativeLayout'");
    target.number_textView = (android.widget.TextView) finder
        .castView((View) finder.findRequiredView(source, R.id.number_textView, "field 'number_textView'"), R.id.number_textView, "field 'number_textView'");
    // number_textView above is the count inside the tag panel, while relativeLayout_021 and
    // number_textView_1 form the badge beside text_1 that shows the applied count.
    target.relativeLayout_021 = (android.widget.RelativeLayout) finder
        .castView((View) finder.findRequiredView(source, R.id.relativeLayout_021, "field 'relativeLayout_021'"), R.id.relativeLayout_021, "field 'relativeLayout_021'");
    target.number_textView_1 = (android.widget.TextView) finder
        .castView((View) finder.findRequiredView(source, R.id.number_textView_1, "field 'number_textView_1'"), R.id.number_textView_1, "field 'number_textView_1'");
  }

  /**
   * Clears every field that inject set, in the same order, so the fragment no longer refers to
   * views of a torn-down layout; any handler that reads one of these fields afterwards sees null.
   */
  @Override public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
    target.linearLayout = null;
    target.textView = null;
    target.radio_group = null;
    target.radio_1 = null;
    target.radio_2 = null;
    target.text_1 = null;
    target.radiobutton_011 = null;
    target.radiobutton_022 = null;
    target.radiobutton_033 = null;
    target.radiobutton_044 = null;
    target.radiobutton_055 = null;
    target.linearLayout_01 = null;
    target.relativeLayout_01 = null;
    target.relativeLayout_02 = null;
    target.relativeLayout_011 = null;
    target.relativeLayout_012 = null;
    target.relativeLayout_013 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.gridView = null;
    target.chongzhi_relaiveLayout = null;
    target.wancheng_relativeLayout = null;
    target.number_textView = null;
    target.relativeLayout_021 = null;
    target.number_textView_1 = null;
  }
}
