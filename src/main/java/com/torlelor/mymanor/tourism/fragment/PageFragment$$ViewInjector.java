/*
 * Binds the view fields of a PageFragment to the widgets of an inflated layout, and later clears
 * them. inject looks up each view by its R.id through the supplied Finder, casts it to the field's
 * declared type, and stores it on the target. reset sets the same fields back to null so the
 * fragment drops its references to the old view tree. The two methods list the same fields in the
 * same order. A new bound field therefore needs a matching line in each, or its reference will
 * outlive the view.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyGridView;
import com.torlelor.mymanor.widget.StrokeTextView;

/**
 * The injector is typed to PageFragment or any subclass of it, so the casts to T let it write the
 * package-private fields declared on PageFragment itself. ButterKnife's Injector contract is what
 * the fragment's ButterKnife.inject(this, view) call drives. It holds no state of its own, so one
 * instance can serve any number of targets.
 */
public class PageFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.PageFragment> implements ButterKnife.Injector<T> {
    /**
     * Each line asks the Finder for a required view under source, which is the fragment's inflated
     * root, and then casts it with castView. findRequiredView fails with an exception naming the
     * description, such as "field 'banner'", when the id is absent from the layout. castView fails
     * in the same way when the widget is of another class. The first missing or mistyped view
     * stops the injection, and every field after it stays unset. The field name and the id can
     * differ: commodity_layout_01 is read from R.id.commodity_lay_01.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        ((T) target).banner = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        ((T) target).lanxigu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lanxigu, "field 'lanxigu'"), R.id.lanxigu, "field 'lanxigu'");
        ((T) target).nanmengxi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nanmengxi, "field 'nanmengxi'"), R.id.nanmengxi, "field 'nanmengxi'");
        ((T) target).yaoshan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.yaoshan, "field 'yaoshan'"), R.id.yaoshan, "field 'yaoshan'");
        ((T) target).yanziling = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.yanziling, "field 'yanziling'"), R.id.yanziling, "field 'yanziling'");
        ((T) target).zuimei_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.zuimei_more, "field 'zuimei_more'"), R.id.zuimei_more, "field 'zuimei_more'");
        ((T) target).jiaxiang_gridView = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.jiaxiang_gridView, "field 'jiaxiang_gridView'"), R.id.jiaxiang_gridView, "field 'jiaxiang_gridView'");
        ((T) target).gonglve_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.gonglve_more, "field 'gonglve_more'"), R.id.gonglve_more, "field 'gonglve_more'");
        ((T) target).gonglve_gridView = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gonglve_gridView, "field 'gonglve_gridView'"), R.id.gonglve_gridView, "field 'gonglve_gridView'");
        ((T) target).zixun_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.zixun_more, "field 'zixun_more'"), R.id.zixun_more, "field 'zixun_more'");
        ((T) target).zixun_gridView = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.zixun_gridView, "field 'zixun_gridView'"), R.id.zixun_gridView, "field 'zixun_gridView'");
        ((T) target).recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        ((T) target).recyclerView_1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_1, "field 'recyclerView_1'"), R.id.recyclerView_1, "field 'recyclerView_1'");
        ((T) target).acitivity_hot_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.acitivity_hot_text, "field 'acitivity_hot_text'"), R.id.acitivity_hot_text, "field 'acitivity_hot_text'");
        ((T) target).acitivity_hot_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.acitivity_hot_img, "field 'acitivity_hot_img'"), R.id.acitivity_hot_img, "field 'acitivity_hot_img'");
        ((T) target).hot_linearlayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hot_linearlayout, "field 'hot_linearlayout'"), R.id.hot_linearlayout, "field 'hot_linearlayout'");
        ((T) target).name_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_1, "field 'name_1'"), R.id.name_1, "field 'name_1'");
        ((T) target).name_2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_2, "field 'name_2'"), R.id.name_2, "field 'name_2'");
        ((T) target).img_1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_1, "field 'img_1'"), R.id.img_1, "field 'img_1'");
        ((T) target).img_2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_2, "field 'img_2'"), R.id.img_2, "field 'img_2'");
        ((T) target).commodity_layout_01 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.commodity_lay_01, "field 'commodity_layout_01'"), R.id.commodity_lay_01, "field 'commodity_layout_01'");
        ((T) target).commodity_layout_02 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.commodity_lay_02, "field 'commodity_layout_02'"), R.id.commodity_lay_02, "field 'commodity_layout_02'");
        ((T) target).page_scrollView = (PullToRefreshScrollView) finder.castView((View) finder.findRequiredView(source, R.id.page_scrollView, "field 'page_scrollView'"), R.id.page_scrollView, "field 'page_scrollView'");
        ((T) target).name_01 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_01, "field 'name_01'"), R.id.name_01, "field 'name_01'");
        ((T) target).name_02 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_02, "field 'name_02'"), R.id.name_02, "field 'name_02'");
        ((T) target).name_03 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_03, "field 'name_03'"), R.id.name_03, "field 'name_03'");
        ((T) target).name_04 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_04, "field 'name_04'"), R.id.name_04, "field 'name_04'");
        ((T) target).image_1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_1, "field 'image_1'"), R.id.image_1, "field 'image_1'");
        ((T) target).image_2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_2, "field 'image_2'"), R.id.image_2, "field 'image_2'");
        ((T) target).image_3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_3, "field 'image_3'"), R.id.image_3, "field 'image_3'");
        ((T) target).image_4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_4, "field 'image_4'"), R.id.image_4, "field 'image_4'");
        ((T) target).name_011 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_011, "field 'name_011'"), R.id.name_011, "field 'name_011'");
        ((T) target).name_012 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_012, "field 'name_012'"), R.id.name_012, "field 'name_012'");
        ((T) target).name_021 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_021, "field 'name_021'"), R.id.name_021, "field 'name_021'");
        ((T) target).name_022 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_022, "field 'name_022'"), R.id.name_022, "field 'name_022'");
        ((T) target).name_031 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_031, "field 'name_031'"), R.id.name_031, "field 'name_031'");
        ((T) target).name_032 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_032, "field 'name_032'"), R.id.name_032, "field 'name_032'");
        ((T) target).name_041 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_041, "field 'name_041'"), R.id.name_041, "field 'name_041'");
        ((T) target).name_042 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_042, "field 'name_042'"), R.id.name_042, "field 'name_042'");
        ((T) target).xiuxian_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.xiuxian_more, "field 'xiuxian_more'"), R.id.xiuxian_more, "field 'xiuxian_more'");
        ((T) target).address_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_text, "field 'address_text'"), R.id.address_text, "field 'address_text'");
        ((T) target).filter_edit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'"), R.id.filter_edit, "field 'filter_edit'");
        ((T) target).sao_textview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sao_textview, "field 'sao_textview'"), R.id.sao_textview, "field 'sao_textview'");
        ((T) target).jqflush = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.jqflush, "field 'jqflush'"), R.id.jqflush, "field 'jqflush'");
        ((T) target).imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        ((T) target).imageView_1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView_1, "field 'imageView_1'"), R.id.imageView_1, "field 'imageView_1'");
        ((T) target).textView_1 = (StrokeTextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_1, "field 'textView_1'"), R.id.textView_1, "field 'textView_1'");
        ((T) target).imageView_2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView_2, "field 'imageView_2'"), R.id.imageView_2, "field 'imageView_2'");
        ((T) target).textView_2 = (StrokeTextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_2, "field 'textView_2'"), R.id.textView_2, "field 'textView_2'");
        ((T) target).imageView_3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView_3, "field 'imageView_3'"), R.id.imageView_3, "field 'imageView_3'");
        ((T) target).textView_3 = (StrokeTextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_3, "field 'textView_3'"), R.id.textView_3, "field 'textView_3'");
        ((T) target).imageView_4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView_4, "field 'imageView_4'"), R.id.imageView_4, "field 'imageView_4'");
        ((T) target).textView_4 = (StrokeTextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_4, "field 'textView_4'"), R.id.textView_4, "field 'textView_4'");
        ((T) target).relativeLayout_01 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'"), R.id.relativeLayout_01, "field 'relativeLayout_01'");
        ((T) target).relativeLayout_02 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'"), R.id.relativeLayout_02, "field 'relativeLayout_02'");
        ((T) target).relativeLayout_03 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_03, "field 'relativeLayout_03'"), R.id.relativeLayout_03, "field 'relativeLayout_03'");
        ((T) target).relativeLayout_04 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_04, "field 'relativeLayout_04'"), R.id.relativeLayout_04, "field 'relativeLayout_04'");
        ((T) target).xiangcun_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.xiangcun_more, "field 'xiangcun_more'"), R.id.xiangcun_more, "field 'xiangcun_more'");
    }

    /**
     * Nulls every field that inject assigned, in the same order. Nothing is looked up here, so it
     * cannot fail on a changed layout. After it runs, any fragment callback that still touches one
     * of these fields, such as a late presenter reply, would meet null.
     */
    @Override
    public void reset(T target) {
        ((T) target).banner = null;
        ((T) target).lanxigu = null;
        ((T) target).nanmengxi = null;
        ((T) target).yaoshan = null;
        ((T) target).yanziling = null;
        ((T) target).zuimei_more = null;
        ((T) target).jiaxiang_gridView = null;
        ((T) target).gonglve_more = null;
        ((T) target).gonglve_gridView = null;
        ((T) target).zixun_more = null;
        ((T) target).zixun_gridView = null;
        ((T) target).recyclerView = null;
        ((T) target).recyclerView_1 = null;
        ((T) target).acitivity_hot_text = null;
        ((T) target).acitivity_hot_img = null;
        ((T) target).hot_linearlayout = null;
        ((T) target).name_1 = null;
        ((T) target).name_2 = null;
        ((T) target).img_1 = null;
        ((T) target).img_2 = null;
        ((T) target).commodity_layout_01 = null;
        ((T) target).commodity_layout_02 = null;
        ((T) target).page_scrollView = null;
        ((T) target).name_01 = null;
        ((T) target).name_02 = null;
        ((T) target).name_03 = null;
        ((T) target).name_04 = null;
        ((T) target).image_1 = null;
        ((T) target).image_2 = null;
        ((T) target).image_3 = null;
        ((T) target).image_4 = null;
        ((T) target).name_011 = null;
        ((T) target).name_012 = null;
        ((T) target).name_021 = null;
        ((T) target).name_022 = null;
        ((T) target).name_031 = null;
        ((T) target).name_032 = null;
        ((T) target).name_041 = null;
        ((T) target).name_042 = null;
        ((T) target).xiuxian_more = null;
        ((T) target).address_text = null;
        ((T) target).filter_edit = null;
        ((T) target).sao_textview = null;
        ((T) target).jqflush = null;
        ((T) target).imageView = null;
        ((T) target).imageView_1 = null;
        ((T) target).textView_1 = null;
        ((T) target).imageView_2 = null;
        ((T) target).textView_2 = null;
        ((T) target).imageView_3 = null;
        ((T) target).textView_3 = null;
        ((T) target).imageView_4 = null;
        ((T) target).textView_4 = null;
        ((T) target).relativeLayout_01 = null;
        ((T) target).relativeLayout_02 = null;
        ((T) target).relativeLayout_03 = null;
        ((T) target).relativeLayout_04 = null;
        ((T) target).xiangcun_more = null;
    }
}
