/*
 * Binds the goods-detail fragment's view fields to the views of an inflated layout, and later
 * clears them. inject looks up each view by resource id through the finder, casts it to the
 * field's declared type and assigns it straight to the target. reset sets the same fields back to
 * null. inject must run before the target reads any of these fields. reset belongs after the
 * target's view is torn down, so the fields stop pointing at the destroyed views.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The type parameter lets one injector serve the fragment and any subclass of it. Each field
 * assigned here must be visible to this class, because inject writes it directly rather than
 * through setters.
 */
public class StoreDetailGoodsFragment$$ViewInjector<T extends StoreDetailGoodsFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only carries the found view from the find step
        // to the cast step.
        View view;
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_production_place, "field 'tvProductionPlace'");
        target.tvProductionPlace = finder.castView(view, R.id.tv_production_place, "field 'tvProductionPlace'");
        view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
        target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
        view = finder.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'");
        target.tvOriginalPrice = finder.castView(view, R.id.tv_original_price, "field 'tvOriginalPrice'");
        view = finder.findRequiredView(source, R.id.tv_in_scenic, "field 'tvInScenic'");
        target.tvInScenic = finder.castView(view, R.id.tv_in_scenic, "field 'tvInScenic'");
        view = finder.findRequiredView(source, R.id.image_goods_type, "field 'image_goods_type'");
        target.image_goods_type = finder.castView(view, R.id.image_goods_type, "field 'image_goods_type'");
        view = finder.findRequiredView(source, R.id.image_goods_type2, "field 'image_goods_type2'");
        target.image_goods_type2 = finder.castView(view, R.id.image_goods_type2, "field 'image_goods_type2'");
        view = finder.findRequiredView(source, R.id.image_goods_type3, "field 'image_goods_type3'");
        target.image_goods_type3 = finder.castView(view, R.id.image_goods_type3, "field 'image_goods_type3'");
        view = finder.findRequiredView(source, R.id.tv_goods_discounts, "field 'tvGoodsDiscounts'");
        target.tvGoodsDiscounts = finder.castView(view, R.id.tv_goods_discounts, "field 'tvGoodsDiscounts'");
        view = finder.findRequiredView(source, R.id.tv_send_out_date, "field 'tvSendOutDate'");
        target.tvSendOutDate = finder.castView(view, R.id.tv_send_out_date, "field 'tvSendOutDate'");
        view = finder.findRequiredView(source, R.id.express_fee, "field 'expressFee'");
        target.expressFee = finder.castView(view, R.id.express_fee, "field 'expressFee'");
        view = finder.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume'");
        target.tvSalesVolume = finder.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'");
        // The numbered text views are bound the same way as the named ones. Each needs its id to
        // be present in the layout just as strictly.
        view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
        target.textView13 = finder.castView(view, R.id.textView13, "field 'textView13'");
        view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
        target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
        view = finder.findRequiredView(source, R.id.textView12, "field 'textView12'");
        target.textView12 = finder.castView(view, R.id.textView12, "field 'textView12'");
        view = finder.findRequiredView(source, R.id.tv_product_number, "field 'tvProductNumber'");
        target.tvProductNumber = finder.castView(view, R.id.tv_product_number, "field 'tvProductNumber'");
        view = finder.findRequiredView(source, R.id.tv_putaway_time, "field 'tvPutawayTime'");
        target.tvPutawayTime = finder.castView(view, R.id.tv_putaway_time, "field 'tvPutawayTime'");
        view = finder.findRequiredView(source, R.id.tv_sold_out_time, "field 'tvSoldOutTime'");
        target.tvSoldOutTime = finder.castView(view, R.id.tv_sold_out_time, "field 'tvSoldOutTime'");
        view = finder.findRequiredView(source, R.id.tv_specification, "field 'tvSpecification'");
        target.tvSpecification = finder.castView(view, R.id.tv_specification, "field 'tvSpecification'");
        view = finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
        target.tvWeight = finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
        view = finder.findRequiredView(source, R.id.tv_inventory, "field 'tvInventory'");
        target.tvInventory = finder.castView(view, R.id.tv_inventory, "field 'tvInventory'");
        view = finder.findRequiredView(source, R.id.tv_bao_zhi_qi, "");
        target.tvBaoZhiQi = finder.castView(view, R.id.tv_bao_zhi_qi, "");
        // castView takes its result type from the assignment, so the same call yields a WebView
        // here and a ConvenientBanner for the banner field.
        view = finder.findRequiredView(source, R.id.webView_goods_detail, "field 'webViewGoodsDetail'");
        target.webViewGoodsDetail = finder.castView(view, R.id.webView_goods_detail, "field 'webViewGoodsDetail'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
        target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    }

    @Override
    public void reset(T target) {
        target.tvGoodsName = null;
        target.tvProductionPlace = null;
        target.tvGoodsPrice = null;
        target.tvOriginalPrice = null;
        target.tvInScenic = null;
        target.image_goods_type = null;
        target.image_goods_type2 = null;
        target.image_goods_type3 = null;
        target.tvGoodsDiscounts = null;
        target.tvSendOutDate = null;
        target.expressFee = null;
        target.tvSalesVolume = null;
        target.textView13 = null;
        target.textView7 = null;
        target.tvProductName = null;
        target.textView12 = null;
        target.tvProductNumber = null;
        target.tvPutawayTime = null;
        target.tvSoldOutTime = null;
        target.tvSpecification = null;
        target.tvWeight = null;
        target.tvInventory = null;
        target.tvBaoZhiQi = null;
        target.webViewGoodsDetail = null;
        target.banner = null;
        target.tvShare = null;
    }
}
