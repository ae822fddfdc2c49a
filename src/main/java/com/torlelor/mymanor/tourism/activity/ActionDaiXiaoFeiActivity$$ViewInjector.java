/*
 * Binds each view field of ActionDaiXiaoFeiActivity to its widget in the layout, and clears those
 * fields again. inject looks up each id in source through the ButterKnife Finder, casts the view
 * to the field's declared type and stores it on target. reset sets the same fields back to null.
 * The activity's onCreate triggers inject through ButterKnife.inject(this), so setContentView has
 * to run first or the lookups fail. The quoted strings only label errors and name the Java field,
 * which differs from the id where the activity already uses that name for a String.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Bounded by the activity type so one binder also serves its subclasses. It writes the fields
 * directly, which is possible only because they are not private and this class sits in the same
 * package.
 */
public class ActionDaiXiaoFeiActivity$$ViewInjector<T extends ActionDaiXiaoFeiActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
        target.tel = finder.castView(view, R.id.tel, "field 'tel'");
        view = finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'");
        target.user_avatar = finder.castView(view, R.id.user_avatar, "field 'user_avatar'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
        target.start_time = finder.castView(view, R.id.start_time, "field 'start_time'");
        view = finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
        target.end_time = finder.castView(view, R.id.end_time, "field 'end_time'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.ticker_name, "field 'ticker_name'");
        target.ticker_name = finder.castView(view, R.id.ticker_name, "field 'ticker_name'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = finder.castView(view, R.id.number, "field 'number'");
        view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
        target.amount = finder.castView(view, R.id.amount, "field 'amount'");
        // amount and amount_1 are two separate widgets; the activity writes the same price into
        // both.
        view = finder.findRequiredView(source, R.id.amount_1, "field 'amount_1'");
        target.amount_1 = finder.castView(view, R.id.amount_1, "field 'amount_1'");
        view = finder.findRequiredView(source, R.id.ids, "field 'ids'");
        target.ids = finder.castView(view, R.id.ids, "field 'ids'");
        view = finder.findRequiredView(source, R.id.add_time, "field 'add_time'");
        target.add_time = finder.castView(view, R.id.add_time, "field 'add_time'");
        view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'");
        target.quxiao = finder.castView(view, R.id.quxiao, "field 'quxiao'");
        view = finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'");
        target.tijiao = finder.castView(view, R.id.tijiao, "field 'tijiao'");
        view = finder.findRequiredView(source, R.id.complete_time, "field 'complete_time'");
        target.complete_time = finder.castView(view, R.id.complete_time, "field 'complete_time'");
        // type receives the payment-method label, which getData sets rather than initView.
        view = finder.findRequiredView(source, R.id.type, "field 'type'");
        target.type = finder.castView(view, R.id.type, "field 'type'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
        target.relativeLayout_01 = finder.castView(view, R.id.relativeLayout_01, "field 'relativeLayout_01'");
        view = finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'");
        target.relativeLayout_02 = finder.castView(view, R.id.relativeLayout_02, "field 'relativeLayout_02'");
        // relativeLayout_03 and relativeLayout_04 are declared as LinearLayout in the activity, so
        // castView checks against LinearLayout despite the names.
        view = finder.findRequiredView(source, R.id.relativeLayout_03, "field 'relativeLayout_03'");
        target.relativeLayout_03 = finder.castView(view, R.id.relativeLayout_03, "field 'relativeLayout_03'");
        view = finder.findRequiredView(source, R.id.relativeLayout_04, "field 'relativeLayout_04'");
        target.relativeLayout_04 = finder.castView(view, R.id.relativeLayout_04, "field 'relativeLayout_04'");
        // address_youji has its own id and is separate from the venue text bound to R.id.address
        // above.
        view = finder.findRequiredView(source, R.id.address_youji, "field 'address_youji'");
        target.address_youji = finder.castView(view, R.id.address_youji, "field 'address_youji'");
        // From here the id and the field name differ. The view fields carry a trailing underscore
        // because activity_type, express_id, express_time and express_address are already String
        // fields in the activity that hold the extras.
        view = finder.findRequiredView(source, R.id.activity_type, "field 'activity_type_'");
        target.activity_type_ = finder.castView(view, R.id.activity_type, "field 'activity_type_'");
        view = finder.findRequiredView(source, R.id.express_id, "field 'express_id_'");
        target.express_id_ = finder.castView(view, R.id.express_id, "field 'express_id_'");
        view = finder.findRequiredView(source, R.id.express_time, "field 'express_time_'");
        target.express_time_ = finder.castView(view, R.id.express_time, "field 'express_time_'");
        view = finder.findRequiredView(source, R.id.express_address, "field 'express_address_'");
        target.express_address_ = finder.castView(view, R.id.express_address, "field 'express_address_'");
    }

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
