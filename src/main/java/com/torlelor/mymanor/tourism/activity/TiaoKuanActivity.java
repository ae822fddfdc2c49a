/*
 * Shows a static terms-of-service screen. It sets the layout, binds views through ButterKnife, and
 * sets the title to a fixed heading meaning "terms of service". The back button finishes the
 * activity.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class TiaoKuanActivity extends BasePresentActivity {


    @InjectView(R.id.left_back)
    AppCompatImageButton left_back ;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiao_kuan);
        // Injection must follow setContentView so the ids resolve, and it must precede initView,
        // which uses the bound fields.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        left_back.setOnClickListener(v->{
            this.finish();
        });
        toolbar_title.setText("服务条款说明");
    }

}
