/*
 * Binds the eight required views of JiaxiangActivity's layout into its fields: the toolbar, the
 * search box and its button area, the pull-to-refresh grid, the content container and the loading
 * area with its GIF. inject looks each id up in the source through the finder, throws with the
 * quoted field name if the view is absent, and casts it to the field's type. reset nulls the same
 * fields in the same order so the activity stops referencing its views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.ClearEditText;

import pl.droidsonroids.gif.GifImageView;

public class JiaxiangActivity$$ViewInjector<T extends JiaxiangActivity> implements ButterKnife.Injector<T> {
    public JiaxiangActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.relativeLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
        // The search box is bound as the app's ClearEditText, so the layout must use that class at
        // this id or the cast fails.
        target.filter_edit = (ClearEditText)finder.castView((View)finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'"), R.id.filter_edit, "field 'filter_edit'");
        // The grid is the pull-to-refresh library's wrapper view, not a plain GridView. The
        // activity sets its mode and listeners on this wrapper.
        target.jiaxiang_gridView = (PullToRefreshGridView)finder.castView((View)finder.findRequiredView(source, R.id.jiaxiang_gridView, "field 'jiaxiang_gridView'"), R.id.jiaxiang_gridView, "field 'jiaxiang_gridView'");
        target.linearLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
        target.relativeLayout_01 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'"), R.id.relativeLayout_01, "field 'relativeLayout_01'");
        // ivGif sits in the loading area that the activity shows until the first data arrives.
        target.ivGif = (GifImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivGif, "field 'ivGif'"), R.id.ivGif, "field 'ivGif'");
    }

    @Override
    public void reset(T target) {
        // Must null exactly the fields set in inject, so a field added there needs a matching line
        // here.
        target.toolbar = null;
        target.toolbar_title = null;
        target.relativeLayout = null;
        target.filter_edit = null;
        target.jiaxiang_gridView = null;
        target.linearLayout = null;
        target.relativeLayout_01 = null;
        target.ivGif = null;
    }
}
