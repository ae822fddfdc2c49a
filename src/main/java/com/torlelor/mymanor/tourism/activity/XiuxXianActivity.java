/*
 * Shows a paged grid of items that open ScenicDetailActivity when tapped, in two modes: a default
 * list for the user's address and a keyword search from filter_edit, each with its own page
 * counter and list. Requests go through XiuXianPresent; default replies land in getResult and
 * search replies in findSscenids. On status 1, each handler sets isfinds to its mode, replaces or
 * appends its list, and sets loadfinish. The scroll listener waits for loadfinish before asking
 * for a next page, and item taps read whichever list isfinds names.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.NlTuiJiaResult;
import com.torlelor.mymanor.bean.XiuXianBean;
import com.torlelor.mymanor.tourism.adapter.XiuXianAdapter;
import com.torlelor.mymanor.tourism.presenter.XiuXianPresent;
import com.torlelor.mymanor.tourism.view.XiuXianView;
import com.torlelor.mymanor.widget.ClearEditText;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@RequiresPresenter(XiuXianPresent.class)
public class XiuxXianActivity extends BasePresentActivity<XiuXianPresent> implements PullToRefreshBase.OnRefreshListener2, XiuXianView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.filter_edit)
    ClearEditText filter_edit;
    @InjectView(R.id.listView)
    GridView listView;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.ivGif)
    GifImageView ivGif;

    //默认加载时的页数
    private int page_index_1 = 1;
    //关键字查询时的页数
    private int page_index_2 = 1;
    //第一次加载的数据
    private List<XiuXianBean.DataBean> list = new ArrayList<>();
    //关键字查询时显示的数据
    private List<XiuXianBean.DataBean> list_2 = new ArrayList<>();
    /**
     * One adapter serves both modes; setListBean swaps which list it shows.
     */
    private XiuXianAdapter adapter;
    private String tag = "XiuxXianActivity";
    //判断搜索还是默认加载
    private boolean isfinds = false;
    //分页查询的数据
    private String page_size = "6";
    //当前的地址
    private String location;
    //加载完成
    private boolean loadfinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiux_xian);
        butterknife.ButterKnife.inject(this);
        // The grid container starts hidden behind the loading view; the first reply of either kind
        // swaps them.
        linearLayout.setVisibility(View.GONE);
        relativeLayout_01.setVisibility(View.VISIBLE);
        // Scroll, search and refresh requests reuse this saved location, while the first request
        // below reads the address again.
        location = MyApplication.getUserAddress();
        // First default request: page 1 with page_size 6, answered through getResult.
        getPresenter().getSscenids(page_index_1 + "", page_size, MyApplication.getUserAddress(), "", "", tag);
        initView();

    }

    /**
     * Wires the toolbar back action, the clear icon, the search button, paging on scroll and item
     * taps.
     */
    private void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar_title.setText("农旅园区");
        // The adapter starts on the empty default list, so the grid stays blank until a reply
        // arrives.
        adapter = new XiuXianAdapter(this, list);
        listView.setAdapter(adapter);
        filter_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release counts as a tap on the clear icon when x lies between width minus
                // right padding minus the icon's width, and width minus right padding. Example:
                // width 400, padding 20 and icon 40 give 340 < x < 380. Such a tap leaves search
                // mode and shows the stored default list again, with no new request.
                if (filter_edit.mClearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
                    boolean touchable = event.getX() > (filter_edit.getWidth()
                            - filter_edit.getPaddingRight()
                            - filter_edit.mClearDrawable.getIntrinsicWidth())
                            && (event.getX() < ((filter_edit.getWidth() - filter_edit.getPaddingRight())));
                    if (touchable) {
                        isfinds = false;
                        page_index_2 = 1;
                        adapter.setListBean(list);
                    }
                }

                // Returning false leaves the event unconsumed, so the edit text still handles the
                // touch itself.
                return false;
            }
        });
        // Search starts again at page 1 and shows the loading view. isfinds becomes true only when
        // a successful search response arrives.
        relativeLayout.setOnClickListener(view -> {

            relativeLayout_01.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            page_index_2 = 1;
            ( getPresenter()).findSscenids(filter_edit.getText().toString(), page_index_2 + "", page_size, location, tag);
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Loads more when the last visible position is within 6 of the total. Example:
                // with a total of 12, last visible 6 gives 12 > 12, so no load; last visible 7
                // gives 13 > 12, so it loads. loadfinish starts false and is cleared here at once,
                // so nothing loads before the first successful reply and later scroll events send
                // no duplicate. A reply with another status leaves paging stopped.
                if ((listView.getLastVisiblePosition() + 6) > totalItemCount && totalItemCount > 0 && loadfinish) {
                    loadfinish = false;
                    if (isfinds) {
                        page_index_2++;
                        Log.i("分页数据", "page_index：：" + page_index_2);
                        getPresenter().findSscenids(filter_edit.getText().toString(), page_index_2 + "", page_size, location, tag);
                    } else {
                        page_index_1++;
                        Log.i("分页数据", "Page：：" + page_index_1);
                        getPresenter().getSscenids(page_index_1 + "", page_size, location, "", "", tag);
                    }
                }
            }

        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(XiuxXianActivity.this, ScenicDetailActivity.class);
                // Position indexes the list that isfinds marks as shown, since each reply handler
                // sets isfinds and hands its own list to the adapter together.
                if (isfinds) {
                    intent.putExtra("scenic_id",list_2.get(position).ids);
                    intent.putExtra("name",list_2.get(position).title);
                    intent.putExtra("lat", list_2.get(position).lat);
                    intent.putExtra("lng", list_2.get(position).lng);
                } else {
                    intent.putExtra("scenic_id",list.get(position).ids);
                    intent.putExtra("name",list.get(position).title);
                    intent.putExtra("lat", list.get(position).lat);
                    intent.putExtra("lng", list.get(position).lng);
                }

                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "3");
                intent.putExtra("time", "0");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getCategory(CategoryResult result) {

    }

    @Override
    public void isRecommend(NlTuiJiaResult result) {

    }

    @Override
    public void getResult(XiuXianBean xiuXianBeans) {
        // Runs before the status check, so even a failed first reply replaces the loading view
        // with the grid.
        if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout_01.setVisibility(View.GONE);
        }
        listView.setFocusable(false);
        if (xiuXianBeans.status == 1) {
            // A default list the grid is given switches back to default mode, even one arriving
            // after a search.
            isfinds = false;
            // Page 1 makes list the reply's own data list, which later default pages append to; a
            // higher page appends.
            if (page_index_1 == 1) {
                listView.setFocusable(false);
                list = new ArrayList<>();
                list = xiuXianBeans.data;
                adapter.setListBean(list);
            } else {
                list.addAll(xiuXianBeans.data);
                adapter.setListBean(list);
            }
            // Re-arms the scroll listener only after a successful page.
            loadfinish = true;
        }
    }

    @Override
    public void findSscenids(XiuXianBean xiuXianBeans) {
        if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout_01.setVisibility(View.GONE);
        }
        if (xiuXianBeans.status == 1) {
            // Set only with the search list the grid is given, so taps read the shown list.
            isfinds = true;
            // Same replace-or-append rule as the default list, applied to list_2 with
            // page_index_2.
            if (page_index_2 == 1) {
                listView.setFocusable(false);
                list_2 = new ArrayList<>();
                list_2 = xiuXianBeans.data;
                adapter.setListBean(list_2);
            } else {
                list_2.addAll(xiuXianBeans.data);
                adapter.setListBean(list_2);
            }
            loadfinish = true;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Restarts whichever mode is active at page 1; unlike the scroll path, these refresh
        // requests pass an empty page size.
        if (isfinds) {
            page_index_2 = 1;
            ( getPresenter()).findSscenids(filter_edit.getText().toString(),
                    page_index_2 + "", "", location, tag);
        } else {
            page_index_1 = 1;
            getPresenter().getSscenids(page_index_1 + "", "",
                    location, "", "", tag);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances the active mode's counter before requesting, as the scroll listener does, but
        // without checking or clearing loadfinish.
        if (isfinds) {
            page_index_2++;
            getPresenter().findSscenids(filter_edit.getText().toString(),
                    page_index_2 + "", "", location, tag);
        } else {
            page_index_1++;
            getPresenter().getSscenids(page_index_1 + "", "",
                    location, "", "", tag);
        }
    }
}
