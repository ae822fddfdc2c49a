package com.torlelor.mymanor.tourism.adapter;

import viewinject.ViewBinder;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Binds ViewHolder.mText to the TextView with id text. reset clears that reference.
 */
public class CategoryAdapter$ViewHolder$$ViewInjector<T extends CategoryAdapter.ViewHolder> implements ViewBinder.Injector<T>
{
    @Override
    public void inject(ViewBinder.Finder f, final T target, Object source)
    {
        target.mText = (TextView) f.castView((View) f.findRequiredView(source, R.Id.text, "field 'mText'"), R.Id.text, "field 'mText'");
    }

    @Override
    public void reset(T target)
    {
        target.mText = null;
    }
}
