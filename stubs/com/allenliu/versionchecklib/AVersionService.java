// Stand-in for AllenVersionChecker's AVersionService: requests the version URL and hands the answer to onResponses.
package com.allenliu.versionchecklib;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.torlelor.mymanor.http.OkHttpClientManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class AVersionService extends Service {
    private static final String VERSION_PARAMS_KEY = "VERSION_PARAMS_KEY";

    public abstract void onResponses(AVersionService service, String response);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VersionParams params = intent == null ? null : (VersionParams) intent.getSerializableExtra(VERSION_PARAMS_KEY);
        if (params != null && params.requestUrl != null) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String response = request(params);
                if (response != null) main.post(() -> onResponses(this, response));
            }).start();
        }
        return START_NOT_STICKY;
    }

    // The system property mymanor.api.base, when set, replaces scheme, host and port of the URL.
    private static String request(VersionParams params) {
        try {
            URL url = new URL(OkHttpClientManager.rewrite(params.requestUrl));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(params.requestMethod.name());
            if (connection.getResponseCode() / 100 != 2) return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void showVersionDialog(String downloadUrl, String title, String updateMsg) {
        startActivity(new Intent(this, VersionDialogActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("downloadUrl", downloadUrl)
                .putExtra("title", title)
                .putExtra("updateMsg", updateMsg));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
