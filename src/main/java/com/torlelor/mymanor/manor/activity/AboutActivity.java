/*
 * Shows the about screen: it sets the toolbar title, finishes on toolbar navigation, and labels
 * the app version read from the package manager.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

import logging.ErrorLogger;

public class AboutActivity extends BasePresentActivity {
    @InjectView(R.id.toolbar_title)
     TextView mToolbarTitle;

    @InjectView(R.id.version)
    TextView version;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Injection must follow setContentView so the three ids exist in the inflated layout.
        ButterKnife.inject(this);
        mToolbarTitle.setText("关于我们");
        mToolbar.setNavigationOnClickListener((view) -> AboutActivity.this.finish());
        // An empty or null version leaves the layout's own text in place.
        if (!TextUtils.isEmpty(getVersion())){
            version.setText("我的369 "+getVersion());
        }
    }
    /**
     * Returns the installed versionName, or an empty string when the package lookup throws.
     * versionName itself may be null, which the caller's isEmpty check also handles.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }
}
