/*
 * Binds the order-confirmation screen's layout views into the activity's fields, and clears them
 * again. inject looks up each view by its resource id in the source through the finder. It casts
 * each view to the type of the matching field and stores it on the target. reset sets those same
 * fields back to null. Because findRequiredView fails when a view is missing, the layout must
 * contain every id listed here, and the field-name strings appear in the failure message.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * T may be the activity or a subclass of it. The fields are written directly, so in the target
 * class they must not be private.
 */
public class DingDanQuRenActivity$$ViewInjector<T extends DingDanQuRenActivity> implements ButterKnife.Injector<T> {

    /**
     * source is the object the finder searches; when ButterKnife.inject(this) is called from the
     * activity, that object is the activity itself. Each pair of lines reuses the one local view
     * for a lookup followed by a typed cast.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
        view = (View) finder.findRequiredView(source, R.id.user_phone, "field 'user_phone'");
        target.user_phone = finder.castView(view, R.id.user_phone, "field 'user_phone'");
        view = (View) finder.findRequiredView(source, R.id.user_address, "field 'user_address'");
        target.user_address = finder.castView(view, R.id.user_address, "field 'user_address'");
        view = (View) finder.findRequiredView(source, R.id.goods_listView, "field 'goods_listView'");
        target.goods_listView = finder.castView(view, R.id.goods_listView, "field 'goods_listView'");
        view = (View) finder.findRequiredView(source, R.id.shuangpin_number, "field 'shuangpin_number'");
        target.shuangpin_number = finder.castView(view, R.id.shuangpin_number, "field 'shuangpin_number'");
        view = (View) finder.findRequiredView(source, R.id.shangpin_jiner, "field 'shangpin_jiner'");
        target.shangpin_jiner = finder.castView(view, R.id.shangpin_jiner, "field 'shangpin_jiner'");
        view = (View) finder.findRequiredView(source, R.id.shangpin_yunfei, "field 'shangpin_yunfei'");
        target.shangpin_yunfei = finder.castView(view, R.id.shangpin_yunfei, "field 'shangpin_yunfei'");
        view = (View) finder.findRequiredView(source, R.id.heji_jiner, "field 'heji_jiner'");
        target.heji_jiner = finder.castView(view, R.id.heji_jiner, "field 'heji_jiner'");
        // Here the id dingdanhao fills the field dingdanhao_textview, so the id and the field name
        // differ. The description string carries the field name.
        view = (View) finder.findRequiredView(source, R.id.dingdanhao, "field 'dingdanhao_textview'");
        target.dingdanhao_textview = finder.castView(view, R.id.dingdanhao, "field 'dingdanhao_textview'");
        view = (View) finder.findRequiredView(source, R.id.address_linearLayout, "field 'address_linearLayout'");
        target.address_linearLayout = finder.castView(view, R.id.address_linearLayout, "field 'address_linearLayout'");
        view = (View) finder.findRequiredView(source, R.id.peisong_linearlayout, "field 'peisong_linearlayout'");
        target.peisong_linearlayout = finder.castView(view, R.id.peisong_linearlayout, "field 'peisong_linearlayout'");
        view = (View) finder.findRequiredView(source, R.id.dikou_checkbox, "field 'dikou_checkbox'");
        target.dikou_checkbox = finder.castView(view, R.id.dikou_checkbox, "field 'dikou_checkbox'");
        view = (View) finder.findRequiredView(source, R.id.niming_checkbox, "field 'niming_checkbox'");
        target.niming_checkbox = finder.castView(view, R.id.niming_checkbox, "field 'niming_checkbox'");
        view = (View) finder.findRequiredView(source, R.id.fangshi_textview, "field 'fangshi_textview'");
        target.fangshi_textview = finder.castView(view, R.id.fangshi_textview, "field 'fangshi_textview'");
        view = (View) finder.findRequiredView(source, R.id.youhui_relativelayout, "field 'youhui_relativelayout'");
        target.youhui_relativelayout = finder.castView(view, R.id.youhui_relativelayout, "field 'youhui_relativelayout'");
        view = (View) finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'");
        target.tijiao = finder.castView(view, R.id.tijiao, "field 'tijiao'");
        view = (View) finder.findRequiredView(source, R.id.liuyan_edittext, "field 'liuyan_edittext'");
        target.liuyan_edittext = finder.castView(view, R.id.liuyan_edittext, "field 'liuyan_edittext'");
        view = (View) finder.findRequiredView(source, R.id.address_linearlayout01, "field 'address_linearlayout01'");
        target.address_linearlayout01 = finder.castView(view, R.id.address_linearlayout01, "field 'address_linearlayout01'");
        view = (View) finder.findRequiredView(source, R.id.user_name_1, "field 'user_name_1'");
        target.user_name_1 = finder.castView(view, R.id.user_name_1, "field 'user_name_1'");
        view = (View) finder.findRequiredView(source, R.id.user_phone_1, "field 'user_phone_1'");
        target.user_phone_1 = finder.castView(view, R.id.user_phone_1, "field 'user_phone_1'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        // The id user_address_linearlayout fills the field spelled user_address_linesrlayout.
        // Renaming either one means editing the R.id reference and the quoted string together.
        view = (View) finder.findRequiredView(source, R.id.user_address_linearlayout, "field 'user_address_linesrlayout'");
        target.user_address_linesrlayout = finder.castView(view, R.id.user_address_linearlayout, "field 'user_address_linesrlayout'");
    }

    /**
     * Nulls exactly the fields that inject assigned, so the target keeps no view references
     * afterwards. A field added to inject must be added here too.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.user_name = null;
        target.user_phone = null;
        target.user_address = null;
        target.goods_listView = null;
        target.shuangpin_number = null;
        target.shangpin_jiner = null;
        target.shangpin_yunfei = null;
        target.heji_jiner = null;
        target.dingdanhao_textview = null;
        target.address_linearLayout = null;
        target.peisong_linearlayout = null;
        target.dikou_checkbox = null;
        target.niming_checkbox = null;
        target.fangshi_textview = null;
        target.youhui_relativelayout = null;
        target.tijiao = null;
        target.liuyan_edittext = null;
        target.address_linearlayout01 = null;
        target.user_name_1 = null;
        target.user_phone_1 = null;
        target.linearLayout = null;
        target.user_address_linesrlayout = null;
    }
}
