/*
 * Binds the eight views of the plain ViewHolder row, the adapter's fallback layout, and reset
 * nulls them again. One id differs from its field: R.id.hejijiner lands in heji, and the
 * required-view error text names the field heji, not the id.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ActionOrderListAdapter$ViewHolder$$ViewInjector<T extends ActionOrderListAdapter.ViewHolder> implements ButterKnife.Injector<T>{
    @Override
    public void inject(final ButterKnife.Finder finder, final T t, Object source) {
        // findRequiredView throws when source lacks an id, so every field is non-null once inject
        // returns, as the adapter's bind code assumes.
        View view;
        view = finder.findRequiredView(source, R.id.diandanhao, "field 'diandanhao'");
        t.diandanhao = finder.castView(view, R.id.diandanhao, "field 'diandanhao'");
        view = finder.findRequiredView(source, R.id.tupian, "field 'tupian'");
        t.tupian = finder.castView(view, R.id.tupian, "field 'tupian'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        t.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        t.number = finder.castView(view, R.id.number, "field 'number'");
        view = finder.findRequiredView(source, R.id.ticket_name, "field 'ticket_name'");
        t.ticket_name = finder.castView(view, R.id.ticket_name, "field 'ticket_name'");
        view = finder.findRequiredView(source, R.id.danjia, "field 'danjia'");
        t.danjia = finder.castView(view, R.id.danjia, "field 'danjia'");
        view = finder.findRequiredView(source, R.id.hejishuliang, "field 'hejishuliang'");
        t.hejishuliang = finder.castView(view, R.id.hejishuliang, "field 'hejishuliang'");
        view = finder.findRequiredView(source, R.id.hejijiner, "field 'heji'");
        t.heji = finder.castView(view, R.id.hejijiner, "field 'heji'");
    }

    @Override
    public void reset(T t) {
        t.diandanhao = null;
        t.tupian = null;
        t.name = null;
        t.number = null;
        t.ticket_name = null;
        t.danjia = null;
        t.hejishuliang = null;
        t.heji = null;
    }
}
