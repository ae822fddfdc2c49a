/*
 * The video settings screen, opened by VideoPlayActivity with request code 1. onCreate inflates
 * the layout, injects the header and checkbox, and then sets the header's title and back button.
 * The presenter type is left raw, and nothing in this class reads or listens to the checkbox.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.widget.CheckBox;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.widget.XHeader;

public class VideoPlaySetActivity extends BasePresentActivity {
    @InjectView(R.id.videoplayset_xheader)
    XHeader videoplayset_xheader;
    @InjectView(R.id.videoplayset_videoswitch)
    CheckBox videoplayset_videoswitch;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayset);
        ButterKnife.inject(this);
        // Must follow inject, because initView uses the header field that inject sets.
        initView();
    }

    private void initView() {
        videoplayset_xheader.setTitle("视频设置");
        videoplayset_xheader.setLeftAsBack(R.drawable.back);
    }
}
