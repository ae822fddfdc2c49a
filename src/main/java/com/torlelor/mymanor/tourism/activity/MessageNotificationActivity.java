/*
 * Shows five notification switches and keeps each in step with a stored preference through
 * PreferencesUtil. onCreate inflates the layout, injects the views and gets the PreferencesUtil
 * instance, all before initView. initView reads every stored value into its CheckBox, and only
 * then attaches listeners that write each change back. Saving and restoring instance state both
 * set the setting flag to "0".
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class MessageNotificationActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;


    @InjectView(R.id.mssage_relativelayout)
    RelativeLayout mssage_relativelayout;

    @InjectView(R.id.mssage_checkbox)
    CheckBox mssage_checkbox;

    @InjectView(R.id.sysmssage_relativelayout)
    RelativeLayout sysmssage_relativelayout;


    @InjectView(R.id.sysmssage_checkbox)
    CheckBox sysmssage_chechbox;

    @InjectView(R.id.voice_relativelayout)
    RelativeLayout voice_relativelayout;

    @InjectView(R.id.voice_checkbox)
    CheckBox voice_checkbox;

    @InjectView(R.id.shake_relativelayout)
    RelativeLayout shake_relativelayout;

    @InjectView(R.id.shake_checkbox)
    CheckBox shake_checkbox;


    @InjectView(R.id.dnd_relativelayout)
    RelativeLayout dnd_relativelayout;

    @InjectView(R.id.dnd_checkbox)
    CheckBox dnd_checkbox;

    /**
     * Set in onCreate before initView runs; initView and every listener read and write through it.
     */
    private PreferencesUtil preferencesUtil;

    private void initView() {

        toolbar.setNavigationOnClickListener((View v) -> {
            finish();
        });
        toolbar_title.setText("消息通知设置");
        // The right-hand toolbar text is not used on this screen, so GONE removes it from the
        // layout rather than leaving blank space.
        right_textView.setVisibility(View.GONE);

        //设置默认值
        mssage_checkbox.setChecked(preferencesUtil.isMessageNotify());
        // Initial states are set before any listener is attached, so loading a stored value does
        // not fire onCheckedChanged and write the same value back.
        sysmssage_chechbox.setChecked(preferencesUtil.isSysMessageNotify());
        voice_checkbox.setChecked(preferencesUtil.isVoiceNotify());
        shake_checkbox.setChecked(preferencesUtil.isShakeNotify());
        dnd_checkbox.setChecked(preferencesUtil.isDndNotify());

        //状态改变监听

        mssage_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each listener passes the new state to PreferencesUtil on every toggle, so there
                // is no separate save step when leaving.
                preferencesUtil.setMessageNotify(isChecked);
            }
        });


        // Same pattern: sysmssage_chechbox maps to setSysMessageNotify.
        sysmssage_chechbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferencesUtil.setSysMessageNotify(isChecked);
            }
        });


        voice_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                preferencesUtil.setVoiceNotify(isChecked);

            }
        });

        shake_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                preferencesUtil.setShakeNotify(isChecked);
            }
        });

        dnd_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // dnd_checkbox feeds setDndNotify, the last of the five settings read in initView.
                preferencesUtil.setDndNotify(isChecked);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notification);
        ButterKnife.inject(this);
        // Must come before initView, which calls preferencesUtil at once to read the stored
        // states.
        preferencesUtil = PreferencesUtil.getInstance(MessageNotificationActivity.this);
        initView();
    }

    /**
     * Sets the setting flag to "0" whenever the system saves this activity's state, for example
     * before the activity may be destroyed in the background.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        preferencesUtil.setSettingFlag("0");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Sets the same flag value when state is restored after recreation, so both paths leave it
        // at "0".
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setSettingFlag("0");
    }
}
