/*
 * Shows the user's amount and a paged list, with pull-to-refresh loading 10 rows per page.
 * onCreate reads the user id through PreferencesUtil and calls getPersonal. getResult shows the
 * amount and then requests page page_index, and mingXi either replaces or appends the rows.
 * Pull-down resets to page 1 and pull-up moves to the next page. Leaving by the toolbar arrow or
 * the back key returns the shown amount text to the caller with result code 12.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.QianBaoResult;
import com.torlelor.mymanor.tourism.adapter.MyQianBaoAdapter;
import com.torlelor.mymanor.tourism.presenter.QianBaoPresent;
import com.torlelor.mymanor.tourism.view.QianBaoView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(QianBaoPresent.class)
public class QianBaoActivity extends BasePresentActivity<QianBaoPresent> implements PullToRefreshBase.OnRefreshListener2, QianBaoView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    @InjectView(R.id.recharge)
    Button btnRecharge;
    @InjectView(R.id.withdraw)
    Button btnWithdraw;
    @InjectView(R.id.yuer_textview) //余额
    TextView yuer_textview;
    private String userid;  //用户编号

    /**
     * This class's own instance, set in onCreate after initView; userid is read from it once.
     */
    private PreferencesUtil preferencesUtil;
    private String tag = QianBaoActivity.class.getSimpleName();
    /**
     * The page for the next getQianbao call: it starts at 1, goes back to 1 on pull-down and on
     * result code 3 from request 10, and rises by one on each pull-up.
     */
    private int page_index = 1;
    /**
     * Null until the first page with status 2 arrives; the adapter is constructed while it is
     * still null.
     */
    private List<QianBaoResult.DataBean> list;
    private MyQianBaoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qian_bao);
        ButterKnife.inject(this);

        initView();

        //获取用户uerId
        preferencesUtil = PreferencesUtil.getInstance(this);
        userid = preferencesUtil.getUserId();

        //获取用户余额
        getPresenter().getPersonal(userid, tag);

    }

    private void initView() {
        toolbar.setNavigationOnClickListener((view -> {
            //返回按钮的点击
            backDispose();
        }));
        toolbar_title.setText("钱包");

        //充值按钮的点击
        btnRecharge.setOnClickListener((view) -> {
            Intent intent = new Intent();
            intent.setClass(this, YEChongZhiActivity.class);
            // Request code 10 is the one matched in onActivityResult.
            startActivityForResult(intent, 10);
        });

        //提现按钮点击
        btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("开发中...");
            }
        });


        // BOTH allows pull-down and pull-up; mingXi narrows it to pull-down only when a page does
        // not have status 2, and onPullDownToRefresh restores it.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter = new MyQianBaoAdapter(this, list);
        listView.setAdapter(adapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 for request 10 refreshes: page_index returns to 1 and the amount is
        // fetched again, and getResult, when it runs, requests page 1.
        if (requestCode == 10 && resultCode == 3) {
            page_index = 1;
            //获取用户余额
            getPresenter().getPersonal(userid, tag);
        }
    }

    @Override
    public void getResult(PersonalResult personalResult) {
        if (personalResult.status == 1) {
            yuer_textview.setText(personalResult.data.amount + "");
        }
        // Runs whatever the status, so the list still loads when the amount request fails; the
        // page size is always "10" and the second argument an empty string.
        getPresenter().getQianbao(userid, "", page_index + "", "10", tag);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed so the amount text goes back to the caller instead of the
        // default finish with no result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDispose();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void mingXi(QianBaoResult qianBaoResult) {
        listView.onRefreshComplete();
        if (qianBaoResult.status == 2) {
            // Example: page 1 returns 10 rows, which replace list; a pull-up asks for page 2 and
            // its rows are appended, giving 20. The list == null check makes the first status-2
            // page replace even if page_index is past 1.
            if (page_index == 1 || list == null) {
                list = qianBaoResult.data;
                adapter.setListBean(list);
            } else {
                list.addAll(qianBaoResult.data);
                adapter.setListBean(list);
            }
        } else {
            // Any other status turns off pull-up and shows a toast; page_index keeps its raised
            // value until the next pull-down resets it.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index = 1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getQianbao(userid, "", page_index + "", "10", tag);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page_index++;
        getPresenter().getQianbao(userid, "", page_index + "", "10", tag);

    }

    //左上角返回按钮 or 返回键事件处理
    private void backDispose() {
        Intent data = new Intent();
        // The TextView's trimmed text, not a number, is returned under "amount"; before getResult
        // has set it, this is whatever the layout shows.
        data.putExtra("amount", yuer_textview.getText().toString().trim());
        setResult(QIANBAO_RESULT_CODE, data);
        finish();
    }

    public static final int QIANBAO_RESULT_CODE = 12;

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showError(String s) {
        // Errors still end the refresh animation, so the list does not stay in its loading state.
        listView.onRefreshComplete();
    }

    @Override
    public void showProgress() {
    }

}
