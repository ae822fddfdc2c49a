/*
 * Runs an SMS identity check for the phone number kept in PreferencesUtil. Tapping the yanzheng
 * row calls the presenter's showYanZheng with that phone. When getResult receives status 1, it
 * stores the returned data and opens a popup where the user types the received code. The send
 * button passes the phone, the code and that stored data to showDuanXinYanZheng. On status 1,
 * duanXinYanZheng opens ChongzhiActivity and closes this screen. While the popup is open the
 * window is dimmed to half alpha, and the dismiss listener sets it back to 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ShenFengView;
import com.torlelor.mymanor.tourism.presenter.ShenfenYanZhengPreseter;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ShenfenYanZhengPreseter.class)
public class ShenFenYanZhengActivity extends BasePresentActivity<ShenfenYanZhengPreseter> implements ShenFengView{
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.yanzheng)
    LinearLayout yanzheng;
    /**
     * This same value goes with both presenter calls in this class.
     */
    private String tag = "ShenFenYanZhengActivity" ;
    private String phone ;
    /**
     * Filled only by a successful getResult, before the popup is built, so the send button always
     * passes along the value from the latest successful request.
     */
    private String data ;
    private PreferencesUtil preferencesUtil;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen_yan_zheng);
        // Injection has to follow setContentView so the bound views exist in the activity's
        // layout.
        ButterKnife.inject(this);
        // This must come before initView, which reads the phone number from it.
        preferencesUtil = PreferencesUtil.getInstance(this);
        initView();
    }

    private void initView() {
        // The phone is read once here; a value saved to preferences later is not seen until the
        // activity is recreated.
        phone = preferencesUtil.getPhone();
        toolbar_title.setText("身份验证");
        left_back.setOnClickListener(v -> {
            finish();
        });
        yanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().showYanZheng(phone, tag);
            }
        });
    }

    private void initpopupWindow() {
        View view = getLayoutInflater().inflate(R.layout.shenfenyanzheng_item, null);
        // The last argument makes the popup focusable, which lets its EditText take keyboard
        // input.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //设置popupwindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        //设置是否允许在外点击使其消失
        popupWindow.setOutsideTouchable(false);
        //设置PopupWindow在布局显示位置
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        //设置popupWindow出现时背景半透明
        backgroundAlpha(0.5f);

        //点击popupWindow之外的地方时popupWindow不消失
        popupWindow.setOutsideTouchable(false);
        // Both the cancel and send buttons dismiss the popup, so this listener undims the window
        // on either path.
        popupWindow.setOnDismissListener(new popupDismissListener());
        //消费popupWindow根布局上的触摸事件
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // Returning true consumes every touch on the popup's root view, so those touches
                // do not reach whatever lies behind it.
                return true;
            }
        });
        TextView fasong_relativelayout = view.findViewById(R.id.fasong_relativelayout);
        EditText yanzheng_edit = view.findViewById(R.id.yanzheng_edit);
        RelativeLayout quxiao = view.findViewById(R.id.quxiao);
        RelativeLayout fasong = view.findViewById(R.id.fasong);
        TextView text = view.findViewById(R.id.text);
        // substring(7) keeps everything after the seventh character, e.g. "13800001234" gives
        // "1234". A phone shorter than 7 characters throws here, and exactly 7 characters gives an
        // empty tail.
        text.setText("请输入手机尾号"+phone.substring(7)+"接收到的短信验证码");
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, which restores the window alpha before the code is
                // sent.
                popupWindow.dismiss();
                getPresenter().showDuanXinYanZheng(phone,yanzheng_edit.getText().toString(),data,tag);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.5f dims it behind the popup, and 1f makes it
     * fully opaque again.
     */
    private void backgroundAlpha(float v) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = v;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void getResult(EmptyResult value) {
        // Status 1 starts the code-entry step. Any other status only shows the message; because of
        // the string concatenation, a null msg appears as "null".
        if (value.status == 1){
            // The cast expects data to be a String; any other type throws ClassCastException.
            data = (String) value.data ;
            initpopupWindow();
        }else {
            Toast.makeText(this, ""+value.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void duanXinYanZheng(EmptyResult value) {
        // Any status other than 1 does nothing, so the user stays on this screen and can try
        // again.
        if (value.status == 1){
            Intent intent = new Intent();
            intent.setClass(this,ChongzhiActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so pressing back from ChongzhiActivity does not
            // return to the verification step.
            finish();
        }
    }
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {

            backgroundAlpha(1f);

        }

    }
}
