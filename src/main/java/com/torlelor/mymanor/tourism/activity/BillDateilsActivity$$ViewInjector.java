/*
 * Binds BillDateilsActivity's view fields to the views of its layout, and clears them again.
 * inject looks up each required id in the source object through the finder and casts it to the
 * field's type, so the activity must set its content view before ButterKnife.inject calls it.
 * reset sets the same eleven fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class BillDateilsActivity$$ViewInjector<T extends BillDateilsActivity> implements ButterKnife.Injector<T>
{
    /**
     * Each line pairs two calls. findRequiredView fails with the quoted field description when the
     * id is absent from the layout. castView fails the same way when the view found is not of the
     * field's type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T t, final Object o) {
        t.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        t.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(o, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        t.money = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.money, "field 'money'"), R.id.money, "field 'money'");
        t.type = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.type, "field 'type'"), R.id.type, "field 'type'");
        t.shangpin = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.shangpin, "field 'shangpin'"), R.id.shangpin, "field 'shangpin'");
        t.money_ = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.money_, "field 'money_'"), R.id.money_, "field 'money_'");
        t.time = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        t.queding = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.queding, "field 'queding'"), R.id.queding, "field 'queding'");
        t.linearLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(o, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
        t.guige = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.guige, "field 'guige'"), R.id.guige, "field 'guige'");
        t.type_linearlayout = (LinearLayout)finder.castView((View)finder.findRequiredView(o, R.id.type_linearlayout, "field 'type_linearlayout'"), R.id.type_linearlayout, "field 'type_linearlayout'");
    }
    
    /**
     * Clears every field that inject assigned, so the activity holds no view references after
     * reset.
     */
    @Override
    public void reset(final T t) {
        t.toolbar_title = null;
        t.toolbar = null;
        t.money = null;
        t.type = null;
        t.shangpin = null;
        t.money_ = null;
        t.time = null;
        t.queding = null;
        t.linearLayout = null;
        t.guige = null;
        t.type_linearlayout = null;
    }
}
