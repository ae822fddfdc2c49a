/*
 * Binds the recharge screen's views to the fields of YEChongZhiActivity and unbinds them. inject
 * looks up each of the eight views by resource id in source and casts it to its field's declared
 * type. reset sets the same eight fields back to null, so the activity must not use them again
 * until inject runs.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class YEChongZhiActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.YEChongZhiActivity>
    implements ButterKnife.Injector<T> {

  @Override public void reset(T target) {
    target.left_back = null;
    target.toolbar_title = null;
    target.right_guanbi = null;
    target.editText = null;
    target.zhifubao_1 = null;
    target.weixin_1 = null;
    target.zhifubao = null;
    target.weixin = null;
  }

  /**
   * Each lookup is required. ButterKnife throws, naming the field from the description string, if
   * an id is absent from source, so the layout must contain all eight ids.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
    target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'");
    target.right_guanbi = finder.castView(view, R.id.right_guanbi, "field 'right_guanbi'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.zhifubao_1, "field 'zhifubao_1'");
    target.zhifubao_1 = finder.castView(view, R.id.zhifubao_1, "field 'zhifubao_1'");
    view = finder.findRequiredView(source, R.id.weixin_1, "field 'weixin_1'");
    target.weixin_1 = finder.castView(view, R.id.weixin_1, "field 'weixin_1'");
    view = finder.findRequiredView(source, R.id.zhifubao, "field 'zhifubao'");
    target.zhifubao = finder.castView(view, R.id.zhifubao, "field 'zhifubao'");
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin'");
    target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
  }
}
