/*
 * Binds the two views that HotActionFragment needs from an inflated layout, and clears them again.
 * inject fills the fields before the fragment uses them, and reset nulls them so the view tree can
 * be released.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class HotActionFragment$$ViewInjector<T extends HotActionFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder,T target, Object source){
        // findRequiredView fails at injection time if the layout has no such id, so the field is
        // never left silently null.
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");

    }

    @Override
    public void reset(T t){
        t.refreshLayout = null;
        t.listView = null;
    }
}
