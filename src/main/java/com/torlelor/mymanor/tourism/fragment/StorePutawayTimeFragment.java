/*
 * Lists scenic-store goods for one scenic_id, fetched from ScenicStorePresenter with the "time"
 * argument and shown two per row at first. getStorePutawayFragment hands out one shared instance
 * kept in a static field. createView reads scenic_id back from the arguments and builds the
 * adapter, initData sends the request, and getResult fills the list or shows an empty layout.
 * lazyLoad wires two toggle icons found in the hosting activity that switch the RecyclerView
 * between a grid and a single-column list.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

//上架时间筛选
@RequiresPresenter(ScenicStorePresenter.class)
public class StorePutawayTimeFragment extends BasePresentFragment<ScenicStorePresenter> implements ScenicStoreView {
    /**
     * Static reference to the most recently created fragment; it is cleared when that fragment is
     * destroyed.
     */
    private static final String TAG = "StorePutawayFragment";
    private RecyclerView mRecyclerView;
    private ScenicStoreAdapter mAdapter;
    private String scenic_id;
    public static StorePutawayTimeFragment storePutawayFragment;

    /**
     * Bundle arguments are attached on creation. A later call with the same scenic_id returns the
     * same fragment; another scenic_id gets a new one.
     */
    public static Fragment getStorePutawayFragment(String scenic_id) {
        // TextUtils.equals treats two nulls as equal. Example: "12" creates a fragment, "12" again
        // returns that same object, then "34" builds a new one and the static field now points at
        // it.
        if (storePutawayFragment == null
                || !TextUtils.equals(scenic_id, storePutawayFragment.getArguments().getString("scenic_id"))) {
            storePutawayFragment = new StorePutawayTimeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            storePutawayFragment.setArguments(bundle);
        }
        return storePutawayFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout_ attributes are not resolved against
        // the container.
        View inflate = inflater.inflate(R.layout.fragment_store_putaway, null);
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // initData sends this field, so it relies on createView having run first.
        scenic_id = getArguments().getString("scenic_id");
        initView();
        return inflate;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter starts with null data; getResult replaces it through setNewData.
        mAdapter = new ScenicStoreAdapter(null, getActivity());
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
        // Taps only log the position.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i(TAG, "onItemClick: position=" + position);
            }
        });
    }

    @Override
    protected void initData() {
        // The reply comes back through the ScenicStoreView callbacks; here only getResult and
        // showError act on it.
        getPresenter().getScenicStoreList(scenic_id, "time", TAG);
    }

    @Override
    protected void lazyLoad() {
        // Both icons are looked up in the activity, not in this fragment's view. If either is
        // missing, findViewById returns null and setting its listener throws.
        final ImageView listSwitch = (ImageView) getActivity().findViewById(R.id.switch_list_show);
        final ImageView gridSwitch = (ImageView) getActivity().findViewById(R.id.switch_grid_show);
        // Grid icon: switch to a vertical list and show the list icon instead.
        // notifyDataSetChanged rebinds the rows under the new layout manager.
        gridSwitch.setOnClickListener(v -> {
            gridSwitch.setVisibility(View.GONE);
            listSwitch.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter.notifyDataSetChanged();
        });
        // List icon: the reverse, back to two columns.
        listSwitch.setOnClickListener(v -> {
            listSwitch.setVisibility(View.GONE);
            gridSwitch.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mAdapter.notifyDataSetChanged();
            //切换界面
        });
    }

    @Override
    public void getResult(ScenicStoreResult data) {
        // Status 1 with items replaces the list. Status 1 with a null or empty list only logs, so
        // earlier items stay on screen. Status 0 clears the list and shows the empty layout inside
        // the RecyclerView's parent. Any other status only logs.
        if (data.status == 1) {
            List<ScenicStoreResult.DataEntity> entityList = data.data;
            if (entityList != null && entityList.size() > 0) {
                mAdapter.setNewData(entityList);
            } else LogUtils.logInfo(TAG, "getResult entityList is null ");
        } else if (data.status == 0) {
            LogUtils.logInfo(TAG, "getResult data.msg=" + data.msg);
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());//加载无评论界面
        } else {
            LogUtils.logInfo(TAG, "getResult status= " + data.status + " msg=" + data.msg);
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showError(String msg) {
        // The error is only toasted; the list on screen is kept.
        ToastUtils.showToast(msg);
    }

    @Override
    public void dismissProgress() {
    }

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
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only while it points here, so destroying an older fragment does not
        // drop a newer one made for another scenic_id.
        if (storePutawayFragment == this) {
            storePutawayFragment = null;
        }
    }
}
