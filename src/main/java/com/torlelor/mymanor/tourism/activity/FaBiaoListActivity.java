/*
 * Shows a paged list of entries that the presenter fetches for the stored user id, with pull-down
 * to reload and pull-up to load the next page. Each getHaoYouDongTai request is answered through
 * the getHaoYouDongTai callback, which replaces the list on page 1 and appends on later pages, so
 * page_index is the state shared between requests and replies. Tapping an entry opens a detail
 * screen chosen by the entry's flag, and a delete reply reloads from page 1. Leaving by toolbar or
 * back key first opens TourismMainActivity when the "tag" extra is "0".
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.tourism.adapter.DongTaiAdapter;
import com.torlelor.mymanor.tourism.presenter.HaoYouView;
import com.torlelor.mymanor.tourism.presenter.HaoyouPresent;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(HaoyouPresent.class)
public class FaBiaoListActivity extends BasePresentActivity<HaoyouPresent> implements HaoYouView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    /**
     * Null until the first successful reply; page-1 replies replace it with the response data and
     * later pages add to it, and the adapter gets it through setListBean.
     */
    private List<HaoYouDongTaiResult.DataBean> list;
    private DongTaiAdapter adapter;
    private LinearLayoutManager manager;
    private String userid;
    private PreferencesUtil preferencesUtil;
    /**
     * Passed as the last argument of every presenter call; unrelated to flag, which holds the
     * intent's "tag" extra.
     */
    private String tag = "FaBiaoListActivity";
    /**
     * Page number of the last request, starting at 1: pull-down and a successful delete reset it
     * to 1, pull-up raises it, and a failed later page lowers it again.
     */
    private int page_index = 1;
    private String page_size = "10";
    /**
     * "0" means leaving opens TourismMainActivity before finishing; any other value just finishes.
     */
    private String flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_biao_list);
        ButterKnife.inject(this);
        // The launching intent must carry a "tag" extra, since both exit paths call equals on
        // flag.
        flag = getIntent().getExtras().getString("tag");
        preferencesUtil = PreferencesUtil.getInstance(this);
        userid = preferencesUtil.getUserId();
        initView();
        // The first load asks for page 1, so its reply replaces the list rather than appending.
        getPresenter().getHaoYouDongTai(userid, "" + page_index, page_size, tag);
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v -> {

            if (flag.equals("0")) {
                Intent intent = new Intent();
                intent.setClass(this,TourismMainActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        });

        toolbar_title.setText("好友动态");
        manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        // list is still null here; the adapter receives the data later through setListBean.
        adapter = new DongTaiAdapter(this, list, 0);
        recyclerView.setLayoutManager(manager);
        // The list sits inside the pull-to-refresh scroll view, and turning off nested scrolling
        // leaves the scrolling to that outer view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new DongTaiAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (list != null) {

                    Intent intent = new Intent();
                    // Entries are routed by flag: "article" opens FaXianDetailActivity for a
                    // result with request code 1, and "activity" opens HuoDongDetailActivity with
                    // flag "3"; any other flag does nothing.
                    if (list.get(postion).flag.equals("article")) {
                        String ids = list.get(postion).ids;
                        intent.setClass(FaBiaoListActivity.this, FaXianDetailActivity.class);
                        intent.putExtra("ids", ids);
                        startActivityForResult(intent, 1);
                    }
                    if (list.get(postion).flag.equals("activity")) {
                        String ids = list.get(postion).ids;
                        Intent intent1 = new Intent(FaBiaoListActivity.this, HuoDongDetailActivity.class);
                        intent1.putExtra("ids", ids);
                        intent1.putExtra("flag", "3");
                        startActivity(intent1);
                    }

                }
            }

            @Override
            public void deletePhone(View view, int postion) {
                // Sends the entry's ids to the presenter; the list changes only when deleteAlbums
                // reports success.
                getPresenter().deleteAlbums(userid,list.get(postion).ids,tag);
            }
        });
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                page_index = 1;
                getPresenter().getHaoYouDongTai(userid, "" + page_index, page_size, tag);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Once page 1 has loaded, the page advances before the request is sent. The reply
                // then appends, because page_index is above 1.
                if (list != null) {
                    page_index++;
                }
                // Before the first load succeeds, list is null, so a pull-up sends page 1 again
                // instead of page 2.
                getPresenter().getHaoYouDongTai(userid, "" + page_index, page_size, tag);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void getDongTai(HaoYouDongTaiResult result) {
        // Follows the same rule as getHaoYouDongTai, replacing on page 1 and appending later, but
        // it does not end the pull animation, and it swaps in an item listener whose delete action
        // only shows a toast.
        if (result.status == 1) {
            if (page_index == 1) {
                Log.i("什么值", "" + page_index);
                list = result.data;
            } else {
                list.addAll(result.data);
                adapter.setListBean(list);
            }

            adapter.setItemClickListener(new DongTaiAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    if (list != null) {

                        Intent intent = new Intent();
                        if (list.get(postion).flag.equals("article")) {
                            String ids = list.get(postion).ids;
                            intent.setClass(FaBiaoListActivity.this, FaXianDetailActivity.class);
                            intent.putExtra("ids", ids);
                            startActivityForResult(intent, 1);
                        }
                        if (list.get(postion).flag.equals("activity")) {
                            String ids = list.get(postion).ids;
                            Intent intent1 = new Intent(FaBiaoListActivity.this, HuoDongDetailActivity.class);
                            intent1.putExtra("ids", ids);
                            intent1.putExtra("flag", "3");
                            startActivity(intent1);
                        }

                    }
                }

                @Override
                public void deletePhone(View view, int postion) {
                    Toast.makeText(FaBiaoListActivity.this, "删除图片", Toast.LENGTH_SHORT).show();

                }
            });

        }
    }

    @Override
    public void getHaoYouDongTai(HaoYouDongTaiResult result) {
        // Ends the pull animation first, so it stops whether or not the request succeeded.
        scrollView.onRefreshComplete();
        if (result.status == 1) {
            // Example: a pull-up from page 1 makes page_index 2, so up to page_size new entries
            // are appended and the whole list is handed to the adapter again.
            if (page_index == 1) {
                Log.i("什么值", "" + page_index);
                list = result.data;
                adapter.setListBean(list);

            } else {
                list.addAll(result.data);
                adapter.setListBean(list);
            }
        } else if (page_index > 1) {
            // Rolls a failed page back so the next pull-up asks for it again: a failed page 3
            // returns page_index to 2, and the next pull-up sends 3.
            page_index--;
        }
    }

    @Override
    public void getResult(PersonalResult result) {

    }

    @Override
    public void getFenSiResult(FenSiShuResult result) {

    }

    @Override
    public void deleteHaoyou(EmptyResult result) {

    }

    @Override
    public void getHaoyou(EmptyResult result) {

    }

    @Override
    public void addHaoyou(EmptyResult result) {

    }

    @Override
    public void deleteAlbums(EmptyResult result) {
        // On success it reloads from page 1 with both pull directions enabled, replacing the whole
        // list rather than removing the one entry.
        if (result.status == 1){
            Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
            scrollView.setMode(PullToRefreshBase.Mode.BOTH);
            page_index = 1;
            getPresenter().getHaoYouDongTai(userid, "" + page_index, page_size, tag);
        }else {
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Saves back flag "2" in preferences before leaving; the toolbar navigation path does
            // not set it.
            preferencesUtil.setBackFlag("2");
            if (flag.equals("0")) {
                Intent intent = new Intent();
                intent.setClass(this,TourismMainActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            // The back key is always consumed here, and both branches finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
