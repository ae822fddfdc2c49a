/*
 * Takes a phone value and an amount and, once neither is blank, hands both to ConfirmActivity
 * along with scenic_id. onCreate reads scenic_id and an optional phone extra. initView prefills
 * the phone field from that extra, limits the amount input and wires the submit button. Leaving by
 * the toolbar arrow or the back key sets result code 101 before finishing. Nucleus attaches a
 * ConfirmPresent through @RequiresPresenter, and this class implements the ConfirmView callbacks.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.DecimalInputFilter;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ConfirmPresent;
import com.torlelor.mymanor.tourism.view.ConfirmView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ConfirmPresent.class)
public class MemberUpActivity extends BasePresentActivity<ConfirmPresent> implements ConfirmView {
    /**
     * Phone value passed in by the caller; it is null when the intent has no phone extra, which
     * leaves the input empty.
     */
    private  String phone_;

    private String tag="MemberUpActivity";
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.chongzhi)
    TextView chongzhi;

    @InjectView(R.id.phone)
    EditText phone;
    @InjectView(R.id.jiner)
    EditText jiner;
    private String scenic_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_up);
        ButterKnife.inject(this);
        Bundle bundle=getIntent().getExtras();
        scenic_id=bundle.getString("scenic_id");
        phone_ = bundle.getString("phone");
        initView();

    }

    private void initView() {
        // LengthFilter caps the amount at 10 characters; Android applies filters in array order,
        // so DecimalInputFilter(10) sees each edit first.
        InputFilter[] filters={new DecimalInputFilter(10),new InputFilter.LengthFilter(10)};
        jiner.setFilters(filters);

        toolbar.setNavigationOnClickListener((View v)->{
            // Result code 101 with an empty intent reaches the caller only if the caller started
            // this screen for a result.
            setResult(101,new Intent());
            finish();
        });
        toolbar_title.setText("会员充值");
        if (phone_!=null&&!phone_.isEmpty()){
            phone.setText(phone_);
        }
        chongzhi.setOnClickListener((View v)->{
            // This local shadows the phone_ field, so the value sent on is what the input holds
            // now, not the prefilled extra.
            String phone_=phone.getText().toString().trim();
            String jiner_=jiner.getText().toString().trim();
            // Phone is checked before amount, so a tap with both fields blank shows only the phone
            // toast; input of only spaces trims to empty and counts as blank.
            if (phone_==null||phone_.isEmpty()){
                Toast.makeText(MemberUpActivity.this,"卡号/手机号不能为空",Toast.LENGTH_SHORT).show();
            }else if (jiner_==null||jiner_.isEmpty()){
                Toast.makeText(MemberUpActivity.this,"充值金额不能为空",Toast.LENGTH_SHORT).show();
            }else {
                Intent intent=new Intent();
                intent.putExtra("scenic_id",scenic_id);
                intent.putExtra("phone",phone_);
                intent.putExtra("jiner",jiner.getText().toString().trim());
                intent.setClass(MemberUpActivity.this,ConfirmActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true, so the same 101 result is set as for the
        // toolbar arrow; other keys go to the default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            setResult(101,new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void Confirm(EmptyResult emptyResult) {

    }

    @Override
    public void getResult(ConfirmResult alipayResult) {
        int code=alipayResult.status;
    }
}
