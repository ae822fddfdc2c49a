/*
 * Binds six views of a FaXianFragment to its fields and unbinds them again. inject looks up each
 * id in source through the ButterKnife finder, which requires the view to exist and casts it to
 * the field's type, so a missing id or a wrong widget type fails during inject rather than on
 * first use. reset nulls the same six fields, so the fragment holds no view references afterwards
 * until it is injected again.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class FaXianFragment$$ViewInjector<T extends FaXianFragment> implements ButterKnife.Injector<T> {


    /**
     * Runs when ButterKnife.inject is called on the fragment; each quoted 'field ...' string only
     * names the field in the finder's error message.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.faxian_listview = (PullToRefreshListView) finder.castView((View)finder.findRequiredView(source, R.id.faxian_listview, "field 'faxian_listview'"), R.id.faxian_listview, "field 'faxian_listview'");
        target.faxian_toolbar = (Toolbar) finder.castView((View)finder.findRequiredView(source, R.id.faxian_toolbar, "field 'faxian_toolbar'"), R.id.faxian_toolbar, "field 'faxian_toolbar'");
        target.toolbar_title = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.left_button = (AppCompatImageButton) finder.castView((View)finder.findRequiredView(source, R.id.left_button, "field 'left_button'"), R.id.left_button, "field 'left_button'");
        target.faxian_ganglve = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.faxian_ganglve, "field 'faxian_ganglve'"), R.id.faxian_ganglve, "field 'faxian_ganglve'");
        target.selected_textview = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.selected_textview, "field 'selected_textview'"), R.id.selected_textview, "field 'selected_textview'");


    }

    @Override
    public void reset(T target) {
        target.faxian_listview = null;
        target.faxian_toolbar = null;
        target.toolbar_title = null;
        target.left_button = null;
        target.faxian_ganglve = null;
        target.selected_textview = null;

    }
}
