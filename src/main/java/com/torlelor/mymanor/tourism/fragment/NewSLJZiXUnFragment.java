/*
 * Shows a paged list of SLJZiXunResult entries in a RecyclerView inside a pull-to-refresh layout,
 * and opens NewSLJZiXunActivity for a tapped entry. createView inflates the layout, binds the
 * views and wires the adapter and the refresh and load-more listeners. Those listeners set
 * page_index and ask the presenter for a page. The presenter answers through getResult, which
 * replaces the list on page 1 and appends to it on later pages. lazyLoad starts the first fetch
 * only while the list is still empty.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.SLJZiXunResult;
import com.torlelor.mymanor.tourism.activity.NewSLJZiXunActivity;
import com.torlelor.mymanor.tourism.adapter.NewZiXunRecycleAdapter;
import com.torlelor.mymanor.tourism.presenter.NewSLJZiXunPresent;
import com.torlelor.mymanor.tourism.view.NewSLjZiXunView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(NewSLJZiXunPresent.class)
public class NewSLJZiXUnFragment extends BasePresentFragment<NewSLJZiXunPresent> implements
        NewZiXunRecycleAdapter.MyItemClickListener, NewSLjZiXunView {
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    private NewZiXunRecycleAdapter adapter;
    /**
     * Page number sent to the presenter as text; 1 means getResult replaces the list with the
     * reply, and higher values mean the reply is appended.
     */
    private int page_index = 1;
    /**
     * Ten entries are requested per page, sent as text like the page number.
     */
    private String page_size = "10";
    /**
     * Backing entries; onItemClick reads positions from this list, so it must be the same list
     * last handed to the adapter.
     */
    private List<SLJZiXunResult.DataBean> list = new ArrayList<>();
    private Boolean isFrist = true;
    private static String tag = NewZiXunFragment.class.getSimpleName();
    public static NewSLJZiXUnFragment newZiXunFragment = null;
    /**
     * Returns one shared instance held in a static field. It is cleared when that fragment is
     * destroyed, so every call until then returns the same fragment.
     */
    public static NewSLJZiXUnFragment getNewSLJZiXUnFragment() {
        if (newZiXunFragment == null) {
            newZiXunFragment = new NewSLJZiXUnFragment();
        }
        return newZiXunFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject must run before initView, since initView dereferences the bound
        // refreshLayout and listView.
        View view = inflater.inflate(R.layout.fragment_new_sljzi_xun, null);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewZiXunRecycleAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull or autoRefresh restarts at page 1, so getResult will replace the list
                // rather than append to it.
                page_index = 1;
                getPresenter().getZiXunList(page_index + "", page_size,tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request: after the first page, one load-more asks for
                // page 2 and the next for page 3.
                page_index++;
                getPresenter().getZiXunList(page_index + "", page_size,tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {
        // Runs the first fetch only when nothing has been loaded yet; autoRefresh fires the
        // refresh listener above, so this requests page 1, and returning to a filled screen does
        // not reload.
        if (list.size() == 0) {
            isFrist = false;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void getResult(SLJZiXunResult ziXunResult) {
        Log.i("参数值", ziXunResult.status+"");
        // A null data array is taken as the end of the data: load-more is switched off, the footer
        // is marked as having no more data and a short message is shown.
        if (ziXunResult.data != null) {
            // page_index decides the case: with 1 the reply replaces the list and the no-more-data
            // flag is reset; with 3, say, the reply is appended after the earlier pages.
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                listView.setFocusable(false);
                list = new ArrayList<>();
                list = ziXunResult.data;
                // The adapter is repointed at the reply's list, so the positions it shows match
                // the ones onItemClick reads from list.
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                list.addAll(ziXunResult.data);
                adapter.setListBean(list);
            }
        } else {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClick(View v, int position) {
        // Fields of the tapped entry are copied into extras for NewSLJZiXunActivity; ids is turned
        // into its String form by concatenation, and flag is always "1" from this screen.
        String ids = list.get(position).ids+"";
        Intent intent = new Intent(getActivity(), NewSLJZiXunActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("flag","1");
        intent.putExtra("url",  list.get(position).url);
        intent.putExtra("title",  list.get(position).title);
        intent.putExtra("top_img",  list.get(position).top_img);
        intent.putExtra("desc",  list.get(position).desc);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only when it still points to this fragment, so destroying an older
        // instance cannot drop a newer one.
        if (newZiXunFragment == this) {
            newZiXunFragment = null;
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
}
