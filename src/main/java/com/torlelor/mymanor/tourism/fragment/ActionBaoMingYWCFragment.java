/*
 * Lists ActionBaoMingResult rows in a ListView and opens BaoMingDetailActivity for a tapped row,
 * passing that row's fields as extras. The factory puts the id in the arguments under ids.
 * createView inflates the layout, binds listView, reads ids and sets up the adapter. lazyLoad then
 * calls getActionBaoMingRenYWC with ids, "1" and the tag. Rows arrive through getBaoMingYWC, which
 * swaps the list and passes it to the adapter, so it needs the adapter from createView.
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
public class ActionBaoMingYWCFragment extends BasePresentFragment<ActionBaoMingPresent> implements ActionBaoMingView {
    @InjectView(R.id.listView)
    ListView listView;
    /**
     * Static reference to the last instance the factory made; onDestroy resets it.
     */
    public static ActionBaoMingYWCFragment actionBaoMingYWCFragment;
    /**
     * Starts empty and is the adapter's first list; getBaoMingYWC later assigns a new list rather
     * than adding to this one.
     */
    private List<ActionBaoMingResult.DataBean> list =new ArrayList<>();
    private ActionBaoMingAdapter adapter;
    private String tag="ActionBaoMingYWCFragment";
    private String ids;
    /**
     * Each call builds a fresh fragment and overwrites the static reference with it.
     */
    public static Fragment getActionBaoMingYWCFragment(String id) {
        actionBaoMingYWCFragment = new ActionBaoMingYWCFragment();
        Bundle bundle=new Bundle();
        bundle.putString("ids",id);
        actionBaoMingYWCFragment.setArguments(bundle);
        return actionBaoMingYWCFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance registered when an older one is destroyed.
        if (actionBaoMingYWCFragment == this) {
            actionBaoMingYWCFragment = null;
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_bao_ming_ywc, null);
        ButterKnife.inject(this, view);
        // Works only with the arguments from the factory; ids must be read here before lazyLoad
        // sends it.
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
                // The empty-string prefix turns is_balance into a String extra.
                intent.putExtra("is_balance",""+list.get(position).is_balance);
                intent.putExtra("complete_time",list.get(position).complete_time);
                intent.putExtra("ticket_number",list.get(position).ticket_number);
                intent.setClass(getActivity(), BaoMingDetailActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void lazyLoad() {
        getPresenter().getActionBaoMingRenYWC(ids,"1",tag);
    }

    /**
     * Left empty: this fragment takes its rows from getBaoMingYWC.
     */
    @Override
    public void getResult(ActionBaoMingResult data) {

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
    public void getBaoMingYWC(ActionBaoMingResult data) {
        // With status 1 the returned rows are shown; any other status shows a new empty list,
        // clearing earlier rows from the view and from clicks.
        if (data.status==1){
            list=data.data;
            adapter.setList(list);
        }else{
            list=new ArrayList<>();
            adapter.setList(list);
        }
    }

    @Override
    public void getBaoMingWXF(ActionBaoMingResult data) {

    }
}
