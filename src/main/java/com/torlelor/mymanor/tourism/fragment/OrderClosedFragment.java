/*
 * Shows one scenic spot's closed orders as a paged list with pull-to-refresh and load-more, and
 * opens an order's detail screen when a row is tapped. The static factory stores the scenic_id in
 * the arguments, and createView reads it back and wires the list and refresh listeners. lazyLoad
 * asks the presenter for page 1 with the status code "4". The refresh handler resets to page 1,
 * the load-more handler advances pageIndex, and each request's answer comes back through getResult
 * or showError. Those two callbacks share pageIndex and dataEntityList with the handlers.
 * getResult replaces the list on page 1 and appends to it on later pages.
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
 * 已关闭 订单
 */
@RequiresPresenter(OrderManagePresenter.class)
public class OrderClosedFragment extends BasePresentFragment<OrderManagePresenter> implements OrderManageView {
    /**
     * The static field below holds the most recently built closed-orders list; every caller gets a
     * new instance.
     */
    private static final String TAG="OrderClosedFragment";
    /**
     * Set up in createView and used by every callback below to stop the refresh and load-more
     * indicators.
     */
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrderManageAdapter mAdapter;
    private String scenic_id;
    /**
     * The page number of the last request sent. getResult reads it to choose between replacing and
     * appending, and showError rolls it back.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Accumulated rows across pages. This same list object is handed to the adapter, so appends
     * show up after the next setNewData.
     */
    private List<OrderManageResult.DataEntity> dataEntityList;
    public static OrderClosedFragment orderClosedFragment;

    /**
     * Every call builds a new fragment that stores the given scenic_id.
     */
    public static Fragment getOrderClosedFragment(String scenic_id){
        orderClosedFragment = new OrderClosedFragment();
        Bundle bundle=new Bundle();
        // The "scenic_id" key must match the one createView reads back.
        bundle.putString("scenic_id",scenic_id);
        orderClosedFragment.setArguments(bundle);
        return orderClosedFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment base class receives the returned view.
        View view = inflater.inflate(R.layout.fragment_order_common_layout, null);
        mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.rv_list);

        // getArguments() is null unless the fragment came from the factory, so other ways of
        // creating it fail here.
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
        // pageSize is set only here, so the refresh and load-more handlers rely on lazyLoad having
        // run first to send 10 rather than 0.
        pageIndex=1;
        pageSize=10;
        getPresenter().getOrderListData(scenic_id,"4",pageIndex,pageSize,TAG);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderManageAdapter(new ArrayList<>(), getActivity(), "已关闭");
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), OrderDetailActivity.class);
                // The tapped row's ids value travels to the detail screen under the "order_id"
                // extra.
                intent.putExtra("order_id",mAdapter.getItem(position).ids);
                getActivity().startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=1;
                // Clears any earlier "no more data" state so that load-more works again after a
                // refresh.
                refreshlayout.setNoMoreData(false);
                getPresenter().getOrderListData(scenic_id,"4",pageIndex,pageSize,TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. If the request fails, showError undoes this so
                // the same page is asked for again.
                pageIndex++;
                getPresenter().getOrderListData(scenic_id,"4",pageIndex,pageSize,TAG);
            }
        });
    }

    @Override
    public void getResult(OrderManageResult data) {
        mSmartRefreshLayout.finishRefresh();
        // Status 1 carries rows, status 0 means nothing came back, and any other status is only
        // logged, which leaves the list unchanged.
        if(data.status==1){
            if(pageIndex==1){
                dataEntityList = data.data;
                if (dataEntityList!=null&&dataEntityList.size()>0){
                    LogUtils.logInfo(TAG," getResult dataEntityList size="+dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // A short first page ends paging. For example, 7 rows with a pageSize of 10
                    // gives 7 < 10, so load-more is disabled at once.
                    if (dataEntityList!=null&&dataEntityList.size()<pageSize){
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    LogUtils.logInfo(TAG," getResult dataEntityList is null or size is 0");
                    mAdapter.setNewData(null);
                    // The empty layout is attached to the RecyclerView's parent so it can replace
                    // the list area.
                    mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
                }
            }else {
                mSmartRefreshLayout.finishLoadMore();
                // If an earlier page-1 result had null data, the list is null here and is created
                // before appending.
                if (dataEntityList==null){
                    dataEntityList=new ArrayList<>();
                }
                if (data.data!=null){
                    dataEntityList.addAll(data.data);
                }
                // Later pages are appended whatever their size. Paging stops only when a later
                // request returns status 0.
                mAdapter.setNewData(dataEntityList);
            }
        }else if (data.status==0){
            LogUtils.logInfo(TAG," getResult data.msg="+data.msg);
            if (pageIndex==1){
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            }else {
                mSmartRefreshLayout.finishLoadMore();
                // A status 0 on a later page is treated as the end of the data.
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
        // Example: a load-more for page 3 fails, pageIndex goes back to 2, and the next load-more
        // asks for page 3 again. Page 1 is never lowered.
        if (pageIndex>1){
            pageIndex--;
        }
    }

    @Override
    public void dismissProgress() {

    }



}
