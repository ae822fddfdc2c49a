/*
 * Binds the view with id R.id.image from the splash layout into the activity's imageView field
 * when ButterKnife.inject runs, and sets that field back to null on reset.
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;

import com.torlelor.mymanor.R;

public class SplashActivity$$ViewInjector<T extends SplashActivity> implements ButterKnife.Injector<T>{
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the "field 'imageView'" description if the layout has no
        // R.id.image, so a missing view is caught here rather than by a later null dereference.
        view = (View) finder.findRequiredView(source, R.id.image, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    }

    @Override
    public void reset(T target) {
        target.imageView = null;
    }
}
