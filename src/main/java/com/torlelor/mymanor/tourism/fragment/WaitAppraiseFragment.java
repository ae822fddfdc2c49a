/*
 * Lists orders for one scenic id, requested with status argument "13", in a list that supports
 * refresh and load-more. Tapping an order whose status is 14 shows its content in a dialog, and
 * any other order opens the order detail screen. getUnderWayFragment passes scenic_id through the
 * arguments, and createView reads it back before initView wires the adapter and the listener.
 * initData loads page 1 with a page size of 10. Every presenter reply arrives in getResult or
 * showError, and pageIndex decides whether that reply replaces dataEntityList or is added to it.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.OrderManageResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.OrderDetailActivity;
import com.torlelor.mymanor.tourism.adapter.OrderManage2Adapter;
import com.torlelor.mymanor.tourism.presenter.OrderManagePresenter;
import com.torlelor.mymanor.tourism.view.OrderManageView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(OrderManagePresenter.class)
public class WaitAppraiseFragment extends BasePresentFragment<OrderManagePresenter> implements OrderManageView{
    private static final String TAG = "WaitAppraiseFragment";
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private OrderManage2Adapter mAdapter;

    /**
     * Shared instance. A new fragment is built when no instance exists or when the scenic_id
     * differs from the one the shared instance was built with.
     */
    public static WaitAppraiseFragment underWayFragment = null;
    /**
     * TextUtils.equals treats two nulls as equal. So calling with "a" and then "a" again returns
     * the same instance, while a following call with "b" builds a new one.
     */
    public static Fragment getUnderWayFragment(String scenic_id) {
        if (underWayFragment == null
                || !TextUtils.equals(scenic_id, underWayFragment.getArguments().getString("scenic_id"))){
            underWayFragment = new WaitAppraiseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id",scenic_id);
            underWayFragment.setArguments(bundle);
        }
        return underWayFragment;
    }

    /**
     * Rows requested per page. initData sets it to 10.
     */
    private int pageSize;
    /**
     * 1-based page of the latest request. Load-more raises it before the request and showError
     * lowers it again after a failed load-more.
     */
    private int pageIndex;
    private String scenic_id;
    /**
     * Rows collected across all pages. It is given to the adapter as a whole after each reply.
     */
    private List<OrderManageResult.DataEntity> dataEntityList;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_common_layout, null);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);

        //获取传入的景区id
        scenic_id = getArguments().getString("scenic_id");
        LogUtils.logInfo(TAG,"createView scenic_id="+scenic_id);
        initView();
        return view;
    }


    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty. Rows arrive later through setNewData in getResult.
        mAdapter = new OrderManage2Adapter(new ArrayList<>(), getActivity(), "评价");
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read from the adapter's current data at tap time, so the check
                // always sees the rows as they are now.
                if (mAdapter.getItem(position).status == 14){     // 弹出评价内容
                    alertShow(mAdapter.getItem(position).content);
                } else {        // 进入订单详情界面
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("order_id", mAdapter.getItem(position).ids);
                    getActivity().startActivity(intent);

                }
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);

                getPresenter().getOrderListData(scenic_id, "13", pageIndex, pageSize, TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, if page 1 is shown, this requests page 2, and the reply then takes
                // the append branch in getResult.
                pageIndex++;
                Log.i(TAG, "onLoadMore: pageIndex="+pageIndex);
                getPresenter().getOrderListData(scenic_id, "13", pageIndex, pageSize, TAG);
            }

        });
    }

    // 对话框：显示评价内容
    public void alertShow(String str){
        com.bigkoo.alertview.AlertView mAlertViewExt;
        // Dialog with a title, the given text and a single "关闭" button. Its click listener is
        // empty, so pressing the button does nothing extra.
        mAlertViewExt = new com.bigkoo.alertview.AlertView("评价内容", str, null, new String[]{"关闭"}, null, getActivity(), com.bigkoo.alertview.AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            public void onItemClick(Object o, int position) {

            }
        });

        mAlertViewExt.show();
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        pageSize = 10;
        // First request, made with the page index and page size set just above.
        getPresenter().getOrderListData( scenic_id, "13", pageIndex, pageSize, TAG);

    }

    @Override
    public void getResult(OrderManageResult orderManageListResultData) {
        // The refresh indicator is finished for every reply, including replies to load-more.
        mSmartRefreshLayout.finishRefresh();

        // Status 1 carries rows, status 0 is handled as an empty result or the end of the data,
        // and any other status is only logged.
        if (orderManageListResultData.status == 1){
            if (pageIndex == 1){
                // 列表数据加载成功
                dataEntityList = orderManageListResultData.data;
                if (dataEntityList != null && dataEntityList.size() >0) {
                    LogUtils.logInfo(TAG," getResult dataEntityList size="+dataEntityList.size());
                    mAdapter.setNewData(dataEntityList);
                    // A short page means it is the last one. With pageSize 10, a reply of 7 rows
                    // stops load-more, while a reply of 10 rows leaves it on.
                    if (dataEntityList != null && dataEntityList.size() < pageSize) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    LogUtils.logInfo(TAG," getResult dataEntityList is null or size is 0");
                }
            } else {
                //加载更多数据
                Log.i(TAG, "onLoadMore: pageIndex="+pageIndex);
                mSmartRefreshLayout.finishLoadMore();
                // Covers a load-more that follows a first page whose data was null.
                if (dataEntityList == null) {
                    dataEntityList = new ArrayList<>();
                }
                if (orderManageListResultData.data != null) {
                    dataEntityList.addAll(orderManageListResultData.data);
                }
                mAdapter.setNewData(dataEntityList);
            }

        }else if(orderManageListResultData.status==0){
            LogUtils.logInfo(TAG," getResult data.msg="+orderManageListResultData.msg);
            if (pageIndex == 1) {
                // On the first page the list is cleared and the empty layout is shown inside the
                // RecyclerView's parent. On later pages load-more is simply ended.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            }else{
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            LogUtils.logInfo(TAG,"else getResult" + " data.status="+orderManageListResultData.status+" msg="+orderManageListResultData.msg);
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errorMsg) {
        // Errors show a toast, finish the indicators and step pageIndex back after a failed load-more.
        ToastUtils.showToast(errorMsg);
        if (pageIndex > 1) {
            pageIndex--;
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }



}
