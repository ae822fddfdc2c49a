/*
 * Collects a new delivery address (recipient, mobile, a region picked in CityActivity and a street
 * detail) and hands it to the NewAddressPresent presenter. onCreate reads the user id extra, binds
 * the views and wires the listeners in initView. Tapping the region label starts CityActivity with
 * request code 1. onActivityResult turns the returned City into both the label text and the
 * comma-joined area string. The save button checks the name and mobile locally, then calls
 * showNewAddress, and the reply arrives in getResult, which closes the screen on status 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.City;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.NewAddressPresent;
import com.torlelor.mymanor.tourism.view.NewAddressView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;

/**
 * Nucleus creates the presenter class named in RequiresPresenter, and getPresenter returns that
 * instance.
 */
@RequiresPresenter(NewAddressPresent.class)
public class NewAddressActivity extends BasePresentActivity<NewAddressPresent> implements View.OnClickListener, NewAddressView{
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textview;
    @InjectView(R.id.et_shouhuoren)
    EditText et_shouhuoren;
    @InjectView(R.id.et_Mobile)
    EditText et_Mobile;
    @InjectView(R.id.tv_city1)
    TextView tv_city1;

    @InjectView(R.id.et_xiangxidizhi)
    EditText et_xiangxidizhi;
    @InjectView(R.id.checkbox_01)
    CheckBox checkBox_01;
    /**
     * Holds the latest region selection and is passed back to CityActivity on each tap. initView
     * sets it to an empty City.
     */
    private City city;
    /**
     * Replaced only by a result that carries request code 2.
     */
    private ArrayList<City> toCitys;
    @InjectView(R.id.et_linearlayout)
    LinearLayout et_linearlayout;
    @InjectView(R.id.new_address)
    LinearLayout new_address;

    private String accept_name;//收货人
    private String mobile;
    private String address;//详细地址
    /**
     * Starts empty, so saving before choosing a region sends an empty area. After a pick it holds
     * "province,city" or "province,city,district".
     */
    private String area = "";//省市区
    private String id;
    private String tag= NewAddressActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address);
        // The launching intent must carry extras. If it has none, getExtras() returns null and
        // onCreate throws here.
        id = getIntent().getExtras().getString("userid");
        ButterKnife.inject(this);
       // initView dereferences the annotated view fields, so it must run after setContentView and
       // ButterKnife.inject.
       initView();
    }
    /**
     * Replaces the view's filters with one that drops an insertion whose text is exactly a single
     * space or a single newline. Returning null keeps the source as typed. Typing " " inserts
     * nothing, but pasting "1 2" passes through unchanged because the source is not exactly " ".
     */
    public static void setEditTextInputSpace(EditText editText){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
                if(source.toString().contentEquals(" ") || source.toString().contentEquals("\n")){
                    return "";
                }
                return null;
            }
        };
         // Any filters already on the view, such as a length limit from the layout, are replaced
         // rather than added to.
         editText.setFilters(new InputFilter[]{filter});
    }

    private void initView() {
        left_back.setOnClickListener(v -> finish());
        toolbar_title.setText("添加新地址");
        city = new City();
        toCitys = new ArrayList<City>();
        tv_city1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 must match the branch in onActivityResult that reads the returned
                // City.
                Intent intent = new Intent(NewAddressActivity.this,CityActivity.class);
                intent.putExtra("city",city);
                startActivityForResult(intent,1);
            }
        });
        // Routed to this activity's own onClick, which moves focus to the detail field.
        et_linearlayout.setOnClickListener(NewAddressActivity.this);
        //保存添加项
        new_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are trimmed, so a field holding only spaces counts as empty.
                accept_name = et_shouhuoren.getText().toString().trim();
                mobile = et_Mobile.getText().toString().trim();
                address = et_xiangxidizhi.getText().toString().trim();

                // The checks run in order: recipient not empty, mobile not empty, then
                // HtmlImageParser.isMobile. The first failure shows its toast and nothing is sent.
                // The detail address and the area are not checked.
                if(!accept_name.isEmpty()){
                    if(!mobile.isEmpty()){
                        if(HtmlImageParser.isMobile(mobile)){
                            // The checkbox state is sent as "1" when checked and "0" otherwise.
                            // All other arguments are the same in both calls.
                            if(checkBox_01.isChecked()) {
                                getPresenter().showNewAddress(id,accept_name,mobile,area,address,"1",tag);
                            }else{
                                getPresenter().showNewAddress(id,accept_name,mobile,area,address,"0",tag);
                            }
                        }else{
                            Toast.makeText(NewAddressActivity.this,"电话格式不正确",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(NewAddressActivity.this,"电话不能为空",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(NewAddressActivity.this,"收货人不能为空",Toast.LENGTH_SHORT).show();
                }

            }
        });
        //电话输入框禁止输入空格和换行
        setEditTextInputSpace(et_Mobile);


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 8 is handled. Any other code, including a cancelled pick, leaves city,
        // area and the label unchanged.
        if(resultCode == 8){
            if (requestCode == 1){
                city = data.getParcelableExtra("city");
                // For a district of "全市", province P and city C give the label "P C" and the area
                // "P,C". Any other district D gives "P C D" and "P,C,D".
                if(city.getDistrict().equals("全市")){
                    tv_city1.setText(city.getProvince() + " " + city.getCity());
                    area = city.getProvince() + "," + city.getCity();
                }else{
                    tv_city1.setText(city.getProvince() + " " + city.getCity() + " " + city.getDistrict());
                    area = city.getProvince() + "," + city.getCity() + "," + city.getDistrict();
                }
            }else if (requestCode == 2){
                // toCitys is replaced by the returned list, and the city names are joined with a
                // full-width comma and a space.
                toCitys = data.getParcelableArrayListExtra("toCitys");
                StringBuffer sb = new StringBuffer();
                for(int i = 0; i < toCitys.size(); i++){
                    if(i == toCitys.size()-1){
                        sb.append(toCitys.get(i).getCity());
                    }else{
                        sb.append(toCitys.get(i).getCity() + "， ");
                        tv_city1.setText(sb);

                    }
                }

            }
        }
    }

    /**
     * The server message is always shown. Only status 1 sets result code 1 and finishes; any other
     * status keeps the form open for another try.
     */
    @Override
    public void getResult(EmptyResult result) {
        Toast.makeText(NewAddressActivity.this, result.msg, Toast.LENGTH_SHORT).show();
        if(result.status==1){
            setResult(1,new Intent());
            finish();
        }
    }

    /**
     * This listener is registered only on et_linearlayout, so a tap anywhere on that row focuses
     * the detail-address field.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.et_linearlayout){
            et_xiangxidizhi.requestFocus();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * preferencesUtil is inherited from BasePresentActivity. The same flag is written on both save
     * and restore.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 标记置为 "0"
        preferencesUtil.setFlag("0");
    }

    @Override
    protected void onRestoreInstanceState( Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // 标记置为 "0"
        preferencesUtil.setFlag("0");
    }
}
