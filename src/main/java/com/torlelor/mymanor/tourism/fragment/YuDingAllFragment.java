/*
 * Shows one user's reservation orders as a paged, pull-to-refresh list and routes a tap on an
 * order to the screen matching its status. Every list request goes through the presenter's
 * yuDingList with page_index, and getResult either replaces the rows (page 1) or appends to them.
 * A pending-payment order is not opened directly: the tap stores pendingOrder and asks the
 * presenter for a time check, and getTime then opens the detail or payment screen according to
 * isDetail. Delete and cancel go through a confirmation dialog, and their success replies, like
 * several returning activity results, reload from page 1.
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
import com.torlelor.mymanor.tourism.activity.OrderPayActivity;
import com.torlelor.mymanor.tourism.activity.YuDingGuanBiActivity;
import com.torlelor.mymanor.tourism.activity.YuDingWanChengActivity;
import com.torlelor.mymanor.tourism.activity.YuDingWeiFuKuanDetailActivity;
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

/**
 * Names YuDingAllPresent as this fragment's presenter; getPresenter() returns it, and the
 * YuDingAllView callbacks below handle its replies.
 */
@RequiresPresenter(YuDingAllPresent.class)
public class YuDingAllFragment extends BasePresentFragment<YuDingAllPresent> implements YuDingRecyleAdapter.MyItemClickListener, YuDingAllView {

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Replaced by loadData, so a reference to the adapter held anywhere other than this field goes
     * stale after a reload.
     */
    private YuDingRecyleAdapter adapter;

    /**
     * Rows behind the adapter; every click callback indexes into this list by position, so it must
     * hold what the adapter is showing.
     */
    List<YuDingAllResult.DataBean> list = new ArrayList<>();

    /**
     * Read from the arguments in createView and sent with every list and delete request.
     */
    private String userid;
    private String tag = "YuDingAllFragment";

    /**
     * Shared instance created by getYuDingAllFragment; as a static field it outlasts any single
     * host activity.
     */
    public static YuDingAllFragment yuDingAllFragment;
    /**
     * One-based page number of the latest list request; getResult compares it with 1 to choose
     * between replacing and appending rows.
     */
    private int page_index = 1;
    /**
     * Row chosen by the most recent tap.
     */
    public int position;
    /**
     * The order whose time check is pending. getTime reads this order, so a list reload before
     * the reply does not change which order is opened.
     */
    private YuDingAllResult.DataBean pendingOrder;
    /**
     * Chooses what getTime opens: true (set by onItemClick) opens the unpaid-order detail screen,
     * false (set by onItemZhiFu) opens the payment screen.
     */
    private boolean isDetail = true;
    /**
     * lazyLoad performs its first load only while this is true.
     */
    private boolean isFist = true;

