/*
 * Binds five views of the address list screen to the fields of the activity, and clears them
 * again. inject looks each id up in the source and casts the view to the field's type. reset nulls
 * each field so the views are no longer referenced.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class AddressActivity$$ViewInjector<T extends AddressActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field in the
        // message.
        view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = (AppCompatImageButton) finder.castView(view,R.id.left_back, "field 'left_back'");

        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view,R.id.toolbar_title, "field 'toolbar_title'");

        view = finder.findRequiredView(source, R.id.address_list, "field 'address_list'");
        target.address_list = (ListView) finder.castView(view,R.id.address_list, "field 'address_list'");

        view = finder.findRequiredView(source, R.id.new_address, "field 'new_address'");
        target.new_address = (LinearLayout) finder.castView(view,R.id.new_address, "field 'new_address'");

        view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
        target.dizhi = finder.castView(view,R.id.dizhi, "field 'dizhi'");
    }

    /**
     * Each field set in inject is cleared here. The two lists must stay in step.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.address_list = null;
        target.new_address = null;
        target.dizhi = null;
    }
}
