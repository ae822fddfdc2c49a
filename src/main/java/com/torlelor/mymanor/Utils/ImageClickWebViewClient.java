package com.torlelor.mymanor.Utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * When a page is loaded, every image in it is made to report its address to the "imagelistener"
 * bridge (ImageBrowserBridge) on a tap.
 */
public class ImageClickWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');"
                + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.imagelistener.openImage(this.src);};}})()");
    }
}
