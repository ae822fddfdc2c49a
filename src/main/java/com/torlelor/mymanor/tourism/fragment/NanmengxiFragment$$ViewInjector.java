package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.GridView;

import com.torlelor.mymanor.R;

/**
 * Fills jingqu_gridView from the view given to ButterKnife.inject. If the id is missing,
 * findRequiredView fails with a message naming the field.
 */
public class NanmengxiFragment$$ViewInjector<T extends NanmengxiFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.jingqu_gridView = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.jingqu_gridView, "field 'jingqu_gridView'"),
                R.id.jingqu_gridView, "field 'jingqu_gridView'");
    }

    @Override
    public void reset(T target) {
        target.jingqu_gridView = null;
    }
}
