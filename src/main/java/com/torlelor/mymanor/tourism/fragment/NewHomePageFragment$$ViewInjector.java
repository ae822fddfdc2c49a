/*
 * Binds the views of NewHomePageFragment's inflated layout to its annotated fields through
 * ButterKnife. inject runs once per view creation, from createView right after inflation. It looks
 * up each of the thirteen ids with findRequiredView and casts the result into the matching field,
 * so any later code that touches those fields depends on this call having run first. reset sets
 * the same thirteen fields back to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class NewHomePageFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.NewHomePageFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout lacking one of these ids makes ButterKnife fail on that
   * id, and the quoted field name appears in its message. Assignment order follows the field list,
   * and a failure stops it midway with later fields still unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.myGridView, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.myGridView, "field 'myGridView'");
    // The layout id is spelled ViewPager but the field is viewPager; both strings here must stay
    // as they are for the binding to match.
    view = finder.findRequiredView(source, R.id.ViewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.ViewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.recyclerView_01, "field 'recyclerView_01'");
    target.recyclerView_01 = finder.castView(view, R.id.recyclerView_01, "field 'recyclerView_01'");
    view = finder.findRequiredView(source, R.id.more_relativeLayout, "field 'more_relativeLayout'");
    target.more_relativeLayout = finder.castView(view, R.id.more_relativeLayout, "field 'more_relativeLayout'");
    view = finder.findRequiredView(source, R.id.zhoubian_textView, "field 'zhoubian_textView'");
    target.zhoubian_textView = finder.castView(view, R.id.zhoubian_textView, "field 'zhoubian_textView'");
    view = finder.findRequiredView(source, R.id.zhoubian_relativeLayout, "field 'zhoubian_relativeLayout'");
    target.zhoubian_relativeLayout = finder.castView(view, R.id.zhoubian_relativeLayout, "field 'zhoubian_relativeLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView_02, "field 'recyclerView_02'");
    target.recyclerView_02 = finder.castView(view, R.id.recyclerView_02, "field 'recyclerView_02'");
    view = finder.findRequiredView(source, R.id.points, "field 'points'");
    target.points = finder.castView(view, R.id.points, "field 'points'");
    // The id marquee_view is bound to the field vf, so the layout name and the field name differ
    // here.
    view = finder.findRequiredView(source, R.id.marquee_view, "field 'vf'");
    target.vf = finder.castView(view, R.id.marquee_view, "field 'vf'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
  }

  /**
   * Clears exactly the fields inject set, dropping the fragment's references to the old view tree.
   */
  @Override public void reset(T target) {
    target.refreshLayout = null;
    target.banner = null;
    target.myGridView = null;
    target.viewPager = null;
    target.recyclerView_01 = null;
    target.more_relativeLayout = null;
    target.zhoubian_textView = null;
    target.zhoubian_relativeLayout = null;
    target.recyclerView_02 = null;
    target.points = null;
    target.vf = null;
    target.imageView = null;
    target.relativeLayout = null;
  }
}
