/*
 * Handles JPush broadcasts by branching on the intent action. A custom message carries a JSON
 * payload whose "type" picks a target screen, and the receiver builds a local notification whose
 * tap opens that screen, then plays a bundled sound. A received push notification only plays the
 * sound. A tapped notification parses the "extra" JSON and opens the screen for the same type
 * codes directly. Both sound paths share the mediaPlayer field, and a completion listener releases
 * the player through that field when playback ends.
 */
package com.torlelor.mymanor.manor.Receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.DownloadNotification;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.tourism.activity.CommodityActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.XiaoXiActivity;

import logging.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    /**
     * The completion listeners read this field when playback ends and release the player it refers
     * to at that moment.
     */
    private MediaPlayer mediaPlayer;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        printBundle(bundle);
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        String message = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        if (message != null && message.equals("下线通知")) {
            if (context instanceof LoginActivity) {

            }
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // This id becomes the request code of the PendingIntent below, so messages that share
            // an id share one pending-intent slot.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息id: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            // A blank or missing message body ends handling here, with no notification and no
            // sound.
            if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_MESSAGE))) {
                return;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(bundle.getString(JPushInterface.EXTRA_MESSAGE));
                    // The keys "comment", "type" and "url" are all required. getString throws
                    // JSONException when one is missing, and the catch then logs it and drops the
                    // message without notification or sound.
                    String title = jsonObject.getString("comment");
                    String type = jsonObject.getString("type");
                    String url = jsonObject.getString("url");


                    // Type "1" opens XiaoXiActivity with no extras. Type "2" opens
                    // CommodityActivity with the url and TAG "4". Type "3" opens
                    // HuoDongDetailActivity with the url under "ids" and flag "1". Any other type
                    // leaves the intent without a target class. The notification-opened branch
                    // repeats this mapping, so the two must change together.
                    Intent mintent = new Intent();
                    if (type.equals("1")) {
                        mintent.setClass(context, XiaoXiActivity.class);
                    }
                    if (type.equals("2")) {
                        mintent.putExtra("url", url);
                        mintent.putExtra("TAG", "4");
                        mintent.setClass(context, CommodityActivity.class);
                    }
                    if (type.equals("3")) {
                        mintent.setClass(context, HuoDongDetailActivity.class);
                        mintent.putExtra("ids", url);
                        mintent.putExtra("flag", "1");
                    }

                    // Hundredths of a second modulo one billion, which keeps the value within int
                    // range for the cast. For 98765432109 ms, /10 gives 9876543210 and %
                    // 1000000000 leaves 876543210. It becomes the last constructor argument below.
                    long time = (System.currentTimeMillis() / 10) % 1000000000;
                    DownloadNotification downloadNotification = new DownloadNotification(context, type, title, url, "通知来了", "我的369", (int) time);
                    // FLAG_CANCEL_CURRENT cancels any existing pending intent with the same
                    // request code and an equal intent before creating this one, so a tap delivers
                    // the extras of the newest message.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, notifactionId, mintent, PendingIntent.FLAG_CANCEL_CURRENT);
                    downloadNotification.showNotification(pendingIntent);
                    // The sound starts only after the notification has been posted, and the
                    // listener frees the player once playback completes.
                    mediaPlayer = MediaPlayer.create(context, R.raw.ordertipnew);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(mp -> {
                        Log.i(TAG, "onReceive: 释放资源");
                        mediaPlayer.release();
                    });
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    Log.e(TAG, "[MyReceiver] 自定义消息解析失败", e);
                }
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // For a push notification the id is only logged, and just the sound plays.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            mediaPlayer = MediaPlayer.create(context, R.raw.ordertipnew);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {
                Log.i(TAG, "onReceive: 释放资源");
                mediaPlayer.release();
            });
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            try {
                // A tapped notification's data comes from the "extra" string rather than the
                // message body, but it uses the same "type" and "url" keys.
                JSONObject jsonObject = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                String type = jsonObject.getString("type");
                String url = jsonObject.getString("url");
                Intent mintent = new Intent();
                if (type.equals("1")) {
                    mintent.setClass(context, XiaoXiActivity.class);
                }
                if (type.equals("2")) {
                    mintent.putExtra("url", url);
                    mintent.putExtra("TAG", "4");
                    mintent.setClass(context, CommodityActivity.class);
                }
                if (type.equals("3")) {
                    mintent.setClass(context, HuoDongDetailActivity.class);
                    mintent.putExtra("flag", "1");
                    mintent.putExtra("ids", url);
                }
                mintent.setFlags(PendingIntent.FLAG_CANCEL_CURRENT);

                context.startActivity(mintent);
            } catch (Exception e) {
                ErrorLogger.log(e);
                Log.i(TAG, "有异常");
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 只输出非空的 EXTRA_EXTRA 内容
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    continue;

                } else {
                    sb.append(bundle.getString(JPushInterface.EXTRA_EXTRA));
                }
            }
        }
        return sb.toString();
    }


    // ManorActivity 在前台时把自定义消息广播出去
    private void processCustomMessage(Context context, Bundle bundle) {
        if (ManorActivity.isForeground) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            if (!HtmlImageParser.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            context.sendBroadcast(msgIntent);
        }
    }
}
