/*
 * Shows the scenic spots of one scenic area in a pull-to-refresh list and lets the user add, edit,
 * delete or toggle the lord-recommended flag on each. onCreate reads scenic_id and asks the
 * presenter for the list, and results come back through the ScenicManageView callbacks getResult,
 * deleteScenic and addAndCancelLordRecommended. Row buttons store the tapped index in flagPostion
 * before calling the presenter, and the callbacks read it back to update list or choose a toast.
 * isValidData records whether any spots are known and is passed to ScenicAddActivity.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicResult;
import com.torlelor.mymanor.tourism.adapter.ScenicManageAdapter;
import com.torlelor.mymanor.tourism.presenter.ScenicManagePresenter;
import com.torlelor.mymanor.tourism.view.ScenicManageView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ScenicManagePresenter.class)
public class ScenicActivity extends BasePresentActivity<ScenicManagePresenter> implements PullToRefreshBase.OnRefreshListener, ScenicManageView {


    private ScenicManageAdapter scenicManageAdapter;
    private static final String TAG = "ScenicActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    private String spotId;

    /**
     * True once a load returned at least one spot; deleting the last row sets it false, as does
     * the empty-list alert before opening the add screen.
     */
    private boolean isValidData;
    private String scenic_id;
    private List<ScenicResult.DataEntity> list;
    /**
     * Index into list of the row whose delete or recommend button was last tapped; the
     * asynchronous callbacks use it to find that row.
     */
    private int flagPostion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        toolbarTitle.setText("景点");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("添加");

        // The first load is requested here; its reply lands in getResult, which fills the adapter
        // created by initView.
        scenic_id = getIntent().getStringExtra("scenic_id");
        getPresenter().getScenicList(scenic_id, TAG);

        initView();

    }

    /**
     * Creates an empty list and the adapter over it, then wires row buttons and row taps;
     * registering this as refresh listener makes every pull reload through onRefresh.
     */
    private void initView() {
        listView.setOnRefreshListener(this);
        list = new ArrayList<>();
        scenicManageAdapter = new ScenicManageAdapter(this, list, scenic_id);
        listView.setAdapter(scenicManageAdapter);


        scenicManageAdapter.addOnClickListener(new ScenicManageAdapter.AddOnClickListener() {
            @Override
            public void addOnClickListener(View view, int postion, int id) {
                switch (view.getId()) {
                    case R.id.delete_image:
                        // Stored so deleteScenic can remove this row once the server confirms;
                        // spotId is the id the confirm dialog sends.
                        flagPostion = postion;
                        spotId = list.get(flagPostion).ids;
                        deleteAlertShow();
                        break;
                    case R.id.edit_image:
                        // The edit screen receives the row's current fields in a Bundle under the
                        // key parameter, plus isValidData.
                        ScenicResult.DataEntity dataEntity = list.get(postion);
                        Intent intent = new Intent(ScenicActivity.this, ScenicAddActivity.class);
                        intent.putExtra("isValidData", isValidData);
                        Bundle bundle = new Bundle();
                        bundle.putString("scenic_id", scenic_id);

                        bundle.putString("title", dataEntity.title);
                        bundle.putString("zhaiyao", dataEntity.zhaiyao);
                        bundle.putString("img_url", dataEntity.img_url);
                        bundle.putString("description", dataEntity.description);
                        bundle.putString("ids", dataEntity.ids);
                        intent.putExtra("parameter", bundle);
                        startActivity(intent);

                        break;

                    case R.id.tv_add_lordRecommended:
                        flagPostion = postion;
                        // isadd is sent flipped: "0" requests "1" and "1" requests "0"; any other
                        // value sends nothing.
                        if (list.get(postion).isadd.equals("0")) {
                            getPresenter().addAndCancelLordRecommended(list.get(postion).ids, "1", TAG);
                        } else if (list.get(postion).isadd.equals("1")) {
                            getPresenter().addAndCancelLordRecommended(list.get(postion).ids, "0", TAG);
                        }
                        break;
                }
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ScenicActivity.this, ScenicDetailActivity.class);
                // PullToRefreshListView counts its refresh header as position 0, so tapping the
                // first spot gives position 1 and list index 0.
                intent.putExtra("spotId", list.get(position - 1).ids);
                intent.putExtra("failure_reason", list.get(position - 1).reason);
                intent.putExtra("scenic_id", scenic_id);
                startActivity(intent);

            }
        });
    }

    /**
     * Reached through the injector's debouncing listener; opens the add screen with flag set to
     * TAG.
     */
    @OnClick(R.id.right_textView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_textView:
                Intent intent = new Intent(ScenicActivity.this, ScenicAddActivity.class);
                intent.putExtra("scenic_id", scenic_id);
                intent.putExtra("isValidData", isValidData);
                intent.putExtra("flag", TAG);
                startActivity(intent);
                break;
            default:
        }
    }


    /**
     * The progress and error callbacks have empty bodies, so they show nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }


    @Override
    public void getResult(ScenicResult scenicResult) {
        // The refresh indicator is stopped on every reply, whatever its status.
        listView.onRefreshComplete();
        if (scenicResult.status == 1) {
            List<ScenicResult.DataEntity> dataEntityList = scenicResult.data;
            if (dataEntityList != null && dataEntityList.size() > 0) {
                // A non-empty reply replaces list with the server's list, so later row indexes
                // refer to it; an empty one keeps the previous rows and isValidData.
                list = dataEntityList;
                System.out.println("ScenicActivity.getResult dataEntityList img_url=" + dataEntityList.get(0).img_url);
                scenicManageAdapter.setListBean(dataEntityList);
                isValidData = true;
            } else {
                Log.i(TAG, "getResult: dataEntityList is null");
            }

        } else {
            // Any status other than 1 is treated as no spots and offers the add screen.
            Log.i(TAG, "getResult: status=" + scenicResult.status);
            alertShow();
        }

    }

    public void alertShow() {
        AlertView alertView = new AlertView("", "您还没有景点，现在去添加？", null, new String[]{"确定"}, null, ScenicActivity.this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Index 0 is the only button; this activity finishes after launching the
                        // add screen with isValidData false.
                        if (position == 0) {
                            isValidData = false;
                            Intent intent = new Intent(ScenicActivity.this, ScenicAddActivity.class);
                            intent.putExtra("scenic_id", scenic_id);
                            intent.putExtra("flag", TAG);
                            intent.putExtra("isValidData", isValidData);
                            startActivity(intent);
                            finish();
                        }

                    }
                });
        alertView.show();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        getPresenter().getScenicList(scenic_id, TAG);
    }

    //删除数据
    @Override
    public void deleteScenic(ScenicResult scenicResult) {
        if (scenicResult.status == 1) {
            ToastUtils.showToast("删除成功");
            // Removes the row recorded by the delete button and recomputes isValidData, so
            // removing the one remaining row leaves it false.
            list.remove(flagPostion);
            scenicManageAdapter.setListBean(list);
            isValidData = list != null && list.size() > 0;
        } else {
            Log.i(TAG, "getResult: status=" + scenicResult.status);
        }
    }


    @Override
    public void addAndCancelLordRecommended(CommonResult commonResult) {
        if (commonResult.status == 1) {
            // list still holds the state from before the toggle, since the reload below has not
            // returned yet, so "0" here means the row was just added and "1" means it was just
            // cancelled.
            if (list.get(flagPostion).isadd.equals("0")) {
                ToastUtils.showToast("添加到园主推荐成功！");
            } else if (list.get(flagPostion).isadd.equals("1")) {
                ToastUtils.showToast("取消园主推荐成功！");
            }
            getPresenter().getScenicList(scenic_id, TAG);

        } else {
            // On failure the server's msg is shown and nothing is reloaded.
            ToastUtils.showToast(commonResult.msg);
        }
    }

    public void deleteAlertShow() {
        AlertView alertView = new AlertView("温馨提示", "您确定要删除吗？", null, new String[]{"取消", "确定"}, null, ScenicActivity.this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Index 1 is the second button; only it sends the delete for spotId, index
                        // 0 sends nothing.
                        if (position == 1) {
                            getPresenter().deleteScenic(spotId, TAG);
                        }

                    }
                });
        alertView.show();
    }

}
