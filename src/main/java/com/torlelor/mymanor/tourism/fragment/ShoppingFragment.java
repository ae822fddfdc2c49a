/*
 * Builds the same paged pull-to-refresh list as the room screen, with ReservationAdapter labelled
 * with a remaining count. In this class the pull callbacks and onActivityResult only adjust
 * page_index and send no request, and the right text view only shows a toast. getResult still
 * replaces or appends to arrayList according to page_index whenever a result is delivered. The
 * empty layout is shown from setup onward and is hidden only by a non-empty first page.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MerchandiseDetailActivity;
import com.torlelor.mymanor.tourism.adapter.ReservationAdapter;
import com.torlelor.mymanor.tourism.presenter.ReservationPresenter;
import com.torlelor.mymanor.tourism.view.ReservationView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/*商品列表*/
@RequiresPresenter(ReservationPresenter.class)
public class ShoppingFragment extends BasePresentFragment<ReservationPresenter> implements PullToRefreshBase.OnRefreshListener2,ReservationView {
    private static final String TAG ="ShoppingFragment";
    List<ReservationResult.DataEntity> arrayList = new ArrayList<>();
    public static ShoppingFragment shoppingFragment;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    @InjectView(R.id.empty_layout)
    LinearLayout empty_layout;
    private int page_index;
    private int page_size;
    private ReservationAdapter reservationAdapter;
    private String scenic_id;
    /**
     * Reuses the cached fragment while the scenic id matches (two nulls count as equal), otherwise
     * creates and caches a new one with the id in its arguments.
     */
    public static Fragment getShoppingFragment(String scenic_id) {
        if (shoppingFragment == null || !TextUtils.equals(scenic_id, shoppingFragment.getArguments().getString("scenic_id"))) {
            shoppingFragment = new ShoppingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            shoppingFragment.setArguments(bundle);
        }
        return shoppingFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tickets, null);
        butterknife.ButterKnife.inject(this, view);
        scenic_id = getArguments().getString("scenic_id");
        initView();
        return view;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void lazyLoad() {
        // Precondition: the host activity must contain a TextView with id right_textView; tapping
        // it only shows a toast.
        TextView rightTv= (TextView)getActivity().findViewById(R.id.right_textView);
        rightTv.setOnClickListener(v -> {
            ToastUtils.showToast("开发中...");
        });
    }

    private void initView() {
        listView.setOnRefreshListener(this);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        page_index=1;
        page_size=10;
        // Same adapter as the room list, so the list reuses ReservationResult entries; only the
        // count label differs.
        reservationAdapter = new ReservationAdapter(getActivity(), arrayList,"剩余个数：");
        listView.setAdapter(reservationAdapter);
        // Shown from the start, so the screen reads as empty until getResult receives a non-empty
        // first page.
        empty_layout.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemClick: position="+position);
                // No item is read and no extras are sent, so the detail screen starts without an
                // id.
                Intent intent=new Intent(getActivity(), MerchandiseDetailActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + " resultCode=" + resultCode);
        // Reacts to request code 5 with result code 10 by going back to page 1.
        if (requestCode == Integer.parseInt("5") && resultCode == 10) {
            page_index = 1;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        Log.i(TAG, "onPullDownToRefresh: ");
        // Only resets the page counter, so the next result delivered to getResult replaces the
        // list.
        page_index=1;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Only advances the counter, so the next result delivered is appended as a later page.
        page_index++;
    }

    @Override
    public void getResult(ReservationResult dataEntity) {
        // Stops the pull animation first, so it ends on every status.
        listView.onRefreshComplete();
        if (dataEntity.status == 1) {
            if(page_index==1) {
                List<ReservationResult.DataEntity> dataEntityList = dataEntity.data;
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    // The empty layout is hidden only here, when page 1 has at least one entry.
                    empty_layout.setVisibility(View.GONE);
                    System.out.println("ShoppingFragmentgetResult dataEntityList="+dataEntityList.size());
                    // arrayList now refers to the result's list, and later pages are appended into
                    // it.
                    arrayList = dataEntityList;

                    reservationAdapter.setListBean(arrayList);
                } else {
                    Log.i(TAG, "getResult: dataEntityList is null");
                    arrayList = new ArrayList<>();
                    reservationAdapter.setListBean(arrayList);
                    empty_layout.setVisibility(View.VISIBLE);
                    ToastUtils.showToast("没有获取到数据");
                }
            }else {
                // A null later page leaves the list unchanged, but the adapter is still refreshed.
                if (dataEntity.data != null) {
                    arrayList.addAll(dataEntity.data);
                }
                reservationAdapter.setListBean(arrayList);
            }
        }else {
            Log.i(TAG,"getResult: status="+dataEntity.status);
            // A failed status shows the empty layout only on page 1; rows already loaded stay
            // visible on later pages.
            if(page_index==1){
                empty_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showError(String error) {
        listView.onRefreshComplete();
        ToastUtils.showToast(error);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Deletion has no effect in this list; the reply is ignored.
     */
    @Override
    public void deleteReservationData(CommonResult dataEntity) {
    }
}
