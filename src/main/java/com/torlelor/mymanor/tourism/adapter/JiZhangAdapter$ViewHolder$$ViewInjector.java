/*
 * Connects the five TextView fields of JiZhangAdapter.ViewHolder to views in a row. inject looks
 * up each view by id with findRequiredView and casts it with castView, and reset sets all five
 * fields back to null. ButterKnife.inject in the ViewHolder constructor runs inject.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class JiZhangAdapter$ViewHolder$$ViewInjector<T extends JiZhangAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
        view = (View) finder.findRequiredView(source, R.id.goods, "field 'goods'");
        target.goods = (TextView) finder.castView(view, R.id.goods, "field 'goods'");
        view = (View) finder.findRequiredView(source, R.id.jiner, "field 'jiner'");
        target.jiner = (TextView) finder.castView(view, R.id.jiner, "field 'jiner'");
        // The field shijian is bound to R.id.jizhangshijian, not to an id of the same name. The
        // quoted text names the field in the error raised when a required view is missing.
        view = (View) finder.findRequiredView(source, R.id.jizhangshijian, "field 'shijian'");
        target.shijian = (TextView) finder.castView(view, R.id.jizhangshijian, "field 'shijian'");
    }

    @Override
    public void reset(T target) {
        target.time = null;
        target.phone = null;
        target.goods = null;
        target.jiner = null;
        target.shijian = null;
    }
}
