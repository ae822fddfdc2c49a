/*
 * Shows a paged list of activity orders in a pull-to-refresh RecyclerView and sends taps on each
 * order to a detail, payment, ticket or confirmation flow. A refresh sets page_index to 1, and a
 * load-more increments it, before asking the presenter for that page. getResult then either
 * replaces the list or appends to it, and the adapter works on the same list object. Cancel and
 * delete go through a confirmation dialog, and a successful result reloads the first page.
 * Returning from any screen started for a result triggers an automatic refresh, so the list is
 * reloaded after the detail screens.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.ActionOrderResult;
import com.torlelor.mymanor.bean.BaoMingRenResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.activity.ActionDaiXiaoFeiActivity;
import com.torlelor.mymanor.tourism.activity.ActionPiaoActivity;
import com.torlelor.mymanor.tourism.activity.ActionWeiFuKuanActivity;
import com.torlelor.mymanor.tourism.activity.ActionYiGuanBiActivity;
import com.torlelor.mymanor.tourism.activity.ActionYiWanChengActivity;
import com.torlelor.mymanor.tourism.activity.TicketPayActivity;
import com.torlelor.mymanor.tourism.adapter.ActionOrderListAdapter;
import com.torlelor.mymanor.tourism.presenter.ActionOrderPresent;
import com.torlelor.mymanor.tourism.view.ActionOrderView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation tells Nucleus which presenter getPresenter() returns; every request in this class
 * goes through it with tag as the last argument.
 */
@RequiresPresenter(ActionOrderPresent.class)
public class ActionWeiZhiFuFragment extends BasePresentFragment<ActionOrderPresent> implements ActionOrderListAdapter.MyItemClickListener, ActionOrderView {
    /**
     * Holds the one shared instance handed out by getActionWeiZhiFuFragment; nothing in this class
     * clears it, so it outlives the first creation.
     */
    public static ActionWeiZhiFuFragment actionWeiZhiFuFragment;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    private String tag = "ActionWeiZhiFuFragment";
    private String userid;
    /**
     * Page last requested: 1 after a refresh, incremented before each load-more, and read by
     * getResult to choose between replacing and appending. It is not rolled back when a load
     * fails.
     */
    private int page_index = 1;
    /**
     * Orders currently shown. After a successful first page this is the result's own data list,
     * and the adapter is given the same reference each time.
     */
    private List<ActionOrderResult.DataBean> list = new ArrayList<>();
    private ActionOrderListAdapter adapter;

