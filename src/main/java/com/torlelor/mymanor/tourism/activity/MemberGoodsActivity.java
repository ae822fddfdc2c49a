/*
 * Shows a paged, pull-to-refresh list of goods for one scenic id and lets the user flip each
 * item's support flag. initView wires the RefreshLayout so that refresh asks the presenter for
 * page 1 and load-more asks for the next page. The presenter answers through getResult, which
 * replaces the list for page 1 and appends to it for later pages. A tap sends the opposite support
 * value through the presenter, and ChangeMemberGoods then updates the adapter row at the saved
 * position, while isOnClick blocks new taps until that answer arrives.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.MemberGoodsReult;
import com.torlelor.mymanor.tourism.adapter.MemberGoodsAdapter;
import com.torlelor.mymanor.tourism.presenter.MemberGoodsPresent;
import com.torlelor.mymanor.tourism.view.MemberGoodsView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部商品页面
 */
@RequiresPresenter(MemberGoodsPresent.class)
public class MemberGoodsActivity extends BasePresentActivity<MemberGoodsPresent> implements MemberGoodsAdapter.MyItemClickListener ,MemberGoodsView{
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;


    private String scenic_id;
    /**
     * One-based page number sent with each request and read by getResult to choose between replace
     * and append; for example, after two load-mores it is 3 and that reply is appended.
     */
    private int page_index = 1;
    private MemberGoodsAdapter adapter;
    /**
     * Backing data for the adapter; a page-1 reply swaps in the reply's own list, and later pages
     * are appended to it.
     */
    private List<MemberGoodsReult.DataBean.GoodsListBean> list = new ArrayList<>();
    private String tag = "MemberGoodsActivity";
    /**
     * Set to false while a support change is pending, so a second tap cannot send another request
     * before the reply.
     */
    private Boolean isOnClick = true;
    /**
     * Row of the pending support change, read back in ChangeMemberGoods.
     */
    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_goods);
        // Injection has to follow setContentView and precede initView, because initView uses the
        // injected views.
        ButterKnife.inject(this);
        scenic_id = getIntent().getExtras().getString("scenic_id");
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar_title.setText("全部商品");

        //设置列表
        listView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with the empty list instance, and later results reach it through
        // setList.
        adapter = new MemberGoodsAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        refreshLayout.setEnableRefresh(true); //启用刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so getResult takes the replace
                // branch.
                page_index = 1;
                getPresenter().getMemberGoods(page_index+"",scenic_id,tag);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so getResult sees a value above 1
                // and appends.
                page_index++;
                getPresenter().getMemberGoods(page_index+"",scenic_id,tag);

            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // autoRefresh fires the refresh listener, so the first page loads as soon as the screen
        // opens.
        refreshLayout.autoRefresh();



    }

    @Override
    public void getResult(MemberGoodsReult memberGoodsReult) {
        // Only status 1 with non-null data updates the list; any other reply stops both refresh
        // and load-more, turns load-more off and shows a toast.
        if (memberGoodsReult.status==1){
            if (memberGoodsReult.data!=null){
                // For the first page, load-more is re-enabled and the no-more-data mark is
                // cleared, so an earlier end of list does not stop paging after a refresh.
                if (page_index==1){
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
                    refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
                    refreshLayout.setNoMoreData(false);
                    listView.setFocusable(false);
                    list = new ArrayList<>();
                    list = memberGoodsReult.data.goodsList;

                    adapter.setList(list);
                }else{
                    refreshLayout.finishLoadMore();
                    list.addAll(memberGoodsReult.data.goodsList);
                    adapter.setList(list);
                }


            }else{
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                refreshLayout.finishLoadMoreWithNoMoreData();
                Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            }
        }else{
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (isOnClick){
            isOnClick = false;
            this.position = position;
            // A support value of 1 sends "0" and a value of 0 sends "1"; any other value sends no
            // request.
            if (list.get(position).support==1){
                getPresenter().getChangeMemberGoodsMessage(list.get(position).goodsId,"0",tag);
            }else if (list.get(position).support==0){
                getPresenter().getChangeMemberGoodsMessage(list.get(position).goodsId,"1",tag);
            }
        }

    }

    @Override
    public void ChangeMemberGoods(EmptyResult result) {
        // Both branches reopen taps, but only a successful reply tells the adapter to change the
        // row stored in position.
        if (result.status==1){
            isOnClick = true;
            Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
            adapter.setCheckItem(position);

        }else{
            isOnClick = true;
            Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The progress and error callbacks from the view interface are empty, so this screen shows
     * nothing for them.
     */
    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }
}
