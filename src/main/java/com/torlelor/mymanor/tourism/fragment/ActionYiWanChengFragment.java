/*
 * Shows a paged, pull-to-refresh list of activity orders and opens a detail screen chosen by each
 * tapped order's state. A refresh resets page_index to 1 and requests that page, while a load-more
 * increments it first. getResult then uses page_index to decide whether to replace list or append
 * to it, and the adapter shares that list. Adapter callbacks open payment or ticket screens, or
 * confirm a cancel or delete through a dialog whose successful result reloads page 1. Any activity
 * result, including the return from detail screens opened with request code 101, triggers an
 * automatic refresh.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.ActionOrderResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.activity.ActionDaiXiaoFeiActivity;
import com.torlelor.mymanor.tourism.activity.ActionPiaoActivity;
import com.torlelor.mymanor.tourism.activity.ActionWeiFuKuanActivity;
import com.torlelor.mymanor.tourism.activity.ActionYiGuanBiActivity;
import com.torlelor.mymanor.tourism.activity.ActionYiWanChengActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDingDanActivity;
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
 * Nucleus supplies the ActionOrderPresent instance that getPresenter returns for every list,
 * cancel and delete request made here.
 */
@RequiresPresenter(ActionOrderPresent.class)
public class ActionYiWanChengFragment extends BasePresentFragment<ActionOrderPresent> implements ActionOrderListAdapter.MyItemClickListener, ActionOrderView {
    /**
     * Passed as the final argument of every presenter request in this class.
     */
    private String tag = "ActionYiWanChengFragment";
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Shared by every caller of the factory below; nothing in this class resets it.
     */
    public static ActionYiWanChengFragment actionYiWanChengFragment;
    private ActionOrderListAdapter adapter;
    private String userid;
    /**
     * Creates the fragment and stores userid in its arguments only on the first call; later calls
     * return that same instance and ignore the userid passed, so createView keeps reading the
     * first one.
     */
    public static android.support.v4.app.Fragment getActionYiWanChengFragment(String userid) {
        if(actionYiWanChengFragment==null){
            actionYiWanChengFragment=new ActionYiWanChengFragment();
            Bundle bundle=new Bundle();
            bundle.putString("userid",userid);
            actionYiWanChengFragment.setArguments(bundle);
        }
        return actionYiWanChengFragment;
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh runs the OnRefreshListener set in initView, so the first page is fetched
        // here rather than in initData.
        refreshLayout.autoRefresh();//自动刷新
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_yi_wan_cheng, null);
        // Injection fills listView and refreshLayout through the generated injector, and it must
        // run before initView, which dereferences both.
        ButterKnife.inject(this, view);
        // Reads the user id stored in the arguments by getActionYiWanChengFragment.
        userid = getArguments().getString("userid");
        initView();
        return view;
    }
    /**
     * This is the 1-based page to request, and getResult compares it with 1 to tell a fresh first
     * page from an appended one.
     */
    private int page_index = 1;
    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the current list and receives the new reference through
        // setListBean whenever getResult replaces it.
        adapter = new ActionOrderListAdapter(getActivity(), list);
        adapter.setItemClickListener(this);
        listView.setAdapter(adapter);
        // Auto load-more lets scrolling to the end trigger onLoadMore without a manual pull.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Resetting before the request makes getResult treat the response as a replacement
                // for all rows.
                page_index = 1;
                getPresenter().getActionOrder(page_index + "", "", "2", tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()

                                            {
                                                @Override
                                                public void onLoadMore (final RefreshLayout refreshlayout){
                // Incremented before the request, so successive pulls ask for pages 2, 3 and so
                // on; a failed load leaves it at the failed page until the next refresh sets it
                // back to 1.
                page_index++;
                getPresenter().getActionOrder(page_index+"", "", "2", tag);
            }
        });
        // The classic header and footer draw the pull and loading indicators that finishRefresh
        // and finishLoadMore later stop.
        refreshLayout.

        setRefreshHeader(new ClassicsHeader(getContext()));

        refreshLayout.

        setRefreshFooter(new ClassicsFooter(getContext()));
    }

    /**
     * The click handlers index this list by adapter position, so it must stay the list last handed
     * to the adapter.
     */
    private List<ActionOrderResult.DataBean> list = new ArrayList<>();

    @Override
    public void getResult(ActionOrderResult result) {
        // status 1 is the success branch; within each branch, page_index selects refresh (page 1)
        // or append (later pages).
        if (result.status == 1) {
            if (page_index == 1) {
                //下拉刷新
                refreshLayout.finishRefresh();
                // A successful first page re-enables the paging that an earlier failure or end of
                // data turned off.
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                listView.setFocusable(false);
                list = new ArrayList<>();
                // The field now refers to result.data itself, so later addAll calls append into
                // that same list.
                list = result.data;

                adapter.setListBean(list);

            } else {
                //上拉加载
                refreshLayout.finishLoadMore();
                // Example: with 10 rows shown and page 2 returning 10 more, list grows to 20 and
                // the adapter is given the same list again.
                list.addAll(result.data);
                adapter.setListBean(list);
            }
        } else {
            // On any other status, a first-page failure clears the rows while a later-page failure
            // keeps them; both cases then stop paging and show a toast.
            if (page_index == 1) {
                list = new ArrayList<>();
                adapter.setListBean(list);
                refreshLayout.finishRefresh();
            } else {
                //上拉加载
                refreshLayout.finishLoadMore();
            }
            // Disabling load-more and marking no more data ends paging until a successful refresh
            // turns it back on.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Routing by order state: status 0 opens ActionWeiFuKuanActivity, status 1 opens one of
        // two screens by is_balance, and status 2 opens ActionYiGuanBiActivity; any other status
        // opens nothing.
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
            // Concatenating with "" turns amount into a String extra.
            intent.putExtra("amount", list.get(position).amount + "");
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("pcount", list.get(position).pcount);
            // activityPar is cast to Serializable for the extra, so its runtime list type must
            // implement Serializable.
            intent.putExtra("list", (Serializable) list.get(position).activityPar);
            intent.putExtra("sign_no", list.get(position).sign_no);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("activity_id", list.get(position).activity_id);
            // Only this branch sends ticket_money; the other three branches send type and
            // complete_time instead.
            intent.putExtra("ticket_money", list.get(position).ticket_money);
            intent.putExtra("activity_type", list.get(position).activity_type);
            // activity_type must be non-null. The value "1" adds nothing, while "2" adds delivery
            // details from the first activityPar entry, which must exist. In that case express_id
            // "1" adds express_time and express_address, and "2" adds address.
            if (list.get(position).activity_type.equals("1")) {
            } else if (list.get(position).activity_type.equals("2")) {
                intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                if (list.get(position).activityPar.get(0).express_id.equals("1")) {
                    intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                    intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);

                } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {
                    intent.putExtra("address", list.get(position).activityPar.get(0).address);
                }
            }
            // Request code 101 is not checked in onActivityResult; returning from this screen
            // simply refreshes the list.
            startActivityForResult(intent, 101);
        }
        // is_balance 0 opens ActionDaiXiaoFeiActivity and 1 opens ActionYiWanChengActivity, both
        // with identical extras; any other is_balance value opens nothing.
        if (list.get(position).status == 1) {
            //0未完成界面  1已完成界面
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
                intent.putExtra("amount", list.get(position).amount + "");
                intent.putExtra("add_time", list.get(position).add_time);
                intent.putExtra("pcount", list.get(position).pcount);
                intent.putExtra("list", (Serializable) list.get(position).activityPar);
                intent.putExtra("sign_no", list.get(position).sign_no);
                intent.putExtra("ids", list.get(position).ids);
                intent.putExtra("type", list.get(position).type);
                intent.putExtra("complete_time", list.get(position).complete_time);
                intent.putExtra("activity_id", list.get(position).activity_id);
                intent.putExtra("activity_type", list.get(position).activity_type);
                if (list.get(position).activity_type.equals("1")) {
                } else if (list.get(position).activity_type.equals("2")) {
                    intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                    if (list.get(position).activityPar.get(0).express_id.equals("1")) {
                        intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                        intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);

                    } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {
                        intent.putExtra("address", list.get(position).activityPar.get(0).address);
                    }
                }
                startActivityForResult(intent, 101);

             }
            // This is a separate check rather than an else, but because is_balance holds a single
            // value, at most one of the two screens opens.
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
                intent.putExtra("amount", list.get(position).amount + "");
                intent.putExtra("add_time", list.get(position).add_time);
                intent.putExtra("pcount", list.get(position).pcount);
                intent.putExtra("list", (Serializable) list.get(position).activityPar);
                intent.putExtra("sign_no", list.get(position).sign_no);
                intent.putExtra("ids", list.get(position).ids);
                intent.putExtra("type", list.get(position).type);
                intent.putExtra("complete_time", list.get(position).complete_time);
                intent.putExtra("activity_id", list.get(position).activity_id);
                intent.putExtra("activity_type", list.get(position).activity_type);
                if (list.get(position).activity_type.equals("1")) {
                } else if (list.get(position).activity_type.equals("2")) {
                    intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                    if (list.get(position).activityPar.get(0).express_id.equals("1")) {
                        intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                        intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);

                    } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {
                        intent.putExtra("address", list.get(position).activityPar.get(0).address);
                    }
                }
                startActivityForResult(intent, 101);
            }
        }

        // The closed-order screen gets the same extras as the status 1 screens, including type and
        // complete_time.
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
            intent.putExtra("amount", list.get(position).amount + "");
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("pcount", list.get(position).pcount);
            intent.putExtra("list", (Serializable) list.get(position).activityPar);
            intent.putExtra("sign_no", list.get(position).sign_no);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("type", list.get(position).type);
            intent.putExtra("complete_time", list.get(position).complete_time);
            intent.putExtra("activity_id", list.get(position).activity_id);
            intent.putExtra("activity_type", list.get(position).activity_type);
            if (list.get(position).activity_type.equals("1")) {
            } else if (list.get(position).activity_type.equals("2")) {
                intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                if (list.get(position).activityPar.get(0).express_id.equals("1")) {
                    intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                    intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);

                } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {
                    intent.putExtra("address", list.get(position).activityPar.get(0).address);
                }
            }
            startActivityForResult(intent, 101);

        }

    }

    @Override
    public void onItemZhiFu(View view, int position) {
        // Opens HuoDongDingDanActivity with flag "0" and the order's sign_no. It is started
        // without a request code, so returning does not reach onActivityResult's refresh.
        Intent intent = new Intent();
        intent.putExtra("sign_no", list.get(position).sign_no);
        intent.putExtra("flag", "0");
        intent.setClass(getActivity(), HuoDongDingDanActivity.class);
        startActivity(intent);
    }

    @Override
    public void onItemQuXiao(View view, int position) {
        // The order's sign_no becomes showDialog's ids argument, and the title "取消" (cancel) later
        // selects the presenter's cancelOrder.
        showDialog(list.get(position).sign_no, "取消");
    }

    @Override
    public void onItemShanChu(View view, int position) {
        // The title "删除" (delete) later makes the dialog call the presenter's deleteorder with
        // this sign_no.
        showDialog(list.get(position).sign_no, "删除");
    }

    @Override
    public void onItemPiao(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("sign_no", list.get(position).sign_no);
        // Same pattern as onItemZhiFu, but opens ActionPiaoActivity with flag "2" and is likewise
        // not followed by a refresh.
        intent.putExtra("flag", "2");
        intent.setClass(getActivity(), ActionPiaoActivity.class);
        startActivity(intent);
    }

    @Override
    public void cancelOrder(EmptyResult result) {
        // On success the list reloads from page 1 and getResult replaces the rows; on failure
        // result.msg is shown and the list stays unchanged.
        if (result.status == 1) {
            Toast.makeText(getActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
            //重新获取网络数据
            page_index = 1;
            getPresenter().getActionOrder(page_index + "", "", "2", tag);

        } else {
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteOrder(EmptyResult result) {
        // Handled the same way as cancelOrder, but for a delete request.
        if (result.status == 1) {
            Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();
            //重新获取网络数据
            page_index = 1;
            getPresenter().getActionOrder(page_index + "", "", "2", tag);

        } else {
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ids holds the order's sign_no. title is both shown in the dialog text and compared to choose
     * the presenter call.
     */
    private void showDialog(final String ids, final String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.yiwenhao);    //设置标题的图片
        builder.setTitle(title + "订单确认");  //设置对话框的标题
        builder.setMessage("确定" + title + "吗？"); //设置对话框的内容
        //设置对话框的按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The two checks are exclusive because title holds one string; a title matching
                // neither sends no request.
                if (title.equals("删除")) {
                    getPresenter().deleteorder(ids, tag);
                }
                if (title.equals("取消")) {
                    getPresenter().cancelOrder(ids, tag);
                }
            }
        });
        // The negative button's handler is empty, and AlertDialog dismisses itself on any button
        // press.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes after any returning activity whatever the requestCode or resultCode, which
        // reloads page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }

    /**
     * No separate data load happens here; fetching starts from lazyLoad and the refresh listeners.
     */
    @Override
    protected void initData() {

    }

    /**
     * Left empty because the refresh header and footer already show request progress.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Errors passed here are not shown; only getResult's toast reports a failed list load.
     */
    @Override
    public void showError(String error) {

    }
}
