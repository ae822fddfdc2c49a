/*
 * Shows the user's activity orders as a paged list in a RecyclerView inside a pull-to-refresh
 * layout, and sends taps on a row or its buttons to detail, payment, voucher, cancel or delete
 * flows. The refresh and load-more listeners ask the ActionOrderPresent for one page, and the
 * presenter answers through the ActionOrderView callbacks getResult, cancelOrder and deleteOrder.
 * page_index and list are the shared state: page_index tells getResult whether to replace the rows
 * or append to them, and list is what the adapter shows and what every tap handler reads by
 * position. Detail screens are started for a result, and on return the list reloads from page one.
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

@RequiresPresenter(ActionOrderPresent.class)
public class ActionAllFragment extends BasePresentFragment<ActionOrderPresent> implements ActionOrderListAdapter.MyItemClickListener,ActionOrderView {
    private String userid;//当前用户的user_id
    /**
     * Cached instance returned by getActionAllFragment, so every call after the first gets the
     * same fragment.
     */
    public static ActionAllFragment actionAllFragment;
    @InjectView(R.id.listView)
    RecyclerView listView;
    private ActionOrderListAdapter adapter;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private String tag = "ActionAllFragment";
    /**
     * Last page asked of the presenter. It is 1 after a refresh and goes up by one on each
     * load-more, and getResult reads it to choose between replacing and appending.
     */
    private int page_index = 1;
    /**
     * Rows shown by the adapter. getResult may reassign this field to the list in a result, and
     * the tap handlers read it with the adapter's position, so it must stay in step with what the
     * adapter was last given.
     */
    private List<ActionOrderResult.DataBean> list = new ArrayList<>();



    /**
     * The userid argument is stored only when the instance is first created. Later calls ignore
     * their string and return the same fragment with its first argument.
     */
    public static Fragment getActionAllFragment(String string) {
        if (actionAllFragment == null) {
            actionAllFragment = new ActionAllFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid", string);
            actionAllFragment.setArguments(bundle);
        }
        return actionAllFragment;
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh starts the refresh animation and calls the OnRefreshListener set in
        // initView, so the first load goes through the same page-1 path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject must run before initView, because initView uses listView and
        // refreshLayout, which are only set by the injection.
        View view = inflater.inflate(R.layout.fragment_action_all,null);
        ButterKnife.inject(this, view);
        // The arguments come from the bundle built in getActionAllFragment.
        userid = getArguments().getString("userid");
        initView();
        return view;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the fragment's list, and later data reaches it through
        // setListBean in getResult.
        adapter = new ActionOrderListAdapter(getActivity(), list);
        adapter.setItemClickListener(this);
        listView.setAdapter(adapter);

        //刷新
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull always restarts at page 1, so getResult replaces the rows instead of
                // appending.
                page_index = 1;
                // The page number is sent as a string together with fixed arguments and this
                // fragment's tag.
                getPresenter().getActionOrder("" + page_index, "", "3", tag);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page_index is raised before the request is sent. For example, after a refresh
                // (page 1) two load-mores ask for pages 2 and 3, and the reply for page 3 is
                // appended.
                page_index = page_index + 1;
                getPresenter().getActionOrder("" + page_index, "", "3", tag);
            }
        });
        //显示下拉头的样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //显示加载更多的样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

    }

    /**
     * Handles a page reply. When status is 1, page 1 replaces the rows and turns load-more back
     * on, and later pages are appended. Any other status is taken as the end of the data: page 1
     * shows an empty list, later pages keep their rows, and load-more is turned off with the
     * no-more-data footer and a toast.
     */
    @Override
    public void getResult(ActionOrderResult result) {
        if (result.status == 1) {
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                // Clears a no-more-data state left by an earlier failed reply, so scrolling can
                // load pages again after a refresh.
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                listView.setFocusable(false);
                list = new ArrayList<>();
                // list now points at the result's own data list, so later load-mores append into
                // that same list.
                list = result.data;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                // Appends to the list that page 1 set, then hands it to the adapter again so the
                // new rows show.
                list.addAll(result.data);
                adapter.setListBean(list);
            }
        } else {
            if (page_index == 1) {
                list = new ArrayList<>();
                adapter.setListBean(list);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            // Runs for a failed reply on any page, so load-more stays off until the next refresh
            // turns it back on in the page-1 success branch.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a detail screen chosen by the row's status: 0 opens ActionWeiFuKuanActivity, 1 opens
     * ActionDaiXiaoFeiActivity when is_balance is 0 or ActionYiWanChengActivity when it is 1, and
     * 2 opens ActionYiGuanBiActivity. Any other combination opens nothing. Each screen is started
     * with request code 101, so onActivityResult reloads the list when it returns.
     */
    @Override
    public void onItemClick(View view, final int position) {
        if (list.get(position).status == 0) {//未付款状态
            Intent intent = new Intent(getActivity(), ActionWeiFuKuanActivity.class);
            intent.putExtra("user_name", list.get(position).activity_nick_name);
            intent.putExtra("activity_avatar", list.get(position).activity_avatar);
            intent.putExtra("activity_venue", list.get(position).activity_venue);
            intent.putExtra("activity_gather_time", list.get(position).activity_gather_time);
            intent.putExtra("activity_end_time", list.get(position).activity_end_time);
            intent.putExtra("ticket_name", list.get(position).ticket_name);
            intent.putExtra("activity_img", list.get(position).activity_img);
            intent.putExtra("activity_title", list.get(position).activity_title);
            // amount is put in as a string by joining it to an empty string.
            intent.putExtra("amount", "" + list.get(position).amount);
            intent.putExtra("add_time", list.get(position).add_time);
            intent.putExtra("pcount", list.get(position).pcount);
            intent.putExtra("list", (Serializable) list.get(position).activityPar); //报名人的集合
            intent.putExtra("sign_no", list.get(position).sign_no); //当前活动的编码
            intent.putExtra("ids", list.get(position).ids); //当前订单的id
            intent.putExtra("activity_id", list.get(position).activity_id); //当前活动的id
            intent.putExtra("ticket_money", list.get(position).ticket_money); //活动的单价
            intent.putExtra("activity_type", list.get(position).activity_type); //活动类型
            // For activity_type "1" no extra fields are added. For "2" the delivery fields are
            // read from the first participant in activityPar.
            if (list.get(position).activity_type.equals("1")) {

            } else if (list.get(position).activity_type.equals("2")) {
                intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                // express_id "1" adds express_time and express_address. "2" adds only address. Any
                // other value adds nothing past express_id itself.
                if (list.get(position).activityPar.get(0).express_id.equals("1")) {//到店交货
                    intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                    intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);
                } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {//邮寄交货
                    intent.putExtra("address", list.get(position).activityPar.get(0).address);
                }
            }
            startActivityForResult(intent, 101);
        }
        // A separate if rather than else-if. The blocks still cannot both run, because each tests
        // a different value of the same status.
        if (list.get(position).status == 1) {//已付款状态
            /**
             * 只有待消费和已完成才是点击条目的时候跳转
             */
            if (list.get(position).is_balance==0) {//0：未结算（待消费）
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
                intent.putExtra("list", (Serializable) list.get(position).activityPar); //报名人的集合
                intent.putExtra("sign_no", list.get(position).sign_no); //当前活动的编码
                intent.putExtra("ids", list.get(position).ids); //当前订单的id
                // Unlike the status-0 branch, this screen also gets type and complete_time, and it
                // gets no ticket_money.
                intent.putExtra("type", list.get(position).type); //订单状态
                intent.putExtra("complete_time", list.get(position).complete_time); //完成时间
                intent.putExtra("activity_id", list.get(position).activity_id); //当前活动的id
                intent.putExtra("activity_type", list.get(position).activity_type); //活动类型
                if (list.get(position).activity_type.equals("1")) {
                } else if (list.get(position).activity_type.equals("2")) {
                    intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                    if (list.get(position).activityPar.get(0).express_id.equals("1")) {//到店交货
                        intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                        intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);
                    } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {//邮寄交货
                        intent.putExtra("address", list.get(position).activityPar.get(0).address);
                    }
                }
                startActivityForResult(intent, 101);
            }

            // Checked separately from is_balance 0, so a paid row with any other is_balance value
            // opens no screen.
            if (list.get(position).is_balance==1) {//1：已结算（已完成）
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
                intent.putExtra("list", (Serializable) list.get(position).activityPar); //报名人的集合
                intent.putExtra("sign_no", list.get(position).sign_no); //当前活动的编码
                intent.putExtra("ids", list.get(position).ids); //当前订单的id
                intent.putExtra("type", list.get(position).type); //订单状态
                intent.putExtra("complete_time", list.get(position).complete_time); //完成时间
                intent.putExtra("activity_id", list.get(position).activity_id); //当前活动的id
                intent.putExtra("activity_type", list.get(position).activity_type); //活动类型
                if (list.get(position).activity_type.equals("1")) {
                } else if (list.get(position).activity_type.equals("2")) {
                    intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                    if (list.get(position).activityPar.get(0).express_id.equals("1")) {//到店交货
                        intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                        intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);
                    } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {//邮寄交货
                        intent.putExtra("address", list.get(position).activityPar.get(0).address);
                    }
                }
                startActivityForResult(intent, 101);
            }
        }
        // The closed-order screen gets the same fields as the paid screens.
        if (list.get(position).status == 2) {//已关闭状态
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
            intent.putExtra("list", (Serializable) list.get(position).activityPar); //报名人的集合
            intent.putExtra("sign_no", list.get(position).sign_no); //当前活动的编码
            intent.putExtra("ids", list.get(position).ids); //当前订单的id
            intent.putExtra("type", list.get(position).type); //订单状态
            intent.putExtra("complete_time", list.get(position).complete_time); //完成时间
            intent.putExtra("activity_id", list.get(position).activity_id); //当前活动的id
            intent.putExtra("activity_type", list.get(position).activity_type); //活动类型
            if (list.get(position).activity_type.equals("1")) {
            } else if (list.get(position).activity_type.equals("2")) {
                intent.putExtra("express_id", list.get(position).activityPar.get(0).express_id);
                if (list.get(position).activityPar.get(0).express_id.equals("1")) {//到店交货
                    intent.putExtra("express_time", list.get(position).activityPar.get(0).express_time);
                    intent.putExtra("express_address", list.get(position).activityPar.get(0).express_address);
                } else if (list.get(position).activityPar.get(0).express_id.equals("2")) {//邮寄交货
                    intent.putExtra("address", list.get(position).activityPar.get(0).address);
                }
            }
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Builds the payment screen's participant list by copying each activityPar entry's user_name
     * and tel into a BaoMingRenResult, then opens TicketPayActivity with the order's details and
     * status "0".
     */
    @Override
    public void onItemZhiFu(View view, final int position) {
        List<BaoMingRenResult> mList = new ArrayList<>();
        for (int i = 0; i < list.get(position).activityPar.size(); i++) {
            BaoMingRenResult baoMingRenResult = new BaoMingRenResult();
            baoMingRenResult.name = list.get(position).activityPar.get(i).user_name;
            baoMingRenResult.tel = list.get(position).activityPar.get(i).tel;
            mList.add(baoMingRenResult);
        }
        Intent intent = new Intent();
        intent.putExtra("user_nice", list.get(position).activity_nick_name);
        intent.putExtra("user_image", list.get(position).activity_avatar);
        intent.putExtra("image_new", list.get(position).activity_img);
        intent.putExtra("name", list.get(position).activity_title);
        intent.putExtra("startTime", list.get(position).activity_gather_time);
        intent.putExtra("newAddress", list.get(position).activity_venue);//活动地点
        intent.putExtra("type", list.get(position).ticket_name); //活动票名称
        intent.putExtra("money", list.get(position).ticket_money);//活动单价
        intent.putExtra("cost", "" + list.get(position).amount); //数量
        intent.putExtra("sign_no", list.get(position).sign_no); //当前活动的编码
        // Besides the intent extra, sign_no is also passed to MyApplication.setTestDataB.
        MyApplication.setTestDataB(list.get(position).sign_no); //当前活动的编码
        intent.putExtra("list", (Serializable) mList); //报名人的集合
        intent.putExtra("activity_id", list.get(position).activity_id); //当前活动的id
        intent.putExtra("status", "0"); //待付款
        intent.setClass(getActivity(), TicketPayActivity.class);
        // Started with startActivity rather than for a result, so coming back from payment does
        // not go through onActivityResult and does not reload the list.
        startActivity(intent);
    }

    @Override
    public void onItemQuXiao(View view, final int position) {
        // Both cancel and delete pass the row's sign_no. showDialog takes it as its ids parameter.
        showDialog(list.get(position).sign_no, "取消");
    }

    @Override
    public void onItemShanChu(View view, final int position) {
        showDialog(list.get(position).sign_no, "删除");
    }

    @Override
    public void onItemPiao(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("sign_no", list.get(position).sign_no);
        // flag "2" is passed unchanged to ActionPiaoActivity, together with the order's sign_no.
        intent.putExtra("flag", "2");
        intent.setClass(getActivity(), ActionPiaoActivity.class);
        startActivity(intent);//查看消费凭证
    }

    /**
     * On success the list reloads from page 1, so the changed order shows its new state. On
     * failure the server's msg is shown.
     */
    @Override
    public void cancelOrder(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(getActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
            // Resetting page_index first makes getResult replace the rows rather than append them.
            page_index = 1;
            getPresenter().getActionOrder("" + page_index, "", "3", tag);
        } else {
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteOrder(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(getActivity(), "订单删除成功", Toast.LENGTH_SHORT).show();
            page_index = 1;
            getPresenter().getActionOrder("" + page_index, "", "3", tag);
        } else {
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirmation dialog for cancel or delete. title is used both in the shown text and to pick
     * the presenter call, so it must be exactly one of the two literals that callers pass.
     */
    private void showDialog(final String ids, final String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle(title + "订单确认");
        builder.setMessage("确定" + title + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Chooses the request by comparing title with the same literals that onItemQuXiao
                // and onItemShanChu pass. Any other title sends nothing.
                if (title.equals("删除")) {
                    getPresenter().deleteorder(ids, tag);
                }
                if (title.equals("取消")) {
                    getPresenter().cancelOrder(ids, tag);
                }
            }
        });
        // The negative button only closes the dialog. Its label matches the cancel title, but the
        // request is chosen by title, not by which button was pressed.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 刷新状态
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list whatever the request or result code, so any detail screen started for a
        // result refreshes the order states when it closes.
        refreshLayout.autoRefresh();
    }
}
