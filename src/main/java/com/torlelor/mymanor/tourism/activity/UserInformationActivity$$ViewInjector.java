/*
 * Connects each view field of UserInformationActivity to its view in the inflated layout, and
 * later clears those fields. When the activity calls ButterKnife.inject(this), the library reaches
 * inject here. For every field, inject asks the finder for the view with that id, which fails if
 * the layout lacks it, and then casts the view to the field's declared type. reset sets the same
 * eighteen fields back to null, so the activity no longer holds the views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * T is bounded by UserInformationActivity, so the fields assigned below, which are package-private
 * there, can be reached from this class in the same package.
 */
public class UserInformationActivity$$ViewInjector<T extends UserInformationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable serves every lookup; each findRequiredView result is used by the castView on
    // the next line before it is overwritten.
    View view;
    // The quoted text names the target field and appears in the failure message when the id is
    // missing or the cast does not fit.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.id, "field 'id'");
    target.id = finder.castView(view, R.id.id, "field 'id'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.yue, "field 'yue'");
    target.yue = finder.castView(view, R.id.yue, "field 'yue'");
    view = finder.findRequiredView(source, R.id.zhekou, "field 'zhekou'");
    target.zhekou = finder.castView(view, R.id.zhekou, "field 'zhekou'");
    view = finder.findRequiredView(source, R.id.dengji, "field 'dengji'");
    target.dengji = finder.castView(view, R.id.dengji, "field 'dengji'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.shengri, "field 'shengri'");
    target.shengri = finder.castView(view, R.id.shengri, "field 'shengri'");
    view = finder.findRequiredView(source, R.id.jiarushijian, "field 'jiarushijian'");
    target.jiarushijian = finder.castView(view, R.id.jiarushijian, "field 'jiarushijian'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.yuanqu, "field 'yuanqu'");
    target.yuanqu = finder.castView(view, R.id.yuanqu, "field 'yuanqu'");
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = finder.castView(view, R.id.beizhu, "field 'beizhu'");
    // relativeLayout, zhangdan and dianhua get their RelativeLayout and ImageView types through
    // the same generic castView. A view of another class under these ids therefore fails here, at
    // injection, rather than at first use.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.zhangdan, "field 'zhangdan'");
    target.zhangdan = finder.castView(view, R.id.zhangdan, "field 'zhangdan'");
    view = finder.findRequiredView(source, R.id.dianhua, "field 'dianhua'");
    target.dianhua = finder.castView(view, R.id.dianhua, "field 'dianhua'");
  }

  /**
   * Undoes inject field by field; inject must run again before the activity touches these views.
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
