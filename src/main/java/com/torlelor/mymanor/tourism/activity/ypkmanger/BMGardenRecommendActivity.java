/*
 * Shows a list of recommendation entries for one scenic id and parent node. Entries are loaded and
 * deleted through GardenRecommendPresenter, which reports back through getResult, deleteSubmenu
 * and showError. onCreate reads both ids from the launching Intent, then initView builds the
 * adapter, then initData requests the list, so the ids are set before any request. A row's swipe
 * buttons open GardenRecommendAddActivity for editing or ask the presenter to delete the row, and
 * the row body opens a detail screen. Adding, and the empty-state dialog shown on a non-success
 * status, start the add screen with request code 3; a result code of 10 from it reloads the list.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BottomMenuResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.tourism.adapter.GardenRecommendAdapter;
import com.torlelor.mymanor.tourism.presenter.GardenRecommendPresenter;
import com.torlelor.mymanor.tourism.view.BottomMenuView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(GardenRecommendPresenter.class)
public class BMGardenRecommendActivity extends BasePresentActivity<GardenRecommendPresenter> implements BottomMenuView {

    public static final String TAG = "GardenRecommendAct";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    /**
     * These come from the Intent extras "scenic_id" and "ids". They are passed to every presenter
     * call and child screen, and stay null if the extras are missing.
     */
    private String scenic_id, parent_nodeId;
    private List<BottomMenuResult.DataEntity> dataEntityList;
    private GardenRecommendAdapter recommendAdapter;
    /**
     * Row index saved when delete is tapped. deleteSubmenu reads it back to remove that row once
     * the server confirms.
     */
    private int currentPosition;
    /**
     * Sent to the add screen. It is false when the toolbar add label is tapped and true when the
     * empty-state dialog is accepted.
     */
    private boolean isValidData;

    @InjectView(R.id.listView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bm_garden_recommend);
        // Injection must follow setContentView because the views are found in the inflated layout.
        // The toolbar and text setup below relies on the injected fields.
        butterknife.ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("园主推荐");
        rightTitle.setText("添加");

        scenic_id = getIntent().getStringExtra("scenic_id");
        parent_nodeId = getIntent().getStringExtra("ids");

        // initView must come first, since getResult calls setNewData on the adapter that initView
        // creates.
        initView();
        initData();
    }

    private void initData() {
        getPresenter().getSubmenuList(scenic_id, parent_nodeId, TAG);
    }

    @OnClick({R.id.right_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_textView:
                isValidData = false;
                addJumpActivity();
                break;
        }
    }

    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built on this list, and getResult later hands the server list to both the
        // field and the adapter. Rows are then looked up in the field by adapter position.
        dataEntityList = new ArrayList<>();

        //列表中的项数据适配
        recommendAdapter = new GardenRecommendAdapter(dataEntityList);

        //设置适配器
        mRecyclerView.setAdapter(recommendAdapter);

        //item条目和菜单点击监听
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i(TAG, "onItemClick: position=" + position);
                // The swipe layout of the bound row is looked up so that resetStatus can close its
                // open menu before leaving or deleting the row.
                final EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) recommendAdapter.getViewByPosition(mRecyclerView, position, R.id.easy_swipe_menu);
                int id = view.getId();
                switch (id) {
                    case R.id.tv_update:
                        easySwipeMenuLayout.resetStatus();

                        Intent intent4 = new Intent(BMGardenRecommendActivity.this, GardenRecommendAddActivity.class);
                        intent4.putExtra("scenic_id", scenic_id);
                        intent4.putExtra("parent_nodeId", parent_nodeId);
                        intent4.putExtra("ids", dataEntityList.get(position).ids);
                        // Request code 3 matches the check in onActivityResult, so a result code
                        // of 10 from the edit screen reloads the list. The row's ids names the
                        // entry being edited.
                        startActivityForResult(intent4, 3);

                        break;
                    case R.id.tv_delete:
                        easySwipeMenuLayout.resetStatus();
                        // The index is stored because the delete callback arrives later without a
                        // position.
                        currentPosition = position;
                        getPresenter().deleteSubmenu(dataEntityList.get(currentPosition).ids, TAG);
                        break;
                    case R.id.content:
                        // The detail screen is opened with startActivity, so returning from it
                        // never triggers a reload.
                        Intent intent3 = new Intent(BMGardenRecommendActivity.this, GardenRecommendDetailActivity.class);
                        intent3.putExtra("scenic_id", scenic_id);
                        intent3.putExtra("ids", dataEntityList.get(position).ids);
                        startActivity(intent3);
                        break;
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + " resultCode=" + resultCode);

        // Only a return from the add or edit screen (code 3) with result 10 reloads the list. For
        // example, requestCode 3 with RESULT_OK (-1) only logs.
        if (requestCode == 3 && resultCode == 10) {
            getPresenter().getSubmenuList(scenic_id, parent_nodeId, TAG);
        }
    }

    @Override
    public void getResult(BottomMenuResult result) {

        // Status 1 counts as success. Any other status logs the server message and offers the add
        // dialog.
        if (result.status == 1) {

            // A non-empty server list replaces the field, so later edits and deletes index into this
            // list.

            // A null or empty list only logs. The adapter and the field are not updated and keep
            // their previous rows.
            if (result.data != null && result.data.size() > 0) {
                dataEntityList = result.data;
                recommendAdapter.setNewData(dataEntityList);
            } else {
                LogUtils.logInfo(TAG, "dataEntityList is  null");
            }
        } else {
            LogUtils.logInfo(TAG, " status=" + result.status + " msg=" + result.msg);

            alertShow();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void deleteSubmenu(CommonResult result) {

        if (result.status == 1) {
            // Removes the row at currentPosition from the shared list and rebinds the adapter. A
            // non-1 status only logs and leaves the row shown.
            dataEntityList.remove(currentPosition);
            recommendAdapter.setNewData(dataEntityList);

            ToastUtils.showToast("删除成功");
        } else {
            LogUtils.logInfo(TAG, " status=" + result.status + " msg=" + result.msg);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Shared by the toolbar add label and the empty-state dialog. The flag extra carries this
     * screen's TAG, and request code 3 ties the result back to onActivityResult.
     */
    private void addJumpActivity() {
        Intent intent2 = new Intent(BMGardenRecommendActivity.this, GardenRecommendAddActivity.class);
        intent2.putExtra("scenic_id", scenic_id);
        intent2.putExtra("parent_nodeId", parent_nodeId);
        intent2.putExtra("flag", TAG);
        intent2.putExtra("isValidData", isValidData);
        startActivityForResult(intent2, 3);
    }

    public void alertShow() {

        new AlertView("",
                "您还没有推荐内容，现在去添加？", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only the first button, index 0, sets isValidData true and opens the add screen.
                // Other positions are ignored.
                if (position == 0) {
                    isValidData = true;
                    addJumpActivity();
                }
            }
        }).show();
    }

}
