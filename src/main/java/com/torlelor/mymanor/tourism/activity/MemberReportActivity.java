/*
 * Collects a phone number and passes it to ReportActivity together with the scenic_id received
 * from the launching intent. onCreate inflates the layout, injects the views and reads scenic_id
 * before initView attaches the listeners, since the submit listener captures that field.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class MemberReportActivity extends BasePresentActivity {
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tijiao)
    TextView tijiao;

    @InjectView(R.id.phone)
    EditText phone;
    private String scenic_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_report);
        ButterKnife.inject(this);
        Bundle bundle=getIntent().getExtras();
        // Extras must be present; MemberManagementActivity supplies only scenic_id for this
        // screen.
        scenic_id=bundle.getString("scenic_id");
        initView();

    }

    private void initView() {
        toolbar.setNavigationOnClickListener((View v)->{
            finish();
        });
        toolbar_title.setText("挂失服务");
        tijiao.setOnClickListener((View v)->{
            // The text is trimmed but not checked, so a blank field is forwarded as an empty
            // string.
            String phone_=phone.getText().toString().trim();
            Intent intent=new Intent();
            intent.putExtra("scenic_id",scenic_id);
            intent.putExtra("phone",phone_);
            intent.setClass(MemberReportActivity.this,ReportActivity.class);
            startActivity(intent);
        });
    }
}
