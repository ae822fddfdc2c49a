/*
 * Shows the electronic ticket for one activity order. The order number arrives in the starting
 * intent, and the presenter fetches the order details and returns them through getResult.
 * getResult fills in the totals, the order number, the time, the participant list and the code
 * image, and then chooses whether to show the image panel or the pay button panel. The pay button
 * forwards the order data to TicketPayActivity and closes this screen. The button reads data,
 * which only getResult assigns, and only on a successful result.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BaoMingRenResult;
import com.torlelor.mymanor.bean.HuoDongDingDanResult;
import com.torlelor.mymanor.tourism.adapter.HuoDongDingDanAdapter;
import com.torlelor.mymanor.tourism.presenter.HuoDongDingDianPresent;
import com.torlelor.mymanor.tourism.view.HuoDongDingDanView;
import com.torlelor.mymanor.widget.MyListView;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus builds a HuoDongDingDianPresent for this activity, and getPresenter returns it.
 */
@RequiresPresenter(value = HuoDongDingDianPresent.class)
public class HuoDongDingDanActivity extends BasePresentActivity<HuoDongDingDianPresent> implements HuoDongDingDanView {
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatButton right_button;
    @InjectView(R.id.myListView)
    MyListView myListView;
    @InjectView(R.id.zongjia)
    TextView zongjia;
    @InjectView(R.id.youhui)
    TextView youhui;
    @InjectView(R.id.shiji)
    TextView shiji;
    @InjectView(R.id.bianhao)
    TextView bianhao;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.relativeLayout_image)
    RelativeLayout relativeLayout_image;
    @InjectView(R.id.relativeLayout_btn)
    RelativeLayout relativeLayout_btn;
    @InjectView(R.id.button)
    Button btn;
    private String orderno;
    private HuoDongDingDanAdapter adapter;
    /**
     * Holds name and phone copies of the participants, built in getResult, and sent to the pay
     * screen as the "list" extra.
     */
    private List<BaoMingRenResult> list_01 = new ArrayList<>();
    /**
     * Starts empty for the adapter, and getResult replaces it with the server's participant list.
     */
    private List<HuoDongDingDanResult.DataBean.ActivityParBean> list = new ArrayList<>();
    /**
     * Passed with the request to the presenter.
     */
    private String tag = HuoDongDingDanActivity.class.getSimpleName();
    private HuoDongDingDanResult.DataBean data;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_ding_dan);
        ButterKnife.inject(this);

        // The starting intent must carry extras with a "sign_no" string, which serves as the order
        // number for the request and for the pay screen.
        orderno = getIntent().getExtras().getString("sign_no");

        initView();
    }

    private void initView() {
        left_button.setOnClickListener((v) -> finish());

        right_button.setVisibility(View.GONE);
        toolbar_title.setText("电子票");

        // The request is issued here, and the answer comes back through getResult.
        getPresenter().getHuoDongDingDan(orderno, tag);

        // The adapter starts on the empty list, and getResult hands it the fetched list through
        // setList.
        adapter = new HuoDongDingDanAdapter(HuoDongDingDanActivity.this, list);
        myListView.setAdapter(adapter);

        btn.setOnClickListener((v) -> {
            Intent intent = new Intent();
            intent.putExtra("user_nice", data.activity.nick_name);
            intent.putExtra("user_image", data.activity.avatar);
            intent.putExtra("image_new", data.activity.img);
            intent.putExtra("name", data.activity.title);
            intent.putExtra("startTime", data.activity.create_time);
            intent.putExtra("newAddress", data.activity.venue);
            intent.putExtra("type", data.ticket.product);
            // Both amounts are sent as strings through concatenation with an empty string.
            intent.putExtra("money", data.ticket.money + "");
            intent.putExtra("cost", data.order.amount + "");
            intent.putExtra("sign_no", orderno);
            MyApplication.setTestDataB(orderno);
            intent.putExtra("list", (Serializable) list_01);
            intent.putExtra("activity_id", data.activity.ids);
            intent.setClass(HuoDongDingDanActivity.this, TicketPayActivity.class);
            startActivity(intent);
            // Finishing here means that leaving the pay screen does not return to this ticket.
            HuoDongDingDanActivity.this.finish();
        });
    }

    /**
     * No progress indicator is shown, so both progress callbacks do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
    @Override
    public void getResult(HuoDongDingDanResult result) {
        // Status 1 is the only success case, and any other status hides both panels and leaves the
        // text views unset.
        if(result.status == 1) {
            data = result.data;
            // Both the total and the actual price show order.amount, and youhui is never written.
            zongjia.setText(result.data.order.amount + "");
            shiji.setText(result.data.order.amount + "");
            bianhao.setText(result.data.order.sign_no);
            time.setText(result.data.order.add_time);

            // Reassigning list does not change the adapter's contents until setList runs below.
            list = result.data.activityPar;
            // 此处主要用于后面报名人数的传递 必须从此明细里面遍历出名字和电话存入另一个实体类中方可传递
            for (int i = 0; i < list.size(); i++) {
                BaoMingRenResult b1 = new BaoMingRenResult();
                b1.name = list.get(i).user_name;
                b1.tel = list.get(i).tel;
                list_01.add(b1);
            }

            adapter.setList(list);

            // Glide shows default_image until result.data.code has loaded into imageView.
            Glide.with(HuoDongDingDanActivity.this).load(result.data.code).placeholder(R.drawable.default_image).into(imageView);

            // Unpaid orders (status 0) show only the pay button. A paid order with is_balance 0
            // shows only the code image. A paid order with any other is_balance value shows
            // neither panel. For example, status 1 with is_balance 0 shows the image.
            if (result.data.order.status == 0) {
                relativeLayout_image.setVisibility(View.GONE);
                relativeLayout_btn.setVisibility(View.VISIBLE);
            } else {
                if (result.data.order.is_balance == 0) {
                    relativeLayout_image.setVisibility(View.VISIBLE);
                    relativeLayout_btn.setVisibility(View.GONE);
                } else {
                    relativeLayout_image.setVisibility(View.GONE);
                    relativeLayout_btn.setVisibility(View.GONE);
                }
            }
        } else {
            relativeLayout_btn.setVisibility(View.GONE);
            relativeLayout_image.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are ignored, so the panels keep whatever visibility they had.
     */
    @Override
    public void showError(String msg) {

    }
}
