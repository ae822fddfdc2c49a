/*
 * Binds the fifteen views that PayWaterElectricHistoryDetailActivity fills in from one fee record.
 * inject looks each view up in the source by resource id, stops with an error naming the field if
 * the layout lacks it, and casts it to the declared field type. reset sets the same fifteen fields
 * to null. Every lookup is required, so any layout used with this activity must contain all
 * fifteen ids.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class PayWaterElectricHistoryDetailActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.PayWaterElectricHistoryDetailActivity> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The header is cast to XHeader, the type of payhistory_xheader. A view of another type at
		// this id fails here, with the field named in the message, rather than later when it is
		// used.
		view = finder.findRequiredView(source, R.id.payhistory_xheader, "field 'payhistory_xheader'");
		target.payhistory_xheader = finder.castView(view, R.id.payhistory_xheader, "field 'payhistory_xheader'");
		// The next four TextViews (timestart, timeend, numberstart, numberend) get their text
		// straight from the record in getResult.
		view = finder.findRequiredView(source, R.id.pay_waterelectric_timestart, "field 'pay_waterelectric_timestart'");
		target.pay_waterelectric_timestart = finder.castView(view, R.id.pay_waterelectric_timestart, "field 'pay_waterelectric_timestart'");
		view = finder.findRequiredView(source, R.id.pay_waterelectric_timeend, "field 'pay_waterelectric_timeend'");
		target.pay_waterelectric_timeend = finder.castView(view, R.id.pay_waterelectric_timeend, "field 'pay_waterelectric_timeend'");
		view = finder.findRequiredView(source, R.id.pay_waterelectric_numberstart, "field 'pay_waterelectric_numberstart'");
		target.pay_waterelectric_numberstart = finder.castView(view, R.id.pay_waterelectric_numberstart, "field 'pay_waterelectric_numberstart'");
		view = finder.findRequiredView(source, R.id.pay_waterelectric_numberend, "field 'pay_waterelectric_numberend'");
		target.pay_waterelectric_numberend = finder.castView(view, R.id.pay_waterelectric_numberend, "field 'pay_waterelectric_numberend'");
		// waternumber_title is the label that getResult rewrites according to the code extra. For
		// example, code "1" gives the electricity-usage label.
		view = finder.findRequiredView(source, R.id.waternumber_title, "field 'waternumber_title'");
		target.waternumber_title = finder.castView(view, R.id.waternumber_title, "field 'waternumber_title'");
		view = finder.findRequiredView(source, R.id.pay_waterelectric_waternumber, "field 'pay_waterelectric_waternumber'");
		target.pay_waterelectric_waternumber = finder.castView(view, R.id.pay_waterelectric_waternumber, "field 'pay_waterelectric_waternumber'");
		view = finder.findRequiredView(source, R.id.pay_waterelectric_danjia, "field 'pay_waterelectric_danjia'");
		target.pay_waterelectric_danjia = finder.castView(view, R.id.pay_waterelectric_danjia, "field 'pay_waterelectric_danjia'");
		view = finder.findRequiredView(source, R.id.pay_waterelectric_allprice, "field 'pay_waterelectric_allprice'");
		target.pay_waterelectric_allprice = finder.castView(view, R.id.pay_waterelectric_allprice, "field 'pay_waterelectric_allprice'");
		// pay_waterelectric_whether shows the paid or unpaid text that getResult picks from the
		// record's jiaofei value.
		view = finder.findRequiredView(source, R.id.pay_waterelectric_whether, "field 'pay_waterelectric_whether'");
		target.pay_waterelectric_whether = finder.castView(view, R.id.pay_waterelectric_whether, "field 'pay_waterelectric_whether'");
		view = finder.findRequiredView(source, R.id.pay_waterelectric_inputtime, "field 'pay_waterelectric_inputtime'");
		target.pay_waterelectric_inputtime = finder.castView(view, R.id.pay_waterelectric_inputtime, "field 'pay_waterelectric_inputtime'");
		// jiaofei_content1 and jiaofei_content2 are RelativeLayouts, not TextViews. getResult
		// makes them INVISIBLE for an unpaid record and VISIBLE otherwise.
		view = finder.findRequiredView(source, R.id.jiaofei_content1, "field 'jiaofei_content1'");
		target.jiaofei_content1 = finder.castView(view, R.id.jiaofei_content1, "field 'jiaofei_content1'");
		view = finder.findRequiredView(source, R.id.jiaofei_content2, "field 'jiaofei_content2'");
		target.jiaofei_content2 = finder.castView(view, R.id.jiaofei_content2, "field 'jiaofei_content2'");
		// The last two TextViews take jiaofeisj and jiaofeirzh from the record, whether or not it
		// is paid.
		view = finder.findRequiredView(source, R.id.pay_waterelectric_paytime, "field 'pay_waterelectric_paytime'");
		target.pay_waterelectric_paytime = finder.castView(view, R.id.pay_waterelectric_paytime, "field 'pay_waterelectric_paytime'");
		view = finder.findRequiredView(source, R.id.pay_waterelectric_payzhanghao, "field 'pay_waterelectric_payzhanghao'");
		target.pay_waterelectric_payzhanghao = finder.castView(view, R.id.pay_waterelectric_payzhanghao, "field 'pay_waterelectric_payzhanghao'");
	}

	@Override
	public void reset(T target) {
		// Nulls all fifteen fields that inject set, in the same order, so the activity keeps no
		// references to the views after reset. Any field added to inject needs a matching line
		// here.
		target.payhistory_xheader = null;
		target.pay_waterelectric_timestart = null;
		target.pay_waterelectric_timeend = null;
		target.pay_waterelectric_numberstart = null;
		target.pay_waterelectric_numberend = null;
		target.waternumber_title = null;
		target.pay_waterelectric_waternumber = null;
		target.pay_waterelectric_danjia = null;
		target.pay_waterelectric_allprice = null;
		target.pay_waterelectric_whether = null;
		target.pay_waterelectric_inputtime = null;
		target.jiaofei_content1 = null;
		target.jiaofei_content2 = null;
		target.pay_waterelectric_paytime = null;
		target.pay_waterelectric_payzhanghao = null;
	}

}
