package com.torlelor.mymanor.manor.activity;

import binding.BindView;
import binding.OnClick;
import binding.ViewBinder;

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

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lease_apply)
    TextView mLeaseApply;
    @BindView(R.id.issue_lease)
    TextView mIssueLease;
    @BindView(R.id.audit_apply)
    TextView mAuditApply;
    @BindView(R.id.relative_audit_apply)
    RelativeLayout mRelativeAuditApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.manor_activity_manor_lease);

        ViewBinder.bind(this);

        mToolbarTitle.setText("出租庄园");

        mToolbar.setNavigationOnClickListener(v -> finish());
    }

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
            default:
                break;
        }
    }
}
