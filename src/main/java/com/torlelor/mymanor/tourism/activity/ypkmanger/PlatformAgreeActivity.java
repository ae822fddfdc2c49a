/*
 * Shows the platform service agreement as a web page under a titled toolbar, whose navigation
 * button closes the screen.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class PlatformAgreeActivity extends BasePresentActivity {


    private static final String TAG = "PlatformAgreeActivity";


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;//标题
    @InjectView(R.id.right_textView)
    TextView rightTitle;

    @InjectView(R.id.webView)
    WebView webView;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_agree);
        butterknife.ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(view1 -> finish());
        toolbarTitle.setText("平台服务协议");



        WebSettings settings = webView.getSettings();
        // JavaScript is enabled before loading so scripts on the agreement page can run.
        settings.setJavaScriptEnabled(true);


          // A fixed address is loaded once in onCreate, and nothing reloads it later.
          webView.loadUrl("http://agreement.example/static/xieyi/service_agreement20180106.html");





    }







}
