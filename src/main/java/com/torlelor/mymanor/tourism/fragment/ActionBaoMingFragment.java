/*
 * Lists ActionBaoMingResult rows in a ListView and opens BaoMingDetailActivity with the tapped
 * row's fields as extras. The static factory stores the id under the key ids. createView binds the
 * view, reads ids and creates the adapter. lazyLoad then asks the presenter for rows, passing ids,
 * "2" and the tag. getResult replaces the list and hands it to the adapter, so it must run after
 * createView has created that adapter.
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
public class ActionBaoMingFragment extends BasePresentFragment<ActionBaoMingPresent> implements ActionBaoMingView {
    @InjectView(R.id.listView)
    ListView listView;
    /**
     * Most recent instance built by the factory, kept in a static field until onDestroy clears it.
     */
    public static ActionBaoMingFragment actionBaoMingFragment;
    /**
     * First list given to the adapter; getResult swaps the reference instead of filling it, so the
     * adapter is handed each new list.
     */
    private List<ActionBaoMingResult.DataBean> list =new ArrayList<>();
    private ActionBaoMingAdapter adapter;
    private String tag="ActionBaoMingFragment";
    private String ids;
    public static Fragment getActionBaoMingFragment(String id) {
        actionBaoMingFragment = new ActionBaoMingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ids",id);
        actionBaoMingFragment.setArguments(bundle);
        return actionBaoMingFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only when the field still points at this fragment, so destroying an older
        // instance leaves a newer one registered.
        if (actionBaoMingFragment == this) {
            actionBaoMingFragment = null;
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_bao_ming, null);
        ButterKnife.inject(this, view);
        // Reads the Bundle set by the factory; lazyLoad depends on ids being set here.
        ids=getArguments().getString("ids");
        initView();
        return view;
    }

    private void initView() {
        adapter = new ActionBaoMingAdapter(getActivity(),list);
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
                // Concatenating with an empty string makes is_balance a String extra.
                intent.putExtra("is_balance",""+list.get(position).is_balance);
                intent.putExtra("complete_time",list.get(position).complete_time);
                intent.putExtra("ticket_number",list.get(position).ticket_number);
                intent.setClass(getActivity(), BaoMingDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getResult(ActionBaoMingResult data) {
        // Status 1 shows the returned rows; any other status shows a new empty list, so no earlier
        // rows stay visible or clickable.
        if (data.status==1){
            list=data.data;
            adapter.setList(list);
        }else{
            list=new ArrayList<>();
            adapter.setList(list);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    protected void lazyLoad() {
        Log.i("请求的ids",ids);
        getPresenter().getActionBaoMingRen(ids,"2",tag);
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Left empty: only getResult changes this fragment's rows.
     */
    @Override
    public void getBaoMingYWC(ActionBaoMingResult data) {

    }

    @Override
    public void getBaoMingWXF(ActionBaoMingResult data) {

    }
}
