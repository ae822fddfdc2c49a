/*
 * Shows the goods of one booking order, fetched by order id and user id. onCreate reads both ids
 * from the intent, binds views, asks the YuDingDetailPresent for the details and sets up the
 * toolbar. The reply comes back in getResult, which shows the order number and puts the returned
 * goods into an adapter on the list. The other view callbacks have empty bodies.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.DingDanAddress;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaoMaResult;
import com.torlelor.mymanor.bean.YuDingDetailResult;
import com.torlelor.mymanor.tourism.adapter.YuDingDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.YuDingDetailPresent;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.YuDingDetailView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(YuDingDetailPresent.class)
public class YudingDetailActivity extends BasePresentActivity<YuDingDetailPresent> implements YuDingDetailView {


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    private String userid;
    private String orderid;
    private String tag= "YudingDetailActivity";
    @InjectView(R.id.dingdan_number)
    TextView dingdan_number;
    @InjectView(R.id.goods_listView)
    ALLlist goods_listView;
    private List<YuDingDetailResult.DataBean.GoodsBean> list;
    private YuDingDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuding_detail);
        // Both "userid" and "orderid" extras are expected here; they are logged and passed to the
        // presenter unchanged.
        Bundle bundle = getIntent().getExtras();
        userid = bundle.getString("userid");
        orderid = bundle.getString("orderid");
        Log.i("userid的值",userid);
        Log.i("orderid的值",orderid);
        // Binding happens before the request is sent, so the views exist by the time getResult
        // writes to them.
        butterknife.ButterKnife.inject(this);
        getPresenter().getYuDingDetail(orderid,userid,tag);
        initView();
    }

    private void initView() {

        // Tapping the toolbar's navigation icon closes the screen.
        toolbar.setNavigationOnClickListener((View view)->{
            finish();
        });

        toolbar_title.setText("订单详情");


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
    public void getResult(YuDingDetailResult result) {
        // Every reply makes the list non-focusable, whatever its status. Only status 1 replaces
        // list and the adapter; any other status leaves the previous content on screen.
        goods_listView.setFocusable(false);
        if (result.status==1){
            dingdan_number.setText("订单号："+result.data.order_no);
            list = result.data.goods;
            adapter = new YuDingDetailAdapter(YudingDetailActivity.this,list);

            goods_listView.setAdapter(adapter);


        }
    }

    @Override
    public void saoMa(SaoMaResult saoMaResult) {

    }

    @Override
    public void getAddress(DingDanAddress address) {

    }

    @Override
    public void shouHuo(EmptyResult result) {

    }
}
