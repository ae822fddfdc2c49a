/*
 * Lets the user add or edit one garden recommendation node. onCreate reads scenic_id,
 * parent_nodeId, flag and isValidData from the Intent. When flag is not "GardenRecommendAct", it
 * loads the node by ids, and getNodeDetails prefills the four fields. Tapping done runs isLegal,
 * which validates the fields and fills strName through strRemark. onViewClicked then builds a
 * DataEntity from them and sends it with gardenRecommendAdd. getResult closes the screen on
 * success, and backDealWith decides where both the toolbar arrow and the system back key go.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GardenRecommendNodeResult;
import com.torlelor.mymanor.tourism.presenter.GardenRecommendAddPresenter;
import com.torlelor.mymanor.tourism.view.GardenRecommendAddView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(GardenRecommendAddPresenter.class)
public class GardenRecommendAddActivity extends BasePresentActivity<GardenRecommendAddPresenter> implements GardenRecommendAddView {

    private static final String TAG = "GardenRecommendAddAc";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.title_editText)
    EditText titleEditText;
    @InjectView(R.id.type_editText)
    EditText typeEditText;
    @InjectView(R.id.sort_editText)
    EditText sortEditText;
    @InjectView(R.id.remark_editText)
    EditText remarkEditText;

    private String scenic_id;
    private String parent_nodeId;
    private String flag;
    private String ids;

    /**
     * Defaults to false when the caller leaves the extra out. It then only changes what back
     * navigation does.
     */
    private boolean isValidData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garden_recommend_add);
        ButterKnife.inject(this);
        isValidData = getIntent().getBooleanExtra("isValidData",false);
        toolbar.setNavigationOnClickListener(view -> backDealWith());

        scenic_id = getIntent().getStringExtra("scenic_id");

        parent_nodeId = getIntent().getStringExtra("parent_nodeId");

        flag = getIntent().getStringExtra("flag");
        // A null or any other flag value selects edit mode, which requires an ids extra to load
        // the node.
        if (flag != null && flag.equals("GardenRecommendAct")) {
            toolbarTitle.setText("添加推荐");
        }else {
            toolbarTitle.setText("编辑推荐");
            ids = getIntent().getStringExtra("ids");
            getPresenter().getGardenRecommendDetails(ids, TAG);
        }
        rightTitle.setText("完成");


    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onBackPressed() {
        backDealWith();
    }

    /**
     * With isValidData set, CLEAR_TOP returns to an existing BMMoreActivity in the task and closes
     * everything above it. Otherwise the screen simply finishes.
     */
    private void backDealWith(){
        if (isValidData) {
            Intent intent = new Intent(GardenRecommendAddActivity.this,BMMoreActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else {
            finish();
        }
    }

    @OnClick(R.id.right_textView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_textView://完成
                // isLegal must run first, because it writes the str fields read below. Without it
                // they would hold stale or null values.
                if (isLegal()) {
                    GardenRecommendNodeResult.DataEntity dataEntity = new GardenRecommendNodeResult.DataEntity();
                    dataEntity.site_id = scenic_id;
                    dataEntity.super_id = parent_nodeId;
                    dataEntity.name = strName;
                    dataEntity.type = strType;
                    dataEntity.sort = strSort;
                    dataEntity.remark = strRemark;
                    // ids is attached only when flag is null or empty. With flag
                    // "GardenRecommendAct" the entity is sent without ids.
                    if (TextUtils.isEmpty(flag)) {
                        dataEntity.ids = ids;
                    }
                    getPresenter().gardenRecommendAdd(dataEntity, TAG);
                }

                break;
        }
    }

    /**
     * Written only by isLegal. They hold the trimmed text from the most recent validation.
     */
    private String strName;
    private String strType;
    private String strSort;
    private String strRemark;

    public boolean isLegal() {
        strName = titleEditText.getText().toString().trim();
        strType = typeEditText.getText().toString().trim();
        strSort = sortEditText.getText().toString().trim();
        strRemark = remarkEditText.getText().toString().trim();


        // Name, type and sort are checked in that order, and the first empty one shows its toast
        // and stops. For example, an empty name and type show only the name message. Remark is
        // never required.
        if (HtmlImageParser.isEmpty(strName)) {
            ToastUtils.showToast("推荐名称不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strType)) {
            ToastUtils.showToast("推荐类型不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strSort)) {
            ToastUtils.showToast("排序不能为空");
            return false;
        }

        return true;
    }

    @Override
    public void getResult(CommonResult newsListResult) {
        if (newsListResult.status == 1) {
            ToastUtils.showToast("保存成功");
            // Result code 10 with no data tells a caller that started this screen for a result
            // that a save happened.
            setResult(10, null);
            finish();

        } else {
            // Any status other than 1 is only logged. The form stays open with its input, so the
            // user can tap done again.
            LogUtils.logInfo(TAG, " status=" + newsListResult.status + " msg=" + newsListResult.msg);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void getNodeDetails(GardenRecommendNodeResult gardenRecommendNodeResult) {
        // Only status 1 prefills the form. Otherwise the fields stay blank and the status and msg
        // are logged.
        if (gardenRecommendNodeResult.status == 1) {
            GardenRecommendNodeResult.DataEntity dataEntity = gardenRecommendNodeResult.data;
            titleEditText.setText(dataEntity.name);
            typeEditText.setText(dataEntity.type);
            sortEditText.setText(dataEntity.sort);
            remarkEditText.setText(dataEntity.remark);
        }else {
            LogUtils.logInfo(TAG, "getNodeDetails  status=" + gardenRecommendNodeResult.status + " msg=" + gardenRecommendNodeResult.msg);

        }
    }
}
