/*
 * Binds the views of an ActionGuanBi row to that holder's fourteen fields. inject requires each id
 * in source and stores the cast view in the matching field, and reset nulls the same fourteen. The
 * holder's constructor calls ButterKnife.inject before setting the shanchu click listener, and
 * that listener call relies on the field already being assigned here.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ActionOrderListAdapter$ActionGuanBi$$ViewInjector<T extends ActionOrderListAdapter.ActionGuanBi> implements ButterKnife.Injector<T>{
    @Override
    public void inject(final ButterKnife.Finder finder, final T t, Object source) {
        // Each id is looked up and then cast to the field's type in two steps. findRequiredView
        // throws, naming the quoted field, when the layout lacks the id, and castView fails when
        // the view is not of the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'");
        t.user_avatar = finder.castView(view, R.id.user_avatar, "field 'user_avatar'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        t.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        t.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        t.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
        t.start_time = finder.castView(view, R.id.start_time, "field 'start_time'");
        view = finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
        t.end_time = finder.castView(view, R.id.end_time, "field 'end_time'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        t.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.ticker_name, "field 'ticker_name'");
        t.ticker_name = finder.castView(view, R.id.ticker_name, "field 'ticker_name'");
        view = finder.findRequiredView(source, R.id.pcount, "field 'pcount'");
        t.pcount = finder.castView(view, R.id.pcount, "field 'pcount'");
        view = finder.findRequiredView(source, R.id.ticket_money, "field 'ticket_money'");
        t.ticket_money = finder.castView(view, R.id.ticket_money, "field 'ticket_money'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        t.number = finder.castView(view, R.id.number, "field 'number'");
        view = finder.findRequiredView(source, R.id.zongjia, "field 'zongjia'");
        t.zongjia = finder.castView(view, R.id.zongjia, "field 'zongjia'");
        // shanchu and dianzipiao are the two views specific to this row type. The twelve above
        // match the other three order holders id for id.
        view = finder.findRequiredView(source, R.id.shanchu, "field 'shanchu'");
        t.shanchu = finder.castView(view, R.id.shanchu, "field 'shanchu'");
        view = finder.findRequiredView(source, R.id.dianzipiao, "field 'dianzipiao'");
        t.dianzipiao = finder.castView(view, R.id.dianzipiao, "field 'dianzipiao'");
    }

    @Override
    public void reset(T t) {
        t.user_avatar = null;
        t.user_name = null;
        t.imageView = null;
        t.title = null;
        t.start_time = null;
        t.end_time = null;
        t.address = null;
        t.ticker_name = null;
        t.pcount = null;
        t.ticket_money = null;
        t.number = null;
        t.zongjia = null;
        t.shanchu = null;
        t.dianzipiao = null;
    }
}
