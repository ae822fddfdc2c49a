/*
 * Shows a paged, pull-to-refresh list of reservation entries for one scenic id, fetched through
 * ReservationPresenter with type "4" and delivered back to getResult. createView binds the views
 * and sets up the adapter and listeners. lazyLoad wires the host activity's right text view to the
 * add screen and requests the first page. Pulling down reloads page 1 and pulling up requests the
 * next page, and getResult replaces or appends to arrayList depending on page_index. A long press
 * records the row in currentPosition, and after a confirmed delete, deleteReservationData removes
 * that row locally.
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
import com.torlelor.mymanor.tourism.activity.ypkmanger.ResideAddActivity;
import com.torlelor.mymanor.tourism.adapter.ReservationAdapter;
import com.torlelor.mymanor.tourism.presenter.ReservationPresenter;
import com.torlelor.mymanor.tourism.view.ReservationView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/*客房列表*/
@RequiresPresenter(ReservationPresenter.class)
public class ResideFragment extends BasePresentFragment<ReservationPresenter> implements PullToRefreshBase.OnRefreshListener2,ReservationView {
    private static final String TAG = "ResideFragment";
    /**
     * Backing list for the adapter; getResult may swap it for the result's own list, so always go
     * through this field rather than a saved reference.
     */
    List<ReservationResult.DataEntity> arrayList = new ArrayList<>();
    /**
     * Single cached instance handed out by getResideFragment while the requested scenic id stays
     * the same.
     */
    public static ResideFragment resideFragment;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    @InjectView(R.id.empty_layout)
    LinearLayout empty_layout;
    private int page_index;
    private int page_size;
    private ReservationAdapter reservationAdapter;
    /**
     * Adapter index of the row chosen by the last long press, read when the delete reply arrives.
     */
    private int currentPosition;
    private String scenic_id;
    /**
     * Reuses the cached fragment when its stored id equals the requested one (TextUtils.equals, so
     * two nulls match), otherwise creates a new one; only one is cached, so asking for A, then B,
     * then A builds three instances.
     */
    public static Fragment getResideFragment(String scenic_id) {
        if (resideFragment == null
                || !TextUtils.equals(scenic_id, resideFragment.getArguments().getString("scenic_id"))) {
            resideFragment = new ResideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            resideFragment.setArguments(bundle);
        }
        return resideFragment;
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tickets, null);
        butterknife.ButterKnife.inject(this, view);
        // The id comes from the arguments set by the factory and is used by every presenter call
        // below.
        scenic_id = getArguments().getString("scenic_id");
        initView();
        return view;
    }
    @Override
    protected void initData() {

    }
    /**
     * Precondition: the host activity's layout must contain a TextView with id right_textView.
     */
    @Override
    protected void lazyLoad() {
        TextView rightTv= (TextView)getActivity().findViewById(R.id.right_textView);
        rightTv.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ResideAddActivity.class);
            intent.putExtra("flag","ResideAddActivity");
            intent.putExtra("scenic_id", scenic_id);
            // Request code 4 must match the check in onActivityResult, which reloads page 1 when
            // the add screen returns result code 10.
            startActivityForResult(intent, Integer.parseInt("4"));
        });
        // On first load page_index is 1 and page_size is 10, so this asks for page "1" of size
        // "10".
        getPresenter().getReservationList(scenic_id,"4",String.valueOf(page_index),String.valueOf(page_size),"ResideFragment");
    }
    private void initView() {
        listView.setOnRefreshListener(this);
        // BOTH enables pull-down and pull-up, which arrive at onPullDownToRefresh and
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        page_index=1;
        page_size=10;
        // The adapter starts on the empty arrayList; getResult and deleteReservationData push
        // every later change with setListBean.
        reservationAdapter = new ReservationAdapter(getActivity(), arrayList,"剩余客房：");
        listView.setAdapter(reservationAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "OnItemChildClick: position="+position);
                // The list's position counts one leading row ahead of the adapter items, so a tap
                // at position 3 reads adapter item 2.
                ReservationResult.DataEntity dataEntity=(ReservationResult.DataEntity)reservationAdapter.getItem(position-1);
                Intent intent=new Intent(getActivity(), MerchandiseDetailActivity.class);
                intent.putExtra("ticket_id",dataEntity.ids);
                intent.putExtra("listType", "4");//商品类型
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemLongClick: position="+position);
                // Saved so deleteReservationData removes the same row once the server replies; a
                // second long press before that reply overwrites it.
                currentPosition=position-1;
                ReservationResult.DataEntity dataEntity=(ReservationResult.DataEntity)reservationAdapter.getItem(currentPosition);
                String ticketId=dataEntity.ids;
                deleteAlertShow(ticketId);
                return true;
            }
        });
        reservationAdapter.setOnItemChildListener(new ReservationAdapter.OnItemChildClickListener() {
            @Override
            public void OnItemChildClick(View view, int position) {
                Log.i(TAG, "OnItemChildClick: position="+position);
                // The adapter reports its own index here, so no minus-one offset is applied,
                // unlike the list callbacks.
                ReservationResult.DataEntity dataEntity=(ReservationResult.DataEntity)reservationAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), ResideAddActivity.class);
                intent.putExtra("scenic_id", scenic_id);
                intent.putExtra("ticket_id",dataEntity.ids);
                // Editing uses the same request code 4, so a save that returns result code 10 also
                // triggers the reload.
                startActivityForResult(intent, Integer.parseInt("4"));
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resetting to page 1 makes getResult replace the list instead of appending to it.
        if (requestCode == Integer.parseInt("4") && resultCode == 10) {
            page_index = 1;
            getPresenter().getReservationList(scenic_id,"4",String.valueOf(page_index),String.valueOf(page_size),"ResideFragment");
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index=1;
        getPresenter().getReservationList(scenic_id,"4",String.valueOf(page_index),String.valueOf(page_size),"ResideFragment");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances before requesting: after page 1, a pull-up asks for page 2 and getResult
        // appends its entries.
        page_index++;
        getPresenter().getReservationList(scenic_id,"4",String.valueOf(page_index),String.valueOf(page_size),"ResideFragment");
    }

    @Override
    public void getResult(ReservationResult dataEntity) {
        // Stops the pull animation first, so it ends whatever the status turns out to be.
        listView.onRefreshComplete();
        if (dataEntity.status == 1) {
            // Page 1 replaces the list, and any later page is appended to it.
            if(page_index==1) {
                empty_layout.setVisibility(View.GONE);
                List<ReservationResult.DataEntity> dataEntityList = dataEntity.data;
                if (dataEntityList != null && dataEntityList.size() > 0) {
                    // arrayList now refers to the result's list, so later pages are appended into
                    // that same list.
                    arrayList = dataEntityList;
                    reservationAdapter.setListBean(arrayList);
                } else {
                    Log.i(TAG, "getResult: dataEntityList is null");
                    // An empty first page installs a fresh empty list and shows the empty layout
                    // with a toast.
                    arrayList = new ArrayList<>();
                    reservationAdapter.setListBean(arrayList);
                    empty_layout.setVisibility(View.VISIBLE);
                    ToastUtils.showToast("没有获取到数据");
                }
            }else {
                // A null later page leaves the list as it is, though the adapter is still
                // refreshed.
                if (dataEntity.data != null) {
                    arrayList.addAll(dataEntity.data);
                }
                reservationAdapter.setListBean(arrayList);
            }
        }else {
            Log.i(TAG,"getResult: status="+dataEntity.status);
            // A failed status shows the empty layout only for page 1; a failed later page keeps
            // the rows already shown.
            if(page_index==1){
                empty_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void deleteReservationData(CommonResult dataEntity) {
        if(dataEntity.status==1){
            ToastUtils.showToast("删除成功");
            // Removes by the index saved at long press; a status other than 1 leaves the list
            // unchanged and shows nothing.
            arrayList.remove(currentPosition);
            reservationAdapter.setListBean(arrayList);
            Log.i(TAG, "deleteReservationData: status=" + dataEntity.status + " msg=" + dataEntity.msg);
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
    /*提示 删除*/
    public void deleteAlertShow(String roomtId) {
        new AlertView("提示", "您确定要删除吗？", null,
                new String[]{"取消", "确定"}, null, getActivity(), AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            getPresenter().deleteReservationData(roomtId,"4","ResideFragment");
                        }
                    }
                }).show();
    }
}
