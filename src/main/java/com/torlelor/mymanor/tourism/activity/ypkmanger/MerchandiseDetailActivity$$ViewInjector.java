/*
 * Binds the fifteen views of the merchandise detail screen: toolbar, cover image, web view and the
 * text fields for price, limits, times, order, sale state and notes. reset clears every one of
 * them.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class MerchandiseDetailActivity$$ViewInjector<T extends MerchandiseDetailActivity> implements ButterKnife.Injector<T> {
    public MerchandiseDetailActivity$$ViewInjector() {
    }

    /**
     * Every view here is required. If R.layout.activity_merchandise_detail lacks any of these ids,
     * findRequiredView fails with an error naming the field. If a view has another type, castView
     * fails, for example when webView is not a WebView. Assignments run top to bottom, so a
     * failure leaves the earlier fields set and the later ones null. The duplicate cast on each
     * line has no effect beyond the one castView already does.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (Toolbar)((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'"));
        target.toolbarTitle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbarTitle\'"), R.id.toolbar_title, "field \'toolbarTitle\'"));
        target.rightTitle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.right_textView, "field \'rightTitle\'"), R.id.right_textView, "field \'rightTitle\'"));
        // The activity later loads HTML into this view and attaches a JavaScript bridge to it, so
        // this must be a real WebView.
        target.webView = (WebView)((WebView)finder.castView((View)finder.findRequiredView(source, R.id.webView, "field \'webView\'"), R.id.webView, "field \'webView\'"));
        target.imageCover = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image_cover, "field \'imageCover\'"), R.id.image_cover, "field \'imageCover\'"));
        target.tvTitle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'"));
        target.tvPrice = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_price, "field \'tvPrice\'"), R.id.tv_price, "field \'tvPrice\'"));
        target.mOriginalPrice = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.original_price, "field \'mOriginalPrice\'"), R.id.original_price, "field \'mOriginalPrice\'"));
        // The next four views receive numeric values converted to text by the activity's
        // getResult.
        target.mTvMaxTouristsReceived = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_max_tourists_received, "field \'mTvMaxTouristsReceived\'"), R.id.tv_max_tourists_received, "field \'mTvMaxTouristsReceived\'"));
        target.mTvExpiryDate = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_expiry_date, "field \'mTvExpiryDate\'"), R.id.tv_expiry_date, "field \'mTvExpiryDate\'"));
        target.mTvLeadTime = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_lead_time, "field \'mTvLeadTime\'"), R.id.tv_lead_time, "field \'mTvLeadTime\'"));
        target.mTvHolidaysLeadTime = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_holidays_lead_time, "field \'mTvHolidaysLeadTime\'"), R.id.tv_holidays_lead_time, "field \'mTvHolidaysLeadTime\'"));
        target.mAccordingOrder = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.according_order, "field \'mAccordingOrder\'"), R.id.according_order, "field \'mAccordingOrder\'"));
        target.mTvIsSell = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_isSell, "field \'mTvIsSell\'"), R.id.tv_isSell, "field \'mTvIsSell\'"));
        target.mTvIllustrate = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_illustrate, "field \'mTvIllustrate\'"), R.id.tv_illustrate, "field \'mTvIllustrate\'"));
    }

    /**
     * Sets all fifteen bound fields back to null so the activity no longer holds its views. Every
     * field assigned in inject is cleared here, so a field added to one method must also be added
     * to the other.
     */
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.webView = null;
        target.imageCover = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.mOriginalPrice = null;
        target.mTvMaxTouristsReceived = null;
        target.mTvExpiryDate = null;
        target.mTvLeadTime = null;
        target.mTvHolidaysLeadTime = null;
        target.mAccordingOrder = null;
        target.mTvIsSell = null;
        target.mTvIllustrate = null;
    }
}
