/*
 * Binds the order confirmation screen's seventeen views to the activity's fields. inject looks up
 * each view by resource id in the given source, casts it to the field's declared type and assigns
 * it on the target, with one lookup and one cast per field. reset sets the same seventeen fields
 * back to null. The two lists must stay in step: a field added to only one of them is either never
 * bound or never cleared.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class ConfirmOrderActivity$$ViewInjector<T extends ConfirmOrderActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each value is held only until it is cast into
        // its field.
        View view;
        // The header is cast to the app's own XHeader type, so the layout element with this id
        // must be that widget.
        view = (View) finder.findRequiredView(source, R.id.confirmorder_xheader, "field 'confirmorder_xheader'");
        target.confirmorder_xheader = (XHeader) finder.castView(view, R.id.confirmorder_xheader, "field 'confirmorder_xheader'");
        // The radio group whose checked id the activity uses to choose between pickup and mail
        // delivery.
        view = (View) finder.findRequiredView(source, R.id.sendtype_radiogroup, "field 'sendtype_radiogroup'");
        target.sendtype_radiogroup = (RadioGroup) finder.castView(view, R.id.sendtype_radiogroup, "field 'sendtype_radiogroup'");
        // The two address panels; the activity shows one and hides the other depending on which
        // radio button is checked.
        view = (View) finder.findRequiredView(source, R.id.lay_youji_Address, "field 'lay_youji_Address'");
        target.lay_youji_Address = (RelativeLayout) finder.castView(view, R.id.lay_youji_Address, "field 'lay_youji_Address'");
        view = (View) finder.findRequiredView(source, R.id.lay_ziti_Address, "field 'lay_ziti_Address'");
        target.lay_ziti_Address = (RelativeLayout) finder.castView(view, R.id.lay_ziti_Address, "field 'lay_ziti_Address'");
        // Pickup fields: the name and phone are editable, while the time is a TextView that the
        // activity fills from a date picker.
        view = (View) finder.findRequiredView(source, R.id.ziti_name, "field 'ziti_name'");
        target.ziti_name = (EditText) finder.castView(view, R.id.ziti_name, "field 'ziti_name'");
        view = (View) finder.findRequiredView(source, R.id.ziti_phone, "field 'ziti_phone'");
        target.ziti_phone = (EditText) finder.castView(view, R.id.ziti_phone, "field 'ziti_phone'");
        view = (View) finder.findRequiredView(source, R.id.ziti_time, "field 'ziti_time'");
        target.ziti_time = (TextView) finder.castView(view, R.id.ziti_time, "field 'ziti_time'");
        // Mail delivery fields, which the activity reads only when the mail option is selected.
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (EditText) finder.castView(view, R.id.name, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (EditText) finder.castView(view, R.id.phone, "field 'phone'");
        view = (View) finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = (EditText) finder.castView(view, R.id.address, "field 'address'");
        // Order number and creation time, which the activity fills in from the confirm-order
        // reply.
        view = (View) finder.findRequiredView(source, R.id.dingdan_number, "field 'dingdan_number'");
        target.dingdan_number = (TextView) finder.castView(view, R.id.dingdan_number, "field 'dingdan_number'");
        view = (View) finder.findRequiredView(source, R.id.dingdan_time, "field 'dingdan_time'");
        target.dingdan_time = (TextView) finder.castView(view, R.id.dingdan_time, "field 'dingdan_time'");
        // Product image, name, price and state, which are also filled in from that reply.
        view = (View) finder.findRequiredView(source, R.id.goods_img, "field 'goods_img'");
        target.goods_img = (ImageView) finder.castView(view, R.id.goods_img, "field 'goods_img'");
        view = (View) finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
        target.goods_name = (TextView) finder.castView(view, R.id.goods_name, "field 'goods_name'");
        view = (View) finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
        target.goods_price = (TextView) finder.castView(view, R.id.goods_price, "field 'goods_price'");
        view = (View) finder.findRequiredView(source, R.id.goods_state, "field 'goods_state'");
        target.goods_state = (TextView) finder.castView(view, R.id.goods_state, "field 'goods_state'");
        // The buy control is bound as a TextView, and the activity attaches its click listener to
        // it.
        view = (View) finder.findRequiredView(source, R.id.buy_goods, "field 'buy_goods'");
        target.buy_goods = (TextView) finder.castView(view, R.id.buy_goods, "field 'buy_goods'");
    }

    @Override
    public void reset(T target) {
        // Clears each field that inject set, in the same order.
        target.confirmorder_xheader = null;
        target.sendtype_radiogroup = null;
        target.lay_youji_Address = null;
        target.lay_ziti_Address = null;
        target.ziti_name = null;
        target.ziti_phone = null;
        target.ziti_time = null;
        target.name = null;
        target.phone = null;
        target.address = null;
        target.dingdan_number = null;
        target.dingdan_time = null;
        target.goods_img = null;
        target.goods_name = null;
        target.goods_price = null;
        target.goods_state = null;
        target.buy_goods = null;
    }
}
