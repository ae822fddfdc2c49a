/*
 * Shows an about screen: the toolbar's navigation button closes it and a text view shows the
 * installed app's version name. onCreate has to inflate the layout before ButterKnife.inject,
 * because the injector finds the views there. It also has to create the preferences helper before
 * either instance-state callback can run. Saving and restoring instance state both write flag "0"
 * through that helper.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import logging.ErrorLogger;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class About369Activity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.banben)
    TextView banben;
    PreferencesUtil preferencesUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about369);
        // Must follow setContentView, because every bound view is required and is looked up in the
        // inflated layout.
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar_title.setText("关于我的369");
        right_textView.setVisibility(View.GONE);
        // With a versionName of "1.2.0" the label reads "我的369 v1.2.0"; if the lookup failed, it
        // reads just "我的369 v".
        banben.setText("我的369 v" + getBanben(this));
    }

       /**
        * Asks PackageManager for this package's own info with no flags and returns its
        * versionName. If the package is not found, the exception is logged and the empty-string
        * default is returned.
        */
       public String getBanben(Context context) {
            PackageManager pm = context.getPackageManager();
            String versionName = "";
            try {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                ErrorLogger.log(e);
            }
            return versionName;
       }
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // preferencesUtil is assigned in onCreate, which runs before this callback, so it is set
        // by the time the flag is written.
        preferencesUtil.setFlag("0");
    }

    /**
     * 重写onRestoreInstanceState方法，在这里存入值
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate also runs before restore, so the helper exists here too, and the flag ends up
        // "0" on both paths.
        preferencesUtil.setFlag("0");
    }

}
