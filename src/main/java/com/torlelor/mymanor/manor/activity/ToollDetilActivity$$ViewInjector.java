/*
 * Binds the seven view fields of ToollDetilActivity to their layout views by id, and clears them
 * on reset. inject finds each required view in source and casts it to the field's type. reset
 * nulls the same fields so the activity no longer holds the views.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ToollDetilActivity$$ViewInjector<T extends ToollDetilActivity>  implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the field, when the layout lacks this id; castView then
        // gives the XHeader type.
        view = finder.findRequiredView(source, R.id.tool_xheader, "field 'tool_xheader'");
        target.tool_xheader = finder.castView(view, R.id.tool_xheader, "field 'tool_xheader'");
        // The id gongjutp is stored in the field gongjutp_img; the description uses the field
        // name, so errors name the field, not the id.
        view = finder.findRequiredView(source, R.id.gongjutp, "field 'gongjutp_img'");
        target.gongjutp_img = finder.castView(view, R.id.gongjutp, "field 'gongjutp_img'");
        view = finder.findRequiredView(source, R.id.name, "field 'name_tv'");
        target.name_tv = finder.castView(view, R.id.name, "field 'name_tv'");
        view = finder.findRequiredView(source, R.id.jiage, "field 'jiage_tv'");
        target.jiage_tv = finder.castView(view, R.id.jiage, "field 'jiage_tv'");
        view = finder.findRequiredView(source, R.id.geshu, "field 'geshu_tv'");
        target.geshu_tv = finder.castView(view, R.id.geshu, "field 'geshu_tv'");
        view = finder.findRequiredView(source, R.id.tp_gridview, "field 'tp_gridview'");
        target.tp_gridview = finder.castView(view, R.id.tp_gridview, "field 'tp_gridview'");
        view = finder.findRequiredView(source, R.id.add, "field 'add'");
        target.add = finder.castView(view, R.id.add, "field 'add'");
    }

    @Override
    public void reset(T target) {
        // Clears every field assigned in inject; a binding added above needs a matching line here.
        target.tool_xheader = null;
        target.gongjutp_img = null;
        target.name_tv = null;
        target.jiage_tv = null;
        target.geshu_tv = null;
        target.tp_gridview = null;
        target.add = null;
    }
}
