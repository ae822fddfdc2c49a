/*
 * Shows one user's orders, filtered by a fixed where-clause, as a paged list inside a
 * pull-to-refresh layout, and opens a detail screen for a tapped row based on that row's status.
 * Refresh and load-more callbacks set page_index and ask the presenter for that page. The
 * presenter answers through getResult, which replaces the list on page 1 and appends to it
 * otherwise, so page_index is the state that tells each reply how to apply. lazyLoad resets the
 * list and calls autoRefresh to start the first fetch. Deletions and some results from screens
 * opened here reload from page 1.
 */
package com.torlelor.mymanor.tourism.fragment;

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
import com.torlelor.mymanor.tourism.activity.DingDanDaiShiYongActivity;
import com.torlelor.mymanor.tourism.activity.DingDanPingJiaActivity;
import com.torlelor.mymanor.tourism.activity.YuDingGuanBiActivity;
import com.torlelor.mymanor.tourism.activity.YuDingWanChengActivity;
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
public class YuDingDaishouhuoFragment extends BasePresentFragment<YuDingAllPresent> implements PullToRefreshBase.OnRefreshListener2, YuDingRecyleAdapter.MyItemClickListener, YuDingAllView {


    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;

    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private YuDingRecyleAdapter adapter;

    /**
     * Shared with the adapter; on a page-1 reply it is replaced by the reply's own list, and later
     * pages append to that same object.
     */
    List<YuDingAllResult.DataBean> list = new ArrayList<>();
    /**
     * 1-based page of the last request sent; getResult reads it to choose between replace and
     * append, so it must be set before each request goes out.
     */
    private int page_index = 1;
    private String tag = "YuDingWeifahuoFragment";
    /**
     * Sent unchanged as the filter of every list request, single quotes included.
     */
    private String strWhere = "'13'";


    /**
     * Read from the arguments in createView, so it is null until the view has been created.
     */
    private String userid;
    /**
     * Most recently created instance; each call to the factory replaces it.
     */
    public static YuDingDaishouhuoFragment yuDingDaishouhuoFragment;

