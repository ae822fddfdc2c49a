/*
 * Shows one user's orders as a paged list filtered by strWhere, using the same presenter, paging
 * and getResult handling as the other order-list fragment. It also acts on single orders. A row
 * tap or a pay tap first asks the presenter for the order's time check, and getTime then opens the
 * detail screen or the payment screen depending on isDetail. Cancel actions go through a
 * confirmation dialog to changeDingDanTag, and a successful reply reloads page 1. onActivityResult
 * maps request and result codes from started screens to a reload or a delete request.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.DingDanBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.tourism.activity.DingDanQuRenActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.OrderPayActivity;
import com.torlelor.mymanor.tourism.activity.YuDingWeiFuKuanDetailActivity;
import com.torlelor.mymanor.tourism.adapter.YuDingRecyleAdapter;
import com.torlelor.mymanor.tourism.adapter.YuDingWeiFuKuanAdapter;
import com.torlelor.mymanor.tourism.presenter.YuDingAllPresent;
import com.torlelor.mymanor.tourism.view.YuDingAllView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(YuDingAllPresent.class)
public class YuDingWeifukuanFragment extends BasePresentFragment<YuDingAllPresent> implements  PullToRefreshBase.OnRefreshListener2 ,YuDingRecyleAdapter.MyItemClickListener ,YuDingWeiFuKuanAdapter.YuDingWeiFuKuanAdapterListener,YuDingAllView{

    /**
     * Set once by getYuDingWeifukuanFragment and never replaced, so every caller shares this
     * instance and the userid from the first call.
     */
    public static YuDingWeifukuanFragment yuDingWeifukuanFragment;

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    private YuDingRecyleAdapter adapter;

    /**
     * Rows the adapter shows. getResult swaps in the server list on page 1 and appends on later
     * pages, and the item callbacks index into it by position.
     */
    List<YuDingAllResult.DataBean> list = new ArrayList<>();
    /**
     * 1-based page number, sent as a string. It is reset to 1 before each full reload and raised
     * before each load-more, and getResult reads it to choose between replacing and appending.
     */
    private int page_index = 1;

    private String tag = "YuDingWeifukuanFragment";
    /**
     * The filter is sent unchanged with every list request, including the single quotes around the
     * digit.
     */
    private String strWhere = "'0'";

    /**
     * Row chosen by the most recent click.
     */
    private int position;
    /**
     * The order whose time check is pending. getTime reads this order, so a list reload before
     * the reply does not change which order is opened.
     */
    private YuDingAllResult.DataBean pendingOrder;
    /**
     * Set to true by onItemClick and to false by onItemZhiFu, then read in getTime to choose the
     * detail screen or OrderPayActivity. Only one value is kept, so the latest click decides for
     * whichever reply arrives.
     */
    private boolean isDetail= true;

    /**
     * Builds the fragment only on the first call and stores userid in its arguments for
     * createView.
     */
    public static Fragment getYuDingWeifukuanFragment(String userid) {
        if (yuDingWeifukuanFragment == null){
            yuDingWeifukuanFragment = new YuDingWeifukuanFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid",userid);
            yuDingWeifukuanFragment.setArguments(bundle);
        }
        return yuDingWeifukuanFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yu_ding_weifukuan,null);
        ButterKnife.inject(this, view);

        // Copies the argument into the static LoginActivity.userid, which every presenter call
        // here reads. Without the arguments set by the factory, getArguments returns null.
        LoginActivity.userid = getArguments().getString("userid");
        initView();
        return view;
    }

    private void initView(){
        adapter = new YuDingRecyleAdapter(getActivity(),list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        //设置拉加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down asks for page 1 again, so getResult replaces the rows.
                page_index =1;
                getPresenter().yuDingList(LoginActivity.userid, strWhere,page_index+"","",tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising the page before the request asks for the next page, e.g. 2 after 1, and
                // getResult appends its rows.
                page_index ++;
                getPresenter().yuDingList(LoginActivity.userid, strWhere,page_index+"","",tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void getResult(YuDingAllResult result) {
        if (result.status == 1){

            // Page 1 clears the no-more-data flag, shows the list, hides the empty layout and
            // makes the server list the adapter's list.
            if (page_index == 1){
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                listView.setFocusable(false);
                list = new ArrayList<>();
                list = result.data;
                adapter.setList(list);
            }else{
                refreshLayout.finishLoadMore();
                list.addAll(result.data);
                adapter.setList(list);
            }
        }else{
            // A failure on page 1 shows the empty layout. On later pages the loaded rows stay.
            if (page_index == 1){
                listView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
            }else{
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            }
            // Every failed reply turns load-more off and marks the footer as having no more data.
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据",Toast.LENGTH_SHORT).show();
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
    }

    /**
     * 下拉刷新
     * @param refreshView
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    /**
     * 上啦加载更多
     * @param refreshView
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr resulr) {

    }
    @Override
    public void erDingDan(DingDanErWeiMaResulr resulr) {

    }

    /**
     * Reply to the delete request sent from onActivityResult. Status 1 toasts and reloads page 1;
     * any other status is only logged.
     */
    @Override
    public void deleteDingdan(EmptyResult result) {
        Log.i("状态码",""+result.status);
        if (result.status == 1){
            Toast.makeText(getActivity(),"订单取消成功",Toast.LENGTH_SHORT).show();
            page_index = 1;
            getPresenter().yuDingList(LoginActivity.userid, strWhere,page_index+"","",tag);
        }
    }

    @Override
    public void getDingDanList(DingDanBean bean) {

    }

    @Override
    public void getDingDan(EmptyResult result) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemDelete(View view, int position) {

    }

    /**
     * Copies the clicked order into pendingOrder before asking for its time check, so getTime
     * opens this order even if list changes while the request runs. isDetail true routes the reply
     * to the detail screen.
     */
    @Override
    public void onItemClick(View view, int position) {
        this.position = position;
        isDetail = true;
        pendingOrder = list.get(position);
        getPresenter().getDingDanTime(list.get(position).ids,tag);
    }

    /**
     * Same time check as onItemClick, but isDetail false routes a successful reply to the payment
     * screen.
     */
    @Override
    public void onItemZhiFu(View view, int position) {
        this.position = position;
        isDetail = false;
        pendingOrder = list.get(position);
        getPresenter().getDingDanTime(list.get(position).ids,tag);
    }

    /**
     * Asks for confirmation, and on confirm the dialog sends this row's order_no to
     * changeDingDanTag.
     */
    @Override
    public void onItemQuXiao(View view,int position) {
        showDialog(list.get(position).order_no);
    }

    @Override
    public void onItemPingJia(View view, int position) {

    }

    /**
     * Resets to an empty page 1 with a new adapter over the cleared list. autoRefresh then fires
     * the OnRefreshListener from initView, which requests page 1.
     */
    @Override
    protected void lazyLoad() {
        Log.i("调用","调用11");
        listView.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        page_index = 1;
        list.clear();
        adapter = new YuDingRecyleAdapter(getActivity(),list);
        adapter.setItemClickListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    /**
     * Opens DingDanQuRenActivity for the row with request code 1, passing the order's id, amount,
     * count and number plus fixed string extras. A return with result code 101 reloads the list in
     * onActivityResult.
     */
    @Override
    public void fuKuanListender(int position) {
        Log.i("订单id",list.get(position).order_no);
        Intent intent = new Intent();
        intent.putExtra("yonghuid",LoginActivity.userid);
        intent.putExtra("dingdanid",list.get(position).ids);
        intent.putExtra("order_amount",list.get(position).order_amount);
        intent.putExtra("goods_number",list.get(position).number);
        intent.putExtra("dingdanhao",list.get(position).order_no);
        intent.putExtra("flag","1");
        intent.putExtra("time","0");
        intent.putExtra("type","1");
        intent.putExtra("scenic_id","0");
        intent.putExtra("name","0");
        intent.putExtra("page","0");
        intent.setClass(getActivity(),DingDanQuRenActivity.class);
        startActivityForResult(intent,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 reloads page 1 whatever the request code was.
        if (resultCode == 101){
            page_index = 1;
            getPresenter().yuDingList(LoginActivity.userid,strWhere,page_index+"","",tag);
        }

        // Request 2 with result 201 asks the presenter to delete the order whose id comes back in
        // the returned Intent. This branch reads data, so that Intent must not be null.
        if (requestCode == 2 && resultCode == 201){
            String orderid = data.getStringExtra("orderid");
            getPresenter().deleteDingdan(orderid,LoginActivity.userid,tag);
        }
        // 1021 is the request code getTime uses to start the detail screen, and a matching 1021
        // result reloads page 1.
        if (requestCode == 1021 && resultCode == 1021){
            page_index = 1;
            getPresenter().yuDingList(LoginActivity.userid,strWhere,page_index+"","",tag);
        }
    }

    /**
     * Records the row and asks for confirmation before cancelling the order by its ids.
     */
    @Override
    public void quXiaoListender(int position) {
        this.position = position;
        showDialog(list.get(position).ids);
    }

    /**
     * The dialog's positive button sends ids to changeDingDanTag. The negative button does nothing
     * beyond closing the dialog.
     */
    private void showDialog(final String ids){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle("取消订单确认");
        builder.setMessage("确定取消吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getPresenter().changeDingDanTag(ids,tag);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    /**
     * Reply to the cancel request. Status 1 toasts success and reloads page 1; any other status
     * shows the server's msg.
     */
    @Override
    public void changeDingDanTag(EmptyResult result) {
        Log.i("状态码",""+result.status);
        if (result.status == 1){
            Toast.makeText(getActivity(),"订单取消成功",Toast.LENGTH_SHORT).show();
            page_index = 1;
            getPresenter().yuDingList(LoginActivity.userid, strWhere,page_index+"","",tag);
        }else{
            Toast.makeText(getActivity(),result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reply to getDingDanTime. Status 1 opens the screen chosen by isDetail for pendingOrder, not
     * for the current row at position; any other status shows msg and opens nothing.
     */
    @Override
    public void getTime(EmptyResult result) {
        if (result.status == 1){
            if (isDetail){
                Intent intent = new Intent();
                intent.setClass(getActivity(),YuDingWeiFuKuanDetailActivity.class);
                intent.putExtra("list",(Serializable)pendingOrder.good);
                intent.putExtra("name",pendingOrder.accept_name);
                intent.putExtra("phone",pendingOrder.mobile);
                intent.putExtra("add_time",pendingOrder.add_time);
                intent.putExtra("ids",pendingOrder.ids);
                intent.putExtra("order_no",pendingOrder.order_no);
                intent.putExtra("time",pendingOrder.presettime_start);
                intent.putExtra("amount",pendingOrder.order_amount);
                intent.putExtra("title",pendingOrder.title);
                // Started with 1021 so that onActivityResult reloads page 1 when this screen
                // returns 1021.
                startActivityForResult(intent,1021);
            }else{
                Intent intent = new Intent();
                intent.putExtra("order_amount",pendingOrder.order_amount);
                intent.putExtra("orderno",pendingOrder.order_no);
                intent.setClass(getActivity(),OrderPayActivity.class);
                // The payment screen is started without a request code, so its return does not
                // trigger a reload here.
                startActivity(intent);
            }
        }else{
            Toast.makeText(getActivity(),result.msg,Toast.LENGTH_SHORT).show();
        }
    }

}
