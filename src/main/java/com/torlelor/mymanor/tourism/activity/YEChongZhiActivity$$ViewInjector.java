package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

public class YEChongZhiActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.YEChongZhiActivity>
    implements a_2.c_2<T> {

  /**
   * Nulls exactly the eight fields that inject assigns.
   */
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

  @Override public void inject(a_2.b_2 finder, T target, Object source) {
    View view;
    // Each field takes two steps: a view is found by id in source, then passed again with the same
    // id to get the typed value. The string names the field for that lookup.
    view = finder.a(source, R.id.left_back, "field 'left_back'");
    target.left_back = finder.a(view, R.id.left_back, "field 'left_back'");
    view = finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.a(source, R.id.right_guanbi, "field 'right_guanbi'");
    target.right_guanbi = finder.a(view, R.id.right_guanbi, "field 'right_guanbi'");
    view = finder.a(source, R.id.editText, "field 'editText'");
    target.editText = finder.a(view, R.id.editText, "field 'editText'");
    view = finder.a(source, R.id.zhifubao_1, "field 'zhifubao_1'");
    target.zhifubao_1 = finder.a(view, R.id.zhifubao_1, "field 'zhifubao_1'");
    view = finder.a(source, R.id.weixin_1, "field 'weixin_1'");
    target.weixin_1 = finder.a(view, R.id.weixin_1, "field 'weixin_1'");
    view = finder.a(source, R.id.zhifubao, "field 'zhifubao'");
    target.zhifubao = finder.a(view, R.id.zhifubao, "field 'zhifubao'");
    view = finder.a(source, R.id.weixin, "field 'weixin'");
    target.weixin = finder.a(view, R.id.weixin, "field 'weixin'");
  }
}
