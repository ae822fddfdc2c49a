/*
 * Shows the participants of one activity, picked by the ids argument, in a ListView, and opens a
 * detail screen for the tapped participant. lazyLoad asks the ActionBaoMingPresent for the data,
 * which comes back through getBaoMingWXF. That callback replaces the list the adapter shows and
 * the click listener reads. The other ActionBaoMingView callbacks do nothing here. createView and
 * getBaoMingWXF log timestamps that mark the start and the reply of this load.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.ActionBaoMingResult;
import com.torlelor.mymanor.tourism.activity.BaoMingDetailActivity;
import com.torlelor.mymanor.tourism.adapter.ActionBaoMingAdapter;
import com.torlelor.mymanor.tourism.presenter.ActionBaoMingPresent;
import com.torlelor.mymanor.tourism.view.ActionBaoMingView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ActionBaoMingPresent.class)
public class ActionBaoMingDXFFragment extends BasePresentFragment<ActionBaoMingPresent> implements ActionBaoMingView {

    /**
     * Holds the most recently created instance. onDestroy clears it only if it still points at the
     * fragment being destroyed.
     */
    public static ActionBaoMingDXFFragment baoMingDXFFragment;
    @InjectView(R.id.listView)
    ListView listView;

    private List<ActionBaoMingResult.DataBean> list = new ArrayList<>();
    private ActionBaoMingAdapter adapter;
    private String ids; //活动的id
    private String tag = "ActionBaoMingDXFFragment";

    private long start;
    private long end;

    /**
     * Unlike ActionAllFragment's factory, this one creates a new fragment on every call and
     * replaces the static reference.
     */
    public static Fragment getActionBaoMingDXFFragment(String s) {
        baoMingDXFFragment = new ActionBaoMingDXFFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ids", s);
        baoMingDXFFragment.setArguments(bundle);
        return baoMingDXFFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance from being dropped when an older one is
        // destroyed later.
        if (baoMingDXFFragment == this) {
            baoMingDXFFragment = null;
        }
    }

    @Override
    protected void lazyLoad() {
        // Sends the activity ids with a fixed "0" and this fragment's tag. The reply arrives in
        // getBaoMingWXF.
        getPresenter().getActionBaoMingRenWXF(ids, "0",tag);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_bao_ming_dxf, null);
        ButterKnife.inject(this, view);
        ids = getArguments().getString("ids");
        initView();
        // Start time for the pair of log lines. getBaoMingWXF logs the matching end time when the
        // reply arrives.
        start = System.currentTimeMillis();
        Log.i("用时_1",""+start);
        return view;
    }

    private void initView() {
        adapter = new ActionBaoMingAdapter(getActivity(), list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("user_name",list.get(position).user_name);
                intent.putExtra("sign_no",list.get(position).sign_no);
                intent.putExtra("register_time",list.get(position).register_time);
                intent.putExtra("tel",list.get(position).tel);
                intent.putExtra("amount",list.get(position).amount);
                intent.putExtra("product",list.get(position).product);
                // is_balance is sent as a string by joining it to an empty string.
                intent.putExtra("is_balance",""+list.get(position).is_balance);
                intent.putExtra("complete_time",list.get(position).complete_time);
                intent.putExtra("ticket_number",list.get(position).ticket_number);
                intent.setClass(getActivity(),BaoMingDetailActivity.class);
                startActivity(intent); //进入到报名的详情中
            }
        });
    }

    @Override
    public void getResult(ActionBaoMingResult result) {

    }

    @Override
    public void getBaoMingYWC(ActionBaoMingResult result) {

    }

    @Override
    public void getBaoMingWXF(ActionBaoMingResult result) {
        end = System.currentTimeMillis();
        Log.i("用时_2",""+end);
        // On success list points at the result's data. On any other status it becomes a new empty
        // list, so the screen clears instead of keeping old rows.
        if (result.status == 1) {
            list = result.data;
            adapter.setList(list);
        } else {
            list = new ArrayList<>();
            adapter.setList(list);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
