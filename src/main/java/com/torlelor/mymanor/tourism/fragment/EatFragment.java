/*
 * Lists the meal items of one scenic spot, identified by the scenic_id argument, in a
 * pull-to-refresh list, and lets the user add, edit and delete them. Every load calls
 * ReservationPresenter.getReservationList with type "3", the current page_index and page_size 10.
 * The reply arrives in getResult, which replaces the rows for page 1 and appends them otherwise.
 * Add and edit screens start with request code 3, and a result code of 10 from them reloads page
 * 1. A long press stores the row index and asks for confirmation before requesting a delete;
 * deleteReservationData then drops that row locally.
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
import com.torlelor.mymanor.tourism.activity.ypkmanger.EatAddDrinksActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.EatAddSetMealActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.EatAddSimplePointActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.EatDetailActivity;
import com.torlelor.mymanor.tourism.adapter.ReservationAdapter;
import com.torlelor.mymanor.tourism.presenter.ReservationPresenter;
import com.torlelor.mymanor.tourism.view.ReservationView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ReservationPresenter.class)
public class EatFragment extends BasePresentFragment<ReservationPresenter> implements PullToRefreshBase.OnRefreshListener2,ReservationView {

    /**
     * Used as the log tag and also passed as the last argument of every presenter call here.
     */
    private static final String TAG = "EatFragment";

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tickets, null);
        ButterKnife.inject(this, inflate);
        // Arguments are set only in getEatFragment, so instances must come from there for this
        // lookup to find a bundle.
        scenic_id = getArguments().getString("scenic_id");
        initView();
        return inflate;
    }

    public static EatFragment eatFragment;

    @InjectView(R.id.listView)
    PullToRefreshListView listView;

    @InjectView(R.id.empty_layout)
    LinearLayout empty_layout;

    private String scenic_id;
    private int page_index;
    private int page_size;
    /**
     * Index into arrayList of the row last long-pressed; deleteReservationData removes the row at
     * this index when the server confirms.
     */
    private int currentPosition;

    private ReservationAdapter reservationAdapter;

    /**
     * Rows shown by the adapter; replaced on a first page, appended to on later pages, and indexed
     * by the click handlers.
     */
    List<ReservationResult.DataEntity> arrayList = new ArrayList<>();

    /**
     * A fragment is created and stores its scenic_id when none exists or when the id differs
     * from the cached one. Later calls with the same id get the same instance.
     */
    public static Fragment getEatFragment(String scenic_id){
        // TextUtils.equals treats two nulls as equal, so a null id matches a cached fragment whose
        // stored id is also null.
        if(eatFragment == null || !TextUtils.equals(scenic_id, eatFragment.getArguments().getString("scenic_id"))){
            eatFragment = new EatFragment();

            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            // 将bundle添加到Fragment中
            eatFragment.setArguments(bundle);
        }
        return eatFragment;
    }


    public void alertShow() {
        // Options 0, 1 and 2 follow the labels in this array, and each opens the matching add
        // screen.
        new AlertView("添加类别",null,null,new String[]{"套餐","单点","酒水"},null,getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        intent = new Intent(getActivity(), EatAddSetMealActivity.class);
                        intent.putExtra("flag", "EatAddSetMealActivity");
                        break;
                    case 1:
                        intent = new Intent(getActivity(), EatAddSimplePointActivity.class);
                        intent.putExtra("flag", "EatAddSimplePointActivity");
                        break;
                    case 2:
                        intent = new Intent(getActivity(), EatAddDrinksActivity.class);
                        intent.putExtra("flag", "EatAddDrinksActivity");
                        break;
                }
                intent.putExtra("scenic_id", scenic_id);
                // Integer.parseInt("3") is 3, the code onActivityResult checks before reloading.
                startActivityForResult(intent, Integer.parseInt("3"));
            }
        }).setCancelable(true).show();
    }

    @Override
    protected void lazyLoad() {
        //布局初始化后 绑定
        TextView textView = (TextView) getActivity().findViewById(R.id.right_textView);
        // The host activity must have a view with id right_textView; tapping it opens the add
        // dialog.
        textView.setOnClickListener(v -> alertShow());

        Log.i(TAG, "initData: ");
        // initView has already set page_index to 1 and page_size to 10, so this first load asks
        // for page "1" of size "10".
        getPresenter().getReservationList(scenic_id,"3", String.valueOf(page_index),String.valueOf(page_size),TAG);
    }

    @Override
    protected void initData() {
    }

    private void initView() {
        listView.setOnRefreshListener(this);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set above.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        page_index = 1;
        page_size = 10;

        reservationAdapter = new ReservationAdapter(getActivity(), arrayList,"剩余份数：");
        listView.setAdapter(reservationAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemClick:position=" + position);
                Intent intent = new Intent(getActivity(),EatDetailActivity.class);
                // The handler subtracts one from the reported position to index arrayList, so the
                // first data row arrives as 1 and maps to 0; the long-press handler applies the
                // same shift.
                intent.putExtra("ids",arrayList.get(position-1).ids);
                startActivity(intent);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemLongClick: position=" + position);
                // Saved for deleteReservationData, which runs after the confirm dialog and the
                // server reply.
                currentPosition = position - 1;
                ReservationResult.DataEntity dataEntity = (ReservationResult.DataEntity) reservationAdapter.getItem(currentPosition);

                deleteAlertShow(dataEntity.ids);

                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });

        reservationAdapter.setOnItemChildListener(new ReservationAdapter.OnItemChildClickListener() {
            @Override
            public void OnItemChildClick(View view, int position) {//点击回调
                Log.i(TAG, "OnItemChildClick: position=" + position);
                // Unlike the list listeners, this position comes from the adapter and is used
                // without the one-row shift.
                ReservationResult.DataEntity dataEntity = (ReservationResult.DataEntity) reservationAdapter.getItem(position);
                if (dataEntity.type != null) {
                    Intent intent = new Intent();
                    // Types "1", "2" and "3" select the same three editors as the add dialog; here
                    // the tapped item's ids is added to the extras as well.
                    if (dataEntity.type.equals("1")) {//套餐
                        intent = new Intent(getActivity(), EatAddSetMealActivity.class);
                    } else if (dataEntity.type.equals("2")) {//单点
                        intent = new Intent(getActivity(), EatAddSimplePointActivity.class);
                    } else if (dataEntity.type.equals("3")) {//酒水
                        intent = new Intent(getActivity(), EatAddDrinksActivity.class);
                    }
                    intent.putExtra("ids", dataEntity.ids);
                    intent.putExtra("scenic_id", scenic_id);
                    startActivityForResult(intent, Integer.parseInt("3"));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + " resultCode=" + resultCode);
        // Reloads only for request code 3 with result code 10; other results, including a
        // cancelled editor, leave the list as it is.
        if (requestCode == Integer.parseInt("3") && resultCode == 10) {
            page_index = 1;
            getPresenter().getReservationList(scenic_id,"3", String.valueOf(page_index), String.valueOf(page_size),TAG);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        Log.i(TAG, "onPullDownToRefresh: ");
        page_index = 1;
        getPresenter().getReservationList(scenic_id,"3", String.valueOf(page_index), String.valueOf(page_size),TAG);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page number advances before the request; getResult steps it back if that page fails.
        page_index++;
        getPresenter().getReservationList(scenic_id,"3", String.valueOf(page_index), String.valueOf(page_size),TAG);
    }

    @Override
    public void getResult(ReservationResult reservationResult) {
        // Called before checking the status, so the pull indicator closes on success and failure
        // alike.
        listView.onRefreshComplete();

        if (reservationResult.status == 1) {
            if (page_index == 1) {

                empty_layout.setVisibility(View.GONE);
                List<ReservationResult.DataEntity> dataEntityList = reservationResult.data;
                // An empty first page clears the previous rows, shows the empty view and a toast.
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    System.out.println(TAG+"getResult dataEntityList=" + dataEntityList.size());
                    // arrayList now refers to the response's list, and that same reference is
                    // given to the adapter.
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
                arrayList.addAll(reservationResult.data);
                reservationAdapter.setListBean(arrayList);
            }
        } else {
            Log.i(TAG, "getResult: status=" + reservationResult.status);
            // A failed later page leaves the rows shown, and page_index steps back so the failed
            // page is requested again.
            if (page_index == 1) {
                // A failed first page shows the empty view but leaves arrayList unchanged.
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                // Example: a pull-up moves page_index from 2 to 3; a failed reply puts it back to
                // 2, so the next pull-up asks for 3 again.
                page_index--;
            }
        }
    }

    @Override
    public void deleteReservationData(CommonResult result) {
        // On success the row is removed locally instead of reloading; a status other than 1 leaves
        // the list unchanged.
        if (result.status == 1) {
            ToastUtils.showToast("删除成功");//请求删除成功
            arrayList.remove(currentPosition);
            reservationAdapter.setListBean(arrayList);
            Log.i(TAG, "deleteReservationData: status=" + result.status + " msg=" + result.msg);
        }
    }

    public void deleteAlertShow(final String ids) {
        new AlertView("提示","您确定要删除吗？",null,new String[]{"取消","确定"},null,getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                // Index 1 is the second listed button; only that choice sends the delete request,
                // with type "3".
                if (position == 1) {
                    getPresenter().deleteReservationData(ids,"3",TAG);
                }
            }
        }).show();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
