/*
 * Binds the three views of a ScenicViewHolder by id through ButterKnife. inject finds avatar,
 * nick_name and delete under the source and assigns them to the target's fields, and reset sets
 * those fields back to null. findRequiredView throws if an id is not present in the layout.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;

public class ScenicManagerAdapter$ScenicViewHolder$$ViewInjector<T extends ScenicManagerAdapter.ScenicViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
        target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.nick_name, "field 'nick_name'");
        target.nick_name = finder.castView(view, R.id.nick_name, "field 'nick_name'");
        view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
        target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    }

    @Override
    public void reset(T target) {
        target.avatar = null;
        target.nick_name = null;
        target.delete = null;
    }
}
