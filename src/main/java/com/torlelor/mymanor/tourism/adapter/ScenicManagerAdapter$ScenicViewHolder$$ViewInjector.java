package com.torlelor.mymanor.tourism.adapter;

import viewbinding.ViewBinder;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;

public class ScenicManagerAdapter$ScenicViewHolder$$ViewInjector<T extends ScenicManagerAdapter.ScenicViewHolder> implements ViewBinder.Injector<T> {
    @Override
    public void inject(ViewBinder.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.Id.avatar, "field 'avatar'");
        target.avatar = finder.castView(view, R.Id.avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.Id.nick_name, "field 'nick_name'");
        target.nick_name = finder.castView(view, R.Id.nick_name, "field 'nick_name'");
        view = finder.findRequiredView(source, R.Id.delete, "field 'delete'");
        target.delete = finder.castView(view, R.Id.delete, "field 'delete'");
    }

    @Override
    public void reset(T target) {
        target.avatar = null;
        target.nick_name = null;
        target.delete = null;
    }
}
