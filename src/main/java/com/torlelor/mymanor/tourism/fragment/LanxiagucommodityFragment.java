/*
 * Shows a grid of products fetched by HomePageCommodityPresent as soon as the view is created,
 * ending in an extra cell that opens a "more" page. createView requests the data and initData
 * wires the grid to an adapter and a tap listener. getResult then takes the product list, appends
 * a null placeholder and hands the list to the adapter. A tap first checks the login state:
 * logged-in users open CommodityActivity with either the product's url or the first product's more
 * url, and all others are sent to LoginActivity.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.HomePageCommodityResult;
import com.torlelor.mymanor.tourism.activity.CommodityActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.adapter.HomePageCommodityAdapter;
import com.torlelor.mymanor.tourism.presenter.HomePageCommodityPresent;
import com.torlelor.mymanor.tourism.view.HomePageCommodityView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(HomePageCommodityPresent.class)
public class LanxiagucommodityFragment extends BasePresentFragment<HomePageCommodityPresent> implements HomePageCommodityView {
    @InjectView(R.id.commodity_gridView)
    GridView commodity_gridView;
    private HomePageCommodityAdapter adapter;
    public LanxiagucommodityFragment() {
    }

    private static LanxiagucommodityFragment lanxiagucommodityFragment;

    public static Fragment getLanxigucommodityFragment() {
        if (lanxiagucommodityFragment == null) {
            lanxiagucommodityFragment = new LanxiagucommodityFragment();
        }
        return lanxiagucommodityFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached instance only if it is this one, so getLanxigucommodityFragment builds
        // a new fragment next time instead of returning a destroyed one.
        if (lanxiagucommodityFragment == this) {
            lanxiagucommodityFragment = null;
        }
    }

    private static String tag = "LanxiagucommodityFragment";
    private List<HomePageCommodityResult.RowsBean.Shop670Bean.ProductListBean> list;
    private PreferencesUtil preferencesUtil;
    private Boolean isLogin;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_commodity, null);
        ButterKnife.inject(this, view);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        // Read here, but also re-read on each tap below, so a login made after the view was built
        // still counts.
        isLogin = preferencesUtil.isLoggedIn();
        getPresenter().homepageCommodity(tag);
        return view;
    }

    @Override
    protected void initData() {
        // The adapter starts with whatever list holds now. getResult supplies the loaded rows
        // later through setListBean.
        adapter = new HomePageCommodityAdapter(getActivity(), list);
        commodity_gridView.setAdapter(adapter);
        commodity_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                preferencesUtil = PreferencesUtil.getInstance(getActivity());
                isLogin = preferencesUtil.isLoggedIn();
                if (isLogin){
                    // The last position is the null placeholder added in getResult, so every other
                    // position is a real product. With 6 products plus the placeholder, positions
                    // 0-5 open a product and 6 opens the more page.
                    if (position != list.size() - 1) {
                        Intent intent = new Intent();
                        intent.putExtra("url", list.get(position).url);
                        // TAG is "0" for a single product and "1" for the more page below.
                        intent.putExtra("TAG", "0");
                        intent.setClass(getActivity(), CommodityActivity.class);
                        startActivityForResult(intent,1);
                    } else if (list.get(0) != null) {
                        Intent intent = new Intent();
                        intent.putExtra("url", list.get(0).more);
                        intent.putExtra("TAG", "1");
                        intent.setClass(getActivity(), CommodityActivity.class);
                        startActivityForResult(intent,1);
                    }
                }else {
                    Intent intent=new Intent();
                    // When not logged in, the tap opens LoginActivity with page "0" instead of any
                    // product.
                    intent.putExtra("page","0");
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getResult(HomePageCommodityResult result) {
        // Replaces list with the response's product list, which the tap listener then indexes. The
        // placeholder is added into that same list object.
        list = result.rows.shop670.productList;
        //末尾追加一个占位项，作为“更多”入口
        list.add(list.size(), null);
        adapter.setListBean(list);
    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
