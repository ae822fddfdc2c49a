/*
 * Binds LanxiagucommodityFragment's single @InjectView field. inject finds the commodity_gridView
 * id in the source, casts it to GridView and stores it in the target; reset sets the field back to
 * null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.GridView;

import com.torlelor.mymanor.R;

public class LanxiagucommodityFragment$$ViewInjector<T extends LanxiagucommodityFragment> implements ButterKnife.Injector<T> {
    public LanxiagucommodityFragment$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Fails, naming the field, if the layout lacks this id.
        target.commodity_gridView = (GridView)finder.castView((View)finder.findRequiredView(source, R.id.commodity_gridView, "field \'commodity_gridView\'"), R.id.commodity_gridView, "field \'commodity_gridView\'");
    }

    @Override
    public void reset(T target) {
        target.commodity_gridView = null;
    }
}
