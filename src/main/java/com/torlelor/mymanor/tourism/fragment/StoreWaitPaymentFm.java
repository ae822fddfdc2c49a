/*
 * Shows a paged list of store orders requested with filter "0", using StoreOrderPresenter and the
 * StoreOrderView callbacks. createView inflates the layout, reads the preferences and wires the
 * adapter and refresh/load-more listeners. initData sets page 1 with size 10 and sends the first
 * request. getResult replaces or appends rows depending on pageIndex, and showError steps back a
 * failed later page. One shared instance is kept in a static field and cleared in onDestroy.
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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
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

@RequiresPresenter(value = StoreOrderPresenter.class)
public class StoreWaitPaymentFm extends BasePresentFragment<StoreOrderPresenter> implements StoreOrderView {


    /**
     * Shared instance handed out by getStoreWaitPaymentFm; onDestroy sets it back to null only
     * when it still points at the fragment being destroyed.
     */
    public static StoreWaitPaymentFm storeWaitPaymentFm;

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Page number of the last request, starting at 1; getResult uses it to tell a first page from
     * a later one, and failures step it back.
     */
    private int pageIndex;
    /**
     * Rows per request, set to 10 in initData; the refresh and load-more listeners read it, and
     * getResult compares a first page against it.
     */
    private int pageSize;
    private static final String TAG="StoreWaitPaymentFm";
    private StoreOrderAdapter mAdapter;
    /**
     * Rows currently shown: a first page replaces it and each later page is appended to it.
     */
    private List<StoreOrderResult.DataEntity> dataEntityList;

    /**
     * The instance is created on the first call only. Later calls return the same fragment until
     * it is destroyed.
     */
    public static StoreWaitPaymentFm getStoreWaitPaymentFm(){
        if(storeWaitPaymentFm == null){
            storeWaitPaymentFm = new StoreWaitPaymentFm();
        }
        return storeWaitPaymentFm;
    }
    private PreferencesUtil preferencesUtil;



    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_common_layout,null);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView= (RecyclerView) view.findViewById(R.id.rv_list);
        // Needed before initView and initData, since every request passes the account from
        // getZhanghao.
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        initView();
        return view;
    }

    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list; rows arrive later through setNewData in getResult.
        mAdapter = new StoreOrderAdapter(new ArrayList<StoreOrderResult.DataEntity>(),getActivity(),"进行中");
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i(TAG, "onItemClick: position="+position);
                Intent intent=new Intent(getActivity(), StoreOrderDetailActivity.class);
                // Opens the detail screen with the tapped row's ordersId under the key order_id.
                intent.putExtra("order_id",mAdapter.getItem(position).ordersId);
                getActivity().startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and re-enables load-more, which a short first
                // page or a status 0 reply may have turned off.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                getPresenter().getStoreOrderList(preferencesUtil.getZhanghao(),"0",pageIndex,pageSize,TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so getResult sees the page it belongs to; a failure
                // steps it back.
                pageIndex++;
                getPresenter().getStoreOrderList(preferencesUtil.getZhanghao(),"0",pageIndex,pageSize,TAG);
            }
        });

    }

    @Override
    protected void initData() {
        pageIndex = 1;
        pageSize = 10;
        Log.i(TAG, "initData: preferencesUtil.getZhanghao()="+preferencesUtil.getZhanghao());
        getPresenter().getStoreOrderList(preferencesUtil.getZhanghao(),"0",pageIndex,pageSize,TAG);
    }

    @Override
    public void getResult(StoreOrderResult data) {
        // Called for every reply, including replies to load-more requests.
        mSmartRefreshLayout.finishRefresh();
        if (data.status==1){
            if (pageIndex == 1) {
                dataEntityList = data.data;
                //列表还有数据则添加到列表中
                if(dataEntityList!=null&&dataEntityList.size()>0){
                    LogUtils.logInfo(TAG," getResult dataEntityList size="+dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // A short first page means there is no next page: with pageSize 10 and 7 rows,
                    // load-more is turned off.
                    if(dataEntityList!=null&&dataEntityList.size()<pageSize){
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    LogUtils.logInfo(TAG," getResult dataEntityList is null or size is 0");
                    // An empty or null first page clears the list; unlike the status 0 branch, no
                    // empty view is set here.
                    mAdapter.setNewData(null);
                }
            } else {
                mSmartRefreshLayout.finishLoadMore();
                // Covers a later page arriving after the first page came back null.
                if (dataEntityList == null) {
                    dataEntityList = new ArrayList<StoreOrderResult.DataEntity>();
                }
                if (data.data != null) {
                    // Later pages are only appended; a short later page does not turn load-more
                    // off here.
                    dataEntityList.addAll(data.data);
                }
                mAdapter.setNewData(dataEntityList);
            }
        }else if (data.status == 0) {
            LogUtils.logInfo(TAG," getResult data.msg="+data.msg);
            // On page 1 the empty layout is placed in the RecyclerView's parent; on a later page
            // load-more stays off until the next refresh.
            if (pageIndex == 1) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup)mRecyclerView.getParent());
            }else{
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Only this exact server message opens the alert that closes the screen.
            if(data.msg!=null&&data.msg.equals("该用户不是店铺商家")){
                alertShow();
            }
        }else{
            LogUtils.logInfo(TAG,"else getResult "+"data.status="+data.status+" msg="+data.msg);
            // Other statuses keep the rows; if page 3 fails, pageIndex goes back to 2, so the next
            // load-more asks for page 3 again.
            if (pageIndex > 1) {
                pageIndex--;
                mSmartRefreshLayout.finishLoadMore();
            }
        }

    }

    /**
     * Left empty, so progress callbacks have no visible effect here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {
        // Same rollback as in getResult; on page 1 only the toast is shown.
        if (pageIndex > 1) {
            pageIndex--;
            mSmartRefreshLayout.finishLoadMore();
        }
        ToastUtils.showToast(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer shared instance from being cleared by an older
        // fragment's destruction.
        if (storeWaitPaymentFm == this) {
            storeWaitPaymentFm = null;
        }
    }

    public void alertShow(){
        // The alert has one button, position 0, and tapping it finishes the host activity.
        AlertView mAlertView=new AlertView("温馨提示", "您还不是店铺商家",
                null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object object, int position) {
                System.out.println("BackstageManageActivity.onItemClick position="+position);
                if(position==0){
                    getActivity().finish();
                }
            }
        });
        mAlertView.show();
    }
}
