/*
 * Posts one notification for a pushed message, with the app name as its title and the message
 * title as its text.
 */
package com.torlelor.mymanor.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * A pushed message shown as a notification; a tap runs the given PendingIntent, which already
 * carries the message type and url.
 */
public class DownloadNotification {

    private static final String CHANNEL_ID = "push_message";

    private final Context context;
    private final String title;
    private final String ticker;
    private final String appName;
    private final int id;

    public DownloadNotification(Context context, String type, String title, String url, String ticker, String appName, int id) {
        this.context = context;
        this.title = title;
        this.ticker = ticker;
        this.appName = appName;
        this.id = id;
    }

    public void showNotification(PendingIntent pendingIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later need a channel before posting, and creating a channel that
            // already exists does no harm, so this runs on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setTicker(ticker)
                .setContentTitle(appName)
                .setContentText(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A later notification with the same id replaces this one rather than adding a second.
        manager.notify(id, builder.build());
    }
}
