/*
 * Copies the view with id dropDownMenu from the inflated layout into the fragment's mDropDownMenu
 * field, and sets that field back to null on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.DropDownMenu;

public class NewNongLvFragment$$ViewInjector<T extends NewNongLvFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent, so the layout passed to inject must
        // contain dropDownMenu.
        target.mDropDownMenu = (DropDownMenu) finder.castView((View) finder.findRequiredView(source, R.id.dropDownMenu, "field 'mDropDownMenu'"), R.id.dropDownMenu, "field 'mDropDownMenu'");
    }

    @Override
    public void reset(T target) {
        target.mDropDownMenu = null;
    }
}
