/*
 * Shows a titled page in a web view. onCreate sets the layout, binds the views and puts the
 * intent's "title" extra in the toolbar. It makes the navigation icon close the screen, then loads
 * the "url" extra through initWebView, or shows a toast when that extra is null or empty.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;

public class CommonWebViewActivity extends BasePresentActivity {
    @InjectView(R.id.webView)
    WebView mWebView;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manor_activity_common_webview);
        // Binding must come after setContentView because it looks views up in that layout; the
        // three fields stay null until it runs.
        ButterKnife.inject(this);
        String title = getIntent().getStringExtra("title");
        mToolbarTitle.setText(title);
        mToolbar.setNavigationOnClickListener((View v) -> {
            finish();
        });
        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so neither
        // one reaches loadUrl.
        if (!TextUtils.isEmpty(url)) {
            initWebView(url);

        } else ToastUtils.showToast("加载地址为空！");
    }

    private void initWebView(String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this web view instead of
        // passing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }
}
