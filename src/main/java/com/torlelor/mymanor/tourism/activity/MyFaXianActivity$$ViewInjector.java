/*
 * Fills the eight view fields of a MyFaXianActivity from its inflated layout and clears them
 * again. inject pairs a findRequiredView lookup with a castView call for each id, and reset sets
 * those same eight fields back to null. The two lists must stay in step with the activity's
 * @InjectView fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyGridView;

/**
 * Binds each view field of MyFaXianActivity to its view by id. ButterKnife.inject in onCreate runs
 * this after setContentView, so the fields are usable only after that call.
 */
public class MyFaXianActivity$$ViewInjector<T extends MyFaXianActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, and each result is cast into its field before
    // the next id is searched.
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, so a layout missing any of these ids stops injection at that field.
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    // castView converts the found view to the field's declared type, here AppCompatImageButton,
    // taken from the assignment target.
    target.left_button= finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title= finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button= finder.castView(view, R.id.right_button, "field 'right_button'");
    // The pull-to-refresh list bound here is what the activity uses for paging in both directions.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView= finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.gonglve_gridView, "field 'gonglve_gridView'");
    target.gonglve_gridView= finder.castView(view, R.id.gonglve_gridView, "field 'gonglve_gridView'");
    view = finder.findRequiredView(source, R.id.youji_gridView, "field 'youji_gridView'");
    target.youji_gridView= finder.castView(view, R.id.youji_gridView, "field 'youji_gridView'");
    view = finder.findRequiredView(source, R.id.gonglve_relativelayout, "field 'gonglve_relativelayout'");
    target.gonglve_relativelayout= finder.castView(view, R.id.gonglve_relativelayout, "field 'gonglve_relativelayout'");
    view = finder.findRequiredView(source, R.id.youji_relativelayout, "field 'youji_relativelayout'");
    target.youji_relativelayout= finder.castView(view, R.id.youji_relativelayout, "field 'youji_relativelayout'");
  }

  @Override
  public void reset(T target) {
    // Nulling each field drops the activity's references to its views, so any use of these fields
    // after reset sees null.
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.listView = null;
    target.gonglve_gridView = null;
    target.youji_gridView = null;
    target.gonglve_relativelayout = null;
    target.youji_relativelayout = null;
  }
}
