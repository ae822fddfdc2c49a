/*
 * Binds the views of ScenicDetailActivity's layout to its fields, and unbinds them again. inject
 * looks up each required view by resource id in the source through the Finder and casts it to the
 * field's declared type. reset sets every one of those fields back to null. Both methods cover the
 * same thirteen fields, so a field added to one has to be added to the other as well.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ScenicDetailActivity$$ViewInjector<T extends ScenicDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is found with findRequiredView, which fails with the quoted field description if the
   * id is not in the source; castView then casts it to the field's type. Every view in this list
   * must therefore exist in the layout, and the fields are filled in the order listed.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
    target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    view = finder.findRequiredView(source, R.id.scenicdetail_tablayout, "field 'scenicdetail_tablayout'");
    target.scenicdetail_tablayout = finder.castView(view, R.id.scenicdetail_tablayout, "field 'scenicdetail_tablayout'");
    view = finder.findRequiredView(source, R.id.scenicdetail_viewpager, "field 'scenicdetail_viewpager'");
    target.scenicdetail_viewpager = finder.castView(view, R.id.scenicdetail_viewpager, "field 'scenicdetail_viewpager'");
    view = finder.findRequiredView(source, R.id.layout_custommenu, "field 'layout_custommenu'");
    target.layout_custommenu = finder.castView(view, R.id.layout_custommenu, "field 'layout_custommenu'");
    view = finder.findRequiredView(source, R.id.layout_customemenu, "field 'layout_customemenu'");
    target.layout_customemenu = finder.castView(view, R.id.layout_customemenu, "field 'layout_customemenu'");
    // The id layout_btn is bound to the field named layout, so the id name and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.layout_btn, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_btn, "field 'layout'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    // view_line is declared as a plain View, so the found view is assigned directly with no
    // castView step; its id is R.id.view.
    target.view_line = finder.findRequiredView(source, R.id.view, "field 'view_line'");
    view = finder.findRequiredView(source, R.id.yuding_relativeLayout, "field 'yuding_relativeLayout'");
    target.yuding_relativeLayout = finder.castView(view, R.id.yuding_relativeLayout, "field 'yuding_relativeLayout'");
    view = finder.findRequiredView(source, R.id.fab_call_phone, "field 'fab_call_phone'");
    target.fab_call_phone = finder.castView(view, R.id.fab_call_phone, "field 'fab_call_phone'");
  }

  /**
   * Clears the same fields that inject filled, so the target stops referencing those views; it
   * calls nothing on the views themselves.
   */
  @Override public void reset(T target) {
    target.toolbar_title = null;
    target.left_back = null;
    target.right_button = null;
    target.scenicdetail_tablayout = null;
    target.scenicdetail_viewpager = null;
    target.layout_custommenu = null;
    target.layout_customemenu = null;
    target.layout = null;
    target.textView = null;
    target.linearLayout = null;
    target.view_line = null;
    target.yuding_relativeLayout = null;
    target.fab_call_phone = null;
  }
}
