/*
 * Shows a web page for a link passed in the "url" extra: the link is URL-encoded and handed as the
 * linkurl parameter to a fixed portal address loaded in the WebView. The title is fixed and the
 * back button closes the screen. If encoding fails, nothing is loaded.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

import logging.ErrorLogger;

import java.net.URLEncoder;

public class NongJiaoWebActivity extends BasePresentActivity {
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.webView)
    WebView webView;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_jiao_web);
        ButterKnife.inject(this);

        Bundle data = getIntent().getExtras();
        String href = data.getString("url");
        try {
            // The whole href is encoded so it travels as one linkurl value, e.g. "a?b=1&c=2"
            // becomes "a%3Fb%3D1%26c%3D2"; a null href throws here and url stays null.
            url = URLEncoder.encode(href,"utf-8");
        } catch (Exception e) {
            // The failure is only logged; url stays null, and initView then loads nothing.
            ErrorLogger.log(e);
        }
        initView();
    }

    private void initView(){
        left_back.setOnClickListener(v -> finish());
        // The title is fixed text rather than taken from the extras.
        toolbar_title.setText("齐鲁农交中心");


        // Skipped when encoding failed, leaving the WebView empty.
        if (url != null) {
            webView.loadUrl("https://portal.example/jf/appnew/tdlz/getContent?linkurl="+url);
        }

    }
}
