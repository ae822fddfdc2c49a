/*
 * Binds each widget of the goods-creation screen to its field on the activity, and clears those
 * fields again. inject looks up each view by its resource id through the Finder, casts it, and
 * stores it on the target. findRequiredView fails with the quoted field name when the layout lacks
 * that id. reset nulls the same nine fields so the activity no longer holds the views.
 * ButterKnife.inject runs inject, so the layout must already be set when it is called.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The type bound ties this injector to CreateNewGoodsActivity and its subclasses, whose
 * package-visible fields it writes directly.
 */
public class CreateNewGoodsActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.CreateNewGoodsActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view takes three steps: a required lookup by id, a cast, then assignment to the field;
    // the quoted text only labels errors.
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.goods_xheader, "field 'goods_xheader'");
    view = finder.castView(view, R.id.goods_xheader, "field 'goods_xheader'");
    target.goods_xheader = (com.torlelor.mymanor.widget.XHeader) view;
    // Resource id and field name differ here: goods_biaoti fills goods_name, and goods_caozuo
    // below fills goods_huohao; the error text quotes the field name, not the id.
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.goods_biaoti, "field 'goods_name'");
    view = finder.castView(view, R.id.goods_biaoti, "field 'goods_name'");
    target.goods_name = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.goods_caozuo, "field 'goods_huohao'");
    view = finder.castView(view, R.id.goods_caozuo, "field 'goods_huohao'");
    target.goods_huohao = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.goods_price, "field 'goods_price'");
    view = finder.castView(view, R.id.goods_price, "field 'goods_price'");
    target.goods_price = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.goods_content, "field 'goods_content'");
    view = finder.castView(view, R.id.goods_content, "field 'goods_content'");
    target.goods_content = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.alow_goods_exchange, "field 'alow_goods_exchange'");
    view = finder.castView(view, R.id.alow_goods_exchange, "field 'alow_goods_exchange'");
    target.alow_goods_exchange = (android.support.v7.widget.AppCompatCheckBox) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.goods_image, "field 'goods_image'");
    view = finder.castView(view, R.id.goods_image, "field 'goods_image'");
    target.goods_image = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.goods_button, "field 'goods_button'");
    view = finder.castView(view, R.id.goods_button, "field 'goods_button'");
    target.goods_button = (android.widget.Button) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.activity_squarecontent, "field 'activity_squarecontent'");
    view = finder.castView(view, R.id.activity_squarecontent, "field 'activity_squarecontent'");
    target.activity_squarecontent = (me.iwf.photopicker.widget.SquareItemLayout) view;
  }


  /**
   * Nulls exactly the fields that inject sets, one for one, so a field added to inject needs a
   * matching line here.
   */
  @Override
  public void reset(T target) {
    target.goods_xheader = null;
    target.goods_name = null;
    target.goods_huohao = null;
    target.goods_price = null;
    target.goods_content = null;
    target.alow_goods_exchange = null;
    target.goods_image = null;
    target.goods_button = null;
    target.activity_squarecontent = null;
  }
}
