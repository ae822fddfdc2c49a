/*
 * Image downloader that changes only how a connection is created; all other loading behaviour
 * comes from BaseImageDownloader unchanged.
 */
package com.torlelor.mymanor.http;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Universal-Image-Loader's downloader, with each image URL (and redirect) passed through OkHttpClientManager.rewrite. */
public class ApiBaseImageDownloader extends BaseImageDownloader {

    public ApiBaseImageDownloader(Context context) {
        super(context);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        // Only the URL is altered; extra goes on to the parent untouched, and the parent opens the
        // rewritten address.
        return super.createConnection(OkHttpClientManager.rewrite(url), extra);
    }
}
