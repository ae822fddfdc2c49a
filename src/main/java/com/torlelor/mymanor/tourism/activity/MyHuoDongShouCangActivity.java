/*
 * Sets up a title-only screen: the back button finishes the activity, the right button is hidden,
 * and no data is loaded. Saving and restoring state both set the preference flag to "0".
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

/**
 * Extends the raw BasePresentActivity, declares no presenter and makes no presenter calls.
 */
public class MyHuoDongShouCangActivity extends BasePresentActivity {
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_huo_dong_shou_cang);
        butterknife.ButterKnife.inject(this);
        initView();

    }

    private void initView() {
        toolbar_title.setText("我收藏的");
        left_button.setOnClickListener(v -> {
            finish();
        });
        right_button.setVisibility(View.GONE);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // preferencesUtil is an inherited field that this class never assigns, so it must already
        // be set by the time state is saved or restored.
        preferencesUtil.setFlag("0");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setFlag("0");
    }
}
