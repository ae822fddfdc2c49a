/*
 * Binds the text view with id text into a CategoryAdapter row holder's mText, and nulls it again
 * on reset.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CategoryAdapter$ViewHolder$$ViewInjector<T extends CategoryAdapter.ViewHolder> implements ButterKnife.Injector<T>
{
    /**
     * The lookup is required; a missing view raises an error naming mText.
     */
    @Override
    public void inject(ButterKnife.Finder f, final T target, Object source)
    {
        target.mText = (TextView) f.castView((View) f.findRequiredView(source, R.id.text, "field 'mText'"), R.id.text, "field 'mText'");
    }

    @Override
    public void reset(T target)
    {
        target.mText = null;
    }
}
