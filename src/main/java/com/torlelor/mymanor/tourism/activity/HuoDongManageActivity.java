/*
 * Shows the activity management screen, with only a titled toolbar and a back button that finishes
 * the screen. The right-hand toolbar view is hidden. It also writes the manage type "2" to
 * PreferencesUtil whenever instance state is saved or restored. No presenter class is declared for
 * it.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class HuoDongManageActivity extends BasePresentActivity {
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView tooltitle;
    @InjectView(R.id.right_button)
    TextView right_button;
    PreferencesUtil preferencesUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_manage);
        ButterKnife.inject(this);
        // Obtained in onCreate, before initView runs and before either state callback can use it.
        preferencesUtil=PreferencesUtil.getInstance(this);
        initView();
    }

    private void initView() {
        tooltitle.setText("活动管理");
        right_button.setVisibility(View.GONE);
        left_button.setOnClickListener((v) -> {
            finish();
        });

    }

    /**
     * Writes "2" when the activity may be destroyed, and onRestoreInstanceState writes it again on
     * recreation, so the stored type is "2" on both paths.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        preferencesUtil.setManageType("2");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setManageType("2");
    }
}
