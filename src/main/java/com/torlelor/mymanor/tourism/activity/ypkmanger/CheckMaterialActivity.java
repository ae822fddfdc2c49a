/*
 * Shows a screen that has only a toolbar: after the layout is set and the views are bound, the
 * back arrow closes the activity and the title is fixed text.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

/**
 * Extends the base activity without a presenter type and requests no presenter.
 */
public class CheckMaterialActivity extends BasePresentActivity {
    private static final String TAG = "CheckMaterialActi";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_material);
        // Must run before the toolbar lines below, since the fields are null until bound.
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbarTitle.setText("查看资料");
    }
}
