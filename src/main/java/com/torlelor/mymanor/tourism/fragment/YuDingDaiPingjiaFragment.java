/*
 * Shows one user's reservation orders in a paged pull-to-refresh list, requesting pages through
 * the presenter with a fixed filter value and receiving them in getResult. Paging state lives in
 * page_index: refresh, a successful delete, certain activity results and lazyLoad reset it to 1,
 * while load-more increments it, and getResult uses it to choose between replacing and appending
 * rows. Tapping an item opens a detail activity chosen by the order's status, and the delete and
 * evaluate actions go through a confirmation dialog or a separate activity. One instance is cached
 * in a static field and handed out on every request for the fragment.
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
import android.view.WindowManager;
import android.widget.PopupWindow;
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
public class YuDingDaiPingjiaFragment extends BasePresentFragment<YuDingAllPresent> implements YuDingRecyleAdapter.MyItemClickListener,YuDingAllView{


    /**
     * Filled in by the generated ViewInjector during createView, so these fields are usable only
     * after ButterKnife.inject has run.
     */
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private YuDingRecyleAdapter adapter;

    private String userid;

    private PopupWindow popupWindow;
    /**
     * Backing data for the adapter. getResult either replaces this reference with the server's
     * list or appends to it, and onItemClick indexes into it by adapter position.
     */
    List<YuDingAllResult.DataBean> list = new ArrayList<>();

    public static YuDingDaiPingjiaFragment yuDingDaiPingjiaFragment;

    /**
     * Creates the instance and stores the user id in its arguments only on the first call. Later
     * calls return the cached instance and ignore id.
     */
    public static Fragment getYuDingDaiPingjiaFragment(String id) {
        if (yuDingDaiPingjiaFragment==null){
            yuDingDaiPingjiaFragment = new YuDingDaiPingjiaFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid",id);
            yuDingDaiPingjiaFragment.setArguments(bundle);
        }
        return yuDingDaiPingjiaFragment;
    }

    /**
     * Current page number, starting at 1, sent as a string in every list request.
     */
    private int page_index = 1;
    private String tag = "YuDingDaiPingjiaFragment";
    /**
     * Filter value sent unchanged, quotes included, as the second argument of every list request.
     */
    private String strWhere = "'14'";
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View root = inflater.inflate(R.layout.fragment_yu_ding_weifukuan,null);
        ButterKnife.inject(this, root);

        // Requires the arguments bundle set by getYuDingDaiPingjiaFragment.
        userid = getArguments().getString("userid");
        // Requests the first page at once. The empty string fills the fourth argument in every
        // list call this fragment makes.
        getPresenter().yuDingList(userid,strWhere,page_index+"","",tag);

        initView();

        return root;
    }

    private void initView() {
        // The adapter starts with the current list object; getResult later hands it updated lists
        // through setList.
        adapter = new YuDingRecyleAdapter(getActivity(), list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getResult replace the rows rather than append to
                // them.
                page_index = 1;
                getPresenter().yuDingList(userid,strWhere,page_index+"","",tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. For example, after page 1 has loaded, the next
                // load-more asks for page 2 and getResult appends those rows.
                page_index++;
                getPresenter().yuDingList(userid,strWhere,page_index+"","",tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getResult(YuDingAllResult result) {
        // A status of 1 is treated as success. Any other value takes the no-data path below.
        if (result.status==1){

            if (page_index==1){
                refreshLayout.finishRefresh();
                // Clears an earlier no-more-data state, so load-more works again after a
                // successful refresh.
                refreshLayout.setNoMoreData(false);
                listView.setFocusable(false);
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);

                list = new ArrayList<>();
                // The server's list itself becomes the backing list, so later pages are appended
                // into result.data.
                list = result.data;
                adapter.setList(list);
            }
            else{
                refreshLayout.finishLoadMore();
                // For pages after the first, the new rows are added to the existing ones. For
                // example, 10 rows followed by 10 more gives 20 rows in the adapter.
                list.addAll(result.data);
                adapter.setList(list);
            }
        }
        else{
            // When the first page fails, the empty-state layout replaces the list. When a later
            // page fails, the rows already shown stay visible.
            if (page_index==1){
                listView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
            }
            else{
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
            // Both refresh and load-more are ended, and load-more stays marked as having no more
            // data until a successful first page clears that mark.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(),"没有获取到数据",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void changeDingDanTag(EmptyResult result) {

    }

    @Override
    public void deleteDingdan(EmptyResult result) {
        Log.i("状态码",""+result.status);
        if (result.status==1){
            Toast.makeText(getActivity(),"订单删除成功",Toast.LENGTH_SHORT).show();
            // After a successful delete, the list reloads from page 1 so the removed order no
            // longer appears.
            page_index = 1;
            getPresenter().yuDingList(userid,strWhere,page_index+"","",tag);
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

    @Override
    public void erDingDan(DingDanErWeiMaResulr result) {

    }

    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr result) {

    }

    @Override
    public void getDingDan(EmptyResult result) {

    }

    @Override
    public void getDingDanList(DingDanBean result) {

    }

    @Override
    public void getTime(EmptyResult result) {

    }

    /**
     * 设置窗口的透明度
     */
    private void backgroundAlpha(float f)
    {
        // Writes alpha into the host activity's window attributes; a value of 1f is fully opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 监听popupWindow取消
     *
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full window opacity whenever the popup closes.
            backgroundAlpha(1f);
        }
    }

    /**
     * Index of the last tapped item, recorded in onItemClick.
     */
    private int position;

    @Override
    public void onItemClick(View view, int postion) {
        position = postion;
        // Dispatch depends on the order's status. 0 asks the presenter for time data, 1 opens the
        // to-be-used screen, and 4 opens the closed screen. 13 opens the finished screen with
        // extra status 0, and 2 or 14 opens it with 1. Any other value does nothing.
        if (list.get(postion).status==0){
            // The presenter's answer arrives through getTime, which does nothing in this fragment.
            getPresenter().getDingDanTime(list.get(postion).ids,tag);
        }
        else if (list.get(postion).status==1){
            Intent intent = new Intent();
            intent.setClass(getActivity(), DingDanDaiShiYongActivity.class);
            // The goods list is cast to Serializable so it can travel as an intent extra; the cast
            // throws at runtime if the list's class is not Serializable.
            intent.putExtra("list",(Serializable)list.get(postion).good);
            intent.putExtra("name",list.get(postion).accept_name);
            intent.putExtra("phone",list.get(postion).mobile);
            intent.putExtra("add_time",list.get(postion).add_time);
            intent.putExtra("ids",list.get(postion).ids);
            intent.putExtra("order_no",list.get(postion).order_no);
            intent.putExtra("time",list.get(postion).presettime_start);
            intent.putExtra("amount",list.get(postion).order_amount);
            intent.putExtra("title",list.get(postion).title);
            intent.putExtra("payment_time",list.get(postion).payment_time);
            intent.putExtra("payment_ids",list.get(postion).payment_ids);

            // Started without a request code, so returning from this screen does not reach
            // onActivityResult.
            startActivity(intent);
        }
        else if (list.get(postion).status==4){
            //关闭
            Intent intent = new Intent();
            intent.setClass(getActivity(), YuDingGuanBiActivity.class);
            intent.putExtra("list",(Serializable)list.get(postion).good);
            intent.putExtra("name",list.get(postion).accept_name);
            intent.putExtra("phone",list.get(postion).mobile);
            intent.putExtra("add_time",list.get(postion).add_time);
            intent.putExtra("ids",list.get(postion).ids);
            intent.putExtra("order_no",list.get(postion).order_no);
            intent.putExtra("time",list.get(postion).presettime_start);
            intent.putExtra("amount",list.get(postion).order_amount);
            intent.putExtra("title",list.get(postion).title);
            // Request code 1021 is shared by the closed and finished screens. onActivityResult
            // reloads only for request codes 1 and 1011, so returning from these screens does not
            // reload the list.
            startActivityForResult(intent,1021);
        }
        else if (list.get(postion).status==13){
            //完成未评价
            Intent intent = new Intent();
            intent.setClass(getActivity(), YuDingWanChengActivity.class);
            intent.putExtra("list",(Serializable)list.get(postion).good);
            intent.putExtra("name",list.get(postion).accept_name);
            intent.putExtra("phone",list.get(postion).mobile);
            intent.putExtra("add_time",list.get(postion).add_time);
            intent.putExtra("ids",list.get(postion).ids);
            intent.putExtra("order_no",list.get(postion).order_no);
            intent.putExtra("time",list.get(postion).presettime_start);
            intent.putExtra("amount",list.get(postion).order_amount);
            intent.putExtra("title",list.get(postion).title);
            intent.putExtra("payment_time",list.get(postion).payment_time);
            intent.putExtra("payment_ids",list.get(postion).payment_ids);
            // Extra status 0 marks the completed-but-not-evaluated case; the branch for 2 or 14
            // passes 1 instead.
            intent.putExtra("status",0);
            startActivityForResult(intent,1021);
        }
        else if (list.get(postion).status==2||list.get(postion).status==14){
            //完成
            Intent intent = new Intent();
            intent.setClass(getActivity(), YuDingWanChengActivity.class);
            intent.putExtra("list",(Serializable)list.get(postion).good);
            intent.putExtra("name",list.get(postion).accept_name);
            intent.putExtra("phone",list.get(postion).mobile);
            intent.putExtra("add_time",list.get(postion).add_time);
            intent.putExtra("ids",list.get(postion).ids);
            intent.putExtra("order_no",list.get(postion).order_no);
            intent.putExtra("time",list.get(postion).presettime_start);
            intent.putExtra("amount",list.get(postion).order_amount);
            intent.putExtra("title",list.get(postion).title);
            intent.putExtra("payment_time",list.get(postion).payment_time);
            intent.putExtra("payment_ids",list.get(postion).payment_ids);
            intent.putExtra("status",1);
            startActivityForResult(intent,1021);
        }
    }

    @Override
    public void onItemZhiFu(View view, int postion) {

    }

    @Override
    public void onItemQuXiao(View view, int postion) {

    }

    @Override
    public void onItemDelete(View view, int postion) {
        // The order's ids is captured before the dialog opens, so the delete targets the order
        // that was tapped even if the list changes meanwhile.
        showDialog(list.get(postion).ids);
    }

    private void showDialog(final String ids) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle("删除订单确认");
        builder.setMessage("确定删除吗？");
        //监听
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Only the positive button sends the delete, and its result comes back
                        // through deleteDingdan.
                        getPresenter().deleteDingdan(ids,userid,tag);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
                        break;
                    default:
                        break;
                }
            }
        };
        builder.setPositiveButton("确定",listener);
        builder.setNegativeButton("取消",listener);

        builder.show();
    }

    @Override
    public void onItemPingJia(View view, int postion) {
        Intent intent = new Intent();
        // Only the order's ids is passed, under the key order_id.
        intent.putExtra("order_id",list.get(postion).ids);
        intent.setClass(getActivity(), DingDanPingJiaActivity.class);
        // A result code of 1021 for this request makes onActivityResult reload page 1.
        startActivityForResult(intent,1011);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 when both the request code and the result code are 1.
        if (requestCode==1&&resultCode==1){
            Log.i("成功","是");
            page_index=1;
            getPresenter().yuDingList(userid,strWhere,page_index+"","",tag);
        }
        if(requestCode==1011&&resultCode==1021){
            page_index = 1;
            getPresenter().yuDingList(userid,strWhere,page_index+"","",tag);
        }
    }

    @Override
    protected void lazyLoad() {
        Log.i("调用","调用11");
        // Resets the whole screen: it shows the list, empties the data and installs a fresh
        // adapter before autoRefresh fires the refresh listener, which requests page 1.
        listView.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        page_index = 1;
        list.clear();
        // A new adapter bound to the cleared list replaces the one built in initView, and it needs
        // its click listener set again.
        adapter = new YuDingRecyleAdapter(getActivity(), list);
        adapter.setItemClickListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }
}
