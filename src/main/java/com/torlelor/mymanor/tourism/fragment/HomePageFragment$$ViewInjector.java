/*
 * Binds HomePageFragment's view fields to the views found by id in a given source, and clears them
 * again. inject runs one find-then-cast step per field, so every listed id must exist in the
 * source and hold a view of the field's type. reset sets the same seventeen fields back to null.
 * The fragment reaches this class by calling ButterKnife.inject after it inflates its layout.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.MyScrollView;

/**
 * T is bounded by HomePageFragment so the fields can be assigned directly. Those fields are
 * package-private in the fragment, which is why this class sits in the same package.
 */
public class HomePageFragment$$ViewInjector<T extends HomePageFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
      View view;
      // findRequiredView fails with the quoted field description when the id is absent rather than
      // returning null, so a missing view shows up during inject instead of at first use.
      view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
      // castView checks the view's class and reports a mismatch with the same id and field
      // description, so a layout that declares the wrong widget type fails here.
      target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");

      view = (View) finder.findRequiredView(source, R.id.more, "field 'more'");
      target.more = (ImageView) finder.castView(view, R.id.more, "field 'more'");

      view = (View) finder.findRequiredView(source, R.id.lanxigu, "field 'lanxigu'");
      target.lanxigu = (LinearLayout) finder.castView(view, R.id.lanxigu, "field 'lanxigu'");

      view = (View) finder.findRequiredView(source, R.id.nanmengxi, "field 'nanmengxi'");
      target.nanmengxi = (LinearLayout) finder.castView(view, R.id.nanmengxi, "field 'nanmengxi'");

      view = (View) finder.findRequiredView(source, R.id.yaoshan, "field 'yaoshan'");
      target.yaoshan = (LinearLayout) finder.castView(view, R.id.yaoshan, "field 'yaoshan'");

      view = (View) finder.findRequiredView(source, R.id.yanziling, "field 'yanziling'");
      target.yanziling = (LinearLayout) finder.castView(view, R.id.yanziling, "field 'yanziling'");

      view = (View) finder.findRequiredView(source, R.id.rg_scenic, "field 'rg_scenic'");
      target.rg_scenic = (RadioGroup) finder.castView(view, R.id.rg_scenic, "field 'rg_scenic'");

      view = (View) finder.findRequiredView(source, R.id.scenic_viewpager, "field 'scenic_viewpager'");
      target.scenic_viewpager = (ViewPager) finder.castView(view, R.id.scenic_viewpager, "field 'scenic_viewpager'");

      view = (View) finder.findRequiredView(source, R.id.rg_commodity, "field 'rg_commodity'");
      target.rg_commodity = (RadioGroup) finder.castView(view, R.id.rg_commodity, "field 'rg_commodity'");

      view = (View) finder.findRequiredView(source, R.id.commodity_viewpager, "field 'commodity_viewpager'");
      target.commodity_viewpager = (ViewPager) finder.castView(view, R.id.commodity_viewpager, "field 'commodity_viewpager'");

      view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
      target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");

      view = (View) finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
      // MyScrollView and ALLlist are app classes, so the layout must declare exactly these classes
      // under these ids for the casts to pass.
      target.myScrollView = (MyScrollView) finder.castView(view, R.id.myScrollView, "field 'myScrollView'");

      view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
      target.listView = (ALLlist) finder.castView(view, R.id.listView, "field 'listView'");

      // The tab-layout and second-pager bindings come last here although their fields are declared
      // further down in the fragment. Because each lookup fails at once, this order only decides
      // which missing id is reported first.
      view = (View) finder.findRequiredView(source, R.id.scenic_tablayout, "field 'scenic_tablayout'");
      target.scenic_tablayout = (TabLayout) finder.castView(view, R.id.scenic_tablayout, "field 'scenic_tablayout'");

      view = (View) finder.findRequiredView(source, R.id.scenic_viewpager_1, "field 'scenic_viewpager_1'");
      target.scenic_viewpager_1 = (ViewPager) finder.castView(view, R.id.scenic_viewpager_1, "field 'scenic_viewpager_1'");

      view = (View) finder.findRequiredView(source, R.id.commodity_tablayout, "field 'commodity_tablayout'");
      target.commodity_tablayout = (TabLayout) finder.castView(view, R.id.commodity_tablayout, "field 'commodity_tablayout'");

      view = (View) finder.findRequiredView(source, R.id.commodity_viewpager_1, "field 'commodity_viewpager_1'");
      target.commodity_viewpager_1 = (ViewPager) finder.castView(view, R.id.commodity_viewpager_1, "field 'commodity_viewpager_1'");

    }

    @Override
    public void reset(T target) {
        target.back = (ImageView)null;

        target.more = (ImageView)null;

        target.lanxigu = (LinearLayout)null;

        target.nanmengxi = (LinearLayout)null;

        target.yaoshan = (LinearLayout)null;

        target.yanziling = (LinearLayout)null;

        target.rg_scenic = (RadioGroup)null;

        target.scenic_viewpager = (ViewPager)null;

        target.rg_commodity = (RadioGroup)null;

        target.commodity_viewpager = (ViewPager)null;

        target.linearLayout = (LinearLayout)null;

        target.myScrollView = (MyScrollView)null;

        target.listView = (ALLlist)null;

        target.scenic_tablayout = (TabLayout)null;

        target.scenic_viewpager_1 = (ViewPager)null;

        target.commodity_tablayout = (TabLayout)null;

        target.commodity_viewpager_1 = (ViewPager)null;

    }
}
