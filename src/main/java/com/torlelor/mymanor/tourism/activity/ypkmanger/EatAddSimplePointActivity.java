/*
 * Form for adding or editing one dish of scenic-area dining, with separate price, unit, stock,
 * sale-time, lead-time and on-sale settings for breakfast, lunch and dinner on three tabs. The
 * form shows one meal at a time: a tab switch saves the outgoing meal's fields into eatBeanMap
 * under keys 1-3 and refills the form from the incoming entry, and isLegal repeats that save for
 * the current tab before checking all three. In edit mode the presenter loads details into
 * getSimplePointDetails, which fills the map and builds the tabs. The cover comes from
 * downLoadImage or from the image results in onActivityResult. Saving sends the map as JSON
 * together with fengmian_1, and getResult handles the reply.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.Manifest;
import android.content.Context;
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;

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
import com.torlelor.mymanor.tourism.presenter.EatAddSimplePointPresenter;
import com.torlelor.mymanor.tourism.view.EatAddSimplePointView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.calendarview.DoubleDatePickerDialog;

import com.bumptech.glide.request.FutureTarget;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 景区餐饮管理：添加/修改单点页
 */
@RequiresPresenter(EatAddSimplePointPresenter.class)
public class EatAddSimplePointActivity extends BasePresentActivity<EatAddSimplePointPresenter> implements EatAddSimplePointView{
    /**
     * Also passed to every presenter call made from this screen.
     */
    private static final String TAG ="EatAddSimplePointAc" ;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.name_editText)
    EditText nameEditText;
    @InjectView(R.id.gethibao_img)
    AppCompatImageView gethibaoImg;
    @InjectView(R.id.according_order_editText)
    EditText accordingOrderEditText;
    @InjectView(R.id.market_price_editText)
    EditText marketPriceEditText;
    @InjectView(R.id.discounts_price_editText)
    EditText discountsPriceEditText;
    @InjectView(R.id.max_received_editText)
    EditText maxReceivedEditText;
    @InjectView(R.id.expiry_date_editText)
    TextView expiryDateEditText;
    @InjectView(R.id.btn_add_goods)
    Button btnAddDescription;
    /**
     * Name and display order, read fresh inside isLegal on each save attempt.
     */
    private String strName;
    private String strAccordingOrder;
    /**
     * Per-meal field texts; they are refreshed only by getEditValues, so they match the form only
     * right after isAllNull has run.
     */
    private String strPrice,strDiscountsPrice,strMaxReceived,stRexpiryDate;
    /**
     * Description text, set from the description editor's result or from loaded details; it must
     * be non-empty to save.
     */
    private String neirong="";
    /**
     * Only ever set to 1 here; onActivityResult handles image results only while it holds 1.
     */
    private int imagetype=1;
    /**
     * Paths last returned by the photo picker, passed back as its preselection; only the first one
     * becomes the cover.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    /**
     * The compressed camera or picker image. fengmian_1 is the file that isLegal checks and that
     * is uploaded on save.
     */
    private File fengmian=new File("");
    private File fengmian_1=new File("");
    /**
     * Serves as the request code for both the description editor and the camera, and as the result
     * code sent back after a successful save; onActivityResult tells the two requests apart by
     * resultCode 4.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    private static final int RESULT_REQUEST_CODE = 2;
    private String scenic_id;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.price_unit)
    EditText priceUnit;
    private String strPriceUnit;
    @InjectView(R.id.lead_time)
    TextView leadTime;//提前预定时间
    private TimePickerView pvTime;
    private String strLeadTime,strHolidaysLeadTime;
    @InjectView(R.id.holidays_lead_time)
    TextView holidaysLeadTime;//节假日提前预定时间
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.radioGroup1)
    RadioButton radioGroup1;
    @InjectView(R.id.radioGroup2)
    RadioButton radioGroup2;
    /**
     * Kept in step with radioGroup by the listener set up in onCreate: 1 when radioGroup1 is
     * checked, 0 when radioGroup2 is checked.
     */
    private int isSale=1;//def是上架
    private String user_id;
    private PreferencesUtil preferencesUtil;
    private InputMethodManager imm;
    /**
     * Exactly "EatAddSimplePointActivity" means add mode; any other value, null included, runs
     * edit mode.
     */
    private String flag;//用于标记是增加还是修改
    private String eatId;
    /**
     * Holds only meals that have at least one field filled. Entries loaded in edit mode carry ids,
     * which are copied onto the new bean whenever that meal's tab is saved again.
     */
    private Map<Integer,EatBean> eatBeanMap=new HashMap<>();//insert to  <provides_time,EatBean> 1-3 def 1 早2午3晚

    /**
     * The order here matters: views are injected before use, flag is read before initView because
     * initView adds tabs only in add mode, and the edit-mode detail request is sent before the tab
     * listener exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_add_simple_point);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        preferencesUtil=PreferencesUtil.getInstance(this);
        user_id=preferencesUtil.getUserId();

        flag=getIntent().getStringExtra("flag");
        if(flag!=null&&flag.equals("EatAddSimplePointActivity")){
            toolbarTitle.setText("添加单点");
        }else {
            toolbarTitle.setText("修改单点");
            eatId=getIntent().getStringExtra("ids");
            // The presenter answers through getSimplePointDetails, which also adds the tabs, so in
            // edit mode the tab bar stays empty until that call reports status 1.
            getPresenter().getsimplePointDetails(eatId,TAG);
        }

        rightTitle.setText("保存");
        scenic_id=getIntent().getStringExtra("scenic_id");

        imm=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initView registers the tab listener before details can arrive, so the tab that
        // getSimplePointDetails selects while adding its tabs fires onTabSelected.
        initView();

        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            switch (checkedId){
                case R.id.radioGroup1:
                    isSale=1;
                    break;
                case R.id.radioGroup2:
                    isSale=0;
                    break;
                default:break;
            }
        });

    }

    @OnClick({R.id.gethibao_img, R.id.right_textView, R.id.expiry_date_editText, R.id.btn_add_goods, R.id.lead_time, R.id.holidays_lead_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gethibao_img:
                // Hides the keyboard so the bottom popup is not covered by it.
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(),0);
                showBottomPop();
                break;
            case R.id.right_textView:
                // isLegal also commits the visible tab into eatBeanMap, so the map is complete
                // only after it returns true.
                if (isLegal()) {

                    // Disabled to prevent a second submission while the request is in flight;
                    // getResult enables it again whether or not the save succeeded.
                    rightTitle.setEnabled(false);

                    EatBean2 eatBean=new EatBean2();
                    eatBean.revise_person_id=user_id;
                    eatBean.name=strName;
                    // isLegal has already ensured the order is non-empty and at most four
                    // characters long.
                    eatBean.displayorder=Integer.parseInt(strAccordingOrder);
                    eatBean.description=neirong;
                    eatBean.type=2;

                    // Produces one JSON entry per filled meal, keyed by its meal number; for
                    // example, a dish with only lunch filled yields one entry under key 2.
                    String strEatBeanMap= com.alibaba.fastjson.JSONObject.toJSONString(eatBeanMap).toString();
                    Log.i(TAG, "onViewClicked: strEatBeanMap="+strEatBeanMap);

                    eatBean.products=strEatBeanMap;

                    // ids is attached only when the intent carried no flag extra at all.
                    if(TextUtils.isEmpty(flag)){//编辑才有的
                        eatBean.ids=eatId;
                    }

                    // The outcome arrives through getResult.
                    getPresenter().simplePointAdd(scenic_id,eatBean,fengmian_1,TAG);

                }
                break;
            case R.id.expiry_date_editText:
                showDatePickerDialog(expiryDateEditText);
                break;
            case R.id.btn_add_goods:
                // The description editor returns its text under "allContent" with result code 4.
                Intent intent=new Intent(this,GoodDetailActivity.class);
                intent.putExtra("neirong",neirong);
                startActivityForResult(intent,GOODS_DETAIL_RESULT_CODE);
                break;
            case R.id.lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(),0);
                // Both lead-time pickers are given a range that starts at January 1993 and show
                // only hours and minutes.
                showPickerView(leadTime,1993,0);
                break;
            case R.id.holidays_lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(),0);
                showPickerView(holidaysLeadTime,1993,0);
                break;
            default:break;
        }
    }
    /**
     * In add mode the three tabs are added before the listener is registered, so preselecting
     * breakfast fires no callback and the form starts out empty.
     */
    private void initView() {
        if(flag!=null&&flag.equals("EatAddSimplePointActivity")) {
            tabLayout.addTab(tabLayout.newTab().setText("早餐"),true);//.select()
            tabLayout.addTab(tabLayout.newTab().setText("午餐"));
            tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
        }
        // TabLayout calls onTabUnselected for the old tab before onTabSelected for the new one, so
        // the outgoing meal is saved to the map before the form is overwritten with the incoming
        // meal.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中了tab的逻辑

                int position=tab.getPosition();
                // Tab position 0-2 maps to map key 1-3; for example, the lunch tab at position 1
                // reads key 2.
                Log.i(TAG, "onTabSelected:  选中position="+position);
                //回填

                EatBean eatBean=null;
                eatBean=eatBeanMap.get(position+1);
                if(eatBean!=null){
                    // recoveryData and resetData both set a radio button, which updates isSale
                    // through the group listener.
                    recoveryData(eatBean);
                }else{
                    resetData();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中tab的逻辑

                int position=tab.getPosition();
                // The isAllNull call just below also reloads the str* fields from the form, and
                // the bean copies those values.
                Log.i(TAG, "onTabUnselected:  已不再选中tab.getPosition()="+position);
                //暂存原页面数据到map

                if(!isAllNull()){//非全空
                    //insert to map <provides_time,EatBean> 1-3 def 1 早2午3晚
                    EatBean eatBean=new EatBean();
                    // The form still holds the outgoing tab's values here, because onTabSelected
                    // for the new tab has not run yet.
                    eatBean.revise_person_id=user_id;
                    switch (position){
                        case 0:
                            eatBean.provides_time=1;
                            break;
                        case 1:
                            eatBean.provides_time=2;
                            break;
                        case 2:
                            eatBean.provides_time=3;
                            break;
                        default:break;
                    }

                    eatBean.marketprice= strPrice;
                    eatBean.shopprice=strDiscountsPrice;
                    eatBean.unit=strPriceUnit;
                    eatBean.stock_quantity= strMaxReceived;
                    eatBean.supply_time=stRexpiryDate;
                    // The sale state is copied but is not part of the emptiness test, so a meal
                    // whose only change is the radio button counts as empty.
                    eatBean.state=isSale;
                    eatBean.preset_time=strLeadTime;
                    eatBean.holiday_preset_time=strHolidaysLeadTime;

                    // Keeps the server id of a meal loaded in edit mode when its bean is replaced.
                    if(eatBeanMap.get(position+1)!=null){
                        eatBean.ids=eatBeanMap.get(position+1).ids;
                    }
                    eatBeanMap.put(position+1, eatBean);

                }else{
                    // Clearing every field of a meal removes it from the map, so it is neither
                    // validated nor sent.
                    Log.i(TAG, "onTabUnselected: isAllNull 不往map中put值啦");
                    if(eatBeanMap.get(position+1)!=null){
                        eatBeanMap.remove(position+1);
                    }
                }



            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //已选中的tab的额外逻辑

            }
        });
    }
    @Override
    public void getResult(CommonResult result) {
        // Status 1 means the save succeeded; any other status shows the server message and leaves
        // the form open.
        if (result.status==1){
            if(flag!=null&&flag.equals("EatAddSimplePointActivity")) {
                ToastUtils.showToast("添加成功");
            }else{
                ToastUtils.showToast("修改成功");
            }
            // Reports result code 10 to the caller before closing.
            setResult(GOODS_DETAIL_RESULT_CODE, null);
            finish();
        }else{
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
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getSimplePointDetails(EatDetailResult result) {
        if (result.status==1){
            EatDetailResult.DataEntity dataEntity=result.data;

            Glide.with(this)
                    .load(dataEntity.image)
                    .asBitmap()
                    .centerCrop()
                    .error(R.drawable.load_ing)
                  .into(gethibaoImg );
            // Runs on a background thread and stores the downloaded file in fengmian_1, so the
            // cover check in isLegal can pass without the user choosing a new image.
            downLoadImage(dataEntity.image);




            nameEditText.setText(dataEntity.name);
            accordingOrderEditText.setText(""+dataEntity.displayorder);
            List<EatDetailResult.DataEntity.ProductsEntity> products=dataEntity.products;

            // Clears the map so entries from an earlier load do not survive alongside the new
            // ones.
            eatBeanMap.clear();
            for(int i=0;i<products.size();i++){
                EatBean eatBean=new EatBean();
                EatDetailResult.DataEntity.ProductsEntity productsEntity=products.get(i);

                eatBean.marketprice = productsEntity.marketprice;
                eatBean.shopprice = productsEntity.shopprice;
                eatBean.unit = productsEntity.unit;
                eatBean.stock_quantity = productsEntity.stock_quantity + "";
                eatBean.supply_time = productsEntity.supply_time;
                eatBean.preset_time = productsEntity.preset_time;
                eatBean.holiday_preset_time = productsEntity.holiday_preset_time;
                eatBean.state = productsEntity.state;
                eatBean.provides_time = productsEntity.provides_time;
                eatBean.ids = productsEntity.ids;

                // Keyed by provides_time; when two products share a meal, only the later one is
                // kept.
                eatBeanMap.put(productsEntity.provides_time,eatBean);
            }

            // The first product's meal decides which tab starts selected; an empty list defaults
            // to breakfast, and a value outside 1-3 adds no tabs at all.
            int firstTime=products.isEmpty()?1:products.get(0).provides_time;
            switch (firstTime){
                case 1:
                    // Adding a tab as selected fires onTabSelected, which fills the form from the
                    // map for that meal.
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
                default:break;
            }

            // Absent only when no products came back; the selected tab is then already cleared.
            EatBean eatBean=eatBeanMap.get(firstTime);
            if(eatBean!=null){

            marketPriceEditText.setText(eatBean.marketprice);
            discountsPriceEditText.setText(eatBean.shopprice);
            priceUnit.setText(eatBean.unit);
            maxReceivedEditText.setText(eatBean.stock_quantity);
            expiryDateEditText.setText(eatBean.supply_time);
            leadTime.setText(eatBean.preset_time);
            holidaysLeadTime.setText(eatBean.holiday_preset_time);
            // Checking a button also updates isSale through the group listener.
            if(eatBean.state==1){
                radioGroup1.setChecked(true);
            }else{
                radioGroup2.setChecked(true);
            }
            }
            neirong=dataEntity.description;
        }else {
            Log.i(TAG, "getSetMealDetails: status="+result.status+" msg="+result.msg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant under request code 1 leads on to a camera permission request under code 2, and a
        // grant there opens the camera; any denial only shows a toast.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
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

    private void takePhoto() {
        // onActivityResult reads the photo back from this same external-storage path after the
        // camera returns.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // If no SD card is available, the camera is not started and nothing is shown.
        if (SdCardUtils.isSdCardAvailable()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //调用相机拍照
            startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            //取消，什么都不做
        } else {
            // Result code 4 marks the description editor's return; any other result that is not a
            // cancel is handled as an image result.
            if(resultCode==4){
                if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                    neirong = data.getStringExtra("allContent");
                    LogUtils.logInfo(TAG," onActivityResult neirong=" + neirong);
                }
            }else {
                if (imagetype == 1) {
                    if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                        if (SdCardUtils.isSdCardAvailable()) {
                            // The camera has written to the path set up in takePhoto; the
                            // compressed copy becomes fengmian.
                            File img = new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                            fengmian = ImageCompressor.compressImage(this, img);

                        } else {
                            Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                        }
                    } else if (requestCode == RESULT_REQUEST_CODE) {

                        // The saved file is named from the current time, with its parts joined
                        // unpadded; Calendar.MONTH is zero-based and HOUR uses the 12-hour clock.
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int date = calendar.get(Calendar.DATE);

                        int hour = calendar.get(Calendar.HOUR);
                        int minute=calendar.get(Calendar.MINUTE );
                        int second=calendar.get(Calendar.SECOND );
                        try {
                            // This branch decodes fengmian and writes the copy that becomes
                            // fengmian_1, the file that is uploaded; on an IOException the error
                            // is only logged.
                            fengmian_1 = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath()), year + "" + month + date + hour+minute+second + ".jpeg");
                        } catch (IOException e) {
                            ErrorLogger.log(e);
                        }
                        Glide.with(this)
                                .load(fengmian)
                                .asBitmap()
                                .centerCrop()
                                .placeholder(R.drawable.load_ing)
                                .error(R.drawable.load_ing)
                                .into(gethibaoImg);
                    } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE||requestCode==PhotoPreview.REQUEST_CODE)) {
                        // Only the first selected path is compressed into fengmian; the whole list
                        // is kept so the picker shows it as preselected next time.
                        if (data != null) {
                            haibaoimage = data
                                    .getStringArrayListExtra("SELECTED_PHOTOS");
                            if (haibaoimage != null && haibaoimage.size() > 0) {
                                fengmian = ImageCompressor.compressImage(this, new File(haibaoimage.get(0)));
                            }
                        }
                    }
                }
            }

        }
        // Passes every result to the superclass, whichever branch handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Reads only the seven per-meal fields; name and order are read inside isLegal.
     */
    private void getEditValues(){

        strPrice=marketPriceEditText.getText().toString().trim();
        strDiscountsPrice=discountsPriceEditText.getText().toString().trim();
        strMaxReceived=maxReceivedEditText.getText().toString().trim();
        stRexpiryDate=expiryDateEditText.getText().toString().trim();
        strPriceUnit=priceUnit.getText().toString().trim();
        strLeadTime=leadTime.getText().toString().trim();
        strHolidaysLeadTime=holidaysLeadTime.getText().toString().trim();



    }
    /**
     * Checks the name and order, saves the visible tab into eatBeanMap, validates each meal, and
     * then checks the description and cover. The first failure shows a toast and returns false,
     * leaving the map already updated for the current tab.
     */
    public boolean isLegal(){
        strName=nameEditText.getText().toString().trim();
        strAccordingOrder=accordingOrderEditText.getText().toString().trim();


        if( HtmlImageParser.isEmpty(strName)){
            ToastUtils.showToast("菜品名称不能为空");
            return false;
        }
        if( HtmlImageParser.isEmpty(strAccordingOrder))  {
            ToastUtils.showToast("显示顺序不能为空");
            return false;
        }
        // More than four characters fails, so "10000" is rejected and "9999" passes.
        if(strAccordingOrder.length()>4)
        {
            ToastUtils.showToast("填写顺序要在1~9999之间");
            return false;
        }
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        Log.i(TAG, "isLegal: selectedTabPosition="+selectedTabPosition);

        // The visible tab has not been unselected, so its fields are not in the map yet; it is
        // saved here with the same rules as onTabUnselected.
        if(!isAllNull()){
            //insert to map <provides_time,EatBean> 1-3 def 1 早2午3晚
            EatBean eatBean=new EatBean();
            eatBean.revise_person_id=user_id;
            switch (selectedTabPosition){
                case 0:
                    eatBean.provides_time=1;
                    break;
                case 1:
                    eatBean.provides_time=2;
                    break;
                case 2:
                    eatBean.provides_time=3;
                    break;
                default:break;
            }

            eatBean.marketprice= strPrice;
            eatBean.shopprice=strDiscountsPrice;
            eatBean.unit=strPriceUnit;
            eatBean.stock_quantity= strMaxReceived;
            eatBean.supply_time=stRexpiryDate;
            eatBean.state=isSale;
            eatBean.preset_time=strLeadTime;
            eatBean.holiday_preset_time=strHolidaysLeadTime;

            int mapKey=selectedTabPosition+1;
            EatBean oldBean=eatBeanMap.get(mapKey);
            // Keeps the id of an entry loaded in edit mode so the save refers to the same product.
            if(oldBean!=null){
                //修改
                eatBean.ids=oldBean.ids;
            }
            eatBeanMap.put(mapKey,eatBean);

        }else{
            Log.i(TAG, "isLegal: isAllNull 不要往map中put值");
            if(eatBeanMap.get(selectedTabPosition+1)!=null){
                eatBeanMap.remove(selectedTabPosition+1);
            }
        }
        // 逐个校验早、午、晚餐
        for(int i=0;i<3;i++){
            // isLegal3 accepts a missing meal, so a dish with no meal filled in still passes this
            // loop.
            if(i==0){
                if(!isLegal3("早餐",eatBeanMap.get(1)))return false;
            }else if(i==1){
                if(!isLegal3("午餐",eatBeanMap.get(2)))return false;
            }else if(i==2){
                if(!isLegal3("晚餐",eatBeanMap.get(3)))return false;
            }
            Log.i(TAG, "isLegal: i="+i);
        }

        if(HtmlImageParser.isEmpty(neirong)){
            ToastUtils.showToast("单点描述不能为空");
            return false;
        }
        // Fails only when fengmian_1 is neither a file nor an existing path. fengmian_1 is set by
        // the image results or by downLoadImage.
        if (!fengmian_1.isFile() && !fengmian_1.exists()) {
            ToastUtils.showToast("请添加封面图片");
            return false;
        }
        return true;
    }

    /**
     * Returns true only when all seven per-meal fields are blank after trimming. Calling it
     * refreshes the str* fields as a side effect, and both save paths rely on that.
     */
    public boolean isAllNull(){
        getEditValues();//获取各editText值
        if(!HtmlImageParser.isEmpty(strPrice)){
            return  false;
        }
        if(!HtmlImageParser.isEmpty(strDiscountsPrice)){
            return  false;
        }
        if(!HtmlImageParser.isEmpty(strMaxReceived)){
            return  false;
        }
        if(!HtmlImageParser.isEmpty(stRexpiryDate)){
            return  false;
        }
        if(!HtmlImageParser.isEmpty(strPriceUnit)){
            return  false;
        }
        if(!HtmlImageParser.isEmpty(strLeadTime)){
            return  false;
        }
        if(!HtmlImageParser.isEmpty(strHolidaysLeadTime)){
            return  false;
        }




        return true;
    }
    /**
     * Applies the price, unit, stock, sale-time and lead-time rules to one meal in a fixed order.
     * The first rule broken shows a toast prefixed with the meal name and returns false.
     */
    public boolean isLegal3(String mealtime,EatBean eatBean) {

        // A meal absent from the map was left empty, so it is valid.
        if(eatBean==null){
            return true;
        }


        if (HtmlImageParser.isEmpty(eatBean.marketprice)) {
            ToastUtils.showToast(mealtime+"菜品价格不能为空");
            return false;
        }else if(HtmlImageParser.hasMoreThanTwoDecimals(eatBean.marketprice)){
            ToastUtils.showToast(mealtime+"菜品价格小数点后，最多为2位数");
            return false;
        }else if(HtmlImageParser.lacksDecimalPlace(eatBean.marketprice)){
            ToastUtils.showToast(mealtime+"菜品价格小数点后，至少要有一位小数");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean.shopprice)) {
            ToastUtils.showToast(mealtime+"优惠价格不能为空");
            return false;
        }else if(HtmlImageParser.hasMoreThanTwoDecimals(eatBean.shopprice)){
            ToastUtils.showToast(mealtime+"优惠价格小数点后，最多为2位数");
            return false;
        }else if(HtmlImageParser.lacksDecimalPlace(eatBean.shopprice)){
            ToastUtils.showToast(mealtime+"优惠价格小数点后，至少要有一位小数");
            return false;
        }
        // The market price and the discount price are compared only after both have passed their
        // format checks.
        if(HtmlImageParser.isGreaterThan(eatBean.marketprice,eatBean.shopprice)){
            ToastUtils.showToast(mealtime+"优惠价格不能大于原价");
            return false;
        }


        if (HtmlImageParser.isEmpty(eatBean.unit)) {
            ToastUtils.showToast(mealtime+"价格单位不能为空");
            return false;
        }
        // The stock is kept as text, so a length over four characters, such as "12345", is
        // rejected.
        if (HtmlImageParser.isEmpty(eatBean. stock_quantity)) {
            ToastUtils.showToast(mealtime+"每餐可用供应的份数不能为空");
            return false;
        }else if(eatBean. stock_quantity.length()>4)
        {
            ToastUtils.showToast(mealtime+"每餐可用供应的份数要在1~9999之间");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean. supply_time)) {
            ToastUtils.showToast(mealtime+"售卖时间不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean. preset_time)) {
            ToastUtils.showToast(mealtime+"提前时间不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean. holiday_preset_time)) {
            ToastUtils.showToast(mealtime+"节假日提前时间不能为空");
            return false;
        }

        return true;
    }
    private void showBottomPop() {
        // imagetype is reset to 1 each time the popup is built, so the image branch of
        // onActivityResult stays active.
        new CommonPopupWindow(this, R.layout.createtourism_popupwindow3, 80,true) {
            @Override
            protected void initView(View view) {
                imagetype = 1;
                view.findViewById(R.id.takePhoto).setOnClickListener(clickedView -> {
                    // The camera opens only when the permission check passes; the popup closes
                    // either way.
                    if (PermissionUtils.checkMediaPermissions(EatAddSimplePointActivity.this)) {
                        takePhoto();
                    }
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.openPhotos).setOnClickListener(clickedView -> {
                    // Allows one photo, passing the previous choice as the preselection.
                    me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(1)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setSelected(haibaoimage)
                            .start(EatAddSimplePointActivity.this);
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.cancel).setOnClickListener(clickedView -> {
                    getPopupWindow().dismiss();
                });
            }

            @Override
            protected void popupDismiss() {
            }
        };
    }

    /**
     * Fills the form with a saved meal; resetData is its counterpart for meals with no entry.
     */
    private void recoveryData(EatBean eatBean) {

        marketPriceEditText.setText(eatBean.marketprice);
        discountsPriceEditText.setText(eatBean.shopprice);
        priceUnit.setText(eatBean.unit);
        maxReceivedEditText.setText(eatBean.stock_quantity);
        expiryDateEditText.setText(eatBean.supply_time);
        leadTime.setText(eatBean.preset_time);
        holidaysLeadTime.setText(eatBean.holiday_preset_time);
        if(eatBean.state==1){
            radioGroup1.setChecked(true);
        }else{
            radioGroup2.setChecked(true);
        }

    }
    /**
     * Empties every per-meal field, puts back its hint, and checks the on-sale button, which sets
     * isSale to 1 through the group listener.
     */
    private void resetData() {

        marketPriceEditText.setText("");
        marketPriceEditText.setHint("请输入菜品价格(元/份)");
        discountsPriceEditText.setText("");
        discountsPriceEditText.setHint("请输入优惠价格(元/份)");
        priceUnit.setText("");
        priceUnit.setHint("请输入价格单位(如：元/份)");
        maxReceivedEditText.setText("");
        maxReceivedEditText.setHint("请输入每餐可供应的份数");
        expiryDateEditText.setText("");
        expiryDateEditText.setHint("选择单点售卖时间");
        leadTime.setText("");
        leadTime.setHint("选择单点提前时间");
        holidaysLeadTime.setText("");
        holidaysLeadTime.setHint("选择单点节假日提前时间");

        radioGroup1.setChecked(true);


    }
    /**
     * The blocking Glide download runs on its own thread, so fengmian_1 is set only once it
     * finishes; a failure is only logged and leaves the field as it was.
     */
    private void downLoadImage(final String imageUrl){
        new Thread(new Runnable() {
            @Override
            public void run() {
                final FutureTarget<File> future = Glide
                        .with(getApplicationContext())
                        .load(imageUrl)
                        .downloadOnly(500, 500);
                try {
                    // Blocks until the file is downloaded or the request fails.
                    final File file = future.get();
                    fengmian_1=file;

                } catch (InterruptedException e) {
                    ErrorLogger.log(e);
                } catch (ExecutionException e) {
                    ErrorLogger.log(e);
                }
            }
        }).start();
    }
    /**
     * 描述：显示datePicker.
     *
     */
    private void showDatePickerDialog(final TextView textView) {
        // The dialog opens at today's date.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DATE);

        DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth, int type, Map<String, String> dateMap) {


                String textString = "";
                String startDateStr = "";
                String endDateStr = "";

                // The picker gives zero-based months; adding 1 and padding to two digits turns
                // month index 2 into "03".
                startMonthOfYear = startMonthOfYear+1;
                endMonthOfYear = endMonthOfYear+1;
                startDateStr = ""+startMonthOfYear;
                endDateStr = ""+endMonthOfYear;

                if(startDateStr.length()==1){
                    startDateStr = "0"+startDateStr;
                }

                if(endDateStr.length()==1){
                    endDateStr = "0"+endDateStr;
                }



                // Type 0 joins the values of dateMap with commas; type 1 formats a range as year
                // followed by padded month, the two parts joined by "-". Any other type writes an
                // empty string.
                if (type == 0) {
                    if (dateMap != null && dateMap.values().size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String date : dateMap.values()) {
                            stringBuffer.append(date + ",");
                        }
                        // The trailing comma is dropped, so values "a" and "b" give "a,b".
                        String alldate = stringBuffer.toString();
                        // 去除最后一个","
                        textString = alldate.substring(0, alldate.lastIndexOf(","));
                        Log.i(TAG, "onDateSet: textStringddddd="+textString);
                    }
                } else if (type == 1) {
                    textString = String.format("%d%s-%d%s",startYear,startDateStr,endYear,endDateStr);
                }

                textView.setText(textString);

            }
        },mYear,mMonth,mDay,false);

        dialog.show();

    }
    /**
     * Shows an hour-and-minute wheel whose range starts on the first of the given year and month
     * and ends in December 2060.
     */
    private void showPickerView(final TextView timeView,int year, int month) {// 弹出时间选择器

        Calendar calendar_start = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and month 11 at the end of the
        // range is December.
        calendar_start.set(year,month,1);
        Calendar calendar_end = Calendar.getInstance();
        calendar_end.set(2060,11,1);

        // Only the hour and minute wheels are enabled; the choice is written back to timeView
        // through DateUtils.formatTime.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                timeView.setText(DateUtils.formatTime(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setDividerColor(-12303292)
                .setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(calendar_start,calendar_end)
                .isCenterLabel(false)
                .build();
        String  timeString =  timeView.getText().toString()
                .trim();
        // With no text the wheel opens at the current time; otherwise the existing text is parsed
        // as "HH:mm" so the wheel opens at the time already shown.
        if(TextUtils.isEmpty(timeString)){
            pvTime.setDate(Calendar.getInstance());
        }else{
            Calendar calendar =  Calendar.getInstance();
            calendar.setTime(DateUtils.parseDate(timeString,"HH:mm"));
            pvTime.setDate(calendar);
        }

        pvTime.show();

    }




}
