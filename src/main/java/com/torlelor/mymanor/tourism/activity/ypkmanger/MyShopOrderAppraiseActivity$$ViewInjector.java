/*
 * Binds the four views of the order review screen into the activity's fields by resource id, and
 * clears them again on reset; inject has to run after the activity's layout is set, because each
 * lookup searches that layout.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class MyShopOrderAppraiseActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.MyShopOrderAppraiseActivity> implements ButterKnife.Injector<T> {

  /**
   * Each view is fetched with findRequiredView, so a layout lacking one of these ids fails here
   * instead of leaving a null field, and castView checks the view against the field's type.
   */
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTextView'");
    target.rightTextView = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTextView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Sets every bound field to null so the activity stops holding its views.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.rightTextView = null;
    target.recyclerView = null;
  }
}
