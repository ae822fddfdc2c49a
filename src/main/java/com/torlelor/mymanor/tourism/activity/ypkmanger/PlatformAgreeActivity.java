package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.c_2;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class PlatformAgreeActivity extends BasePresentActivity {


    private static final String TAG = "PlatformAgreeActivity";


    @c_2(a = R.id.toolbar)
    Toolbar toolbar;
    @c_2(a = R.id.toolbar_title)
    TextView toolbarTitle;//标题
    @c_2(a = R.id.right_textView)
    TextView rightTitle;

    @c_2(a = R.id.webView)
    WebView webView;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_agree);
        am.a_2.a(this);

        // The toolbar navigation closes the page. No other back handling is added.
        toolbar.setNavigationOnClickListener(view1 -> finish());
        toolbarTitle.setText("平台服务协议");



        WebSettings settings = webView.getSettings();
        // JavaScript is turned on for the agreement page loaded below.
        settings.setJavaScriptEnabled(true);


          // Always loads this one fixed page. Nothing from the intent changes it.
          webView.loadUrl("http://agreement.example/static/xieyi/service_agreement20180106.html");





    }







}
