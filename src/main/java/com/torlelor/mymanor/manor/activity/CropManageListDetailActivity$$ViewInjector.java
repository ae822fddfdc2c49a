/*
 * Binds the views in CropManageListDetailActivity's layout to its fields, and clears them again.
 * inject looks up each of nineteen ids in the given source through the Finder, casts each found
 * view to its field's type and assigns it to the target. reset sets the same nineteen fields back
 * to null. The activity's fields have no access modifier, so this class, in the same package, can
 * assign them directly.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

/**
 * Bounding T by the activity lets one injector serve that activity and any subclass of it, because
 * every assignment goes through a target typed as T.
 */
public class CropManageListDetailActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.CropManageListDetailActivity> implements ButterKnife.Injector<T> {


 /**
  * Each lookup uses findRequiredView, which fails when the id is absent from the source. The
  * quoted third argument names the field in that failure message.
  */
 @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each value is cast and stored on the very next
    // line, so it is never read after its own pair of lines.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
    target.right_textView = (TextView) finder.castView(view, R.id.right_textView, "field 'right_textView'");
    // Here the id and the field name differ: id image goes into mImage. The quoted text follows
    // the field, so it has to change if the field is renamed.
    view = (View) finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = (ImageView) finder.castView(view, R.id.image, "field 'mImage'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_name, "field 'cropdetail_name'");
    target.cropdetail_name = (TextView) finder.castView(view, R.id.cropdetail_name, "field 'cropdetail_name'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_type, "field 'cropdetail_type'");
    target.cropdetail_type = (TextView) finder.castView(view, R.id.cropdetail_type, "field 'cropdetail_type'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_place, "field 'cropdetail_place'");
    target.cropdetail_place = (TextView) finder.castView(view, R.id.cropdetail_place, "field 'cropdetail_place'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_time, "field 'cropdetail_time'");
    target.cropdetail_time = (TextView) finder.castView(view, R.id.cropdetail_time, "field 'cropdetail_time'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_remark, "field 'cropdetail_remark'");
    target.cropdetail_remark = (TextView) finder.castView(view, R.id.cropdetail_remark, "field 'cropdetail_remark'");
    // The four curr_ lookups and the four ck_ lookups that follow fill the two groups of readings
    // that getCropDetail sets, in the same order.
    view = (View) finder.findRequiredView(source, R.id.cropdetail_curr_kongqiwendu, "field 'cropdetail_curr_kongqiwendu'");
    target.cropdetail_curr_kongqiwendu = (TextView) finder.castView(view, R.id.cropdetail_curr_kongqiwendu, "field 'cropdetail_curr_kongqiwendu'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_curr_turangshidu, "field 'cropdetail_curr_turangshidu'");
    target.cropdetail_curr_turangshidu = (TextView) finder.castView(view, R.id.cropdetail_curr_turangshidu, "field 'cropdetail_curr_turangshidu'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_curr_guangzhaoqiangdu, "field 'cropdetail_curr_guangzhaoqiangdu'");
    target.cropdetail_curr_guangzhaoqiangdu = (TextView) finder.castView(view, R.id.cropdetail_curr_guangzhaoqiangdu, "field 'cropdetail_curr_guangzhaoqiangdu'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_curr_kongqishidu, "field 'cropdetail_curr_kongqishidu'");
    target.cropdetail_curr_kongqishidu = (TextView) finder.castView(view, R.id.cropdetail_curr_kongqishidu, "field 'cropdetail_curr_kongqishidu'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_ck_kongqiwendu, "field 'cropdetail_ck_kongqiwendu'");
    target.cropdetail_ck_kongqiwendu = (TextView) finder.castView(view, R.id.cropdetail_ck_kongqiwendu, "field 'cropdetail_ck_kongqiwendu'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_ck_turangwenshidu, "field 'cropdetail_ck_turangwenshidu'");
    target.cropdetail_ck_turangwenshidu = (TextView) finder.castView(view, R.id.cropdetail_ck_turangwenshidu, "field 'cropdetail_ck_turangwenshidu'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_ck_guangzhao, "field 'cropdetail_ck_guangzhao'");
    target.cropdetail_ck_guangzhao = (TextView) finder.castView(view, R.id.cropdetail_ck_guangzhao, "field 'cropdetail_ck_guangzhao'");
    view = (View) finder.findRequiredView(source, R.id.cropdetail_ck_kongqishidu, "field 'cropdetail_ck_kongqishidu'");
    target.cropdetail_ck_kongqishidu = (TextView) finder.castView(view, R.id.cropdetail_ck_kongqishidu, "field 'cropdetail_ck_kongqishidu'");
    // The id tv_tip is stored in mTvTip. The activity shows this view when the record list is
    // empty or a request fails.
    view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = (TextView) finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    // The view under this id must be a PullToRefreshListView. The activity calls setMode and
    // onRefreshComplete on it, and castView fails for any other view type.
    view = (View) finder.findRequiredView(source, R.id.cropmanagerecord_list, "field 'cropmanagerecord_list'");
    target.cropmanagerecord_list = (PullToRefreshListView) finder.castView(view, R.id.cropmanagerecord_list, "field 'cropmanagerecord_list'");
  }

 /**
  * Nulls every field that inject assigned, so the target stops holding views. The order has no
  * effect, because nothing here reads these fields.
  */
 @Override
  public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.right_textView = null;
    target.mImage = null;
    target.cropdetail_name = null;
    target.cropdetail_type = null;
    target.cropdetail_place = null;
    target.cropdetail_time = null;
    target.cropdetail_remark = null;
    target.cropdetail_curr_kongqiwendu = null;
    target.cropdetail_curr_turangshidu = null;
    target.cropdetail_curr_guangzhaoqiangdu = null;
    target.cropdetail_curr_kongqishidu = null;
    target.cropdetail_ck_kongqiwendu = null;
    target.cropdetail_ck_turangwenshidu = null;
    target.cropdetail_ck_guangzhao = null;
    target.cropdetail_ck_kongqishidu = null;
    target.mTvTip = null;
    target.cropmanagerecord_list = null;
  }
}
