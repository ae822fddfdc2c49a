/*
 * Binds BillListActivity's eight view fields to the ids of its layout in inject, and nulls them in
 * reset. Each lookup fails with the quoted field description if the id is missing or the view has
 * another type. So the layout must contain every id before ButterKnife.inject runs.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BillListActivity$$ViewInjector<T extends BillListActivity> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final T t, final Object o) {
        t.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        t.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(o, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        t.refreshLayout = (RefreshLayout)finder.castView((View)finder.findRequiredView(o, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        t.listView = (RecyclerView)finder.castView((View)finder.findRequiredView(o, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        t.yue = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.yue, "field 'yue'"), R.id.yue, "field 'yue'");
        t.name = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        t.id = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.id, "field 'id'"), R.id.id, "field 'id'");
        // The phone_ field is bound to the id phone, not phone_, so here the field name and the
        // layout id differ.
        t.phone_ = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.phone, "field 'phone_'"), R.id.phone, "field 'phone_'");
    }
    
    /**
     * Clears the same fields that inject set, leaving the activity without view references.
     */
    @Override
    public void reset(final T t) {
        t.toolbar_title = null;
        t.toolbar = null;
        t.refreshLayout = null;
        t.listView = null;
        t.yue = null;
        t.name = null;
        t.id = null;
        t.phone_ = null;
    }
}
