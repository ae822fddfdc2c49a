/*
 * Shows, a page at a time in a pull-to-refresh list, the entries that PersonalPingJiaPresent's
 * getComment returns for the user id stored in preferences. getTuPingJiaFragment gives every
 * caller the same static instance. createView injects the list, reads the user id and sends the
 * first request, and initData sets the list mode and adapter. getResult replaces or appends rows
 * and turns pull-up off when a reply has no data, while the pull handlers move page_index and ask
 * again.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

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
public class TuPingJiaFragment extends BasePresentFragment <PersonalPingJiaPresent> implements PullToRefreshBase.OnRefreshListener2,PersonalPingJiaView {

    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    /**
     * Page sent as a string. Pull-down resets it to 1 and pull-up raises it, and nothing steps it
     * back after an error.
     */
    private int page_index = 1;
    private  int page_size= 6;
    /**
     * Sent as the second argument of every getComment call here, with an empty third argument and
     * tag as the last.
     */
    private String code = "1";
    private String userid;
    private  String tag = "AllPingJiaFragment";
    /**
     * Null until the first reply with data. After that it is the reply's own list, grown by later
     * pages.
     */
    private  List<PersonalPingJiaResult.DataBean>  list;
    private ALLPingJIaAdapter allPingJIaAdapter;
    /**
     * Nothing in this class clears it, so every call to getTuPingJiaFragment returns the same
     * instance.
     */
    private static TuPingJiaFragment tuPingJiaFragment;
    private PreferencesUtil preferencesUtil;

    @Override
    protected void initData() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        // The adapter may start with a null list; getResult hands it the real one through
        // setListBean.
        allPingJIaAdapter = new ALLPingJIaAdapter(getActivity(),list);
        listView.setAdapter(allPingJIaAdapter);
    }

    public static Fragment getTuPingJiaFragment(){
        if (tuPingJiaFragment == null){
            tuPingJiaFragment = new TuPingJiaFragment();
        }
        return tuPingJiaFragment;
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tupingjia_layout,null);
        ButterKnife.inject(this,view);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        userid = preferencesUtil.getUserId();
        // The first request goes out here. A view rebuilt on the cached instance sends whatever
        // page_index earlier pulls left.
        getPresenter().getComment(userid,code,"",""+page_index,tag);
        return view;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {
        listView.onRefreshComplete();
        Toast.makeText(getActivity(),error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getResult(PersonalPingJiaResult result) {
        listView.onRefreshComplete();
        if (result.data != null) {
            if (page_index == 1 || list == null){
                // Page 1, or the first reply with data, takes the reply's list itself; later pages append to that list.
                list = result.data;
                allPingJIaAdapter.setListBean(list);
            }else {
                list.addAll(result.data);
                allPingJIaAdapter.setListBean(list);
            }
        }else {
            // A reply without data drops to PULL_FROM_START, so pull-up stays off until
            // onPullDownToRefresh sets BOTH again.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(getActivity(),"没有获取到数据",Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index = 1;
        // Turns pull-up back on in case an empty reply switched it off.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getComment(userid,code,"",""+page_index,tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page_index ++;
        getPresenter().getComment(userid,code,"",""+page_index,tag);
    }
}
