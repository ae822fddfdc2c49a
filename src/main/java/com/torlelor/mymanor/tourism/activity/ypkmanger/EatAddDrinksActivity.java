/*
 * Screen for adding or editing one drinks item: a name, a display order, a description, a cover
 * image and up to three meal entries chosen by a breakfast/lunch/dinner TabLayout. The single form
 * below the tabs is shared by all three meals. Leaving a tab saves the form into eatBeanMap under
 * key position+1, and entering a tab refills the form from that key or clears it. In edit mode the
 * presenter loads the details first and getDrinksDetails builds the map, the tabs and the cover
 * file. On save, isLegal captures the current tab, checks every stored meal, and then the name,
 * order, description and the cover image file are sent through the presenter. Presenter replies
 * come back through getResult and showError.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.graphics.Color;

import preferences.PreferencesUtil;

import preferences.SdCardUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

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
import com.torlelor.mymanor.tourism.presenter.EatAddDrinksPresenter;
import com.torlelor.mymanor.tourism.view.EatAddDrinksView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.calendarview.DoubleDatePickerDialog;

import nucleus.factory.RequiresPresenter;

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
 * Nucleus creates an EatAddDrinksPresenter for this activity, and getPresenter() hands it back for
 * the detail load and the save call.
 */
@RequiresPresenter(EatAddDrinksPresenter.class)
public class EatAddDrinksActivity extends BasePresentActivity<EatAddDrinksPresenter> implements EatAddDrinksView {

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
    @InjectView(R.id.price_unit)
    EditText priceUnit;
    @InjectView(R.id.max_received_editText)
    EditText maxReceivedEditText;
    @InjectView(R.id.expiry_date_editText)
    TextView expiryDateEditText;
    @InjectView(R.id.lead_time)
    TextView leadTime;
    @InjectView(R.id.holidays_lead_time)
    TextView holidaysLeadTime;
    @InjectView(R.id.radioGroup1)
    RadioButton radioGroup1;
    @InjectView(R.id.radioGroup2)
    RadioButton radioGroup2;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.btn_add_goods)
    Button btnAddDescription;
    private static final String TAG = "EatAddDrinksActivity";
    private PreferencesUtil preferencesUtil;
    /**
     * HTML-like description text returned by GoodDetailActivity, or loaded in edit mode. It is
     * sent as the item's description and is required by isLegal.
     */
    private String neirong = "";
    /**
     * 相机图片或者相册图片
     */
    private int imagetype = 1;
    /**
     * Paths last picked in the photo picker. They are passed back into the picker so the earlier
     * choice shows as selected.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    /**
     * Serves as the request code for both the description screen and the camera, and as the result
     * code set on a successful save.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * Compressed image taken from the camera or the photo picker.
     */
    private File fengmian = new File("");
    /**
     * The cover file actually uploaded on save and checked in isLegal. In edit mode downLoadImage
     * fills it in on a background thread.
     */
    private File fengmian_1 = new File("");
    /**
     * Kept in step with the radio buttons by the RadioGroup listener. Because of that listener,
     * setChecked calls in recoveryData and resetData also update it.
     */
    private int isSale = 1;// 1:上架    0:下架

    /**
     * Snapshot of the meal fields, refreshed by getEditValues. It is only current right after
     * isAllNull has run.
     */
    private String strPrice, strDiscountsPrice, strMaxReceived, stRexpiryDate, strPriceUnit;
    private String strName, strAccordingOrder, strLeadTime, strHolidaysLeadTime;
    private TimePickerView pvTime;
    /**
     * Equal to "EatAddDrinksActivity" in add mode; any other value, including null, means edit
     * mode.
     */
    private String flag;
    private String user_id;
    private InputMethodManager imm;
    private String scenic_id;
    private String eatId;

    /**
     * Meal entries keyed by provides_time: 1, 2 and 3 map to tab positions 0, 1 and 2. A meal
     * whose form was left fully blank has no key, and that is how it is skipped in validation and
     * in the upload.
     */
    private Map<Integer,EatBean> eatBeanMap=new HashMap<Integer,EatBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_add_drinks);
        // Must follow setContentView, because the injector's required lookups need the inflated
        // layout.
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        flag = getIntent().getStringExtra("flag");
        if (flag != null && flag.equals("EatAddDrinksActivity")) {
            toolbarTitle.setText("添加酒水");
        } else {
            toolbarTitle.setText("修改酒水");
            eatId = getIntent().getStringExtra("ids");
            // Edit mode only: the item is fetched by the "ids" extra, and tabs are added later in
            // getDrinksDetails rather than in initView.
            getPresenter().getDrinksDetails(eatId, "EatAddDrinksActivity");
        }
        rightTitle.setText("保存");
        scenic_id = getIntent().getStringExtra("scenic_id");
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initView();
        // Maps the two radio buttons to isSale: radioGroup1 gives 1 and radioGroup2 gives 0. Any
        // other id leaves isSale unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioGroup1:
                        isSale = 1;
                        break;
                    case R.id.radioGroup2:
                        isSale = 0;
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Single handler for every view in the id list, which the injector also wires with debounced
     * listeners.
     */
    @OnClick({R.id.lead_time, R.id.holidays_lead_time, R.id.right_textView, R.id.gethibao_img,R.id.expiry_date_editText,R.id.btn_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_goods:
                // Passes the current description so it can be edited. The result comes back with
                // result code 4 in onActivityResult.
                Intent intent = new Intent(EatAddDrinksActivity.this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
            case R.id.expiry_date_editText:
                showDatePickerDialog(expiryDateEditText);
                break;
            case R.id.gethibao_img:
                // Hides the keyboard before a popup or picker covers the screen. nameEditText's
                // window token serves for the whole window.
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showBottomPop();
                break;
            case R.id.lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                // The year and month given here only set the picker's lower range bound, since the
                // picker shows hours and minutes only.
                showPickerView(leadTime, 1993, 0);
                break;
            case R.id.holidays_lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showPickerView(holidaysLeadTime, 1993, 0);
                break;
            case R.id.right_textView:// 提交申请并关闭这个Activity
                // isLegal also stores the current tab into eatBeanMap, so it has to run before the
                // map is serialized. Disabling rightTitle blocks another save until getResult
                // enables it again.
                if (isLegal()) {
                    rightTitle.setEnabled(false);
                    EatBean2 eatBean2=new EatBean2();
                    eatBean2.revise_person_id=user_id;
                    eatBean2.name=strName;
                    // strAccordingOrder was set by isLegal and is at most four characters long.
                    eatBean2.displayorder= Integer.parseInt(strAccordingOrder);
                    eatBean2.description=neirong;
                    eatBean2.type=3;
                    // The whole meal map becomes one JSON string, keyed by meal number, in the
                    // products field.
                    String strEatBeanMap = com.alibaba.fastjson.JSONObject.toJSONString(eatBeanMap).toString();
                    Log.i(TAG, "onViewClicked: strEatBeanMap="+strEatBeanMap);
                    eatBean2.products=strEatBeanMap;

                    // The item id is attached only when flag is null or empty; otherwise the bean
                    // is sent without ids.
                    if(TextUtils.isEmpty(flag))
                    {
                        eatBean2.ids=eatId;
                    }
                    getPresenter().eatDrinksAdd(scenic_id,eatBean2, fengmian_1,TAG);
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        if(flag != null && flag.equals("EatAddDrinksActivity")){
            // In add mode the tabs are added before the listener is registered, so selecting
            // breakfast here fires no callback and the form starts blank.
            tabLayout.addTab(tabLayout.newTab().setText("早餐"), true);
            tabLayout.addTab(tabLayout.newTab().setText("午餐"));
            tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position i reads the entry stored under key i+1. With an entry the form is
                // refilled; without one it is cleared.
                int i = tab.getPosition();
                Log.i(TAG, "onTabSelected:  选中position=" +i);
                EatBean eatBean2= eatBeanMap.get(i+1);
                if (eatBean2!=null)
                {
                    recoveryData(eatBean2);
                }else
                {
                    resetData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Saves the tab being left, which depends on TabLayout reporting the unselect
                // before the new tab's select. That way the form still holds this tab's values
                // here.
                int i = tab.getPosition();
                Log.i(TAG, "onTabUnselected:  已不再选中tab.getPosition()=" +i);
                // isAllNull also refreshes the str* fields used just below. The sale radio is not
                // part of this test, so a form with only the radio changed counts as empty.
                if (!isAllNull())
                {
                    EatBean eatBean= new EatBean();
                    eatBean.revise_person_id=user_id;
                    switch (i)
                    {
                        case 0:
                            eatBean.provides_time=1;
                            break;
                        case 1:
                            eatBean.provides_time=2;
                            break;
                        case 2:
                            eatBean.provides_time=3;
                            break;
                    }
                    eatBean.marketprice=strPrice;
                    eatBean.shopprice=strDiscountsPrice;
                    eatBean.unit=strPriceUnit;
                    eatBean.stock_quantity= strMaxReceived;
                    eatBean.supply_time=stRexpiryDate;
                    eatBean.state=isSale;
                    eatBean.preset_time =strLeadTime;
                    eatBean.holiday_preset_time =strHolidaysLeadTime;
                    // Keeps the server id of an entry loaded from the server.
                    if (eatBeanMap.get(i+1)!=null)
                    {
                        eatBean.ids=eatBeanMap.get(i+1).ids;
                    }
                    eatBeanMap.put(i+1,eatBean);
                }else
                {
                    Log.i(TAG, "onTabUnselected: isAllNull 不往map中put值啦");
                    if (eatBeanMap.get(i+1)!=null)
                    {
                        eatBeanMap.remove(i+1);
                    }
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
        // status 1 means the save succeeded. Any other status shows the server message and keeps
        // the screen open.
        if (result.status == 1) {
            if (flag != null && flag.equals("EatAddDrinksActivity")) {
                ToastUtils.showToast("添加成功");
            } else {
                ToastUtils.showToast("修改成功");
            }
            // The caller receives result code 10 as the success signal.
            setResult(GOODS_DETAIL_RESULT_CODE, null);
            finish();
        } else {
            Log.i(TAG, "getResult: status="+result.status+" result.msg"+ result.msg);
            ToastUtils.showToast(result.msg);
        }

        // Runs in both branches, so a failed save can be retried. After finish() it has no visible
        // effect.
        rightTitle.setEnabled(true);
    }

    @Override
    public void showError(String e) {
        ToastUtils.showToast(e);
    }

    /**
     * Edit-mode callback. It rebuilds eatBeanMap from the server products and then creates the
     * tabs, which initView skipped in this mode.
     */
    @Override
    public void getDrinksDetails(EatDetailResult eatDetailResult) {
        if (eatDetailResult.status == 1) {
            EatDetailResult.DataEntity dataEntity =eatDetailResult.data;
            Glide.with(this).load(dataEntity.image).dontAnimate().centerCrop().placeholder(R.drawable.load_ing).into(gethibaoImg);
            // The image is loaded twice: once for display, and once as a file so that an unchanged
            // cover still passes isLegal's file check.
            downLoadImage(dataEntity.image);

            nameEditText.setText(dataEntity.name);
            accordingOrderEditText.setText(dataEntity.displayorder+"");
            List<EatDetailResult.DataEntity.ProductsEntity> products=dataEntity.products;
            // Cleared so a repeated load does not keep entries from an earlier response.
            eatBeanMap.clear();
            for (int i=0;i<products.size();i++)
            {
                EatBean eatBean=new EatBean();
                EatDetailResult.DataEntity.ProductsEntity productsEntity=products.get(i);
                eatBean.marketprice=productsEntity.marketprice;
                eatBean.shopprice=productsEntity.shopprice;
                eatBean.unit=productsEntity.unit;
                eatBean.stock_quantity=productsEntity.stock_quantity +"";
                eatBean.supply_time=productsEntity.supply_time;
                eatBean.preset_time =productsEntity.preset_time;
                eatBean.holiday_preset_time =productsEntity.holiday_preset_time;
                eatBean.state=productsEntity.state;
                eatBean.provides_time=productsEntity.provides_time;
                eatBean.ids=productsEntity.ids;
                // Each product is keyed by its own provides_time. A second product with the same
                // value replaces the first.
                eatBeanMap.put(productsEntity.provides_time,eatBean);
            }
            // The tab of the first product's meal, or breakfast when there is none, is selected. A
            // provides_time outside 1 to 3 adds no tabs.
            int firstTime=products.isEmpty()?1:products.get(0).provides_time;
            // Example: if the first product has provides_time 2, lunch is added with selected set
            // to true.
            switch (firstTime)
            {
                case 1:
                    tabLayout.addTab(tabLayout.newTab().setText("早餐"), true);
                    tabLayout.addTab(tabLayout.newTab().setText("午餐"));
                    tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
                    break;
                case 2:
                    tabLayout.addTab(tabLayout.newTab().setText("早餐"));
                    tabLayout.addTab(tabLayout.newTab().setText("午餐"), true);
                    tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
                    break;
                case 3:
                    tabLayout.addTab(tabLayout.newTab().setText("早餐"));
                    tabLayout.addTab(tabLayout.newTab().setText("午餐"));
                    tabLayout.addTab(tabLayout.newTab().setText("晚餐"), true);
                    break;
            }
            // Fills the form directly from that meal's entry, if there is one.
            EatBean eatBean=eatBeanMap.get(firstTime);
            if (eatBean!=null) {
            marketPriceEditText.setText(eatBean.marketprice);
            discountsPriceEditText.setText(eatBean.shopprice);
            priceUnit.setText(eatBean.unit);
            maxReceivedEditText.setText(eatBean.stock_quantity);
            expiryDateEditText.setText(eatBean.supply_time);
            leadTime.setText(eatBean.preset_time);
            holidaysLeadTime.setText(eatBean.holiday_preset_time);
            if (eatBean.state==1)
            {
                radioGroup1.setChecked(true);
            }else {
                radioGroup2.setChecked(true);
            }
            }
            neirong = dataEntity.description;
        } else {
            Log.i(TAG, "getSetMealDetails: status="+eatDetailResult.status+" msg="+ eatDetailResult.msg);
        }
    }

    // 接收商品描述和封面图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CANCELED is ignored, so cancelling a picker or the camera keeps the previous
        // image and description.
        if (resultCode == RESULT_CANCELED) {
            // 如果没有选中图片则不做处理
        } else if (resultCode == 4) {
            if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                neirong = data.getStringExtra("allContent");
                LogUtils.logInfo(TAG, " onActivityResult neirong=" + neirong);
            }
        } else {
            if (imagetype == 1) {// 相机照片
                // Request code 10 here is the camera shot from takePhoto. It is read from the
                // fixed external-storage path that takePhoto handed to the camera, then compressed
                // into fengmian.
                if (requestCode == 10) {
                    if (SdCardUtils.hasSdcard()) {
                        File file = new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                        fengmian = ImageCompressor.compress(this, file);
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == RESULT_REQUEST_CODE) {
                    // The file name is built from unpadded calendar fields. Calendar.MONTH is
                    // zero-based and Calendar.HOUR uses a 12-hour clock.
                    Calendar ca = Calendar.getInstance();
                    // 年
                    int year = ca.get(Calendar.YEAR);
                    // 月
                    int month = ca.get(Calendar.MONTH);
                    // 日
                    int day = ca.get(Calendar.DATE);
                    // 时
                    int hour = ca.get(Calendar.HOUR);
                    // 分
                    int minute = ca.get(Calendar.MINUTE);
                    // 秒
                    int second = ca.get(Calendar.SECOND);
                    try {
                        String newName = "" + year + month + day + hour + minute + second + ".jpeg";
                        // Decodes fengmian with sampling and saves the bitmap as a new file, which
                        // becomes the upload file fengmian_1.
                        fengmian_1 = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath()), newName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Displays fengmian, the source image, not the saved copy.
                    Glide.with(this).load(fengmian).dontAnimate().centerCrop().error(R.drawable.load_ing).placeholder(R.drawable.load_ing).into(gethibaoImg);
                } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {// 相册图片
                    // Only the first selected path is used, matching the picker's one-photo limit.
                    haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (haibaoimage != null && haibaoimage.size() > 0) {
                        fengmian = ImageCompressor.compress(this, new File(haibaoimage.get(0)));
                    }
                }
            }
        }
        // Still reached after the branches above, so the base class and any fragments see every
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads only the meal-specific fields. Name and order are read in isLegal.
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
     * 校验数据的合法性
     */
    public boolean isLegal() {
        // Check order: name, order, the current tab is saved, each of the three meals,
        // description, cover file. The first failure shows a toast and returns false.
        strName = nameEditText.getText().toString().trim();
        strAccordingOrder = accordingOrderEditText.getText().toString().trim();
        if (HtmlImageParser.isEmpty(strName)) {
            ToastUtils.showToast("酒水名称不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strAccordingOrder)) {
            ToastUtils.showToast("显示顺序不能为空");
            return false;
        } else {
            // Only the length is checked: "9999" passes and "10000" fails. Whether the text is
            // numeric is not checked here.
            if (strAccordingOrder.length()> 4) {
                ToastUtils.showToast("填写顺序要在1~9999之间");
                return false;
            }
        }
        // Saving on submit does not change tabs, so no onTabUnselected fires. The visible tab is
        // stored here with the same rules.
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        Log.i(TAG, "isLegal: selectedTabPosition="+selectedTabPosition);
        if (!isAllNull())
        {
            EatBean eatBean= new EatBean();
            eatBean.revise_person_id=user_id;
            switch (selectedTabPosition)
            {
                case 0:
                    eatBean.provides_time=1;
                    break;
                case 1:
                    eatBean.provides_time=2;
                    break;
                case 2:
                    eatBean.provides_time=3;
                    break;
            }
            eatBean.marketprice=strPrice;
            eatBean.shopprice=strDiscountsPrice;
            eatBean.unit=strPriceUnit;
            eatBean.stock_quantity= strMaxReceived;
            eatBean.supply_time=stRexpiryDate;
            eatBean.state=isSale;
            eatBean.preset_time =strLeadTime;
            eatBean.holiday_preset_time =strHolidaysLeadTime;
            if (eatBeanMap.get(selectedTabPosition+1)!=null)
            {
                eatBean.ids=eatBeanMap.get(selectedTabPosition+1).ids;
            }
            eatBeanMap.put(selectedTabPosition+1,eatBean);
        }else
        {
            Log.i(TAG, "isLegal: isAllNull 不要往map中put值");
            if (eatBeanMap.get(selectedTabPosition+1)!=null)
            {
                eatBeanMap.remove(selectedTabPosition+1);
            }
        }
        // 早餐、午餐、晚餐各自校验，未填写的餐次为空时直接通过
        for (int i=0;i<3;i++)
        {
            // Meals are checked in the order breakfast, lunch, dinner. Messages are prefixed with
            // the meal label, so the user sees which tab failed.
            if (i==0)
            {
                if (!isLegal3("早餐",eatBeanMap.get(1)))return false;
            }else if (i==1)
            {
                if (!isLegal3("午餐",eatBeanMap.get(2)))return false;
            }else if (i==2)
            {
                if (!isLegal3("晚餐",eatBeanMap.get(3)))return false;
            }
            Log.i(TAG, "isLegal: i="+i);
        }
        if (HtmlImageParser.isEmpty(neirong)) {
            ToastUtils.showToast("套餐描述不能为空");
            return false;
        }
        // Fails only when fengmian_1 is neither a regular file nor an existing path. A file that
        // is still downloading in edit mode can therefore fail this check.
        if (!fengmian_1.isFile()&&!fengmian_1.exists()) {
            ToastUtils.showToast("请添加封面图片");
            return false;
        }
        return true;
    }

    /**
     * True when all seven meal texts are blank. Calling it also refreshes the str* fields as a
     * side effect.
     */
    public boolean isAllNull()
    {
        getEditValues();
        if (!HtmlImageParser.isEmpty(strPrice))return false;
        if (!HtmlImageParser.isEmpty(strDiscountsPrice))return false;
        if (!HtmlImageParser.isEmpty(strMaxReceived))return false;
        if (!HtmlImageParser.isEmpty(stRexpiryDate))return false;
        if (!HtmlImageParser.isEmpty(strPriceUnit))return false;
        if (!HtmlImageParser.isEmpty(strLeadTime))return false;
        if (!HtmlImageParser.isEmpty(strHolidaysLeadTime))return false;
        return true;
    }

    /**
     * A null entry, meaning an unfilled meal, passes. Otherwise the fields are checked in a fixed
     * order and the method stops at the first failure, with s prefixed to the message.
     */
    public boolean isLegal3(String s,EatBean eatBean)
    {
        if (eatBean==null)return true;
        if (HtmlImageParser.isEmpty(eatBean.marketprice)) {
            ToastUtils.showToast(s+ "酒水价格不能为空");
            return false;
        }
        if (HtmlImageParser.hasTooManyDecimals(eatBean.marketprice)) {
            ToastUtils.showToast(s+ "酒水价格小数点后，最多为2位数");
            return false;
        }
        if (HtmlImageParser.hasNoDigitAfterDot(eatBean.marketprice)) {
            ToastUtils.showToast(s+ "酒水价格小数点后，至少要有一位小数");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean.shopprice)) {
            ToastUtils.showToast(s+ "优惠价格不能为空");
            return false;
        }
        if (HtmlImageParser.hasTooManyDecimals(eatBean.shopprice)) {
            ToastUtils.showToast(s+ "优惠价格小数点后，最多为2位数");
            return false;
        }
        if (HtmlImageParser.hasNoDigitAfterDot(eatBean.shopprice)) {
            ToastUtils.showToast(s+ "优惠价格小数点后，至少要有一位小数");
            return false;
        }
        // Runs only after both prices passed the empty and decimal checks above.
        if (HtmlImageParser.isLessThan(eatBean.marketprice, eatBean.shopprice)) {
            ToastUtils.showToast(s+ "优惠价格不能大于原价");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean.unit)) {
            ToastUtils.showToast(s+ "价格单位不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean.stock_quantity)) {
            ToastUtils.showToast(s+ "每餐可用供应的份数不能为空");
            return false;
        } else {
            // Same four-character limit as the display order: "9999" passes and "10000" fails.
            if (eatBean.stock_quantity.length()> 4) {
                ToastUtils.showToast(s+ "每餐可用供应的份数要在1~9999之间");
                return false;
            }
        }
        if (HtmlImageParser.isEmpty(eatBean.supply_time)) {
            ToastUtils.showToast(s+ "售卖时间不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean.preset_time)) {
            ToastUtils.showToast(s+ "提前时间不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(eatBean.holiday_preset_time)) {
            ToastUtils.showToast(s+ "节假日提前时间不能为空");
            return false;
        }
        return true;
    }




    // 申请获取权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission requests are chained: once request 1 is granted, the camera permission is
        // requested as request 2, and granting that opens the camera.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
        }
    }

    private void showBottomPop() {
        // Opens the photo-source sheet from R.layout.createtourism_popupwindow3. Each button
        // dismisses it after acting.
        new CommonPopupWindow(this, R.layout.createtourism_popupwindow3, 80, true) {
            @Override
            protected void initView(View view) {
                // Reset to 1 each time the sheet opens, so onActivityResult always takes the image
                // branch.
                imagetype = 1;
                view.findViewById(R.id.takePhoto).setOnClickListener(v -> {
                    // When PermissionUtils.checkMediaPermissions returns false the camera is not
                    // opened here, and the grant result decides in onRequestPermissionsResult.
                    if (PermissionUtils.checkMediaPermissions(EatAddDrinksActivity.this)) {
                        takePhoto();
                    }
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.openPhotos).setOnClickListener(v -> {
                    // One photo, no camera tile, with the previous selection preselected. The
                    // result arrives under PhotoPicker's request code.
                    me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(true).setSelected(haibaoimage).start(EatAddDrinksActivity.this);
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.cancel).setOnClickListener(v -> getPopupWindow().dismiss());
            }

            @Override
            protected void popupDismiss() {

            }
        };
    }

    /**
     * The photo is written to a fixed file on external storage, which onActivityResult reads back
     * under request code 10.
     */
    private void takePhoto() {
        Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        // Without usable storage nothing is launched and no message is shown.
        if (SdCardUtils.hasSdcard()) {// 判断存储卡是否可以用，可用进行存储
            // 获取图片保存路径
            intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent_camera, 10);
        }
    }

    /**
     * 回显数据
     */
    private void recoveryData(EatBean eatBean2) {
        // Fills the form from a stored entry. Setting the radio also restores isSale through the
        // group listener.
        marketPriceEditText.setText(eatBean2.marketprice);
        discountsPriceEditText.setText(eatBean2.shopprice);
        priceUnit.setText(eatBean2.unit);
        maxReceivedEditText.setText(eatBean2.stock_quantity);
        expiryDateEditText.setText(eatBean2.supply_time);
        leadTime.setText(eatBean2.preset_time);
        holidaysLeadTime.setText(eatBean2.holiday_preset_time);
        if (eatBean2.state==1)
        {
            radioGroup1.setChecked(true);
        }else {
            radioGroup2.setChecked(true);
        }
    }

    /**
     * 重置控件数据
     */
    private void resetData()
    {
        // Clears each field and puts back its hint. Checking radioGroup1 sets isSale back to 1.
        marketPriceEditText.setText("");
        marketPriceEditText.setHint("请输入酒水价格(元/份)");
        discountsPriceEditText.setText("");
        discountsPriceEditText.setHint("请输入优惠价格(元/份)");
        priceUnit.setText("");
        priceUnit.setHint("请输入价格单位(如：元/瓶)");
        maxReceivedEditText.setText("");
        maxReceivedEditText.setHint("请输入每餐可供应的份数");
        expiryDateEditText.setText("");
        expiryDateEditText.setHint("选择酒水有效预定期限");
        leadTime.setText("");
        leadTime.setHint("选择酒水提前时间");
        holidaysLeadTime.setText("");
        holidaysLeadTime.setHint("选择酒水节假日提前时间");
        radioGroup1.setChecked(true);
    }

    private void downLoadImage(final String photoImage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Downloads the image to Glide's cache on a new thread because future.get()
                // blocks. The size passed to downloadOnly is 500 by 500.
                FutureTarget<File> future = Glide.with(EatAddDrinksActivity.this.getApplicationContext())

                        .load(photoImage)

                        .downloadOnly(500, 500);
                try {
                    File cacheFile = future.get();
                    // Set only on success. If the download fails, fengmian_1 keeps its earlier
                    // value and isLegal may ask for a cover.
                    fengmian_1 = cacheFile;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 弹出日期选择框
     */
    private void showDatePickerDialog(final TextView textView) {
        // Today's date seeds the dialog's starting selection.
        Calendar ca = Calendar.getInstance();
        // 年
        int year = ca.get(Calendar.YEAR);
        // 月
        int month = ca.get(Calendar.MONTH);
        // 日
        int day = ca.get(Calendar.DATE);
        // 弹出日期选择框
        DoubleDatePickerDialog doubleDatePickerDialog = new DoubleDatePickerDialog(this, 0,
                new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                                          DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth, int type,
                                          Map<String,String> datemap) {
                        String textString="";
                        // Picker months are zero-based, so 1 is added and one digit is padded:
                        // index 2 becomes "03".
                        String strMonthOfYear=startMonthOfYear+1+"";
                        String strEndMonthOfYear=endMonthOfYear+1+"";
                        if (strMonthOfYear.length()==1)
                        {
                            strMonthOfYear="0"+strMonthOfYear;
                        }
                        if (strEndMonthOfYear.length()==1)
                        {
                            strEndMonthOfYear="0"+strEndMonthOfYear;
                        }
                        // Type 1 writes a range as the start year and month, a dash, then the end
                        // year and month. Type 0 joins the selected dates. Any other type leaves
                        // the text empty.
                        if (type==1)
                        {
                            textString= String.format("%d%s-%d%s", startYear,strMonthOfYear,endYear,strEndMonthOfYear);
                        }else if (type==0)
                        {
                            if (datemap!=null&&datemap.values().size()>0)
                            {
                                StringBuffer stringBuffer=new StringBuffer();
                                for (String s:datemap.values())
                                {
                                    stringBuffer.append(s+",");
                                }
                                String strBuffer=stringBuffer.toString();
                                // Cuts the trailing comma: values "a" and "b" give "a,b," and then
                                // "a,b". With an empty or null map the field is cleared.
                                textString= strBuffer.substring(0,strBuffer.lastIndexOf(","));
                                Log.i(TAG, "onDateSet: textStringddddd="+textString);
                            }
                        }
                        textView.setText(textString);
                    }
                }, year, month, day, false);
        doubleDatePickerDialog.show();
    }

    /**
     * 弹出时间选择器
     */
    private void showPickerView(final TextView view, int year, int month) {
        Calendar selectedDate = Calendar.getInstance();
        // The range runs from day 1 of the given year and month to a fixed end bound. Month 11 is
        // December, since Calendar months are zero-based.
        selectedDate.set(year, month, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2060, 11, 1);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                view.setText(DateUtils.formatTime(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).setLabel("", "", "", "时", "分", "")
                .setDividerColor(Color.DKGRAY).setSubmitColor(getResources().getColor(R.color.maincolor)).setCancelColor(getResources().getColor(R.color.maincolor)).setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18).setRangDate(selectedDate, endDate).isCenterLabel(false).build();
        // The picker opens at the field's current value, or at the current time if the field is
        // empty. The value is parsed as "HH:mm", the same form the field is expected to hold.
        String timeString = view.getText().toString().trim();
        if (TextUtils.isEmpty(timeString)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar calendarSelete = Calendar.getInstance();
            calendarSelete.setTime(DateUtils.parseDate(timeString, "HH:mm"));
            pvTime.setDate(calendarSelete);
        }
        pvTime.show();
    }
}
