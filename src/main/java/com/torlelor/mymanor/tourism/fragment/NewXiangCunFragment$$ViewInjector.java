/*
 * Binds the DropDownMenu of NewXiangCunFragment to its field by view id, failing with the quoted
 * description if the id is missing, and clears the field on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.DropDownMenu;

public class NewXiangCunFragment$$ViewInjector<T extends NewXiangCunFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.dropDownMenu, "field 'mDropDownMenu'");
    target.mDropDownMenu = (DropDownMenu) finder.castView(view, R.id.dropDownMenu, "field 'mDropDownMenu'");
  }

  @Override public void reset(T target) {
    target.mDropDownMenu = null;
  }
}
