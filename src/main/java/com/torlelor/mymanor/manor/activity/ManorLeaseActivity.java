/*
 * Shows the 出租庄园 page: onCreate inflates the layout, binds the views and makes the toolbar
 * navigation close the activity. The three clickable views reach onViewClicked through listeners
 * set up by the injector, and each of the three branches shows the same toast text.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;

/**
 * 出租庄园 页面
 */

public class ManorLeaseActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.lease_apply)
    TextView mLeaseApply;
    @InjectView(R.id.issue_lease)
    TextView mIssueLease;
    @InjectView(R.id.audit_apply)
    TextView mAuditApply;
    @InjectView(R.id.relative_audit_apply)
    RelativeLayout mRelativeAuditApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.manor_activity_manor_lease);

        // This must follow setContentView; the title and toolbar fields are null until the
        // injector has run.
        ButterKnife.inject(this);

        mToolbarTitle.setText("出租庄园");

        // The toolbar arrow simply finishes the activity; this page has no web or fragment history
        // to step back through.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * The injector builds its click wiring from these ids, so a new clickable view needs both an
     * id here and a matching case below.
     */
    @OnClick({R.id.issue_lease, R.id.lease_apply, R.id.relative_audit_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.issue_lease:
                ToastUtils.showToast("还没有接口");
                break;
            case R.id.lease_apply:
                ToastUtils.showToast("还没有接口");
                break;
            case R.id.relative_audit_apply:
                ToastUtils.showToast("还没有接口");
                break;
            // Any other id does nothing.
            default:
                break;
        }
    }
}
