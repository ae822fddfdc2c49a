package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Fills and clears the annotated view fields of ActionDaiXiaoFeiActivity. It writes the fields
 * directly, so they must stay non-private and this class must stay in the same package.
 */
public class ActionDaiXiaoFeiActivity$$ViewInjector<T extends ActionDaiXiaoFeiActivity>
        implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, T target, Object source) {
        View view;
        view = finder.a(source, R.Id.toolbar, "field 'toolbar'");
        // The assignment's target type comes from the field, so a field's declared type must match
        // its view. relativeLayout_03 and relativeLayout_04 are declared as LinearLayout despite
        // their names.
        target.toolbar = finder.a(view, R.Id.toolbar, "field 'toolbar'");
        view = finder.a(source, R.Id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.a(view, R.Id.toolbar_title, "field 'toolbar_title'");
        view = finder.a(source, R.Id.left_button, "field 'left_button'");
        target.left_button = finder.a(view, R.Id.left_button, "field 'left_button'");
        view = finder.a(source, R.Id.name, "field 'name'");
        target.name = finder.a(view, R.Id.name, "field 'name'");
        view = finder.a(source, R.Id.tel, "field 'tel'");
        target.tel = finder.a(view, R.Id.tel, "field 'tel'");
        view = finder.a(source, R.Id.user_avatar, "field 'user_avatar'");
        target.user_avatar = finder.a(view, R.Id.user_avatar, "field 'user_avatar'");
        view = finder.a(source, R.Id.user_name, "field 'user_name'");
        target.user_name = finder.a(view, R.Id.user_name, "field 'user_name'");
        view = finder.a(source, R.Id.imageView, "field 'imageView'");
        target.imageView = finder.a(view, R.Id.imageView, "field 'imageView'");
        view = finder.a(source, R.Id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.a(view, R.Id.linearLayout, "field 'linearLayout'");
        view = finder.a(source, R.Id.title, "field 'title'");
        target.title = finder.a(view, R.Id.title, "field 'title'");
        view = finder.a(source, R.Id.start_time, "field 'start_time'");
        target.start_time = finder.a(view, R.Id.start_time, "field 'start_time'");
        view = finder.a(source, R.Id.end_time, "field 'end_time'");
        target.end_time = finder.a(view, R.Id.end_time, "field 'end_time'");
        view = finder.a(source, R.Id.address, "field 'address'");
        target.address = finder.a(view, R.Id.address, "field 'address'");
        view = finder.a(source, R.Id.ticker_name, "field 'ticker_name'");
        target.ticker_name = finder.a(view, R.Id.ticker_name, "field 'ticker_name'");
        view = finder.a(source, R.Id.number, "field 'number'");
        target.number = finder.a(view, R.Id.number, "field 'number'");
        view = finder.a(source, R.Id.amount, "field 'amount'");
        target.amount = finder.a(view, R.Id.amount, "field 'amount'");
        view = finder.a(source, R.Id.amount_1, "field 'amount_1'");
        target.amount_1 = finder.a(view, R.Id.amount_1, "field 'amount_1'");
        view = finder.a(source, R.Id.ids, "field 'ids'");
        target.ids = finder.a(view, R.Id.ids, "field 'ids'");
        view = finder.a(source, R.Id.add_time, "field 'add_time'");
        target.add_time = finder.a(view, R.Id.add_time, "field 'add_time'");
        view = finder.a(source, R.Id.quxiao, "field 'quxiao'");
        target.quxiao = finder.a(view, R.Id.quxiao, "field 'quxiao'");
        view = finder.a(source, R.Id.tijiao, "field 'tijiao'");
        target.tijiao = finder.a(view, R.Id.tijiao, "field 'tijiao'");
        view = finder.a(source, R.Id.complete_time, "field 'complete_time'");
        target.complete_time = finder.a(view, R.Id.complete_time, "field 'complete_time'");
        view = finder.a(source, R.Id.type, "field 'type'");
        target.type = finder.a(view, R.Id.type, "field 'type'");
        view = finder.a(source, R.Id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.a(view, R.Id.relativeLayout, "field 'relativeLayout'");
        view = finder.a(source, R.Id.relativeLayout_01, "field 'relativeLayout_01'");
        target.relativeLayout_01 = finder.a(view, R.Id.relativeLayout_01, "field 'relativeLayout_01'");
        view = finder.a(source, R.Id.relativeLayout_02, "field 'relativeLayout_02'");
        target.relativeLayout_02 = finder.a(view, R.Id.relativeLayout_02, "field 'relativeLayout_02'");
        view = finder.a(source, R.Id.relativeLayout_03, "field 'relativeLayout_03'");
        target.relativeLayout_03 = finder.a(view, R.Id.relativeLayout_03, "field 'relativeLayout_03'");
        view = finder.a(source, R.Id.relativeLayout_04, "field 'relativeLayout_04'");
        target.relativeLayout_04 = finder.a(view, R.Id.relativeLayout_04, "field 'relativeLayout_04'");
        view = finder.a(source, R.Id.address_youji, "field 'address_youji'");
        target.address_youji = finder.a(view, R.Id.address_youji, "field 'address_youji'");
        // From here on, the ids activity_type, express_id, express_time and express_address fill
        // fields with a trailing underscore. The plain names are taken by String fields in the
        // activity.
        view = finder.a(source, R.Id.activity_type, "field 'activity_type_'");
        target.activity_type_ = finder.a(view, R.Id.activity_type, "field 'activity_type_'");
        view = finder.a(source, R.Id.express_id, "field 'express_id_'");
        target.express_id_ = finder.a(view, R.Id.express_id, "field 'express_id_'");
        view = finder.a(source, R.Id.express_time, "field 'express_time_'");
        target.express_time_ = finder.a(view, R.Id.express_time, "field 'express_time_'");
        view = finder.a(source, R.Id.express_address, "field 'express_address_'");
        target.express_address_ = finder.a(view, R.Id.express_address, "field 'express_address_'");
    }

    /**
     * Nulls every field that inject sets. Any field added to inject must also be cleared here.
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
