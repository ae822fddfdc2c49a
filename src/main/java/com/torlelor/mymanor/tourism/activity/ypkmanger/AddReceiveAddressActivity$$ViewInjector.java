package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Fills the activity's annotated view fields by resource id; the strings give the field names.
 */
public class AddReceiveAddressActivity$$ViewInjector<T extends AddReceiveAddressActivity> implements a_2.c_2<T> {

    @Override
    public void inject(final a_2.b_2 finder, final T target, Object source) {
        View view;
        // Each view is looked up in source by id, then passed to finder again with the same id
        // before assignment.
        view = finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
        view = finder.a(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.a(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.a(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = finder.a(view, R.id.right_textView, "field 'rightTitle'");
        view = finder.a(source, R.id.edit_name, "field 'editName'");
        target.editName = finder.a(view, R.id.edit_name, "field 'editName'");
        view = finder.a(source, R.id.edit_phone, "field 'editPhone'");
        target.editPhone = finder.a(view, R.id.edit_phone, "field 'editPhone'");
        view = finder.a(source, R.id.tv_select, "field 'tvSelect'");
        target.tvSelect = finder.a(view, R.id.tv_select, "field 'tvSelect'");
        view = finder.a(source, R.id.edit_detail_address, "field 'editDetailAddress'");
        target.editDetailAddress = finder.a(view, R.id.edit_detail_address, "field 'editDetailAddress'");
        view = finder.a(source, R.id.btn_commit, "field 'btnCommit'");
        target.btnCommit = finder.a(view, R.id.btn_commit, "field 'btnCommit'");
    }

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
