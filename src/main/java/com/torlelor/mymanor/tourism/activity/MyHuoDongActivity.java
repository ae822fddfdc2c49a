/*
 * A menu screen with three entries, each opening its own activity, plus back handling that returns
 * to TourismMainActivity. The toolbar back button and the hardware back key both store tab index
 * "4" before starting TourismMainActivity and finishing, so both paths write the same value. The
 * state callbacks instead write "0".
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class MyHuoDongActivity extends BasePresentActivity implements View.OnClickListener {
	@InjectView(R.id.left_button)
	AppCompatImageButton left_button;
	@InjectView(R.id.toolbar_title)
	TextView toolbar_title;
	@InjectView(R.id.right_button)
	AppCompatImageButton right_button;
	@InjectView(R.id.my_shoucang_linearlayout)
	LinearLayout my_shoucang_linearlayout;
	@InjectView(R.id.my_canyu_linearlayout)
	LinearLayout my_canyu_linearlayout;
	@InjectView(R.id.my_faqi_linearlayout)
	LinearLayout my_faqi_linearlayout;
	/**
	 * Obtained in onCreate before initView, since both back handlers write to it.
	 */
	PreferencesUtil preferencesUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_huo_dong);
		ButterKnife.inject(this);
		preferencesUtil=PreferencesUtil.getInstance(this);
		initView();
	}

	private void initView() {
		toolbar_title.setText("我的活动");
		right_button.setVisibility(View.GONE);
		// Tab index "4" is written before startActivity, so it is already in preferences when
		// TourismMainActivity starts.
		left_button.setOnClickListener(v -> {
            Intent intent = new Intent();
            preferencesUtil.setTabIndex("4");
            intent.setClass(this, TourismMainActivity.class);
			startActivity(intent);
			finish();
		});
		// All three layouts share one listener and are told apart by view id in onClick.
		my_shoucang_linearlayout.setOnClickListener(this);
		my_canyu_linearlayout.setOnClickListener(this);
		my_faqi_linearlayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any id other than the three layouts falls through without action.
		switch (v.getId()) {
			case R.id.my_shoucang_linearlayout:
				startActivity(new Intent(this, MyHuoDongShouCangActivity.class));
				break;
			case R.id.my_canyu_linearlayout:
				startActivity(new Intent(this, MyHuoDongCanYuActivity.class));
				break;
			case R.id.my_faqi_linearlayout:
				startActivity(new Intent(this, MyHuoDongFaqiActivity.class));
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default back handling does not run. Other
		// keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            preferencesUtil.setTabIndex("4");
            intent.setClass(this, TourismMainActivity.class);
			startActivity(intent);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Both state callbacks set the stored tab index to "0". If they run after a back path,
		// this replaces the "4" written there.
		preferencesUtil.setTabIndex("0");
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		preferencesUtil.setTabIndex("0");
	}
}
