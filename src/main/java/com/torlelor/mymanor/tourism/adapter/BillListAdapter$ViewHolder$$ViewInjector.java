/*
 * Fills the three TextView fields of a BillListAdapter row holder from the row's view, and clears
 * them again on reset.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class BillListAdapter$ViewHolder$$ViewInjector<T extends BillListAdapter.ViewHolder> implements ButterKnife.Injector<T>
{
    /**
     * Each lookup is required: if the id is not found, the finder raises an error naming the field
     * given in the description string.
     */
    @Override
    public void inject(ButterKnife.Finder f, final T target, Object source)
    {
        target.name = (TextView) f.castView((View) f.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.time = (TextView) f.castView((View) f.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        target.jiner = (TextView) f.castView((View) f.findRequiredView(source, R.id.jiner, "field 'jiner'"), R.id.jiner, "field 'jiner'");
    }

    @Override
    public void reset(T target)
    {
        // Nulling the fields stops the holder from keeping references to the row's views.
        target.name = null;
        target.time = null;
        target.jiner = null;
    }
}
