/*
 * Shows the store goods for one scenic_id, fetched with the "price" argument, in a RecyclerView
 * that two icons in the host activity switch between a two-column grid and a single-column list.
 * createView reads scenic_id from the arguments set by getStorePriceFragment, and initView sets up
 * the grid and the adapter. lazyLoad wires the switch icons, and initData asks
 * ScenicStorePresenter.getScenicStoreList for the rows. getResult puts the rows into the adapter,
 * while the other ScenicStoreView callbacks here do nothing.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.bean.ScenicStoreSingleGoodsResult;
import com.torlelor.mymanor.tourism.adapter.ScenicStoreAdapter;
import com.torlelor.mymanor.tourism.presenter.ScenicStorePresenter;
import com.torlelor.mymanor.tourism.view.ScenicStoreView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * 门店商品列表，可在网格与列表显示之间切换
 */
@RequiresPresenter(ScenicStorePresenter.class)
public class StorePriceFragment extends BasePresentFragment<ScenicStorePresenter> implements ScenicStoreView {

    private static final String TAG = "StorePriceFragment";
    /**
     * Cached instance, tied to the scenic_id held in its arguments; onDestroy clears it.
     */
    public static StorePriceFragment storePriceFragment;
    private RecyclerView mRecyclerView;
    private ScenicStoreAdapter mAdapter;
    private String scenic_id;
    private List<ScenicStoreResult.DataEntity> scenicStoreList;

    /**
     * Later calls with the same scenic_id return the same instance; a different scenic_id builds a
     * new instance.
     */
    public static Fragment getStorePriceFragment(String scenic_id) {
        // Arguments are set whenever an instance is made here, so getArguments() is present for
        // the cached one, and TextUtils.equals treats two nulls as equal.
        if (storePriceFragment == null
                || !TextUtils.equals(scenic_id, storePriceFragment.getArguments().getString("scenic_id"))) {
            storePriceFragment = new StorePriceFragment();
            Bundle arg = new Bundle();
            arg.putString("scenic_id", scenic_id);
            storePriceFragment.setArguments(arg);

        }
        return storePriceFragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_price, null);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // scenic_id is read from the arguments that getStorePriceFragment fills in.
        scenic_id = getArguments().getString("scenic_id");
        initView();
        return view;
    }


    private void initView() {
        // The two-column grid is the starting layout, which matches the grid-to-list icon being
        // the first switch.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Starts with no data until getResult supplies rows.
        mAdapter = new ScenicStoreAdapter(null, getActivity());
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter topicAdapter, View view, int position) {
                Log.i(TAG, "onItemClick: position=" + position);
            }
        });

    }


    @Override
    protected void lazyLoad() {
        // The switch icons are looked up in the host activity's views rather than this fragment's,
        // so the activity's layout must contain both.
        ImageView switch_grid_show = getActivity().findViewById(R.id.switch_grid_show);
        ImageView switch_list_show = getActivity().findViewById(R.id.switch_list_show);
        // Each icon hides itself and shows the other one, so only one is visible at a time; the
        // layout manager is swapped and the adapter redraws the same rows.
        switch_grid_show.setOnClickListener(v -> {
            switch_grid_show.setVisibility(View.GONE);
            switch_list_show.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter.notifyDataSetChanged();
        });

        switch_list_show.setOnClickListener(v -> {
            switch_list_show.setVisibility(View.GONE);
            switch_grid_show.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void initData() {
        // Sends the stored scenic_id with "price", and the reply comes back in getResult.
        getPresenter().getScenicStoreList(scenic_id, "price", TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cache only if it still refers to this fragment.
        if (storePriceFragment == this) {
            storePriceFragment = null;
        }
    }

    @Override
    public void getResult(ScenicStoreResult data) {
        if (data.status == 1) {
            List<ScenicStoreResult.DataEntity> list = data.data;
            // With status 1 but no rows this only logs, so whatever the adapter already holds
            // stays on screen.
            if (list != null && list.size() > 0) {
                mAdapter.setNewData(list);
            } else {
                LogUtils.logInfo(TAG, "getResult entityList is null ");
            }

        } else if (data.status == 0) {
            // With status 0 the rows are cleared and the empty layout is shown in the
            // RecyclerView's parent.
            LogUtils.logInfo(TAG, "getResult data.msg=" + data.msg);
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
        } else {
            LogUtils.logInfo(TAG, "getResult status= " + data.status + " msg=" + data.msg);
        }

    }

    /**
     * This callback and the next two do nothing here; only getResult fills the list.
     */
    @Override
    public void priceFilter(ScenicStoreResult data) {

    }

    @Override
    public void singleGoods(ScenicStoreSingleGoodsResult data) {

    }


    @Override
    public void addShopCart(CommonResult data) {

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
