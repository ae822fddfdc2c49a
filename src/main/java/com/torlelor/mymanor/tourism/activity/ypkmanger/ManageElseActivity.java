package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.c_2;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class ManageElseActivity extends BasePresentActivity {

    @c_2(a = R.id.toolbar)
    Toolbar toolbar;
    @c_2(a = R.id.toolbar_title)
    TextView toolbarTitle;
    @c_2(a = R.id.right_textView)
    TextView rightTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_else);
        am.a_2.a(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("其他");
    }
}
