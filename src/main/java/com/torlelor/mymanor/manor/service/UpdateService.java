/*
 * Android service built on AVersionService. onStartCommand copies the title, msg and url extras
 * from its start intent into fields, and onResponses shows the library's version dialog with those
 * stored values.
 */
package com.torlelor.mymanor.manor.service;

import android.content.Intent;
import android.os.IBinder;

import com.allenliu.versionchecklib.AVersionService;

public class UpdateService extends AVersionService {
    private String title;
    private String msg;
    private String url;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent, the fields keep their earlier values, or stay null if none were ever
        // set.
        if (intent!=null){
            title = intent.getStringExtra("title");
            msg = intent.getStringExtra("msg");
            url = intent.getStringExtra("url");
            return super.onStartCommand(intent, flags, startId);
        }else {
            return super.onStartCommand(intent, flags, startId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }
    @Override
    public void onResponses(AVersionService service, String response) {
        service.showVersionDialog(url,title,msg);
    }
}
