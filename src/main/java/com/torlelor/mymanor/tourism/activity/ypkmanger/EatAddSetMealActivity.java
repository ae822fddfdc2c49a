/*
 * Lets a user create or edit a meal package: name, suitable head count, display order, cover
 * image, description text, and up to three meal entries (breakfast, lunch, dinner). Each entry
 * holds prices, a unit, stock, sale time, lead times and a sale state. The three tabs share one
 * set of input fields, and eatBeanMap, keyed 1 to 3, holds each meal's values: they are written
 * when a tab is left and read back when a tab is chosen. Saving runs isLegal, which captures the
 * visible tab and checks every stored meal, the description and the cover file. The package then
 * goes to the presenter, whose answer arrives in getResult. In edit mode getSetMealDetails fills
 * the map, the tabs and the cover from the server before editing starts.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.graphics.Color;

import preferences.PreferencesUtil;

import preferences.SdCardUtils;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.DateUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EatBean;
import com.torlelor.mymanor.bean.EatBean2;
import com.torlelor.mymanor.bean.EatDetailResult;
import com.torlelor.mymanor.tourism.presenter.EatAddSetMealPresenter;
import com.torlelor.mymanor.tourism.view.EatAddSetMealView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.calendarview.DoubleDatePickerDialog;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import logging.ErrorLogger;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(EatAddSetMealPresenter.class)
public class EatAddSetMealActivity extends BasePresentActivity<EatAddSetMealPresenter> implements EatAddSetMealView {
    /**
     * Serves as the request code for both the description editor and the camera, and as the result
     * code returned to the caller after a successful save. onActivityResult tells the editor and
     * the camera apart by resultCode, not by this value.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    /**
     * A result under this request code turns the current fengmian into the uploaded cover file
     * fengmian_1.
     */
    private static final int RESULT_REQUEST_CODE = 2;
    private static final String TAG = "EatAddSetMealActivity";
    private PreferencesUtil preferencesUtil;
    private String user_id;
    /**
     * Holds the description returned by the detail editor under "allContent" and sends it as the
     * package description. isLegal rejects a save while it is empty.
     */
    private String neirong="";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.name_editText)
    EditText nameEditText;//商品名称
    @InjectView(R.id.gethibao_img)
    AppCompatImageView gethibaoImg;//选择海报

    @InjectView(R.id.appropriate_number_editText)
    EditText appropriateNumberEditText;//适宜人数
    @InjectView(R.id.according_order_editText)
    EditText accordingOrderEditText;//显示顺序

    @InjectView(R.id.market_price_editText)
    EditText marketPriceEditText;//市场价格
    @InjectView(R.id.discounts_price_editText)
    EditText discountsPriceEditText;//优惠价格
    @InjectView(R.id.max_received_editText)
    EditText maxReceivedEditText;//每餐可用供应的份数
    @InjectView(R.id.expiry_date_editText)
    TextView expiryDateEditText;//售卖时间

    @InjectView(R.id.btn_add_goods)
    Button btnAddDescription;//图文详情

    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;

    @InjectView(R.id.price_unit)
    EditText priceUnit;

    @InjectView(R.id.lead_time)
    TextView leadTime;
    @InjectView(R.id.holidays_lead_time)
    TextView holidaysLeadTime;

    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.radioGroup1)
    RadioButton radioGroup1;

    @InjectView(R.id.radioGroup2)
    RadioButton radioGroup2;

    private com.bigkoo.pickerview.TimePickerView pvTime;
    /**
     * These snapshot the input text. The name, head count and order are filled by isLegal, and the
     * rest by getEditValues. EatBean objects are built from these snapshots, so they must be
     * refreshed right before use.
     */
    private String strName,strAppropriateNumber,strAccordingOrder;
    private String strPrice,strDiscountsPrice,strMaxReceived,stRexpiryDate,strPriceUnit,strLeadTime,strHolidaysLeadTime;
    /**
     * Set to 1 when the cover popup opens. onActivityResult handles image results only while it is
     * 1.
     */
    private int imagetype=1;
    /**
     * The last photo-picker selection. It is passed back to the picker as preselected, so
     * reopening the picker shows the current choice.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    /**
     * fengmian is the compressed image just picked or shot, and it is what the preview shows.
     * fengmian_1 is the file uploaded on save and checked by isLegal. In edit mode downLoadImage
     * fills fengmian_1 with the server's cover.
     */
    private File fengmian=new File("");
    private File fengmian_1=new File("");
    private String flag,scenic_id;
    private String eatId;
    /**
     * Sale state of the visible meal: 1 for the first radio button and 0 for the second. It is
     * copied into the meal entry whenever that tab is captured.
     */
    private int isSale=1;
    /**
     * Keys are provides_time values 1, 2 and 3, equal to the tab position plus one. A missing key
     * means that meal is not offered: validation skips it and the saved products JSON leaves it
     * out.
     */
    private Map<Integer,EatBean> eatBeanMap=new HashMap<>();
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_add_set_meal);
        butterknife.ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        flag=getIntent().getStringExtra("flag");
        // The "flag" extra equal to "EatAddSetMealActivity" selects add mode. Any other value, or
        // none, selects edit mode, which reads the package id from "ids" and asks the presenter
        // for its details.
        if (flag!=null&&flag.equals("EatAddSetMealActivity")){
            toolbarTitle.setText("添加套餐");
        }else {
            toolbarTitle.setText("修改套餐");
            eatId=getIntent().getStringExtra("ids");
            //网络加载套餐详情数据
            getPresenter().getEatSetMealDetails(eatId,"EatAddSetMealActivity");
        }
        rightTitle.setText("保存");
        scenic_id = getIntent().getStringExtra("scenic_id");
        imm= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initView adds the three tabs only in add mode. In edit mode getSetMealDetails adds them
        // later, so that the initially selected tab matches the first loaded meal.
        initView();
        // Keeps isSale in step with the radio buttons. This includes the buttons that recoveryData
        // and resetData check from code, since RadioGroup reports those changes to this listener
        // too.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioGroup1:
                    isSale=1;
                    break;
                case R.id.radioGroup2:
                    isSale=0;
                    break;
                default:
                    break;
            }
        });
    }

    @OnClick({R.id.btn_add_goods, R.id.expiry_date_editText, R.id.lead_time, R.id.holidays_lead_time
            , R.id.right_textView, R.id.gethibao_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_goods://跳转至商品描述界面
                Intent intent = new Intent(EatAddSetMealActivity.this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
            case R.id.expiry_date_editText://售卖时间
                showDatePickerDialog(expiryDateEditText);
                break;
            case R.id.lead_time://提前多长时间
                // Hides the soft keyboard before a picker or popup opens, so it does not cover it.
                // Any view attached to the window supplies the same token.
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(),0);
                // showPickerView uses 1993 as the start year and 0 as the zero-based start month
                // of the picker's range. The picker shows only hours and minutes.
                showPickerView(leadTime,1993,0);
                break;
            case R.id.holidays_lead_time://节假日提前多长时间
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(),0);
                showPickerView(holidaysLeadTime,1993,0);
                break;
            case R.id.gethibao_img://海报
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(),0);
                showBottomPop();
                break;
            case R.id.right_textView:
                // isLegal also stores the visible tab's fields in eatBeanMap, so it must run
                // before the map is serialized. The button stays disabled until getResult
                // re-enables it, which blocks duplicate submissions while a request is pending.
                if (isLegal()){
                    rightTitle.setEnabled(false);
                    EatBean2 eatBean2=new EatBean2();
                    eatBean2.revise_person_id=user_id;
                    eatBean2.name=strName;
                    eatBean2.suitable_number=strAppropriateNumber;
                    eatBean2.displayorder=Integer.parseInt(strAccordingOrder);
                    eatBean2.description=neirong;
                    eatBean2.type=1;
                    // products carries eatBeanMap serialized by fastjson, with one entry for each
                    // meal key present.
                    String strEatBeanMap= com.alibaba.fastjson.JSONObject.toJSONString(eatBeanMap).toString();
                    Log.i(TAG, "onViewClicked: strEatBeanMap="+strEatBeanMap);
                    eatBean2.products=strEatBeanMap;

                    // ids is set only in edit mode.
                    if(!"EatAddSetMealActivity".equals(flag)) {
                        eatBean2.ids=eatId;
                    }
                    // fengmian_1 is the cover that gets sent. In edit mode it is the downloaded
                    // server image unless a new cover has replaced it.
                    getPresenter().eatSetMealAdd(scenic_id,eatBean2, fengmian_1, "EatAddSetMealActivity");
                }
                break;
            default:
                break;

        }
    }

    private void initView() {
        //第一次进入界面初始化tab
        if (flag!=null&&flag.equals("EatAddSetMealActivity")) {
            tabLayout.addTab(tabLayout.newTab().setText("早餐"),true);
            tabLayout.addTab(tabLayout.newTab().setText("午餐"));
            tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
        }
        //把当前未填写内容的map值移除
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabUnselected:  已不再选中tab.getPosition()="+tab.getPosition());
                EatBean eatBean;
                int position=tab.getPosition();
                // isAllNull also refreshes the str* snapshot through getEditValues, and the
                // assignments below read that snapshot. Without the call the bean would carry
                // stale text.
                if (!isAllNull()) {
                    eatBean= new EatBean();
                    eatBean.revise_person_id=user_id;

                    // Tab position maps to provides_time as position plus one. For example,
                    // leaving the lunch tab (position 1) stores an entry with provides_time 2
                    // under key 2.
                    switch (position) {
                        case 0:
                            eatBean.provides_time=1;
                            break;
                        case 1:
                            eatBean.provides_time=2;
                            break;
                        case 2:
                            eatBean.provides_time=3;
                            break;
                        default:
                            break;
                    }
                    eatBean.marketprice=strPrice;
                    eatBean.shopprice=strDiscountsPrice;
                    eatBean.unit=strPriceUnit;
                    eatBean.stock_quantity=strMaxReceived;
                    eatBean.supply_time=stRexpiryDate;
                    eatBean.state=isSale;
                    eatBean.preset_time=strLeadTime;

                    eatBean.holiday_preset_time=strHolidaysLeadTime;


                    // Replaces any earlier entry for this meal, keeping the server id of one
                    // loaded from the server.
                    EatBean oldBean = eatBeanMap.get(position+1);
                    if (oldBean != null) {
                        eatBean.ids = oldBean.ids;
                    }
                    eatBeanMap.put(position+1,eatBean);
                }else {//一个条目内容都没填写,不去往map中put,并且移除map中可能存在的key
                    Log.i(TAG, "onTabUnselected: isAllNull 不往map中put值啦");
                    if (eatBeanMap.get(position+1)!=null){
                        eatBeanMap.remove(position+1);
                    }
                }

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position=tab.getPosition();
                Log.i(TAG, "onTabSelected:  选中position="+position);
                // Loads the chosen tab's stored entry, or clears the fields back to hints. A meal
                // therefore never shows another meal's values.
                EatBean eatBean= eatBeanMap.get(position+1);
                if (eatBean!=null) {
                    recoveryData(eatBean);
                }else {
                    resetData();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void getResult(CommonResult result) {
        // Status 1 means the save succeeded. In both branches the save button is enabled again at
        // the end.
        if (result.status == 1) {
            if (flag!=null&&flag.equals("EatAddSetMealActivity")){
                ToastUtils.showToast("添加成功");
            }else {
                ToastUtils.showToast("修改成功");
            }
            // Returns 10 as the result code with no data attached, so the calling screen can tell
            // that a save happened.
            setResult(GOODS_DETAIL_RESULT_CODE,null);
            finish();
        } else {
            Log.i(TAG, "getResult: status="+result.status+" result.msg"+result.msg);
            ToastUtils.showToast(result.msg);
        }
        rightTitle.setEnabled(true);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }
    @Override
    public void getSetMealDetails(EatDetailResult eatDetailResult) {
        // Clears the map and rebuilds it from products, keyed by each product's provides_time. If
        // two products share a provides_time, only the later one is kept. The cover is shown
        // through Glide and also downloaded to a file so it can be uploaded again.
        if (eatDetailResult.status==1){
            EatDetailResult.DataEntity data = eatDetailResult.data;
            Glide.with(this)
                    .load(data.image).dontAnimate().centerCrop()
                    .placeholder(R.drawable.load_ing)
                    .into(gethibaoImg);
            downLoadImage(data.image);
            nameEditText.setText(data.name);
            appropriateNumberEditText.setText(data.suitable_number);
            accordingOrderEditText.setText(""+data.displayorder);
            List<EatDetailResult.DataEntity.ProductsEntity> products = data.products;
            eatBeanMap.clear();
            for (int i = 0; i <products.size() ; i++) {
                EatBean eatBean= new EatBean();
                EatDetailResult.DataEntity.ProductsEntity productsEntity = products.get(i);
                eatBean.marketprice=productsEntity.marketprice;
                eatBean.shopprice=productsEntity.shopprice;
                eatBean.unit=productsEntity.unit;
                eatBean.stock_quantity=productsEntity.stock_quantity+"";
                eatBean.supply_time=productsEntity.supply_time;
                eatBean.preset_time=productsEntity.preset_time;
                eatBean.holiday_preset_time=productsEntity.holiday_preset_time;
                eatBean.state=productsEntity.state;
                eatBean.provides_time=productsEntity.provides_time;
                eatBean.ids=productsEntity.ids;
                eatBeanMap.put(productsEntity.provides_time,eatBean);
            }
            //根据顺序设置tab
            int firstTime=products.isEmpty()?1:products.get(0).provides_time;
            switch (firstTime){
                case 1:
                    tabLayout.addTab(tabLayout.newTab().setText("早餐"),true);
                    tabLayout.addTab(tabLayout.newTab().setText("午餐"));
                    tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
                    break;
                case 2:
                    tabLayout.addTab(tabLayout.newTab().setText("早餐"));
                    tabLayout.addTab(tabLayout.newTab().setText("午餐"),true);
                    tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
                    break;
                case 3:
                    tabLayout.addTab(tabLayout.newTab().setText("早餐"));
                    tabLayout.addTab(tabLayout.newTab().setText("午餐"));
                    tabLayout.addTab(tabLayout.newTab().setText("晚餐"),true);
                    break;
                default:
                    break;
            }
            // Shows the first product's values directly. They match what onTabSelected would show
            // for that tab. Absent only when no products came back.
            EatBean eatBean= eatBeanMap.get(firstTime);
            if (eatBean!=null) {
            marketPriceEditText.setText(eatBean.marketprice);
            discountsPriceEditText.setText(eatBean.shopprice);
            priceUnit.setText(eatBean.unit);
            maxReceivedEditText.setText(eatBean.stock_quantity);
            expiryDateEditText.setText(eatBean.supply_time);
            leadTime.setText(eatBean.preset_time);
            holidaysLeadTime.setText(eatBean.holiday_preset_time);
            if (eatBean.state==1) {
                radioGroup1.setChecked(true);
            }else {
                radioGroup2.setChecked(true);
            }
            }
            // Copying the description means an unchanged description still passes validation and
            // is sent again.
            neirong=data.description;

        }else {
            Log.i(TAG, "getSetMealDetails: status="+eatDetailResult.status+" msg="+eatDetailResult.msg);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result only runs the parent handler.
        if (resultCode == RESULT_CANCELED) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Results are routed by resultCode first. Result code 4 carries "allContent" from the
        // description editor. Any other non-cancelled result is treated as an image result while
        // imagetype is 1.
        if (resultCode ==4) {
            if (requestCode == GOODS_DETAIL_RESULT_CODE) {//图文详情返回
                //拿到图文详情
                neirong = data.getStringExtra("allContent");
                LogUtils.logInfo(TAG, " onActivityResult neirong="+neirong);
            }
        }else {
            if (imagetype==1){
                // The camera shares request code 10 with the editor. takePhoto has the camera
                // write wdzy_header.jpg in external storage, and that file is compressed into
                // fengmian here. Without storage a toast is shown and fengmian is kept.
                if (requestCode==GOODS_DETAIL_RESULT_CODE){
                    if (SdCardUtils.isSdCardAvailable()) {
                        File file=new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                        fengmian=ImageCompressor.compress(this,file);

                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                }else if(requestCode==RESULT_REQUEST_CODE){
                    // Builds the file name by joining the year, month, day, hour, minute and
                    // second with no padding. Calendar.MONTH counts from 0, and Calendar.HOUR is
                    // the 12-hour value.
                    Calendar calendar = Calendar.getInstance();
                    int year1 = calendar.get(Calendar.YEAR);
                    int month1 = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    try {
                        // The decoded fengmian is written under that name and becomes fengmian_1.
                        // An IOException is logged, and the assignment is skipped, so fengmian_1
                        // keeps its previous file.
                        fengmian_1= BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath()), ""+year1+month1+day+hour+minute+second+".jpeg");
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }
                    Glide.with(this)
                            .load(fengmian)
                            .dontAnimate().centerCrop()
                            .error(R.drawable.load_ing)
                            .placeholder(R.drawable.load_ing)
                            .into(gethibaoImg);

                }else if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
                    haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (haibaoimage!=null&&haibaoimage.size()>0) {
                        fengmian=ImageCompressor.compress(this,new File(haibaoimage.get(0)));
                    }
                }
            }
        }
        // The parent handler also receives every result that is not cancelled.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Reads the seven per-meal fields, trimmed, into the str* snapshot. The package name, head
     * count and order are read by isLegal instead.
     */
    private void getEditValues() {

        strPrice = marketPriceEditText.getText().toString().trim();
        strDiscountsPrice = discountsPriceEditText.getText().toString().trim();
        strMaxReceived = maxReceivedEditText.getText().toString().trim();
        stRexpiryDate = expiryDateEditText.getText().toString().trim();
        strPriceUnit = priceUnit.getText().toString().trim();
        strLeadTime = leadTime.getText().toString().trim();
        strHolidaysLeadTime = holidaysLeadTime.getText().toString().trim();
    }
    /**
     * Checks the package fields first. Each failure shows a toast and returns false, so only the
     * first problem is reported. Display order is limited to four characters. The method then
     * captures the visible tab into eatBeanMap, as onTabUnselected does, because the tab on screen
     * has not been left yet.
     */
    public boolean isLegal(){
        strName = nameEditText.getText().toString().trim();
        strAppropriateNumber = appropriateNumberEditText.getText().toString().trim();
        strAccordingOrder = accordingOrderEditText.getText().toString().trim();

        if (HtmlImageParser.isEmpty(strName)) {
            ToastUtils.showToast("套餐名称不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strAppropriateNumber)) {
            ToastUtils.showToast("适宜人数不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strAccordingOrder)){
            ToastUtils.showToast("显示顺序不能为空");
            return false;
        }else if (strAccordingOrder.length()>4) {
            ToastUtils.showToast("填写顺序要在1~9999之间");
            return false;
        }
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        Log.i(TAG, "isLegal: selectedTabPosition="+selectedTabPosition);
        EatBean eatBean;
        if (!isAllNull()) {
            eatBean= new EatBean();
            eatBean.revise_person_id=user_id;

            switch (selectedTabPosition) {
                case 0:
                    eatBean.provides_time=1;
                    break;
                case 1:
                    eatBean.provides_time=2;
                    break;
                case 2:
                    eatBean.provides_time=3;
                    break;
                default:
                    break;
            }
            eatBean.marketprice=strPrice;
            eatBean.shopprice=strDiscountsPrice;
            eatBean.unit=strPriceUnit;
            eatBean.stock_quantity=strMaxReceived;
            eatBean.supply_time=stRexpiryDate;
            eatBean.state=isSale;
            eatBean.preset_time=strLeadTime;

            eatBean.holiday_preset_time=strHolidaysLeadTime;
            if (eatBeanMap.containsKey(selectedTabPosition+1)) {
                EatBean eatBean1 = eatBeanMap.get(selectedTabPosition + 1);
                if (eatBean1 != null) {
                    eatBean.ids = eatBean1.ids;
                }
            }
            eatBeanMap.put(selectedTabPosition+1,eatBean);
        }else {//一个条目内容都没填写,不去往map中put,并且移除map中可能存在的key
            Log.i(TAG, "isLegal: isAllNull 不要往map中put值");
            if (eatBeanMap.get(selectedTabPosition+1)!=null){
                eatBeanMap.remove(selectedTabPosition+1);
            }
        }
        // 早餐、午餐、晚餐三个tab逐个校验
        for (int i = 0; i < 3; i++) {
            if (i==0) {
                if (!isLegal3("早餐",eatBeanMap.get(1))) {
                    return false;
                }
            }else if (i==1){
                if (!isLegal3("午餐",eatBeanMap.get(2))) {
                    return false;
                }
            }else if (i==2){
                if (!isLegal3("晚餐",eatBeanMap.get(3))) {
                    return false;
                }
            }
            Log.i(TAG, "isLegal: i="+i);
        }
        if (HtmlImageParser.isEmpty(neirong)){
            ToastUtils.showToast("套餐描述不能为空");
            return false;
        }
        // Blocks saving while fengmian_1 does not exist on disk, so a cover must come from the
        // image flow or from downLoadImage.
        if (!fengmian_1.isFile()&&!fengmian_1.exists()) {
            ToastUtils.showToast("请添加封面图片");
            return false;
        }
        return true;

    }

    /**
     * 判断一个条目的内容是不是都没有填写
     */
    public boolean isAllNull(){
        getEditValues();
        if (HtmlImageParser.isEmpty(strPrice)==false) {
            return false;
        }
        if (HtmlImageParser.isEmpty(strDiscountsPrice)==false) {
            return false;
        }
        if (HtmlImageParser.isEmpty(strMaxReceived)==false) {
            return false;
        }
        if (HtmlImageParser.isEmpty(stRexpiryDate)==false) {
            return false;
        }
        if (HtmlImageParser.isEmpty(strPriceUnit)==false) {
            return false;
        }
        if (HtmlImageParser.isEmpty(strLeadTime)==false) {
            return false;
        }
        if (HtmlImageParser.isEmpty(strHolidaysLeadTime)==false) {
            return false;
        }
        return true;
    }
    /**判断tab内容填写是否合法
     *
     */
    public boolean isLegal3(String position,EatBean eatBean){
        if (eatBean==null) {
            return true;
        }
            if (HtmlImageParser.isEmpty(eatBean.marketprice)==true) {
                ToastUtils.showToast(position+"套餐价格不能为空");
                return false ;
            }else if (HtmlImageParser.isDecimalTooLong(eatBean.marketprice)) {
                ToastUtils.showToast(position+"套餐价格小数点后，最多为2位数");
                return false;
            }  else if (HtmlImageParser.isDecimalMissing(eatBean.marketprice)) {
            ToastUtils.showToast(position+"套餐价格小数点后，至少要有一位小数");
            return false ;
        } else if (HtmlImageParser.isEmpty(eatBean.shopprice)==true) {
                ToastUtils.showToast(position+"优惠价格不能为空");
                return false ;
            }else if (HtmlImageParser.isDecimalTooLong(eatBean.shopprice)) {
                ToastUtils.showToast(position+"优惠价格小数点后，最多为2位数");
                return false;
            }  else if (HtmlImageParser.isDecimalMissing(eatBean.shopprice)) {
            ToastUtils.showToast(position+"优惠价格小数点后，至少要有一位小数");
            return false ;
        }else if (HtmlImageParser.isPriceHigher(eatBean.marketprice,eatBean.shopprice)){
                ToastUtils.showToast(position+"优惠价格不能大于原价");
                return false;

            } else if (HtmlImageParser.isEmpty(eatBean.unit)==true) {
                ToastUtils.showToast(position+"价格单位不能为空");
                return false ;
            }else if (HtmlImageParser.isEmpty(eatBean.stock_quantity)==true) {
                ToastUtils.showToast(position+"每餐可用供应的份数不能为空");
                return false ;
            }else if (eatBean.stock_quantity.length()>4) {
                ToastUtils.showToast(position+"每餐可用供应的份数要在1~9999之间");
                return false;
            }else if (HtmlImageParser.isEmpty(eatBean.supply_time)==true) {
                ToastUtils.showToast(position+"售卖时间不能为空");
                return false ;
            }else if (HtmlImageParser.isEmpty(eatBean.preset_time)==true) {
                ToastUtils.showToast(position+"提前时间不能为空");
                return false ;
            }else if (HtmlImageParser.isEmpty(eatBean.holiday_preset_time)==true) {
                ToastUtils.showToast(position+"节假日提前时间不能为空");
                return false ;
            }else  {
                return true ;
            }

    }
    /**底部弹出框
     内部设有点击事件
     */
    private void showBottomPop() {

        new CommonPopupWindow(this, R.layout.createtourism_popupwindow3,
                Gravity.BOTTOM, true) {
            @Override
            protected void initView(View view) {
                imagetype=1;
                view.findViewById(R.id.takePhoto).setOnClickListener(view1 -> {
                    if (PermissionUtils.checkMediaPermissions(EatAddSetMealActivity.this)){
                        //启动摄像头
                        takePhoto();
                    }
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.openPhotos).setOnClickListener(view1 -> {
                    //开启相册
                    me.iwf.photopicker.PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setSelected(haibaoimage)
                            .start(EatAddSetMealActivity.this);
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.cancel).setOnClickListener(view13 -> getPopupWindow().dismiss());
            }

            @Override
            protected void popupDismiss() {
            }
        };

    }

    private void takePhoto() {
        //启动系统相机
        Uri imageUri;
        File file = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //大于等于版本24（7.0）的场合
            imageUri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (SdCardUtils.isSdCardAvailable()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //拍照权限处理
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Writes a stored meal into the shared fields. A state of 1 checks the first radio button and
     * any other value checks the second, and the group listener then sets isSale.
     */
    private void recoveryData(EatBean eatBean){

        marketPriceEditText.setText(eatBean.marketprice);
        discountsPriceEditText.setText(eatBean.shopprice);
        priceUnit.setText(eatBean.unit);
        maxReceivedEditText.setText(eatBean.stock_quantity);
        expiryDateEditText.setText(eatBean.supply_time);
        leadTime.setText(eatBean.preset_time);
        holidaysLeadTime.setText(eatBean.holiday_preset_time);
        if (eatBean.state==1) {
            radioGroup1.setChecked(true);
        }else {
            radioGroup2.setChecked(true);
        }

    }
    /**
     * Clears the shared fields, restores their hints, and checks the first radio button, which
     * sets isSale back to 1.
     */
    private void resetData(){
            marketPriceEditText.setText("");
            marketPriceEditText.setHint("请输入套餐价格(元/份)");
            discountsPriceEditText.setText("");
            discountsPriceEditText.setHint("请输入优惠价格(元/份)");
            priceUnit.setText("");
            priceUnit.setHint("请输入价格单位(如：元/人)");
            maxReceivedEditText.setText("");
            maxReceivedEditText.setHint("请输入每餐可供应的份数");
            expiryDateEditText.setText("");
            expiryDateEditText.setHint("选择本套餐售卖时间");
            leadTime.setText("");
            leadTime.setHint("选择本套餐提前时间");
            holidaysLeadTime.setText("");
            holidaysLeadTime.setHint("选择本套餐节假日提前时间");
            radioGroup1.setChecked(true);
    }

    /**
     * Glide's downloadOnly returns a FutureTarget whose get() blocks, so the download runs on a
     * new thread. The resulting file becomes fengmian_1, so saving without picking a new cover
     * still uploads the existing one. Failures are logged and leave fengmian_1 unchanged.
     */
    private void downLoadImage(final String image) {
        //新建一个子线程去加载图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.bumptech.glide.request.FutureTarget<File> gload = Glide.with(getApplicationContext())
                        .load(image)
                        .downloadOnly(500, 500);
                try {
                    File bi= gload.get();
                    fengmian_1=bi;
                } catch (InterruptedException e) {
                    ErrorLogger.log(e);
                } catch (ExecutionException e) {
                    ErrorLogger.log(e);
                }
            }
        }).start();
    }
    /*
     *  弹出日期选择器
     */
    private void showDatePickerDialog(final TextView textView) {
        final Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        DoubleDatePickerDialog doubleDatePickerDialog = new DoubleDatePickerDialog(this, 0,
                new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                          int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth
                            , int type, Map<String, String> selectDateMap) {
                        int i = startMonthOfYear + 1;

                        String j = "" + i;
                        String m = "" + (endMonthOfYear + 1);
                        if (j.length() == 1) {
                            j = "0" + j;
                        }
                        if (m.length() == 1) {
                            m = "0" + m;
                        }
                        String textStringddddd = "";
                        if (type == 1) {
                            textStringddddd = String.format("%d%s-%d%s", startYear, j, endYear, m);

                        } else if (type == 0) {
                            if (selectDateMap != null && selectDateMap.values().size() > 0) {
                                Iterator iter = selectDateMap.values().iterator();
                                StringBuffer sb = new StringBuffer();
                                while (iter.hasNext()) {
                                    sb.append(iter.next() + ",");
                                }
                                String mul = sb.toString();
                                // The loop appends a comma after every value, and this cut removes
                                // the last one. For example, values a and b give "a,b". A
                                // non-empty map guarantees that a comma exists.
                                textStringddddd = mul.substring(0, mul.lastIndexOf(","));
                                Log.i(TAG, "onDateSet: textStringddddd=" + textStringddddd);

                            }
                        }
                        textView.setText(textStringddddd);
                    }

                }, currentYear, currentMonth, currentDay, false);
        doubleDatePickerDialog.show();

    }

    /**
     * Shows an hour-and-minute picker whose range starts on day 1 of year pos1 and month pos2,
     * with pos2 zero-based as in Calendar. A selection writes DateUtils.formatTime(date) into
     * textView.
     */
    private void showPickerView(final TextView textView, int pos1, int pos2) {// 弹出时间选择器

        Calendar startDate = Calendar.getInstance();

        startDate.set(pos1, pos2, 1);

        Calendar endDate = Calendar.getInstance();

        endDate.set(2060, 11, 1);

        pvTime = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                textView.setText(DateUtils.formatTime(date));

            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(getResources().getColor(R.color.maincolor))

                .setCancelColor(getResources().getColor(R.color.maincolor))

                .setDividerColor(getResources().getColor(R.color.white))

                .setContentSize(18)

                .setRangDate(startDate, endDate)

                .isCenterLabel(false)

                .build();

        // Preselects the time already in the field by parsing it as "HH:mm", and uses the current
        // time when the field is empty. The text written by formatTime has to parse with that
        // pattern the next time the picker opens.
        String s_start_time = textView.getText().toString().trim();//获取控件中的时间字符串

        if (TextUtils.isEmpty(s_start_time)) {

            pvTime.setDate(Calendar.getInstance());

        } else {

            Calendar calendar = Calendar.getInstance();

            Date date_start_time = DateUtils.parseDate(s_start_time,"HH:mm");// 将读取到的时间转化成date型

            calendar.setTime(date_start_time);//设置上次选中的时间

            pvTime.setDate(calendar);

        }

        pvTime.show();

    }

}
