/*
 * Lets the user edit or delete one saved delivery address. onCreate reads the current values from
 * the intent extras, binds the views and fills the form. Tapping the city row opens CityActivity,
 * and its reply rewrites both the shown region and the comma-separated area string. Submitting
 * checks name and phone, then hands all fields plus a "1" or "0" default flag to the presenter.
 * The presenter answers through getResult or deleteAddress, which close the screen with result
 * code 1 for an edit and 2 for a delete.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.City;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ChangeAddressPresent;
import com.torlelor.mymanor.tourism.view.ChangeAddressView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;

/**
 * Nucleus creates a ChangeAddressPresent for this activity, and getPresenter() in the click
 * handlers returns that instance.
 */
@RequiresPresenter(ChangeAddressPresent.class)
public class ChangeAddressActivity extends BasePresentActivity<ChangeAddressPresent> implements ChangeAddressView {

        @InjectView(R.id.right_textView)
        TextView right_textview;//右边文字

        @InjectView(R.id.toolbar_title)
        TextView toolbar_title;//标题

        @InjectView(R.id.left_back)
        AppCompatImageButton left_back;//返回按钮

        @InjectView(R.id.et_shouhuoren)
        EditText et_shouhuoren;//收货人

        @InjectView(R.id.et_Mobile)
        EditText et_Mobile;//手机号

        @InjectView(R.id.tv_city1)
        TextView tv_city1;//城市1

        @InjectView(R.id.et_xiangxidizhi)
        EditText et_xiangxidizhi;//详细地址

        @InjectView(R.id.tv_delete)
        TextView tv_delete;//删除

        @InjectView(R.id.checkbox)
        CheckBox checkbox;//设为默认地址的CheckBox

        @InjectView(R.id.checkbox_linearLayout)
        LinearLayout checkbox_linearLayout;//设为默认地址隐藏

        @InjectView(R.id.new_address)
        LinearLayout new_address;//提交

        /**
         * Sent to CityActivity as the current choice and replaced by the City it returns for
         * request code 1.
         */
        private City city;
        /**
         * Replaced only by a reply to request code 2.
         */
        private ArrayList<City> toCitys;

        private String tag = "ChangeAddressActivity";

        /**
         * Id of the address being edited; it is sent with both the update and the delete request.
         */
        private String addressid;
        private String accept_name;
        private String mobile;
        /**
         * The value "1" marks the address as the current default; any other value leaves the
         * checkbox as the layout sets it.
         */
        private String is_default;
        /**
         * Region held as comma-separated parts, e.g. "P,C,D". It is shown with spaces and sent
         * unchanged unless a new city is picked.
         */
        private String area;
        private String address;

        private PreferencesUtil preferencesUtil;
        private String user_id;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_change_address);
                Bundle bundle = getIntent().getExtras();
                addressid = bundle.getString("addressid");
                accept_name = bundle.getString("accept_name");
                mobile = bundle.getString("mobile");
                is_default = bundle.getString("is_default");
                // Only area and address fall back to an empty string when their key is missing;
                // the other keys give null. is_default must be present because initView calls
                // equals on it.
                area = bundle.getString("area", "");
                address = bundle.getString("address", "");

                // Binding must come after setContentView so the ids exist, and before initView,
                // which uses every bound view.
                ButterKnife.inject(this);
                preferencesUtil = PreferencesUtil.getInstance(this);
                // The user id is read once here and reused for every update request.
                user_id = preferencesUtil.getUserId();

                initView();
        }

        private void initView() {
                left_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                toolbar_title.setText("修改预订人信息");

                city = new City();
                toCitys = new ArrayList<>();
                et_shouhuoren.setText(accept_name);
                et_Mobile.setText(mobile);
                // Turns the stored "P,C,D" into "P C D" for display only; area itself keeps the
                // commas.
                tv_city1.setText(area.replace(",", " "));
                et_xiangxidizhi.setText(address);

                // An address that is already the default starts with the box checked, so submit
                // sends "1", and the checkbox_linearLayout row is hidden.
                if (is_default.equals("1")){
                        checkbox.setChecked(true);
                        checkbox_linearLayout.setVisibility(View.GONE);
                }


                tv_city1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(ChangeAddressActivity.this, CityActivity.class);
                                intent.putExtra("city",city);
                                // onActivityResult matches request code 1 to read the picked City.
                                startActivityForResult(intent,1);
                        }
                });
                new_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //提交代码


                        accept_name = et_shouhuoren.getText().toString().trim();
                        mobile = et_Mobile.getText().toString().trim();
                        address = et_xiangxidizhi.getText().toString().trim();

                        if (!accept_name.isEmpty()) {

                            if (!mobile.isEmpty()){
                                // The default flag is sent as the string "1" when the box is
                                // checked and "0" otherwise.
                                if (checkbox.isChecked()){
                                    getPresenter().showChangeAddress(addressid,accept_name,user_id,mobile,area,address,"1",tag);
                                }else {
                                    getPresenter().showChangeAddress(addressid,accept_name,user_id,mobile,area,address,"0",tag);
                                }
                            }else {
                                Toast.makeText(ChangeAddressActivity.this,"电话不能为空",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(ChangeAddressActivity.this,"收货人不能为空",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("地址id",addressid);
                        getPresenter().showDeletaAddress(addressid,tag);
                    }
                });


        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Only replies with result code 8 are read; a cancel or any other code leaves the
                // form as it was.
                if (resultCode == 8) {
                        if (requestCode == 1) {
                                city = data.getParcelableExtra("city");
                                // A district equal to "全市" is dropped, so that pick gives area
                                // "P,C" and the text "P C"; otherwise both carry three parts.
                                if (city.getDistrict().equals("全市")) {
                                        tv_city1.setText(city.getProvince() + " " + city.getCity());
                                        area = city.getProvince() + "," + city.getCity();
                                } else {
                                        tv_city1.setText(city.getProvince() + " " + city.getCity() + " " + city.getDistrict());
                                        area = city.getProvince() + "," + city.getCity() + "," + city.getDistrict();
                                }
                        } else if (requestCode == 2) {
                                // The returned list replaces toCitys, and the city names are
                                // appended with "， " after each one but the last; area is left
                                // unchanged.
                                toCitys = data.getParcelableArrayListExtra("toCitys");
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < toCitys.size(); i++) {
                                        if (i == toCitys.size() - 1) {
                                                stringBuffer.append(toCitys.get(i).getCity());
                                        } else {
                                                stringBuffer.append(toCitys.get(i).getCity() + "， ");
                                                tv_city1.setText(stringBuffer);
                                        }
                                }
                        }
                }
        }

        @Override
        protected void onSaveInstanceState(@NonNull Bundle outState) {
                // Nothing beyond the superclass state is saved; onCreate rebuilds the fields from
                // the intent.
                super.onSaveInstanceState(outState);
        }

        @Override
        protected void onRestoreInstanceState(Bundle savedInstanceState) {
                super.onRestoreInstanceState(savedInstanceState);
        }

        /**
         * The progress and error callbacks do nothing here, so this screen shows no spinner or
         * error text.
         */
        @Override
        public void showProgress() {

        }

        @Override
        public void showError(String msg) {

        }

        @Override
        public void getResult(EmptyResult result) {
               // Only status 1 shows the message and closes the screen with result code 1. Any
               // other status leaves the screen open with no message.
               if (result.status == 1){
                       Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
                       setResult(1,new Intent());
                       finish();
               }
        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void deleteAddress(EmptyResult result) {

                // Closes with result code 2 for any result, reading none of its fields.
                setResult(2,new Intent());
                finish();
        }
}
