/*
 * Lists a scenic area's featured spots and opens a spot detail screen when one is tapped.
 * createView reads the area id from the arguments, and lazyLoad asks the presenter for the list.
 * getResult picks one of two panels to show, then builds a fresh adapter for the RecyclerView from
 * the current data. The adapter created in initData is also given the data on success. The shared
 * static instance keeps the area id it was first created with.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.JingDianResult;
import com.torlelor.mymanor.tourism.activity.SiteSpotsActivity;
import com.torlelor.mymanor.tourism.adapter.NewJingDianAdapter;
import com.torlelor.mymanor.tourism.presenter.JingDianPresenter;
import com.torlelor.mymanor.tourism.view.JianDianadapter;
import com.torlelor.mymanor.tourism.view.JingDianView;

import nucleus.factory.RequiresPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(JingDianPresenter.class)
public class JingDianFragment extends BasePresentFragment<JingDianPresenter> implements JingDianView {
    /**
     * A static shared instance. Only the first call to getJingDianFragment sets its arguments.
     */
    public static JingDianFragment jingDianFragment;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.relativeLayout_02)
    RelativeLayout relativeLayout_02;
    @InjectView(R.id.jingdian_listview)
    RecyclerView jingdian_listview;
    private NewJingDianAdapter adapter_;
    private JianDianadapter adapter;
    private String tag="JingDianFragment";
    /**
     * Holds the value stored under the "scenic_id" argument.
     */
    private String site_ids;//景区ids
    boolean isFrist = true;
    /**
     * Starts empty and is replaced by result.data on success. After a failure the previous
     * contents remain and still feed the new adapter.
     */
    private List<JingDianResult.DataBean> dataBeen=new ArrayList<>();
    public static Fragment getJingDianFragment(String scenic_id){
        if (jingDianFragment == null) {
            jingDianFragment = new JingDianFragment();
            Bundle args = new Bundle();
            args.putString("scenic_id", scenic_id);
            jingDianFragment.setArguments(args);
        }
        return jingDianFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps this instance across activity recreation, together with its loaded list.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jingdian, null);
        ButterKnife.inject(this, view);
        Bundle   bundle=getArguments();
        site_ids=bundle.getString("scenic_id");

        return view;
    }

    @Override
    protected void initData() {
        // getResult calls setDataBean on this adapter, so it has to exist before a successful
        // result arrives.
        adapter = new JianDianadapter(getActivity(), dataBeen);
    }

    @Override
    protected void lazyLoad() {
        // Every call sends a new request for the area's list, whether or not data has already been
        // loaded.
        isFrist = false;
        getPresenter().getCharacteristicList(site_ids, tag);
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void getResult(JingDianResult result) {
        // Status 1 shows panel 01 with the data. Any other status shows panel 02 instead.
        if (result.status==1){
            dataBeen=result.data;
            adapter.setDataBean(dataBeen);
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_02.setVisibility(View.GONE);
        }else{
            relativeLayout_02.setVisibility(View.VISIBLE);
            relativeLayout_01.setVisibility(View.GONE);
        }
        // A new adapter and layout manager are attached on every result, so the list always shows
        // the current dataBeen whichever branch ran.
        adapter_=new NewJingDianAdapter(getActivity(),dataBeen);
        jingdian_listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        jingdian_listview.setAdapter(adapter_);
        adapter_.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items with a non-null description open SiteSpotsActivity. Their ids are
                // passed under "id" with request code 1.
                if (dataBeen != null) {
                    if (dataBeen.get(position).description!=null){
                        Intent intent = new Intent();
                        intent.putExtra("id", dataBeen.get(position).ids);
                        intent.setClass(getActivity(), SiteSpotsActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
