package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.GridView;

import com.torlelor.mymanor.R;

/**
 * Fills commodity_gridView from the view passed to ButterKnife.inject. A missing id fails with a
 * message naming the field.
 */
public class NanmengxicommodityFragment$$ViewInjector<T extends NanmengxicommodityFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.commodity_gridView = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.commodity_gridView,
                "field 'commodity_gridView'"), R.id.commodity_gridView, "field 'commodity_gridView'");
    }

    @Override
    public void reset(T target) {
        target.commodity_gridView = null;
    }
}
