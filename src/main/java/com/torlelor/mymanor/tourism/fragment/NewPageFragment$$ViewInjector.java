/*
 * Binds the seven views that NewPageFragment's layout must contain to the fragment's fields, and
 * clears them again. inject looks up each id through the ButterKnife finder, which throws when a
 * required view is absent, and casts the view to the field's type. reset sets every one of those
 * fields back to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class NewPageFragment$$ViewInjector<T extends NewPageFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
      		View view;
      		// The quoted text only names the field in the error raised when the view is missing or
      		// has the wrong type. It plays no part in finding the view, which is located by id
      		// alone.
      		view = (View) finder.findRequiredView(source, R.id.address_text, "field \'address_text\'");
          target.address_text = (TextView) finder.castView(view, R.id.address_text, "field \'address_text\'");
      		view = (View) finder.findRequiredView(source, R.id.filter_edit, "field \'filter_edit\'");
          target.filter_edit = (TextView) finder.castView(view, R.id.filter_edit, "field \'filter_edit\'");
      		view = (View) finder.findRequiredView(source, R.id.sao_textview, "field \'sao_textview\'");
          target.sao_textview = (TextView) finder.castView(view, R.id.sao_textview, "field \'sao_textview\'");
      		view = (View) finder.findRequiredView(source, R.id.tablayout, "field \'tabLayout\'");
          target.tabLayout = (TabLayout) finder.castView(view, R.id.tablayout, "field \'tabLayout\'");
      		// The layout id and the field name differ in case here, so both must be kept as they
      		// are.
      		view = (View) finder.findRequiredView(source, R.id.ViewPager, "field \'viewpager\'");
          target.viewpager = (ViewPager) finder.castView(view, R.id.ViewPager, "field \'viewpager\'");
      		view = (View) finder.findRequiredView(source, R.id.app_bar, "field \'app_bar\'");
          target.app_bar = (AppBarLayout) finder.castView(view, R.id.app_bar, "field \'app_bar\'");
      		view = (View) finder.findRequiredView(source, R.id.zuji, "field \'zuji\'");
          target.zuji = (FloatingActionButton) finder.castView(view, R.id.zuji, "field \'zuji\'");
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
