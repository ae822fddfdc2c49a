package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.c_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cm.l_2;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.manor.presenter.MerchandiseDetailPresenter;
import com.torlelor.mymanor.manor.view.MerchandiseDetailView;

import ih.d_2;

@d_2(a = MerchandiseDetailPresenter.class)
public class MerchandiseDetailActivity extends BasePresentActivity<MerchandiseDetailPresenter> implements MerchandiseDetailView {

    @c_2(a = R.id.toolbar)
    Toolbar toolbar;
    @c_2(a = R.id.toolbar_title)
    TextView toolbarTitle;
    @c_2(a = R.id.right_textView)
    TextView rightTitle;
    @c_2(a = R.id.webView)
    WebView webView;
    @c_2(a = R.id.image_cover)
    ImageView imageCover;
    @c_2(a = R.id.tv_title)
    TextView tvTitle;
    @c_2(a = R.id.tv_price)
    TextView tvPrice;
    @c_2(a = R.id.original_price)
    TextView mOriginalPrice;
    @c_2(a = R.id.tv_max_tourists_received)
    TextView mTvMaxTouristsReceived;
    @c_2(a = R.id.tv_expiry_date)
    TextView mTvExpiryDate;
    @c_2(a = R.id.tv_lead_time)
    TextView mTvLeadTime;
    @c_2(a = R.id.tv_holidays_lead_time)
    TextView mTvHolidaysLeadTime;
    @c_2(a = R.id.according_order)
    TextView mAccordingOrder;
    @c_2(a = R.id.tv_isSell)
    TextView mTvIsSell;
    @c_2(a = R.id.tv_illustrate)
    TextView mTvIllustrate;

    private String description;
    private static final String TAG = "MerchandiseDetailActivi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchandise_detail);
        am.a_2.a(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("详情");
        Intent intent = getIntent();
        String ticket_id = intent.getStringExtra("ticket_id");
        String listType = intent.getStringExtra("listType");
        Log.i(TAG, "onCreate: ticket_id=" + ticket_id);
        getPresenter().getMerchandiseDetail(ticket_id, listType, TAG);
    }

    @Override
    public void showProgress() {

    }


    @Override
    public void getResult(ReservationListDetailsResult reservationListDetailsResult) {
        if (reservationListDetailsResult.status == 1) {
            l_2.a(this).a(reservationListDetailsResult.data.image)
                    .j(R.drawable.default_image)
                    .d(R.drawable.default_image)
                    .a(imageCover);
            tvTitle.setText(reservationListDetailsResult.data.name);
            tvPrice.setText("优惠价¥" + reservationListDetailsResult.data.shopprice + " " + reservationListDetailsResult.data.unit);
            mOriginalPrice.setText("原价：" + reservationListDetailsResult.data.marketprice + " " + reservationListDetailsResult.data.unit);
            mTvMaxTouristsReceived.setText(reservationListDetailsResult.data.stock_quantity + "");
            mTvExpiryDate.setText(reservationListDetailsResult.data.supply_time + "");
            mTvLeadTime.setText(reservationListDetailsResult.data.preset_time + "");
            mTvHolidaysLeadTime.setText(reservationListDetailsResult.data.holiday_preset_time + "");
            mAccordingOrder.setText(reservationListDetailsResult.data.displayorder + "");
            if (reservationListDetailsResult.data.state == 0) {
                mTvIsSell.setText("否");
            } else if (reservationListDetailsResult.data.state == 1) {
                mTvIsSell.setText("是");
            }
            if (!TextUtils.isEmpty(reservationListDetailsResult.data.remark)){
                mTvIllustrate.setText(reservationListDetailsResult.data.remark);
            } else mTvIllustrate.setText("暂无说明");

            description = reservationListDetailsResult.data.description;
            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            WebSettings wvcSettings = webView.getSettings();
            wvcSettings.setJavaScriptEnabled(true);
            String[] imageUrlsobj = HtmlImageParser.getImageUrls(description);
            webView.setWebViewClient(new ImageClickWebViewClient());
            webView.addJavascriptInterface(new ImageBrowserBridge(MerchandiseDetailActivity.this, imageUrlsobj), "imagelistener");
        } else {
            Log.i(TAG, "getResult: status=" + reservationListDetailsResult.status);
        }
    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }

}
