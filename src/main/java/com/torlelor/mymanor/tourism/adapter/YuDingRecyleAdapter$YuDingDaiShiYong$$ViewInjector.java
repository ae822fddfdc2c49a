package com.torlelor.mymanor.tourism.adapter;

import binder.ViewBinder;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;

/**
 * Fills the six YuDingDaiShiYong fields from the row view. Each id must exist in the row layout
 * with a view of the field's type. listView is cast to ALLlist and the rest to TextView, so a
 * different view type raises ClassCastException.
 */
public class YuDingRecyleAdapter$YuDingDaiShiYong$$ViewInjector<T extends YuDingRecyleAdapter.YuDingDaiShiYong>
        implements ViewBinder.Injector<T> 
    {

  @Override
  public void inject(final ViewBinder.Finder finder,final T target,Object source) {
    View view;
    view = (View)finder.find(source,R.id.name,"field 'name'");
    view = finder.cast(view, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = (View)finder.find(source,R.id.listView,"field 'listView'");
    view = finder.cast(view, R.id.listView, "field 'listView'");
    target.listView = (ALLlist) view;
    view = (View)finder.find(source,R.id.number,"field 'number'");
    view = finder.cast(view, R.id.number, "field 'number'");
    target.number = (TextView) view;
    view = (View)finder.find(source,R.id.amount,"field 'amount'");
    view = finder.cast(view, R.id.amount, "field 'amount'");
    target.amount = (TextView) view;
    view = (View)finder.find(source,R.id.quxiao,"field 'quxiao'");
    view = finder.cast(view, R.id.quxiao, "field 'quxiao'");
    target.quxiao = (TextView) view;
    view = (View)finder.find(source,R.id.zhifu,"field 'zhifu'");
    view = finder.cast(view, R.id.zhifu, "field 'zhifu'");
    target.zhifu = (TextView) view;
  }

  /**
   * Nulls every field that inject sets; keep the two in step when fields change.
   */
  @Override
  public void reset(T target) {
    target.name = null;
    target.listView = null;
    target.number = null;
    target.amount = null;
    target.quxiao = null;
    target.zhifu = null;
  }
}
