/*
 * Lists PersonalPingJiaResult entries for the stored user id in a PullToRefreshListView, with
 * pull-down to reload and pull-up to page. The id comes from PreferencesUtil. Every request to
 * PersonalPingJiaPresent carries that id, code and page_index, and getResult replaces or extends
 * list and passes it to ALLPingJIaAdapter. One instance is cached statically and released in
 * onDestroy.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.PersonalPingJiaResult;
import com.torlelor.mymanor.tourism.adapter.ALLPingJIaAdapter;
import com.torlelor.mymanor.tourism.presenter.PersonalPingJiaPresent;
import com.torlelor.mymanor.tourism.view.PersonalPingJiaView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(PersonalPingJiaPresent.class)
public class AllPingJiaFragment extends BasePresentFragment<PersonalPingJiaPresent> implements PullToRefreshBase.OnRefreshListener2, PersonalPingJiaView {
    private PreferencesUtil preferencesUtil;
    private String userid;
    /**
     * Cached instance returned by getAllPingJiaFragment.
     */
    private static AllPingJiaFragment allPingJiaFragment;

    @InjectView(R.id.listView)
    PullToRefreshListView listView;

    /**
     * Page last requested. Pull-down sets it to 1, pull-up raises it, and showError or an empty
     * result lowers it again for pages above 1.
     */
    private int page_index = 1;
    private int page_size = 6;
    private ALLPingJIaAdapter allPingJIaAdapter;
    /**
     * Sent as the second argument of every request and never changed in this class.
     */
    private String code = "0";
    /**
     * Starts as null, so the adapter is created with null and receives a real list only from
     * getResult. A later page that arrives before any list exists becomes the list.
     */
    private List<PersonalPingJiaResult.DataBean> list;
    private String tag="AllPingJiaFragment";

    public static Fragment getAllPingJiaFragment() {
        if (allPingJiaFragment == null) {
            allPingJiaFragment = new AllPingJiaFragment();
        }
        return allPingJiaFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when the destroyed fragment is the cached one, so a newer cached instance
        // survives an older one's destruction.
        if (allPingJiaFragment == this) {
            allPingJiaFragment = null;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.allpingjia_layout, null);
        butterknife.ButterKnife.inject(this, view);
        preferencesUtil = PreferencesUtil.get(getActivity());
        userid = preferencesUtil.getUserId();
        // The first page is requested while the view is being created, with page_index still 1.
        getPresenter().getComment(userid, code,"",page_index + "",tag);
        return view;
    }

    @Override
    protected void initData() {
        // BOTH turns on pull-down and pull-up; this class receives both through
        // OnRefreshListener2.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        allPingJIaAdapter = new ALLPingJIaAdapter(getActivity(), list);
        listView.setAdapter(allPingJIaAdapter);
    }

    @Override
    public void getResult(PersonalPingJiaResult personalPingJiaResult) {
        // Ends whichever indicator is showing, for a result with data and for one without.
        listView.onRefreshComplete();
        // When data is null, the list and adapter stay as they were, a later page is asked for
        // again next time, and a toast is shown.
        if (null != personalPingJiaResult.data) {
            // A first page replaces list with the returned object; later pages append to it. For
            // example, 5 rows then 5 more show 10.
            if (page_index == 1) {
                list = personalPingJiaResult.data;
                allPingJIaAdapter.setListBean(list);
            } else {
                if (list == null) {
                    list = personalPingJiaResult.data;
                } else {
                    list.addAll(personalPingJiaResult.data);
                }
                allPingJIaAdapter.setListBean(list);
            }
        } else {
            if (page_index > 1) {
                page_index--;
            }
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {
        // Only a later page is undone. A failed page 3 sets page_index to 2, so the next pull-up
        // asks for 3 again; page one stays at 1.
        if (page_index > 1) {
            page_index--;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index = 1;
        // Mode is set back to BOTH on every pull-down.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getComment(userid, code,"",page_index + "", tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request and lowered again if that page brings nothing back.
        page_index++;
        getPresenter().getComment(userid, code,"", page_index + "", tag);
    }
}
