/*
 * Shows the current user's repair history in a pull-to-refresh list and lets each row cancel its
 * request. initData and the pull-down gesture both ask the presenter for the history of userId,
 * which is read from preferences. Answers arrive in getResult, which ends the refresh and replaces
 * the list. A row's button sends that row's sid to cancelApply, and a successful cancel reloads
 * the history. dataBeenList is shared between the adapter and the row button, so it must always be
 * the list the adapter shows.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.RepairedHistoryResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.adapter.RepairedHistoryListAdapter;
import com.torlelor.mymanor.manor.presenter.RepairedHistoryPresenter;
import com.torlelor.mymanor.manor.view.RepairedHistoryView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(RepairedHistoryPresenter.class)
public class RepairHistoryFragment extends BasePresentFragment<RepairedHistoryPresenter> implements PullToRefreshBase.OnRefreshListener2, RepairedHistoryView {

    @InjectView(R.id.repairhistory_listview)
    PullToRefreshListView repairhistory_listview;
    private PreferencesUtil preferencesUtil;
    private String tag = RepairHistoryFragment.class.getSimpleName();
    private String userId;
    /**
     * Starts as an empty list so the adapter has data before the first result; getResult later
     * replaces it with the server's list.
     */
    private List<RepairedHistoryResult.DataBean> dataBeenList= new ArrayList<>();
    private RepairedHistoryListAdapter adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repairhistory, null);
        ButterKnife.inject(this, view);

        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        // Read once when the view is created; every later reload reuses this value.
        userId = preferencesUtil.getUserId();

        // Must follow ButterKnife.inject, since initView uses repairhistory_listview.
        initView();
        return view;
    }

    @Override
    protected void initData() {
        // The answer comes back through getResult, or through showError on failure.
        getPresenter().viewRepairHistory(userId,tag);
    }

    private void initView() {
        adapter = new RepairedHistoryListAdapter(getActivity(),dataBeenList,"");
        repairhistory_listview.setAdapter(adapter);
        //只啟用下拉刷新功能
        repairhistory_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // This fragment receives both pull callbacks, but with PULL_FROM_START only
        // onPullDownToRefresh is triggered.
        repairhistory_listview.setOnRefreshListener(this);
        adapter.setOnbtnClickListener(new RepairedHistoryListAdapter.OnbtnClickListener() {
            @Override
            public void clickListener(View view, int position) {
                // The position indexes dataBeenList, so the row's sid comes from the list the
                // adapter currently shows; getResult keeps the two in step.
                getPresenter().cancelApply(dataBeenList.get(position).sid,tag);
            }
        });

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {
        // Ends the refresh indicator on failure as well; otherwise it would keep spinning after a
        // failed pull.
        repairhistory_listview.onRefreshComplete();
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Sends the same request as the first load, with the same userId.
        getPresenter().viewRepairHistory(userId,tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void getResult(RepairedHistoryResult result) {
        // Ends the refresh before checking status, so both branches stop the indicator.
        repairhistory_listview.onRefreshComplete();
        if (result.status==1){
            // For status 1 the field and the adapter both switch to the new list, so row positions
            // keep mapping to the right sid.
            dataBeenList = result.data;
            adapter.setDataBeen(dataBeenList);
        }else {
            Toast.makeText(getActivity(), ""+result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getImgUrl(UpLoadImageResult result) {

    }

    @Override
    public void sendRepaiedEvaluate(EmptyResult result) {

    }

    @Override
    public void cancelApply(EmptyResult result) {
        if (result.status==1){
            ToastUtils.showToast("\u53d6\u6d88\u6210\u529f");
            // Reloads after a successful cancel so the list shows the changed record; the reload
            // answers through getResult.
            getPresenter().viewRepairHistory(userId,tag);
        }else {
            Toast.makeText(getActivity(), ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static Fragment getRepairHistoryFragment(String type) {
        // Builds a new instance on each call, with no arguments bundle.
        RepairHistoryFragment fragment = new RepairHistoryFragment();

        return fragment;
    }
}
