/*
 * Binds the four views of BMGardenRecommendActivity's layout to its fields, and sends clicks on
 * the right-hand toolbar label to onViewClicked. reset clears the same four fields. Each lookup is
 * required, so inject must run after the layout is set and every id must exist in it.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class BMGardenRecommendActivity$$ViewInjector<T extends BMGardenRecommendActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
            view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
            target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
            view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
            target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
            view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
            target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
            // The debouncing listener passes the clicked view on to the activity's onViewClicked.
            // That method branches on the view id, so it needs the view itself.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = (View) finder.findRequiredView(source, R.id.listView, "field 'mRecyclerView'");
            target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.listView, "field 'mRecyclerView'");
    }

    @Override
    public void reset(T target) {
        // reset nulls exactly the fields that inject set. The click listener stays attached to the
        // view itself.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.mRecyclerView = null;
    }
}
