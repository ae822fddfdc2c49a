/*
 * Shows the after-sale order list for one scenic spot in a RecyclerView, with pull-down refresh
 * and load-more paging. getUnderWayFragment keeps one shared instance per scenic_id, createView
 * reads that id back and sets up the adapter and listeners, and initData asks for page 1. Every
 * request goes to OrderManagePresenter with the same "6" type and tag. The reply comes back
 * through getResult or showError, which merge pages into dataEntityList and move pageIndex back
 * when a later page fails. Tapping a row opens ApplyRefundActivity with that order's amount and
 * id.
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
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.OrderManageResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ApplyRefundActivity;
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
 * 订单管理 - 售后
 */
@RequiresPresenter(OrderManagePresenter.class)
public class RefundOrAfterSaleFragment extends BasePresentFragment<OrderManagePresenter> implements OrderManageView {
    private static final String            TAG = "RefundOrAfterSaleFragment";
    private              String            scenic_id;
    private              SmartRefreshLayout    mSmartRefreshLayout;
    private              RecyclerView      mRecyclerView;
    private              OrderManage2Adapter mAdapter;
    /**
     * pageIndex is 1-based. Both values are set in initData, so initData has to run before any
     * refresh or load-more request, or pageSize is still 0.
     */
    private              int               pageIndex, pageSize;
    /**
     * Holds every loaded row. A page-1 success replaces it, and later pages append to it.
     */
    private              List<OrderManageResult.DataEntity> dataEntityList;
    /**
     * Single shared instance, recreated when a different scenic_id is requested.
     */
    public static        RefundOrAfterSaleFragment             underWayFragment;

    public static Fragment getUnderWayFragment(String scenic_id) {
        // TextUtils.equals also treats two nulls as equal, so asking again for the same id returns
        // the cached instance, while a different id replaces it. For example, "a" then "a" gives
        // one instance, but "a" then "b" gives two.
        if (underWayFragment == null
                || !TextUtils.equals(scenic_id, underWayFragment.getArguments().getString("scenic_id"))) {
            underWayFragment = new RefundOrAfterSaleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            underWayFragment.setArguments(bundle);
        }
        return underWayFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_common_layout, null);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        // Read from the arguments set by getUnderWayFragment. The listeners read this field again
        // on every request.
        scenic_id = getArguments().getString("scenic_id");
        LogUtils.logInfo(TAG, "createView scenic_id=" + scenic_id);
        initView();
        return view;
    }

    @Override
    protected void initData() {
        // Starts paging at page 1 with 10 rows per page, which also sets the threshold getResult
        // uses to spot the last page.
        pageIndex = 1;
        pageSize = 10;
        getPresenter().getOrderListData(scenic_id, "6", pageIndex, pageSize, "RefundOrAfterSaleFragment");
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderManage2Adapter(new ArrayList<>(), getActivity(),"售后");
        mRecyclerView.setAdapter(mAdapter);
        //列表项点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.logInfo(TAG, "onItemClick: position=" + position);
                Intent intent = new Intent(getActivity(), ApplyRefundActivity.class);
                intent.putExtra("goods_price", mAdapter.getItem(position).order_amount);
                intent.putExtra("order_id", mAdapter.getItem(position).ids);
                // The activity is started without a request code, so this fragment gets no reply
                // from it.
                getActivity().startActivity(intent);
            }
        });

        //下拉，上拉监听
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and clears the no-more-data flag, which a short page
                // or a status 0 reply may have set, so load-more works again.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                getPresenter().getOrderListData(scenic_id, "6", pageIndex, pageSize, "RefundOrAfterSaleFragment");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request. If the page fails with a status other than 0, or
                // with an error, it is stepped back: 3 becomes 2, so the next load-more asks for
                // page 3 again.
                pageIndex++;
                getPresenter().getOrderListData(scenic_id, "6", pageIndex, pageSize, "RefundOrAfterSaleFragment");
            }
        });
    }

    @Override
    public void getResult(OrderManageResult data) {
        //@status 状态码：1为成功，其他为失败
        mSmartRefreshLayout.finishRefresh();
        // Status 1 fills the list, 0 means no data, and any other status is logged; on a later
        // page it also steps pageIndex back so that page is asked for again.
        if (data.status == 1) {
            if (pageIndex == 1) {
                dataEntityList = data.data != null ? data.data : new ArrayList<OrderManageResult.DataEntity>();
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    LogUtils.logInfo(TAG, " getResult dataEntityList size=" + dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    //当请求回来数据集合小于每页数量，证明没有下一页
                    if (dataEntityList != null && dataEntityList.size() < pageSize) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    LogUtils.logInfo(TAG, " getResult dataEntityList is null or size is 0");
                    mAdapter.setNewData(dataEntityList);
                    mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
                }
            } else {
                // Ends the load-more animation. The rows from this page are appended to the ones
                // already shown, and a null list adds nothing.
                mSmartRefreshLayout.finishLoadMore();
                if (data.data != null) {
                    dataEntityList.addAll(data.data);
                }
                mAdapter.setNewData(dataEntityList);
            }
        } else if (data.status == 0) {

            LogUtils.logInfo(TAG, " getResult data.msg=" + data.msg);
            //status为0时，可以判定为没有数据
            if (pageIndex == 1) {
                // On page 1 a status 0 reply empties the list, and the empty layout is placed
                // inside the RecyclerView's parent.
                mAdapter.setNewData(null);
                //空数据状态时的布局
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            } else {
                mSmartRefreshLayout.finishLoadMore();
                //当状态为0时，也证明没有下一页
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            LogUtils.logInfo(TAG, "else getResult data.status=" + data.status + " msg=" + data.msg);
            if (pageIndex > 1) {
                mSmartRefreshLayout.finishLoadMore();
                pageIndex--;
            }
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
        // Finishes both the refresh and the load-more animation, because the failed request could
        // have come from either one.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Page 1 is never stepped back. A later page is rolled back so the next load-more asks for
        // it again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
