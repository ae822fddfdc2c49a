/*
 * Shows a paged, pull-to-refresh list of store orders fetched with status code "6", ten rows per
 * page. initData loads page 1, and the SmartRefreshLayout listener either resets to page 1 on
 * refresh or raises pageIndex on load more. Each request goes through
 * StoreOrderPresenter.getStoreOrderList with getZhanghao() and TAG. getResult uses pageIndex to
 * decide whether a reply replaces the rows or is appended to them. After a failed or unexpected
 * reply the page counter is stepped back, so the next load more asks for the same page again.
 * Tapping a row opens StoreOrderDetailActivity with that row's order id.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import preferences.PreferencesUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.StoreOrderResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreOrderDetailActivity;
import com.torlelor.mymanor.tourism.adapter.StoreOrderAdapter;
import com.torlelor.mymanor.tourism.presenter.StoreOrderPresenter;
import com.torlelor.mymanor.tourism.view.StoreOrderView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店订单 -6 -已关闭
 */
@RequiresPresenter(StoreOrderPresenter.class)
public class StoreOrderClosedFm extends BasePresentFragment<StoreOrderPresenter>
        implements StoreOrderView {

    private static final String TAG = "StoreOrderClosedFm";
    /**
     * Cached instance handed out by getStoreOrderClosedFm; it is public and static, so it is kept
     * across views of this fragment.
     */
    public static StoreOrderClosedFm storeOrderClosedFm;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private StoreOrderAdapter mAdapter;
    /**
     * Backing rows for the adapter: page 1 replaces this list and later pages are added to it with
     * addAll.
     */
    private List<StoreOrderResult.DataEntity> dataEntityList;
    /**
     * 1-based number of the page last requested; getResult reads it to choose between replacing
     * and appending.
     */
    private int pageIndex;
    /**
     * Stays 0 until initData sets it to 10, and the requests send whatever value it holds.
     */
    private int pageSize;
    private PreferencesUtil preferencesUtil;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static StoreOrderClosedFm getStoreOrderClosedFm() {
        if (storeOrderClosedFm == null) {
            storeOrderClosedFm = new StoreOrderClosedFm();
        }
        return storeOrderClosedFm;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_common_layout, null);
        mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.rv_list);
        // Every request reads getZhanghao() from this, so it has to be set before any load is
        // made.
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        initView();
        return view;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts empty and is filled by getResult; the third argument passes the status
        // text to the adapter.
        mAdapter = new StoreOrderAdapter(new ArrayList<>(), getActivity(),"已关闭");
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter topicAdapter, View view, int position) {
                Log.i(TAG, "onItemClick: position="+position);
                Intent intent = new Intent(getActivity(), StoreOrderDetailActivity.class);
                // position indexes the adapter's current data, which is dataEntityList after any
                // successful load.
                StoreOrderResult.DataEntity dataEntity = mAdapter.getItem(position);
                intent.putExtra("order_id",dataEntity.ordersId);
                getActivity().startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the no-more-data flag, so load more works
                // again after a short or empty page.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                getPresenter().getStoreOrderList(
                        preferencesUtil.getZhanghao(),
                        "6",//6-已关闭
                        pageIndex,
                        pageSize,
                        TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request is sent, and showError and the
                // unexpected-status branch lower it again. For example, page 2 is shown, load more
                // asks for 3, the request fails and pageIndex returns to 2, so the next load more
                // asks for 3 again.
                pageIndex++;
                getPresenter().getStoreOrderList(
                        preferencesUtil.getZhanghao(),
                        "6",
                        pageIndex,
                        pageSize,
                        TAG);
            }
        });
    }

    @Override
    protected void initData() {
        // Starting paging state: page 1, ten rows per page.
        pageIndex = 1;
        pageSize = 10;
        getPresenter().getStoreOrderList(
                preferencesUtil.getZhanghao(),
                "6",
                pageIndex,
                pageSize,
                TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getResult(StoreOrderResult data) {
        // finishRefresh() runs on every response, before the status is checked.
        mSmartRefreshLayout.finishRefresh();

        if (data.status == 1) {
            // Page 1 comes from initData or a refresh, so its rows replace everything shown.
            if (pageIndex == 1) {
                dataEntityList = data.data;
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    LogUtils.logInfo(TAG," getResult dataEntityList size="+dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // Only a first page shorter than pageSize triggers finishLoadMoreWithNoMoreData(). For example, 7 rows
                    // with pageSize 10 triggers it; a full page of 10 does not.
                    if (dataEntityList != null && dataEntityList.size() < pageSize) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    // An empty or missing first page shows the empty layout inside the
                    // RecyclerView's parent and stops load more until the next refresh.
                    LogUtils.logInfo(TAG," getResult dataEntityList is null or size is 0");
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // For later pages the load-more animation is ended and the rows are appended; for
                // example, 10 shown plus a page of 3 gives 13.
                mSmartRefreshLayout.finishLoadMore();
                //加载更多
                if (dataEntityList == null) {
                    // Needed when page 1 came back null but a later page succeeds.
                    dataEntityList = new ArrayList<>();
                }
                if (data.data != null) {
                    dataEntityList.addAll(data.data);
                }
                mAdapter.setNewData(dataEntityList);
            }
        } else if (data.status == 0) {
            LogUtils.logInfo(TAG," getResult data.msg="+data.msg);
            // With status 0, page 1 falls back to the empty layout, while a later page ends
            // loading and marks that no data is left.
            if (pageIndex == 1) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            } else {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            LogUtils.logInfo(TAG,"else getResult data.status="+data.status+" msg="+data.msg);
            // Any other status keeps the rows already shown; on a later page the counter steps
            // back so the same page is asked for next time.
            if (pageIndex > 1) {
                pageIndex--;
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {
        // A transport error also undoes the increment made in onLoadMore before the message is
        // toasted.
        if (pageIndex > 1) {
            pageIndex--;
            mSmartRefreshLayout.finishLoadMore();
        }
        ToastUtils.showToast(error);
    }
}
