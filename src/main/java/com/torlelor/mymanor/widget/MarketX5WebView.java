package com.torlelor.mymanor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The market's web page. Pages open inside the view, with JavaScript on.
 */
public class MarketX5WebView extends WebView {

    /** "1" on the buy, sell and favourites menus, else "0"; handed to the page in the user agent. */
    public static String status = "0";

    public MarketX5WebView(Context context) {
        this(context, null);
    }

    public MarketX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
