/*
 * Lists the signed-in user's orders ten per page, with pull-down refresh and pull-up paging, and
 * opens an order detail screen on tap. onCreate reads the login name from PreferencesUtil,
 * requests page 1 through the presenter, and then builds the list, adapter and progress dialog in
 * initView. The presenter answers through getResult or showError, and both close the pull
 * indicator. getResult replaces or appends rows depending on currentPage. Each pull callback sets
 * currentPage and requests that page again.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.MyDingDanResult;
import com.torlelor.mymanor.tourism.adapter.MyDingDanAdapter;
import com.torlelor.mymanor.tourism.presenter.MyDingDanPresenr;
import com.torlelor.mymanor.tourism.view.DESUtils;
import com.torlelor.mymanor.tourism.view.MyDingDanView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(MyDingDanPresenr.class)
public class MyDingDanActivity extends BasePresentActivity<MyDingDanPresenr> implements PullToRefreshBase.OnRefreshListener2, MyDingDanView {


    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    private MyDingDanAdapter adapter;
    /**
     * Rows per page, sent as a string with each request.
     */
    private int pageSize = 10;
    /**
     * One-based page number. It is set to 1 on pull-down and incremented on pull-up, and getResult
     * reads it to choose between replacing and appending.
     */
    private int currentPage = 1;
    private PreferencesUtil preferencesUtil;
    private ProgressDialog dialog;
    /**
     * Sent empty with every request, together with settlementStatus; nothing on this screen
     * changes either value.
     */
    private String orderState = "";
    private String settlementStatus = "";
    private String tag = "MyDingDanActivity";
    private String userName;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    private List<MyDingDanResult.RowsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ding_dan);
        preferencesUtil = PreferencesUtil.getInstance(this);
        userName = preferencesUtil.getUserName();

        ButterKnife.inject(this);
        String ht = "pageSize=" + pageSize + "&currentPage=" + currentPage + "&loginName=" + userName;
        Log.i("code2的值", ht);
        code = DESUtils.jiaMi(ht, PASSWORD);
        Log.i("加密的值", code);

        // Sent before initView creates the adapter and dialog, and getResult uses both of them.
        getPresenter().getDingDanList(pageSize + "", currentPage + "", orderState, settlementStatus, userName, tag);
        initView();
    }

    /**
     * Key passed to DESUtils.jiaMi together with each query string.
     */
    private static String PASSWORD = "YOUR_KEY";
    private String code;

    private void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar_title.setText("我的订单");
        // BOTH enables pull-down and pull-up. getResult narrows the mode to PULL_FROM_START when a
        // page comes back empty, and pull-down restores BOTH.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter = new MyDingDanAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent();
                // the list view's header takes position 0
                intent.putExtra("ordersId", list.get(position - 1).ordersId + "");
                // The "" concatenation turns both values into strings whatever their field types.
                intent.putExtra("settlementStatus", list.get(position - 1).settlementStatus + "");
                intent.setClass(MyDingDanActivity.this, DingDanXiangQingActivity.class);
                startActivity(intent);
            }
        });

        // Only getResult dismisses this dialog. showError closes the pull indicator but leaves the
        // dialog up, and setCancelable lets the user dismiss it with back.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and consumes the event, so super never receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {
        // Only the pull indicator is closed; list and currentPage are left unchanged.
        listView.onRefreshComplete();
    }

    @Override
    public void getResult(MyDingDanResult result) {
        Log.i("走不走", "走");
        listView.onRefreshComplete();
        // result.rows must be non-null. An empty page ends paging by leaving only pull-down
        // enabled. For example, with 25 orders, pages 1 to 3 return 10, 10 and 5 rows, and page 4
        // returns none.
        if (result.rows.size() != 0) {
            Log.i("走不走", "走1");
            if (currentPage == 1) {
                // On page 1 the result's rows object replaces list, and later pages append to that
                // object.
                list = result.rows;
                adapter.setListBean(list);
            } else {
                list.addAll(result.rows);
                adapter.setListBean(list);
            }
        } else {
            Log.i("走不走", "走2");
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
        // The dialog is shown only once, in initView, so later responses find it already
        // dismissed.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        currentPage = 1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // Unlike onCreate's query string, this one also includes orderState and settlementStatus.
        // The presenter call below takes the plain parameters.
        String ht = "pageSize=" + pageSize + "&currentPage=" + currentPage + "&orderState=" + orderState + "&settlementStatus=" + settlementStatus + "&loginName=" + userName;
        code = DESUtils.jiaMi(ht, PASSWORD);
        getPresenter().getDingDanList(pageSize + "", currentPage + "", orderState, settlementStatus, userName, tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances before the request, so the first pull-up goes from page 1 to page 2.
        currentPage++;
        String ht = "pageSize=" + pageSize + "&currentPage=" + currentPage + "&orderState=" + orderState + "&settlementStatus=" + settlementStatus + "&loginName=" + userName;
        code = DESUtils.jiaMi(ht, PASSWORD);
        getPresenter().getDingDanList(pageSize + "", currentPage + "", orderState, settlementStatus, userName, tag);
    }
}
