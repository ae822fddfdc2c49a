/*
 * Shows a menu that opens four order-related screens and passes the "userid" extra it received to
 * each of them. The "tag" extra decides how leaving works. When it is "0", both the toolbar's
 * navigation button and the back key start TourismMainActivity before finishing; otherwise they
 * only finish.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyShopOrderActivity;

public class DingDanYuDingActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.user_dingdan)
    LinearLayout user_dingdan;
    @InjectView(R.id.user_yuding)
    LinearLayout user_yuding;
    @InjectView(R.id.action_order)
    LinearLayout action_order;
    @InjectView(R.id.tv_scenic_shop_order)
    TextView tv_scenic_shop_order;

    private String userid;
    /**
     * Holds the "tag" extra, which is compared with "0" each time the user leaves.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_yu_ding);
        ButterKnife.inject(this);
        Bundle extras = getIntent().getExtras();
        // Read once and forwarded unchanged to every screen this one opens.
        userid = extras.getString("userid");
        flag = extras.getString("tag");
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v -> {
            if (flag.equals("0")) {
                Intent intent = new Intent();
                // With CLEAR_TOP, if TourismMainActivity is already in the task, the activities
                // above it are closed instead of a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(DingDanYuDingActivity.this,TourismMainActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        });
        toolbar_title.setText("订单预订");
        user_yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userid",userid);
                // Only this launch adds "code" set to "0" besides the user id.
                intent.putExtra("code","0");
                intent.setClass(DingDanYuDingActivity.this, MyYuDingActivity.class);
                startActivity(intent);
            }
        });
        user_dingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userid",userid);
                intent.setClass(DingDanYuDingActivity.this, MyDingDanActivity.class);
                startActivity(intent);
            }
        });

        action_order.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("userid",userid);
            intent.setClass(this,ActionOrderActivity.class);
            startActivity(intent);
        });

        //景区商城订单管理
        tv_scenic_shop_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DingDanYuDingActivity.this,MyShopOrderActivity.class).putExtra("userid",userid));
            }
        });

    }
    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key here so the "tag" check applies. This intent sets no flags, so
        // TourismMainActivity is started in the usual way.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (flag.equals("0")) {
                Intent intent = new Intent();
                intent.setClass(DingDanYuDingActivity.this,TourismMainActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            return true;//拦截事件传递,从而屏蔽back键。
        }
        // Any other key keeps its default handling.
        return super.onKeyDown(keyCode,event);
    }
}
