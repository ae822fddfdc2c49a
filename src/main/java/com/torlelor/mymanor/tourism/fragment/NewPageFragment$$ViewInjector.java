package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class NewPageFragment$$ViewInjector<T extends NewPageFragment> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {
      		View view;
      		view = (View) finder.a(source, R.id.address_text, "field \'address_text\'");
          target.address_text = (TextView) finder.a(view, R.id.address_text, "field \'address_text\'");
      		view = (View) finder.a(source, R.id.filter_edit, "field \'filter_edit\'");
          target.filter_edit = (TextView) finder.a(view, R.id.filter_edit, "field \'filter_edit\'");
      		view = (View) finder.a(source, R.id.sao_textview, "field \'sao_textview\'");
          target.sao_textview = (TextView) finder.a(view, R.id.sao_textview, "field \'sao_textview\'");
      		view = (View) finder.a(source, R.id.tablayout, "field \'tabLayout\'");
          target.tabLayout = (TabLayout) finder.a(view, R.id.tablayout, "field \'tabLayout\'");
      		view = (View) finder.a(source, R.id.ViewPager, "field \'viewpager\'");
          target.viewpager = (ViewPager) finder.a(view, R.id.ViewPager, "field \'viewpager\'");
      		view = (View) finder.a(source, R.id.app_bar, "field \'app_bar\'");
          target.app_bar = (AppBarLayout) finder.a(view, R.id.app_bar, "field \'app_bar\'");
      		view = (View) finder.a(source, R.id.zuji, "field \'zuji\'");
          target.zuji = (FloatingActionButton) finder.a(view, R.id.zuji, "field \'zuji\'");
    }

    @Override
    public void reset(T target) {
          target.address_text = null;
          target.filter_edit = null;
          target.sao_textview = null;
          target.tabLayout = null;
          target.viewpager = null;
          target.app_bar = null;
          target.zuji = null;
    }
}
