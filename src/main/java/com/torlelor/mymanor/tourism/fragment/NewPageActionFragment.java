/*
 * Shows a paged vertical list of activities with an optional toolbar. The toolbar's right-hand
 * text opens the create-activity screen, and each row opens a detail screen. Refresh and load-more
 * both call the presenter's huoDongList with page_index. getResult and showError replace or append
 * list, and roll page_index back by one when a later page fails. One shared instance is handed out
 * by getNewActionFragment and dropped in onDestroy, and lazyLoad starts the first refresh while
 * the list is empty.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.HuoDongBean;
import com.torlelor.mymanor.tourism.activity.CreateTourismHuoDongActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.adapter.NewActionAdapter;
import com.torlelor.mymanor.tourism.presenter.ActionPresenter;
import com.torlelor.mymanor.tourism.view.HuoDongView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = ActionPresenter.class)
public class NewPageActionFragment extends BasePresentFragment<ActionPresenter> implements NewActionAdapter.MyItemClickListener, HuoDongView {

    @InjectView(value = R.id.listView)
    RecyclerView listView;
    @InjectView(value = R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(value = R.id.toolbar)
    Toolbar       toolbar;
    @InjectView(value = R.id.toolbar_title)
    TextView      toolbar_title;
    @InjectView(value = R.id.right_textView)
    TextView right_textView;
    private NewActionAdapter adapter;

    private List<HuoDongBean.houDongBean> list = new ArrayList<HuoDongBean.houDongBean>();
    private int    page_index = 1;
    private String flag;
    private String tag="NewActionFragment";
    private Boolean isFrist =true;

    public static NewPageActionFragment newActionFragment;

    /**
     * The flag argument is stored only when the instance is created; while the shared instance
     * exists, later calls get it back with its first flag, whatever flag they pass.
     */
    public static Fragment getNewActionFragment(String flag) {
        if(newActionFragment==null){
           newActionFragment = new NewPageActionFragment();
           Bundle bundle = new Bundle();
           bundle.putString("flag",flag);
           newActionFragment.setArguments(bundle);
        }
        return newActionFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_new_action,null);
        ButterKnife.inject(this,view);
        // Read after injection and before initView, which calls flag.equals and so needs a
        // non-null "flag" argument.
        flag = getArguments().getString("flag");
        initView();
        return  view;
    }
    private void initView() {
        // Flag "0" hides the toolbar and "1" shows it with the title "活动"; any other value keeps
        // the layout's own visibility.
        if (flag.equals("0")){
            toolbar.setVisibility(View.GONE);
        }
        if (flag.equals("1")){
            toolbar.setVisibility(View.VISIBLE);
            toolbar_title.setText("活动");
        }
        right_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CreateTourismHuoDongActivity.class);
                startActivity(intent);
            }
        });

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewActionAdapter(getActivity(),list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page_index=1;
                // Only the page number varies; the other three string arguments are empty.
                getPresenter().huoDongList("",page_index+"","","",tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; getResult or showError steps it back when this
                // page fails.
                page_index++;
                getPresenter().huoDongList("",page_index+"","","",tag);

            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * A non-null bean.list counts as success even when empty: page 1 replaces list and resets the
     * no-more-data state, and later pages append. A null list steps page_index back, so a failed
     * load of page 3 leaves it at 2. It then shows a toast and turns off load-more.
     */
    @Override
    public void getResult(HuoDongBean bean) {
        if (bean.list!=null) {
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                list = bean.list;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                list.addAll(bean.list);
                adapter.setListBean(list);
            }
        }else {
            if (page_index > 1) {
                page_index--;
            }
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Same rollback as a null result, never going below page 1; refresh and load-more are both
     * ended before load-more is turned off.
     */
    @Override
    public void showError(String msg) {
        if (page_index > 1) {
            page_index--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override

    public void onItemClick(View view, int position) {
        // Opens the detail screen for the item at position with flag "1", using request code 1.
        if (list!=null) {
            String id = list.get(position).ids;
            Intent intent = new Intent(getActivity(), HuoDongDetailActivity.class);
            intent.putExtra("ids",id);
            intent.putExtra("flag","1");
            startActivityForResult(intent,1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void stopLoad() {

    }

    /**
     * Clears the shared field only while it still refers to this instance, so the next
     * getNewActionFragment call builds a fresh fragment with the new flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newActionFragment == this) {
            newActionFragment = null;
        }
    }

    /**
     * Refreshes only while list is empty; autoRefresh runs onRefresh, which requests page 1.
     */
    @Override
    protected void lazyLoad() {
        if (list.size() == 0) {
            isFrist =false;
            refreshLayout.autoRefresh();
        }
    }

}
