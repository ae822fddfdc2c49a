/*
 * Shows the 生活缴费 page inside a web view, with the address built from the user and greenhouse ids
 * stored in PreferencesUtil. onCreate inflates the layout, binds the views through the injector,
 * reads the stored ids and loads the balance address. Both the toolbar navigation and the system
 * back key first step back through the web view's history, and leave the activity only once there
 * is no earlier page.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

/**
 * 生活缴费 页面
 */

public class LivePayMentActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.image_finish)
    ImageView image_finish;

    @InjectView(R.id.webView)
    com.torlelor.mymanor.widget.MarketX5WebView mWebView;

    private String dapengId;
    private String userId;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.manor_activity_live_pay_ment);

        // This must follow setContentView, because the injector looks the views up in the inflated
        // layout; every field used below is null until it runs.
        ButterKnife.inject(this);

        mToolbarTitle.setText("生活缴费");

        mToolbar.setNavigationOnClickListener(v -> {

            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });

        PreferencesUtil instance = PreferencesUtil.getInstance(this);

        dapengId = instance.getDapengId();
        userId = instance.getUserId();
        userName = instance.getUserName();

        // The ids are concatenated as they are, so a null stored value becomes the text "null" in
        // the query string.
        mWebView.loadUrl("http://wdzy.example/zy/appnew/charge/getUserBalance?userid=" + userId +
                "&greenhouseid=" + dapengId);

        // The close image finishes the activity at once and skips the web history, unlike the
        // toolbar arrow and the back key.
        image_finish.setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
