package com.torlelor.mymanor.tourism.fragment;

import viewbinder.ViewBinder;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class TuPingJiaFragment$$ViewInjector<T extends TuPingJiaFragment> implements ViewBinder.Injector<T> {

      @Override
      public void inject(final ViewBinder.Finder finder, final T target, Object source) {
          View view;
          view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
          target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
      }

      @Override
      public void reset(T target) {

          target.listView = null;
      }

}
