/*
 * Binds three buttons on a test screen to the activity's fields. Each button also gets a
 * DebouncingOnClickListener that forwards to onViewClicked, and reset nulls the three fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

public class TestActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.TestActivity> implements ButterKnife.Injector<T> {
  /**
   * The same pattern repeats for each button: find the view, cast it, assign it, then attach a
   * click listener that calls onViewClicked.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if button2 is absent from the layout, so inject stops at the first
    // missing button.
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.button3, "field 'button3' and method 'onViewClicked'");
    target.button3 = finder.castView(view, R.id.button3, "field 'button3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.button4, "field 'button4' and method 'onViewClicked'");
    target.button4 = finder.castView(view, R.id.button4, "field 'button4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Clears the references only, and leaves the listeners on the views.
   */
  @Override public void reset(T target) {
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
  }
}
