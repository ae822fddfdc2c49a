/*
 * Lets a user change their password. onCreate takes the user id from the intent extras, binds the
 * views, and wires up the toolbar and the right-hand text button. The button checks the three
 * fields and sends the user id, old password and new password to the presenter, which answers in
 * getResult. On success the user is marked as logged out and the screen closes; any other status
 * keeps it open.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ChangePassWordPresenter;
import com.torlelor.mymanor.tourism.view.ChangePassWordView;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus supplies a ChangePassWordPresenter, which the click handler reaches through
 * getPresenter().
 */
@RequiresPresenter(ChangePassWordPresenter.class)
public class ChangePasswordActivity extends BasePresentActivity<ChangePassWordPresenter> implements ChangePassWordView  {


    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.right_textView)
    TextView right_textView;

    @InjectView(R.id.old_password)
    EditText old_password;

    @InjectView(R.id.password)
    EditText password;

    @InjectView(R.id.password_again)
    EditText password_again;

    private PreferencesUtil preferencesUtil;
   private  String tag = "ChangePasswordActivity";


    /**
     * Taken from the intent extra "userid" rather than from the stored preferences.
     */
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        preferencesUtil = PreferencesUtil.getInstance(this);

        Bundle bundle =  getIntent().getExtras();
        userid = bundle.getString("userid");
        // Binding comes after setContentView so the ids resolve, and before initView, which uses
        // the bound views.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {

        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar_title.setText("重置密码");
        right_textView.setText("提交");
        right_textView.setOnClickListener(v -> {
            // Checks run in order: old password present, new password present, then new equals
            // repeat. Only the first failing check shows a toast. Emptiness, comparison and
            // sending all use trimmed values, so "abc " and "abc" match.
            if (!old_password.getText().toString().trim().isEmpty()) {
                if (!password.getText().toString().trim().isEmpty()) {
                    if (password.getText().toString().trim().equals(password_again.getText().toString().trim())) {
                        // The trimmed values are sent, matching what was checked; the repeat field
                        // is compared but not sent.
                        getPresenter().changePassWord(userid,old_password.getText().toString().trim(), password.getText().toString().trim(),tag);

                    } else {
                        Toast.makeText(ChangePasswordActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePasswordActivity.this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ChangePasswordActivity.this, "原密码不能为空", Toast.LENGTH_SHORT).show();
            }


        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getResult(EmptyResult result) {
        if(result.status == 1){
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            // After a successful change the stored login flag is cleared before the screen closes,
            // so the stored state reads as logged out.
            preferencesUtil.setLoggedIn(false);
            finish();
        }else{
            // On any other status the result's message is shown and the form stays filled for
            // another try.
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the superclass state is saved; userid is read again from the intent when the
        // activity is recreated.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
