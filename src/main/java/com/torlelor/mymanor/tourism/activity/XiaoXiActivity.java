/*
 * Shows a paged, pull-to-refresh message list for the user id kept in PreferencesUtil. The first
 * load and every pull-down request page 1, which replaces the list; each pull-up raises page_index
 * and appends the next page. Replies return through getResult, the XiaoXiView callback. It first
 * stops the refresh animation, and when status is not 1 it allows only pull-down until a pull-down
 * restores both directions.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.XiaoxiResult;
import com.torlelor.mymanor.tourism.adapter.XiaoXiAdapter;
import com.torlelor.mymanor.tourism.presenter.XiaoxiPresent;
import com.torlelor.mymanor.tourism.view.XiaoXiView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(XiaoxiPresent.class)
public class XiaoXiActivity extends BasePresentActivity<XiaoxiPresent> implements PullToRefreshBase.OnRefreshListener2, XiaoXiView {


    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    private PreferencesUtil preferencesUtil;
    private String user_id;
    /**
     * Sent as a string; getResult uses it to choose between replacing (page 1) and appending (any
     * later page).
     */
    private int page_index = 1;
    private String tag = "XiaoXiActivity";
    private List<XiaoxiResult.DataBean> list;
    private XiaoXiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_xi);
        butterknife.ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        // initView runs before the first request so that the adapter and the refresh listener
        // exist when a reply arrives.
        initView();
        getPresenter().getXiaoXia(user_id, "0", page_index + "", tag);
    }

    private void initView() {
        left_back.setOnClickListener(view -> finish());
        toolbar_title.setText("消息");
        right_guanbi.setVisibility(View.GONE);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        // list is still null here; real rows reach the adapter only through setListBean in
        // getResult.
        adapter = new XiaoXiAdapter(this, list);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and consumes the key; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getResult(XiaoxiResult result) {
        listView.onRefreshComplete();
        if (result.status == 1) {
            if (page_index == 1) {
                list = result.data;
                adapter.setListBean(list);
            } else {
                list.addAll(result.data);
                adapter.setListBean(list);

            }
        } else {
            // Example: page 3 fails, so page_index stays 3 and only pull-down is possible; that
            // pull-down resets it to 1 and restores BOTH.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {
        // An error only stops the refresh indicator; page_index keeps any value already raised by
        // a pull-up.
        listView.onRefreshComplete();
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index = 1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getXiaoXia(user_id, "0", page_index + "", tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page_index++;
        getPresenter().getXiaoXia(user_id, "0", page_index + "", tag);
    }
}
