/*
 * Shows one merchandise item's details. onCreate reads the "ticket_id" and "listType" extras and
 * asks the presenter for the item. The presenter's answer comes back through getResult, which
 * fills the text views and loads the cover image. getResult also renders the item's HTML
 * description in the WebView with JavaScript enabled. Image URLs parsed from that HTML go to an
 * ImageBrowserBridge registered as "imagelistener". Progress and error callbacks do nothing.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.manor.presenter.MerchandiseDetailPresenter;
import com.torlelor.mymanor.manor.view.MerchandiseDetailView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MerchandiseDetailPresenter.class)
public class MerchandiseDetailActivity extends BasePresentActivity<MerchandiseDetailPresenter> implements MerchandiseDetailView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.image_cover)
    ImageView imageCover;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.original_price)
    TextView mOriginalPrice;
    @InjectView(R.id.tv_max_tourists_received)
    TextView mTvMaxTouristsReceived;
    @InjectView(R.id.tv_expiry_date)
    TextView mTvExpiryDate;
    @InjectView(R.id.tv_lead_time)
    TextView mTvLeadTime;
    @InjectView(R.id.tv_holidays_lead_time)
    TextView mTvHolidaysLeadTime;
    @InjectView(R.id.according_order)
    TextView mAccordingOrder;
    @InjectView(R.id.tv_isSell)
    TextView mTvIsSell;
    @InjectView(R.id.tv_illustrate)
    TextView mTvIllustrate;

    /**
     * The HTML description from the last successful result. The same string is both loaded into
     * the WebView and scanned for image URLs.
     */
    private String description;
    /**
     * The tag is exactly 23 characters, the Log tag length limit on older Android versions. It is
     * also passed to the presenter with the request.
     */
    private static final String TAG = "MerchandiseDetailActivi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchandise_detail);
        // Binding must come after setContentView and before any view field is touched.
        butterknife.ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("详情");
        Intent intent = getIntent();
        String ticket_id = intent.getStringExtra("ticket_id");
        String listType = intent.getStringExtra("listType");
        Log.i(TAG, "onCreate: ticket_id=" + ticket_id);
        // A missing extra reaches the presenter as null, since getStringExtra returns null for
        // absent keys.
        getPresenter().getMerchandiseDetail(ticket_id, listType, TAG);
    }

    @Override
    public void showProgress() {

    }


    @Override
    public void getResult(ReservationListDetailsResult reservationListDetailsResult) {
        // Only status 1 updates the screen. Other statuses are only logged, and the views keep
        // their layout defaults.
        if (reservationListDetailsResult.status == 1) {
            Glide.with(this).load(reservationListDetailsResult.data.image)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(imageCover);
            tvTitle.setText(reservationListDetailsResult.data.name);
            // The label, price and unit are joined with a space: shopprice 88 and unit "份" give
            // "优惠价¥88 份".
            tvPrice.setText("优惠价¥" + reservationListDetailsResult.data.shopprice + " " + reservationListDetailsResult.data.unit);
            mOriginalPrice.setText("原价：" + reservationListDetailsResult.data.marketprice + " " + reservationListDetailsResult.data.unit);
            // Appending "" makes the value a String, so setText never receives a bare int.
            // TextView would read a bare int as a string resource id.
            mTvMaxTouristsReceived.setText(reservationListDetailsResult.data.stock_quantity + "");
            mTvExpiryDate.setText(reservationListDetailsResult.data.supply_time + "");
            mTvLeadTime.setText(reservationListDetailsResult.data.preset_time + "");
            mTvHolidaysLeadTime.setText(reservationListDetailsResult.data.holiday_preset_time + "");
            mAccordingOrder.setText(reservationListDetailsResult.data.displayorder + "");
            // State 0 shows "否" and state 1 shows "是". Any other value leaves the text view
            // unchanged.
            if (reservationListDetailsResult.data.state == 0) {
                mTvIsSell.setText("否");
            } else if (reservationListDetailsResult.data.state == 1) {
                mTvIsSell.setText("是");
            }
            // A null or empty remark shows the fallback text "暂无说明".
            if (!TextUtils.isEmpty(reservationListDetailsResult.data.remark)){
                mTvIllustrate.setText(reservationListDetailsResult.data.remark);
            } else mTvIllustrate.setText("暂无说明");

            description = reservationListDetailsResult.data.description;
            // With a null base URL, the HTML is rendered from the string itself as UTF-8 text.
            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            WebSettings wvcSettings = webView.getSettings();
            // JavaScript must be on for page script to call the object registered below under the
            // name "imagelistener".
            wvcSettings.setJavaScriptEnabled(true);
            // The image URLs come from the same HTML that was loaded, so the bridge's list matches
            // the images shown on the page.
            String[] imageUrlsobj = HtmlImageParser.getImageUrls(description);
            webView.setWebViewClient(new ImageClickWebViewClient());
            webView.addJavascriptInterface(new ImageBrowserBridge(MerchandiseDetailActivity.this, imageUrlsobj), "imagelistener");
        } else {
            Log.i(TAG, "getResult: status=" + reservationListDetailsResult.status);
        }
    }

    /**
     * Errors and progress are not shown to the user on this screen.
     */
    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }

}
