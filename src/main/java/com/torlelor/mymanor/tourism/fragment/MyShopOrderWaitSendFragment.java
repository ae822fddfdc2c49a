/*
 * Shows a paged list of shop orders fetched through MyShopOrderPresent with the fixed state
 * argument "3". The refresh and load-more listeners share currentPage with getResult, which
 * replaces the list when it is 1 and appends otherwise. Of the MyShopOrderView callbacks, only
 * getResult and showError act here; the others have empty bodies. A btn2 tap opens a delete dialog
 * whose confirm button shows a toast with the row position.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.torlelor.mymanor.tourism.adapter.MyShopOrderAdapter;
import com.torlelor.mymanor.tourism.presenter.MyShopOrderPresent;
import com.torlelor.mymanor.tourism.view.MyShopOrderView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(value = MyShopOrderPresent.class)
public class MyShopOrderWaitSendFragment extends BasePresentFragment<MyShopOrderPresent> implements MyShopOrderView{


    /**
     * Log tag, also passed as the last argument of each presenter request.
     */
    private static final String TAG="MyShopOrderWaitSendFrag";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    private MyShopOrderAdapter mAdapter;
    /**
     * Account value taken from the "zhanghao" argument and sent with every list request.
     */
    private String zhanghao;
    private int pageSize=10;
    /**
     * 1-based page number that getResult reads to choose between replace (1) and append (above 1).
     */
    private int currentPage=1;
    /**
     * The adapter's backing list. It stays null until a page with data arrives, and load-more
     * grows it in place.
     */
    private List<MyShopOrderBean.DataEntity> dataEntityList;


    /**
     * 根据Fragment拿到实例
     */
    public static MyShopOrderWaitSendFragment getMyShopOrderWaitSendFragment(String zhanghao) {
        // Use this factory so createView finds the "zhanghao" argument; a fragment built any other
        // way has no arguments bundle.
        MyShopOrderWaitSendFragment fragment = new MyShopOrderWaitSendFragment();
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
        // Depends on the arguments set by the factory, and is read before lazyLoad sends the first
        // request.
        zhanghao=getArguments().getString("zhanghao");
        View view = inflater.inflate(R.layout.fragment_myshop_order_wait_send, null);
        smartRefreshLayout=(SmartRefreshLayout)view.findViewById(R.id.refreshLayout);
        mRecyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
        initView();
        return view;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        // Built with no data; getResult supplies rows through setNewData.
        mAdapter=new MyShopOrderAdapter(null,getActivity(),this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i(TAG, "onItemChildClick: btn1 position="+position);
                // Looked up from the adapter's current data at the tapped position.
                MyShopOrderBean.DataEntity item = mAdapter.getItem(position);
                switch (view.getId()){
                    //点击btn1
                    case R.id.btn1:
                        Log.i(TAG, "onItemChildClick: btn1 position="+position);
                        switch (item.ordersState) {
                            case 0:
                            case 9:

                                break;
                            case 1:

                                break;
                            case 2:
                            case 3:

                                break;
                            case 4:

                                break;

                        }
                        break;
                    //点击btn2
                    case R.id.btn2:
                        // Passes the row position, not the order id, to the dialog.
                        deleteAlertShow(position);
                        break;
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.i(TAG, "onRefresh: ");
                // Back to page 1 so the next getResult replaces the list.
                currentPage=1;
                // Ends the pull animation immediately; getResult finishes it again when the page
                // arrives.
                refreshlayout.finishRefresh(false);
                getPresenter().getMyShopOrderList(zhanghao,"3",pageSize,currentPage,TAG);


            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.i(TAG, "onLoadMore: ");
                // Raised before the request so getResult appends. After one refresh and one
                // load-more it is 2.
                currentPage+=1;
                getPresenter().getMyShopOrderList(zhanghao,"3",pageSize,currentPage,TAG);


            }
        });

    }

    @Override
    protected void lazyLoad() {
        // Initial fetch, with currentPage at 1 unless a load-more has already advanced it.
        getPresenter().getMyShopOrderList(zhanghao,"3",pageSize,currentPage,TAG);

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
        // Errors from the presenter are shown as a toast.
        ToastUtils.showToast(errorMsg);

    }

    @Override
    public void checkLogistics(MyShopLogisticsResult result) {

    }

    @Override
    public void confirmReceipt(CommonResult result) {

    }

    @Override
    public void deleteMyOrder(CommonResult result) {

    }

    @Override
    public void cancelMyOrder(CommonResult result) {

    }

    /**
     * 删除提示
     */
    public void deleteAlertShow(final int position) {
        // Index 0 is cancel and index 1 is confirm, matching the check below.
        AlertView mAlertViewExt = new AlertView("提示", "您确定要删除此订单吗？", null,
                new String[]{"取消", "确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener(){
            @Override
            public void onItemClick(Object o,int payType){
                // Despite its name, payType holds the index of the tapped button.
                if (payType==1){
                    // The message includes the captured row position.
                    ToastUtils.showToast("删除kkk+"+position);
                }
            }
        });
        mAlertViewExt.show();
    }

    @Override
    public void getResult(MyShopOrderBean bean) {
        if (bean.status==1){
            // Page 1 replaces the list; later pages append.
            if (currentPage==1){//第一次和刷新
                smartRefreshLayout.finishRefresh();
                dataEntityList = bean.data;
                mAdapter.setNewData(dataEntityList);

                // A short page triggers finishLoadMoreWithNoMoreData(), e.g. 4 rows with pageSize 10. A null list skips the
                // check.
                if (dataEntityList!=null&&dataEntityList.size()<pageSize){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }else{//加载更多
                // Stopped first so the spinner ends even when the page brings no rows.
                smartRefreshLayout.finishLoadMore();

                // A null page is skipped. The first non-null page is adopted as the list object
                // itself rather than copied.
                if (bean.data!=null){
                    if (dataEntityList==null){
                        dataEntityList = bean.data;
                    }else{
                        dataEntityList.addAll(bean.data);
                    }
                }
                // Rebinds even when nothing was added, which leaves the rows unchanged.
                mAdapter.setNewData(dataEntityList);


            }
        }else{
            LogUtils.logInfo(TAG," getResult msg="+bean.msg+" status="+bean.status);
            // A failed first page empties the list and shows the empty layout. A failed later page
            // stops loading and marks that there is no more data.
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
}
