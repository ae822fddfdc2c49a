/*
 * Binds ShaiActivity's back button, title text view and right-hand button by ID, and clears those
 * fields on reset. Each lookup is required, so inject fails with the quoted field name if the
 * source lacks one of these IDs or the view has another type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ShaiActivity$$ViewInjector<T extends ShaiActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.left_back = finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");

        target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");

        target.right_button = finder.castView((View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'"), R.id.right_button, "field 'right_button'");
    }

    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.right_button = null;
    }

}
