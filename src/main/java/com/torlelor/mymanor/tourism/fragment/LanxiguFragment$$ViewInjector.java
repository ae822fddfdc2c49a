/*
 * Binds LanxiguFragment's single @InjectView field. inject finds jingqu_gridView in the source,
 * casts it to GridView and stores it on the target; reset sets it back to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.GridView;

import com.torlelor.mymanor.R;

public class LanxiguFragment$$ViewInjector<T extends LanxiguFragment> implements ButterKnife.Injector<T> {
    public LanxiguFragment$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Required lookup, so a layout without this id makes inject fail with the field name.
        target.jingqu_gridView = (GridView)finder.castView((View)finder.findRequiredView(source, R.id.jingqu_gridView, "field \'jingqu_gridView\'"), R.id.jingqu_gridView, "field \'jingqu_gridView\'");
    }

    @Override
    public void reset(T target) {
        target.jingqu_gridView = null;
    }
}
