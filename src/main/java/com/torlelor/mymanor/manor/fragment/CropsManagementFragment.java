/*
 * Shows the crop list for the stored dapengId and userId in a pull-to-refresh list, and turns row
 * actions into detail, edit and delete flows. createView binds the views, reads both ids from
 * preferences and sets up the adapter. Later requests all reuse those ids and ask the presenter to
 * reload: initData, a pull-down, a delete or status change that succeeded, and a return from
 * CreateNewCropActivity with result code 10. The presenter answers through getResult, showError,
 * deleteCrop or changeCropStatus. The list field holds the latest rows, and the positions passed
 * back by the adapter index into it.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CropListResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.activity.CreateNewCropActivity;
import com.torlelor.mymanor.manor.activity.CropManageListDetailActivity;
import com.torlelor.mymanor.manor.adapter.CropManageListViewAdapter;
import com.torlelor.mymanor.manor.presenter.CropsManagementPresenter;
import com.torlelor.mymanor.manor.view.CropManagementView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 作物管理
 */
@RequiresPresenter(value = CropsManagementPresenter.class)
public class CropsManagementFragment extends BasePresentFragment<CropsManagementPresenter>
        implements PullToRefreshBase.OnRefreshListener2, CropManageListViewAdapter.CropManageListener, CropManagementView {

    /**
     * The class name is used both as the log tag and as the tag argument of every presenter
     * request.
     */
    private String tag = CropsManagementFragment.class.getName();
    @InjectView(R.id.tip)
    TextView tip;
    @InjectView(R.id.cropmanagement_listview)
    PullToRefreshListView cropmanagement_listview;
    private CropManageListViewAdapter adapter;
    /**
     * Holds the instance handed out by getCropsManagementFragment.
     */
    public static CropsManagementFragment cropsManagementFragment;//单例模式
    /**
     * getResult replaces this reference rather than changing its contents, and row callbacks read
     * from it by position.
     */
    private List<CropListResult.DataBean> list = new ArrayList<>();
    private PreferencesUtil preferencesUtil;
    private String userId, dapengId;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Fragment getCropsManagementFragment() {
        if (cropsManagementFragment == null) {
            cropsManagementFragment = new CropsManagementFragment();
        }
        return cropsManagementFragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cropmanagement, null);
        ButterKnife.inject(this, view);
        // Both ids are read once, before initView runs. Every later reload reuses them, so a
        // change in preferences is only picked up when createView runs again.
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        dapengId = preferencesUtil.getDapengId();
        userId = preferencesUtil.getUserId();
        Log.i(tag, "createView: userId=" + userId);
        initView();
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Looks up right_textView in the hosting activity's layout, not in this fragment's view. A
        // tap opens CreateNewCropActivity with request code 2, the same code ModifyCrop uses, so
        // both flows return through onActivityResult.
        TextView textView = (TextView) getActivity().findViewById(R.id.right_textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CreateNewCropActivity.class);
                startActivityForResult(intent, 2);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair request code 2 and result code 10 triggers a reload. A return from the
        // detail screen, which uses request 1, leaves the list as it is.
        if (requestCode == 2 && resultCode == 10) {//作物编辑页返回后刷新列表
            getPresenter().getCropList(dapengId, userId, tag);
        }
    }

    private ArrayList<String> popupWindowType = new ArrayList<>();

    private void initView() {

        popupWindowType.add("自己收获");
        popupWindowType.add("物业托管");

        // The adapter starts with the current list. Registering this fragment as listener routes
        // row taps to MyItemClick, DeleteCrop, ModifyCrop and GetCrop.
        adapter = new CropManageListViewAdapter(getActivity(), list);
        adapter.setCropManageListener(this);

        cropmanagement_listview.setAdapter(adapter);
        cropmanagement_listview.setOnRefreshListener(this);
        // In PULL_FROM_START mode only a pull-down gesture refreshes, which reaches
        // onPullDownToRefresh. onPullUpToRefresh has no effect here.
        cropmanagement_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//设置是否可以下拉刷新

    }

    @Override
    protected void initData() {

        getPresenter().getCropList(dapengId, userId, tag);

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {
        // The refresh indicator is stopped on failure too, so a failed pull-down doesn't leave it
        // spinning.
        cropmanagement_listview.onRefreshComplete();
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(CropListResult result) {
        cropmanagement_listview.onRefreshComplete();
        // Status 1 counts as success. With non-null data the list is replaced and the tip shows
        // only when the list is empty: 0 rows shows the tip, 3 rows hides it. With null data,
        // nothing changes.
        if (result.status == 1) {
            if (result.data != null) {
                list = result.data;
                if (result.data != null && result.data.size() > 0) {
                    tip.setVisibility(View.GONE);
                } else {
                    tip.setVisibility(View.VISIBLE);
                }
                adapter.setList(list);
            }
        } else {
            // On any other status the tip is shown and the adapter gets a fresh empty list.
            // Pull-down mode is set again so the user can retry.
            tip.setVisibility(View.VISIBLE);
            Log.i(tag, "getResult: msg =" + result.msg + " status=" + result.status);
            adapter.setList(new ArrayList<CropListResult.DataBean>());
            cropmanagement_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void deleteCrop(EmptyResult result) {
        // On success the list is reloaded so the deleted row disappears. Otherwise the server
        // message is shown and the list stays unchanged.
        if (result.status == 1) {
            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
            getPresenter().getCropList(dapengId, userId, tag);
        } else {
            Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void changeCropStatus(EmptyResult result) {
        // The server message is shown in both cases, but only a status of 1 reloads the list.
        if (result.status == 1) {
            Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
            getPresenter().getCropList(dapengId, userId, tag);
        } else {
            Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void MyItemClick(final int position) {

        Intent intent = new Intent();
        intent.setClass(getActivity(), CropManageListDetailActivity.class);
        // The row's sid is passed under "zuowuid". Request code 1 isn't handled in
        // onActivityResult, so returning from the detail screen doesn't refresh the list.
        intent.putExtra("zuowuid", list.get(position).sid);
        startActivityForResult(intent, 1);


    }

    @Override
    public void GetCrop(int position, TextView get_harvest) {

    }

    @Override
    public void DeleteCrop(final int positon) {


        // Asks for confirmation first. Only the positive button sends the sid at positon to the
        // presenter, and the reply arrives in deleteCrop. The list is read when the button is
        // pressed, not when the dialog is built.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle("删除作物")
                .setMessage("是否删除作物？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        getPresenter().deleteCrop(list.get(positon).sid, tag);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();


    }


    @Override
    public void ModifyCrop(int position) {
        Log.i(tag, "ModifyCrop: 作物修改");
        // Opens the same screen used for creating a crop, with isCropModify set and the row's
        // current values prefilled. Request code 2 makes a return with result 10 reload the list.
        Intent intent = new Intent();
        intent.setClass(getActivity(), CreateNewCropActivity.class);
        intent.putExtra("isCropModify", true);
        intent.putExtra("cropId", list.get(position).sid);
        intent.putExtra("crop_type", list.get(position).leixing);
        intent.putExtra("crop_name", list.get(position).mingcheng);
        intent.putExtra("crop_time", list.get(position).bozhongsj);
        // The cast requires the row's image field to hold an ArrayList.
        intent.putStringArrayListExtra("crop_url", (ArrayList<String>) list.get(position).image);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        getPresenter().getCropList(dapengId, userId, tag);


    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }


}
