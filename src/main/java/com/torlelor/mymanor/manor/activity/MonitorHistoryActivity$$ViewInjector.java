/*
 * Binds the three views that MonitorHistoryActivity marks with @InjectView. inject looks up each
 * view by its resource id in the source, casts it to the field's declared type and stores it on
 * the target. reset clears the same three fields, so the target stops holding those views.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class MonitorHistoryActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.MonitorHistoryActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports a failure naming the field when the layout has no view with
        // this id, so a missing view is caught here rather than left as a null field.
        view = finder.findRequiredView(source, R.id.history_list, "field 'history_list'");
        target.history_list = finder.castView(view, R.id.history_list, "field 'history_list'");
        view = finder.findRequiredView(source, R.id.monitorhistor_xheader, "field 'monitorhistor_xheader'");
        target.monitorhistor_xheader = finder.castView(view, R.id.monitorhistor_xheader, "field 'monitorhistor_xheader'");
        view = finder.findRequiredView(source, R.id.monitorhistor_tablayout, "field 'monitorhistor_tablayout'");
        target.monitorhistor_tablayout = finder.castView(view, R.id.monitorhistor_tablayout, "field 'monitorhistor_tablayout'");
    }

    @Override
    public void reset(T target) {
        // Clears every field that inject filled.
        target.history_list = null;
        target.monitorhistor_xheader = null;
        target.monitorhistor_tablayout = null;
    }
}
