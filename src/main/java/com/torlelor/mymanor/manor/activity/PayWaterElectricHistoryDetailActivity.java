/*
 * Shows the detail of one past water, electricity or network fee record. onCreate reads the
 * feiyongid and code extras, sets up the header, and asks the presenter for the record, passing
 * this class name as a tag. The presenter answers through getResult, which copies the record's
 * fields into the bound TextViews. It also picks the usage label from code and shows or hides the
 * payment rows by the record's jiaofei value. A status other than 1 only shows the server message.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ServicePayWaterElectricResult;
import com.torlelor.mymanor.manor.presenter.PayWaterElectricHistoryDetailPresenter;
import com.torlelor.mymanor.manor.view.PayWaterElectricHistoryDetailView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

// 这个是历史缴费详情
@RequiresPresenter(PayWaterElectricHistoryDetailPresenter.class)
public class PayWaterElectricHistoryDetailActivity extends BasePresentActivity<PayWaterElectricHistoryDetailPresenter> implements PayWaterElectricHistoryDetailView {

    @InjectView(R.id.payhistory_xheader)
    XHeader payhistory_xheader;
    @InjectView(R.id.pay_waterelectric_timestart)
    TextView pay_waterelectric_timestart;
    @InjectView(R.id.pay_waterelectric_timeend)
    TextView pay_waterelectric_timeend;
    @InjectView(R.id.pay_waterelectric_numberstart)
    TextView pay_waterelectric_numberstart;
    @InjectView(R.id.pay_waterelectric_numberend)
    TextView pay_waterelectric_numberend;
    @InjectView(R.id.waternumber_title)
    TextView waternumber_title;
    @InjectView(R.id.pay_waterelectric_waternumber)
    TextView pay_waterelectric_waternumber;
    @InjectView(R.id.pay_waterelectric_danjia)
    TextView pay_waterelectric_danjia;
    @InjectView(R.id.pay_waterelectric_allprice)
    TextView pay_waterelectric_allprice;
    @InjectView(R.id.pay_waterelectric_whether)
    TextView pay_waterelectric_whether;
    @InjectView(R.id.pay_waterelectric_inputtime)
    TextView pay_waterelectric_inputtime;
    @InjectView(R.id.jiaofei_content1)
    RelativeLayout jiaofei_content1;
    @InjectView(R.id.jiaofei_content2)
    RelativeLayout jiaofei_content2;
    @InjectView(R.id.pay_waterelectric_paytime)
    TextView pay_waterelectric_paytime;
    @InjectView(R.id.pay_waterelectric_payzhanghao)
    TextView pay_waterelectric_payzhanghao;
    private PreferencesUtil preferencesUtil;
    /**
     * feiyongid identifies the record to load and is passed to the presenter unchanged.
     */
    private String feiyongid;
    /**
     * code is kept after the request because getResult needs it again to choose the usage label.
     */
    private String code;
    private String dapengId;
    /**
     * Fully qualified class name, sent with the request as its tag.
     */
    private String tag = PayWaterElectricHistoryDetailActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paywaterelectrichistorydetail);
        ButterKnife.inject(this);

        code = getIntent().getStringExtra("code");//0用水 1用电 2用网
        feiyongid = getIntent().getStringExtra("feiyongid");
        // The header is set up before the request, so the title and back arrow show while the
        // record loads.
        initView();
        getPresenter().viewFeiyongDetail(feiyongid, code, tag);
    }

    private void initView() {
        payhistory_xheader.setTitle("缴费历史详情");
        payhistory_xheader.setLeftAsBack(R.drawable.back);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(ServicePayWaterElectricResult result) {
        // Only status 1 fills the views. Any other status leaves the layout's own text in place
        // and shows result.msg instead.
        if (result.status == 1) {
            pay_waterelectric_timestart.setText(result.data.kaishisj);
            pay_waterelectric_timeend.setText(result.data.jieshusj);
            pay_waterelectric_numberstart.setText(result.data.qishijs);
            pay_waterelectric_numberend.setText(result.data.jieshujs);
            // Example: code "2" skips the first two branches and sets the network-usage label. A
            // code outside "0" to "2" leaves the label as the layout has it.
            if (code.equals("0")) {
                waternumber_title.setText("用水量：");
            } else if (code.equals("1")) {
                waternumber_title.setText("用电量：");
            } else if (code.equals("2")) {
                waternumber_title.setText("用网量：");
            }
            pay_waterelectric_waternumber.setText(result.data.yongliang);
            pay_waterelectric_danjia.setText(result.data.danjia);
            pay_waterelectric_allprice.setText(result.data.feiyong);
            // Only the string "0" counts as unpaid. INVISIBLE hides the two rows but keeps their
            // space, so the layout does not shift between paid and unpaid records.
            if (result.data.jiaofei.equals("0")) {
                pay_waterelectric_whether.setText("未缴费");
                jiaofei_content1.setVisibility(View.INVISIBLE);
                jiaofei_content2.setVisibility(View.INVISIBLE);
            } else {
                pay_waterelectric_whether.setText("已缴费");
                jiaofei_content1.setVisibility(View.VISIBLE);
                jiaofei_content2.setVisibility(View.VISIBLE);
            }
            pay_waterelectric_inputtime.setText(result.data.shijian);
            pay_waterelectric_paytime.setText(result.data.jiaofeisj);
            pay_waterelectric_payzhanghao.setText(result.data.jiaofeirzh);
        } else {
            // The concatenation always produces a String, so a null msg is shown as the text null.
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
