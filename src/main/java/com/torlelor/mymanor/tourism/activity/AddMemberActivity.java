/*
 * Form that creates a member for the scenic_id taken from the intent. It collects a name, phone,
 * birthday picked in a date dialog, address, balance, optional note and a gender radio. Tapping
 * relativeLayout validates the fields in a fixed order and calls the presenter's getNewMember,
 * clearing isOnClick so later taps do nothing until getResult or showError sets it again. On
 * status 1, getResult opens MemberListActivity with the same scenic_id and scenic_name and closes
 * this form; otherwise it shows a failure toast and keeps the input.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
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
import com.torlelor.mymanor.tourism.presenter.AddMemberPresent;
import com.torlelor.mymanor.tourism.view.AddMemberView;

import nucleus.factory.RequiresPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Nucleus creates the AddMemberPresent named here; getPresenter returns it, and it answers through
 * showError and getResult.
 */
@RequiresPresenter(AddMemberPresent.class)
public class AddMemberActivity extends BasePresentActivity<AddMemberPresent> implements AddMemberView{
    /**
     * Sent as the last argument of getNewMember.
     */
    private String tag = "AddMemberActivity";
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
     * Both come from the extras. scenic_id goes with the request, and both are forwarded to
     * MemberListActivity after a success.
     */
    private String scenic_id;
    private String scenic_name;

    /**
     * Blocks repeated submits: set to false before each request and back to true in getResult or
     * showError.
     */
    private Boolean isOnClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        // A missing extra yields null from getString, which then travels into the request and the
        // next screen.
        scenic_id = bundle.getString("scenic_id");
        scenic_name = bundle.getString("scenic_name");
        initView();

    }

    /**
     * Rebuilt on each tap of the birthday field by showPickerView.
     */
    private TimePickerView pvTime;
    private void initView() {
        // Filters apply in array order to the balance field yue: DecimalInputFilter(10) first,
        // then a cap of 10 characters.
        InputFilter[] inputFilters=new InputFilter[2];//金额
        inputFilters[0]=new DecimalInputFilter(10);
        inputFilters[1]=new InputFilter.LengthFilter(10);
        yue.setFilters(inputFilters);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar_title.setText("新建会员");
        // shengri is a TextView, so the user can set the birthday only through the picker, in
        // yyyy-MM-dd form.
        shengri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerView(shengri);
            }
        });

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a request is pending, isOnClick is false and taps are ignored without any
                // message.
                if (isOnClick) {
                    String name_ = name.getText().toString().trim();
                    String phone_ = phone.getText().toString().trim();
                    // Local names do not follow the views: yue_ is the birthday from shengri,
                    // jiner_ the address, maijia the balance from yue, and phone1 the note from
                    // beizhu.
                    String yue_ = shengri.getText().toString().trim();
                    String jiner_ = address.getText().toString().trim();
                    String maijia = yue.getText().toString().trim();
                    String phone1 = beizhu.getText().toString().trim();


                    // Checks run in this order: name, phone present, phone accepted by
                    // HtmlImageParser.isValidPhone, birthday, address, balance. The first failure
                    // shows its toast and nothing is sent, so a blank name is reported even when
                    // every other field is empty too.
                    if (name_ != null && !name_.isEmpty()) {

                        if (phone_ != null && !phone_.isEmpty()) {
                            if (HtmlImageParser.isValidPhone(phone_)) {
                                if (yue_ != null && !yue_.isEmpty()) {

                                    if (jiner_ != null && !jiner_.isEmpty()) {

                                        if (maijia != null && !maijia.isEmpty()) {

                                            // The note is optional; when it is empty, an empty
                                            // string is sent in its place.
                                            if (phone1 != null && !phone1.isEmpty()) {
                                                // Gender is 男 only when radioButton_1 is checked;
                                                // any other state, including no selection, sends 女.
                                                // Arguments go as phone, name, balance, gender,
                                                // birthday, address, note, scenic_id, tag.
                                                if (radioButton_1.isChecked()) {
                                                    isOnClick = false;
                                                    getPresenter().getNewMember(phone_, name_, maijia, "男", yue_, jiner_, phone1,scenic_id,tag);
                                                } else {
                                                    isOnClick = false;
                                                    getPresenter().getNewMember(phone_, name_, maijia, "女", yue_, jiner_, phone1,scenic_id,tag);
                                                }
                                            } else {
                                                if (radioButton_1.isChecked()) {
                                                    isOnClick = false;
                                                    getPresenter().getNewMember(phone_, name_, maijia, "男", yue_, jiner_, "",scenic_id,tag);
                                                } else {
                                                    isOnClick = false;
                                                    getPresenter().getNewMember(phone_, name_, maijia, "女", yue_, jiner_, "",scenic_id,tag);
                                                }
                                            }
                                        } else {
                                            Toast.makeText(AddMemberActivity.this, "余额不能为空", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(AddMemberActivity.this, "地址不能为空", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(AddMemberActivity.this, "生日不能为空", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddMemberActivity.this, "手机格式不正确", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddMemberActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddMemberActivity.this, "会员名不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Lets the user pick a day between the fixed start and today, then writes it into view as
     * yyyy-MM-dd.
     */
    private void showPickerView(final TextView view) {// 弹出时间选择器
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar start = Calendar.getInstance();
        // Calendar months start at 0, so month 0 here is January.
        start.set(1900, 0, 1);
        Calendar end = Calendar.getInstance();
        end.set(year, month, day);

        // Only the first three of the six picker columns are enabled, matching the day-level
        // output. The builder receives setDividerColor twice, and the white value comes last.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                view.setText(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(-12303292)
                .setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(start, end)// 起始终止年月日设定
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // Reopening starts at the date already shown, parsed back with the same yyyy-MM-dd pattern
        // used to write it; an empty field starts at today.
        String time = view.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            pvTime.setDate(Calendar.getInstance());
        }else{
            Calendar select = Calendar.getInstance();
            select.setTime(DateUtils.parseDate(time, "yyyy-MM-dd"));
            pvTime.setDate(select);
        }
        pvTime.show();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {
        // Re-enables submit before showing the error so the user can retry.
        isOnClick = true;
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getResult(EmptyResult result) {
        // Cleared first so that both outcomes leave submit usable.
        isOnClick = true;
        if (result.status == 1) {
            Toast.makeText(this, "会员创建成功", Toast.LENGTH_SHORT).show();
            // Opens MemberListActivity with the same scenic extras, and finish removes this form
            // so Back does not return to it.
            Intent intent = new Intent();
            intent.setClass(AddMemberActivity.this,MemberListActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            intent.putExtra("scenic_name",scenic_name);
            startActivity(intent);
            finish();
        } else {
            // The server's msg is not shown here, only a fixed failure text.
            Toast.makeText(this, "会员创建失败", Toast.LENGTH_SHORT).show();
        }

    }
}
