/*
 * Lets the user set a new password for the phone number passed in by the launching intent. The
 * submit button compares the two entries, and on a match the presenter's AlterPassworder receives
 * the phone, the password and the tag. The presenter's answer arrives in getResult, which closes
 * the screen on success or shows the server message.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.AlterPassworderPresent;
import com.torlelor.mymanor.tourism.view.AlterPassworderView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = AlterPassworderPresent.class)
public class AlterPassworderActivity extends BasePresentActivity<AlterPassworderPresent> implements View.OnClickListener, AlterPassworderView {
    public String tag = "AlterPassworderActivity";
    public String phone;
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.et_mima)
    EditText et_mima;
    @InjectView(R.id.et_mima_sure)
    EditText et_mima_sure;
    @InjectView(R.id.rl_next)
    Button rl_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_passworder);
        ButterKnife.inject(this);
        // The "phone" extra is read once here and reused for every submit.
        phone = getIntent().getExtras().getString("phone");
        initView();
    }

    private void initView() {
        left_back.setOnClickListener((v) -> finish());
        toolbar_title.setText("修改密码");
        rl_next.setOnClickListener(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Status 1 shows a success toast and finishes. Any other status keeps the screen open for
     * another try.
     */
    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only rl_next registers this activity as its listener, and the id check keeps other views
     * from triggering a submit.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_next) {
            String mima = et_mima.getText().toString();
            String mima2 = et_mima_sure.getText().toString();
            // Only equality is checked here, so two empty fields match and are sent on to the
            // presenter.
            if (!mima.equals(mima2)) {
                Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            } else
                getPresenter().AlterPassworder(phone, mima, tag);
        }
    }
}
