/*
 * Shows the account's shop orders that the presenter returns for the list filter "5", with
 * pull-to-refresh and page-by-page loading of 10 rows. Refresh and load-more set currentPage
 * before each presenter request, and getResult later reads currentPage to decide whether to
 * replace or extend dataEntityList. The second button of a row copies that order's goods into
 * appraise beans and opens the appraise screen for a result. A returned result code of 4 drops the
 * row at the adapter's currentPosition.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderAppraiseBean;
import com.torlelor.mymanor.bean.MyShopOrderBean;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyShopOrderAppraiseActivity;
import com.torlelor.mymanor.tourism.adapter.MyShopOrderAdapter;
import com.torlelor.mymanor.tourism.presenter.MyShopOrderPresent;
import com.torlelor.mymanor.tourism.view.MyShopOrderView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：MyShopOrderWaitAppraiseFragment
 * 描    述：商城订单待评价界面
 */
@RequiresPresenter(MyShopOrderPresent.class)
public class MyShopOrderWaitAppraiseFragment extends BasePresentFragment<MyShopOrderPresent> implements MyShopOrderView {

    private static final String TAG = "MyShopOrderWaitAppraise";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Read from the arguments in createView and passed as the first argument of every list
     * request.
     */
    private String zhanghao;
    private int pageSize = 10;
    /**
     * Page numbers start at 1. Page 1 replaces the list and any higher page appends to it, so this
     * value must match the request whose answer getResult is handling.
     */
    private int currentPage = 1;
    private MyShopOrderAdapter mAdapter;
    /**
     * Holds every row loaded so far and is handed to the adapter as a whole after each change.
     */
    private List<MyShopOrderBean.DataEntity> dataEntityList;

    /**
     * createView reads the "zhanghao" key back from these arguments, so the fragment should be
     * built through this method.
     */
    public static MyShopOrderWaitAppraiseFragment getMyShopOrderWaitAppraiseFragment(String param1) {
        MyShopOrderWaitAppraiseFragment fragment = new MyShopOrderWaitAppraiseFragment();
        Bundle args = new Bundle();
        args.putString("zhanghao", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        zhanghao = getArguments().getString("zhanghao");
        View rootView = inflater.inflate(R.layout.fragment_myshop_order_wait_appraise, null);
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        // initView uses both views, so they must be found before it runs.
        initView();
        return rootView;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts without data. Rows arrive only through getResult.
        mAdapter = new MyShopOrderAdapter(null, getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Log.i(TAG, "onItemChildClick: btn1 position=" + position);
                MyShopOrderBean.DataEntity item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn1:
                        Log.i(TAG, "onItemChildClick: btn1 position=" + position);
                        break;

                    case R.id.btn2:
                        // Each order line becomes a new appraise bean with six copied fields. The
                        // result must be an ArrayList because putParcelableArrayListExtra takes
                        // that type.
                        final ArrayList<MyShopOrderAppraiseBean.MapImgEntity> goodsList = new ArrayList<>();
                        List<MyShopOrderBean.DataEntity.MapImgEntity> orderGoodsList = item.mapImg;
                        for (int i = 0; i < orderGoodsList.size(); i++) {
                            MyShopOrderAppraiseBean.MapImgEntity mapImgEntity = new MyShopOrderAppraiseBean.MapImgEntity();
                            mapImgEntity.count=orderGoodsList.get(i).count;
                            mapImgEntity.memberPrice=orderGoodsList.get(i).memberPrice;
                            mapImgEntity.productId=orderGoodsList.get(i).productId;
                            mapImgEntity.orderDetailId=orderGoodsList.get(i).orderDetailId;
                            mapImgEntity.productName=orderGoodsList.get(i).productName;
                            mapImgEntity.thumbnail=orderGoodsList.get(i).thumbnail;

                            goodsList.add(mapImgEntity);
                        }

                        // The appraise screen receives the goods list plus ordersId and ordersNo.
                        // Request code 3 is the one onActivityResult checks.
                        Intent intent = new Intent(getActivity(), MyShopOrderAppraiseActivity.class);
                        intent.putParcelableArrayListExtra("goodsList", goodsList);
                        Bundle b = new Bundle();
                        b.putInt("ordersId",item.ordersId);
                        b.putString("ordersNo",item.ordersNo);
                        intent.putExtras(b);

                        startActivityForResult(intent, 3);
                        break;
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.i(TAG, "onRefresh: ");
                // A refresh always restarts at page 1 and clears the no-more-data flag so
                // load-more works again after an earlier short page.
                currentPage = 1;
                refreshLayout.setNoMoreData(false);
                getPresenter().getMyShopOrderList(zhanghao, "5", pageSize, currentPage, TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.i(TAG, "onLoadMore: ");
                // The page is raised before the request. showError lowers it again if the request
                // fails, so the next attempt asks for the same page.
                currentPage++;
                getPresenter().getMyShopOrderList(zhanghao, "5", pageSize, currentPage, TAG);
            }
        });
    }

    /**
     * The first load uses currentPage as it stands, which is 1 for a new fragment.
     */
    @Override
    protected void lazyLoad() {
        // 获取商城订单列表
        getPresenter().getMyShopOrderList(zhanghao, "5", pageSize, currentPage, TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityCreated: requestCode=" + requestCode + " resultCode=" + resultCode);
        // Only the pair of request 3 and result 4 removes a row. Any other result leaves the list
        // unchanged.
        if (requestCode == 3 && resultCode == 4) {
            // 刷新数据
            dataEntityList.remove(mAdapter.currentPosition);
            mAdapter.setNewData(dataEntityList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: ");
    }

    @Override
    public void getResult(MyShopOrderBean data) {
        // A status of 1 counts as success. Every other status goes to the branch that ends or
        // empties the list.
        if (data.status == 1) {
            if (currentPage == 1) {
                smartRefreshLayout.finishRefresh();
                dataEntityList = data.data;
                mAdapter.setNewData(dataEntityList);

                // A short first page ends paging. For example, 7 rows with a pageSize of 10 gives
                // 7 < 10, so load-more stops. With exactly 10 rows, load-more stays on and the
                // next page is requested.
                if (dataEntityList != null && dataEntityList.size() < pageSize) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                smartRefreshLayout.finishLoadMore();
                // If the first page came back null, later pages still get a list to append to.
                if (dataEntityList == null) {
                    dataEntityList = new ArrayList<>();
                }
                dataEntityList.addAll(data.data);
                mAdapter.setNewData(dataEntityList);
            }

        } else {
            LogUtils.logInfo(TAG, " getResult msg=" + data.msg + " status=" + data.status);
            // A failed first page clears the adapter and shows the empty layout inside the
            // RecyclerView's parent. A failed later page only ends paging.
            if (currentPage == 1) {
                smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            } else {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void cancelMyOrder(CommonResult data) {

    }

    @Override
    public void deleteMyOrder(CommonResult data) {

    }

    @Override
    public void checkLogistics(MyShopLogisticsResult data) {

    }

    @Override
    public void showError(String errorMsg) {
        // Both the refresh and load-more indicators are stopped so neither keeps spinning. For
        // example, if page 3 fails, currentPage goes from 3 back to 2.
        ToastUtils.showToast(errorMsg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void confirmReceipt(CommonResult data) {

    }
}
