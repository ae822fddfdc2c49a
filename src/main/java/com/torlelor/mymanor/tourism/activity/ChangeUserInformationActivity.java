/*
 * Edits a member's profile. onCreate reads the current values from the starting intent's extras
 * into the underscored fields, then initView copies them into the form and wires up the birthday
 * picker and the save button. The save handler checks the trimmed inputs in a fixed order and
 * shows a toast for the first one that fails. It then sends the original phone, the edited values
 * and scenic_id to the presenter's ChangeMember. The isOnClick flag blocks a second submit while a
 * request is pending, and the getResult and showError callbacks set it back.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.DateUtils;
import com.torlelor.mymanor.Utils.DecimalInputFilter;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ChangeUserInformationPresent;
import com.torlelor.mymanor.tourism.view.ChangeUserInformationView;

import nucleus.factory.RequiresPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RequiresPresenter(ChangeUserInformationPresent.class)
public class ChangeUserInformationActivity extends BasePresentActivity<ChangeUserInformationPresent> implements ChangeUserInformationView {

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.name)
    EditText name;
    @InjectView(R.id.phone)
    EditText phone;
    @InjectView(R.id.radio_group)
    RadioGroup radio_group;
    @InjectView(R.id.radioButton_1)
    RadioButton radioButton_1;
    @InjectView(R.id.radioButton2)
    RadioButton radioButton_2;
    @InjectView(R.id.shengri)
    TextView shengri;
    @InjectView(R.id.address)
    EditText address;
    @InjectView(R.id.yue)
    EditText yue;
    @InjectView(R.id.beizhu)
    EditText beizhu;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Built anew on every tap of the birthday field, so each picker starts from the text shown at
     * that moment.
     */
    private TimePickerView pvTime;
    /**
     * True while no save is pending; the save handler sets it false, and each validation failure,
     * getResult and showError set it true again, so only one ChangeMember call can be in flight.
     */
    private Boolean isOnClick = true;

    //存值
    private String id_;
    private String name_;
    private String dengji_;
    /**
     * The phone the member had on entry; the save handler passes it as this.phone_ next to the
     * edited number, so the presenter receives both the old and the new phone.
     */
    private String phone_;
    private String sex_;
    private String shengri_;
    private String address_;
    private String beizhu_;
    private String yue_;
    private String jifen_;
    private String zhekou_;
    private String jiarushijian_;
    /**
     * Read from the extras and sent unchanged with every change request.
     */
    private String scenic_id;
    private String tag="ChangeUserInformationActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_information);
        butterknife.ButterKnife.inject(this);
        // Every key is read as a String, and a key absent from the extras leaves its field null.
        Bundle bundle = getIntent().getExtras();
        scenic_id = bundle.getString("scenic_id");
        name_ = bundle.getString("name");
        id_ = bundle.getString("id");
        yue_ = bundle.getString("yue");
        jifen_ = bundle.getString("jifen");
        zhekou_ = bundle.getString("zhekou");
        dengji_ = bundle.getString("dengji");
        sex_ = bundle.getString("sex");
        phone_ = bundle.getString("phone");
        shengri_ = bundle.getString("shengri");
        jiarushijian_ = bundle.getString("jiarushijian");
        address_ = bundle.getString("address");
        beizhu_ = bundle.getString("beizhu");
        initView();
    }

    private void initView() {
        // The balance field gets both filters: DecimalInputFilter(10), plus a LengthFilter that
        // caps the text at 10 characters whatever the first filter allows.
        InputFilter[] filters = {new DecimalInputFilter(10),new InputFilter.LengthFilter(10)};
        yue.setFilters(filters);
        toolbar_title.setText("修改用户信息");
        toolbar.setNavigationOnClickListener((view) -> finish());

        name.setText(name_);
        phone.setText(phone_);

        // A sex_ value other than these two leaves both buttons unchecked; on save, an unchecked
        // radioButton_1 then sends "女".
        if (sex_.equals("男")){
            radioButton_1.setChecked(true);
        }else if (sex_.equals("女")){
            radioButton_2.setChecked(true);
        }

        shengri.setText(shengri_);
        address.setText(address_);
        yue.setText(yue_);
        beizhu.setText(beizhu_);

        // The birthday text is filled only through the date picker, which writes it in yyyy-MM-dd.
        shengri.setOnClickListener((view)->{
            showPickerView(shengri);
        });

        relativeLayout.setOnClickListener((view)->{
            if (isOnClick){
                isOnClick = false;
                // These locals shadow the fields of the same names, so inside this block phone_ is
                // the edited number and this.phone_ is the one received in the extras.
                String name_ = name.getText().toString().trim();
                String phone_ = phone.getText().toString().trim();
                String shengri_ = shengri.getText().toString().trim();
                String address_ = address.getText().toString().trim();
                String yue_ = yue.getText().toString().trim();
                String beizhu_ = beizhu.getText().toString().trim();
                // Checks run in the order name, phone present, phone format through
                // HtmlImageParser.isValidPhone, birthday, address, and only the first failure is
                // toasted; the remark is optional.
                if (name_ != null && !name_.isEmpty()){
                    if (phone_!= null && !phone_.isEmpty()){
                        if (HtmlImageParser.isValidPhone(phone_)){
                            if (shengri_!= null && !shengri_.isEmpty()){
                                if (address_!= null && !address_.isEmpty()){
                                    if (beizhu_!= null && !beizhu_.isEmpty()){
                                        // Sex comes from radioButton_1 alone: checked sends "男",
                                        // anything else, including neither button checked, sends
                                        // "女".
                                        if (radioButton_1.isChecked()){
                                            getPresenter().ChangeMember(this.phone_,phone_,scenic_id,name_,"男",shengri_,address_,beizhu_,tag);
                                        }else{
                                            getPresenter().ChangeMember(this.phone_,phone_,scenic_id,name_,"女",shengri_,address_,beizhu_,tag);
                                        }
                                    }else{
                                        // An empty remark is sent as the empty string instead of
                                        // being rejected.
                                        if (radioButton_1.isChecked()){
                                            getPresenter().ChangeMember(this.phone_,phone_,scenic_id,name_,"男",shengri_,address_,"",tag);
                                        }else{
                                            getPresenter().ChangeMember(this.phone_,phone_,scenic_id,name_,"女",shengri_,address_,"",tag);
                                        }
                                    }
                                }else{
                                    // Each failure branch sets the flag back to true so the user
                                    // can fix the field and tap save again.
                                    isOnClick = true;
                                    Toast.makeText(this,"地址不能为空",Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                isOnClick = true;
                                Toast.makeText(this,"生日不能为空",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            isOnClick = true;
                            Toast.makeText(this,"手机格式不正确",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        isOnClick = true;
                        Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    isOnClick = true;
                    Toast.makeText(this,"会员名不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens a dialog date picker limited to 1900-01-01 up to today, preset from the view's current
     * text, and writes the chosen date back into that view.
     */
    private void showPickerView(TextView view) {
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day);

        // The type flags show year, month and day and hide hour, minute and second.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Uses the same pattern that is parsed below, so reopening the picker starts on
                // the date chosen last time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);

                view.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(true)
                .build();


        String satrt_time = view.getText().toString().trim();
        // An empty field presets the picker to today; otherwise the shown text is parsed as
        // yyyy-MM-dd.
        if (TextUtils.isEmpty(satrt_time)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(DateUtils.parseDate(satrt_time, "yyyy-MM-dd"));
            pvTime.setDate(c);
        }
        pvTime.show();
    }

    @Override
    public void getResult(EmptyResult result) {
        // Status 1 counts as success: the screen sets result code 1024, for an activity that
        // started this one for a result, and closes. Any other status keeps the form open for
        // another try.
        if (result.status == 1){
            isOnClick = true;
            Toast.makeText(this,"操作成功",Toast.LENGTH_SHORT).show();
            setResult(1024,new Intent());
            finish();
        }else{
            isOnClick = true;
            Toast.makeText(this,"操作失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String e) {
        // Shows the error text as given and re-enables saving.
        Toast.makeText(this,e,Toast.LENGTH_SHORT).show();
        isOnClick = true;
    }

    /**
     * No progress UI; isOnClick alone guards against repeat submits.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
