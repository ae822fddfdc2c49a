/*
 * Shows a paged list of trusteeship records, filtered by the status passed in its arguments, and
 * opens detail or appraisal screens from it. createView binds the views, reads status, userId and
 * dapengId, and sets up the list and its adapter. initData requests the first page. Every request
 * goes through getWuYeTrusteeship with page_index and page_size as strings. getResult replaces the
 * list on page 1 or appends to it on later pages, then hands it to the adapter. Pull-down resets
 * to page 1, and returning from either child screen with result code 10 reloads using the current
 * page_index.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import nucleus.factory.RequiresPresenter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.WuYeTrusteeshipResult;
import com.torlelor.mymanor.manor.activity.ServiceTrusteeshipDetailActivity;
import com.torlelor.mymanor.manor.activity.TrusteeshipAppraiseActivity;
import com.torlelor.mymanor.manor.adapter.ServiceTrusteeshipAdapter;
import com.torlelor.mymanor.manor.bean.TrusteeShipDetailResult;
import com.torlelor.mymanor.manor.presenter.ServiceTrusteeshipPresenter;
import com.torlelor.mymanor.manor.view.ServiceTrusteeshipView;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/***
 * 物业-代管
 */
@RequiresPresenter(ServiceTrusteeshipPresenter.class)
public class ServiceTrusteeshipFragment extends BasePresentFragment<ServiceTrusteeshipPresenter> implements PullToRefreshBase.OnRefreshListener2, ServiceTrusteeshipView {

    @InjectView(R.id.servicetrusteeship_listview)
    PullToRefreshListView servicetrusteeship_listview;
    @InjectView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Backing data shared by the adapter and both click handlers. getResult may replace this
     * reference, so the adapter is kept in step only through setList.
     */
    private List<WuYeTrusteeshipResult.DataBean> list = new ArrayList<>();
    private ServiceTrusteeshipAdapter adapter;
    private String tag = ServiceTrusteeshipFragment.class.getName();
    private String userId;
    private String dapengId;
    private String status;
    private PreferencesUtil preferencesUtil;
    /**
     * Only page 1 replaces the list. page_size stays 10 and is sent as the string "10".
     */
    private int page_index = 1;
    private int page_size = 10;

    /**
     * Stores status under the "status" key. createView reads it back, so a fragment built without
     * this factory has null arguments there.
     */
    public static Fragment getServiceTrusteeshipFragment(String status) {
        ServiceTrusteeshipFragment serviceTrusteeshipFragment = new ServiceTrusteeshipFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        serviceTrusteeshipFragment.setArguments(bundle);
        return serviceTrusteeshipFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servicetrusteeship, null);
        ButterKnife.inject(this, view);
        // status is read before initView and is used in every list request.
        status = getArguments().getString("status");
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        userId = preferencesUtil.getUserId();
        dapengId = preferencesUtil.getDapengId();
        initView();
        return view;
    }

    @Override
    protected void initData() {
        // page_index is still 1 here, so the first load replaces the list.
        getPresenter().getWuYeTrusteeship(userId, status, dapengId, page_index + "", page_size + "", tag);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {
        // Ends the refresh indicator before the toast, so a failed request does not leave the list
        // stuck in its refreshing state.
        servicetrusteeship_listview.onRefreshComplete();
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }

    private void initView() {
        adapter = new ServiceTrusteeshipAdapter(getActivity(), list);
        servicetrusteeship_listview.setAdapter(adapter);
        // Only pulling from the start is enabled, and onPullDownToRefresh sets the same mode
        // again.
        servicetrusteeship_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        servicetrusteeship_listview.setOnRefreshListener(this);

        servicetrusteeship_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(tag, "onItemClick: position=" + position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), ServiceTrusteeshipDetailActivity.class);
                // Subtracts 1 because the pull-to-refresh list places a header row before the
                // data. Tapping the first record gives position 1, which maps to list index 0.
                intent.putExtra("sid", list.get(position - 1).sid);
                startActivityForResult(intent, 3);
            }
        });

        adapter.setOnclickBtnListener(new ServiceTrusteeshipAdapter.OnclickBtnListener() {
            @Override
            public void clickBtnListener(View view, int position, int status) {
                Log.i(tag, "clickBtnListener: status=" + status + " position=" + position);
                // Here position is used directly as the list index, without the header offset
                // applied in onItemClick. Status 0 does nothing; only status 5 opens the appraisal
                // screen, passing the record's sid and its fuwurid_zhiding, fuwurzh_zhiding and
                // tgrimage values.
                if (status == 0) {

                } else if (status == 5) {
                    Intent intent = new Intent(getActivity(), TrusteeshipAppraiseActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("sid", list.get(position).sid);
                    intent.putExtra("trusteeship_personId", list.get(position).fuwurid_zhiding);
                    intent.putExtra("trusteeship_person_name", list.get(position).fuwurzh_zhiding);
                    intent.putExtra("trusteeship_person_image", list.get(position).tgrimage);
                    startActivityForResult(intent, 3);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 covers both the detail screen and the appraisal screen. Only result code
        // 10 triggers a reload, and that reload uses whatever page_index is current.
        if (requestCode == 3 && resultCode == 10) {
            getPresenter().getWuYeTrusteeship(userId, status, dapengId, page_index + "", page_size + "", tag);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getResult(WuYeTrusteeshipResult wuYeTrusteeshipResult) {
        // Runs first on every result, successful or not, so the refresh indicator always stops.
        servicetrusteeship_listview.onRefreshComplete();
        if (wuYeTrusteeshipResult.status == 1) {
            // On page 1 the list reference is replaced by data, which may be null. The tip is
            // shown for a null or empty page and hidden otherwise.
            if (page_index == 1) {
                list = wuYeTrusteeshipResult.data;
                if (list != null && list.size() > 0) {
                    tv_tip.setVisibility(View.GONE);
                } else {
                    tv_tip.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages append to the current list and leave the tip as it was.
                list.addAll(wuYeTrusteeshipResult.data);
            }
            // Gives the adapter the possibly new list reference, so the adapter and the click
            // handlers read the same data again.
            adapter.setList(list);
        } else {
            Toast.makeText(getActivity(), "" + wuYeTrusteeshipResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resets to page 1 so that getResult replaces the list rather than appending to it.
        page_index = 1;
        servicetrusteeship_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        getPresenter().getWuYeTrusteeship(userId, status, dapengId, page_index + "", page_size + "", tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances before the request so the result is appended. For example, after pages 1 and 2
        // this sends "3" with page_size "10".
        page_index++;
        getPresenter().getWuYeTrusteeship(userId, status, dapengId, page_index + "", page_size + "", tag);
    }

    /**
     * savePingjia, updateTuoguan and getWuYeTrusteeshipDetail are view callbacks that this screen
     * leaves empty.
     */
    @Override
    public void savePingjia(EmptyResult emptyResult) {

    }

    @Override
    public void updateTuoguan(EmptyResult emptyResult) {

    }

    @Override
    public void getWuYeTrusteeshipDetail(TrusteeShipDetailResult trusteeShipDetailResult) {

    }
}
