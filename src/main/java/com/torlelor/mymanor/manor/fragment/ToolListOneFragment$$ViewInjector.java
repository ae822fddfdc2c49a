/*
 * Binds the seven view fields of ToolListOneFragment to views found by id in a given source, and
 * clears them again. inject looks up each id with findRequiredView, then casts the view to the
 * field's declared type. The quoted field name goes along for the finder's error text. reset sets
 * the same seven fields back to null, so the fragment stops holding those views once they are
 * released.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class ToolListOneFragment$$ViewInjector<T extends ToolListOneFragment> implements ButterKnife.Injector<T> {
  /**
   * Runs the steps in field order. A layout lacking any of these ids makes ButterKnife's required
   * lookup fail here, rather than leaving that field null for later code.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toollisttwo_listview, "field 'toollisttwo_listview'");
    target.toollisttwo_listview = finder.castView(view, R.id.toollisttwo_listview, "field 'toollisttwo_listview'");
    view = finder.findRequiredView(source, R.id.toollisttwo_money, "field 'toollisttwo_money'");
    target.toollisttwo_money = finder.castView(view, R.id.toollisttwo_money, "field 'toollisttwo_money'");
    view = finder.findRequiredView(source, R.id.toollisttwo_send, "field 'toollisttwo_send'");
    target.toollisttwo_send = finder.castView(view, R.id.toollisttwo_send, "field 'toollisttwo_send'");
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.toollist_gridviw, "field 'toollist_gridviw'");
    target.toollist_gridviw = finder.castView(view, R.id.toollist_gridviw, "field 'toollist_gridviw'");
    view = finder.findRequiredView(source, R.id.m_list_car_lay, "field 'car_lay'");
    target.car_lay = finder.castView(view, R.id.m_list_car_lay, "field 'car_lay'");
    view = finder.findRequiredView(source, R.id.m_list_num, "field 'list_num'");
    target.list_num = finder.castView(view, R.id.m_list_num, "field 'list_num'");
  }

  /**
   * Nulls exactly the fields that inject set, so a field added to inject needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.toollisttwo_listview = null;
    target.toollisttwo_money = null;
    target.toollisttwo_send = null;
    target.bottomSheetLayout = null;
    target.toollist_gridviw = null;
    target.car_lay = null;
    target.list_num = null;
  }
}
