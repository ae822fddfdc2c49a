/*
 * Binds every view field of ActionYiWanChengActivity to its layout view and clears those fields
 * again. inject looks up each id in the source that ButterKnife passes in, which is the activity
 * or view being bound, and casts the view to the field's declared type; reset sets the same fields
 * back to null. The activity must set its content view before inject runs, because every lookup
 * here is required: a missing id or a view of the wrong class makes the finder raise an error that
 * quotes the field description string. inject and reset must cover the same fields so no view
 * reference outlives a reset.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ActionYiWanChengActivity$$ViewInjector<T extends ActionYiWanChengActivity> implements ButterKnife.Injector<T> {

    /**
     * Runs one look-up-then-cast pair per field, in field order, reusing the local view so each
     * cast only depends on the lookup just before it. The third argument of each call is only the
     * text used in an error message, so it names the field rather than the id.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // For the toolbar, findRequiredView fetches the view with R.id.toolbar from source, then
        // castView checks it against Toolbar before the assignment; if the layout held another
        // widget class under that id, the cast step fails instead of storing a wrongly typed view.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = (AppCompatImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.tel, "field 'tel'");
        target.tel = (TextView) finder.castView(view, R.id.tel, "field 'tel'");
        view = (View) finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'");
        target.user_avatar = (ImageView) finder.castView(view, R.id.user_avatar, "field 'user_avatar'");
        view = (View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = (TextView) finder.castView(view, R.id.user_name, "field 'user_name'");
        view = (View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
        target.start_time = (TextView) finder.castView(view, R.id.start_time, "field 'start_time'");
        view = (View) finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
        target.end_time = (TextView) finder.castView(view, R.id.end_time, "field 'end_time'");
        view = (View) finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = (TextView) finder.castView(view, R.id.address, "field 'address'");
        view = (View) finder.findRequiredView(source, R.id.ticker_name, "field 'ticker_name'");
        target.ticker_name = (TextView) finder.castView(view, R.id.ticker_name, "field 'ticker_name'");
        view = (View) finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = (TextView) finder.castView(view, R.id.number, "field 'number'");
        view = (View) finder.findRequiredView(source, R.id.amount, "field 'amount'");
        target.amount = (TextView) finder.castView(view, R.id.amount, "field 'amount'");
        view = (View) finder.findRequiredView(source, R.id.amount_1, "field 'amount_1'");
        target.amount_1 = (TextView) finder.castView(view, R.id.amount_1, "field 'amount_1'");
        view = (View) finder.findRequiredView(source, R.id.ids, "field 'ids'");
        target.ids = (TextView) finder.castView(view, R.id.ids, "field 'ids'");
        view = (View) finder.findRequiredView(source, R.id.add_time, "field 'add_time'");
        target.add_time = (TextView) finder.castView(view, R.id.add_time, "field 'add_time'");
        // quxiao and tijiao are TextViews used as buttons: after binding, the activity attaches
        // the delete-confirmation listener to quxiao and the ticket-screen listener to tijiao.
        view = (View) finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'");
        target.quxiao = (TextView) finder.castView(view, R.id.quxiao, "field 'quxiao'");
        view = (View) finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'");
        target.tijiao = (TextView) finder.castView(view, R.id.tijiao, "field 'tijiao'");
        view = (View) finder.findRequiredView(source, R.id.complete_time, "field 'complete_time'");
        target.complete_time = (TextView) finder.castView(view, R.id.complete_time, "field 'complete_time'");
        view = (View) finder.findRequiredView(source, R.id.type, "field 'type'");
        target.type = (TextView) finder.castView(view, R.id.type, "field 'type'");
        view = (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = (View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
        target.relativeLayout_01 = (RelativeLayout) finder.castView(view, R.id.relativeLayout_01, "field 'relativeLayout_01'");
        view = (View) finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'");
        target.relativeLayout_02 = (RelativeLayout) finder.castView(view, R.id.relativeLayout_02, "field 'relativeLayout_02'");
        view = (View) finder.findRequiredView(source, R.id.relativeLayout_03, "field 'relativeLayout_03'");
        // relativeLayout_03 and relativeLayout_04 are typed LinearLayout despite their names, so
        // the layout views under these ids must be LinearLayout or a subclass for castView to
        // pass.
        target.relativeLayout_03 = (LinearLayout) finder.castView(view, R.id.relativeLayout_03, "field 'relativeLayout_03'");
        view = (View) finder.findRequiredView(source, R.id.relativeLayout_04, "field 'relativeLayout_04'");
        target.relativeLayout_04 = (LinearLayout) finder.castView(view, R.id.relativeLayout_04, "field 'relativeLayout_04'");
        view = (View) finder.findRequiredView(source, R.id.address_youji, "field 'address_youji'");
        target.address_youji = (TextView) finder.castView(view, R.id.address_youji, "field 'address_youji'");

        // From here the id and the field name differ: the id has no trailing underscore, the field
        // does, and the description follows the field name. These four fields are the ones getData
        // in the activity fills depending on activity_type and express_id.
        view = (View) finder.findRequiredView(source, R.id.activity_type, "field 'activity_type_'");
        target.activity_type_ = (TextView) finder.castView(view, R.id.activity_type, "field 'activity_type_'");
        view = (View) finder.findRequiredView(source, R.id.express_id, "field 'express_id_'");
        target.express_id_ = (TextView) finder.castView(view, R.id.express_id, "field 'express_id_'");
        view = (View) finder.findRequiredView(source, R.id.express_time, "field 'express_time_'");
        target.express_time_ = (TextView) finder.castView(view, R.id.express_time, "field 'express_time_'");
        view = (View) finder.findRequiredView(source, R.id.express_address, "field 'express_address_'");
        target.express_address_ = (TextView) finder.castView(view, R.id.express_address, "field 'express_address_'");
    }

    /**
     * Sets to null each of the 33 fields that inject assigns, in the same order, so the target
     * holds no views after unbinding; a field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.left_button = null;
        target.name = null;
        target.tel = null;
        target.user_avatar = null;
        target.user_name = null;
        target.imageView = null;
        target.linearLayout = null;
        target.title = null;
        target.start_time = null;
        target.end_time = null;
        target.address = null;
        target.ticker_name = null;
        target.number = null;
        target.amount = null;
        target.amount_1 = null;
        target.ids = null;
        target.add_time = null;
        target.quxiao = null;
        target.tijiao = null;
        target.complete_time = null;
        target.type = null;
        target.relativeLayout = null;
        target.relativeLayout_01 = null;
        target.relativeLayout_02 = null;
        target.relativeLayout_03 = null;
        target.relativeLayout_04 = null;
        target.address_youji = null;
        target.activity_type_ = null;
        target.express_id_ = null;
        target.express_time_ = null;
        target.express_address_ = null;
    }
}
