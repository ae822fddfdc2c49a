/*
 * Shows the service tab: a pull-to-refresh scroll view holding a goods list, plus eight tappable
 * entries that each start another screen for a result. createView inflates the layout and has
 * ButterKnife bind the annotated fields. initView then sets up the refresh listener and the list
 * adapter, and the ServicePresenter is asked for the goods list; pulling down asks again. The
 * presenter answers through the ServiceView callbacks getResult or showError, and each of them
 * ends the refresh animation before updating the list or showing a toast. One instance is kept in
 * a static field and handed out by getServiceFragmentInstance.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.GetGoodsListResult;
import com.torlelor.mymanor.manor.activity.AppHuoDongActivity;
import com.torlelor.mymanor.manor.activity.CreateNewGoodsActivity;
import com.torlelor.mymanor.manor.activity.CreateNewHuoDongActivity;
import com.torlelor.mymanor.manor.activity.CreateNewRepairActivity;
import com.torlelor.mymanor.manor.activity.GoodsDetailActivity;
import com.torlelor.mymanor.manor.activity.ServicePayWaterElectricActivity;
import com.torlelor.mymanor.manor.activity.ServiceToolSellActivity;
import com.torlelor.mymanor.manor.activity.ServiceTrusteeshipActivity;
import com.torlelor.mymanor.manor.adapter.ServiceGoodsListAdapter;
import com.torlelor.mymanor.manor.presenter.ServicePresenter;
import com.torlelor.mymanor.manor.view.ServiceView;
import com.torlelor.mymanor.widget.MyListView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ServicePresenter.class)
public class ServiceFragment extends BasePresentFragment<ServicePresenter> implements  PullToRefreshBase.OnRefreshListener2,ServiceView {

    /**
     * Cleared only by ManorActivity's onDestroy; until then every later call returns the same
     * fragment object.
     */
    public static ServiceFragment serviceFragment = null;

    /**
     * These view fields are filled by the generated injector during createView; they are null
     * before that and again after reset.
     */
    @InjectView(R.id.service_scrollview)
    PullToRefreshScrollView service_scrollview;

    @InjectView(R.id.service_goodslist)
    MyListView service_goodslist;

    @InjectView(R.id.service_sell_tool)
    RelativeLayout service_sell_tool;

    @InjectView(R.id.service_trusteeship)
    RelativeLayout service_trusteeship;

    @InjectView(R.id.service_paywaterelectric)
    RelativeLayout service_paywaterelectric;

    @InjectView(R.id.service_repair)
    RelativeLayout service_repair;

    @InjectView(R.id.pingtai_activity)
    RelativeLayout pingtai_activity;

    @InjectView(R.id.geren_activity)
    RelativeLayout geren_activity;

    @InjectView(R.id.create_myactivity)
    ImageView create_myactivity;

    @InjectView(R.id.create_mygoods)
    ImageView create_mygoods;

    /**
     * Passed with every goods-list request to the presenter; its value is the class's fully
     * qualified name.
     */
    private String tag = ServiceFragment.class.getName();
    private ServiceGoodsListAdapter adapter;

    /**
     * Read by the item-click handler to find the tapped row; getResult replaces it with the list
     * received from the presenter.
     */
    private List<GetGoodsListResult.DataBean> dataBeen = new ArrayList<>();

    /**
     * Creates the fragment on the first call and returns that same object while the static field
     * stays non-null.
     */
    public static Fragment getServiceFragmentInstance(){
        if(serviceFragment == null){
            serviceFragment = new ServiceFragment();
        }
        return serviceFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_service,null);
        // Binding must happen before initView, which dereferences the injected fields; calling
        // initView first would hit null views.
        ButterKnife.inject(this,v);

        initView();
        // The first load starts as soon as the view is built, and the answer comes back through
        // getResult or showError.
        getPresenter().getGoodsList(tag);
        return v;
    }

    private void initView() {
        // PULL_FROM_START enables only the pull-down gesture, so onPullDownToRefresh is the
        // refresh callback that fires.
        service_scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        service_scrollview.setOnRefreshListener(this);

        adapter = new ServiceGoodsListAdapter(getActivity(),dataBeen);
        service_goodslist.setAdapter(adapter);
        // The lambda reads the dataBeen field at click time, so after getResult swaps lists,
        // positions index into the current list; tapping row 2 sends that row's sid under the
        // extra "shangpinid".
        service_goodslist.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("shangpinid",dataBeen.get(position).sid);
            startActivityForResult(intent,2);
        });
    }


    /**
     * The ids listed here match the eight views that the injector gives click listeners.
     */
    @OnClick({R.id.service_paywaterelectric, R.id.service_repair,R.id.geren_activity,R.id.pingtai_activity,R.id.create_myactivity,R.id.create_mygoods,
    R.id.service_sell_tool,R.id.service_trusteeship})
    public void ButterKnifeClick(View v){
        Intent intent = new Intent();
        // Each case starts its screen with its own request code, 1 to 8 in case order. The two
        // AppHuoDongActivity entries are told apart by the state extra, "0" or "1".
        switch (v.getId()){
            case R.id.service_sell_tool:
                intent.setClass(getActivity(), ServiceToolSellActivity.class);
                startActivityForResult(intent,1);
                break;
            case R.id.service_trusteeship:
                intent.setClass(getActivity(), ServiceTrusteeshipActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.service_paywaterelectric:
                intent.setClass(getActivity(), ServicePayWaterElectricActivity.class);
                startActivityForResult(intent, 3);
                break;
            case R.id.service_repair:
                intent.setClass(getActivity(), CreateNewRepairActivity.class);
                startActivityForResult(intent, 4);
                break;
            case R.id.pingtai_activity:
                intent.setClass(getActivity(), AppHuoDongActivity.class);
                intent.putExtra("state","0");
                startActivityForResult(intent,5);
                break;
            case R.id.geren_activity:
                intent.setClass(getActivity(), AppHuoDongActivity.class);
                intent.putExtra("state","1");
                startActivityForResult(intent,6);
                break;
            case R.id.create_myactivity:
                intent.setClass(getActivity(),CreateNewHuoDongActivity.class);
                intent.putExtra("state","1");
                startActivityForResult(intent,7);
                break;
            case R.id.create_mygoods:
                intent.setClass(getActivity(),CreateNewGoodsActivity.class);
                startActivityForResult(intent,8);
                break;

        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getResult(GetGoodsListResult getGoodsListResult) {
        // The refresh indicator is stopped before the status check, so it also stops when the
        // request reports failure.
        service_scrollview.onRefreshComplete();
        // Status 1 is the success case; any other value shows the response's msg, and
        // concatenating "" makes a null msg display as the text null instead of passing null.
        if(getGoodsListResult.status == 1){
            // The field is reassigned before the adapter receives the same list, so item clicks
            // index into the list just handed to the adapter.
            dataBeen = getGoodsListResult.data;
            adapter.setDataBeen(dataBeen);
        }else {
            Toast.makeText(getActivity(),getGoodsListResult.msg + "",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Repeats the initial request with the same tag; the pull indicator stays visible until
        // getResult or showError calls onRefreshComplete.
        getPresenter().getGoodsList(tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String errms) {
        // Like getResult, the error path ends the refresh first so the pull indicator does not
        // stay stuck; "" + errms shows a null message as the text null.
        service_scrollview.onRefreshComplete();
        Toast.makeText(getActivity(), "" + errms, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissProgress() {

    }
}