    /**
     * Creates the instance and stores userid in its arguments only on the first call; later calls
     * return the same object, so a different userid passed later has no effect.
     */
    public static Fragment getYuDingAllFragment(String userid) {
        if (yuDingAllFragment == null) {
            yuDingAllFragment = new YuDingAllFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid", userid);
            yuDingAllFragment.setArguments(bundle);
        }
        return yuDingAllFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yu_ding_all, null);
        // Views must be injected before initView runs, since it configures listView and
        // refreshLayout.
        ButterKnife.inject(this, view);
        userid = getArguments().getString("userid");
        initView();
        return view;
    }

    private void initView() {

        // The adapter starts on the same list object this fragment holds, which is empty at this
        // point.
        adapter = new YuDingRecyleAdapter(getActivity(), list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down restarts paging at 1, so getResult replaces the rows rather than
                // appending.
                page_index = 1;
                getPresenter().yuDingList(userid, "", page_index + "", "", tag);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so getResult sees a value above 1 and appends;
                // e.g. after one refresh and two load-mores page_index is 3.
                page_index++;
                getPresenter().yuDingList(userid, "", page_index + "", "", tag);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }


    @Override
    protected void initData() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void erDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr) {

    }

    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr) {

    }

    @Override
    public void getDingDan(EmptyResult emptyResult) {

    }

    @Override
    public void getDingDanList(DingDanBean list) {

    }

    @Override
    public void getResult(YuDingAllResult result) {

        if (result.status == 1) {

            if (page_index == 1) {

                // Clears the footer's no-more-data state, which the failure branch below sets.
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                listView.setFocusable(false);//这里的作用是防止列表自动获取到焦点
                // list ends up referring to result.data itself, so later pages are appended into
                // that same object.
                list = new ArrayList<>();
                list = result.data;
                adapter.setList(list);

            } else {
                // A later page appends to the current rows and hands the whole list back to the
                // adapter.
                refreshLayout.finishLoadMore();
                list.addAll(result.data);
                adapter.setList(list);
            }


        } else {
            // Any status other than 1 counts as no data: on the first page the empty-state layout
            // replaces the list, while on later pages the rows already loaded stay visible.
            if (page_index == 1) {
                listView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);

            }
            // Both refresh and load-more indicators are stopped and load-more is switched off,
            // whichever of the two started the request.
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void deleteDingdan(EmptyResult emptyResult) {

        Log.i("状态码",emptyResult.status+"");
        // Only status 1 triggers a toast and a reload from page 1; any other reply is just logged.
        if (emptyResult.status == 1) {
            Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();
            page_index = 1;
            getPresenter().yuDingList(userid, "", page_index + "", "", tag);
        }
    }

    @Override
    public void getTime(EmptyResult emptyResult) {

        // Status 1 means the time check passed; any other status shows the server's message and
        // opens nothing.
        if (emptyResult.status == 1) {

            // Request code 1021 matches the onActivityResult branch that reloads page 1 when the
            // detail screen returns result 1021.
            if (isDetail) {
                Intent intent = new Intent();

                intent.setClass(getActivity(), YuDingWeiFuKuanDetailActivity.class);
                intent.putExtra("list", (Serializable) pendingOrder.good);
                intent.putExtra("name", pendingOrder.accept_name);
                intent.putExtra("phone", pendingOrder.mobile);
                intent.putExtra("add_time", pendingOrder.add_time);
                intent.putExtra("ids", pendingOrder.ids);
                intent.putExtra("order_no", pendingOrder.order_no);
                intent.putExtra("time", pendingOrder.presettime_start);
                intent.putExtra("amount", pendingOrder.order_amount);
                intent.putExtra("title", pendingOrder.title);
                intent.putExtra("site_id", pendingOrder.site_id);
                startActivityForResult(intent, 1021);

            } else {
                // The payment screen gets only the amount and order number and is started without
                // a request code, so returning from it does not reload the list.
                Intent intent = new Intent();
                intent.putExtra("order_amount", pendingOrder.order_amount);
                intent.putExtra("orderno", pendingOrder.order_no);
                intent.setClass(getActivity(), OrderPayActivity.class);
                startActivity(intent);
            }

        } else {
            Toast.makeText(getActivity(), emptyResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void changeDingDanTag(EmptyResult emptyResult) {

        Log.i("状态码",emptyResult.status+"");
        // On success the list reloads from page 1 so it reflects the server after the cancel;
        // otherwise the server's message is shown.
        if (emptyResult.status == 1) {
            Toast.makeText(getActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
            page_index = 1;
            getPresenter().yuDingList(userid, "", page_index + "", "", tag);
        } else {
            Toast.makeText(getActivity(), emptyResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 201 for request 11 carries an order id under the key orderid, which is deleted
        // for the current user; deleteDingdan then handles the reply and reloads.
        if (requestCode == 11 && resultCode == 201) {
            String comment = data.getStringExtra("orderid");
            getPresenter().deleteDingdan(comment, userid, tag);
        }
        // Each remaining pair reloads from page 1: 1021 is the request code of the detail screens
        // opened here, 1011 that of the rating screen, and both expect result 1021.
        if (requestCode == 1 && resultCode == 1) {
            Log.i("返回值", "11111");
            page_index = 1;
            getPresenter().yuDingList(userid, "", page_index + "", "", tag);
        }

        if (requestCode == 1021 && resultCode == 1021) {
            page_index = 1;
            getPresenter().yuDingList(userid, "", page_index + "", "", tag);
        }

        if (requestCode == 1011 && resultCode == 1021) {
            page_index = 1;
            getPresenter().yuDingList(userid, "", page_index + "", "", tag);
        }

    }

    @Override
    public void onItemClick(View view, int position) {

        // A plain tap always means detail mode, so a pending-payment order tapped here opens the
        // detail screen once the time check passes.
        isDetail = true;
        this.position = position;
        // Dispatch is by order status: 0 waits for the time check, 1 opens the to-use screen
        // without a request code, 4 the closed-order screen, and 5, 13, 2 and 14 the completion
        // screen with different extras; any other status does nothing.
        if (list.get(position).status == 0) {//待付款

            pendingOrder = list.get(position);
            getPresenter().getDingDanTime(list.get(position).ids, tag);

        } else if (list.get(position).status == 1) {//待使用

            Intent intent = new Intent();
            intent.setClass(getActivity(), DingDanDaiShiYongActivity.class);
            intent.putExtra("list", (Serializable) list.get(position).good);
            intent.putExtra("name", list.get(position).accept_name);
            intent.putExtra("phone", list.get(position).mobile);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("site_id", list.get(position).site_id);
            intent.putExtra("order_no", list.get(position).order_no);
            intent.putExtra("time", list.get(position).presettime_start);
            intent.putExtra("amount", list.get(position).order_amount);
            intent.putExtra("title", list.get(position).title);
            intent.putExtra("payment_time", list.get(position).payment_time);
            intent.putExtra("payment_ids", list.get(position).payment_ids);
            startActivity(intent);

        } else if (list.get(position).status == 4) {

            // Started for request 1021, so returning with result 1021 reloads the list.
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
            intent.putExtra("site_id", list.get(position).site_id);
            intent.putExtra("status", "1");
            intent.putExtra("site_id", list.get(position).site_id);
            startActivityForResult(intent, 1021);

        } else if (list.get(position).status == 5) {

            // Status 5 sends flag "0" and no integer status, whereas statuses 13, 2 and 14 send
            // flag "1" and an integer status extra.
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
            intent.putExtra("flag", "0");
            intent.putExtra("site_id", list.get(position).site_id);
            intent.putExtra("payment_ids", list.get(position).payment_ids);
            intent.putExtra("payment_time", list.get(position).payment_time);
            startActivityForResult(intent, 1021);


        } else if (list.get(position).status == 13) {

            // Status 13 sends integer status 0 with flag "1".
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
            intent.putExtra("site_id", list.get(position).site_id);
            startActivityForResult(intent, 1021);

        } else if (list.get(position).status == 2 || list.get(position).status == 14) {//已完成

            // For a status 2 or 14 order this sends flag "1" and integer status 1; the screen
            // returns through request 1021.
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
            intent.putExtra("site_id", list.get(position).site_id);
            intent.putExtra("flag", "1");

            startActivityForResult(intent, 1021);

        }
    }


    @Override
    public void onItemZhiFu(View view, int position) {
        // Pay button: the same time check as a pending-payment tap, but isDetail false makes
        // getTime open the payment screen instead.
        isDetail = false;
        this.position = position;
        pendingOrder = list.get(position);
        getPresenter().getDingDanTime(list.get(position).ids, tag);

    }

    @Override
    public void onItemQuXiao(View view, int position) {
        // Cancel passes the order number while delete below passes ids; showDialog forwards
        // whichever it receives to the matching presenter call.
        showDialog(list.get(position).order_no, "取消");

    }

    @Override
    public void onItemDelete(View view, int position) {
        this.position = position;
        showDialog(list.get(position).ids, "删除");
    }

    @Override
    public void onItemPingJia(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("order_id", list.get(position).ids);
        intent.setClass(getActivity(), DingDanPingJiaActivity.class);
        // Request code 1011 pairs with the onActivityResult branch that reloads when the rating
        // screen returns result 1021.
        startActivityForResult(intent, 1011);
    }

    @Override
    protected void lazyLoad() {
        Log.i("调用", "调用11");
        // loadData runs before refreshLayout.autoRefresh(), so the list is empty and page_index is 1 when
        // that call is made.
        if (isFist) {
            loadData();
            refreshLayout.autoRefresh();
        }
    }

    public void loadData() {

        // Resets to a blank first page: the empty-state layout is hidden, page_index returns to 1,
        // and a fresh adapter on the cleared list replaces the old one, with this fragment
        // registered again as its click listener.
        listView.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);

        page_index = 1;
        // Clears whatever object list refers to, which after a successful first page is the
        // earlier result.data.
        list.clear();
        adapter = new YuDingRecyleAdapter(getActivity(), list);
        adapter.setItemClickListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    private void showDialog(final String ids, final String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.yiwenhao);
        // title is both the text shown and the action selector; e.g. "删除" gives the title "删除订单确认"
        // and a confirm button that calls deleteDingdan.
        builder.setTitle(title + "订单确认");
        builder.setMessage("确定" + title + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // The confirm handler compares title with the same literals the callers pass, so a
                // label changed in only one place makes confirm do nothing.
                if (title.equals("删除")) {
                    getPresenter().deleteDingdan(ids, userid, tag);
                }
                if (title.equals("取消")) {
                    getPresenter().changeDingDanTag(ids, tag);
                }
            }
        });
        // The negative button only closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();

    }
}
