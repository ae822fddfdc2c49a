/*
 * Binds BillQueryActivity's six view fields, including the search EditText and the confirm button,
 * to layout ids in inject, and nulls them in reset. Each lookup fails with the quoted field
 * description if the id is missing or the view is not of the field's type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BillQueryActivity$$ViewInjector<T extends BillQueryActivity> implements ButterKnife.Injector<T>
{
    /**
     * The activity's content view must be set first, since the finder searches it for every id.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T t, final Object o) {
        t.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        t.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(o, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        t.edit_textView = (EditText)finder.castView((View)finder.findRequiredView(o, R.id.edit_textView, "field 'edit_textView'"), R.id.edit_textView, "field 'edit_textView'");
        t.queding = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.queding, "field 'queding'"), R.id.queding, "field 'queding'");
        t.refreshLayout = (RefreshLayout)finder.castView((View)finder.findRequiredView(o, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        t.listView = (RecyclerView)finder.castView((View)finder.findRequiredView(o, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    }
    
    /**
     * Clears the same six fields that inject assigned.
     */
    @Override
    public void reset(final T t) {
        t.toolbar_title = null;
        t.toolbar = null;
        t.edit_textView = null;
        t.queding = null;
        t.refreshLayout = null;
        t.listView = null;
    }
}
