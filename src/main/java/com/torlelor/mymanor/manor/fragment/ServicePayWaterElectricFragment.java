/*
 * Shows one billing record for the usage type given by code and lets the user pay it. createView
 * inflates and binds the layout, reads dapengId and yonghuid from PreferencesUtil and code from
 * the arguments, wires the buttons, and asks the presenter for the newest record. getResult
 * receives that record, fills the text views, stores feiyong and feiyongid, and enables pay only
 * when jiaofei is "0". Pressing pay opens a confirmation dialog whose positive button sends the
 * stored values through payFeiyong. A successful payFeiyongResult disables pay and fetches the
 * record again.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import nucleus.factory.RequiresPresenter;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ServicePayWaterElectricResult;
import com.torlelor.mymanor.manor.activity.ServicePayWaterElectricHistoryActivity;
import com.torlelor.mymanor.manor.presenter.ServicePayWaterElectricPresenter;
import com.torlelor.mymanor.manor.view.ServicePayWaterElectricView;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

@RequiresPresenter(ServicePayWaterElectricPresenter.class)
public class ServicePayWaterElectricFragment extends BasePresentFragment<ServicePayWaterElectricPresenter> implements ServicePayWaterElectricView {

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
    @InjectView(R.id.look_payhistory)
    Button look_payhistory;
    @InjectView(R.id.pay)
    Button pay;

    /**
     * Passed with every presenter call; it holds the class name.
     */
    private String tag = ServicePayWaterElectricFragment.class.getName();
    private PreferencesUtil preferencesUtil;
    /**
     * dapengId and yonghuid are filled from PreferencesUtil in createView. dapengId goes into each
     * record lookup, while yonghuid is used only by payFeiyong.
     */
    private String dapengId;
    private String yonghuid;
    private String code;
    /**
     * feiyong and feiyongid are written only by a successful getResult and read by the pay dialog.
     * A payment therefore always refers to the most recently shown record.
     */
    private String feiyong;
    private String feiyongid;

    /**
     * Stores code under the "code" key of the arguments Bundle, and createView reads it back with
     * that same key. A fragment created without this factory has null arguments and fails in
     * createView.
     */
    public static Fragment getServiceTrusteeshipFragment(String code) {
        ServicePayWaterElectricFragment servicePayWaterElectricFragment = new ServicePayWaterElectricFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        servicePayWaterElectricFragment.setArguments(bundle);
        return servicePayWaterElectricFragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_paywaterelectric, null);
        // Binding has to come before initView, because initView sets listeners on look_payhistory
        // and pay.
        ButterKnife.inject(this, view);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        dapengId = preferencesUtil.getDapengId();
        yonghuid = preferencesUtil.getYonghuid();
        // code later selects the usage label in getResult. It is also sent to the history screen
        // and to payFeiyong.
        code = getArguments().getString("code");
        initView();
        // First record fetch. initView has already disabled pay, so the dialog cannot send feiyong
        // or feiyongid before a record has arrived.
        getPresenter().viewNewFeiyong(dapengId, code, tag);
        return view;
    }

    private void initView() {
        // Opens the history screen with the current code as the "code" extra, using request code
        // 1.
        look_payhistory.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ServicePayWaterElectricHistoryActivity.class);
            intent.putExtra("code", code);
            startActivityForResult(intent, 1);
        });

        // Stays disabled until getResult sees an unpaid record.
        pay.setEnabled(false);
        pay.setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The message shows feiyong exactly as getResult stored it, after the fixed price
            // prefix.
            builder.setTitle("提交缴费")
                    .setMessage("是否付款？总价：人民币" + feiyong)
                    .setPositiveButton("缴费", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the values captured by the last getResult, together with the
                            // fixed argument "4", yonghuid and tag.
                            getPresenter().payFeiyong(feiyong, feiyongid, code, "4", yonghuid, tag);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
        });
    }

    /**
     * The progress and error callbacks do nothing here, so showError's message is never shown on
     * this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void payFeiyongResult(EmptyResult emptyResult) {
        // Status 1 means the payment was accepted. pay is disabled at once, and the record is
        // fetched again so the paid state and payment details come from the server instead of
        // being set locally. The server's msg is shown in either case.
        if (emptyResult.status == 1) {
            Toast.makeText(getActivity(), emptyResult.msg, Toast.LENGTH_SHORT).show();
            pay.setEnabled(false);
            getPresenter().viewNewFeiyong(dapengId, code, tag);
        } else {
            Toast.makeText(getActivity(), emptyResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getResult(ServicePayWaterElectricResult servicePayWaterElectricResult) {
        // On status 1 every field is refreshed from data. Otherwise the views keep their previous
        // values and only msg is shown; "" + turns a null msg into the text null.
        if (servicePayWaterElectricResult.status == 1) {
            pay_waterelectric_timestart.setText(servicePayWaterElectricResult.data.kaishisj);
            pay_waterelectric_timeend.setText(servicePayWaterElectricResult.data.jieshusj);
            pay_waterelectric_numberstart.setText(servicePayWaterElectricResult.data.qishijs);
            pay_waterelectric_numberend.setText(servicePayWaterElectricResult.data.jieshujs);
            // Codes "0", "1" and "2" each pick a different usage label. Any other code leaves the
            // title as the layout set it.
            if (code.equals("0")) {
                waternumber_title.setText("用水量：");
            } else if (code.equals("1")) {
                waternumber_title.setText("用电量：");
            } else if (code.equals("2")) {
                waternumber_title.setText("用网量：");
            }
            pay_waterelectric_waternumber.setText(servicePayWaterElectricResult.data.yongliang);
            pay_waterelectric_danjia.setText(servicePayWaterElectricResult.data.danjia);
            feiyong = servicePayWaterElectricResult.data.feiyong;
            feiyongid = servicePayWaterElectricResult.data.sid;
            pay_waterelectric_allprice.setText(feiyong);
            // jiaofei "0" is the unpaid state: pay is enabled and the two payment-detail rows are
            // hidden with INVISIBLE, which keeps their space. Any other value counts as paid,
            // disables pay and shows the rows. A null jiaofei throws here.
            if (servicePayWaterElectricResult.data.jiaofei.equals("0")) {
                pay_waterelectric_whether.setText("未缴费");
                pay.setEnabled(true);
                jiaofei_content1.setVisibility(View.INVISIBLE);
                jiaofei_content2.setVisibility(View.INVISIBLE);
            } else {
                pay_waterelectric_whether.setText("已缴费");
                pay.setEnabled(false);
                jiaofei_content1.setVisibility(View.VISIBLE);
                jiaofei_content2.setVisibility(View.VISIBLE);
            }
            // These three texts are set whatever the paid state is.
            pay_waterelectric_inputtime.setText(servicePayWaterElectricResult.data.shijian);
            pay_waterelectric_paytime.setText(servicePayWaterElectricResult.data.jiaofeisj);
            pay_waterelectric_payzhanghao.setText(servicePayWaterElectricResult.data.jiaofeirzh);

        } else {
            // Failure leaves feiyong, feiyongid and the enabled state of pay as they were.
            Toast.makeText(getActivity(), "" + servicePayWaterElectricResult.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
