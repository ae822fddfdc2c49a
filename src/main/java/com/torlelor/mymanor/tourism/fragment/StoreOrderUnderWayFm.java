/*
 * Holds four order tabs in a ViewPager, each tab showing a title and a count, and fills all four
 * counts from one request. createView builds the tabs: initTitle supplies the titles, a
 * StoreUnderWayAdapter on the child fragment manager supplies the pages, and getTabView makes each
 * tab view and records its count TextView in textViewList. initData asks
 * OrderNumberPresenter.getStoreOrderNumber for the counts. getResult writes them into textViewList
 * by index, so titles, textViewList and the four count fields must stay in the same order.
 * Selecting a tab only restyles the tabs through changeTabStatus.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.OrderNumberResult;
import com.torlelor.mymanor.tourism.adapter.StoreUnderWayAdapter;
import com.torlelor.mymanor.tourism.presenter.OrderNumberPresenter;
import com.torlelor.mymanor.tourism.view.OrderNumberView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店订单 -进行中 (待付款、待发货、待评价、退款/售后)
 */
@RequiresPresenter(OrderNumberPresenter.class)
public class StoreOrderUnderWayFm extends BasePresentFragment<OrderNumberPresenter>
        implements OrderNumberView {


    private static final String TAG = "StoreOrderUnderWayFm";

    /**
     * Cached instance for getStoreOrderUnderWayFm; onDestroy clears it.
     */
    public static StoreOrderUnderWayFm storeOrderUnderWayFm;

    private TabLayout underWayTablayout;
    private ViewPager underWayViewpager;
    private StoreUnderWayAdapter storeUnderWayAdapter;
    /**
     * Tab titles in display order; index i matches tab i and entry i of textViewList.
     */
    private List<String> titles=new ArrayList<>();

    private PreferencesUtil preferencesUtil;
    /**
     * Count TextViews in the order getTabView created them; getResult reads indexes 0 to 3.
     */
    private List<TextView> textViewList=new ArrayList<>();

    public static StoreOrderUnderWayFm getStoreOrderUnderWayFm() {
        if (storeOrderUnderWayFm == null) {
            storeOrderUnderWayFm = new StoreOrderUnderWayFm();
        }
        return storeOrderUnderWayFm;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_underway, null);
        underWayTablayout = view.findViewById(R.id.under_way_tablayout);
        underWayViewpager = view.findViewById(R.id.under_way_viewpager);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        initView();
        return view;
    }

    private void initView() {
        // a view made again (back from another tab) builds its tabs afresh
        titles.clear();
        textViewList.clear();
        initTitle();
        // The pages go through this fragment's child fragment manager, so they go and come with
        // its view. onDestroyView asks the adapter to remove all its fragments.
        storeUnderWayAdapter = new StoreUnderWayAdapter(getChildFragmentManager());
        underWayViewpager.setAdapter(storeUnderWayAdapter);

        // setupWithViewPager builds the tabs from the pager, so the adapter must be set first and
        // the custom views attached afterwards.
        underWayTablayout.setupWithViewPager(underWayViewpager);
        //设置tab自定义视图
        for (int i = 0; i < titles.size(); i++) {

            // The loop runs over titles, so the pager must have at least as many pages as there
            // are titles, or getTabAt has no tab to return.
            underWayTablayout.getTabAt(i).setCustomView(getTabView(i));
        }

        //监听tab状态
        underWayTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabStatus(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: ");
        // One request fills all four counts, and the reply arrives in getResult.
        getPresenter().getStoreOrderNumber(
                preferencesUtil.getZhanghao(),
                TAG);
    }

    private void initTitle() {

        titles.add("待付款");
        titles.add("待发货");
        titles.add("待评价");
        titles.add("退款/售后");

    }

    //外部初始化自定义tab布局的方法
    public View getTabView(int currentPosition) {
        // Each call also appends its count view to textViewList, so calling it outside initView
        // would shift the indexes getResult uses.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_underway_tab, null);
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.tab_linear);
        TextView txt_number = view.findViewById(R.id.txt_number);
        TextView txt_title = view.findViewById(R.id.txt_title);
        textViewList.add(txt_number);

        // Tab 0 starts selected, so it gets the selected style here; the other tabs keep the
        // layout's default look until changeTabStatus runs.
        if (currentPosition == 0) {//待付款
            linear.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));
            txt_title.setTextColor(Color.parseColor("#00B400"));
            txt_number.setTextColor(Color.parseColor("#00B400"));
        }

        txt_title.setText(titles.get(currentPosition));
        // Tapping the custom view jumps straight to its page without a scroll animation.
        view.setOnClickListener(v ->
                underWayViewpager.setCurrentItem(currentPosition, false)
        );
        return view;
    }

    //改变tab显示状态
    private void changeTabStatus(TabLayout.Tab tab, boolean selected) {
        // Relies on the custom view set in initView; a tab without one would leave customView
        // null.
        View customView = tab.getCustomView();
        LinearLayout linear = (LinearLayout) customView.findViewById(R.id.tab_linear);
        TextView txt_number = customView.findViewById(R.id.txt_number);
        TextView txt_title = customView.findViewById(R.id.txt_title);
        // A selected tab gets a white background and green text; an unselected tab gets a Grey_100
        // background and grey text.
        if (selected) {
            linear.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));
            txt_number.setTextColor(Color.parseColor("#00B400"));
            txt_title.setTextColor(Color.parseColor("#00B400"));
        } else {
            linear.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.Grey_100));
            txt_number.setTextColor(Color.parseColor("#666666"));
            txt_title.setTextColor(Color.parseColor("#666666"));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        storeUnderWayAdapter.removeAllFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only while it still refers to this instance.
        if (storeOrderUnderWayFm == this) {
            storeOrderUnderWayFm = null;
        }
    }

    @Override
    public void getResult(OrderNumberResult data) {
        if (data.status==1){
            OrderNumberResult.DataEntity dataEntity=data.data;
            if (dataEntity!=null){
                // Each value is shown through string concatenation, in the fixed order of titles;
                // for example, a value of 3 shows as "3" on the first tab.
                textViewList.get(0).setText(""+dataEntity.nofukuan);
                textViewList.get(1).setText(""+dataEntity.nofahuo);
                textViewList.get(2).setText(""+dataEntity.nopingjia);
                textViewList.get(3).setText(""+dataEntity.shouhou);
            }

        } else {
            // For any status other than 1 this only logs, and the counts keep their previous text.
            LogUtils.logInfo(TAG, "getResult status=" + data.status+" msg="+data.msg);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
    }
}
