package com.torlelor.mymanor.Utils;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.torlelor.mymanor.tourism.activity.ImagePagerActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Exposed to a page's scripts as "imagelistener": a tapped image opens the image viewer over all
 * images of the page, starting at the tapped one.
 */
public class ImageBrowserBridge {

    private final Activity activity;
    private final String[] imageUrls;

    public ImageBrowserBridge(Activity activity, String[] imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls == null ? new String[0] : imageUrls;
    }

    @JavascriptInterface
    public void openImage(String url) {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(imageUrls));
        int index = urls.indexOf(url);
        if (index < 0) {
            urls.add(url);
            index = urls.size() - 1;
        }
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        activity.startActivity(intent);
    }
}
