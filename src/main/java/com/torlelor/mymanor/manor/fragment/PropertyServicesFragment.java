/*
 * Shows the property services menu: ten text entries whose clicks all go to onViewClicked, which
 * picks an action by view id. Eight entries start an activity, and the message and tool rental
 * entries only show a toast. ButterKnife.inject in createView binds the views and wires the
 * clicks. getPropertyServicesFragment hands out one shared instance held in a static field.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.manor.activity.AboutActivity;
import com.torlelor.mymanor.manor.activity.CreateCropTrusteeshipActivity;
import com.torlelor.mymanor.manor.activity.CreateNewRepairActivity;
import com.torlelor.mymanor.manor.activity.FeedBackActivity;
import com.torlelor.mymanor.manor.activity.LivePayMentActivity;
import com.torlelor.mymanor.manor.activity.ManorLeaseActivity;
import com.torlelor.mymanor.manor.activity.ServiceRepairHistoryActivity;
import com.torlelor.mymanor.manor.activity.ServiceTrusteeshipActivity;

/**
 * 庄园产权服务
 */
public class PropertyServicesFragment extends BasePresentFragment {

    /**
     * Created on the first call to getPropertyServicesFragment and returned on every later call.
     */
    public static PropertyServicesFragment sServicesFragment;
    @InjectView(R.id.tv_my_message)
    TextView mTvMyMessage;
    @InjectView(R.id.tv_add_trusteeship)
    TextView mTvAddTrusteeship;
    @InjectView(R.id.tv_living_payment)
    TextView mTvLivingPayment;
    @InjectView(R.id.tv_look_trusteeship_list)
    TextView mTvLookTrusteeshipList;
    @InjectView(R.id.tv_manor_maintenance)
    TextView mTvManorMaintenance;
    @InjectView(R.id.tv_maintenance_record)
    TextView mTvMaintenanceRecord;
    @InjectView(R.id.tv_suggest)
    TextView mTvSuggest;
    @InjectView(R.id.tv_tool_rental)
    TextView mTvToolRental;
    @InjectView(R.id.tv_lease_manor)
    TextView mTvLeaseManor;
    @InjectView(R.id.tv_contact_us)
    TextView mTvContactUs;

    /**
     * Creates the instance lazily; once the field is set, every caller gets the same fragment
     * object.
     */
    public static Fragment getPropertyServicesFragment() {
        if (sServicesFragment == null) {
            sServicesFragment = new PropertyServicesFragment();
        }
        return sServicesFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manor_fragment_property_services, null);
        // Binds all ten fields and their click listeners; no entry responds to clicks until this
        // runs on the inflated view.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {

    }

    /**
     * This id list matches the ten views the injector wires, so every entry reaches this method.
     */
    @OnClick({R.id.tv_my_message, R.id.tv_add_trusteeship, R.id.tv_look_trusteeship_list,R.id.tv_manor_maintenance, R.id.tv_maintenance_record, R.id.tv_living_payment
            , R.id.tv_suggest, R.id.tv_tool_rental, R.id.tv_lease_manor, R.id.tv_contact_us})
    public void onViewClicked(View view) {
        // There is no default branch, so an id not listed below does nothing.
        switch (view.getId()) {
            case R.id.tv_my_message:
                // Shows a fixed message instead of opening a screen.
                ToastUtils.showToast("\u5f00\u53d1\u4e2d...");
                break;
            case R.id.tv_add_trusteeship://创建托管
            {
                // The braces limit this local intent to the case, so later cases can declare their
                // own intent variable.
                Intent intent = new Intent();
                intent.setClass(getActivity(), CreateCropTrusteeshipActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_look_trusteeship_list://查看托管列表
            {
                startActivity(new Intent(getActivity(), ServiceTrusteeshipActivity.class));
                break;
            }
            case R.id.tv_manor_maintenance://新报修
            {
                startActivity(new Intent(getActivity(), CreateNewRepairActivity.class));
                break;
            }
            case R.id.tv_maintenance_record: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ServiceRepairHistoryActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_living_payment: {//生活缴费
                Intent intent = new Intent();
                intent.setClass(getActivity(), LivePayMentActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_suggest:
                // The user id is read from PreferencesUtil at click time and sent as the
                // "yonghuid" extra, so FeedBackActivity gets the value stored at that moment.
                startActivity(new Intent(getActivity(), FeedBackActivity.class).putExtra("yonghuid", PreferencesUtil.getInstance(getActivity()).getUserId()));
                break;
            case R.id.tv_tool_rental:
                // Like the message entry, this shows a toast and opens no screen.
                ToastUtils.showToast("\u7f51\u9875\u5d4c\u5957");
                break;
            case R.id.tv_lease_manor:
                startActivity(new Intent(getActivity(), ManorLeaseActivity.class));
                break;
            case R.id.tv_contact_us:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }
}
