/*
 * Binds the sixteen views of ServicePayWaterElectricFragment's layout to its annotated fields, and
 * clears them again. inject looks up each id in source through the finder and requires the view to
 * exist. It casts the view to the field's declared type and stores it on the target. reset sets
 * the same sixteen fields back to null. The fragment calls ButterKnife.inject(this, view) right
 * after inflating fragment_service_paywaterelectric, so every id listed here must be present in
 * that inflated view.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;

/**
 * Typed on T extending the fragment, so subclasses can share it. It assigns target fields
 * directly, so those fields must stay visible from this package rather than private.
 */
public class ServicePayWaterElectricFragment$$ViewInjector<T extends ServicePayWaterElectricFragment>
        implements ButterKnife.Injector<T> {

    /**
     * source is the inflated root view handed to ButterKnife.inject. findRequiredView throws,
     * quoting the field description, when an id is absent. castView throws when the found view is
     * not of the field's type. A layout change that drops or retypes one of these views therefore
     * fails here, at inflation, rather than later as a null field.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // These lookups do not depend on each other, so their order is free. Each one must use the
        // id matching its field's @InjectView.
        target.pay_waterelectric_timestart = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_timestart, "field 'pay_waterelectric_timestart'"),
                R.id.pay_waterelectric_timestart, "field 'pay_waterelectric_timestart'");

        target.pay_waterelectric_timeend = finder.castView(finder.findRequiredView(source,
                R.id.pay_waterelectric_timeend,
                "field 'pay_waterelectric_timeend'"), R.id.pay_waterelectric_timeend, "field 'pay_waterelectric_timeend'");

        target.pay_waterelectric_numberstart = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_numberstart, "field 'pay_waterelectric_numberstart'"),
                R.id.pay_waterelectric_numberstart, "field 'pay_waterelectric_numberstart'");

        target.pay_waterelectric_numberend = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_numberend, "field 'pay_waterelectric_numberend'"),
                R.id.pay_waterelectric_numberend, "field 'pay_waterelectric_numberend'");

        target.waternumber_title = finder.castView(finder.findRequiredView(
                source, R.id.waternumber_title, "field 'waternumber_title'"),
                R.id.waternumber_title, "field 'waternumber_title'");

        target.pay_waterelectric_waternumber = finder.castView(finder.findRequiredView(source,
                R.id.pay_waterelectric_waternumber, "field 'pay_waterelectric_waternumber'"),
                R.id.pay_waterelectric_waternumber, "field 'pay_waterelectric_waternumber'");

        target.pay_waterelectric_danjia = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_danjia, "field 'pay_waterelectric_danjia'"),
                R.id.pay_waterelectric_danjia, "field 'pay_waterelectric_danjia'");

        target.pay_waterelectric_allprice = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_allprice, "field 'pay_waterelectric_allprice'"),
                R.id.pay_waterelectric_allprice, "field 'pay_waterelectric_allprice'");

        target.pay_waterelectric_whether = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_whether, "field 'pay_waterelectric_whether'"),
                R.id.pay_waterelectric_whether, "field 'pay_waterelectric_whether'");

        target.pay_waterelectric_inputtime = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_inputtime, "field 'pay_waterelectric_inputtime'"),
                R.id.pay_waterelectric_inputtime, "field 'pay_waterelectric_inputtime'");

        // jiaofei_content1 and jiaofei_content2 are RelativeLayout fields, so castView resolves to
        // RelativeLayout here, not TextView. The layout element and the field type must agree.
        target.jiaofei_content1 = finder.castView(finder.findRequiredView(source,
                R.id.jiaofei_content1, "field 'jiaofei_content1'"), R.id.jiaofei_content1, "field 'jiaofei_content1'");

        target.jiaofei_content2 = finder.castView(finder.findRequiredView(
                source, R.id.jiaofei_content2, "field 'jiaofei_content2'"),
                R.id.jiaofei_content2, "field 'jiaofei_content2'");

        target.pay_waterelectric_paytime = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_paytime, "field 'pay_waterelectric_paytime'"),
                R.id.pay_waterelectric_paytime, "field 'pay_waterelectric_paytime'");

        target.pay_waterelectric_payzhanghao = finder.castView(finder.findRequiredView(
                source, R.id.pay_waterelectric_payzhanghao, "field 'pay_waterelectric_payzhanghao'"),
                R.id.pay_waterelectric_payzhanghao, "field 'pay_waterelectric_payzhanghao'");

        // look_payhistory and pay are Buttons. The fragment's initView attaches click listeners to
        // them, which works only after this method has filled them.
        target.look_payhistory = finder.castView(finder.findRequiredView(source,
                R.id.look_payhistory, "field 'look_payhistory'"), R.id.look_payhistory, "field 'look_payhistory'");

        target.pay = finder.castView(finder.findRequiredView(source, R.id.pay, "field 'pay'"), R.id.pay, "field 'pay'");
    }

    /**
     * Drops every reference set by inject, so the target no longer holds the view hierarchy. Any
     * later use of these fields throws NullPointerException until inject runs again. This list
     * must stay in step with the one in inject.
     */
    @Override public void reset(T target) {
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
        target.look_payhistory = null;
        target.pay = null;
    }
}
