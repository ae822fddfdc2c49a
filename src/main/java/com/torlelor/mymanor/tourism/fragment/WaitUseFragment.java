/*
 * Shows a paged, pull-to-refresh list of orders for one scenic_id, fetched through
 * OrderManagePresenter with a fixed second argument of "1" and TAG. initData asks for page 1 of 10
 * rows; pulling to refresh resets to page 1, and loading more raises pageIndex before each
 * request. The presenter answers through the OrderManageView callbacks: getResult replaces or
 * extends dataEntityList according to pageIndex and drives the refresh indicators, and showError
 * rolls a failed load-more back. Tapping a row opens OrderDetailActivity for that order, and a
 * static field reuses the fragment while scenic_id stays the same.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.OrderManageResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.OrderDetailActivity;
import com.torlelor.mymanor.tourism.adapter.OrderManage2Adapter;
import com.torlelor.mymanor.tourism.presenter.OrderManagePresenter;
import com.torlelor.mymanor.tourism.view.OrderManageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 待使用订单列表
 */
@RequiresPresenter(OrderManagePresenter.class)
public class WaitUseFragment extends BasePresentFragment<OrderManagePresenter> implements OrderManageView{
    private static final String TAG="WaitUseFragment";
    /**
     * Last instance built by getUnderWayFragment; only one is kept, whatever its scenic_id.
     */
    public static WaitUseFragment underWayFragment;
    private RecyclerView mRecyclerView;
    private OrderManage2Adapter mAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Read from the arguments in createView and sent with every request, so initData and both
     * listeners rely on it being set there first.
     */
    private String scenic_id;
    /**
     * Page of the request in flight, counted from 1; getResult reads it to choose between
     * replacing and appending, so it has to keep its value between a request and its answer.
     */
    private int pageIndex;
    /**
     * Stays 0 until initData sets it to 10; a first page with fewer rows than this ends load-more.
     */
    private int pageSize;
    /**
     * Rows shown so far; after page 1 it is the response's own list object, and later pages are
     * added into that same object.
     */
    private List<OrderManageResult.DataEntity> dataEntityList;

    public WaitUseFragment(){

    }
    /**
     * Builds the fragment on the first call or when a different scenic_id is passed. Otherwise
     * returns the same instance.
     */
    public static Fragment getUnderWayFragment(String scenic_id){
        // A new instance is built when none exists or the cached one holds a different scenic_id;
        // TextUtils.equals counts two nulls as equal. Example: cached "A", a call with "B" builds
        // a new one, and a later call with "A" builds yet another.
        if (underWayFragment==null||!TextUtils.equals(scenic_id,underWayFragment.getArguments().getString("scenic_id"))){
            underWayFragment=new WaitUseFragment();
            Bundle arguments = new Bundle();
            arguments.putString("scenic_id",scenic_id);
            underWayFragment.setArguments(arguments);
        }
        return underWayFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_order_common_layout, null);
        mSmartRefreshLayout=contentView.findViewById(R.id.refreshLayout);
        mRecyclerView=contentView.findViewById(R.id.rv_list);
        Bundle arguments = getArguments();
        scenic_id = arguments.getString("scenic_id");
        LogUtils.logInfo(TAG,"createView scenic_id="+scenic_id);
        initView();
        return contentView;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and only gets rows through setNewData in getResult.
        mAdapter = new OrderManage2Adapter(new ArrayList<OrderManageResult.DataEntity>(),getActivity(),"待使用");
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // The tapped row's ids goes to OrderDetailActivity as the order_id extra.
                intent.putExtra("order_id",mAdapter.getItem(position).ids);
                getActivity().startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the no-more-data flag lets load-more work again after a short page
                // ended it.
                pageIndex=1;
                refreshlayout.setNoMoreData(false);
                getPresenter().getOrderListData(scenic_id,"1",pageIndex,pageSize,TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so getResult treats the answer as a later page and
                // appends it; showError lowers it again if the request fails.
                pageIndex++;
                getPresenter().getOrderListData(scenic_id,"1",pageIndex,pageSize,TAG);
            }
        });
    }

    @Override
    protected void initData() {
        pageIndex=1;
        pageSize=10;
        getPresenter().getOrderListData(scenic_id,"1",pageIndex,pageSize,TAG);
    }

    @Override
    public void getResult(OrderManageResult result) {
        // The refresh indicator is finished on every answer, whatever its status.
        mSmartRefreshLayout.finishRefresh();
        if (result.status==1){
            // the first page replaces the list, later pages are appended
            if (pageIndex==1){
                dataEntityList = result.data;
                if (dataEntityList!=null&&dataEntityList.size()>0){
                    LogUtils.logInfo(TAG," getResult dataEntityList size="+dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // Example: with pageSize 10, a first page of 7 rows ends load-more; a first
                    // page of exactly 10 leaves it on, so the next page may come back empty.
                    if (dataEntityList!=null&&dataEntityList.size()<pageSize){
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    // A null or empty first page leaves the adapter showing whatever it held
                    // before.
                    LogUtils.logInfo(TAG," getResult dataEntityList is null or size is 0");
                }
            }else {
                mSmartRefreshLayout.finishLoadMore();
                // Null when the first page carried no list, so appended pages then start from a
                // fresh list.
                if (dataEntityList==null){
                    dataEntityList=new ArrayList<>();
                }
                if (result.data!=null){
                    dataEntityList.addAll(result.data);
                }
                // setNewData receives the whole accumulated list, so every row is rebound, not
                // only the new ones.
                mAdapter.setNewData(dataEntityList);
            }
        }else if (result.status==0){
            LogUtils.logInfo(TAG," getResult data.msg="+result.msg);
            // Status 0 on page 1 clears the rows and shows the empty layout in the RecyclerView's
            // parent; on a later page it ends load-more instead.
            if (pageIndex==1){
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view,(ViewGroup) mRecyclerView.getParent());
            }else {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            // Any other status is only logged; pageIndex and the load-more indicator are left as
            // they are.
            LogUtils.logInfo(TAG,"else getResult data.status="+result.status+" msg="+result.msg);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String e) {
        // Shows every presenter error as a toast, finishes the indicators and undoes the load-more
        // page increment.
        ToastUtils.showToast(e);
        mSmartRefreshLayout.finishRefresh();
        // Example: load-more of page 3 fails, pageIndex drops back to 2, and the next load-more
        // asks for page 3 again; a failed page 1 keeps pageIndex at 1.
        if (pageIndex>1){
            mSmartRefreshLayout.finishLoadMore();
            pageIndex--;
        }
    }

    @Override
    public void dismissProgress() {

    }
}
