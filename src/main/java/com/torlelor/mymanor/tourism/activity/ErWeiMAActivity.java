/*
 * Displays the text passed as the "url" extra in a TextView, with the right-hand toolbar button
 * hidden and the left one closing the screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class ErWeiMAActivity extends BasePresentActivity {
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.textView)
    TextView textView;

    private  String neirong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_er_wei_ma);
        ButterKnife.inject(this);
        // The extra is shown exactly as given; it is not opened or checked, so any string appears
        // unchanged.
        neirong = getIntent().getExtras().getString("url");
        initView();
    }

    private void initView() {
        left_back.setOnClickListener(v -> {
            finish();

        });
        toolbar_title.setText("二维码扫描结果");
        // GONE also removes the button's space from the toolbar layout.
        right_guanbi.setVisibility(View.GONE);
        textView.setText(neirong);

    }
}
