/*
 * Shows the tool sales records for one account, zhanghao, in a list. The account arrives through
 * the arguments bundle that getMyToolSalesRecordFragment sets. createView binds the list, attaches
 * the adapter and asks the presenter for the records right away. The presenter answers through
 * getResult, which either hands the new data to the adapter or shows the server message as a
 * toast.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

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
import com.torlelor.mymanor.manor.adapter.MyToolSalesAdapter;
import com.torlelor.mymanor.manor.presenter.MyToolSalesRecordPresenter;
import com.torlelor.mymanor.manor.view.MyToolSalesRecordView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(MyToolSalesRecordPresenter.class)
public class MyToolSalesRecordFragment extends BasePresentFragment<MyToolSalesRecordPresenter> implements MyToolSalesRecordView {

    @InjectView(R.id.toolsales_listview)
    ListView toolsales_listview;

    /**
     * Read from the arguments in createView and sent with the sales request.
     */
    private String zhanghao;
    /**
     * Passed along with each presenter request.
     */
    private String tag = MyToolSalesRecordFragment.class.getSimpleName();
    private MyToolSalesAdapter adapter;
    private List<MyToolSalesRecordResult.DataBean> salesResult;

    /**
     * The fragment has to be built here, because createView reads "zhanghao" from the bundle this
     * method sets.
     */
    public static Fragment getMyToolSalesRecordFragment(String zhanghao) {
        MyToolSalesRecordFragment fragment = new MyToolSalesRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("zhanghao", zhanghao);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mytoolsalesrecord, null);
        // Must run before initView, which uses toolsales_listview as filled in by this call.
        ButterKnife.inject(this, view);

        zhanghao = getArguments().getString("zhanghao");

        initView();

        // The records are requested only here, once for each created view; the result comes back
        // through getResult.
        getPresenter().viewSellJilu(zhanghao,tag);
        return view;
    }

    @Override
    protected void initData() {

    }

    private void initView() {
        // The adapter exists before the request is sent, so getResult can later push data into it
        // with setSalesResult.
        adapter = new MyToolSalesAdapter(getActivity(), salesResult);
        toolsales_listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getResult(MyToolSalesRecordResult result) {
        if (result.status==1){
            salesResult = result.data;
            // Only status 1 updates the list; the adapter receives the new list reference.
            adapter.setSalesResult(salesResult);
        }else {
            // Any other status shows msg; the empty-string prefix turns a null msg into the text
            // "null" instead of passing null to the toast.
            Toast.makeText(getActivity(), ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getRentRecord(MyToolRentRecordResult result) {

    }
}
