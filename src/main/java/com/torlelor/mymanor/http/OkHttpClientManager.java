package com.torlelor.mymanor.http;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * The app's one OkHttp client. Posts run synchronously on the caller's thread and are tagged, so
 * cancelTag stops the requests of one screen.
 */
public class OkHttpClientManager {

    private static volatile OkHttpClientManager mInstance;
    public OkHttpClient mOkHttpClient;
    private final PostDelegate mPostDelegate = new PostDelegate();
    private final UploadDelegate mUploadDelegate = new UploadDelegate();

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        // When the system property mymanor.api.base is set (e.g. http://127.0.0.1:8089), every
        // request goes to that scheme, host and port instead of the one in its URL.
        mOkHttpClient.interceptors().add(chain -> chain.proceed(
                chain.request().newBuilder().url(rewrite(chain.request().urlString())).build()));
    }

    /**
     * url with the scheme, host and port of the system property mymanor.api.base when that is set;
     * unset, or for a url that is not http(s), url as it is. Every request of the app goes through this.
     */
    public static String rewrite(String url) {
        String base = System.getProperty("mymanor.api.base");
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (base == null || base.isEmpty() || parsed == null) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(base);
        return parsed.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public static OkHttpClientManager getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpClientManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpClientManager();
                }
            }
        }
        return mInstance;
    }

    public PostDelegate getPostDelegate() {
        return mPostDelegate;
    }

    public UploadDelegate _getUploadDelegate() {
        return mUploadDelegate;
    }

    public static void cancelTag(String tag) {
        getInstance().mOkHttpClient.cancel(tag);
    }

    private Response execute(String url, RequestBody body, String tag) throws IOException {
        Request request = new Request.Builder().url(url).post(body).tag(tag).build();
        return mOkHttpClient.newCall(request).execute();
    }

    /** Form posts. */
    public class PostDelegate {
        public Response post(String url, Map<String, String> params, String tag) throws IOException {
            FormEncodingBuilder builder = new FormEncodingBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is left out: the form encoder takes no null.
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
            return execute(url, builder.build(), tag);
        }
    }

    /** Multipart posts: the params as form fields, each file (null ones left out) as a part named fileKey. */
    public class UploadDelegate {
        public Response post(String url, String fileKey, File file, Map<String, String> params, String tag) throws IOException {
            return post(url, fileKey, new File[]{file}, params, tag);
        }

        public Response post(String url, String fileKey, File[] files, Map<String, String> params, String tag) throws IOException {
            MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            for (File file : files) {
                if (file != null) {
                    builder.addFormDataPart(fileKey, file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
            }
            return execute(url, builder.build(), tag);
        }
    }
}
