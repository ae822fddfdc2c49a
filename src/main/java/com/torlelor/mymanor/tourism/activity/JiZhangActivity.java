/*
 * Lists the bill records of one scenic spot page by page in a pull-to-refresh RecyclerView; the
 * spot comes from the scenic_id extra. Pulling down resets page_index to 1 and pulling up
 * increments it, and either gesture asks JiZhangPresent for that page. The answer returns through
 * getResult or showError, which use page_index to decide whether a refresh or a load-more is
 * finishing. When page 1 comes back empty or with a non-1 status, the list container is hidden and
 * a centred popup offers to create a record. Creating a record opens JiZhangQuerActivity with
 * request code 1024, and a 1024 result reloads from page 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.JiZhangResult;
import com.torlelor.mymanor.tourism.adapter.JiZhangAdapter;
import com.torlelor.mymanor.tourism.presenter.JiZhangPresent;
import com.torlelor.mymanor.tourism.view.JiZhangView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(JiZhangPresent.class)
public class JiZhangActivity extends BasePresentActivity<JiZhangPresent> implements JiZhangAdapter.MyItemClickListener, JiZhangView {

    private String tag = "JiZhangActivity";
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @InjectView(R.id.listView)
    RecyclerView listView;

    @InjectView(R.id.xinjian)
    TextView xinjian;

    /**
     * Page number of the request in flight, starting at 1. It also tells getResult and showError
     * whether a refresh (1) or a load-more (above 1) is finishing.
     */
    private int page_index = 1;

    private JiZhangAdapter adapter;

    /**
     * Backing data for both the adapter and onItemClick. It is replaced by the server's list on
     * page 1 and appended to on later pages, and each change is followed by adapter.setList so the
     * adapter and onItemClick see the same rows.
     */
    private List<JiZhangResult.DataBean.ListBean> list = new ArrayList<>();
    private String scenic_id;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_zhang);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        // Requires extras containing scenic_id. The id goes with every page request and is passed
        // on to JiZhangQuerActivity.
        scenic_id = bundle.getString("scenic_id");
        initView();
    }

    private void initView() {
        toolbar_title.setText("商品记账");
        toolbar.setNavigationOnClickListener(v -> finish());
        xinjian.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("scenic_id", scenic_id);
            intent.setClass(JiZhangActivity.this,JiZhangQuerActivity.class);
            startActivityForResult(intent,1024);
        });
        listView.setLayoutManager(new LinearLayoutManager(JiZhangActivity.this));
        adapter = new JiZhangAdapter(JiZhangActivity.this, list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(JiZhangActivity.this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // For example, after pages 1 to 3 are loaded, a pull-down requests page 1 again
                // and getResult replaces the list.
                page_index = 1;
                getPresenter().getZhangDan(page_index + "", scenic_id, tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. showError rolls it back on failure so the next
                // pull-up retries the same page: 2, then 3 fails, then back to 2.
                page_index = page_index + 1;
                getPresenter().getZhangDan(page_index + "", scenic_id, tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Triggers the refresh listener once, so page 1 loads when the screen opens without a
        // manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {
        // Ends only the animation matching the failed request. A failed load-more also undoes the
        // page increment.
        if (page_index == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            page_index = page_index - 1;
        }
    }

    @Override
    public void getResult(JiZhangResult result) {
        if (result.status == 1) {
            if (result.data != null) {
                // Page 1 replaces the whole list and re-enables load-more, which an earlier
                // end-of-data may have switched off.
                if (page_index == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                    listView.setFocusable(false);
                    list = new ArrayList<>();
                    list = result.data.list;
                    adapter.setList(list);
                } else {
                    refreshLayout.finishLoadMore();
                    // Later pages are appended, so existing rows keep their positions for
                    // onItemClick.
                    list.addAll(result.data.list);
                    adapter.setList(list);
                }
            } else {
                // Page 1 with no data block: linearLayout is hidden and the create-record popup is
                // shown instead of an empty list.
                if (page_index == 1) {
                    refreshLayout.finishRefresh();
                    linearLayout.setVisibility(View.GONE);
                    initPopupWindow();
                } else {
                    // A later page with no data turns load-more off and marks it finished with no
                    // more data; only a refresh on page 1 turns it back on.
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    Toast.makeText(JiZhangActivity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // A status other than 1 takes the same two branches as a missing data block.
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                linearLayout.setVisibility(View.GONE);
                initPopupWindow();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
                Toast.makeText(JiZhangActivity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Builds a new PopupWindow on each call. The popup is focusable and outside touches are not
     * allowed to close it. It is centred on the decor view, and the activity window is dimmed to
     * half opacity while it is shown.
     */
    private void initPopupWindow() {
        View popupWindowView = getLayoutInflater().inflate(R.layout.jizhang_pop, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow.setOutsideTouchable(false);
        // restore the dimmed background once the popup closes
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves the touch unconsumed, so the popup's child views, such as
                // the text link below, still receive their clicks.
                return false;
            }
        });
        TextView text = (TextView) popupWindowView.findViewById(R.id.text);
        // Opens the same create screen as xinjian with the same request code 1024, then dismisses
        // the popup.
        text.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("scenic_id", scenic_id);
            intent.setClass(JiZhangActivity.this,JiZhangQuerActivity.class);
            startActivityForResult(intent,1024);
            popupWindow.dismiss();
        });
    }

    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }

    /**
     * Changes the alpha of the whole activity window: 0.5f while the popup is open and 1 after it
     * closes.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("money",""+list.get(position).money);
        intent.putExtra("typeNo","1");
        intent.putExtra("coin",list.get(position).coin);
        intent.putExtra("time",list.get(position).insert_time);
        intent.putExtra("record",list.get(position).goodsName);
        intent.putExtra("count_spec",list.get(position).count_spec);
        intent.setClass(JiZhangActivity.this,BillDateilsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a child that returns result code 1024 causes a reload, which runs through the
        // refresh listener and starts again from page 1.
        if (requestCode==1024&&resultCode==1024){
            refreshLayout.autoRefresh();
        }
    }
}
