// Stand-in for the X5 SDK's CookieManager (a() getInstance, c() removeAllCookie), done by the platform CookieManager.
package com.tencent.smtt.sdk;

import android.webkit.CookieManager;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public void c() {
        CookieManager.getInstance().removeAllCookies(null);
    }
}
