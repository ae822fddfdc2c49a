/*
 * Shows one activity order as an electronic ticket: an image loaded from the result, the
 * activity's name, venue and times, a list of order entries, and pickup or mailing details.
 * onCreate binds the views, reads the order number from the intent and starts a request through
 * the presenter named by the RequiresPresenter annotation. getResult then fills the screen. Which
 * detail rows appear depends on the activity type and, for type "2", on the first entry's pickup
 * method.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.HuoDongDingDanResult;
import com.torlelor.mymanor.tourism.adapter.HuoDongDingDanAdapter_;
import com.torlelor.mymanor.tourism.presenter.HuoDongDingDianPresent;
import com.torlelor.mymanor.tourism.view.HuoDongDingDanView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(HuoDongDingDianPresent.class)
public class ActionPiaoActivity extends BasePresentActivity<HuoDongDingDianPresent> implements HuoDongDingDanView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.start_time)
    TextView start_time;
    @InjectView(R.id.end_time)
    TextView end_time;
    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.activity_type)
    TextView activity_type;
    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(R.id.express_id)
    TextView express_id;
    @InjectView(R.id.linearLayout_02)
    LinearLayout linearLayout_02;
    @InjectView(R.id.express_time)
    TextView express_time;

    @InjectView(R.id.linearLayout_03)
    LinearLayout linearLayout_03;
    @InjectView(R.id.express_address)
    TextView express_address;
    @InjectView(R.id.linearLayout_04)
    LinearLayout linearLayout_04;
    @InjectView(R.id.address_youji)
    TextView address_youji;


    /**
     * Order number taken from the "sign_no" intent extra and sent with the request.
     */
    private String orderno;

    /**
     * Starts empty and is given to the adapter, so the list shows no rows until getResult passes
     * the result's entries to setList.
     */
    private List<HuoDongDingDanResult.DataBean.ActivityParBean> list = new ArrayList<>();

    private HuoDongDingDanAdapter_ adapter;

    /**
     * Passed as the second argument of the presenter request, together with the order number.
     */
    private String tag = "ActionPiaoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_piao);
        ButterKnife.inject(this);
        orderno = getIntent().getExtras().getString("sign_no");
        initView();
    }

    private void initView() {
        toolbar_title.setText("电子票");
        left_button.setOnClickListener(v -> finish());

        adapter = new HuoDongDingDanAdapter_(this, list);
        listView.setAdapter(adapter);
        // The request starts only after the adapter is attached, so the list can be updated
        // through the adapter when the result arrives.
        getPresenter().getHuoDongDingDan(orderno, tag);

    }

    @Override
    public void getResult(HuoDongDingDanResult result) {
        // Only status 1 fills the screen. Any other status shows msg as a short toast and leaves
        // the views as they were.
        if (result.status == 1) {
            adapter.setList(result.data.activityPar);
            Log.i("什麼值", result.data.code);
            // Glide loads the code string as the image source and shows the default image while
            // the load is in progress.
            Glide.with(this).load(result.data.code).
                    placeholder(R.drawable.default_image).into(imageView);
            title.setText("活动名称：" + result.data.activity.title);
            address.setText("活动地点：" + result.data.activity.venue);
            start_time.setText("开始时间：" + result.data.activity.gather_time);
            end_time.setText("结束时间：" + result.data.activity.end_time);

            // Type "1" hides all four detail rows. Type "2" shows linearLayout_01 and lets the
            // first entry's express_id decide the rest. Any other type changes neither the type
            // text nor the row visibility.
            if (result.data.activity.activity_type.equals("1")) {
                activity_type.setText("活动类型：现场活动");
                linearLayout_01.setVisibility(View.GONE);
                linearLayout_02.setVisibility(View.GONE);
                linearLayout_03.setVisibility(View.GONE);
                linearLayout_04.setVisibility(View.GONE);
            } else if (result.data.activity.activity_type.equals("2")) {
                activity_type.setText("活动类型：商品活动");
                linearLayout_01.setVisibility(View.VISIBLE);
                // get(0) requires at least one entry, and only that entry decides the rows. For
                // example, express_id "1" shows linearLayout_02 and _03 with the pickup time and
                // place and hides _04. "2" hides _02 and _03 and shows _04 with the mailing
                // address. Other values leave these three rows unchanged.
                if (result.data.activityPar.get(0).express_id.equals("1")) {
                    express_id.setText("提货方式：自提");
                    express_time.setText("提货时间：" + result.data.activityPar.get(0).express_time);
                    express_address.setText("自提地点：" +
                            result.data.activityPar.get(0).express_address);
                    linearLayout_02.setVisibility(View.VISIBLE);
                    linearLayout_03.setVisibility(View.VISIBLE);
                    linearLayout_04.setVisibility(View.GONE);
                } else if (result.data.activityPar.get(0).express_id.equals("2")) {
                    express_id.setText("提货方式：邮寄");
                    address_youji.setText("邮寄地址：" + result.data.activityPar.get(0).address);
                    linearLayout_02.setVisibility(View.GONE);
                    linearLayout_03.setVisibility(View.GONE);
                    linearLayout_04.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Toast.makeText(this, (String) result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These view callbacks are required by the interface and have empty bodies here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }
}
