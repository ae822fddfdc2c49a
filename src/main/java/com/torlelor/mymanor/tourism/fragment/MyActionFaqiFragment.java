/*
 * Shows the current user's released actions as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen on tap. `createView` injects the views and then calls `initView`,
 * which reads the user id, wires the adapter and refresh listeners, and starts an automatic
 * refresh. Each refresh or load-more asks the presenter for a page using `userid`, `page_index`
 * and `tag`. The presenter answers through `getResult`, which uses `page_index` to decide whether
 * to replace or extend `list`. An item click reads the tapped entry from that same `list`.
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
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.MyActionReleaseResult;
import com.torlelor.mymanor.tourism.activity.ActionGuanLiActivity;
import com.torlelor.mymanor.tourism.adapter.MyActionReleaseAdapter;
import com.torlelor.mymanor.tourism.presenter.MyActionReleasePresent;
import com.torlelor.mymanor.tourism.view.MyActionReleaseView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@RequiresPresenter(MyActionReleasePresent.class)
public class MyActionFaqiFragment extends BasePresentFragment<MyActionReleasePresent>  implements MyActionReleaseAdapter.MyItemClickListener, MyActionReleaseView {
    @InjectView(R.id.recyclerView)
    RecyclerView listView;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private PreferencesUtil preferencesUtil;
    //定义属性来接收用户id---作用是在请求数据的时候传人到后台
    private String userid ;
    //定义数据对象
    private List<MyActionReleaseResult.DataBean> list = new ArrayList<>();
    //定义适配器
    private MyActionReleaseAdapter adapter;
    //定义属性---设置页码数字
    private int page_index =1;
    //定义类的标记---请求数据时传入
    private String tag = "MyActionReleaseActivity";
    public static MyActionFaqiFragment myActionFaqiFragment;
    /**
     * Lazily creates one shared instance on the first call and returns that same object on every
     * later call.
     */
    public static Fragment getMyActionFaqiFragment(){
        if (myActionFaqiFragment==null){
            myActionFaqiFragment = new MyActionFaqiFragment();
        }
        return myActionFaqiFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_action_faqi, null);
        // Injection must come before `initView`, because `initView` dereferences `listView` and
        // `refreshLayout`.
        ButterKnife.inject(this, view);

        initView();
        return view;
    }

    @Override
    protected void initData() {

    }


    /**
     * The layout manager and adapter are set before any data arrives, so `getResult` only has to
     * hand the adapter a new list.
     */
    private void initView() {
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        userid = preferencesUtil.getUserId();
        //初始化和展示RecycleView（加载）
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //传入RecycleView需要的适配器
        adapter = new MyActionReleaseAdapter(getActivity(),list);
        //设置适配器设置给RecycleView的方法setAdapter(adapter)
        listView.setAdapter(adapter);
        //传入点击事件响应的监听对象
        adapter.setItemClickListener(this);
        //初始化刷新控件
        refreshLayout.setEnableAutoLoadMore(true);
        //自定义刷新的内容（给定数据获取的控制器值为1）
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which makes `getResult` replace the list
                // rather than append to it.
                page_index =1;
                Log.i("用户id",userid);
                getPresenter().getMyActionRelease(userid,""+page_index,"",tag);
            }
        });
        //加载更多的控件添加内容（此处对应的是X+1）
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. For example, after page 1 a
                // load-more asks for page 2, and `getResult` then appends because `page_index` is
                // no longer 1.
                page_index++;
                getPresenter().getMyActionRelease(userid,""+page_index,"",tag);
            }
        });
        //设置下拉刷新和上拉刷新的样式
        //下拉刷新的样式
       refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
       //上拉加载的样式
       refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
       // Triggers the refresh listener above, so the first page 1 request starts as soon as the
       // view is built.
       refreshLayout.autoRefresh();
    }
    /**
     * With data on page 1, `list` now points at the response's own list, and load-more is
     * re-enabled. On later pages the rows are appended to that same list: 10 rows from page 1 plus
     * 4 from page 2 show 14 rows. With null data, both the refresh and load-more animations stop,
     * and load-more is switched off with the no-more-data state.
     */
    @Override
    public void getResult(MyActionReleaseResult myActionReleaseResult) {
        if (myActionReleaseResult.data != null){
            if (page_index == 1){
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                list = myActionReleaseResult.data;
                adapter.setListBean(list);
            }else {
                refreshLayout.finishLoadMore();
                list.addAll(myActionReleaseResult.data);
                adapter.setListBean(list);
            }
        }else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(getActivity(),"没有获取到数据",Toast.LENGTH_SHORT).show();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    //监听Item点击事件
    @Override
    public void onItemClick(View view, int postion) {
        Log.i("审核的参数",""+ list.get(postion).status);
        //数据传递
        String ids = list.get(postion).ids;
        String click = ""+ list.get(postion).click;
        String number = list.get(postion).number;
        String love = ""+ list.get(postion).love;
        String status = ""+ list.get(postion).status;
        String comment = list.get(postion).comment;

        Intent intent = new Intent();
        intent.putExtra("ids",ids);
        Log.i("选取的ids",ids);
        Log.i("选取的position",postion+"");
        intent.putExtra("click",click);
        intent.putExtra("number",number);
        intent.putExtra("love",love);
        intent.putExtra("status",status);
        intent.putExtra("comment",comment);
        intent.putExtra("reason",list.get(postion).reason);
        intent.setClass(getActivity(), ActionGuanLiActivity.class);
        startActivity(intent);
    }

    /**
     * Progress and error callbacks from the view interface are left empty, so failures show
     * nothing here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }
}
