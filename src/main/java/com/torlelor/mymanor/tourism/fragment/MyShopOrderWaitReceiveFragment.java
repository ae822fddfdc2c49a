/*
 * Shows a paged list of shop orders fetched through MyShopOrderPresent with the fixed state
 * argument "4", and lets the user look up logistics or confirm receipt for each row. The presenter
 * answers through the MyShopOrderView methods: getResult fills or extends dataEntityList,
 * checkLogistics opens a popup, and confirmReceipt removes the confirmed row. The refresh and
 * load-more listeners share currentPage with getResult, which reads it to choose between replacing
 * and appending, so it must be set before each request. currentPosition links a btn2 tap to the
 * later confirmReceipt callback.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderBean;
import com.torlelor.mymanor.tourism.adapter.MyShopLogisticsAdapter;
import com.torlelor.mymanor.tourism.adapter.MyShopOrderAdapter;
import com.torlelor.mymanor.tourism.presenter.MyShopOrderPresent;
import com.torlelor.mymanor.tourism.view.MyShopOrderView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = MyShopOrderPresent.class)
public class MyShopOrderWaitReceiveFragment extends BasePresentFragment<MyShopOrderPresent> implements MyShopOrderView{

   /**
    * Used as the log tag and passed as the last argument of every presenter call.
    */
   private static final String TAG="MyShopOrderWaitReceiveF";

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    private MyShopOrderAdapter mAdapter;
    /**
     * Account value read from the "zhanghao" argument in createView and sent with every list
     * request.
     */
    private String zhanghao;
    private int pageSize=10;
    /**
     * 1-based page number: 1 means the next result replaces the list, and any higher value means
     * it is appended.
     */
    private int currentPage=1;
    /**
     * Backing list handed to the adapter. It stays null until the first successful page arrives,
     * and appends and removals change it in place.
     */
    private List<MyShopOrderBean.DataEntity> dataEntityList;
    /**
     * Row index saved when btn2 is tapped, so confirmReceipt can remove the same row once the
     * server answers. Another btn2 tap before then overwrites it.
     */
    private int currentPosition=0;

    /**
     * 根据Fragment拿到实例
     */
    public static MyShopOrderWaitReceiveFragment getMyShopOrderWaitReceiveFragment(String zhanghao) {
        // Create instances through this factory so that getArguments() in createView is not null.
        MyShopOrderWaitReceiveFragment fragment = new MyShopOrderWaitReceiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("zhanghao",zhanghao);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the arguments bundle set by the factory. It is read here so the value is ready
        // before lazyLoad sends a request.
        zhanghao=getArguments().getString("zhanghao");
        View view = inflater.inflate(R.layout.fragment_myshop_order_wait_receive, null);
        smartRefreshLayout=(SmartRefreshLayout)view.findViewById(R.id.refreshLayout);
        mRecyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
        // Runs after both views are found, because initView uses them.
        initView();
        return view;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        // Starts with no data; rows appear only once getResult calls setNewData.
        mAdapter=new MyShopOrderAdapter(null,getActivity(),this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i(TAG, "onItemChildClick:  position="+position);
                // Read before the switch so both buttons act on the same order; position indexes
                // the adapter's current data.
                MyShopOrderBean.DataEntity item = mAdapter.getItem(position);
                switch (view.getId()){
                    //点击btn1
                    case R.id.btn1:
                        Log.i(TAG, "onItemChildClick: btn1 position="+position);
                        // The order id is turned into a String, and the answer comes back through
                        // checkLogistics.
                        getPresenter().checkLogistics(item.ordersId+"",TAG);
                        break;
                    //点击btn2
                    case R.id.btn2:
                        // Stored before the dialog opens because confirmReceipt receives only the
                        // server result, not the row.
                        currentPosition=position;
                        alertShow(item.ordersId);

                        break;
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.i(TAG, "onRefresh: ");
                // Resetting to 1 makes getResult take the replace branch for this response.
                currentPage=1;
                // Ends the pull animation at once with false; getResult calls finishRefresh again
                // when the page arrives.
                refreshlayout.finishRefresh(false);
                getPresenter().getMyShopOrderList(zhanghao,"4",pageSize,currentPage,TAG);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.i(TAG, "onLoadMore: ");
                // Incremented before the request so getResult sees a value above 1 and appends.
                // For example, after a refresh and two load-mores it is 3.
                currentPage+=1;
                getPresenter().getMyShopOrderList(zhanghao,"4",pageSize,currentPage,TAG);

            }
        });

    }

    @Override
    protected void lazyLoad() {
        // First fetch, with currentPage still at its initial 1 unless a load-more has already run.
        getPresenter().getMyShopOrderList(zhanghao,"4",pageSize,currentPage,TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode="+requestCode+" resultCode="+resultCode);
        // Only request code 3 together with result code 4 removes a row. The index comes from the
        // adapter's own currentPosition field, not this fragment's.
        if (requestCode==3&&resultCode==4){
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
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void checkLogistics(MyShopLogisticsResult result) {
        // Status 1 is success; any other value shows the server message as a toast.
        if (result.status==1){
            showPopupWindow(result);

        }else{
            ToastUtils.showToast(result.msg);
            LogUtils.logInfo(TAG," checkLogistics msg="+result.msg+" status="+result.status);
        }

    }

    @Override
    public void confirmReceipt(CommonResult result) {
        // On success the row saved in currentPosition is removed and the adapter is rebound. On
        // failure the list is left unchanged.
        if (result.status==1){
            LogUtils.logInfo(TAG," confirmReceipt 确认收货成功");
            dataEntityList.remove(currentPosition);
            mAdapter.setNewData(dataEntityList);

        }else{
            LogUtils.logInfo(TAG," confirmReceipt msg="+result.msg+" status="+result.status);
        }

    }

    @Override
    public void deleteMyOrder(CommonResult result) {

    }

    @Override
    public void cancelMyOrder(CommonResult result) {

    }

    /**
     * 确定收货提示
     */
    public void alertShow(final int ordersId) {
        // Button index 0 cancels and index 1 confirms, matching the check in the click handler.
        AlertView mAlertViewExt = new AlertView("提示", "您确定已经收到货了吗？", null,
                new String[]{"取消", "确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener(){
            @Override
            public void onItemClick(Object o,int position){
                // Only the second button sends the confirm request; the first just closes the
                // dialog.
                if (position==1){
                    getPresenter().confirmReceipt(ordersId+"",TAG);
                }
            }
        });
        mAlertViewExt.show();
    }

    @Override
    public void getResult(MyShopOrderBean bean) {
        if (bean.status==1){
            // Page 1 (initial load or refresh) replaces the list; any later page appends.
            if (currentPage==1){//第一次和刷新
                smartRefreshLayout.finishRefresh();
                dataEntityList = bean.data;
                mAdapter.setNewData(dataEntityList);
                // A page shorter than pageSize triggers finishLoadMoreWithNoMoreData(), e.g. 7 rows with pageSize 10. A null
                // list skips this check.
                if (dataEntityList!=null&&dataEntityList.size()<pageSize){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }else{//加载更多
                // The load-more spinner is stopped before merging, so it ends whether or not rows
                // are added.
                smartRefreshLayout.finishLoadMore();
                // A load-more can arrive before any page-1 list was kept, so an empty list is
                // created to append into.
                if (dataEntityList==null){
                    dataEntityList=new ArrayList<>();
                }
                dataEntityList.addAll(bean.data);
                mAdapter.setNewData(dataEntityList);

            }
        }else{
            LogUtils.logInfo(TAG," getResult msg="+bean.msg+" status="+bean.status);
            // A failed first page clears the rows and shows the empty layout. A failed later page
            // ends loading and marks that there is no more data.
            if (currentPage==1){//第一次和刷新
                smartRefreshLayout.finishRefresh();//刷新结束
                mAdapter.setNewData(null);
                //为适配器设置空视图
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            }else{
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    //PopupWindow物流
    private void showPopupWindow(final MyShopLogisticsResult result) {
        // The popup object isn't kept; its initView override fills the views from result.
        new CommonPopupWindow((AppCompatActivity)getActivity(), R.layout.popupwindow_logistics_message , 16, true, -2) {
            @Override
            protected void initView(View view) {
                //绑定控件
                TextView tvLogisticsCompany=(TextView)view.findViewById(R.id.tv_logistics_company);
                TextView tvLogisticsNo=(TextView)view.findViewById(R.id.tv_logistics_number);
                RecyclerView recyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
                // Reads result.data directly, and is reached only from checkLogistics after status
                // 1.
                tvLogisticsCompany.setText("物流公司："+result.data.com);
                tvLogisticsNo.setText("物流单号："+result.data.nu);
                recyclerView.setLayoutManager(new LinearLayoutManager(MyShopOrderWaitReceiveFragment.this.getActivity()));
                // Each entry of result.data.datalist becomes one row of the inner list.
                recyclerView.setAdapter(new MyShopLogisticsAdapter(result.data.datalist,MyShopOrderWaitReceiveFragment.this.getActivity()));
            }
        };
    }

}
