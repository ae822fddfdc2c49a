// Stand-in for JShare's JShareInterface. No share service here: nothing to set up.
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
