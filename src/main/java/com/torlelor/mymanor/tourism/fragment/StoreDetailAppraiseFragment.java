/*
 * Loads the reviews for one product id through StoreDetailAppraisePresenter and lists them in a
 * RecyclerView. createView binds the views, reads productId and installs an adapter that starts
 * with no data, and lazyLoad then asks the presenter, which answers through getResult or
 * showError. Status 1 fills the list or shows the tip text. Status 0 clears the adapter and gives
 * it an empty layout. Any other status is only logged.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.StoreDetailAppraiseResult;
import com.torlelor.mymanor.tourism.adapter.StoreDetailAppraiseAdapter;
import com.torlelor.mymanor.tourism.presenter.StoreDetailAppraisePresenter;
import com.torlelor.mymanor.tourism.view.StoreDetailAppraiseView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/*店铺详情页  评价页面*/
@RequiresPresenter(StoreDetailAppraisePresenter.class)
public class StoreDetailAppraiseFragment extends BasePresentFragment<StoreDetailAppraisePresenter> implements StoreDetailAppraiseView {
    private static final String TAG ="StoreDetailAppraiseFt";
    public static StoreDetailAppraiseFragment storeDetailAppraiseFragment;
    StoreDetailAppraiseAdapter mAdapter;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tv_tip)
    TextView tvTip;
    private String productId;
    /**
     * Reuses the cached instance while productId matches (two nulls count as equal), otherwise
     * creates and caches a new one with the id in its arguments.
     */
    public static Fragment getStoreDetailAppraiseFragment(String productId) {
        if (storeDetailAppraiseFragment == null
                || !TextUtils.equals(productId, storeDetailAppraiseFragment.getArguments().getString("productId"))) {
            storeDetailAppraiseFragment = new StoreDetailAppraiseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("productId", productId);
            storeDetailAppraiseFragment.setArguments(bundle);
        }
        return storeDetailAppraiseFragment;
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scenic_store_detail_appraise, null);
        butterknife.ButterKnife.inject(this, view);
        productId = getArguments().getString("productId");
        initView();
        return view;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with null data; setNewData in getResult later replaces the whole list at once.
        mAdapter= new StoreDetailAppraiseAdapter(null,getActivity());
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
    }
    @Override
    protected void lazyLoad() {
        // The presenter receives the product id read in createView, so createView must run before
        // this call.
        getPresenter().getScenicStoreAppraise(productId, "StoreDetailAppraiseFt");
    }


    @Override
    public void getResult(StoreDetailAppraiseResult dataEntity) {
        //加载评价列表
        if (dataEntity.status == 1) {
            List<StoreDetailAppraiseResult.DataEntity> dataEntityList = dataEntity.data;
            // A null or empty list keeps whatever the adapter already holds and only reveals
            // tvTip.
            if (dataEntityList != null && dataEntityList.size() > 0) {
                tvTip.setVisibility(View.GONE);
                mAdapter.setNewData(dataEntityList);
            } else {
                tvTip.setVisibility(View.VISIBLE);
                LogUtils.logInfo(TAG, "getResult  dataEntityList is null");
            }
        } else if(dataEntity.status==0){
            //显示空页面
            LogUtils.logInfo(TAG, "getResult data.msg=" + dataEntity.msg);
            // Clears any earlier reviews before the empty layout is attached.
            mAdapter.setNewData(null);
            //adapter设置空布局
            mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
        }else {
            // Statuses other than 0 and 1 change nothing on screen; they are only logged.
            LogUtils.logInfo(TAG, "getResult  data.msg=" + dataEntity.msg+" data.status="+dataEntity.status);
        }
    }


    @Override
    public void showError(String error) {
        // Errors only show a toast, so the list and tip keep their previous state.
        ToastUtils.showToast(error);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    protected void initData() {

    }
}
