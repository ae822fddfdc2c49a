/*
 * Shows the counters and review state of one published activity, and routes to its detail, edit
 * and sign-up screens depending on that state. onCreate binds the views, copies the extras into
 * String fields and then runs initView. initView fills the counters, labels the status and sets
 * click handlers that all branch on the same status string. A status of "3" also opens a dialog,
 * built in alertShow, that offers to reopen the editor.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class ActionGuanLiActivity extends BasePresentActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.click)
    TextView click_;
    @InjectView(R.id.number)
    TextView number_;
    @InjectView(R.id.pinglun)
    TextView pinglun;
    @InjectView(R.id.love)
    TextView love_;
    @InjectView(R.id.xiangqing_relative)
    RelativeLayout xiangqing;
    @InjectView(R.id.bianji_relative)
    RelativeLayout bianjie_relative;
    @InjectView(R.id.baoming_relative)
    RelativeLayout baoming;
    @InjectView(R.id.status_textView)
    TextView status_textView;
    /**
     * Status codes used below: "0" hides the status label and makes the edit and sign-up rows do
     * nothing, "1" is approved, "2" is under review and "3" is rejected.
     */
    private String ids;
    private String click;
    private String number;
    private String love;
    private String status;
    /**
     * onCreate overwrites both defaults from the extras, and getString gives null for an absent
     * key.
     */
    private String reason=" ";
    private String comment="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_guan_li);
        ButterKnife.inject(this);
        // The Intent has to be started with extras, since getExtras is used without a check.
        Bundle bundle = getIntent().getExtras();
        click = bundle.getString("click");
        ids = bundle.getString("ids");
        number = bundle.getString("number");
        love = bundle.getString("love");
        status = bundle.getString("status");
        reason = bundle.getString("reason");
        comment = bundle.getString("comment");
        initView();
    }

    private void initView() {
        // A tap anywhere on the toolbar closes the screen.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar_title.setText("活动管理");
        // Real counters appear only for status "1"; every other status shows 0 in all four fields.
        if (status != null && status.equals("1")) {
            click_.setText(click);
            number_.setText(number);
            love_.setText(love);
            pinglun.setText(comment);
        } else {
            click_.setText("0");
            number_.setText("0");
            love_.setText("0");
            pinglun.setText("0");
        }
        // A status outside "0" to "3" leaves the label with its layout text.
        if (status.equals("0")) {
            status_textView.setVisibility(View.GONE);
        }else if (status.equals("1")) {
            status_textView.setText("审核成功");
        }else if (status.equals("2")) {
            status_textView.setText("审核中");
        }else if (status.equals("3")) {
            status_textView.setText("审核失败");
            alertShow();

        }

        // The detail screen always opens with flag "101", whatever the status.
        xiangqing.setOnClickListener(view -> {
            Intent intent1 = new Intent(ActionGuanLiActivity.this, HuoDongDetailActivity.class);
            intent1.putExtra("ids", ids);
            intent1.putExtra("flag", "101");
            startActivity(intent1);
        });
        // Editing opens only for status "2" or "3", with request code 2. Status "1" shows a toast
        // saying an approved activity cannot be changed.
        bianjie_relative.setOnClickListener(view -> {
            if (status.equals("0")) {

            } else {//修改活动资料
                if (status.equals("1")) {
                    Toast.makeText(this, "审核成功，不能修改", Toast.LENGTH_SHORT).show();
                }else if(status.equals("2")){
                    Intent intent5 = new Intent(this, CreateTourismHuoDongActivity.class);
                    intent5.putExtra("ids", ids);
                    startActivityForResult(intent5, 2);
                }else if (status.equals("3")){
                    Intent intent5 = new Intent(this, CreateTourismHuoDongActivity.class);
                    intent5.putExtra("ids", ids);
                    startActivityForResult(intent5, 2);
                }

            }
        });
        // Sign-ups can be viewed only once the activity is approved ("1"); "2" and "3" show a
        // toast saying why not.
        baoming.setOnClickListener(view -> {
            if (status.equals("0")) {

            } else {//查看报名人
                if (status.equals("1")) {
                    Intent intent1 = new Intent(this, ActionBaoMingActivity.class);
                    intent1.putExtra("ids", ids);
                    startActivity(intent1);
                }else if(status.equals("2")){
                    Toast.makeText(this, "审核中，无法查看报名人", Toast.LENGTH_SHORT).show();
                }else if (status.equals("3")){
                    Toast.makeText(this, "审核失败，无法查看报名人", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
  /**
   * Runs from initView while onCreate is still executing. Only position 0, the re-edit button,
   * acts: it opens the editor with request code 2 and then finishes this screen.
   */
  public void  alertShow(){
      AlertView alerview = new AlertView("温馨提示", "您发布的活动审核失败，原因：" + reason, null,
              new String[]{"重新修改", "我知道了"}, null,
              this, AlertView.Style.Alert, new OnItemClickListener() {
          @Override
          public void onItemClick(Object o, int position) {
              if (position == 0){
                  Intent intent5 = new Intent(ActionGuanLiActivity.this, CreateTourismHuoDongActivity.class);
                  intent5.putExtra("ids", ids);
                  startActivityForResult(intent5, 2);
                  finish();
              }
          }
      });
      // Not cancelable, so the dialog can only be closed through one of its two buttons.
      alerview.setCancelable(false);
      alerview.show();
  }

}
