/*
 * Lists scenic-store goods for one scenic_id, fetched from ScenicStorePresenter with the "sales"
 * argument and shown two per row at first. getStoreSalesVolumeFragment keeps one instance in a
 * static field and builds a new one only when the scenic_id differs. createView reads that id back
 * and sets up the adapter, initData sends the request, and getResult fills the list or shows an
 * empty layout. lazyLoad wires toggle icons from the hosting activity that switch between grid and
 * list. Tapping a product opens ScenicStoreDetailActivity with that row's fields.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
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
import com.torlelor.mymanor.tourism.activity.ypkmanger.ScenicStoreDetailActivity;
import com.torlelor.mymanor.tourism.adapter.ScenicStoreAdapter;
import com.torlelor.mymanor.tourism.presenter.ScenicStorePresenter;
import com.torlelor.mymanor.tourism.view.ScenicStoreView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(ScenicStorePresenter.class)
public class StoreSalesVolumeFragment extends BasePresentFragment<ScenicStorePresenter> implements ScenicStoreView {
    private static final String TAG = "StoreSalesVolume";
    private RecyclerView mRecyclerView;
    private ScenicStoreAdapter mAdapter;
    private String scenic_id;
    /**
     * Static reference: calls to the factory with the same scenic_id return this one object.
     */
    public static StoreSalesVolumeFragment storeSalesVolumeFragment;

    /**
     * scenic_id is stored when an instance is created. A call with another id creates a new
     * instance for that id.
     */
    public static Fragment getStoreSalesVolumeFragment(String scenic_id) {
        // TextUtils.equals treats two nulls as equal. Example: "A" creates an instance and "A"
        // again returns it; "B" replaces the static field with a new instance.
        if (storeSalesVolumeFragment == null
                || !TextUtils.equals(scenic_id, storeSalesVolumeFragment.getArguments().getString("scenic_id"))) {
            storeSalesVolumeFragment = new StoreSalesVolumeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            storeSalesVolumeFragment.setArguments(bundle);
        }
        return storeSalesVolumeFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_store_sales_volume, null);
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // initData sends this field, so it depends on createView having run first.
        scenic_id = getArguments().getString("scenic_id");
        initView();
        return inflate;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter starts with null data until getResult calls setNewData.
        mAdapter = new ScenicStoreAdapter(null, getActivity());
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i(TAG, "onItemClick: position=" + position);
                // productId and shopInfoId are sent as Strings by appending an empty string.
                // salesPrice and storeNumber keep the field types of the row. Each getItem call
                // reads the same position.
                getActivity().startActivity(new Intent(getActivity(), ScenicStoreDetailActivity.class)
                        .putExtra("productId", mAdapter.getItem(position).productId+"")
                        .putExtra("shopInfoId", mAdapter.getItem(position).shopInfoId+"")
                        .putExtra("salesPrice", mAdapter.getItem(position).salesPrice)
                        .putExtra("storeNumber", mAdapter.getItem(position).storeNumber));
            }
        });
    }

    @Override
    protected void initData() {
        // The reply comes back through the ScenicStoreView callbacks; here only getResult and
        // showError act on it.
        getPresenter().getScenicStoreList(scenic_id, "sales", TAG);
    }

    @Override
    protected void lazyLoad() {
        // Both icons come from the activity's view tree. If either is missing, findViewById
        // returns null and setting its listener throws.
        final ImageView listSwitch = (ImageView) getActivity().findViewById(R.id.switch_list_show);
        final ImageView gridSwitch = (ImageView) getActivity().findViewById(R.id.switch_grid_show);
        // Grid icon: switch to a vertical list and show the list icon; notifyDataSetChanged
        // rebinds the rows under the new layout manager.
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
        // earlier items stay. Status 0 clears the list and shows the empty layout in the
        // RecyclerView's parent. Other statuses only log.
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
        // The error is only toasted; the list is kept.
        ToastUtils.showToast(msg);
    }

    @Override
    public void dismissProgress() {
    }

    /**
     * The price, single-goods and cart callbacks of ScenicStoreView do nothing on this screen.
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
}
