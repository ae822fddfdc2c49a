/*
 * Binds the eleven view fields of MyPingjiaActivity to the views with matching ids in a layout,
 * and clears them again. inject looks up each id in source through the finder and then casts the
 * view to the field's declared type. reset sets every one of those fields back to null, so the
 * activity no longer holds its views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyPingjiaActivity$$ViewInjector<T extends MyPingjiaActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view into the cast on
        // the next line.
        View view;
        // findRequiredView fails with the given description if source has no view with this id, so
        // a layout missing any of these ids stops injection at that field and leaves the later
        // fields unset.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView converts the view to the field's declared type, here Toolbar; a view of another
        // type fails with the same description.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");

        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
        target.right_textView = finder.castView(view, R.id.right_textView, "field 'right_textView'");

        view = (View) finder.findRequiredView(source, R.id.user_touxiang, "field 'user_touxiang'");
        target.user_touxiang = finder.castView(view, R.id.user_touxiang, "field 'user_touxiang'");

        view = (View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");

        view = (View) finder.findRequiredView(source, R.id.pingjia, "field 'pingjia'");
        target.pingjia = finder.castView(view, R.id.pingjia, "field 'pingjia'");

        view = (View) finder.findRequiredView(source, R.id.pingjia_all, "field 'pingjia_all'");
        target.pingjia_all = finder.castView(view, R.id.pingjia_all, "field 'pingjia_all'");

        view = (View) finder.findRequiredView(source, R.id.pingjia_youtu, "field 'pingjia_youtu'");
        target.pingjia_youtu = finder.castView(view, R.id.pingjia_youtu, "field 'pingjia_youtu'");

        view = (View) finder.findRequiredView(source, R.id.dianzan, "field 'dianzan'");
        target.dianzan = finder.castView(view, R.id.dianzan, "field 'dianzan'");

        view = (View) finder.findRequiredView(source, R.id.pingjia_tablayout, "field 'pingjia_tablayout'");
        target.pingjia_tablayout = finder.castView(view, R.id.pingjia_tablayout, "field 'pingjia_tablayout'");

        view = (View) finder.findRequiredView(source, R.id.pingjia_viewpager, "field 'pingjia_viewpager'");
        target.pingjia_viewpager = finder.castView(view, R.id.pingjia_viewpager, "field 'pingjia_viewpager'");
    }


    @Override
    public void reset(T target) {
        // Nulls the same fields that inject fills, in the same order; a field added to one method
        // must also be added to the other.
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.user_touxiang = null;
        target.user_name = null;
        target.pingjia = null;
        target.pingjia_all = null;
        target.pingjia_youtu = null;
        target.dianzan = null;
        target.pingjia_tablayout = null;
        target.pingjia_viewpager = null;
    }
}
