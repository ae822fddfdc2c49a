package com.torlelor.mymanor.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torlelor.mymanor.MyApplication;

/**
 * Network state as the app reads it: the ConnectivityManager type of the connected network
 * (TYPE_MOBILE 0, TYPE_WIFI 1, ...), or -1 when there is none.
 */
public class ActivityUtils {

    // Re-reads the network state into the application.
    public static void init(Context context) {
        if (context.getApplicationContext() instanceof MyApplication) {
            ((MyApplication) context.getApplicationContext()).refreshNetworkState();
        }
    }

    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    public static int getNetworkType(Context context) {
        return getNetworkState(context);
    }
}
