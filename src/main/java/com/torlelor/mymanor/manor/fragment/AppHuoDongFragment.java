/*
 * Shows a paged, pull-to-refresh list of activities of one type and opens an activity's detail
 * screen on tap. The type id arrives in the arguments Bundle set by getAppHuoDongFragment.
 * createView reads the id, wires the list and asks the presenter for page 1. The presenter answers
 * through getResult or showError: page 1 replaces the list, later pages append to it, and a failed
 * load steps page back. Pulling down restarts at page 1, and pulling up requests the next page.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.ActivityResult;
import com.torlelor.mymanor.manor.activity.ActivityDetailActivity;
import com.torlelor.mymanor.manor.adapter.AppHuoDongFragmentAdapter;
import com.torlelor.mymanor.manor.presenter.AppHuoDongPresenter;
import com.torlelor.mymanor.manor.view.AppHuoDongView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(AppHuoDongPresenter.class)
public class AppHuoDongFragment extends BasePresentFragment<AppHuoDongPresenter> implements PullToRefreshBase.OnRefreshListener2, AppHuoDongView {

    private AppHuoDongFragmentAdapter adapter;
    @InjectView(R.id.toolsales_listview)
    PullToRefreshListView toolsales_listview;
    private String tag = "AppHuoDongFragment";
    /**
     * Starts as null and is handed to the adapter as null, and getResult later replaces it on page
     * 1.
     */
    private List<ActivityResult.DataBean> activityBean;
    private int page = 1;
    private String leixingid;

    /**
     * Puts leixingid in the arguments Bundle, which createView reads after the fragment is created
     * or recreated.
     */
    public static Fragment getAppHuoDongFragment(String leixingid) {
        AppHuoDongFragment fragment = new AppHuoDongFragment();
        Bundle args = new Bundle();
        args.putString("leixingid", leixingid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apphuodong, null);
        ButterKnife.inject(this, view);
        // getArguments() returns null for a fragment not built through getAppHuoDongFragment, so
        // this line then throws.
        leixingid = getArguments().getString("leixingid");
        initView();
        page = 1;
        getPresenter().viewAllHuodong(leixingid, "" + page, "", tag);
        return view;
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化控件
     */
    private void initView() {

        adapter = new AppHuoDongFragmentAdapter(getActivity(), activityBean);
        toolsales_listview.setAdapter(adapter);
        // BOTH allows pull-down reload and pull-up paging, and getResult narrows it to
        // PULL_FROM_START once a page comes back empty.
        toolsales_listview.setMode(PullToRefreshBase.Mode.BOTH);
        toolsales_listview.setOnRefreshListener(this);
        // 列表带下拉刷新头部，位置需减一
        toolsales_listview.setOnItemClickListener((adapterView, view, position, l) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ActivityDetailActivity.class);
            intent.putExtra("tupian", activityBean.get(position - 1).fengmiantp);
            intent.putExtra("huodongid", activityBean.get(position - 1).sid);
            startActivityForResult(intent, 1);
        });

    }

    @Override
    public void getResult(ActivityResult result) {

        toolsales_listview.onRefreshComplete();
        // Status 1 is success; on success, a null or empty data list means there are no more
        // pages, so pull-up is switched off and the server message is shown.
        if (result.status == 1) {
            if (result.data != null) {
                if (result.data.size() > 0) {
                    // Page 1 replaces both the field and the adapter data, and later pages append
                    // the new items to both.
                    if (page == 1) {
                        activityBean = result.data;
                        adapter.setActivityBean(activityBean);

                    } else if (page > 1) {
                        activityBean.addAll(result.data);
                        adapter.addActivityBean(result.data);
                    }

                } else {
                    toolsales_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
                }
            } else {
                toolsales_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            // On failure the counter steps back. For example, a failed pull-up from page 2 to 3
            // leaves page at 2, so the next pull-up asks for 3 again.
            if (page > 1) {
                page--;
            }
            Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        // Restoring BOTH re-enables pull-up after an earlier empty page turned it off.
        toolsales_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().viewAllHuodong(leixingid, "" + page, "", tag);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Increments before the request, and getResult or showError undo the increment if the load
        // fails.
        page++;
        getPresenter().viewAllHuodong(leixingid, "" + page, "", tag);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {
        // Stops the refresh indicator and rolls the page back the same way a failed getResult
        // does.
        toolsales_listview.onRefreshComplete();
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void dismissProgress() {

    }
}
