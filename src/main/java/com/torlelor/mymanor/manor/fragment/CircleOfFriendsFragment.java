/*
 * Shows the user's friend-circle posts as a paged list inside a pull-to-refresh scroll view, with
 * a floating button to write a new post and item taps that open a post's detail. createView reads
 * the user id from PreferencesUtil, wires the views and loads page 1 through the presenter. The
 * presenter answers with getResult or showError: page 1 replaces the list, later pages append, and
 * a failure steps page back. A result code of 10 from either started screen reloads from page 1.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.FriendCricleResult;
import com.torlelor.mymanor.manor.activity.CircleofFriendsDetailActivity;
import com.torlelor.mymanor.manor.activity.CreateFriendCircleActivity;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.manor.adapter.FriendCircleListAdapter;
import com.torlelor.mymanor.manor.presenter.CircleOfFriendsPresenter;
import com.torlelor.mymanor.manor.view.CircleOfFriendsView;
import com.torlelor.mymanor.widget.MyListView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(value = CircleOfFriendsPresenter.class)
public class CircleOfFriendsFragment extends BasePresentFragment<CircleOfFriendsPresenter> implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2,CircleOfFriendsView{

    private String tag = CircleOfFriendsFragment.class.getName();
    /**
     * One shared instance is kept in this static field until it is destroyed, so every caller gets
     * the same fragment and its list state.
     */
    public static CircleOfFriendsFragment friendsFragment;
    private FriendCircleListAdapter adapter;
    private List<FriendCricleResult.DataBean> dataBeen;
    private int page = 1;
    private String userId;
    public PreferencesUtil preferencesUtil;

    @InjectView(R.id.friendcircle_listview)
    MyListView friendcircle_listview;
    @InjectView(R.id.friendcircle_scrollview)
    PullToRefreshScrollView friendcircle_scrollview;
    @InjectView(R.id.fab_createnewfriendcricle)
    FloatingActionButton fab_createnewfriendcricle;
    @InjectView(R.id.tiaozhuan)
    Button tiaozhuan;

    /**
     * Creates a new instance only when none is stored, which happens at first use or after the
     * stored one was destroyed.
     */
    public static Fragment getCircleOfFriendsFragment(){
        if(friendsFragment==null){
            friendsFragment = new CircleOfFriendsFragment();
        }
        return friendsFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circleodfriends, null);
        ButterKnife.inject(this, view);
        // The user id is read once per view creation and is reused for every list request and
        // detail launch.
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        userId = preferencesUtil.getUserId();
        initView();
        initData();
        // The first load always asks for page 1 and resets the page field to match.
        page = 1;
        getPresenter().getiendCircleList(userId, "" + 1, tag);
        return view;
    }

    /*初始化一些控件和数据*/
    private void initView() {

        tiaozhuan.setOnClickListener(this);
        // This launch and the detail launch both use request code 1, so onActivityResult reacts
        // only to the result code.
        fab_createnewfriendcricle.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), CreateFriendCircleActivity.class);
            startActivityForResult(intent, 1);
        });
        // BOTH enables pull-down reload and pull-up paging on the scroll view, and an empty page
        // later narrows it to PULL_FROM_START.
        friendcircle_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        friendcircle_scrollview.setOnRefreshListener(this);

        adapter = new FriendCircleListAdapter(getActivity(), dataBeen);
        friendcircle_listview.setAdapter(adapter);
        friendcircle_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped position indexes dataBeen directly, and an entry whose sid is null
                // does nothing on tap.
                if (dataBeen.get(position).sid == null) {

                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CircleofFriendsDetailActivity.class);
                    intent.putExtra("friendcircleid", dataBeen.get(position).sid);
                    intent.putExtra("yonghuid", userId);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /*回调调用*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 is treated as a successful send: it shows a toast and reloads the first
        // page.
        if (resultCode == 10) {
            Toast.makeText(getActivity(), "发送成功", Toast.LENGTH_SHORT).show();
            page = 1;
            getPresenter().getiendCircleList(userId, "" + 1, tag);
        }
    }

/**
 * 获取结果*/
    @Override
    public void getResult(FriendCricleResult result) {
        Log.i("状态码",result.status+(String) result.msg);

        friendcircle_scrollview.onRefreshComplete();
        // Status 1 with a non-empty list fills the adapter. With an empty or null list it shows a
        // no-more-data toast and disables pull-up.
        if (result.status == 1) {
            if (result.data != null) {
                if(result.data.size()>0){
                    // Page 1 replaces the list. Later pages append to dataBeen and pass the whole
                    // merged list back to the adapter.
                    if (page == 1) {
                        dataBeen = result.data;
                        adapter.setDataBean(dataBeen);
                    } else {
                        dataBeen.addAll(result.data);
                        adapter.setDataBean(dataBeen);
                    }
                }else{
                    Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                    friendcircle_scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            } else {
                Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                friendcircle_scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

        } else {
            // Failure undoes the increment from onPullUpToRefresh. For example, a failed page 3
            // leaves page at 2, so the next pull-up retries page 3.
            if (page > 1) {
                page = page - 1;
            }
            Toast.makeText(getActivity(),""+result.msg,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        // Re-enables pull-up in case an earlier empty page turned it off.
        friendcircle_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getiendCircleList(userId, "" + page, tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances before requesting, and getResult or showError roll the counter back on failure.
        page = page + 1;
        getPresenter().getiendCircleList(userId, "" + page, tag);
    }
    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only while it still points to this instance, so
        // getCircleOfFriendsFragment builds a fresh fragment next time.
        if (friendsFragment == this) {
            friendsFragment = null;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {
        // Stops the refresh indicator and rolls the page back the same way a failed getResult
        // does.
        friendcircle_scrollview.onRefreshComplete();
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void dismissProgress() {

    }
    /**
     * 点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Only the tiaozhuan button registers this listener, so its id is the only case handled.
        switch (view.getId()) {
            case R.id.tiaozhuan:
                Intent intent = new Intent(getActivity(), ManorActivity.class);
                intent.putExtra("yonghuid", " 79d33cb09ed1460b8746bfd4131e910a");
                startActivity(intent);
                break;
        }
    }
}
