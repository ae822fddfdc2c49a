/*
 * Shows a paged list of YuDingAllResult entries in a RecyclerView, with pull-to-refresh and
 * load-more. The refresh and load-more listeners set page_index and ask the presenter for that
 * page, using the shared LoginActivity.userid and the fixed strWhere value. Results arrive in
 * getResult, the YuDingAllView callback, which replaces the list for page 1 and appends to it for
 * later pages. lazyLoad resets the page, the list and the adapter, then starts a refresh. A single
 * instance is kept in a static field and reused.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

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
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.adapter.YuDingRecyleAdapter;
import com.torlelor.mymanor.tourism.presenter.YuDingAllPresent;
import com.torlelor.mymanor.tourism.view.YuDingAllView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Nucleus annotation names YuDingAllPresent as the presenter, and every page request goes
 * through getPresenter().
 */
@RequiresPresenter(YuDingAllPresent.class)
public class YuDingShouhouFragment extends BasePresentFragment<YuDingAllPresent> implements PullToRefreshBase.OnRefreshListener2, YuDingRecyleAdapter.MyItemClickListener, YuDingAllView {

    /**
     * Cached instance handed out by getyuDingShouhouFragment; because it is static, it outlives
     * any one host activity.
     */
    public static YuDingShouhouFragment yuDingShouhouFragment;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Creates the fragment and its userid argument only on the first call; later calls return the
     * same instance and ignore their userid. Example: called first with "a" and then with "b", the
     * fragment still carries "a".
     */
    public static Fragment getyuDingShouhouFragment(String userid) {
        if (yuDingShouhouFragment == null) {
            yuDingShouhouFragment = new YuDingShouhouFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userid", userid);
            yuDingShouhouFragment.setArguments(bundle);
        }
        return yuDingShouhouFragment;
    }

    private YuDingRecyleAdapter adapter;

    /**
     * Rows shown by the adapter. getResult may replace this reference with the result's own data
     * list, so later appends and clears act on that list.
     */
    List<YuDingAllResult.DataBean> list = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yu_ding_weifukuan, null);
        butterknife.ButterKnife.inject(this, view);
        // Writes the argument into the static LoginActivity.userid, which every page request
        // reads, so any other code reading that field sees this value as well.
        LoginActivity.userid = getArguments().getString("userid");
        initView();
        return view;
    }

    /**
     * Page of the latest request, starting at 1. getResult compares it with 1 to choose between
     * replacing the list and appending to it.
     */
    private int page_index = 1;
    private String tag = "YuDingShouhouFragment";
    /**
     * Passed unchanged as the second argument of every yuDingList call.
     */
    private String strWhere = "'6'";

    private void initView() {

        adapter = new YuDingRecyleAdapter(getActivity(), list);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        refreshLayout.setEnableAutoLoadMore(true);

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so getResult replaces the list instead of
                // appending to it.
                page_index = 1;
                getPresenter().yuDingList(LoginActivity.userid, strWhere, page_index + "", "", tag);
            }
        });
        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request: after two loads it goes 1, 2, 3, and
                // the request sends "3". A failed load does not roll the number back.
                page_index += 1;
                getPresenter().yuDingList(LoginActivity.userid, strWhere, page_index + "", "", tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));        //设置 Header 为 经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));        //设置 Footer 为 经典样式

    }


    /**
     * The item and action callbacks from YuDingRecyleAdapter do nothing in this fragment.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemZhiFu(View view, int position) {

    }

    @Override
    public void onItemQuXiao(View view, int position) {

    }

    @Override
    public void onItemDelete(View view, int position) {

    }

    @Override
    public void onItemPingJia(View view, int position) {

    }


    /**
     * The error and progress callbacks are no-ops, so only getResult ends the refresh or load-more
     * animation.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Only status 1 uses the returned data. Any other status ends both refresh and load-more and
     * shows a toast.
     */
    @Override
    public void getResult(YuDingAllResult yuDingAllResult) {


        if (yuDingAllResult.status == 1) {

            if (page_index == 1) {
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                listView.setFocusable(false);
                // The new ArrayList is replaced at once by yuDingAllResult.data, so list then
                // refers to the result's own list object.
                list = new ArrayList<>();
                list = yuDingAllResult.data;
                adapter.setList(list);

            } else {
                refreshLayout.finishLoadMore();
                // data must be non-null here or addAll throws; the adapter gets the same list
                // object again.
                list.addAll(yuDingAllResult.data);
                adapter.setList(list);
            }

        } else {
            // On page 1 the list is hidden and relativeLayout is shown in its place; on later
            // pages the rows already loaded stay visible.
            if (page_index == 1) {

                listView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
            // Load-more stays disabled until something calls setEnableLoadMore(true), and nothing
            // in this class does.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void lazyLoad() {
        Log.i("调用", "调用11");
        // The page and list are reset before autoRefresh() is called, so results that arrive afterwards
        // start from page 1.
        listView.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        page_index = 1;
        list.clear();
        // A fresh adapter is bound to the cleared list, so no earlier rows remain on screen while
        // the refresh runs.
        adapter = new YuDingRecyleAdapter(getActivity(), list);
        adapter.setItemClickListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        // autoRefresh shows the header and fires the OnRefreshListener set in initView, which
        // requests page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * The remaining YuDingAllView callbacks are not used here.
     */
    @Override
    public void changeDingDanTag(EmptyResult emptyResult) {

    }

    @Override
    public void deleteDingdan(EmptyResult emptyResult) {

    }

    @Override
    public void getDingDan(EmptyResult emptyResult) {

    }

    @Override
    public void erDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr) {

    }

    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr) {

    }

    @Override
    public void getTime(EmptyResult emptyResult) {

    }

    @Override
    public void getDingDanList(DingDanBean dingDanBean) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Sends the same request as the SmartRefresh listener, for the PullToRefreshBase interface
        // this class also implements.
        page_index = 1;
        getPresenter().yuDingList(LoginActivity.userid, strWhere, page_index + "", "", tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Like onLoadMore, this advances page_index before the request, so the two paths share one
        // page counter.
        page_index += 1;
        getPresenter().yuDingList(LoginActivity.userid, strWhere, page_index + "", "", tag);
    }
}
