/*
 * Collects feedback text and submits it, together with a user id from the intent, through
 * FeedBackPresenter. onCreate binds the views, sets the title, reads yonghuid and wires the
 * confirm view. Non-empty text goes to saveFeedback, while empty text shows a toast and sends
 * nothing. The presenter replies through getResult, which closes the screen on status 1 and shows
 * the server message otherwise.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.presenter.FeedBackPresenter;
import com.torlelor.mymanor.manor.view.FeedBackView;

import nucleus.factory.RequiresPresenter;

/**
 * 意见反馈
 */
@RequiresPresenter(value = FeedBackPresenter.class)
public class FeedBackActivity extends BasePresentActivity<FeedBackPresenter> implements FeedBackView {

    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.feedback_content)
    EditText feedback_content;
    @InjectView(R.id.feedback_confirm)
    TextView feedback_confirm;

    private String yonghuid;
    private String tag = FeedBackActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.inject(this);
        mToolbarTitle.setText("投诉建议");
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        Intent intent = getIntent();
        // If the extra is missing, yonghuid is null, and it is passed to the presenter unchanged.
        yonghuid = intent.getStringExtra("yonghuid");

        feedback_confirm.setOnClickListener((v) -> {
            String content = feedback_content.getText().toString();
            // isEmpty checks only the length, so text made only of spaces is still submitted.
            if (!content.isEmpty()) {
                getPresenter().saveFeedback(yonghuid, content, tag);
            } else {
                Toast.makeText(FeedBackActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Errors from the presenter show nothing here. The screen stays open, so the user can press
     * confirm again.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(FeedBackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
            // The screen closes only on success. After a failure the typed text stays in place for
            // another try.
            finish();
        } else {
            Toast.makeText(FeedBackActivity.this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
