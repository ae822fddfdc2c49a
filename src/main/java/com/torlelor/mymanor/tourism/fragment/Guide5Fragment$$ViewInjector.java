/*
 * Copies the imageView from the inflated layout into the target's field on inject, failing when
 * that id is absent, and clears the field again on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.widget.ImageView;

import com.torlelor.mymanor.R;

/**
 * Binds the view fields of Guide5Fragment.
 */
public class Guide5Fragment$$ViewInjector<T extends Guide5Fragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.imageView = ((ImageView) (finder.castView(finder.findRequiredView(
                source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'")));
    }

    @Override
    public void reset(T target) {
        // Clearing the field drops the old view, which the static shared Guide5Fragment instance
        // would otherwise keep reachable.
        target.imageView = null;
    }
}
