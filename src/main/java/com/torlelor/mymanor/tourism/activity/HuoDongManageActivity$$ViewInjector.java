/*
 * Binds the back button, the title and the right-hand view for HuoDongManageActivity, and nulls
 * them in reset. Each lookup is required and cast, so all three ids must exist in the layout with
 * compatible types. right_button is cast to TextView, unlike the AppCompatButton used on the
 * ticket screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Binds the three toolbar views of HuoDongManageActivity when ButterKnife.inject(this) runs.
 */
public class HuoDongManageActivity$$ViewInjector<T extends HuoDongManageActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.left_button = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'"), R.id.left_button, "field 'left_button'");
        // The field is named tooltitle, but it binds the toolbar_title id.
        target.tooltitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'tooltitle'"), R.id.toolbar_title, "field 'tooltitle'");
        target.right_button = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'"), R.id.right_button, "field 'right_button'");
    }

    @Override
    public void reset(T target) {
        // Clears the same three fields that inject set.
        target.left_button = null;
        target.tooltitle = null;
        target.right_button = null;
    }
}
