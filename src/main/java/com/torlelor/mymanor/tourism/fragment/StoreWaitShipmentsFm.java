/*
 * Shows a paged list of store orders requested with filter "3", using StoreOrderPresenter and the
 * StoreOrderView callbacks. createView inflates the layout, reads the preferences and wires a
 * StoreOrder2Adapter plus the refresh/load-more listeners. initData sends page 1 with size 10.
 * getResult replaces the rows for page 1 and appends them for later pages, and showError steps
 * back a failed later page. One shared instance lives in a static field that onDestroy clears.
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

@RequiresPresenter(value = StoreOrderPresenter.class)
public class StoreWaitShipmentsFm extends BasePresentFragment<StoreOrderPresenter> implements StoreOrderView {


    /**
     * Shared instance returned by getStoreWaitShipmentsFm; reset to null in onDestroy.
     */
    public static StoreWaitShipmentsFm storeWaitShipmentsFm ;

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Page number of the last request, starting at 1; load-more increments it first and failures
     * decrement it.
     */
    private int pageIndex;
    /**
     * Rows per request, set to 10 in initData and used to detect the last page.
     */
    private int pageSize;
    private static final String TAG="StoreWaitShipmentsFm";
    private StoreOrder2Adapter mAdapter;
    /**
     * Rows currently shown: a first page replaces it and later pages are appended.
     */
    private List<StoreOrderResult.DataEntity> dataEntityList;

    /**
     * Creates the fragment on the first call and returns the same one until onDestroy clears the
     * field.
     */
    public static StoreWaitShipmentsFm getStoreWaitShipmentsFm(){
        if(storeWaitShipmentsFm == null){
            storeWaitShipmentsFm = new StoreWaitShipmentsFm();
        }
        return storeWaitShipmentsFm;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only when it still refers to this fragment, so a newer instance stays
        // registered.
        if (storeWaitShipmentsFm == this) {
            storeWaitShipmentsFm = null;
        }
    }
    private PreferencesUtil preferencesUtil;



    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_common_layout,null);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView= (RecyclerView) view.findViewById(R.id.rv_list);
        // Must be set before initView and initData, since every request sends getZhanghao.
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        initView();
        return view;
    }

    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new StoreOrder2Adapter(new ArrayList<StoreOrderResult.DataEntity>(),getActivity(),"待发货");
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               Intent intent=new Intent(getActivity(), StoreOrderDetailActivity.class);
               // The detail screen receives the tapped row's ordersId under the key order_id.
               intent.putExtra("order_id",mAdapter.getItem(position).ordersId);
               getActivity().startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and re-enables load-more after an earlier
                // end-of-data.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                getPresenter().getStoreOrderList(preferencesUtil.getZhanghao(),"3",pageIndex,pageSize,TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getResult treats the reply as a later page.
                pageIndex++;
                getPresenter().getStoreOrderList(preferencesUtil.getZhanghao(),"3",pageIndex,pageSize,TAG);
            }
        });

    }

    @Override
    protected void initData() {
        pageIndex = 1;
        pageSize = 10;

        getPresenter().getStoreOrderList(preferencesUtil.getZhanghao(),"3",pageIndex,pageSize,TAG);
    }


    @Override
    public void getResult(StoreOrderResult data) {
        // Ends the refresh for every reply, including replies to load-more requests.
        mSmartRefreshLayout.finishRefresh();
        if (data.status==1){
            if (pageIndex == 1) {
                dataEntityList = data.data;
                //列表还有数据则添加到列表中
                if(dataEntityList!=null&&dataEntityList.size()>0){
                    LogUtils.logInfo(TAG," getResult dataEntityList size="+dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // With pageSize 10, a first page of 4 rows turns load-more off.
                    if(dataEntityList!=null&&dataEntityList.size()<pageSize){
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    LogUtils.logInfo(TAG," getResult dataEntityList is null or size is 0");
                    // Unlike the payment list, an empty status 1 first page also shows the empty
                    // layout.
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup)mRecyclerView.getParent());
                }
            } else {
                mSmartRefreshLayout.finishLoadMore();
                // Covers later pages that follow a null first page.
                if (dataEntityList == null) {
                    dataEntityList = new ArrayList<StoreOrderResult.DataEntity>();
                }
                if (data.data != null) {
                    // Appending alone never ends load-more; only a short first page or a status 0
                    // reply does.
                    dataEntityList.addAll(data.data);
                }
                mAdapter.setNewData(dataEntityList);
            }
        }else if (data.status == 0) {
            LogUtils.logInfo(TAG," getResult data.msg="+data.msg);
            // On page 1 the empty layout is shown; on a later page load-more is stopped until the
            // next refresh.
            if (pageIndex == 1) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup)mRecyclerView.getParent());
            }else{
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

        }else{
            // Statuses other than 0 and 1 keep the rows; a failed later page is asked for again.
            LogUtils.logInfo(TAG,"else getResult "+"data.status="+data.status+" msg="+data.msg);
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
        // On a later page the number goes back so the same page is asked for again, e.g. a failed
        // page 2 returns pageIndex to 1.
        if (pageIndex > 1) {
            pageIndex--;
            mSmartRefreshLayout.finishLoadMore();
        }
        ToastUtils.showToast(error);
    }
}
