/*
 * Shows a feedback form with a toolbar and a submit text, sends non-empty text through
 * FeedbackPresenter and reacts to the server reply in getResult. onCreate reads the user id from
 * the launching intent, binds the views and wires the listeners. The submit listener passes
 * userid, the typed text and tag to saveFeedBack, and getResult closes the screen on status 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.FeedbackPresenter;
import com.torlelor.mymanor.tourism.view.FeedbackView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = FeedbackPresenter.class)
public class FeedBackActivity extends BasePresentActivity<FeedbackPresenter> implements FeedbackView{

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_button;
    @InjectView(R.id.feedback)
    EditText feedback;

    private String userid;
    private String feedBack;
    private String tag="FeedBackActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout. Every @InjectView field is null before this call.
        ButterKnife.inject(this);
        // getExtras() is read without a check, so the launching intent must carry extras that hold
        // "userid".
        userid=getIntent().getExtras().getString("userid");
        initView();
    }

    private void initView() {

        toolbar_title.setText("意见反馈");

        right_button.setText("提交");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        right_button.setOnClickListener((view)->{
           feedBack=feedback.getText().toString();
            // The text is checked without trimming, so text made only of spaces is still sent;
            // empty text sends nothing and shows no message.
            if(!feedBack.isEmpty()){
                getPresenter().saveFeedBack(userid,feedBack,tag);

            }
        });


    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both saving and restoring record app state "2" through the base class's preferencesUtil.
        preferencesUtil.setAppState("2");

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setAppState("2");
    }


    @Override
    public void getResult(EmptyResult result) {
        // Status 1 shows the server message, empties the box and finishes; any other status only
        // shows the message and keeps the typed text for another try.
        if(result.status==1){
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
            feedback.setText("");
            finish();
        }else{
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }




    }

    /**
     * The FeedbackView progress and error callbacks have empty bodies, so nothing is shown for
     * them.
     */
    @Override
    public void dismissProgress() {}

    @Override
    public void showError(String s) {}

    @Override
    public void showProgress() {}
}
