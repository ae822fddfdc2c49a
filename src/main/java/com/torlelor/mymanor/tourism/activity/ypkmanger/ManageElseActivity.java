/*
 * Shows a screen titled "其他" whose toolbar navigation button closes it. The three views are bound
 * after setContentView, and rightTitle is bound but never given text here.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class ManageElseActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_else);
        // Binding must follow setContentView, or the required views are not found.
        butterknife.ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("其他");
    }
}
