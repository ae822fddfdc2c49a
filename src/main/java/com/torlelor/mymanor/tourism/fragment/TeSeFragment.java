/*
 * Shows the feature list for one scenic spot, whose id is carried in the fragment arguments.
 * getTeSeFragment reuses a static instance unless the id differs. createView injects the views and
 * reads the id, and lazyLoad asks TeSePresenter for the list with that id. getResult builds a new
 * adapter, sends item taps to TeSeDetailsActivity and switches between linearLayout_01 and
 * linearLayout_02 by status.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.ScenicTeSeResult;
import com.torlelor.mymanor.tourism.activity.TeSeDetailsActivity;
import com.torlelor.mymanor.tourism.adapter.NewTeSeAdapter;
import com.torlelor.mymanor.tourism.adapter.TeSeListAdapter;
import com.torlelor.mymanor.tourism.presenter.TeSePresenter;
import com.torlelor.mymanor.tourism.view.TeSeView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = TeSePresenter.class)
public class TeSeFragment extends BasePresentFragment<TeSePresenter> implements TeSeView {


    @InjectView(R.id.tese_listview)
    RecyclerView tese_listview;
    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(R.id.linearLayout_02)
    LinearLayout linearLayout_02;
    private String scenic_id;
    private TeSeListAdapter adapter;
    /**
     * Replaced by each successful reply; the item listener reads it when a row is tapped.
     */
    private List<ScenicTeSeResult.DataBean> dataBeen = new ArrayList<>();
    private String tag = "TeSeFragment";
    private NewTeSeAdapter adapter_;
    /**
     * Instance reused by getTeSeFragment while the scenic id stays the same.
     */
    public static TeSeFragment teSeFragment;

    /**
     * Arguments are set when the instance is created. A later call with a different
     * scenic_id creates a new fragment holding that id.
     */
    public static Fragment getTeSeFragment(String scenic_id) {
        // TextUtils.equals treats two nulls as equal: after "12", a call with "12" returns the
        // same fragment, while "15" replaces it.
        if (teSeFragment == null
                || !TextUtils.equals(scenic_id, teSeFragment.getArguments().getString("scenic_id"))) {
            teSeFragment = new TeSeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            teSeFragment.setArguments(bundle);
        }
        return teSeFragment;


    }

    /**
     * Set to false by lazyLoad.
     */
    boolean isFrist = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps this fragment object across configuration changes, so its fields stay with it.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tese, null);
        ButterKnife.inject(this, view);
        // lazyLoad sends this field, so it holds the id only once createView has run.
        scenic_id = getArguments().getString("scenic_id");
        initView();

        return view;


    }


    /*
    * 获取数据
    * */
    @Override
    public void getResult(ScenicTeSeResult data) {
        if (data.status == 1) {
            dataBeen = data.data;
            Log.i("数值", dataBeen.size() + "");
            //创建适配器
            adapter_ = new NewTeSeAdapter(getActivity(), dataBeen);
            tese_listview.setLayoutManager(new LinearLayoutManager(getActivity()));
            tese_listview.setAdapter(adapter_);
            adapter_.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a row without content does nothing; other rows open the details
                    // screen with their ids and characteristic.
                    if (dataBeen.get(position).content != null) {
                        Intent intent = new Intent();
                        intent.putExtra("id", dataBeen.get(position).ids);
                        intent.putExtra("name", dataBeen.get(position).characteristic);
                        intent.setClass(getActivity(), TeSeDetailsActivity.class);
                        startActivityForResult(intent, 1);
                    }

                }


            });
            // Status 1 shows linearLayout_01 and hides linearLayout_02; any other status does the
            // reverse.
            linearLayout_01.setVisibility(View.VISIBLE);
            linearLayout_02.setVisibility(View.GONE);
        } else {
            linearLayout_02.setVisibility(View.VISIBLE);
            linearLayout_01.setVisibility(View.GONE);
        }


    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void lazyLoad() {
        isFrist = false;
        // Sends the scenic_id read in createView, with tag as the request tag.
        getPresenter().getCharacteristicList(scenic_id, tag);

    }

    private void initView() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Errors are ignored here, so neither layout is switched.
     */
    @Override
    public void showError(String error) {
    }
    @Override
    protected void initData() {
    }
}
