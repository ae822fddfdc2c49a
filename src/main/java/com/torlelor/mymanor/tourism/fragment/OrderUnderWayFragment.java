/*
 * Shows a tab strip over a pager of order sub-lists for one scenic spot, with an order count on
 * each tab. The static factory keeps one shared instance and replaces it only when the scenic_id
 * changes. initData asks the presenter for the counts. The tabs and pager are built only when
 * getResult receives status 1, and then the four count badges are filled in tab order. A
 * tab-selection listener switches each tab's custom view between selected and unselected colours.
 * When the view is destroyed, the pager adapter is told to remove its fragments.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.OrderNumberResult;
import com.torlelor.mymanor.tourism.adapter.UnderWayPageAdapter;
import com.torlelor.mymanor.tourism.presenter.OrderNumberPresenter;
import com.torlelor.mymanor.tourism.view.OrderNumberView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行中 订单
 */
@RequiresPresenter(OrderNumberPresenter.class)
public class OrderUnderWayFragment extends BasePresentFragment<OrderNumberPresenter> implements OrderNumberView {
    private static final String TAG="OrderUnderWayFragment";
    private TabLayout underWayTablayout;
    private ViewPager underWayViewpager;
    private List<String> titles = new ArrayList<>();//标签列表
    /**
     * Count badges, one per tab, added by getTabView in tab order. Index i is the badge for tab i,
     * and getResult relies on this.
     */
    private List<TextView> textViewList=new ArrayList<>();
    private UnderWayPageAdapter underWayPageAdapter;

    public static OrderUnderWayFragment orderUnderWayFragment;

    private String scenic_id;

    /**
     * scenic_id is stored when the instance is created; a call with a different scenic_id creates
     * a new instance.
     */
    public static Fragment getOrderUnderWayFragment(String scenic_id){
        if (orderUnderWayFragment==null
                || !TextUtils.equals(scenic_id, orderUnderWayFragment.getArguments().getString("scenic_id"))){
            orderUnderWayFragment = new OrderUnderWayFragment();

            Bundle bundle=new Bundle();
            bundle.putString("scenic_id",scenic_id);
            orderUnderWayFragment.setArguments(bundle);
        }

        return orderUnderWayFragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_underway, null);
        scenic_id = getArguments().getString("scenic_id");
        LogUtils.logInfo(TAG,"createView scenic_id="+scenic_id);

        underWayTablayout = (TabLayout) view.findViewById(R.id.under_way_tablayout);
        underWayViewpager = (ViewPager) view.findViewById(R.id.under_way_viewpager);
        return view;
    }

    @Override
    protected void initData() {
        android.util.Log.i(TAG, "initData: ");
        // Only the count request starts here. The pager stays empty until getResult builds it from
        // a successful reply.
        getPresenter().getOrderNumber(scenic_id,TAG);
    }

    private void initView() {
        // a view made again (back from another tab) builds its tabs afresh
        titles.clear();
        textViewList.clear();
        initTitle();

        // The pager adapter uses this fragment's child fragment manager and receives the same scenic_id.
        underWayPageAdapter = new UnderWayPageAdapter(getChildFragmentManager(),scenic_id);

        underWayViewpager.setAdapter(underWayPageAdapter);
        underWayTablayout.setupWithViewPager(underWayViewpager);

        // setupWithViewPager makes one tab per adapter page, and getTabAt returns null past the
        // last one. This loop therefore expects the adapter to supply at least the four titled
        // pages.
        for (int i = 0; i < titles.size(); i++) {

            underWayTablayout.getTabAt(i).setCustomView(getTabView(i));
        }

        // Restyles tabs whenever the selection moves. Reselecting the current tab changes nothing.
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

    private void initTitle() {
        titles.add("待付款");
        titles.add("待使用");
        titles.add("评价");
        titles.add("退款/售后");
    }

    public View getTabView(final int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_underway_tab, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.tab_linear);
        TextView num = (TextView) view.findViewById(R.id.txt_number);
        TextView name = (TextView) view.findViewById(R.id.txt_title);
        textViewList.add(num);
        // The first tab starts with the same colours that changeTabStatus gives a selected tab.
        if (position == 0) {
            linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));//选中状态
            name.setTextColor(Color.parseColor("#00B400"));
            num.setTextColor(Color.parseColor("#00B400"));
        }
        name.setText(titles.get(position));
        // Tapping a tab jumps straight to its page without a smooth scroll.
        view.setOnClickListener(v -> underWayViewpager.setCurrentItem(position,false));
        return view;
    }


    /**
     * 改变选项卡样式
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean isSelect) {
        // The custom view is always present for tabs set up in initView, since every tab gets one
        // from getTabView.
        View view=tab.getCustomView();
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.tab_linear);
        TextView num = (TextView) view.findViewById(R.id.txt_number);
        TextView name = (TextView) view.findViewById(R.id.txt_title);
        if (isSelect){//选中状态
            linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            num.setTextColor(Color.parseColor("#00B400"));
            name.setTextColor(Color.parseColor("#00B400"));

        }else {
            linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.Grey_100));
            num.setTextColor(Color.parseColor("#666666"));
            name.setTextColor(Color.parseColor("#666666"));

        }
    }

    @Override
    public void getResult(OrderNumberResult data) {
        if (data.status==1){
            // Runs before the counts are set because initView is what fills textViewList. Each
            // successful reply rebuilds the adapter, the tabs and the badges.
            initView();
          OrderNumberResult.DataEntity dataEntity =  data.data ;
            if (dataEntity!=null){
                // String concatenation turns each count value into text. The four counts map in
                // order to the titles added in initTitle.
                textViewList.get(0).setText(""+dataEntity.nopay);
                textViewList.get(1).setText(""+dataEntity.nouse);
                textViewList.get(2).setText(""+dataEntity.nopingjia);
                textViewList.get(3).setText(""+dataEntity.shouhou);
            }
        }else {
            LogUtils.logInfo(TAG,"getResult status="+data.status+" msg="+data.msg);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {
        // A failure is only logged and shown as a toast. No tabs or pager are built.
        LogUtils.logInfo(TAG,"getResult error="+error);
        ToastUtils.showToast(error);
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        android.util.Log.i(TAG, "onDestroyView: ");
        // the adapter only exists once the order numbers have loaded
        if (underWayPageAdapter != null) {
            // The next successful result creates a fresh adapter, so the fragments of the old one
            // are removed here along with the view.
            underWayPageAdapter.removeAllFragment();
        }
    }
}