    /**
     * Returns the cached instance when one exists, so the userid argument only takes effect on the
     * first call; a later call with another userid still gets the fragment built with the first
     * one.
     */
    public static Fragment getActionWeiZhiFuFragment(String userid) {
        if (actionWeiZhiFuFragment == null) {
            actionWeiZhiFuFragment = new ActionWeiZhiFuFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid", userid);
            actionWeiZhiFuFragment.setArguments(bundle);
        }
        return actionWeiZhiFuFragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_wei_zhi_fu, null);
        // Views must be bound before initView, because initView dereferences refreshLayout and
        // listView. getArguments must hold the bundle the factory above sets.
        ButterKnife.inject(this, view);
        userid = getArguments().getString("userid");
        initView();
        return view;
    }

    @Override
    protected void initData() {

    }

    /**
     * Connects the adapter to list and registers this fragment as its click listener, then sets
     * the refresh and load-more listeners that drive paging.
     */
    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ActionOrderListAdapter(getActivity(), list);
        adapter.setItemClickListener(this);
        listView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which tells getResult to replace the list
                // rather than append to it.
                page_index = 1;
                getPresenter().getActionOrder("" + page_index, "", "0", tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 loaded, page_index becomes 3 and page 3 is
                // requested; on success getResult appends it.
                page_index++;
                getPresenter().getActionOrder("" + page_index, "", "0", tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

    }

    @Override
    protected void lazyLoad() {
        // autoRefresh shows the header and fires the onRefresh listener set in initView, so the
        // first load of page 1 happens when the fragment is lazily loaded.
        refreshLayout.autoRefresh();
    }


    @Override
    public void getResult(ActionOrderResult result) {

        if (result.status == 1) {
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                // A fresh first page clears the no-more-data state and turns load-more back on,
                // both of which an earlier failure may have switched off.
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                listView.setFocusable(false);
                list = new ArrayList<>();
                // The result's data list itself becomes list and is handed to the adapter, so
                // later addAll calls grow that same object.
                list = result.data;
                adapter.setListBean(list);
            } else {
                //已经是第二页以上了
                refreshLayout.finishLoadMore();
                // Appends the new page after the rows already shown; result.data must be non-null
                // here.
                list.addAll(result.data);
                adapter.setListBean(list);
            }

        } else {
            // A failed first page empties the view instead of keeping stale rows, while a failed
            // later page keeps the rows already shown.
            if (page_index == 1) {
                list = new ArrayList<>();
                adapter.setListBean(list);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            // Any failure turns load-more off and marks no more data; only a later successful
            // first page turns them back on. Example: a failure on page 3 leaves page_index at 3
            // until the next refresh resets it to 1.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the detail screen from status, and for status 1 also from is_balance. Status 0 opens
     * ActionWeiFuKuanActivity, status 1 with is_balance 0 opens ActionDaiXiaoFeiActivity, status 1
     * with is_balance 1 opens ActionYiWanChengActivity, and status 2 opens ActionYiGuanBiActivity.
     * Any other combination does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        //待支付
        if (list.get(position).status == 0) {
            Intent intent = new Intent(getActivity(), ActionWeiFuKuanActivity.class);
            intent.putExtra("user_name", list.get(position).activity_nick_name);
            intent.putExtra("activity_avatar", list.get(position).activity_avatar);
            intent.putExtra("activity_venue", list.get(position).activity_venue);
            intent.putExtra("activity_gather_time", list.get(position).activity_gather_time);
            intent.putExtra("activity_end_time", list.get(position).activity_end_time);
            intent.putExtra("ticket_name", list.get(position).ticket_name);
            intent.putExtra("activity_img", list.get(position).activity_img);
            intent.putExtra("activity_title", list.get(position).activity_title);
            intent.putExtra("amount", "" + list.get(position).amount);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("pcount", list.get(position).pcount);
            intent.putExtra("list", (Serializable) list.get(position).activityPar);
            intent.putExtra("sign_no", list.get(position).sign_no);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("activity_id", list.get(position).activity_id);

            // Only this branch passes ticket_money, and it sends neither type nor complete_time,
            // which the other three branches send.
            intent.putExtra("ticket_money", list.get(position).ticket_money);
            intent.putExtra("activity_type", list.get(position).activity_type);
            // Express extras are added only when activity_type is "2", and they come from the
            // first participant entry, so such an order needs a non-empty activityPar and a
            // non-null activity_type. express_id "1" adds express_time and express_address, "2"
            // adds address, and any other value adds nothing beyond express_id.
            if (!list.get(position).activity_type.equals("1")) {
                if (list.get(position).activity_type.equals("2")) {
                    intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                    if (list.get(position).activityPar.get(0).express_id.equals("1")) {
                        intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                        intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);
                    } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {
                        intent.putExtra("address", list.get(position).activityPar.get(0).address);
                    }
                }
            }
            // Request code 101 is not checked on return; onActivityResult refreshes for any code.
            startActivityForResult(intent, 101);
        }

        //待消费
        if (list.get(position).status == 1) {
//           0待消费
            if (list.get(position).is_balance == 0) {
                Intent intent = new Intent(getActivity(), ActionDaiXiaoFeiActivity.class);
                intent.putExtra("user_name", list.get(position).activity_nick_name);
                intent.putExtra("activity_avatar", list.get(position).activity_avatar);
                intent.putExtra("activity_venue", list.get(position).activity_venue);
                intent.putExtra("activity_gather_time", list.get(position).activity_gather_time);
                intent.putExtra("activity_end_time", list.get(position).activity_end_time);
                intent.putExtra("ticket_name", list.get(position).ticket_name);
                intent.putExtra("activity_img", list.get(position).activity_img);
                intent.putExtra("activity_title", list.get(position).activity_title);
                intent.putExtra("amount", "" + list.get(position).amount);
                intent.putExtra("add_time", list.get(position).add_time);
                intent.putExtra("pcount", list.get(position).pcount);
                intent.putExtra("list", (Serializable) list.get(position).activityPar);
                intent.putExtra("sign_no", list.get(position).sign_no);
                intent.putExtra("ids", list.get(position).ids);
                intent.putExtra("type", list.get(position).type);
                intent.putExtra("complete_time", list.get(position).complete_time);
                intent.putExtra("activity_id", list.get(position).activity_id);
                intent.putExtra("activity_type", list.get(position).activity_type);
                if (!list.get(position).activity_type.equals("1")) {
                    if (list.get(position).activity_type.equals("2")) {
                        intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                        if (list.get(position).activityPar.get(0).express_id.equals("1")) {
                            intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                            intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);
                        } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {
                            intent.putExtra("address", list.get(position).activityPar.get(0).address);
                        }
                    }
                }
                startActivityForResult(intent, 101);
            }

            //1已完成
            if (list.get(position).is_balance == 1) {
                Intent intent = new Intent(getActivity(), ActionYiWanChengActivity.class);
                intent.putExtra("user_name", list.get(position).activity_nick_name);
                intent.putExtra("activity_avatar", list.get(position).activity_avatar);
                intent.putExtra("activity_venue", list.get(position).activity_venue);
                intent.putExtra("activity_gather_time", list.get(position).activity_gather_time);
                intent.putExtra("activity_end_time", list.get(position).activity_end_time);
                intent.putExtra("ticket_name", list.get(position).ticket_name);
                intent.putExtra("activity_img", list.get(position).activity_img);
                intent.putExtra("activity_title", list.get(position).activity_title);
                intent.putExtra("amount", "" + list.get(position).amount);
                intent.putExtra("add_time", list.get(position).add_time);
                intent.putExtra("pcount", list.get(position).pcount);
                intent.putExtra("list", (Serializable) list.get(position).activityPar);
                intent.putExtra("sign_no", list.get(position).sign_no);
                intent.putExtra("ids", list.get(position).ids);
                intent.putExtra("type", list.get(position).type);
                intent.putExtra("complete_time", list.get(position).complete_time);
                intent.putExtra("activity_id", list.get(position).activity_id);
                intent.putExtra("activity_type", list.get(position).activity_type);
                if (!list.get(position).activity_type.equals("1")) {
                    if (list.get(position).activity_type.equals("2")) {
                        intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                        if (list.get(position).activityPar.get(0).express_id.equals("1")) {
                            intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                            intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);
                        } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {
                            intent.putExtra("address", list.get(position).activityPar.get(0).address);
                        }
                    }
                }
                startActivityForResult(intent, 101);
            }
        }

        //2已关闭
        if (list.get(position).status == 2) {
            Intent intent = new Intent(getActivity(), ActionYiGuanBiActivity.class);
            intent.putExtra("user_name", list.get(position).activity_nick_name);
            intent.putExtra("activity_avatar", list.get(position).activity_avatar);
            intent.putExtra("activity_venue", list.get(position).activity_venue);
            intent.putExtra("activity_gather_time", list.get(position).activity_gather_time);
            intent.putExtra("activity_end_time", list.get(position).activity_end_time);
            intent.putExtra("ticket_name", list.get(position).ticket_name);
            intent.putExtra("activity_img", list.get(position).activity_img);
            intent.putExtra("activity_title", list.get(position).activity_title);
            intent.putExtra("amount", "" + list.get(position).amount);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("pcount", list.get(position).pcount);
            intent.putExtra("list", (Serializable) list.get(position).activityPar);
            intent.putExtra("sign_no", list.get(position).sign_no);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("type", list.get(position).type);
            intent.putExtra("complete_time", list.get(position).complete_time);
            intent.putExtra("activity_id", list.get(position).activity_id);
            intent.putExtra("activity_type", list.get(position).activity_type);
            if (!list.get(position).activity_type.equals("1")) {
                if (list.get(position).activity_type.equals("2")) {
                    intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                    if (list.get(position).activityPar.get(0).express_id.equals("1")) {
                        intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                        intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);
                    } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {
                        intent.putExtra("address", list.get(position).activityPar.get(0).address);
                    }
                }
            }
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onItemZhiFu(View view, int position) {
        List<BaoMingRenResult> baoMingRenResultList = new ArrayList<>();
        // Builds the payer list for TicketPayActivity by copying each participant's user_name and
        // tel into a BaoMingRenResult; an order with no participants passes an empty list.
        for (int index = 0; index < list.get(position).activityPar.size(); index++) {
            BaoMingRenResult baoMingRenResult = new BaoMingRenResult();
            baoMingRenResult.name = list.get(position).activityPar.get(index).user_name;
            baoMingRenResult.tel = list.get(position).activityPar.get(index).tel;
            baoMingRenResultList.add(baoMingRenResult);
        }
        Intent intent = new Intent();
        intent.putExtra("user_nice", list.get(position).activity_nick_name);
        intent.putExtra("user_image", list.get(position).activity_avatar);
        intent.putExtra("image_new", list.get(position).activity_img);
        intent.putExtra("name", list.get(position).activity_title);
        intent.putExtra("startTime", list.get(position).activity_gather_time);
        intent.putExtra("newAddress", list.get(position).activity_venue);
        intent.putExtra("type", list.get(position).ticket_name);
        intent.putExtra("money", list.get(position).ticket_money);
        intent.putExtra("cost", "" + list.get(position).amount);
        intent.putExtra("sign_no", list.get(position).sign_no);
        // Besides the extra, sign_no is handed to MyApplication through a static call before
        // TicketPayActivity starts.
        MyApplication.setTestDataB(list.get(position).sign_no);
        intent.putExtra("list", (Serializable) baoMingRenResultList);
        intent.putExtra("activity_id", list.get(position).activity_id);
        intent.putExtra("status", "0");
        intent.setClass(getActivity(), TicketPayActivity.class);
        // Started without a request code, so coming back from payment does not run the refresh in
        // onActivityResult.
        startActivity(intent);
    }

    @Override
    public void onItemQuXiao(View view, int position) {
        // Passes sign_no with the cancel title; showDialog uses that same string to choose
        // cancelOrder when the user confirms.
        showDialog(list.get(position).sign_no, "取消");
    }

    @Override
    public void onItemShanChu(View view, int position) {
        // Same as onItemQuXiao, but the delete title makes showDialog call deleteorder.
        showDialog(list.get(position).sign_no, "删除");
    }

    @Override
    public void onItemPiao(View view, int position) {
        // Opens the ticket screen for this order with flag "2"; no result is expected back.
        Intent intent = new Intent();
        intent.putExtra("sign_no", list.get(position).sign_no);
        intent.putExtra("flag", "2");
        intent.setClass(getActivity(), ActionPiaoActivity.class);
        startActivity(intent);
    }

    @Override
    public void cancelOrder(EmptyResult result) {
        // On success, page 1 is reloaded directly through the presenter rather than through
        // autoRefresh, and getResult replaces the list because page_index is 1. On failure, the
        // server's msg is shown.
        if (result.status == 1) {
            Toast.makeText(getActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
            page_index = 1;
            getPresenter().getActionOrder("" + page_index, "", "0", tag);

        } else {
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void deleteOrder(EmptyResult result) {
        // Same flow as cancelOrder, applied to deletion.
        if (result.status == 1) {
            Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();
            page_index = 1;
            getPresenter().getActionOrder("" + page_index, "", "0", tag);

        } else {
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The title string both labels the dialog and selects the action: exactly "删除" calls
     * deleteorder and exactly "取消" calls cancelOrder, so any other title confirms without doing
     * anything. The ids parameter receives the order's sign_no.
     */
    private void showDialog(String ids, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle(title + "订单确认");
        builder.setMessage("确定" + title + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (title.equals("删除")) {
                    getPresenter().deleteorder(ids, tag);

                }
                if (title.equals("取消")) {
                    getPresenter().cancelOrder(ids, tag);
                }
            }
        });
        // The negative button only closes the dialog; no request is sent.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every return from a screen started for a result refreshes from page 1, whatever
        // requestCode and resultCode are.
        super.onActivityResult(requestCode, resultCode, data);
        refreshLayout.autoRefresh();
    }
}
