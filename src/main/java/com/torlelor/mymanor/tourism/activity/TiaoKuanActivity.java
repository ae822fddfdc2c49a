package com.torlelor.mymanor.tourism.activity;

import injection.BindView;
import injection.ViewBinder;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class TiaoKuanActivity extends BasePresentActivity {


    @BindView(R.id.left_back)
    AppCompatImageButton left_back ;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.right_textView)
    TextView right_textview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiao_kuan);
        ViewBinder.inject(this);
        initView();
    }

    private void initView() {
        left_back.setOnClickListener(v->{
            this.finish();
        });
        toolbar_title.setText("服务条款说明");
    }

}
