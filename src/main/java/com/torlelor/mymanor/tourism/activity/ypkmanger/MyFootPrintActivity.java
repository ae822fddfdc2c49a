/*
 * Lists the user's footprints as groups of entries and lets the user select and delete some of
 * them or clear all of them. onCreate asks the presenter for the list, and the answer arrives in
 * getResult, which fills the adapter. The edit label toggles a selection mode by flipping
 * isDisplay on every group and entry, while the checkbox callbacks and the all-select box keep the
 * isSelect flags of groups and entries in step. Delete and clear both send ids to the presenter.
 * The result callback then reads strMyFootPrintIds, which both paths set first, to tell whether
 * everything or only the selected entries were removed.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyFootPrintResult;
import com.torlelor.mymanor.tourism.adapter.MyFootPrintAdapter;
import com.torlelor.mymanor.tourism.presenter.MyFootPrintPresenter;
import com.torlelor.mymanor.tourism.view.MyFootPrintView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(MyFootPrintPresenter.class)
public class MyFootPrintActivity extends BasePresentActivity<MyFootPrintPresenter> implements MyFootPrintView {
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tip)
    TextView mTip;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.edit_textView)
    TextView mEditTextView;
    @InjectView(R.id.clear_textView)
    TextView mClearTextView;
    @InjectView(R.id.all_selete)
    CheckBox mAllSelete;
    @InjectView(R.id.delete)
    Button mDelete;
    @InjectView(R.id.relative_bottom)
    RelativeLayout mRelativeBottom;
    /**
     * Used as the request tag for every presenter call and as the log tag.
     */
    private static final String TAG = "MyFootPrintActivity";
    private MyFootPrintAdapter mAdapter;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_foot_print);
        ButterKnife.inject(this);
        mToolbarTitle.setText("我的足迹");
        mToolbar.setNavigationOnClickListener(view -> finish());
        getPresenter().getMyFootPrintList(TAG);
        initView();
    }

    @OnClick({R.id.clear_textView, R.id.edit_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_textView:
                alertShow();
                break;
            case R.id.edit_textView:
                // The label's text holds the mode: "编辑" switches into selection mode and "完成"
                // switches back out. With any other text the flags stay as they are and only the
                // redraw below runs.
                List<MyFootPrintResult.DataEntity> data = mAdapter.getData();
                if (mEditTextView.getText().toString().equals("编辑")) {
                    mEditTextView.setText("完成");
                    // In selection mode the bottom bar with all-select and delete appears and
                    // clear is hidden; leaving the mode reverses both.
                    mClearTextView.setVisibility(View.INVISIBLE);
                    mRelativeBottom.setVisibility(View.VISIBLE);
                    for (MyFootPrintResult.DataEntity dataEntity : data) {
                        dataEntity.isDisplay = true;
                        for (MyFootPrintResult.DataEntity.DatalistEntity datalistEntity : dataEntity.datalist) {
                            datalistEntity.isDisplay = true;
                        }
                    }
                } else if (mEditTextView.getText().toString().equals("完成")) {
                    mClearTextView.setVisibility(View.VISIBLE);
                    mEditTextView.setText("编辑");
                    mRelativeBottom.setVisibility(View.GONE);
                    for (MyFootPrintResult.DataEntity dataEntity : data) {
                        dataEntity.isDisplay = false;
                        for (MyFootPrintResult.DataEntity.DatalistEntity datalistEntity : dataEntity.datalist) {
                            datalistEntity.isDisplay = false;
                        }
                    }
                }
                // The flags are changed in place on the adapter's own list, which is then handed
                // back so the rows redraw with their checkboxes shown or hidden.
                mAdapter.setNewData(data);
                break;
            default:
                break;
        }
    }

    private void initView() {
        // Starts with no data; getResult supplies the groups.
        mAdapter = new MyFootPrintAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnCheckBoxListener(new MyFootPrintAdapter.OnCheckBoxListener() {
            @Override
            public void checkedChanged(View view, CheckBox box, boolean isCheck, int position) {
                List<MyFootPrintResult.DataEntity> data = mAdapter.getData();
                switch (view.getId()) {
                    // For a group's own checkbox, only the all-select box is recomputed, from the
                    // groups' isSelect flags.
                    case R.id.time_checkBox:
                        allSelectProcess(data);
                        break;
                    case R.id.radiobutton:
                        // _flag ends as 2 if any entry in the group is unselected and as 1 if all
                        // are. For a group with no entries it stays 0, and the group is treated as
                        // fully selected. Example: entries selected, unselected, selected stop the
                        // loop at the second with 2, so the group box is unchecked.
                        int _flag = 0;
                        for (MyFootPrintResult.DataEntity.DatalistEntity dataEntity : mAdapter.getItem(position).datalist) {
                            if (!dataEntity.isSelect) {
                                // 已经不都全选了
                                _flag = 2;
                                break;
                            } else {
                                // 还是全选
                                _flag = 1;
                            }
                        }

                        if (_flag == 2) {
                            // 不选上面的checkBox
                            box.setChecked(false);
                            mAdapter.getItem(position).isSelect=false;
                        } else {
                            // 选上面的checkBox
                            box.setChecked(true);
                            mAdapter.getItem(position).isSelect=true;
                        }
                        // A change to one group can change whether every group is selected, so the
                        // all-select box is rechecked afterwards.
                        allSelectProcess(data);
                        break;
                    default:
                        break;
                }
            }
        });
        // Copies the all-select box state to every group and every entry, so selecting all also
        // selects the entries inside each group; setNewData then redraws the rows.
        mAllSelete.setOnClickListener(view -> {
            List<MyFootPrintResult.DataEntity> data = mAdapter.getData();
            for (MyFootPrintResult.DataEntity dataEntity : data) {
                dataEntity.isSelect = mAllSelete.isChecked();
                for (MyFootPrintResult.DataEntity.DatalistEntity datalistEntity : dataEntity.datalist) {
                    datalistEntity.isSelect = mAllSelete.isChecked();
                }
            }
            mAdapter.setNewData(data);
        });
        mDelete.setOnClickListener(view -> {
            // Reset first so ids from an earlier delete are not sent again; deleteMyFootPrint also
            // reads this field to tell a partial delete from a clear.
            strMyFootPrintIds = "";
            List<MyFootPrintResult.DataEntity> data = mAdapter.getData();
            for (MyFootPrintResult.DataEntity dataEntity : data) {
                for (MyFootPrintResult.DataEntity.DatalistEntity datalistEntity : dataEntity.datalist) {
                    if (datalistEntity.isSelect) {
                        strMyFootPrintIds = strMyFootPrintIds + datalistEntity.footmark_id + ",";
                    }
                }
            }
            // nothing selected
            if (TextUtils.isEmpty(strMyFootPrintIds)) {
                return;
            }
            // Drops the trailing comma: selected entries with footmark_id 12 and 40 build "12,40,"
            // and are sent as "12,40".
            strMyFootPrintIds = strMyFootPrintIds.substring(0, strMyFootPrintIds.length() - 1);
            Log.i(TAG, "onClick: strMyFootPrintIds=" + strMyFootPrintIds);
            getPresenter().deleteMyFootPrint(strMyFootPrintIds, TAG);
        });
    }

    /**
     * Checks groups, not entries: mAllSelete ends checked only if every group's isSelect is true.
     * It is also checked when data is empty, because flag starts at 1 and the loop never runs.
     */
    private void allSelectProcess(List<MyFootPrintResult.DataEntity> data) {
        int flag = 1;
        for (MyFootPrintResult.DataEntity dataEntity1 : data) {
            if (!dataEntity1.isSelect) {
                // 不都全选了
                flag = 2;
                break;
            } else {
                // 还是都全选
                flag = 1;
            }
        }
        if (flag == 2) {
            // 不选上面的checkBox
            mAllSelete.setChecked(false);
        } else {
            // 全选上面的checkBox
            mAllSelete.setChecked(true);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void getResult(MyFootPrintResult myFootPrintResult) {
        // On status 1 the empty tip is hidden and the edit and clear labels are shown. Otherwise
        // only the tip is shown, and the list is left as it was.
        if (myFootPrintResult.status == 1) {
            mTip.setVisibility(View.GONE);
            mEditTextView.setVisibility(View.VISIBLE);
            mClearTextView.setVisibility(View.VISIBLE);
            List<MyFootPrintResult.DataEntity> data = myFootPrintResult.data;
            mAdapter.setNewData(data);
        } else {
            mTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Comma-separated ids of the last delete request, or empty for a clear-all; set by the delete
     * button and by alertShow, and read when the result returns.
     */
    private String strMyFootPrintIds = "";

    @Override
    public void deleteMyFootPrint(CommonResult myFootPrintResult) {
        // On success, an empty id string marks the clear-all request from alertShow, so the list
        // is emptied and the screen closes.
        if (myFootPrintResult.status == 1) {
            ToastUtils.showToast("删除成功");
            // 删除数据成功
            if (TextUtils.isEmpty(strMyFootPrintIds)) {
                // 清空了
                mAdapter.setNewData(null);
                finish();
            } else {
                // 不是清空的 删除指定条目
                List<MyFootPrintResult.DataEntity> data = mAdapter.getData();
                // Removes the selected entries from each group, then any group left empty. The j--
                // and i-- step back after a removal, because the next element shifts into the
                // current index. Example: for entries a selected, b selected, c, a is removed at
                // 0, index 0 is checked again to remove b, and c is kept.
                for (int i = 0; i < data.size(); i++) {
                    List<MyFootPrintResult.DataEntity.DatalistEntity> datalist = data.get(i).datalist;
                    for (int j = 0; j < datalist.size(); j++) {
                        if (datalist.get(j).isSelect) {
                            datalist.remove(j);
                            j--;
                        }
                    }
                    if (data.get(i).datalist.size() == 0) {
                        data.remove(i);
                        i--;
                    }
                }
                // If every group was removed, the screen closes just as it does after a clear.
                if (data.size() == 0) {
                    mAdapter.setNewData(null);
                    finish();
                } else {
                    mAdapter.setNewData(data);
                }
            }
        } else {
            // On failure nothing is removed from the list, and the server message is logged and
            // shown.
            LogUtils.logInfo(TAG, " msg=" + myFootPrintResult.msg);
            ToastUtils.showToast(myFootPrintResult.msg);
        }
    }

    public void alertShow() {
        // Button position 1 is the second button, "确定"; position 0, "取消", or any other choice
        // sends nothing.
        new AlertView("温馨提示", "您确定要清空您的足迹吗？", null, new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    // An empty id string is what the presenter receives for a clear, and what
                    // deleteMyFootPrint later reads to tell a clear from a partial delete.
                    strMyFootPrintIds = "";
                    getPresenter().deleteMyFootPrint(strMyFootPrintIds, TAG);
                }
            }
        }).show();
    }
}
