package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.widget.ImageView;

import com.torlelor.mymanor.R;

/**
 * Binds the view fields of Guide5Fragment.
 */
public class Guide5Fragment$$ViewInjector<T extends Guide5Fragment> implements a_2.c_2<T> {

    @Override
    public void inject(a_2.b_2 finder, T target, Object source) {
        // The cast throws ClassCastException if the view found for R.Id.imageView is not an
        // ImageView.
        target.imageView = ((ImageView) (finder.a(finder.a(
                source, R.Id.imageView, "field 'imageView'"), R.Id.imageView, "field 'imageView'")));
    }

    @Override
    public void reset(T target) {
        // Drops the target's reference to the bound view.
        target.imageView = null;
    }
}
