/*
 * Shows one registration record whose values all arrive as string extras on the launching intent
 * and are copied into fields before initView writes them to the injected text views. Tapping
 * relativeLayout opens the phone dialer with the record's number filled in, and tapping the
 * toolbar closes the screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class BaoMingDetailActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    //传递的数据
    private String user_name_;
    private String sign_no_;
    private String register_time_;
    private String tel_;
    private String amount_;
    private String product_;

    @InjectView(R.id.name)
    TextView piao_name;
    @InjectView(R.id.amount)
    TextView piao_amount;

    @InjectView(R.id.status)
    TextView status;

    @InjectView(R.id.user_name)
    TextView user_name;
    @InjectView(R.id.user_phone)
    TextView user_phone;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.sign_no)
    TextView sign_no;
    @InjectView(R.id.register_time)
    TextView register_time;
    @InjectView(R.id.complete_time)
    TextView complete_time;
    @InjectView(R.id.number)
    TextView number;

    private String is_balance_;
    private String complete_time_;
    private String ticket_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_ming_detail);
        // Injection has to precede initView, which uses every injected view.
        ButterKnife.inject(this);
        // The intent must carry extras. getExtras returns null otherwise, and reading the first
        // value would throw.
        Bundle bundle = this.getIntent().getExtras();
        this.user_name_ = bundle.getString("user_name");
        this.sign_no_ = bundle.getString("sign_no");
        this.register_time_ = bundle.getString("register_time");
        this.tel_ = bundle.getString("tel");
        this.amount_ = bundle.getString("amount");
        this.product_ = bundle.getString("product");
        this.is_balance_ = bundle.getString("is_balance");
        this.complete_time_ = bundle.getString("complete_time");
        this.ticket_number = bundle.getString("ticket_number");
        initView();

    }

    private void initView() {
        // The listener is on the whole toolbar, so a tap anywhere on it closes the screen.
        toolbar.setOnClickListener(v -> finish());
        toolbar_title.setText("");

        piao_name.setText(product_);
        piao_amount.setText(amount_);
        // is_balance is required, because equals is called on it and a missing extra throws.
        // Values other than "0" and "1" leave the layout's status text unchanged.
        if (is_balance_.equals("0")) {
            status.setText("");
        } else if (is_balance_.equals("1")) {
            status.setText("");
        }
        user_name.setText(user_name_);
        user_phone.setText(tel_);
        number.setText(ticket_number);

        // Concatenating with "" turns a missing extra into the visible text "null". For example,
        // no sign_no extra shows "null".
        sign_no.setText(sign_no_ + "");
        register_time.setText(register_time_ + "");
        complete_time.setText(complete_time_ + "");

        relativeLayout.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. A
            // tel extra of 123 becomes the uri tel:123.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + tel_));
            startActivity(intent);
        });

    }

}
