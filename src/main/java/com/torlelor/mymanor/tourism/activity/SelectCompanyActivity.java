/*
 * Screen with two buttons, each of which opens a different screen, and a toolbar navigation icon
 * that closes it. onCreate sets the layout before ButterKnife.inject because the generated
 * injector looks the views up in that layout. initView runs after injection because it uses the
 * bound fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.BackstageManageActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.SettledMessageActivity;

/**
 * 选择公司
 */

public class SelectCompanyActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.button1)
    Button button1;
    @InjectView(R.id.button2)
    Button button2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company);
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        // A navigation tap finishes this activity and returns to whatever started it.
        toolbar.setNavigationOnClickListener((v) -> finish());
        toolbarTitle.setText("运营管理");
        // GONE rather than INVISIBLE, so the unused right-hand text view takes no space in the
        // toolbar.
        rightTitle.setVisibility(View.GONE);
    }


    @OnClick({R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1:
                startActivity(new Intent(SelectCompanyActivity.this, SettledMessageActivity.class));
                break;
            case R.id.button2:
                startActivity(new Intent(SelectCompanyActivity.this, BackstageManageActivity.class));

                break;
            default:
                break;
        }
    }
}
