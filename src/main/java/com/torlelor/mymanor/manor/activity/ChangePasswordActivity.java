/*
 * Lets a user change their password. It collects the old, new and confirm values, asks for
 * confirmation in a dialog, then passes them to the presenter. The user id comes from the
 * "yonghuid" intent extra read in onCreate. The presenter answers through getResult, which closes
 * the screen on status 1 and otherwise shows the server's message.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.presenter.ChangePasswordPresenter;
import com.torlelor.mymanor.manor.view.ChangePasswordView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * describe:修改密码
 */
@RequiresPresenter(ChangePasswordPresenter.class)
public class ChangePasswordActivity extends BasePresentActivity<ChangePasswordPresenter> implements ChangePasswordView {
    @InjectView(R.id.changepassword_xheader)
    XHeader changepassword_xheader;
    @InjectView(R.id.changepassword_oldpw)
    EditText changepassword_oldpw;
    @InjectView(R.id.changepassword_newpw)
    EditText changepassword_newpw;
    @InjectView(R.id.changepassword_surepw)
    EditText changepassword_surepw;
    /**
     * User id from the launching intent; it is sent unchanged with each change request.
     */
    private String yonghuid;
    /**
     * Class name passed to the presenter with each call as its tag.
     */
    private String tag=ChangePasswordActivity.class.getName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.inject(this);
        yonghuid=getIntent().getStringExtra("yonghuid");
        initView();
    }

    private void initView() {
        changepassword_xheader.setTitle("修改密码");
        changepassword_xheader.setLeftAsBack(R.drawable.back);
        // Fields are checked in order old, new, confirm; only the first empty one gets a toast,
        // and the dialog opens only when all three are non-empty.
        changepassword_xheader.setRight("提交",v->{
            // The texts are read when the submit action is tapped and captured as final locals.
            // The dialog therefore sends these values even if the fields are edited while it is
            // open.
            final String oldpw=changepassword_oldpw.getText().toString();
            final String newpw=changepassword_newpw.getText().toString();
            final String surepw=changepassword_surepw.getText().toString();
            if(oldpw.isEmpty()){
                Toast.makeText(this, "原密码不能为空", Toast.LENGTH_SHORT).show();
            }else if(newpw.isEmpty()){
                Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
            }else if(surepw.isEmpty()){
                Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
            }else{
                new AlertDialog.Builder(this).setTitle("提交")
                        .setMessage("确认修改密码？")
                        .setPositiveButton("修改", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               // Nothing is sent until the positive button is tapped; cancelling
                               // closes the dialog and leaves the typed fields as they are.
                               getPresenter().changePassword(yonghuid,oldpw,newpw,surepw,tag);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
            }

        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getResult(EmptyResult result) {
        // Status 1 means success and finish returns to the previous screen. For any other status,
        // the leading "" makes the toast text a String even when msg is null, which then prints as
        // "null".
        if(result.status==1){
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
