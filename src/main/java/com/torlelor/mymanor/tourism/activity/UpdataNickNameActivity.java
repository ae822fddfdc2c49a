/*
 * Lets the user edit a nickname and submit it through the presenter. onCreate reads the current
 * nickname and user id from the launching intent and prefills the field. The right toolbar button
 * sends a non-empty value via UpdateNickName, and getResult returns the new name to the caller
 * when the server reports status 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.UpdataNickNamePresent;
import com.torlelor.mymanor.tourism.view.UpdataNickNameView;

import nucleus.factory.RequiresPresenter;

/**
 * 修改昵称
 */
@RequiresPresenter(UpdataNickNamePresent.class)
public class UpdataNickNameActivity extends BasePresentActivity<UpdataNickNamePresent> implements UpdataNickNameView {

    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatButton right_button;
    @InjectView(R.id.nick)
    EditText nick;

   String userid;
   String nickname;
   /**
    * Holds the text captured at the moment of the save tap. This value, not the field's later
    * contents, is what gets returned to the caller.
    */
   String nick_name;
   String tag=UpdataNickNameActivity.class.getSimpleName ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_nick_name);
        ButterKnife.inject(this);
        Bundle bundle=getIntent ().getExtras ();
        nickname=bundle.getString ("nickname");
        userid=bundle.getString ("userid");
        initView();
    }

    private void initView() {
        nick.setText(nickname);
        left_button.setOnClickListener (v -> {
            finish ();
        });

        right_button.setOnClickListener (v -> {
            nick_name=nick.getText ().toString ();
            // An empty field never reaches the presenter. Whitespace-only text does, because the
            // text is not trimmed.
            if(!nick_name.isEmpty ()){
                getPresenter().UpdateNickName (userid,nick.getText ().toString (),tag);
            }else {
                Toast.makeText (this,"昵称不能为空",Toast.LENGTH_SHORT).show ();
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
    public void showError(String message) {

    }

    @Override
    public void getResult(EmptyResult result) {
        Log.i ("修改昵称状态码",""+result.status);
        // Only status 1 closes the screen; any other status is just logged and the user stays on
        // the form. The caller receives result code 11 with the new name under "nick".
        if(result.status==1){
            Intent intent =new Intent ();
            intent.putExtra ("nick",nick_name);
             setResult (11,intent);
            finish ();
        }
    }
}
