/*
 * Binds the five views of the profile fragment by resource id and routes clicks on the logout
 * button, the personal info row and the settings row to the fragment's ButterClick. reset clears
 * the five fields. Each lookup is required, so a layout that lacks any of these ids fails during
 * inject.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;

/**
 * Binds the views and click listeners of {@link MineFragment}.
 */
public class MineFragment$$ViewInjector<T extends com.torlelor.mymanor.manor.fragment.MineFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.my_logout, "field 'my_logout' and method 'ButterClick'");
        target.my_logout = (Button) finder.castView(view, R.id.my_logout, "field 'my_logout'");
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap calls ButterClick only once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.ButterClick(view);
                }
            });
        view = (View) finder.findRequiredView(source, R.id.my_personinfo, "field 'my_personinfo' and method 'ButterClick'");
        target.my_personinfo = (RelativeLayout) finder.castView(view, R.id.my_personinfo, "field 'my_personinfo'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.ButterClick(view);
                }
            });
        // The image and name views are only bound and get no click listener.
        view = (View) finder.findRequiredView(source, R.id.my_headerimg, "field 'my_headerimg'");
        target.my_headerimg = (CircleImageView) finder.castView(view, R.id.my_headerimg, "field 'my_headerimg'");
        view = (View) finder.findRequiredView(source, R.id.my_name, "field 'my_name'");
        target.my_name = (TextView) finder.castView(view, R.id.my_name, "field 'my_name'");
        view = (View) finder.findRequiredView(source, R.id.my_setting, "field 'my_setting' and method 'ButterClick'");
        target.my_setting = (RelativeLayout) finder.castView(view, R.id.my_setting, "field 'my_setting'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.ButterClick(view);
                }
            });
    }

    /**
     * Only the fields are cleared; the click listeners stay on the views.
     */
    @Override
    public void reset(T target) {
        target.my_logout = null;
        target.my_personinfo = null;
        target.my_headerimg = null;
        target.my_name = null;
        target.my_setting = null;
    }
}
