/*
 * Shows one scenic spot's recreation entries as a paged pull-to-refresh list, and lets the user
 * open, edit, add or delete them. getRecreationFragment stores the scenic_id in the arguments
 * bundle, and createView reads it back while it sets up the list, the paging values and the
 * listeners. Every list request goes to ReservationPresenter with the same "6" type and tag. The
 * reply comes back through getResult or showError, which merge pages into arrayList and hand that
 * list to the adapter. Deletion starts with a long press, passes through a confirm dialog to the
 * presenter, and the presenter's reply arrives in deleteReservationData.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MerchandiseDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.RecreationAddActivity;
import com.torlelor.mymanor.tourism.adapter.ReservationAdapter;
import com.torlelor.mymanor.tourism.presenter.ReservationPresenter;
import com.torlelor.mymanor.tourism.view.ReservationView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *娱乐
 * status 1：成功  其他：失败
 **/
@RequiresPresenter(ReservationPresenter.class)
public class RecreationFragment extends BasePresentFragment<ReservationPresenter> implements PullToRefreshBase.OnRefreshListener2, ReservationView {
    private static final String  TAG              = "RecreationFragment";
    @InjectView(R.id.listView)
    PullToRefreshListView        listView;
    @InjectView(R.id.empty_layout)
    LinearLayout                 empty_layout;
    /**
     * Rows shown by the adapter. A successful first page replaces this list, so the list object in
     * use can be the one taken from a result, and later pages append to that same object.
     */
    List<ReservationResult.DataEntity> arrayList         = new ArrayList<>();
    /**
     * 1-based page number. Pull-down and a result code 10 reply reset it to 1, and pull-up raises
     * it by one.
     */
    private              int     page_index;
    private              int     page_size;
    /**
     * Adapter index of the last long-pressed row, kept so deleteReservationData knows which row to
     * remove once the presenter answers.
     */
    private              int     currentPosition;
    private              String  scenic_id;
    private              ReservationAdapter reservationAdapter;
    /**
     * Not kept by getRecreationFragment, which returns a new fragment holding each call's
     * scenic_id.
     */
    public static RecreationFragment recreationFragment;

