// Stand-in for the Weibo SDK's WebpageObject; h id, i title, j description, f action URL, m default text,
// a(..) sets the thumbnail.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class WebpageObject {
    public String h;
    public String i;
    public String j;
    public String f;
    public String m;
    public Bitmap thumb;

    public void a(Bitmap bitmap) {
        thumb = bitmap;
    }
}