    /**
     * Every call creates a new fragment whose arguments bundle carries param1 as the userid.
     */
    public static Fragment getYuDingDaishouhuoFragment(String param1) {
        // Overwrites the static field, so it always points at the latest instance.
        yuDingDaishouhuoFragment = new YuDingDaishouhuoFragment();
        Bundle args = new Bundle();
        args.putString("userid", param1);
        yuDingDaishouhuoFragment.setArguments(args);
        return yuDingDaishouhuoFragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yu_ding_weifukuan, null);
        // Injection must come before initView, which uses refreshLayout and listView.
        butterknife.ButterKnife.inject(this, view);
        // Relies on the factory having set the arguments; without them getArguments returns null
        // and this line throws.
        userid = getArguments().getString("userid");
        initView();
        return view;
    }


    @Override
    protected void initData() {


    }

    private void initView() {
        // The adapter is built over the current list object; getResult passes any replacement list
        // back through setList.
        adapter = new YuDingRecyleAdapter(getActivity(), list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before requesting so the reply is treated as page 1 and replaces the list.
                page_index = 1;
                getPresenter().yuDingList(userid, strWhere, "" + page_index, "", tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before sending, e.g. after page 1 has loaded, the next load-more
                // requests "2" and its reply is appended.
                page_index++;
                getPresenter().yuDingList(userid, strWhere, "" + page_index, "", tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void getResult(YuDingAllResult result) {
        // Only status 1 counts as success; any other value goes to the no-data branch.
        if (result.status==1){
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                // Lifts a no-more-data state left by an earlier failure, so the footer can load
                // again after a successful refresh.
                refreshLayout.setNoMoreData(false);
                listView.setFocusable(false);
                list = new ArrayList<>();
                // The field now holds result.data itself, so later appends and lazyLoad's clear
                // act on the reply's list.
                list = result.data;
                adapter.setList(list);
            } else {
                refreshLayout.finishLoadMore();
                list.addAll(result.data);
                adapter.setList(list);
            }
        }else {
            // A failed first page shows the empty-state layout; a failed later page keeps the rows
            // already loaded visible.
            if (page_index == 1) {
                listView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
            // Ends both animations, turns off load-more and marks the footer as having no more
            // data.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(),"没有获取到数据",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The PullToRefreshBase callbacks repeat what the SmartRefresh listeners in initView do.
        page_index = 1;
        getPresenter().yuDingList(userid, strWhere, "" + page_index, "", tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page_index++;
        getPresenter().yuDingList(userid, strWhere, "" + page_index, "", tag);

    }

    @Override
    public void deleteDingdan(EmptyResult result) {
        Log.i("状态码", "" + result.status);
        // Only a successful delete reloads; the list is then fetched again from page 1 rather than
        // edited locally.
        if (result.status == 1) {
            Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();
            page_index = 1;
            getPresenter().yuDingList(userid, strWhere, "" + page_index, "", tag);
        }
    }


    @Override
    public void onItemClick(View view, int position) {

        // The row's status picks the action. 0 asks the presenter for a time, 1 opens a screen
        // without a result, and 4, 5, 13, 2 and 14 open screens with request code 1021 so that
        // onActivityResult can reload. Any other status does nothing.
        if (list.get(position).status == 0) {
            getPresenter().getDingDanTime(list.get(position).ids, tag);
        } else if (list.get(position).status == 1) {//待使用
            Intent intent = new Intent();
            intent.setClass(getActivity(), DingDanDaiShiYongActivity.class);
            intent.putExtra("list", (Serializable) list.get(position).good);
            intent.putExtra("name", list.get(position).accept_name);
            intent.putExtra("phone", list.get(position).mobile);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("site_id",list.get(position).site_id);
            intent.putExtra("order_no", list.get(position).order_no);
            intent.putExtra("time", list.get(position).presettime_start);
            intent.putExtra("amount", list.get(position).order_amount);
            intent.putExtra("title", list.get(position).title);
            intent.putExtra("payment_time", list.get(position).payment_time);
            intent.putExtra("payment_ids", list.get(position).payment_ids);
            startActivity(intent);
        } else if (list.get(position).status == 4) {//已关闭
            Intent intent = new Intent();
            intent.setClass(getActivity(), YuDingGuanBiActivity.class);
            intent.putExtra("list", (Serializable) list.get(position).good);
            intent.putExtra("name", list.get(position).accept_name);
            intent.putExtra("phone", list.get(position).mobile);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("order_no", list.get(position).order_no);
            intent.putExtra("time", list.get(position).presettime_start);
            intent.putExtra("amount", list.get(position).order_amount);
            intent.putExtra("title", list.get(position).title);
            intent.putExtra("site_id",list.get(position).site_id);
            // Here "status" is the String "1", while the branches for 13, 2 and 14 put an int, so
            // the receiving screen must read it with the matching getter.
            intent.putExtra("status", "1");
            intent.putExtra("site_id",list.get(position).site_id);
            startActivityForResult(intent, 1021);
        } else if (list.get(position).status == 5) {//已完成
            Intent intent = new Intent();
            intent.setClass(getActivity(), YuDingWanChengActivity.class);
            intent.putExtra("list", (Serializable) list.get(position).good);
            intent.putExtra("name", list.get(position).accept_name);
            intent.putExtra("phone", list.get(position).mobile);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("order_no", list.get(position).order_no);
            intent.putExtra("time", list.get(position).presettime_start);
            intent.putExtra("amount", list.get(position).order_amount);
            intent.putExtra("title", list.get(position).title);
            // Status 5 sends flag "0", and 13, 2 and 14 send "1", to the same completed-order
            // screen.
            intent.putExtra("flag", "0");
            intent.putExtra("site_id",list.get(position).site_id);
            intent.putExtra("payment_ids", list.get(position).payment_ids);
            intent.putExtra("payment_time", list.get(position).payment_time);
            startActivityForResult(intent, 1021);
        } else if (list.get(position).status == 13) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), YuDingWanChengActivity.class);
            intent.putExtra("list", (Serializable) list.get(position).good);
            intent.putExtra("name", list.get(position).accept_name);
            intent.putExtra("phone", list.get(position).mobile);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("order_no", list.get(position).order_no);
            intent.putExtra("time", list.get(position).presettime_start);
            intent.putExtra("amount", list.get(position).order_amount);
            intent.putExtra("title", list.get(position).title);
            intent.putExtra("payment_time", list.get(position).payment_time);
            intent.putExtra("payment_ids", list.get(position).payment_ids);
            intent.putExtra("status", 0);
            intent.putExtra("flag", "1");
            intent.putExtra("site_id",list.get(position).site_id);
            startActivityForResult(intent, 1021);
        }else if(list.get(position).status == 2||list.get(position).status == 14){
            Intent intent = new Intent();
            intent.setClass(getActivity(), YuDingWanChengActivity.class);
            intent.putExtra("list", (Serializable) list.get(position).good);
            intent.putExtra("name", list.get(position).accept_name);
            intent.putExtra("phone", list.get(position).mobile);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("order_no", list.get(position).order_no);
            intent.putExtra("time", list.get(position).presettime_start);
            intent.putExtra("amount", list.get(position).order_amount);
            intent.putExtra("title", list.get(position).title);
            intent.putExtra("payment_time", list.get(position).payment_time);
            intent.putExtra("payment_ids", list.get(position).payment_ids);
            intent.putExtra("status", 1);
            intent.putExtra("site_id",list.get(position).site_id);
            intent.putExtra("flag", "1");
            startActivityForResult(intent, 1021);
        }

    }

    @Override
    public void onItemZhiFu(View view, int position) {

    }

    //订单评价
    @Override
    public void onItemPingJia(View view, int position) {
        // Uses request code 1011; onActivityResult reloads only if that screen returns result code
        // 1021.
        Intent intent = new Intent();
        intent.putExtra("order_id", list.get(position).ids);
        intent.setClass(getActivity(), DingDanPingJiaActivity.class);
        startActivityForResult(intent, 1011);
    }


    //刷新订单列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks need result code 1021. Any other result, such as a cancelled screen
        // returning RESULT_CANCELED, leaves the list as it is.
        if (requestCode == 1011 && resultCode == 1021) {
            page_index = 1;
            getPresenter().yuDingList(userid, strWhere, "" + page_index, "", tag);
        }

        if (requestCode == 1021 && resultCode == 1021) {
            page_index = 1;
            getPresenter().yuDingList(userid, strWhere, "" + page_index, "", tag);
        }
    }

    //删除订单
    @Override
    public void onItemDelete(View view, int position) {
        // Deletes by the row's ids only after the user confirms in the dialog.
        showDialog(list.get(position).ids);
    }

    /**
     * The dialog only sends the delete request; the list changes later, when the presenter calls
     * deleteDingdan.
     */
    private void showDialog(String ids) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle("删除订单确认");
        builder.setMessage("确定删除吗？");
        //设置正面按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ids is captured from showDialog's parameter, so it is the row that was tapped
                // when the dialog opened.
                getPresenter().deleteDingdan(ids, userid, tag);

            }

        });
        //设置反面按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    //取消订单
    @Override
    public void onItemQuXiao(View view, int position) {

    }

    @Override
    protected void lazyLoad() {
        Log.i("调用","调用11");
        listView.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        page_index=1;
        // Empties the current list object, which after a page-1 reply is the reply's own list,
        // before a new adapter is bound to it.
        list.clear();
        adapter = new YuDingRecyleAdapter(getActivity(), list);
        adapter.setItemClickListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        // autoRefresh fires the OnRefreshListener set in initView, which sets page 1 and sends the
        // first request.
        refreshLayout.autoRefresh();
    }



    /**
     * This and the remaining view callbacks do nothing in this fragment, so any presenter replies
     * delivered through them are dropped.
     */
    @Override
    public void getDingDan(EmptyResult result) {

    }

    @Override
    public void getDingDanList(DingDanBean result) {

    }

    @Override
    public void getTime(EmptyResult result) {

    }

    @Override
    public void erDingDan(DingDanErWeiMaResulr result) {

    }

    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr result) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Empty, so an error reported through this callback shows nothing to the user.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void changeDingDanTag(EmptyResult result) {

    }
}
