/*
 * Shows a short toast and a log line with the "type" and "neirong" string extras of any broadcast
 * it receives.
 */
package com.torlelor.mymanor.manor.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();
        // A missing key yields null, which the concatenations below print as "null".
        String type = bundle.getString("type") ;
        String neirong = bundle.getString("neirong") ;

        Toast.makeText(context, "类型：" + type + "\n内容：" + neirong, Toast.LENGTH_SHORT).show();
        Log.i("推送","类型：" + type + "\n内容：" + neirong);
    }
}
