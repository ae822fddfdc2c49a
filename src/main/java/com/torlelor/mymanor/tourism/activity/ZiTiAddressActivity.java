/*
 * Lets the user pick one of two pickup addresses and returns the chosen address text to the
 * calling screen. initView checks the first radio button, makes tapping a row check that row's
 * button, and links the two buttons' check listeners so that exactly one stays checked. The back
 * button copies the checked address into the launching intent under "zitidizhi" and finishes with
 * result code 3. Tapping the first icon opens a centered popup and dims the window, and closing
 * the popup restores full opacity through popupDismissListener.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

/**
 * This activity is the click listener for both rows and both icons, and onClick tells them apart
 * by view id.
 */
public class ZiTiAddressActivity extends BasePresentActivity  implements View.OnClickListener {


    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.address_1)
    RadioButton address_1;
    @InjectView(R.id.address_2)
    RadioButton address_2;
    @InjectView(R.id.rb_1)
    RelativeLayout rb_1;
    @InjectView(R.id.rb_2)
    RelativeLayout rb_2;
    @InjectView(R.id.img_1)
    ImageView img_1;
    @InjectView(R.id.img_2)
    ImageView img_2;
    @InjectView(R.id.dizhi_1)
   TextView dizhi1;
    @InjectView(R.id.dizhi_2)
    TextView dizhi2;




    /**
     * Kept as a field so that the popup's own close button can dismiss the window it sits in.
     */
    private PopupWindow popupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_ti_address);
        ButterKnife.inject(this);
        initView();
    }
    private void initView() {
        left_back.setOnClickListener(v -> {
            // Reuses the intent that started this screen as the result data, so the caller gets
            // back its own extras plus the address.
            Intent intent = getIntent();
            if(address_1.isChecked()){
                intent.putExtra("zitidizhi",dizhi1.getText().toString());
            }
            if(address_2.isChecked()){
                intent.putExtra("zitidizhi",dizhi2.getText().toString());
            }
            // The caller tells this result apart by code 3. If no button were checked, no address
            // extra would be added.
            setResult(3,intent);
            finish();
        });
        toolbar_title.setText("选择自提点");


        // The initial state is set before the listeners below are attached, so it triggers none of
        // them.
        address_1.setChecked(true);
        address_2.setChecked(false);

        rb_1.setOnClickListener(this);
        rb_2.setOnClickListener(this);
        img_1.setOnClickListener(this);
        img_2.setOnClickListener(this);

        // Unchecking one button checks the other and the other way around, so the pair always
        // keeps exactly one checked. A second setChecked on a button already in that state makes
        // no further change, which ends the chain of callbacks.
        address_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    address_2.setChecked(false);
        } else {
            address_2.setChecked(true);
        }
    }
});


        address_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
          if (b == true) {
              address_1.setChecked(false);
          } else {
              address_1.setChecked(true);
          }
      }
  });
}

    @Override
    public void onClick(View view) {
        // A row tap sets both buttons explicitly. Only img_1 opens the popup, and every other id
        // falls to the default case and does nothing.
        switch (view.getId()){
            case R.id.rb_1:
                address_1.setChecked(true);
                address_2.setChecked(false);
                break;
            case R.id.rb_2:
                address_2.setChecked(true);
                address_1.setChecked(false);
                break;
            case R.id.img_1:
                initPopupWindow(view);
                break;
            default:
                break;
        }
    }
    /**
     * 弹窗提示框
     */
    private void initPopupWindow(View v) {
        View contentView;
        // Both branches inflate the same zitidian_pop layout.
        if(v.getId() == R.id.img_1){
            contentView= getLayoutInflater().inflate(R.layout.zitidian_pop, null);
        }else{
            contentView= getLayoutInflater().inflate(R.layout.zitidian_pop, null);
        }

        // The popup is created focusable, so it takes touches and the back key while it is open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 动画效果
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // Setting a background drawable, transparent here, is needed for the popup to close on an
        // outside touch or the back key.
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(cd);
        View rootview = getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        // Dims the whole activity window to half opacity while the popup is shown.
        // popupDismissListener brings it back to 1.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves touches unconsumed, so child views such as the close row
                // still get their clicks.
                return false;
            }
        });

        // 点击关闭弹窗
        RelativeLayout rl = (RelativeLayout) contentView.findViewById(R.id.know);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's window attributes and writes them back, because the
        // change only takes effect once setAttributes is called.
        WindowManager.LayoutParams lp_3 = getWindow().getAttributes();
        lp_3.alpha = bgAlpha;
        getWindow().setAttributes(lp_3);
    }
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs on every way of closing the popup, whether from the close row, an outside touch
            // or the back key, so the dim never stays behind.
            backgroundAlpha(1f);

        }

    }




}
