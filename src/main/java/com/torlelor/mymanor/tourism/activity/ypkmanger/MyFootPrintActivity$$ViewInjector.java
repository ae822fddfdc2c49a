/*
 * Binds the nine views of MyFootPrintActivity's layout to its fields and routes clicks on the edit
 * and clear labels to the activity's onViewClicked. inject looks up each required id in the
 * source, casts it to the field type and stores it on the target. For the two clickable labels it
 * also attaches a debouncing listener that forwards the clicked view, so onViewClicked tells them
 * apart by view id. reset nulls all nine fields but leaves the click listeners on the views.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyFootPrintActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.MyFootPrintActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tip, "field 'mTip'");
        target.mTip = finder.castView(view, R.id.tip, "field 'mTip'");
        // The description names both the field and the method, so a missing id reports that both
        // bindings depend on it.
        view = finder.findRequiredView(source, R.id.edit_textView, "field 'mEditTextView' and method 'onViewClicked'");
        target.mEditTextView = finder.castView(view, R.id.edit_textView, "field 'mEditTextView'");
        // DebouncingOnClickListener drops a click that follows too closely after another, so a
        // fast double tap on edit toggles the mode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_textView, "field 'mClearTextView' and method 'onViewClicked'");
        target.mClearTextView = finder.castView(view, R.id.clear_textView, "field 'mClearTextView'");
        // Same forwarding for the clear label; onViewClicked's switch on R.id.clear_textView
        // separates it from edit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.all_selete, "field 'mAllSelete'");
        target.mAllSelete = finder.castView(view, R.id.all_selete, "field 'mAllSelete'");
        view = finder.findRequiredView(source, R.id.delete, "field 'mDelete'");
        target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
        view = finder.findRequiredView(source, R.id.relative_bottom, "field 'mRelativeBottom'");
        target.mRelativeBottom = finder.castView(view, R.id.relative_bottom, "field 'mRelativeBottom'");
    }

    @Override
    public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mTip = null;
        target.mEditTextView = null;
        target.mClearTextView = null;
        target.mAllSelete = null;
        target.mDelete = null;
        target.mRelativeBottom = null;
    }
}
