/*
 * Shows the user's store orders in a paged list with pull-to-refresh and load-more. Each page is
 * fetched from StoreOrderPresenter with the "5" argument and the user name from PreferencesUtil.
 * initData, the refresh listener, getResult and showError share pageIndex and pageSize. The first
 * page replaces the list, later pages are appended to dataEntityList, and a failed later page
 * steps pageIndex back so it is asked for again. Tapping a row opens StoreOrderDetailActivity for
 * that order. getStoreWaitAppraiseFm lazily creates one shared instance.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.torlelor.mymanor.tourism.adapter.StoreOrder2Adapter;
import com.torlelor.mymanor.tourism.presenter.StoreOrderPresenter;
import com.torlelor.mymanor.tourism.view.StoreOrderView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(StoreOrderPresenter.class)
public class StoreWaitAppraiseFm extends BasePresentFragment<StoreOrderPresenter> implements StoreOrderView {
    private static final String TAG = "StoreWaitAppraiseFm";
    private RecyclerView mRecyclerView;
    private StoreOrder2Adapter mAdapter;
    /**
     * The rows shown so far. Page 1 sets this to the response list itself, and later pages are
     * added into it.
     */
    private List<StoreOrderResult.DataEntity> dataEntityList;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * pageSize becomes 10 in initData. pageIndex is 1-based and names the last page that loaded or
     * is loading.
     */
    private int pageSize;
    private int pageIndex;
    private PreferencesUtil preferencesUtil;
    public static StoreWaitAppraiseFm storeWaitAppraiseFm;

    public static StoreWaitAppraiseFm getStoreWaitAppraiseFm() {
        // Created on the first call, with no arguments, and returned unchanged after that.
        if (storeWaitAppraiseFm == null) storeWaitAppraiseFm = new StoreWaitAppraiseFm();
        return storeWaitAppraiseFm;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_order_common_layout, null);
        mSmartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.rv_list);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        initView();
        return inflate;
    }


    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list; getResult swaps in data with setNewData.
        mAdapter = new StoreOrder2Adapter(new ArrayList<>(), getActivity(), "待评价");
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), StoreOrderDetailActivity.class);
                StoreOrderResult.DataEntity entity = mAdapter.getItem(position);
                // ordersId is put with its declared type. StoreRefundOrAfterSaleFm converts it to
                // a String first, so the receiving screen must read the extra with the matching
                // getter.
                intent.putExtra("order_id", entity.ordersId);
                getActivity().startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears the no-more-data flag, so load-more works
                // again after an earlier end.
                pageIndex = 1;
                refreshlayout.setNoMoreData(false);
                getPresenter().getStoreOrderList(preferencesUtil.getUserName(), "5", pageIndex, pageSize, TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The index moves before the request, and getResult or showError move it back on
                // failure. Example: on page 2, load-more asks for 3. If that fails, pageIndex
                // returns to 2 and the next load-more asks for 3 again.
                pageIndex++;
                getPresenter().getStoreOrderList(preferencesUtil.getUserName(), "5", pageIndex, pageSize, TAG);
            }
        });
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        pageSize = 10;
        getPresenter().getStoreOrderList(preferencesUtil.getUserName(), "5", pageIndex, pageSize, TAG);
    }

    @Override
    public void getResult(StoreOrderResult data) {
        // Runs for every reply, whether it came from refresh or from load-more.
        mSmartRefreshLayout.finishRefresh();
        if (data.status == 1) {
            if (pageIndex == 1) {
                dataEntityList = data.data;
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    LogUtils.logInfo(TAG, " getResult dataEntityList size=" + dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // A first page shorter than pageSize ends paging. With pageSize 10, 4 rows
                    // mark no more data, while 10 rows keep load-more available.
                    if (dataEntityList != null && dataEntityList.size() < pageSize)
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    LogUtils.logInfo(TAG, " getResult dataEntityList is null or size is 0");
                    mAdapter.setNewData(null);
                }
            } else {
                mSmartRefreshLayout.finishLoadMore();
                // This is null when page 1 came back with null data; a fresh list lets the append
                // work.
                if (dataEntityList == null) dataEntityList = new ArrayList<>();
                // A later page with status 1 but no rows appends nothing and leaves load-more
                // enabled.
                if (data.data != null) dataEntityList.addAll(data.data);
                mAdapter.setNewData(dataEntityList);
            }
        } else if (data.status == 0) {//当返回为0展示空页面
            LogUtils.logInfo(TAG, " getResult data.msg=" + data.msg);
            // On page 1 the list is cleared and the empty layout is shown. On a later page paging
            // ends and pageIndex is not rolled back.
            if (pageIndex == 1) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            } else {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            LogUtils.logInfo(TAG, "else getResult data.status=" + data.status + " msg=" + data.msg);
            // Other statuses undo a load-more step; a failure on page 1 is only logged.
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
    public void showError(String msg) {
        // The same rollback as in getResult, followed by a toast of the message.
        if (pageIndex > 1) {
            pageIndex--;
            mSmartRefreshLayout.finishLoadMore();
        }
        ToastUtils.showToast(msg);

    }

    @Override
    public void dismissProgress() {

    }
}
