/*
 * Binds GoodDetailActivity's toolbar, title views, list and text input to their layout ids, and
 * can clear them again. The activity's ButterKnife.inject(this) in onCreate runs inject before
 * initView touches these fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Injects the views of {@link GoodDetailActivity}.
 */
public class GoodDetailActivity$$ViewInjector<T extends GoodDetailActivity> implements ButterKnife.Injector<T> {

    /**
     * Each lookup fails, naming the field, if the id is missing from source or the view has the
     * wrong type, so a layout change shows up here and not as a later null.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.rightTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.editText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'");
    }


    /**
     * Sets all five fields that inject assigned back to null.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.mRecyclerView = null;
        target.editText = null;
    }
}
