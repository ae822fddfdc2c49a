/*
 * Shows the product lines of one order in a ListView. onCreate reads the "ordersId" and
 * "settlementStatus" extras and asks the DingDanXiangQingPresent presenter for the data. The
 * result arrives through getResult, which builds the adapter; settlementStatus is only passed on
 * to that adapter.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.DianDanXiangQingResult;
import com.torlelor.mymanor.tourism.adapter.DingDanXiangQingAdapter;
import com.torlelor.mymanor.tourism.presenter.DingDanXiangQingPresent;
import com.torlelor.mymanor.tourism.view.DiangDanXiangQingView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(DingDanXiangQingPresent.class)
public class DingDanXiangQingActivity extends BasePresentActivity<DingDanXiangQingPresent> implements DiangDanXiangQingView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.listView)
    ListView listView;

    private  String ordersId;
    private  String settlementStatus;
    private String tag = "DingDanXiangQingActivity";
    private DingDanXiangQingAdapter adapter;
    private List<DianDanXiangQingResult.ListProductBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_xiang_qing);
        // Views must be injected before initView and before the request, since both initView and
        // getResult use them.
        ButterKnife.inject(this);
        Bundle extras = getIntent().getExtras();
        ordersId = extras.getString("ordersId");
        settlementStatus = extras.getString("settlementStatus");
        initView();
        // The request is made once per onCreate; nothing else in this screen reloads it.
        getPresenter().myDingDanXiangQing(ordersId,tag);
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar_title.setText("订单详情");
    }

    @Override
    public void getResult(DianDanXiangQingResult dianDanXiangQingResult) {
        list = dianDanXiangQingResult.listProduct;
        // A new adapter is built on each result, replacing any earlier one rather than updating
        // it.
        adapter = new DingDanXiangQingAdapter(DingDanXiangQingActivity.this,list,settlementStatus);
        listView.setAdapter(adapter);
    }

    /**
     * Left empty, so this screen shows no progress or error feedback for the request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }
}
