/*
 * Shows a paged, pull-to-refresh list of store orders fetched with status code "9", ten rows at a
 * time. initData asks for page 1, and the refresh layout's listener either resets to page 1 or
 * advances pageIndex before calling StoreOrderPresenter.getStoreOrderList with getZhanghao() and
 * TAG. getResult runs for each reply and uses pageIndex to replace or append rows. Stepping
 * pageIndex back after a failure makes the next load more repeat the failed page. onDestroy drops
 * the static instance, so the next getStoreOrderCompletedFm call builds a new one, and a row tap
 * opens StoreOrderDetailActivity for that order id.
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
 * 门店订单 -9 -已完成
 */
@RequiresPresenter(StoreOrderPresenter.class)
public class StoreOrderCompletedFm extends BasePresentFragment<StoreOrderPresenter>
        implements StoreOrderView {

    private static final String TAG = "StoreOrderCompletedFm";

    /**
     * Shared instance for getStoreOrderCompletedFm; onDestroy clears it.
     */
    public static StoreOrderCompletedFm storeOrderCompletedFm;

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private StoreOrderAdapter mAdapter;
    /**
     * Backing list for the adapter: page 1 replaces it, and each later page extends it in place.
     */
    private List<StoreOrderResult.DataEntity> dataEntityList;
    private int pageIndex;
    /**
     * Zero until initData assigns 10.
     */
    private int pageSize;
    private PreferencesUtil preferencesUtil;

    public static StoreOrderCompletedFm getStoreOrderCompletedFm() {
        if (storeOrderCompletedFm == null) {
            storeOrderCompletedFm = new StoreOrderCompletedFm();
        }
        return storeOrderCompletedFm;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared only if it still points at this fragment, so a newer instance is
        // left in place.
        if (storeOrderCompletedFm == this) {
            storeOrderCompletedFm = null;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_common_layout, null);
        mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.rv_list);
        // Every request reads the getZhanghao() value from here.
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        initView();
        return view;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new StoreOrderAdapter(new ArrayList<>(), getActivity(), "已完成");
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter topicAdapter, View view, int position) {
                Log.i(TAG, "onItemClick: position=" + position);
                Intent intent = new Intent(getActivity(), StoreOrderDetailActivity.class);
                // getItem reads the adapter's current rows at the tapped position.
                StoreOrderResult.DataEntity dataEntity = mAdapter.getItem(position);
                intent.putExtra("order_id", dataEntity.ordersId);
                getActivity().startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts paging and undoes any no-more-data state the layout was put
                // into.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                getPresenter().getStoreOrderList(
                        preferencesUtil.getZhanghao(),
                        "9",//9-已完成
                        pageIndex,
                        pageSize,
                        TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request; the failure paths lower it again.
                pageIndex++;
                getPresenter().getStoreOrderList(
                        preferencesUtil.getZhanghao(),
                        "9",//9-已完成
                        pageIndex,
                        pageSize,
                        TAG);
            }
        });
    }

    @Override
    protected void initData() {
        // Fixed paging: page 1 first, 10 rows per page.
        pageIndex = 1;
        pageSize = 10;
        Log.i(TAG, "initData: preferencesUtil.getZhanghao()="+preferencesUtil.getZhanghao());
        getPresenter().getStoreOrderList(
                preferencesUtil.getZhanghao(),
                "9",
                pageIndex,
                pageSize,
                TAG);
    }


    @Override
    public void getResult(StoreOrderResult data) {
        // finishRefresh() is called for every response, whatever its status.
        mSmartRefreshLayout.finishRefresh();

        if (data.status == 1) {
            // A page-1 reply replaces all rows.
            if (pageIndex == 1) {
                dataEntityList = data.data;
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    LogUtils.logInfo(TAG, " getResult dataEntityList size=" + dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // finishLoadMoreWithNoMoreData() is reached only when the first page has fewer rows than pageSize. For
                    // example, 4 rows against pageSize 10 reaches it, while exactly 10 rows skips
                    // it.
                    if (dataEntityList != null && dataEntityList.size() < pageSize) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // With status 1 but no rows, the list is only cleared; this branch sets no
                    // empty layout and leaves load more open.
                    LogUtils.logInfo(TAG, " getResult dataEntityList is null or size is 0");
                    mAdapter.setNewData(null);
                }
            } else {
                // Append path for pages after the first; for example, 10 rows shown plus 6
                // returned gives 16.
                mSmartRefreshLayout.finishLoadMore();
                //加载更多
                if (dataEntityList == null) {
                    // Needed when page 1 returned null, so no list was ever created.
                    dataEntityList = new ArrayList<>();
                }
                if (data.data != null) {
                    dataEntityList.addAll(data.data);
                }
                mAdapter.setNewData(dataEntityList);
            }
        } else if (data.status == 0) {
            LogUtils.logInfo(TAG, " getResult data.msg=" + data.msg);
            // With status 0, page 1 shows the empty layout and a later page ends paging.
            if (pageIndex == 1) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            } else {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            LogUtils.logInfo(TAG, "else getResult data.status=" + data.status + " msg=" + data.msg);
            // For an unknown status, only a later page rolls back its number and stops the
            // load-more animation.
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
        // Same rollback as the unknown-status branch, followed by a toast of the error text.
        if (pageIndex > 1) {
            pageIndex--;
            mSmartRefreshLayout.finishLoadMore();
        }
        ToastUtils.showToast(error);
    }
}
