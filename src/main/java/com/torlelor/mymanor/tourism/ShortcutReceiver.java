/*
 * On any broadcast, whatever the intent holds, shows a short toast telling the user a dedicated
 * link was placed on the home screen.
 */
package com.torlelor.mymanor.tourism;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ShortcutReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context,"已在桌面生成专属链接",Toast.LENGTH_SHORT).show();
    }
}
