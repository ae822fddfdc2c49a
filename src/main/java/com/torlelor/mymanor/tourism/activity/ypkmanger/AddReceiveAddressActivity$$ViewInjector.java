/*
 * Binds the eight views of the address-entry screen to the activity's fields by id through
 * ButterKnife's Finder, and reset releases them again. inject needs the activity's layout to be
 * set first, as onCreate does right after setContentView, because findRequiredView raises an error
 * for any id missing from the view tree.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class AddReceiveAddressActivity$$ViewInjector<T extends AddReceiveAddressActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up and then cast to the field's declared type; the quoted field name
        // labels the error raised when the id is absent or the cast does not fit.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
        target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
        view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
        target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
        view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
        target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
        view = finder.findRequiredView(source, R.id.edit_detail_address, "field 'editDetailAddress'");
        target.editDetailAddress = finder.castView(view, R.id.edit_detail_address, "field 'editDetailAddress'");
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    }

    /**
     * Sets every bound field back to null so the target stops holding views; the fields must be
     * injected again before any listener or method touches them.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.editName = null;
        target.editPhone = null;
        target.tvSelect = null;
        target.editDetailAddress = null;
        target.btnCommit = null;
    }
}
