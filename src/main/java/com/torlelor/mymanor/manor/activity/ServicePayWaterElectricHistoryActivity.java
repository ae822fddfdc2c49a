/*
 * Shows the user's water and electricity payment history in a pull-to-refresh list and opens an
 * entry's detail when it is tapped. onCreate reads an id from preferences and a code from the
 * launching intent, builds the list, then asks the presenter for the history. A pull-down repeats
 * the same request. The presenter answers through getResult or showError, and both end the refresh
 * animation before they update the list or show a toast.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.PayWaterElectricHistoryResult;
import com.torlelor.mymanor.manor.adapter.ServicePayWaterElectricHistoryAdapter;
import com.torlelor.mymanor.manor.presenter.PayWaterElectricHistoryPresenter;
import com.torlelor.mymanor.manor.view.PayWaterElectricHistoryView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费历史列表
 */

@RequiresPresenter(PayWaterElectricHistoryPresenter.class)
public class ServicePayWaterElectricHistoryActivity extends BasePresentActivity<PayWaterElectricHistoryPresenter> implements PullToRefreshBase.OnRefreshListener2,PayWaterElectricHistoryView {
    @InjectView(R.id.paywaterelectric_history_xheader)
    XHeader paywaterelectric_history_xheader;
    @InjectView(R.id.paywaterelectric_history_listview)
    PullToRefreshListView paywaterelectric_history_listview;
    private ServicePayWaterElectricHistoryAdapter adapter;

    /**
     * Rows shown in the list. getResult replaces it with the latest data, so item clicks index the
     * same list the adapter holds.
     */
    private List<PayWaterElectricHistoryResult.DataBean> dataBeen = new ArrayList<>();
    private PreferencesUtil preferencesUtil;
    private String dapengId;
    /**
     * Taken from the "code" extra of the launching intent. It is sent with every history request,
     * given to the adapter and passed on to the detail screen.
     */
    private String code;//编号

    /**
     * TAG
     */
    private String tag = ServicePayWaterElectricHistoryActivity.class.getName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_paywaterelectric_history);
        // Must follow setContentView so the views exist to be bound, and must come before
        // initView, which uses the bound fields.
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        dapengId = preferencesUtil.getDapengId();
        code = getIntent().getStringExtra("code");
        initView();
        // Runs after initView so the adapter already exists when a result is applied.
        getPresenter().viewAllHistoryFeiyong(dapengId,code,tag);
    }

    private void initView() {
        paywaterelectric_history_xheader.setTitle("缴费历史记录");
        paywaterelectric_history_xheader.setLeftAsBack(R.drawable.back);
        adapter = new ServicePayWaterElectricHistoryAdapter(this,dataBeen,code);
        paywaterelectric_history_listview.setAdapter(adapter);

        // Only pull-down refresh is enabled, which is why onPullUpToRefresh does nothing.
        paywaterelectric_history_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        paywaterelectric_history_listview.setOnRefreshListener(this);
        paywaterelectric_history_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(ServicePayWaterElectricHistoryActivity.this,PayWaterElectricHistoryDetailActivity.class);
                intent.putExtra("code",code);
                // The list's refresh header takes position 0, so rows start at 1. Tapping the
                // first row gives position 1, which reads dataBeen index 0.
                intent.putExtra("feiyongid",dataBeen.get(position-1).sid);
                startActivityForResult(intent,1);
            }
        });
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {
        // Stops the refresh spinner so a failed request does not leave the list stuck refreshing.
        paywaterelectric_history_listview.onRefreshComplete();
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getPresenter().viewAllHistoryFeiyong(dapengId,code,tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void getResult(PayWaterElectricHistoryResult payWaterElectricHistoryResult) {
        paywaterelectric_history_listview.onRefreshComplete();
        // Status 1 marks success. Any other status shows the server's msg and leaves the previous
        // rows in place.
        if (payWaterElectricHistoryResult.status == 1){
            dataBeen = payWaterElectricHistoryResult.data;
            adapter.setDataBeen(payWaterElectricHistoryResult.data);
        }else {
            Toast.makeText(this,""+payWaterElectricHistoryResult.msg,Toast.LENGTH_SHORT).show();
        }
    }

}
