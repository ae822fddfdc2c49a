package com.torlelor.mymanor.tourism.adapter;

import viewinject.ViewBinder;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class BillListAdapter$ViewHolder$$ViewInjector<T extends BillListAdapter.ViewHolder> implements ViewBinder.Injector<T>
{
    @Override
    public void inject(ViewBinder.Finder f, final T target, Object source)
    {
        target.name = (TextView) f.castView((View) f.findRequiredView(source, R.Id.name, "field 'name'"), R.Id.name, "field 'name'");
        target.time = (TextView) f.castView((View) f.findRequiredView(source, R.Id.time, "field 'time'"), R.Id.time, "field 'time'");
        target.jiner = (TextView) f.castView((View) f.findRequiredView(source, R.Id.jiner, "field 'jiner'"), R.Id.jiner, "field 'jiner'");
    }

    @Override
    public void reset(T target)
    {
        // Drops the view references so the holder no longer points at its views.
        target.name = null;
        target.time = null;
        target.jiner = null;
    }
}
