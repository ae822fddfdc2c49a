/*
 * Binds fifteen views of the profile screen to HaoyouActivity's fields. inject looks up each id in
 * the source with findRequiredView, which throws when an id is missing, and castView converts the
 * view to the field's declared type. reset nulls the same fields, so a field added to one method
 * belongs in the other.
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class HaoyouActivity$$ViewInjector<T extends HaoyouActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is paired with a cast on the next line. The quoted text names the field in
        // any error, including a failed cast.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.remen_relativeLayout, "field 'remen_relativeLayout'");
        target.remen_relativeLayout = finder.castView(view, R.id.remen_relativeLayout, "field 'remen_relativeLayout'");
        view = finder.findRequiredView(source, R.id.user_touxiang, "field 'user_touxiang'");
        target.user_touxiang = finder.castView(view, R.id.user_touxiang, "field 'user_touxiang'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
        view = finder.findRequiredView(source, R.id.user_qianming, "field 'user_qianming'");
        target.user_qianming = finder.castView(view, R.id.user_qianming, "field 'user_qianming'");
        view = finder.findRequiredView(source, R.id.fensi_number, "field 'fensi_number'");
        target.fensi_number = finder.castView(view, R.id.fensi_number, "field 'fensi_number'");
        view = finder.findRequiredView(source, R.id.haoyou_number, "field 'haoyou_number'");
        target.haoyou_number = finder.castView(view, R.id.haoyou_number, "field 'haoyou_number'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
        target.relativeLayout_01 = finder.castView(view, R.id.relativeLayout_01, "field 'relativeLayout_01'");
        // The target field relativeLayout_02 is declared as LinearLayout, so the view with this id
        // must be a LinearLayout for the cast to succeed.
        view = finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'");
        target.relativeLayout_02 = finder.castView(view, R.id.relativeLayout_02, "field 'relativeLayout_02'");
        view = finder.findRequiredView(source, R.id.view_1, "field 'view_1'");
        // There is no cast here because view_1 is declared as a plain View, so a view of any type
        // with this id is accepted.
        target.view_1 = view;
        view = finder.findRequiredView(source, R.id.friend_relativeLayout, "field 'friend_relativeLayout'");
        target.friend_relativeLayout = finder.castView(view, R.id.friend_relativeLayout, "field 'friend_relativeLayout'");
        view = finder.findRequiredView(source, R.id.friend_text, "field 'friend_text'");
        target.friend_text = finder.castView(view, R.id.friend_text, "field 'friend_text'");
    }

    @Override
    public void reset(T target) {
        // Nulls every field that inject set, in the same order, so the activity no longer holds
        // references to those views.
        target.toolbar = null;
        target.toolbar_title = null;
        target.remen_relativeLayout = null;
        target.user_touxiang = null;
        target.user_name = null;
        target.user_qianming = null;
        target.fensi_number = null;
        target.haoyou_number = null;
        target.recyclerView = null;
        target.linearLayout = null;
        target.relativeLayout_01 = null;
        target.relativeLayout_02 = null;
        target.view_1 = null;
        target.friend_relativeLayout = null;
        target.friend_text = null;
    }
}
