package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.DropDownMenu;

/**
 * Only the drop-down menu is injected. The list and refresh layout come from a separately inflated
 * layout in initView.
 */
public class NewXiangCunFragment$$ViewInjector<T extends NewXiangCunFragment> implements a_2.c_2<T> {
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.Id.dropDownMenu, "field 'mDropDownMenu'");
    target.mDropDownMenu = (DropDownMenu) finder.a(view, R.Id.dropDownMenu, "field 'mDropDownMenu'");
  }

  /**
   * Clears the field so the fragment keeps no reference to the menu after reset.
   */
  @Override public void reset(T target) {
    target.mDropDownMenu = null;
  }
}
