// Stand-in for the X5 SDK's CookieSyncManager (a(..) createInstance, a() getInstance, b() sync),
// done by the platform CookieManager.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a(Context context) {
        return INSTANCE;
    }

    public static c_2 a() {
        return INSTANCE;
    }

    public void b() {
        CookieManager.getInstance().flush();
    }
}
