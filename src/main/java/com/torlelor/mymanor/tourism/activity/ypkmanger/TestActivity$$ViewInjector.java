package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import an.d_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Binds button2 to button4 and points each button's click at the same onViewClicked, which picks
 * the action by view id.
 */
public class TestActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.TestActivity> implements a_2.c_2<T> {
  @Override public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = finder.a(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(
      new d_2() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.a(source, R.id.button3, "field 'button3' and method 'onViewClicked'");
    target.button3 = finder.a(view, R.id.button3, "field 'button3'");
    view.setOnClickListener(
      new d_2() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.a(source, R.id.button4, "field 'button4' and method 'onViewClicked'");
    target.button4 = finder.a(view, R.id.button4, "field 'button4'");
    view.setOnClickListener(
      new d_2() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Clears only the button fields. The listeners attached in inject are not removed.
   */
  @Override public void reset(T target) {
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
  }
}