    /**
     * Builds a new fragment on each call with scenic_id stored in its arguments, which createView
     * reads back.
     */
    public static Fragment getRecreationFragment(String scenic_id) {
        RecreationFragment recreationFragment = new RecreationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scenic_id", scenic_id);
        recreationFragment.setArguments(bundle);
        return recreationFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come before initView, because initView uses listView straight away.
        View view = inflater.inflate(R.layout.fragment_tickets, null);
        ButterKnife.inject(this, view);
        scenic_id = getArguments().getString("scenic_id");
        initView();
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

        // Hooks the host activity's right_textView to open the add screen, then asks for the
        // current page. page_index and page_size are only set in initView, so this expects
        // createView to have run first.
        TextView textView = (TextView) getActivity().findViewById(R.id.right_textView);
        textView.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), RecreationAddActivity.class);
            intent.putExtra("flag", "RecreationAddActivity");
            intent.putExtra("scenic_id", scenic_id);
            // The request code parses to 6, which matches the check in onActivityResult, so a
            // reply from the add screen can trigger a reload.
            startActivityForResult(intent, Integer.parseInt("6"));
        });
        getPresenter().getReservationList(scenic_id, "6", String.valueOf(page_index), String.valueOf(page_size), "RecreationFragment");
    }

    private void initView() {

        listView.setOnRefreshListener(this);
        // BOTH turns on pull-down refresh and pull-up loading, which lead to onPullDownToRefresh
        // and onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        page_index = 1;
        page_size = 10;
        reservationAdapter = new ReservationAdapter(getActivity(), arrayList,"剩余门票：");
        listView.setAdapter(reservationAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemClick: position=" + position);
                // The list view's position runs one ahead of the adapter index here, so position 3
                // reads adapter item 2. The adapter's own child-click callback below already
                // passes an adapter index and uses it unchanged.
                ReservationResult.DataEntity dataEntity = (ReservationResult.DataEntity) reservationAdapter.getItem(position - 1);
                Intent intent = new Intent(getActivity(), MerchandiseDetailActivity.class);
                intent.putExtra("ticket_id", dataEntity.ids);
                intent.putExtra("listType", "6");
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemLongClick: position=" + position);
                // Saved for deleteReservationData, which removes this index after the presenter
                // reports success.
                currentPosition = position - 1;
                ReservationResult.DataEntity dataEntity = (ReservationResult.DataEntity) reservationAdapter.getItem(currentPosition);
                deleteAlertShow(dataEntity.ids);
                return true;
            }
        });
        reservationAdapter.setOnItemChildListener(new ReservationAdapter.OnItemChildClickListener() {
            @Override
            public void OnItemChildClick(View v, int position) {
                Log.i(TAG, "OnItemChildClick: position=" + position);
                ReservationResult.DataEntity dataEntity = (ReservationResult.DataEntity) reservationAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), RecreationAddActivity.class);
                intent.putExtra("scenic_id", scenic_id);
                intent.putExtra("ticket_id", dataEntity.ids);
                startActivityForResult(intent, Integer.parseInt("6"));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + " resultCode=" + resultCode);
        // Only a reply to request code 6 with result code 10 reloads. It restarts from page 1, so
        // getResult replaces the rows instead of appending to them.
        if (requestCode == Integer.parseInt("6") && resultCode == 10) {
            page_index = 1;
            getPresenter().getReservationList(scenic_id, "6", String.valueOf(page_index), String.valueOf(page_size), "RecreationFragment");
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        Log.i(TAG, "onPullDownToRefresh: ");
        page_index = 1;
        getPresenter().getReservationList(scenic_id, "6", String.valueOf(page_index), String.valueOf(page_size), "RecreationFragment");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances the page before asking, and getResult then appends. For example, page_index 2
        // adds the next ten rows after the first ten.
        page_index++;
        getPresenter().getReservationList(scenic_id, "6", String.valueOf(page_index), String.valueOf(page_size), "RecreationFragment");
    }

    @Override
    public void getResult(ReservationResult result) {
        // Stops the refresh indicator first, so it ends whatever the status turns out to be.
        listView.onRefreshComplete();
        if (result.status == 1) {
            // Page 1 means a fresh load from lazyLoad, pull-down or a reload, so its rows replace
            // the list instead of adding to it.
            if (page_index == 1) {
                empty_layout.setVisibility(View.GONE);
                List<ReservationResult.DataEntity> dataEntityList = result.data;
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    System.out.println("RecreationFragmentgetResult dataEntityList=" + dataEntityList.size());
                    arrayList = dataEntityList;
                    reservationAdapter.setListBean(arrayList);
                } else {
                    Log.i(TAG, "getResult: dataEntityList is null");
                    // An empty first page clears the previous rows and shows the empty layout.
                    arrayList = new ArrayList<>();
                    reservationAdapter.setListBean(arrayList);
                    empty_layout.setVisibility(View.VISIBLE);
                    ToastUtils.showToast("没有获取到数据");
                }
            } else {
                // Later pages append to the rows already loaded; a null data list adds nothing and
                // the current rows stay.
                if (result.data != null) {
                    arrayList.addAll(result.data);
                }
                reservationAdapter.setListBean(arrayList);
            }
        } else {
            Log.i(TAG, "getResult: status=" + result.status);
            // A failed status shows the empty layout only on page 1. On later pages the loaded
            // rows stay and page_index is left as it is.
            if (page_index == 1) {
                empty_layout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showError(String error) {
        // Ends the refresh indicator so the list can be pulled again after a failed request.
        listView.onRefreshComplete();
        ToastUtils.showToast(error);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void deleteReservationData(CommonResult result) {
        if (result.status == 1) {
            ToastUtils.showToast("删除成功");
            // Removes the row at the index saved by the long-press listener, then refreshes the
            // adapter with the shortened list.
            arrayList.remove(currentPosition);
            reservationAdapter.setListBean(arrayList);
        } else {
            Log.i(TAG, "deleteReservationData: status=" + result.status + " msg=" + result.msg);
        }
    }

    public void deleteAlertShow(final String disportId) {
        new AlertView("提示", "您确定要删除吗？", null, new String[]{"取消", "确定"}, null, getActivity(), AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Button index 1 is the second button, "确定". Index 0 cancels and sends nothing.
                if (position == 1) {
                    getPresenter().deleteReservationData(disportId, "6", "RecreationFragment");
                }
            }
        }).show();
    }

}
