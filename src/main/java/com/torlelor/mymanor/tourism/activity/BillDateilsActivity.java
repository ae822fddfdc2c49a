/*
 * Shows the details of one bill record handed over as string extras. onCreate sets the layout,
 * binds the views, copies the extras into fields and only then calls initView. initView reads
 * those fields to fill the texts and to choose which optional rows are visible.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class BillDateilsActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.money)
    TextView money;
    @InjectView(R.id.type)
    TextView type;
    @InjectView(R.id.shangpin)
    TextView shangpin;
    @InjectView(R.id.money_)
    TextView money_;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.queding)
    TextView queding;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.guige)
    TextView guige;
    @InjectView(R.id.type_linearlayout)
    LinearLayout type_linearlayout;


    private String money_1, typeNo_, coin_, time_,record_,count_spec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_dateils);
        // The generated injector searches the content view for each id, so binding must follow
        // setContentView.
        ButterKnife.inject(this);

        Bundle bundle = getIntent().getExtras();
        money_1 = bundle.getString("money");
        typeNo_ = bundle.getString("typeNo");
        coin_ = bundle.getString("coin");
        time_ = bundle.getString("time");
        record_=bundle.getString("record");
        count_spec=bundle.getString("count_spec");
        initView();
    }

    private void initView() {

        toolbar.setNavigationOnClickListener(v -> finish());

        toolbar_title.setText("账单详情");
        queding.setOnClickListener(v -> finish());

        // Code "0" prefixes the amount with a plus sign and hides type_linearlayout. Code "1"
        // prefixes a minus sign, so "12.5" becomes "-12.5", and shows that row. Other codes leave
        // both amount views and the row as the layout defines them.
        if (typeNo_.equals("0")) {
            money.setText("+" + money_1);
            money_.setText("+" + money_1);
            type_linearlayout.setVisibility(View.GONE);

        } else if (typeNo_.equals("1")) {
            money.setText("-" + money_1);
            money_.setText("-" + money_1);
            type_linearlayout.setVisibility(View.VISIBLE);

        }

        // Codes "1" to "4" each select one payment label. A null or empty code falls back to the
        // code "1" label, and an unknown code leaves the text unset.
        if (coin_ != null && !coin_.isEmpty()) {
            if (coin_.equals("1")) {
                type.setText("余额支付");
            } else if (coin_.equals("2")) {
                type.setText("微信支付");

            } else if (coin_.equals("3")) {
                type.setText("支付宝支付");

            } else if (coin_.equals("4")) {
                type.setText("现金支付");
            }
        } else {
            type.setText("余额支付");
        }

        time.setText(time_);
        shangpin.setText(record_);

        // The spec row shows only when a count_spec extra was supplied.
        if (count_spec == null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            guige.setText(count_spec);
        }

    }
}
