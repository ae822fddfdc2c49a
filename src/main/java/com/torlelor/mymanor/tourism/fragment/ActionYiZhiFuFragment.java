/*
 * Shows a user's activity orders in a pull-to-refresh RecyclerView and sends taps on them to other
 * activities. Refresh and load-more set page_index and ask ActionOrderPresent for that page.
 * getResult then replaces or extends list and hands it to ActionOrderListAdapter, and every click
 * handler reads its row from list by the adapter position. Cancel and delete go through a
 * confirmation dialog, and their callbacks request page one again. Returning from any screen
 * started for a result calls autoRefresh, so the page-one cycle runs again.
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

@RequiresPresenter(ActionOrderPresent.class)
public class ActionYiZhiFuFragment extends BasePresentFragment<ActionOrderPresent> implements ActionOrderListAdapter.MyItemClickListener, ActionOrderView {
    /**
     * Sent with every presenter request, always the same value.
     */
    private String tag = "ActionYiZhiFuFragment";
    /**
     * Cached instance handed out by getActionYiZhiFuFragment; no code in this class sets it back
     * to null.
     */
    public static ActionYiZhiFuFragment actionYiZhiFuFragment;
    private String userid;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    /**
     * Page last requested. A refresh sets it to 1, each load-more raises it by one, and showError
     * lowers it again when a later page fails. getResult reads it to tell a first page from a
     * later one.
     */
    private int page_index = 1;
    private ActionOrderListAdapter adapter;
    /**
     * Rows the adapter shows. Click handlers index into it with adapter positions, so it has to
     * stay the list last passed to setListBean.
     */
    private List<ActionOrderResult.DataBean> list=new ArrayList<>();


    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {
        // autoRefresh runs the OnRefreshListener registered in initView, which requests page one,
        // so the first load depends on createView having already run initView.
        refreshLayout.autoRefresh();
    }

    /**
     * Returns the single cached fragment. userid goes into the arguments only when the instance is
     * first built, so a later call with a different userid still gets the fragment holding the
     * first one.
     */
    public static Fragment getActionYiZhiFuFragment(String userid) {
        if (actionYiZhiFuFragment == null) {
            actionYiZhiFuFragment = new ActionYiZhiFuFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid", userid);
            actionYiZhiFuFragment.setArguments(bundle);
        }
        return actionYiZhiFuFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. Injection has to come before initView, which uses
        // refreshLayout and listView.
        View view = inflater.inflate(R.layout.fragment_action_yi_zhi_fu, null);
        butterknife.ButterKnife.inject(this, view);
        // Arguments must carry userid, as the ones set by getActionYiZhiFuFragment do; a fragment
        // created without arguments fails here.
        userid = getArguments().getString("userid");
        initView();
        return view;

    }

    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the same list object; getResult later passes each replaced or
        // grown list through setListBean.
        adapter = new ActionOrderListAdapter(getActivity(), list);
        adapter.setItemClickListener(this);
        listView.setAdapter(adapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page one. After three load-mores, for example,
                // page_index drops from 4 to 1 and the request carries "1".
                page_index = 1;
                // The page goes out as a string, with an empty second argument and "1" as the
                // third.
                getPresenter().getActionOrder(page_index + "","", "1", tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If that page fails, showError lowers it again: page 2
                // failing puts page_index back to 1, so the next load-more asks for 2 again.
                page_index++;
                getPresenter().getActionOrder(page_index + "","", "1", tag);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void getResult(ActionOrderResult actionOrderResult) {
        // Only status 1 counts as success. Any other status turns load-more off until a successful
        // first page turns it back on.
        if (actionOrderResult.status == 1) {
            // A first page replaces list with the returned data object itself and clears any
            // earlier no-more-data state; later pages are appended to that object in place.
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                listView.setFocusable(false);
                list = new ArrayList<>();
                list = actionOrderResult.data;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                // Appends to the current list. For example, 10 rows on page one plus 10 on page
                // two show 20 rows.
                list.addAll(actionOrderResult.data);
                adapter.setListBean(list);
            }

        } else {
            // Both branches then make the same setEnableLoadMore(false) and finishLoadMoreWithNoMoreData() calls on the layout.
            if (page_index == 1) {
                // A failed first page shows an empty list. A failed later page keeps the rows
                // already shown, and page_index stays at the failed page until the next refresh
                // resets it.
                list = new ArrayList<>();
                adapter.setListBean(list);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // The target activity depends on status. 0 opens ActionWeiFuKuanActivity. 1 opens
        // ActionDaiXiaoFeiActivity or ActionYiWanChengActivity, depending on whether is_balance is
        // 0 or 1. 2 opens ActionYiGuanBiActivity. Any other status starts nothing. Each branch
        // copies the row's display fields into extras.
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
            // amount is sent as its string form.
            intent.putExtra("amount", list.get(position).amount + "");
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("pcount", list.get(position).pcount);
            // activityPar goes in as a Serializable extra under the key "list", so the list object
            // and its entries must be serializable when the intent is delivered.
            intent.putExtra("list", (Serializable) list.get(position).activityPar);
            intent.putExtra("sign_no", list.get(position).sign_no);
            intent.putExtra("ids", list.get(position).ids);
            intent.putExtra("activity_id", list.get(position).activity_id);
            intent.putExtra("ticket_money", list.get(position).ticket_money);
            intent.putExtra("activity_type", list.get(position).activity_type);
            // activity_type must not be null. Type "1" adds nothing more. Type "2" adds express_id
            // from the first activityPar entry only, so that list needs at least one entry;
            // express_id "1" then adds express_time and express_address, and "2" adds address.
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
            // Request code 101; onActivityResult refreshes whatever code comes back.
            startActivityForResult(intent, 101);
        }
        // Unlike the status 0 branch, the status 1 and 2 branches also send type and complete_time
        // and leave out ticket_money.
        if (list.get(position).status == 1) {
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
            // An is_balance other than 0 or 1 starts nothing.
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
        } if (list.get(position).status == 2) {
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
            // Opens HuoDongDingDanActivity with the row's sign_no and flag "0". It is started
            // without a result, so returning from it does not refresh the list.
            Intent intent = new Intent();
            intent.putExtra("sign_no", list.get(position).sign_no);
            intent.putExtra("flag", "0");
            intent.setClass(getActivity(), HuoDongDingDanActivity.class);
            startActivity(intent);

    }

    @Override
    public void onItemQuXiao(View view, int position) {
        // showDialog's positive button compares this title string again to pick cancelOrder.
        showDialog(list.get(position).sign_no, "取消");
    }

    @Override
    public void onItemShanChu(View view, int position) {
        // showDialog's positive button compares this title string again to pick deleteorder.
        showDialog(list.get(position).sign_no,"删除");
    }

    @Override
    public void onItemPiao(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("sign_no", list.get(position).sign_no);
        // Same pattern as onItemZhiFu but with flag "2", and likewise no refresh on return.
        intent.putExtra("flag", "2");
        intent.setClass(getActivity(), ActionPiaoActivity.class);
        startActivity(intent);
    }

    @Override
    public void cancelOrder(EmptyResult cancelOrderResult) {
        if (cancelOrderResult.status == 1) {
            Toast.makeText(getActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
            // After a successful cancel, page one is requested with "2" as the third argument
            // instead of "1". Resetting page_index makes getResult treat the next answer as a
            // first page.
            page_index = 1;
            getPresenter().getActionOrder(page_index + "", "","2", tag);
        } else {
            // On failure only the server message is shown; list and page_index stay as they were.
            Toast.makeText(getActivity(), cancelOrderResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteOrder(EmptyResult cancelOrderResult) {
        if (cancelOrderResult.status == 1) {
            Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();
            page_index = 1;
            // Same reload as after a cancel, but with "3" as the third argument.
            getPresenter().getActionOrder(page_index + "", "","3", tag);
        } else {
            Toast.makeText(getActivity(), cancelOrderResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ids receives the row's sign_no from the click handlers. title is both shown in the dialog
     * and matched against the two fixed strings to choose the presenter call; a title matching
     * neither closes the dialog without a request.
     */
    private void showDialog(final String ids, final String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle(title+"订单确认");
        builder.setMessage("确定"+title+"吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                if (title.equals("删除")) {
                    getPresenter().deleteorder(ids, tag);
                }
                if (title.equals("取消")) {
                    getPresenter().cancelOrder(ids, tag);
                }
            }
        });
        // The negative button only dismisses the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }

        });
        builder.show();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Errors from the presenter finish the refresh or load-more indicator and leave the current
     * list as it is; a failed later page is requested again on the next load.
     */
    @Override
    public void showError(String e) {
        if (page_index == 1) {
            refreshLayout.finishRefresh();
        } else {
            page_index--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Every returning result makes the same autoRefresh() call, whatever the requestCode or resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass is called first; the refresh then always follows.
        super.onActivityResult(requestCode, resultCode, data);
        refreshLayout.autoRefresh();

    }
}
