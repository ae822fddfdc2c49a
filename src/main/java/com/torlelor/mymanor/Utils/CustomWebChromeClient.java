/*
 * Connects an X5 web view to its host activity. Page progress goes to the activity when it is an
 * IWebPageView. A page's file input starts an image picker, and its callback is held until the
 * activity hands the result back. Old-style single-file requests and newer multi-file requests
 * each keep their own callback and request code. onActivityResult must therefore send 1001 to
 * handleSingleResult and 1002 to handleMultiResult.
 */
package com.torlelor.mymanor.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.torlelor.mymanor.tourism.view.IWebPageView;

/**
 * Reports page progress to the screen (an IWebPageView) and serves a page's file inputs with the
 * system picker; the screen hands the picker's result back through handleSingleResult or
 * handleMultiResult.
 */
public class CustomWebChromeClient extends WebChromeClient {

    public static final int FILE_CHOOSER_REQUEST_CODE = 1001;
    public static final int FILE_CHOOSER_ARRAY_REQUEST_CODE = 1002;

    private final Activity activity;
    /**
     * Only one pending callback of each kind is kept, so a new file request replaces the previous
     * one.
     */
    private ValueCallback<Uri> singleCallback;
    private ValueCallback<Uri[]> multiCallback;

    public CustomWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity instanceof IWebPageView) {
            ((IWebPageView) activity).progressChanged(newProgress);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        singleCallback = callback;
        activity.startActivityForResult(pickIntent(), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        multiCallback = callback;
        activity.startActivityForResult(pickIntent(), FILE_CHOOSER_ARRAY_REQUEST_CODE);
        // Returning true tells the web view that this client will answer the callback itself.
        return true;
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return Intent.createChooser(intent, null);
    }

    // A cancelled pick answers null, which a page's file input expects.
    public void handleSingleResult(Intent data, int resultCode) {
        if (singleCallback == null) {
            return;
        }
        Uri uri = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        singleCallback.onReceiveValue(uri);
        // Clearing the callback stops a repeated result from answering it twice; the check above
        // ignores any result that has no pending callback.
        singleCallback = null;
    }

    public void handleMultiResult(Intent data, int resultCode) {
        if (multiCallback == null) {
            return;
        }
        Uri uri = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        // Only one picked item is read from the intent, so the page gets either a one-element
        // array or null.
        multiCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        multiCallback = null;
    }
}
