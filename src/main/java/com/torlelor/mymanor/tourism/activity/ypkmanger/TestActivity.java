/*
 * A screen of three buttons that each open another activity, with views and clicks bound by the
 * ButterKnife injector. onViewClicked switches on the clicked view's id to choose the target.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.activity.CommodityActivity;

public class TestActivity extends AppCompatActivity {
    //    后台管理
    @InjectView(R.id.button2)
    Button button2;
    @InjectView(R.id.button3)
    Button button3;
    @InjectView(R.id.button4)
    Button button4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding after setContentView lets the injector find the three buttons and attach their
        // click listeners.
        butterknife.ButterKnife.inject(this);
    }

    @OnClick({R.id.button2, R.id.button3, R.id.button4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //            后台管理
            case R.id.button2:
                // Opens the back-office management screen.
                startActivity(new Intent(this, BackstageManageActivity.class));
                break;
            case R.id.button3:
                // CommodityActivity receives a page URL under "url" and the value "3" under "TAG".
                Intent intent = new Intent();
                intent.putExtra("url", "http://shop.example/m/moreMenu.action");
                intent.putExtra("TAG", "3");
                intent.setClass(this, CommodityActivity.class);
                startActivity(intent);
                break;
//           我的店铺
            case R.id.button4:
                // Opens the "my store" back-office screen.
                startActivity(new Intent(this, StoreBackstageActivity.class));
                break;
            default:
                break;
        }
    }

}
