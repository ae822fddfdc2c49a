/*
 * Binds the ten annotated view fields of MemberManagementActivity to views in its inflated layout,
 * and clears them again. inject looks up each id through the ButterKnife Finder, which reports a
 * missing view as an error naming the field. It then casts the view to the field's declared type,
 * and reset sets the same ten fields back to null. ButterKnife.inject(this) in the activity
 * reaches this class by its $$ViewInjector name, so it has to run after setContentView.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torlelor.mymanor.R;

public class MemberManagementActivity$$ViewInjector<T extends MemberManagementActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // Layout ids and field names need not match: R.id.huyuanliebiao fills huiyuanliebiao and
    // R.id.xianjianhuiyuan fills xinjianhuiyuan, so renaming either side means editing both the
    // annotation and these lines.
    view = finder.findRequiredView(source, R.id.huyuanliebiao, "field 'huiyuanliebiao'");
    target.huiyuanliebiao = finder.castView(view, R.id.huyuanliebiao, "field 'huiyuanliebiao'");
    view = finder.findRequiredView(source, R.id.xianjianhuiyuan, "field 'xinjianhuiyuan'");
    target.xinjianhuiyuan = finder.castView(view, R.id.xianjianhuiyuan, "field 'xinjianhuiyuan'");
    view = finder.findRequiredView(source, R.id.zhangdan, "field 'zhangdan'");
    target.zhangdan = finder.castView(view, R.id.zhangdan, "field 'zhangdan'");
    view = finder.findRequiredView(source, R.id.chongzhi, "field 'chongzhi'");
    target.chongzhi = finder.castView(view, R.id.chongzhi, "field 'chongzhi'");
    view = finder.findRequiredView(source, R.id.guashi, "field 'guashi'");
    target.guashi = finder.castView(view, R.id.guashi, "field 'guashi'");
    view = finder.findRequiredView(source, R.id.membergoods, "field 'membergoods'");
    target.membergoods = finder.castView(view, R.id.membergoods, "field 'membergoods'");
    view = finder.findRequiredView(source, R.id.jizhang, "field 'jizhang'");
    target.jizhang = finder.castView(view, R.id.jizhang, "field 'jizhang'");
  }

  /**
   * Nulls every field inject set, so the activity stops holding its views; a field added to inject
   * needs a matching line here.
   */
  @Override public void reset(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.banner = null;
    target.huiyuanliebiao = null;
    target.xinjianhuiyuan = null;
    target.zhangdan = null;
    target.chongzhi = null;
    target.guashi = null;
    target.membergoods = null;
    target.jizhang = null;
  }
}
