/*
 * Shows the tool rent records of one account, passed in as zhanghao. createView binds the list,
 * sets an adapter and asks the presenter once through viewRentJilu. getRentRecord then hands the
 * records to the adapter, and the sales-record callback getResult is left empty.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.MyToolRentRecordResult;
import com.torlelor.mymanor.bean.MyToolSalesRecordResult;
import com.torlelor.mymanor.manor.adapter.MyToolRentAdapter;
import com.torlelor.mymanor.manor.presenter.MyToolSalesRecordPresenter;
import com.torlelor.mymanor.manor.view.MyToolSalesRecordView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * Shares its presenter type and view interface with the sales-record screen, so both callbacks
 * must be implemented, though only getRentRecord does anything here.
 */
@RequiresPresenter(MyToolSalesRecordPresenter.class)
public class MyToolRentRecordFragment
        extends BasePresentFragment<MyToolSalesRecordPresenter>
        implements MyToolSalesRecordView{

    private final static String TAG="MyToolRentRecordFragment";

    @InjectView(R.id.toolsales_listview)
    ListView toolsales_listview;
    private String zhanghao;
    private List<MyToolRentRecordResult.DataBean> salesResult;
    private MyToolRentAdapter adapter;

    /**
     * The account id is kept in the arguments bundle and read back in createView.
     */
    public static Fragment getMyToolRentRecordFragment(String zhanghao) {

        MyToolRentRecordFragment fragment = new MyToolRentRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("zhanghao", zhanghao);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mytoolsalesrecord, null);
        ButterKnife.inject(MyToolRentRecordFragment.this, view);
        zhanghao = getArguments().getString("zhanghao");
        initView();

        // One request per created view; there is no refresh here, so the list changes only when
        // the view is created again.
        getPresenter().viewRentJilu(zhanghao,TAG);

        return view;
    }

    private void initView() {
        // salesResult is still null here; the adapter gets the list later through setSalesResult.
        adapter = new MyToolRentAdapter(getActivity(), salesResult);
        toolsales_listview.setAdapter(adapter);
    }

    @Override
    public void getResult(MyToolSalesRecordResult result) {

    }

    @Override
    public void getRentRecord(MyToolRentRecordResult result) {

        // Status 1 replaces the adapter's list; any other status shows msg and leaves the list as
        // it was.
        if (result.status==1) {


            salesResult = result.data;
            adapter.setSalesResult(salesResult);

        } else {
            //显示错误信息
            Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void dismissProgress() {

    }


}
