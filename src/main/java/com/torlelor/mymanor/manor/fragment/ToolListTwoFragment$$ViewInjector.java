/*
 * Binds the fragment's seven view fields to views found by resource id in the given source, and
 * clears them again on reset. For each field, inject calls findRequiredView and then castView to
 * the field's type, and reset nulls the same seven fields.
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

public class ToolListTwoFragment$$ViewInjector<T extends ToolListTwoFragment> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the description string, when the id is absent, so every one of
    // these views must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.toollisttwo_listview, "field 'toollisttwo_listview'");
    target.toollisttwo_listview = (PullToRefreshListView) finder.castView(view, R.id.toollisttwo_listview, "field 'toollisttwo_listview'");
    view = (View) finder.findRequiredView(source, R.id.toollisttwo_money, "field 'toollisttwo_money'");
    target.toollisttwo_money = (TextView) finder.castView(view, R.id.toollisttwo_money, "field 'toollisttwo_money'");
    view = (View) finder.findRequiredView(source, R.id.toollisttwo_send, "field 'toollisttwo_send'");
    target.toollisttwo_send = (Button) finder.castView(view, R.id.toollisttwo_send, "field 'toollisttwo_send'");
    view = (View) finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = (BottomSheetLayout) finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = (View) finder.findRequiredView(source, R.id.toollist_gridviw, "field 'toollist_gridviw'");
    target.toollist_gridviw = (PullToRefreshGridView) finder.castView(view, R.id.toollist_gridviw, "field 'toollist_gridviw'");
    // Here the id (m_list_car_lay) differs from the field name (car_lay), and the description
    // string names the field.
    view = (View) finder.findRequiredView(source, R.id.m_list_car_lay, "field 'car_lay'");
    target.car_lay = (RelativeLayout) finder.castView(view, R.id.m_list_car_lay, "field 'car_lay'");
    view = (View) finder.findRequiredView(source, R.id.m_list_num, "field 'list_num'");
    target.list_num = (TextView) finder.castView(view, R.id.m_list_num, "field 'list_num'");
  }

  @Override
  public void reset(T target) {
    // Nulling the fields releases the old view tree, and a later inject sets them again.
    target.toollisttwo_listview = null;
    target.toollisttwo_money = null;
    target.toollisttwo_send = null;
    target.bottomSheetLayout = null;
    target.toollist_gridviw = null;
    target.car_lay = null;
    target.list_num = null;
  }
}
