/*
 * Shows the paged sign-up list for one activity, whose id arrives as the "id" intent extra.
 * onCreate requests page 1 from the presenter. initView then wires back navigation, hides the
 * right button and attaches BaoMingAdapter to the list in both-direction refresh mode. Pulling
 * down resets page to 1, and pulling up advances it, before each request. getResult replaces or
 * appends rows and shows the total count in the title. showError and non-success replies step page
 * back, so the next pull-up retries the same page.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.NewHuoDongBaoMingResult;
import com.torlelor.mymanor.tourism.adapter.BaoMingAdapter;
import com.torlelor.mymanor.tourism.presenter.HuoDongBaoMingPresent;
import com.torlelor.mymanor.tourism.view.HuoDongBaoMingView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * 活动报名列表
 */
@RequiresPresenter(HuoDongBaoMingPresent.class)
public class HuoDongBaomingActivity extends BasePresentActivity<HuoDongBaoMingPresent> implements PullToRefreshBase.OnRefreshListener2, HuoDongBaoMingView {


    private String tag = "HuoDongBaomingActivity";

    @InjectView(R.id.back_linearlayout)
    LinearLayout back_linearlayout;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;

    /**
     * The 1-based page is sent as a string; it moves before each request and rolls back on
     * failure, but never below 1.
     */
    int page = 1;
    private String id;
    /**
     * This list stays null until the first reply with rows. Later pages append into the same list
     * object.
     */
    private List<NewHuoDongBaoMingResult.DataBean.ActivityParBean> list;
    /**
     * Total count from the last status-1 reply, shown in the title; it is 0 until such a reply
     * arrives and keeps its old value after a failure.
     */
    private int number;
    private BaoMingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_baoming);
        ButterKnife.inject(this);
        id = getIntent().getStringExtra("id");
        getPresenter().huoDongBaoMingList(page + "", "", "", id, tag);

        initView();

    }

    private void initView() {

        back_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        right_button.setVisibility(View.GONE);
        // The adapter is built while list is still null; getResult later hands it the rows through
        // setListBean.
        adapter = new BaoMingAdapter(HuoDongBaomingActivity.this, list);
        listView.setAdapter(adapter);
        // BOTH enables pull-down refresh and pull-up paging; getResult narrows this to
        // PULL_FROM_START when a page comes back without rows.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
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
        // Undoes the increment made by onPullUpToRefresh, e.g. a failed request for page 3 leaves
        // page at 2; page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
        Toast.makeText(HuoDongBaomingActivity.this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getResult(NewHuoDongBaoMingResult result) {
        listView.onRefreshComplete();
        // Only status 1 counts as success; any other status rolls page back the way an error does,
        // but shows no toast.
        if (result.status == 1) {
            number = result.data.count;
            if (result.data.activityPar != null) {
                // Page 1, or any page while the list is still null, replaces the list, as on
                // pull-down. Any later page appends to it, and the adapter is handed the same
                // reference again.
                if (page == 1 || list == null) {
                    list = result.data.activityPar;
                    adapter.setListBean(list);
                } else {
                    list.addAll(result.data.activityPar);
                    adapter.setListBean(list);
                }
            } else {
                // An empty first page clears the rows already shown; an empty later page keeps
                // them and only turns off further pull-up.
                if (page == 1 && list != null) {
                    list.clear();
                    adapter.setListBean(list);
                }
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                Toast.makeText(HuoDongBaomingActivity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            }
        } else if (page > 1) {
            page = page - 1;
        }

        // Runs after every reply, e.g. a count of 12 gives 报名(12); after a failed reply the
        // previous count stays.
        toolbar_title.setText("报名" + "(" + number + ")");
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down restarts at page 1 and turns pull-up back on, in case an empty page had
        // switched it off.
        page = 1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().huoDongBaoMingList(page + "", "", "", id, tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // Advances first so the request asks for the next page; showError or a non-success reply
        // undoes this.
        page = page + 1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().huoDongBaoMingList(page + "", "", "", id, tag);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes page state "2" through preferencesUtil both when state is saved and when it is
        // restored.
        preferencesUtil.setPageState("2");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setPageState("2");
    }
}
