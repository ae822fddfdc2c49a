/*
 * Screen with a back button that finishes it and a fixed title. onCreate sets the layout, injects
 * the views, and then calls initView, which depends on the bound fields being present.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class ShaiActivity extends BasePresentActivity{

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatButton right_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shai);
        ButterKnife.inject(this);
       initView();
    }

    private void initView() {
        // A back tap finishes this activity and returns to the screen that started it.
        left_back.setOnClickListener((v)->finish());
        toolbar_title.setText("晒照片");
    }
}
