/*
 * Shows one user's orders as a paged list, filtered by the fixed strWhere value, with pages
 * fetched through YuDingAllPresent and drawn by YuDingRecyleAdapter. Pull-down, lazyLoad and a 1/1
 * activity result reset page_index to 1 before calling yuDingList, and load-more increments it
 * first. The presenter answers through getResult, which reads page_index to decide between
 * replacing the list and appending to it, or shows the empty layout when no data comes back.
 * Tapping a row opens DingDanDaiShiYongActivity with that order's fields. Every caller of
 * getYuDingWeifahuoFragment shares one static instance.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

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
import com.torlelor.mymanor.tourism.activity.DingDanDaiShiYongActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.adapter.YuDingRecyleAdapter;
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
public class YuDingWeifahuoFragment extends BasePresentFragment<YuDingAllPresent> implements  PullToRefreshBase.OnRefreshListener2 ,YuDingRecyleAdapter.MyItemClickListener ,YuDingAllView{

    /**
     * Set once by getYuDingWeifahuoFragment and never replaced, so the userid from the first call
     * stays in the arguments, and later calls get this same object whatever userid they pass.
     */
    public static YuDingWeifahuoFragment yuDingWeifahuoFragment;

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    private YuDingRecyleAdapter adapter;

    /**
     * Rows the adapter shows. getResult swaps in the server list for page 1 and appends for later
     * pages, then hands the same object to the adapter, so onItemClick's position indexes the rows
     * on screen.
     */
    List<YuDingAllResult.DataBean> list = new ArrayList<>();
    /**
     * 1-based page number, sent to the presenter as a string such as "2". It is reset to 1 before
     * every full reload and raised before each load-more, and getResult reads it to tell the two
     * cases apart.
     */
    private int page_index = 1;

    private String tag = "YuDingWeifahuoFragment";
    /**
     * The filter is sent unchanged with every list request, including the single quotes around the
     * digit.
     */
    private String strWhere = "'1'";

    /**
     * Builds the fragment only on the first call and stores userid in its arguments, where
     * createView reads it back.
     */
    public static Fragment getYuDingWeifahuoFragment(String userid) {
        if (yuDingWeifahuoFragment == null){
            yuDingWeifahuoFragment = new YuDingWeifahuoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid",userid);
            yuDingWeifahuoFragment.setArguments(bundle);
        }
        return yuDingWeifahuoFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yu_ding_weifukuan,null);
        ButterKnife.inject(this, view);

        // Copies the argument into the static LoginActivity.userid, which every yuDingList call in
        // this class reads. The arguments come from getYuDingWeifahuoFragment; without them
        // getArguments returns null.
        LoginActivity.userid = getArguments().getString("userid");
        initView();
        return view;
    }

    private void initView(){

        // The adapter starts over the same list object as the field, which is empty until the
        // first getResult.
        adapter = new YuDingRecyleAdapter(getActivity(),list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        //设置拉加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        // A pull-down asks for page 1 again, and because page_index is 1, getResult replaces the
        // rows instead of appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page_index =1;
                getPresenter().yuDingList(LoginActivity.userid, strWhere,page_index+"","",tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing before the request asks for the next page, e.g. 1 to 2. getResult
                // then sees page_index other than 1 and appends.
                page_index ++;
                getPresenter().yuDingList(LoginActivity.userid, strWhere,page_index+"","",tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 together with result code 1 triggers a reload from page 1.
        if (requestCode == 1 && resultCode==1){
            Log.i("返回值","11111");
            page_index =1;
            getPresenter().yuDingList(LoginActivity.userid, strWhere,page_index+"","",tag);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 订单列表
     * @param result
     */
    @Override
    public void getResult(YuDingAllResult result) {
        // Status 1 means the reply carries order data.
        if (result.status == 1){

            // On page 1 the no-more-data flag is cleared so the footer can load again, the list is
            // shown, the empty layout is hidden, and the server list becomes the adapter's list.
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
                // A later page ends the load-more animation and adds the new rows after the
                // existing ones.
                refreshLayout.finishLoadMore();
                list.addAll(result.data);
                adapter.setList(list);
            }
        }else{
            // A failure on page 1 shows the empty layout instead of the list. On a later page the
            // rows already loaded stay visible.
            if (page_index == 1){
                listView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
            }else{
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
            // Every failed reply, on any page, turns load-more off and marks the footer as having
            // no more data.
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
        // Same page-1 reload as the SmartRefresh listener in initView, serving the
        // PullToRefreshBase callback.
        page_index =1;
        getPresenter().yuDingList(LoginActivity.userid, strWhere, page_index+"", "", tag);
    }

    /**
     * 上啦加载更多
     * @param refreshView
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Same next-page request as the load-more listener, for the PullToRefreshBase callback.
        page_index ++;
        getPresenter().yuDingList(LoginActivity.userid, strWhere, page_index+"", "", tag);
    }

    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr resulr) {

    }

    @Override
    public void erDingDan(DingDanErWeiMaResulr resulr) {

    }

    @Override
    public void deleteDingdan(EmptyResult result) {

    }

    @Override
    public void getDingDanList(DingDanBean bean) {

    }

    @Override
    public void getDingDan(EmptyResult result) {

    }

    @Override
    protected void lazyLoad() {
        // Resets to an empty page 1 with a fresh adapter over the cleared list. autoRefresh then
        // fires the OnRefreshListener set in initView, which requests page 1.
        Log.i("调用","调用11");
        listView.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        page_index = 1;
        // Clears the object the field points to, which after a page-1 getResult is the server's
        // list.
        list.clear();
        adapter = new YuDingRecyleAdapter(getActivity(),list);
        adapter.setItemClickListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public void changeDingDanTag(EmptyResult result) {

    }

    @Override
    public void getTime(EmptyResult result) {

    }

    @Override
    public void onItemDelete(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(),DingDanDaiShiYongActivity.class);
        // The order's goods field is cast to Serializable so it can travel as an extra. Every
        // extra is read from the row at position in list, the same data the adapter shows.
        intent.putExtra("list",(Serializable)list.get(position).good);
        intent.putExtra("name",list.get(position).accept_name);
        intent.putExtra("phone",list.get(position).mobile);
        intent.putExtra("add_time",list.get(position).add_time);
        intent.putExtra("ids",list.get(position).ids);
        intent.putExtra("order_no",list.get(position).order_no);
        intent.putExtra("time",list.get(position).presettime_start);
        intent.putExtra("amount",list.get(position).order_amount);
        intent.putExtra("title",list.get(position).title);
        intent.putExtra("payment_time",list.get(position).payment_time);
        intent.putExtra("payment_ids",list.get(position).payment_ids);
        startActivity(intent);
    }

    @Override
    public void onItemZhiFu(View view, int position) {

    }

    @Override
    public void onItemQuXiao(View view, int position) {

    }

    @Override
    public void onItemPingJia(View view, int position) {

    }
}
