/*
 * Shows a menu screen for one scenic id. onCreate requests the top-level menu entries from
 * BottomMenuPresenter, and getResult keeps the returned list. Tapping the garden recommendation
 * entry opens BMGardenRecommendActivity for the first entry, and tapping the activity entry only
 * shows a toast. A non-success status shows a dialog that closes this screen when its button is
 * tapped.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BottomMenuResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.tourism.presenter.BottomMenuPresenter;
import com.torlelor.mymanor.tourism.view.BottomMenuView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(BottomMenuPresenter.class)
public class BMMoreActivity extends BasePresentActivity<BottomMenuPresenter> implements BottomMenuView {
    private static final String TAG = "BMMoreActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.tv_garden_recommend)
    TextView tvGardenRecommend;
    @InjectView(R.id.tv_garden_activity)
    TextView tvGardenActivity;

    /**
     * Holds the list from the last successful reply. It stays null until getResult succeeds, so a
     * tap before then does nothing.
     */
    private List<BottomMenuResult.DataEntity> entityList;
    private String scenic_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmmore);
        butterknife.ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("更多");

        scenic_id = getIntent().getStringExtra("scenic_id");

        // Parent id "0" is sent with the scenic id. The reply arrives in getResult, or in
        // showError on failure.
        getPresenter().getBottomMenuData(scenic_id, "0", TAG);
    }

    @OnClick({R.id.tv_garden_recommend, R.id.tv_garden_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_garden_recommend: {
                // Only the first entry is used. Its site_id and ids become the "scenic_id" and
                // "ids" extras that the recommendation screen reads in onCreate. An empty or
                // unloaded list makes the tap do nothing.
                if (entityList != null && entityList.size() > 0) {
                    BottomMenuResult.DataEntity dataEntity = entityList.get(0);

                    Intent intent = new Intent();
                    intent.setClass(this, BMGardenRecommendActivity.class);
                    intent.putExtra("scenic_id", dataEntity.site_id);
                    intent.putExtra("ids", dataEntity.ids);
                    startActivity(intent);
                }

                break;
            }
            case R.id.tv_garden_activity:
                ToastUtils.showToast("开发中...");
                break;
        }
    }

    @Override
    public void getResult(BottomMenuResult result) {

        if (result.status == 1) {

            // The list is stored as returned, even when it is null or empty, and replaces any
            // earlier list.
            entityList = result.data;

            if (entityList != null) {
                entityList.size();
            }
        } else {
            LogUtils.logInfo(TAG, " msg=" + result.msg + " status=" + result.status);
            alertShow();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void deleteSubmenu(CommonResult result) {

    }

    public void alertShow() {
        // The button listener ignores the position and always finishes the activity. After a
        // non-success status the user cannot stay on this screen.
        new AlertView("温馨提示", "抱歉，您没有园区管理员权限！", null, new String[]{"知道了"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                finish();
            }
        }).show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
