/*
 * Binds the views of an inflated ServiceFragment layout to the fragment's fields and wires their
 * click handlers, acting as the ButterKnife injector for that fragment. inject finds each view by
 * id through the Finder, which throws if a required view is missing, then casts it to the field's
 * type and stores it on the target. Two of the ten views are only stored; the other eight also get
 * a DebouncingOnClickListener that forwards the tap to target.ButterKnifeClick. reset nulls the
 * same ten fields, so afterwards the target no longer references those views.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyListView;

public class ServiceFragment$$ViewInjector<T extends ServiceFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root object passed to ButterKnife.inject; the quoted description strings are
   * used only to build the error message when a lookup or cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The scroll view and the goods list get no listener here, because ServiceFragment.initView
    // attaches the refresh and item-click listeners to them itself.
    view = (View) finder.findRequiredView(source, R.id.service_scrollview, "field 'service_scrollview'");
    target.service_scrollview = (PullToRefreshScrollView) finder.castView(view, R.id.service_scrollview, "field 'service_scrollview'");
    view = (View) finder.findRequiredView(source, R.id.service_goodslist, "field 'service_goodslist'");
    target.service_goodslist = (MyListView) finder.castView(view, R.id.service_goodslist, "field 'service_goodslist'");
    // The description names both the field and the method because this one view fills a field and
    // also triggers ButterKnifeClick. The listener is set on the found view, which is the same
    // object as the cast field.
    view = (View) finder.findRequiredView(source, R.id.service_sell_tool, "field 'service_sell_tool' and method 'ButterKnifeClick'");
    target.service_sell_tool = (RelativeLayout) finder.castView(view, R.id.service_sell_tool, "field 'service_sell_tool'");
    // A debouncing listener ignores clicks that arrive before the previous debounced click has
    // been processed, so a quick double tap does not start the same screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every handler calls the same target method, and ButterKnifeClick picks the action from
          // v.getId().
          target.ButterKnifeClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.service_trusteeship, "field 'service_trusteeship' and method 'ButterKnifeClick'");
    target.service_trusteeship = (RelativeLayout) finder.castView(view, R.id.service_trusteeship, "field 'service_trusteeship'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ButterKnifeClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.service_paywaterelectric, "field 'service_paywaterelectric' and method 'ButterKnifeClick'");
    target.service_paywaterelectric = (RelativeLayout) finder.castView(view, R.id.service_paywaterelectric, "field 'service_paywaterelectric'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ButterKnifeClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.service_repair, "field 'service_repair' and method 'ButterKnifeClick'");
    target.service_repair = (RelativeLayout) finder.castView(view, R.id.service_repair, "field 'service_repair'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ButterKnifeClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.pingtai_activity, "field 'pingtai_activity' and method 'ButterKnifeClick'");
    target.pingtai_activity = (RelativeLayout) finder.castView(view, R.id.pingtai_activity, "field 'pingtai_activity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ButterKnifeClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.geren_activity, "field 'geren_activity' and method 'ButterKnifeClick'");
    target.geren_activity = (RelativeLayout) finder.castView(view, R.id.geren_activity, "field 'geren_activity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ButterKnifeClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.create_myactivity, "field 'create_myactivity' and method 'ButterKnifeClick'");
    target.create_myactivity = (ImageView) finder.castView(view, R.id.create_myactivity, "field 'create_myactivity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ButterKnifeClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.create_mygoods, "field 'create_mygoods' and method 'ButterKnifeClick'");
    target.create_mygoods = (ImageView) finder.castView(view, R.id.create_mygoods, "field 'create_mygoods'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.ButterKnifeClick(v);
        }
      });
  }

  /**
   * Clears exactly the ten fields that inject sets; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.service_scrollview = null;
    target.service_goodslist = null;
    target.service_sell_tool = null;
    target.service_trusteeship = null;
    target.service_paywaterelectric = null;
    target.service_repair = null;
    target.pingtai_activity = null;
    target.geren_activity = null;
    target.create_myactivity = null;
    target.create_mygoods = null;
  }
}
