/*
 * Binds the views of an ActionWeiZhiFu row, the layout used for unpaid orders, to that holder's
 * fourteen fields, and reset nulls them again. inject must finish before the holder's constructor
 * attaches listeners to quxiao and zhifu, since those calls dereference the fields set here.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ActionOrderListAdapter$ActionWeiZhiFu$$ViewInjector<T extends ActionOrderListAdapter.ActionWeiZhiFu> implements ButterKnife.Injector<T>{
    @Override
    public void inject(final ButterKnife.Finder finder, final T t, Object source) {
        // Every lookup goes through findRequiredView, which throws with the quoted field name if
        // source lacks the id, so none of these fields is left null after a successful inject.
        View view;
        // castView then casts to the declared type of each field: ImageView for user_avatar and
        // imageView, TextView for the rest.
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
        // quxiao and zhifu are the two buttons of this row type. Their ids are what the holder's
        // onClick switches on to choose onItemQuXiao or onItemZhiFu.
        view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'");
        t.quxiao = finder.castView(view, R.id.quxiao, "field 'quxiao'");
        view = finder.findRequiredView(source, R.id.zhifu, "field 'zhifu'");
        t.zhifu = finder.castView(view, R.id.zhifu, "field 'zhifu'");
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
        t.quxiao = null;
        t.zhifu = null;
    }
}
