/*
 * Pages one scenic spot's entries of list type "2" through ReservationPresenter, ten per page,
 * into a pull-to-refresh list. It offers the same open, edit, add and delete actions as
 * TicketsFragment, but with request code 2 and TruckSpaceAddActivity. getTruckSpaceFragment keeps
 * one static instance per scenic_id. createView injects the views, reads scenic_id and calls
 * initView to set paging and listeners, and lazyLoad claims the host's right button and loads the
 * first page. getResult, showError and deleteReservationData keep arrayList, page_index and the
 * empty view matched to the server's replies.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MerchandiseDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.TruckSpaceAddActivity;
import com.torlelor.mymanor.tourism.adapter.ReservationAdapter;
import com.torlelor.mymanor.tourism.presenter.ReservationPresenter;
import com.torlelor.mymanor.tourism.view.ReservationView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

//一个景点下的所有车位列表
@RequiresPresenter(value = ReservationPresenter.class)
public class TruckSpaceFragment extends BasePresentFragment<ReservationPresenter> implements PullToRefreshBase.OnRefreshListener2, ReservationView {
    /**
     * Also passed as the last argument of each presenter call in this class.
     */
    private static final String TAG = "TruckSpaceFragment";
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    @InjectView(R.id.empty_layout)
    LinearLayout empty_layout;
    /**
     * Cached instance from getTruckSpaceFragment. Nothing in this class clears it, so it changes
     * only when another scenic_id is asked for.
     */
    public static TruckSpaceFragment truckSpaceFragment;
    private ReservationAdapter reservationAdapter;
    /**
     * One-based page sent as a string. It is reset to 1 by initView, pull-down and a result
     * reload, raised by pull-up, and lowered when a pull-up fails.
     */
    private int page_index;
    private int page_size;
    /**
     * Rows on screen in adapter order. Page 1 swaps in the reply's list, later pages append, and
     * deletes remove by index.
     */
    List<ReservationResult.DataEntity> arrayList = new ArrayList<>();
    private String scenic_id;
    /**
     * Adapter index of the long-pressed row, read when the delete reply arrives.
     */
    private int currentPosition;
    /**
     * Set only between a pull-up and its reply, so showError can tell a failed load-more from a
     * failed refresh.
     */
    private boolean loadingMore;

    /**
     * Creates the fragment and stores scenic_id; later calls with the same scenic_id return that
     * instance, and a different scenic_id gets a new one.
     */
    public static Fragment getTruckSpaceFragment(String scenic_id) {
        // TextUtils.equals treats two nulls as equal. Each instance made here gets its bundle
        // before it is stored, so getArguments has the key.
        if (truckSpaceFragment == null
                || !TextUtils.equals(scenic_id, truckSpaceFragment.getArguments().getString("scenic_id"))) {
            truckSpaceFragment = new TruckSpaceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            truckSpaceFragment.setArguments(bundle);
        }

        return truckSpaceFragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the ticket layout, which carries the listView and empty_layout ids the injector
        // requires.
        View view = inflater.inflate(R.layout.fragment_tickets, null);
        // Must run before initView, which reads listView.
        ButterKnife.inject(this, view);
        scenic_id = getArguments().getString("scenic_id");
        initView();
        return view;
    }

    @Override
    protected void lazyLoad() {
        // This button lives in the host activity and TicketsFragment sets it too, so it opens the
        // add screen of whichever fragment ran lazyLoad last.
        TextView right_btn = (TextView) getActivity().findViewById(R.id.right_textView);
        right_btn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TruckSpaceAddActivity.class);
            intent.putExtra("flag", "TruckSpaceAddActivity");
            intent.putExtra("scenic_id", scenic_id);
            // Request code 2 is what onActivityResult checks.
            startActivityForResult(intent, Integer.parseInt("2"));
        });

        // Asks for the page_index that initView set to 1, with list type "2".
        getPresenter().getReservationList(scenic_id, "2", String.valueOf(page_index), String.valueOf(page_size), TAG);

    }

    private void initView() {
        listView.setOnRefreshListener(this);
        // BOTH enables pull-down refresh and pull-up load-more, delivered to the two onPull
        // handlers.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        page_index = 1;
        page_size = 10;
        // The adapter starts on the same list; later replacements reach it through setListBean.
        reservationAdapter = new ReservationAdapter(getActivity(), arrayList, "剩余车位：");
        listView.setAdapter(reservationAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemClick: position=" + position);
                // The click position counts one header row ahead of the adapter, so position 1 is
                // item 0.
                ReservationResult.DataEntity item = (ReservationResult.DataEntity) reservationAdapter.getItem(position - 1);
                Intent intent = new Intent(getActivity(), MerchandiseDetailActivity.class);
                intent.putExtra("ticket_id", item.ids);
                intent.putExtra("listType", "2");
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemLongClick: position=" + position);
                // Kept in a field because the row is only removed once the server confirms the
                // delete.
                currentPosition = position - 1;
                ReservationResult.DataEntity item = (ReservationResult.DataEntity) reservationAdapter.getItem(currentPosition);
                String ticket_id = item.ids;
                deleteAlertShow(ticket_id);
                return true;
            }
        });

        reservationAdapter.setOnItemChildListener(new ReservationAdapter.OnItemChildClickListener() {
            @Override
            public void OnItemChildClick(View view, int position) {
                Log.i(TAG, "OnItemChildClick: position=" + position);
                // This callback already gives an adapter index, so there is no minus one.
                ReservationResult.DataEntity item = (ReservationResult.DataEntity) reservationAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), TruckSpaceAddActivity.class);
                intent.putExtra("scenic_id", scenic_id);
                intent.putExtra("ticket_id", item.ids);
                startActivityForResult(intent, Integer.parseInt("2"));
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + " resultCode=" + resultCode);
        //更新车位列表，重新请求
        if (requestCode == Integer.parseInt("2") && resultCode == 10) {
            page_index = 1;
            getPresenter().getReservationList(scenic_id, "2", String.valueOf(page_index), String.valueOf(page_size), TAG);
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page 1 so getResult replaces the rows.
        page_index = 1;
        getPresenter().getReservationList(scenic_id, "2", String.valueOf(page_index), String.valueOf(page_size), TAG);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raised before asking; a failed reply steps it back.
        page_index++;
        loadingMore = true;
        getPresenter().getReservationList(scenic_id, "2", String.valueOf(page_index), String.valueOf(page_size), TAG);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void getResult(ReservationResult result) {
        // Ends the pull animation and clears loadingMore before anything else, so both end even on
        // a failed status.
        listView.onRefreshComplete();
        loadingMore = false;
        if (result.status == 1) {
            // Page 1 replaces the rows and later pages append. Example: 10 rows, then a pull-up to
            // page 2 returning 3 rows, shows 13.
            if (page_index == 1) {
                // Hidden first; shown again below when the reply has no rows.
                empty_layout.setVisibility(View.GONE);
                List<ReservationResult.DataEntity> dataEntityList = result.data;
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    System.out.println(TAG + "getResult dataEntityList=" + dataEntityList.size());
                    arrayList = dataEntityList;
                    reservationAdapter.setListBean(arrayList);
                } else {
                    Log.i(TAG, "getResult: dataEntityList is null");
                    arrayList = new ArrayList<>();
                    reservationAdapter.setListBean(arrayList);
                    empty_layout.setVisibility(View.VISIBLE);
                    ToastUtils.showToast("没有获取到数据");
                }
            } else {
                // Here setListBean runs for a later page even when the reply had no data and
                // nothing was added.
                if (result.data != null) {
                    arrayList.addAll(result.data);
                }
                reservationAdapter.setListBean(arrayList);
            }
        } else {
            Log.i(TAG, "getResult: status=" + result.status);
            // A failed page 1 shows the empty view; a failed later page goes back one so the same
            // page is asked for again.
            if (page_index == 1) {
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                page_index--;
            }

        }
    }

    @Override
    public void showError(String error) {
        listView.onRefreshComplete();
        // Rolls back only after a pull-up, and never below 1.
        if (loadingMore && page_index > 1) {
            page_index--;
        }
        loadingMore = false;
        ToastUtils.showToast(error);
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void deleteReservationData(CommonResult result) {
        if (result.status == 1) {
            ToastUtils.showToast("删除成功");
            // Removes by index, so currentPosition must still match the row chosen at the
            // long-press.
            arrayList.remove(currentPosition);
            reservationAdapter.setListBean(arrayList);
        } else {
            Log.i(TAG, "deleteReservationData: status=" + result.status + " msg=" + result.msg);
        }
    }

    public void deleteAlertShow(String parkId) {
        AlertView alertView = new AlertView(
                "提示",
                "您确定要删除吗？",
                null,
                new String[]{"取消", "确定"},
                null,
                getActivity(),
                AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 1 is the second button of the array; the other button sends
                        // nothing.
                        if (position == 1) {
                            getPresenter().deleteReservationData(parkId, "2", TAG);
                        }
                    }
                });
        alertView.show();
    }

}
