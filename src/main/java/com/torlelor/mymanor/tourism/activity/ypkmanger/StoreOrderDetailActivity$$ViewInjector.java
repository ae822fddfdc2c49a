/*
 * Binds the store order detail screen's views onto its activity. inject finds each view by
 * resource id in the source through the Finder, casts it to the field's declared type and stores
 * it on the target. reset sets the same nine fields back to null. inject can only succeed once the
 * layout holding these ids has been set on the source.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class StoreOrderDetailActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.StoreOrderDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup pairs findRequiredView with castView. The quoted text names the field, so a
   * missing view or a wrong type produces an error that points at that field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null, so no field is left unset when inject
    // returns normally.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    view = finder.findRequiredView(source, R.id.linear_call_phone, "field 'linearCallPhone'");
    target.linearCallPhone = finder.castView(view, R.id.linear_call_phone, "field 'linearCallPhone'");
    view = finder.findRequiredView(source, R.id.linear_check_material, "field 'linearCheckMaterial'");
    target.linearCheckMaterial = finder.castView(view, R.id.linear_check_material, "field 'linearCheckMaterial'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_consignee_name, "field 'tvConsigneeName'");
    target.tvConsigneeName = finder.castView(view, R.id.tv_consignee_name, "field 'tvConsigneeName'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * reset only clears the references and does not touch the views themselves.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.linearCallPhone = null;
    target.linearCheckMaterial = null;
    target.tvOrderStatus = null;
    target.tvConsigneeName = null;
    target.tvRemarks = null;
    target.mRecyclerView = null;
  }
}
