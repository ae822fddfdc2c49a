// Stand-in for AllenVersionChecker's VersionDialogActivity: asks to update; yes opens the download URL.
package com.allenliu.versionchecklib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class VersionDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("downloadUrl");
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setMessage(getIntent().getStringExtra("updateMsg"))
                .setPositiveButton("立即升级", (dialog, which) -> {
                    // The real library downloads the APK itself; here the URL goes to any
                    // ACTION_VIEW handler.
                    if (url != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                })
                .setNegativeButton("以后再说", null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
