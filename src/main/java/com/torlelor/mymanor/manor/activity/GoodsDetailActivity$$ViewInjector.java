/*
 * Binds the nine view fields of a GoodsDetailActivity (the header, the text fields, the image and
 * the two action labels) by resource id, and clears them again. For each field, inject finds the
 * view in the source with findRequiredView, which fails when it is absent. castView then converts
 * the view to the field's declared type, and the quoted field name is used in the error message.
 * reset sets all nine fields back to null. The field list has to match the activity's @InjectView
 * annotations.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class GoodsDetailActivity$$ViewInjector<T extends GoodsDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Bindings run in declaration order, and the first missing view throws, leaving the later fields
   * unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodsdetail_xheader, "field 'goodsdetail_xheader'");
    target.goodsdetail_xheader = finder.castView(view, R.id.goodsdetail_xheader, "field 'goodsdetail_xheader'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
    target.goods_name = finder.castView(view, R.id.goods_name, "field 'goods_name'");
    view = finder.findRequiredView(source, R.id.goods_state, "field 'goods_state'");
    target.goods_state = finder.castView(view, R.id.goods_state, "field 'goods_state'");
    view = finder.findRequiredView(source, R.id.goods_time, "field 'goods_time'");
    target.goods_time = finder.castView(view, R.id.goods_time, "field 'goods_time'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.goods_jianjie, "field 'goods_jianjie'");
    target.goods_jianjie = finder.castView(view, R.id.goods_jianjie, "field 'goods_jianjie'");
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goods_image'");
    target.goods_image = finder.castView(view, R.id.goods_image, "field 'goods_image'");
    view = finder.findRequiredView(source, R.id.buy_goods, "field 'buy_goods'");
    target.buy_goods = finder.castView(view, R.id.buy_goods, "field 'buy_goods'");
    view = finder.findRequiredView(source, R.id.exchange_goods, "field 'exchange_goods'");
    target.exchange_goods = finder.castView(view, R.id.exchange_goods, "field 'exchange_goods'");
  }

  @Override public void reset(T target) {
    target.goodsdetail_xheader = null;
    target.goods_name = null;
    target.goods_state = null;
    target.goods_time = null;
    target.goods_price = null;
    target.goods_jianjie = null;
    target.goods_image = null;
    target.buy_goods = null;
    target.exchange_goods = null;
  }
}
