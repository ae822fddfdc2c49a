/*
 * Lists one scenic spot's completed orders in pages, with pull-to-refresh, load-more and a tap
 * that opens the order's detail screen. The factory puts scenic_id into the arguments, createView
 * reads it and sets up the adapter and listeners, and lazyLoad requests page 1 with the status
 * code "2". The refresh and load-more handlers adjust pageIndex and issue a new request. The
 * presenter answers through getResult or showError, which share pageIndex and dataEntityList with
 * those handlers. A first page replaces the shown rows, and later pages are appended to the same
 * list.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.torlelor.mymanor.tourism.adapter.OrderManageAdapter;
import com.torlelor.mymanor.tourism.presenter.OrderManagePresenter;
import com.torlelor.mymanor.tourism.view.OrderManageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成 订单
 */
@RequiresPresenter(OrderManagePresenter.class)
public class OrderCompletedFragment extends BasePresentFragment<OrderManagePresenter> implements OrderManageView {
    private static final String TAG="OrderCompletedFragment";
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;

    private OrderManageAdapter mAdapter;

    private String scenic_id;

    /**
     * Page number of the request in flight. getResult uses it to replace or append, and showError
     * moves it back after a failed load-more.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Rows gathered from every page loaded so far. The adapter is given this same list object.
     */
    private List<OrderManageResult.DataEntity> dataEntityList;

    /**
     * This holds the most recently built instance.
     */
    public static OrderCompletedFragment orderCompletedFragment;

    /**
     * Each call builds a new fragment that carries the scenic_id passed in.
     */
    public static Fragment getOrderCompletedFragment(String scenic_id){

        orderCompletedFragment = new OrderCompletedFragment();
        Bundle bundle=new Bundle();
        // createView reads this argument back under the same key.
        bundle.putString("scenic_id",scenic_id);
        orderCompletedFragment.setArguments(bundle);

        return orderCompletedFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_common_layout, null);
        mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.rv_list);

        // Depends on the factory having set arguments; a fragment created without it has none and
        // fails here.
        scenic_id = getArguments().getString("scenic_id");
        LogUtils.logInfo(TAG,"createView scenic_id="+scenic_id);

        initView();
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

        // Both paging values start here. The refresh and load-more handlers reuse pageSize, so
        // they assume lazyLoad has already run.
        pageIndex=1;
        pageSize=10;
        getPresenter().getOrderListData(scenic_id,"2",pageIndex,pageSize,TAG);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderManageAdapter(new ArrayList<>(), getActivity(), "已完成");
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), OrderDetailActivity.class);
                // Sends the tapped row's ids to the detail activity as the "order_id" extra.
                intent.putExtra("order_id",mAdapter.getItem(position).ids);
                getActivity().startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=1;
                // Re-enables load-more in case an earlier result had marked the list as finished.
                refreshlayout.setNoMoreData(false);
                getPresenter().getOrderListData(scenic_id,"2",pageIndex,pageSize,TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Advanced before sending. A failure is undone in showError so the page is not
                // skipped.
                pageIndex++;
                getPresenter().getOrderListData(scenic_id,"2",pageIndex,pageSize,TAG);
            }
        });
    }

    @Override
    public void getResult(OrderManageResult data) {
        // The refresh indicator is stopped for every status. The load-more indicator is stopped
        // only in the branches that follow.
        mSmartRefreshLayout.finishRefresh();
        if(data.status==1){
            if (pageIndex==1){
                dataEntityList = data.data;
                if (dataEntityList!=null&&dataEntityList.size()>0){
                    LogUtils.logInfo(TAG," getResult dataEntityList size="+dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // Fewer rows than pageSize on page 1 means there is nothing further. For
                    // example, 3 rows against 10 disables load-more.
                    if (dataEntityList!=null&&dataEntityList.size()<pageSize){
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    LogUtils.logInfo(TAG," getResult dataEntityList is null or size is 0");
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
                }
            }else {
                mSmartRefreshLayout.finishLoadMore();
                // Guards the case where page 1 came back with null data, leaving no list to append
                // to.
                if (dataEntityList==null){
                    dataEntityList=new ArrayList<>();
                }
                if (data.data!=null){
                    dataEntityList.addAll(data.data);
                }
                // Every later page is appended regardless of its size. The end is signalled only
                // by a status 0 reply.
                mAdapter.setNewData(dataEntityList);
            }
        }else if (data.status==0){
            LogUtils.logInfo(TAG," getResult data.msg="+data.msg);
            // On page 1, status 0 shows the empty layout. On later pages, it stops paging.
            if (pageIndex==1){
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            }else {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            LogUtils.logInfo(TAG,"else getResult data.status="+data.status+" msg="+data.msg);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Example: a failure while loading page 2 puts pageIndex back to 1, so the next load-more
        // requests page 2 again.
        if (pageIndex>1){
            pageIndex--;
        }
    }

    @Override
    public void dismissProgress() {

    }



}
