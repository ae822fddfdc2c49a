/*
 * Binds the five views of BMMoreActivity's layout to its fields. Clicks on the two garden entries
 * are routed to onViewClicked through debouncing listeners, while the right toolbar label is bound
 * but gets no listener. Each lookup is required, so every id must exist in the layout, and reset
 * nulls the same five fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class BMMoreActivity$$ViewInjector<T extends BMMoreActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
            view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
            target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
            view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
            target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
            view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
            target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
            view = (View) finder.findRequiredView(source, R.id.tv_garden_recommend, "field 'tvGardenRecommend' and method 'onViewClicked'");
            target.tvGardenRecommend = (TextView) finder.castView(view, R.id.tv_garden_recommend, "field 'tvGardenRecommend'");
            // Both garden entries share one handler, which tells them apart by view id. Debouncing
            // drops rapid repeated taps.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = (View) finder.findRequiredView(source, R.id.tv_garden_activity, "field 'tvGardenActivity' and method 'onViewClicked'");
            target.tvGardenActivity = (TextView) finder.castView(view, R.id.tv_garden_activity, "field 'tvGardenActivity'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
    }

    @Override
    public void reset(T target) {
        // Only the field references are cleared. The click listeners remain on the views.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.tvGardenRecommend = null;
        target.tvGardenActivity = null;
    }
}
