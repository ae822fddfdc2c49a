package com.torlelor.mymanor.tourism.activity;

import viewinjection.ViewBinder;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class UserInformationActivity$$ViewInjector<T extends UserInformationActivity> implements ViewBinder.Injector<T> {
  /**
   * Each field is looked up with findView and then castView. The quoted description names the
   * field for the finder.
   */
  @Override public void inject(final ViewBinder.Finder finder, final T target, Object source) {
    View view;
    // Each field is set independently, so the order of these pairs does not change the result.
    view = finder.findView(source, R.Id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.Id.toolbar_title, "field 'toolbar_title'");
    view = finder.findView(source, R.Id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.Id.toolbar, "field 'toolbar'");
    view = finder.findView(source, R.Id.name, "field 'name'");
    target.name = finder.castView(view, R.Id.name, "field 'name'");
    view = finder.findView(source, R.Id.id, "field 'id'");
    target.id = finder.castView(view, R.Id.id, "field 'id'");
    view = finder.findView(source, R.Id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.Id.jifen, "field 'jifen'");
    view = finder.findView(source, R.Id.yue, "field 'yue'");
    target.yue = finder.castView(view, R.Id.yue, "field 'yue'");
    view = finder.findView(source, R.Id.zhekou, "field 'zhekou'");
    target.zhekou = finder.castView(view, R.Id.zhekou, "field 'zhekou'");
    view = finder.findView(source, R.Id.dengji, "field 'dengji'");
    target.dengji = finder.castView(view, R.Id.dengji, "field 'dengji'");
    view = finder.findView(source, R.Id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.Id.sex, "field 'sex'");
    view = finder.findView(source, R.Id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.Id.phone, "field 'phone'");
    view = finder.findView(source, R.Id.shengri, "field 'shengri'");
    target.shengri = finder.castView(view, R.Id.shengri, "field 'shengri'");
    view = finder.findView(source, R.Id.jiarushijian, "field 'jiarushijian'");
    target.jiarushijian = finder.castView(view, R.Id.jiarushijian, "field 'jiarushijian'");
    view = finder.findView(source, R.Id.address, "field 'address'");
    target.address = finder.castView(view, R.Id.address, "field 'address'");
    view = finder.findView(source, R.Id.yuanqu, "field 'yuanqu'");
    target.yuanqu = finder.castView(view, R.Id.yuanqu, "field 'yuanqu'");
    view = finder.findView(source, R.Id.beizhu, "field 'beizhu'");
    target.beizhu = finder.castView(view, R.Id.beizhu, "field 'beizhu'");
    view = finder.findView(source, R.Id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.Id.relativeLayout, "field 'relativeLayout'");
    view = finder.findView(source, R.Id.zhangdan, "field 'zhangdan'");
    target.zhangdan = finder.castView(view, R.Id.zhangdan, "field 'zhangdan'");
    view = finder.findView(source, R.Id.dianhua, "field 'dianhua'");
    target.dianhua = finder.castView(view, R.Id.dianhua, "field 'dianhua'");
  }

  /**
   * Sets back to null every field that inject assigns. The two lists must name the same fields.
   */
  @Override public void reset(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.name = null;
    target.id = null;
    target.jifen = null;
    target.yue = null;
    target.zhekou = null;
    target.dengji = null;
    target.sex = null;
    target.phone = null;
    target.shengri = null;
    target.jiarushijian = null;
    target.address = null;
    target.yuanqu = null;
    target.beizhu = null;
    target.relativeLayout = null;
    target.zhangdan = null;
    target.dianhua = null;
  }
}
