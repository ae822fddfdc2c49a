/*
 * Binds each view of the refund screen to its field on a StoreApplyRefundActivity. inject looks up
 * every id in source through the Finder, casts the view to the field's declared type and stores
 * it, and reset nulls the same ten fields. inject needs the layout holding these ids to be in
 * place already, because findRequiredView fails when an id is not found. The activity meets this
 * by calling ButterKnife.inject right after setContentView. The quoted text passed with each
 * lookup names the target field in the failure message when a lookup or cast fails.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class StoreApplyRefundActivity$$ViewInjector<T extends StoreApplyRefundActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and is overwritten before each cast, so it never
        // holds a view for more than one field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // The cast target comes from the field type, so if this id is not a RecyclerView the
        // failure shows up here rather than when the adapter is set.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.edit_refund_type, "field 'editRefundType'");
        target.editRefundType = finder.castView(view, R.id.edit_refund_type, "field 'editRefundType'");
        view = finder.findRequiredView(source, R.id.edit_buyer_refund, "field 'editBuyerRefund'");
        target.editBuyerRefund = finder.castView(view, R.id.edit_buyer_refund, "field 'editBuyerRefund'");
        view = finder.findRequiredView(source, R.id.tv_refund_tip, "field 'tvRefundTip'");
        target.tvRefundTip = finder.castView(view, R.id.tv_refund_tip, "field 'tvRefundTip'");
        view = finder.findRequiredView(source, R.id.edit_goods_price, "field 'editGoodsPrice'");
        target.editGoodsPrice = finder.castView(view, R.id.edit_goods_price, "field 'editGoodsPrice'");
        // The spinner is bound like the other views, and the activity attaches its selection
        // listener only after this assignment.
        view = finder.findRequiredView(source, R.id.spinner_agree_status, "field 'spinnerAgreeStatus'");
        target.spinnerAgreeStatus = finder.castView(view, R.id.spinner_agree_status, "field 'spinnerAgreeStatus'");
        view = finder.findRequiredView(source, R.id.btn_commit_apply, "field 'btnCommitApply'");
        target.btnCommitApply = finder.castView(view, R.id.btn_commit_apply, "field 'btnCommitApply'");
    }

    /**
     * Drops the view references so the target no longer holds the views. Listeners that the
     * activity set on those views are left in place.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.mRecyclerView = null;
        target.editRefundType = null;
        target.editBuyerRefund = null;
        target.tvRefundTip = null;
        target.editGoodsPrice = null;
        target.spinnerAgreeStatus = null;
        target.btnCommitApply = null;
    }
}
