package com.torlelor.mymanor.tourism;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.Utils.ActivityUtils;

/**
 * Passes each connectivity change to MyApplication.netListener as the new network type
 * (-1 when there is none).
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetEvevt {
        void onNetChange(int netMobile);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && MyApplication.netListener != null) {
            MyApplication.netListener.onNetChange(ActivityUtils.getNetworkState(context));
        }
    }
}
