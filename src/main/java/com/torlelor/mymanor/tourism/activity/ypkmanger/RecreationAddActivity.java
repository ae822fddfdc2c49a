/*
 * Shows a form for adding or editing an entertainment listing and sends it through
 * RecreationAddPresenter. onCreate reads the flag extra: the value RecreationAddActivity means
 * add, and any other value means edit, which requests the stored record so getRecreationDetails
 * can fill the form and fetch its cover. Taps open date pickers, a time picker, the description
 * editor or a cover image popup, and the results of the editor, camera and photo picker return
 * through onActivityResult. Tapping 完成 runs isLegal, which copies the inputs into the str fields
 * that onViewClicked packs into a DataEntity for recreationAdd; getResult handles the reply.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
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
import android.widget.LinearLayout;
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
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.tourism.presenter.RecreationAddPresenter;
import com.torlelor.mymanor.tourism.view.RecreationAddView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.calendarview.DoubleDatePickerDialog;

import com.bumptech.glide.request.FutureTarget;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import me.iwf.photopicker.PhotoPreview;

/**
 * 描述:添加娱乐
 */
@RequiresPresenter(RecreationAddPresenter.class)
public class RecreationAddActivity extends BasePresentActivity<RecreationAddPresenter> implements RecreationAddView {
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
    @InjectView(R.id.market_price_editText)
    EditText marketPriceEditText;
    @InjectView(R.id.discounts_price_editText)
    EditText discountsPriceEditText;
    @InjectView(R.id.max_tourists_received_editText)
    EditText maxTouristsReceivedEditText;
    @InjectView(R.id.btn_add_goods)
    Button btnAddGoods;
    @InjectView(R.id.lay)
    LinearLayout lay;
    @InjectView(R.id.tv_start_time)
    TextView tvStartTime;
    @InjectView(R.id.tv_end_data)
    TextView tvEndData;
    @InjectView(R.id.price_unit)
    EditText priceUnit;
    @InjectView(R.id.expiry_date_editText)
    TextView expiryDateEditText;
    @InjectView(R.id.lead_time)
    TextView leadTime;
    @InjectView(R.id.holidays_lead_time)
    TextView holidaysLeadTime;
    @InjectView(R.id.according_order_editText)
    EditText accordingOrderEditText;
    /**
     * Checking this button sets isSale to 1 through the radioGroup listener; radioGroup2 maps to
     * 0.
     */
    @InjectView(R.id.radioGroup1)
    RadioButton radioGroup1;
    @InjectView(R.id.radioGroup2)
    RadioButton radioGroup2;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;


    /**
     * Shared by showPickerView and showPickerView2; each call builds a new picker and replaces the
     * previous one.
     */
    private TimePickerView pvTime;
    private InputMethodManager imm;

    /**
     * Used as the request code for GoodDetailActivity and as the result code given to setResult on
     * success. takePhoto starts the camera with the same literal 10, so onActivityResult tells the
     * two apart by resultCode 4.
     */
    private static final int GOODS_DETAIL_RESULT_CODE=10;//商品详情返回代码
    /**
     * Description text, filled from the editor's allContent extra or from loaded details; isLegal
     * rejects the form while it is empty.
     */
    private String neirong="";
    private int imagetype=1;//选择图片的类型：封面=1

    /**
     * Passed to PhotoPicker as the current selection and replaced by the returned SELECTED_PHOTOS
     * list; only its first entry is compressed.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    /**
     * Latest compressed image from the camera or the photo picker; the request-2 branch of
     * onActivityResult decodes it into fengmian_1 and previews it.
     */
    private File fengmian=new File("");
    /**
     * The file sent to recreationAdd as the cover. It is assigned only by the request-2 branch of
     * onActivityResult and, in edit mode, by downLoadImage, and isLegal checks it before
     * submitting.
     */
    private File fengmian_1=new File("");//上传的封面图片
    private static final int RESULT_REQUEST_CODE = 2;

    private String user_id;
    private String scenic_id;
    private PreferencesUtil preferencesUtil;
    private String flag;//判断是添加还是修改，  添加传RecreationAddActivity
    private String disportId;//修改活动的id，

    private String strNameTickets;//活动名称
    private String strMarketPrice;//原价
    private String strDiscountsPrice;//优惠价
    private String strMaxTouristsReceived;//最大接待量
    private String strStartTime;//开始日期
    private String strEndTime;//结束日期
    private String strExpiryDate;//有效期
    private String strPriceUnit;//添加单位
    private String strLeadTime;//提前预定时间
    private String strHolidaysLeadTime;//节假日提前预定时间
    private String strAccordingOrder;//按照此顺序排列
    private int isSale = 1;//是否上架

    private final static String TAG = "RecreationAddActivity";
    /**
     * ButterKnife.inject has to run right after setContentView, since every step below uses
     * injected view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recreation_add);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> {
                    finish();
                }
        );
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();

        flag = getIntent().getStringExtra("flag");
        // Only the exact value RecreationAddActivity selects add mode; a missing flag or any other
        // value falls into edit mode and uses the ticket_id extra as the record id.
        if (flag != null && flag.equals("RecreationAddActivity")) {
            toolbarTitle.setText("添加娱乐");
        }else {
            toolbarTitle.setText("修改娱乐");
            // getRecreationDetails is the view callback that fills the form from the details
            // result.
            disportId = getIntent().getStringExtra("ticket_id");
            Log.i(TAG, "onCreate: disportId=" + disportId);
            //请求详情接口,传 type=6
            getPresenter().getReservationListDetails(disportId, "6", TAG);
        }
        scenic_id = getIntent().getStringExtra("scenic_id");

        rightTitle.setText("完成");
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Maps the checked button id to isSale; a check on any other id leaves isSale as it was.
        radioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.radioGroup1:
                    isSale = 1;
                    break;
                case R.id.radioGroup2:
                    isSale = 0;
                    break;
            }
        });
    }

    @OnClick({R.id.right_textView, R.id.gethibao_img, R.id.btn_add_goods, R.id.tv_start_time,
            R.id.tv_end_data, R.id.expiry_date_editText, R.id.lead_time, R.id.holidays_lead_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_textView:
                if (isLegal()) {
                    // Disabling 完成 stops a second tap from sending a duplicate request; getResult
                    // enables it again after a reply.
                    rightTitle.setEnabled(false);
                    ReservationListDetailsResult.DataEntity dataEntity =new ReservationListDetailsResult.DataEntity();
                    dataEntity.name = strNameTickets;//活动名称
                    dataEntity.marketprice = strMarketPrice;//原价
                    dataEntity.shopprice = strDiscountsPrice;//优惠价
                    dataEntity.unit = strPriceUnit;//单位
                    // isLegal has checked this text is non-empty and at most four characters long,
                    // so 120 becomes the int 120; parseInt throws NumberFormatException on text
                    // that is not an integer.
                    dataEntity.stock_quantity = Integer.parseInt(strMaxTouristsReceived);//最大接待量
                    dataEntity.description = neirong;//描述
                    dataEntity.start_time = strStartTime;//开始时间
                    dataEntity.end_time = strEndTime;//结束时间
                    dataEntity.supply_time = strExpiryDate;//有效期
                    dataEntity.state = isSale;//是否上架
                    dataEntity.displayorder = Integer.parseInt(strAccordingOrder);//排序
                    dataEntity.preset_time = strLeadTime;//提前预定
                    dataEntity.holiday_preset_time = strHolidaysLeadTime;//节假日提前预定

                    // The record id is attached only when flag is null or empty.
                    if (TextUtils.isEmpty(flag)) {
                        dataEntity.ids = disportId;
                    }
                    // The cover is sent as fengmian_1, not fengmian; the reply arrives in
                    // getResult.
                    getPresenter().recreationAdd(user_id, scenic_id, dataEntity, fengmian_1, TAG);
                }
                break;
            case R.id.btn_add_goods:
                // The current description is handed to the editor, and its reply comes back
                // through onActivityResult with resultCode 4.
                Intent intent = new Intent(RecreationAddActivity.this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
            case R.id.expiry_date_editText:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showDatePickerDialog(expiryDateEditText);
                break;
            case R.id.tv_end_data:
                imm.hideSoftInputFromWindow(maxTouristsReceivedEditText.getWindowToken(), 0);
                // Both date fields start their picker range at year 1993, month index 0, that is
                // January.
                showPickerView(tvEndData, 1993, 0);
                break;
            case R.id.tv_start_time:
                imm.hideSoftInputFromWindow(maxTouristsReceivedEditText.getWindowToken(), 0);
                showPickerView(tvStartTime, 1993, 0);
                break;
            case R.id.gethibao_img://点击选择封面图
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showBottomPop();
                break;
            case R.id.lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showPickerView2(leadTime, 1993, 0);
                break;
            case R.id.holidays_lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showPickerView2(holidaysLeadTime, 1993, 0);
                break;
        }
    }

    /**
     * 上传前验证信息是否合法/完整
     *
     * @return true合法
     */
    public boolean isLegal() {

        //活动标题
        strNameTickets = nameEditText.getText().toString().trim();
        //原价
        strMarketPrice = marketPriceEditText.getText().toString().trim();
        //优惠价
        strDiscountsPrice = discountsPriceEditText.getText().toString().trim();

        //最大接待量
        strMaxTouristsReceived = maxTouristsReceivedEditText.getText().toString().trim();
        //开始日期
        strStartTime = tvStartTime.getText().toString().trim();
        //结束日期
        strEndTime = tvEndData.getText().toString().trim();
        //有效期
        strExpiryDate = expiryDateEditText.getText().toString().trim();
        //单位
        strPriceUnit = priceUnit.getText().toString().trim();
        //提前预定时间
        strLeadTime = leadTime.getText().toString().trim();
        //节假日提前预定时间
        strHolidaysLeadTime = holidaysLeadTime.getText().toString().trim();
        //按顺序排列
        strAccordingOrder = accordingOrderEditText.getText().toString().trim();

        // The checks run in this order and stop at the first failure, which shows its toast and
        // returns false. The str fields filled above stay set, and onViewClicked reads them right
        // after a true result.
        if (HtmlImageParser.isEmpty(strNameTickets)) {
            ToastUtils.showToast("活动名称不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strMarketPrice)) {
            ToastUtils.showToast("活动价格不能为空");
            return false;
        }
        if (HtmlImageParser.hasMoreThanTwoDecimals(strMarketPrice)) {
            ToastUtils.showToast("活动价格小数点后，最多为2位数");
            return false;
        }
        if (HtmlImageParser.lacksDecimalDigit(strMarketPrice)) {
            ToastUtils.showToast("活动价格小数点后，至少要有一位小数");
            return false;
        }
        if (HtmlImageParser.isEmpty(strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格不能为空");
            return false;
        }
        if (HtmlImageParser.hasMoreThanTwoDecimals(strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格小数点后，最多为2位数");
            return false;
        }
        if (HtmlImageParser.lacksDecimalDigit(strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格小数点后，至少要有一位小数");
            return false;
        }
        if (HtmlImageParser.isDiscountHigher(strMarketPrice, strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格不能大于原价");
            return false;
        }
        if (HtmlImageParser.isEmpty(strPriceUnit)) {
            ToastUtils.showToast("价格单位不能为空");
            return false;
        }

        if (HtmlImageParser.isEmpty(strMaxTouristsReceived)) {
            ToastUtils.showToast("最大接待量不能为空");
            return false;
        }
        // Only the length is checked: 9999 passes and 10000 is rejected.
        if (strMaxTouristsReceived.length() > 4) {
            ToastUtils.showToast("最大接待量要在1~9999之间");
            return false;
        }
        if (HtmlImageParser.isEmpty(strStartTime)) {
            ToastUtils.showToast("请选择开始日期");
            return false;
        }
        if (HtmlImageParser.isEmpty(strEndTime)) {
            ToastUtils.showToast("请选择结束日期");
            return false;
        }
        // Both texts are in the yyyy-MM-dd HH:mm form that getTime writes, or are the stored
        // values loaded in edit mode.
        if (!DateUtils.isBefore(strStartTime, strEndTime)) {
            ToastUtils.showToast("结束时间必须大于开始时间");
            return false;
        }
        if (HtmlImageParser.isEmpty(strExpiryDate)) {
            ToastUtils.showToast("售卖时间不能为空");
            return false;
        }

        if (HtmlImageParser.isEmpty(strLeadTime)) {
            ToastUtils.showToast("提前时间不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strHolidaysLeadTime)) {
            ToastUtils.showToast("节假日提前时间不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strAccordingOrder)) {
            ToastUtils.showToast("显示顺序不能为空");
            return false;
        }
        if (strAccordingOrder.length() > 4) {
            ToastUtils.showToast("填写顺序要在1~9999之间");
            return false;
        }

        // neirong is filled only by the description editor or by loaded details, so a new listing
        // cannot pass until the editor has returned text.
        if (HtmlImageParser.isEmpty(neirong)) {
            ToastUtils.showToast("活动描述不能为空");
            return false;
        }

        // In edit mode, downLoadImage sets fengmian_1 on a background thread, so this check
        // depends on whether that download has finished.
        if (!fengmian_1.isFile() && !fengmian_1.exists()) {
            ToastUtils.showToast("请添加封面图片");
            return false;
        }
        return true;
    }


    @Override
    public void showProgress(){

    }

    @Override
    public void dismissProgress(){

    }

    /**
     * Status 1 shows an add or edit toast using the same flag test as onCreate, returns result
     * code 10 to the caller and closes the screen. Any other status shows the server's msg. 完成 is
     * enabled again on both paths.
     */
    @Override
    public void getResult(CommonResult commonResult) {
        if (commonResult.status == 1) {
            if (flag != null && flag.equals("RecreationAddActivity")) {
                ToastUtils.showToast("添加成功");
            } else {
                ToastUtils.showToast("修改成功");
            }
            setResult(GOODS_DETAIL_RESULT_CODE, null);
            finish();
        } else {
            ToastUtils.showToast(commonResult.msg);
            Log.i(TAG, "getResult: status=" + commonResult.status);
        }
        rightTitle.setEnabled(true);
    }

    @Override
    public void showError(String msg){
        ToastUtils.showToast(msg);
    }

    /**
     * Fills the form from a loaded record when status is 1; otherwise it only logs, and the form
     * stays empty.
     */
    @Override
    public void getRecreationDetails(ReservationListDetailsResult result) {
        if (result.status == 1) {
            ReservationListDetailsResult.DataEntity dataEntity = result.data;
            // Glide shows the cover, and downLoadImage also saves it to a file, because isLegal
            // and recreationAdd need a File in fengmian_1.
            Glide.with(this)
                    .load(dataEntity.image)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.load_ing)
                    .into(gethibaoImg);
            //下载图片
            downLoadImage(dataEntity.image);
            nameEditText.setText(dataEntity.name);
            marketPriceEditText.setText(dataEntity.marketprice);
            discountsPriceEditText.setText(dataEntity.shopprice);
            maxTouristsReceivedEditText.setText("" + dataEntity.stock_quantity);
            expiryDateEditText.setText(dataEntity.supply_time);
            priceUnit.setText(dataEntity.unit);
            tvStartTime.setText(dataEntity.start_time);
            tvEndData.setText(dataEntity.end_time);

            leadTime.setText(dataEntity.preset_time);
            holidaysLeadTime.setText(dataEntity.holiday_preset_time);
            accordingOrderEditText.setText("" + dataEntity.displayorder);

            // Loading the stored description lets an unedited record pass isLegal, and this text
            // is what the editor gets when it is opened.
            neirong = dataEntity.description;
            // state 1 checks radioGroup1 and any other value checks radioGroup2, matching the
            // values isSale sends.
            if (dataEntity.state == 1) {
                radioGroup1.setChecked(true);
            } else {
                radioGroup2.setChecked(true);
            }

        } else {
            Log.i(TAG, "getRecreationDetails: status=" + result.status + " msg=" + result.msg);
        }
    }

    /**
     * A grant for request 1 asks for CAMERA under request 2, and a grant for request 2 starts
     * takePhoto. A denial at either step only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            2);
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            }
            case 2: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            }
        }
    }

    private void showBottomPop() {
        new CommonPopupWindow(this, R.layout.createtourism_popupwindow3, Gravity.BOTTOM, true) {
            @Override
            protected void initView(View view) {
                imagetype = 1;
                view.findViewById(R.id.takePhoto).setOnClickListener(view1 -> {
                    // takePhoto runs here only when PermissionUtils.checkMediaPermissions returns
                    // true, and the popup stays open in that case.
                    if (PermissionUtils.checkMediaPermissions(RecreationAddActivity.this)) {
                        takePhoto();
                    }
                });
                // The gallery picker allows one photo, hides its camera option and preselects
                // haibaoimage; its result returns under PhotoPicker.REQUEST_CODE.
                view.findViewById(R.id.openPhotos).setOnClickListener(view1 -> {
                    //打开系统相册
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(true).setSelected(haibaoimage).start(RecreationAddActivity.this);
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
                    getPopupWindow().dismiss();
                });
            }

            @Override
            protected void popupDismiss() {


            }
        };
    }

    /**
     * Asks the camera app to write the photo to wdzy_header.jpg in the external storage root, the
     * same path that the request-10 branch of onActivityResult compresses.
     */
    private void takePhoto() {
        File file = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        Uri outputFileUri; //大于7.0使用此方法带入的参数要修改为FileProvider
        // From API level N, another app cannot be given a file URI, so a FileProvider content URI
        // is used; the authority must match a provider declared for this app.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outputFileUri = FileProvider.getUriForFile(
                    RecreationAddActivity.this,
                    "com.torlelor.mymanor.provider",
                    file);
        } else {
            outputFileUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When SdCardUtils reports no card, the intent is never started and no message is shown.
        if (SdCardUtils.isSdCardAvailable()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            startActivityForResult(intent, 10);
        }
    }


    /**
     * Handles every result except cancellations. resultCode 4 carries the description. Other
     * results count as images only while imagetype is 1: request 10 compresses the camera file,
     * and PhotoPicker or PhotoPreview results compress the first selected path, both into
     * fengmian. Request 2 saves fengmian as fengmian_1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_CANCELED) {
            // This check comes before the image branches because the editor and the camera share
            // request code 10.
            if (resultCode == 4) {
                if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                    neirong = data.getStringExtra("allContent");
                    LogUtils.logInfo(RecreationAddActivity.TAG, " onActivityResult neirong=" + neirong);
                }
            } else if (imagetype == 1)//1封面
            {
                if (requestCode == 10) {
                    if (SdCardUtils.isSdCardAvailable()) {
                        fengmian = ImageCompressor.compress(this
                                , new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg"));
                    } else {
                        Toast.makeText(RecreationAddActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == RESULT_REQUEST_CODE) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    try {
                        // The name joins year, zero-based month, 12-hour hour and the other parts
                        // with no padding or separators, so month index 2 followed by day 5
                        // appears as 25. On IOException, fengmian_1 keeps its earlier file.
                        fengmian_1 = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath()), year + "" + month + "" + day + "" + hour
                                + "" + minute + "" + second + ".jpeg");
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }
                    Glide.with(this).load(fengmian).asBitmap().centerCrop().error(R.drawable.load_ing).placeholder(R.drawable.load_ing).into(gethibaoImg);
                } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                    if (data != null) {
                        // A null or empty selection leaves fengmian unchanged.
                        haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (haibaoimage != null && haibaoimage.size() > 0) {
                            fengmian = ImageCompressor.compress(this, new File(haibaoimage.get(0)));
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * 选择时间
     */
    private void showPickerView(TextView tvDate, int itemStartYear, int itemStartMonth) {// 弹出时间选择器
        //控制时间范围
        Calendar calendarStart = Calendar.getInstance();
        // The selectable range starts on day 1 of itemStartYear and the zero-based itemStartMonth.
        calendarStart.set(itemStartYear, itemStartMonth, 1);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2060, 11, 1);
        // The picker shows year, month, day, hour and minute but no seconds, and getTime writes
        // the choice.
        pvTime = new TimePickerView.Builder(RecreationAddActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvDate.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(-12303292)
                .setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(calendarStart, endCalendar)
                .isCenterLabel(false)
                .build();

        String date = tvDate.getText().toString().trim();
        // Placeholder and empty texts open the picker at the current time. Other text is parsed
        // with yyyy-MM-dd HH:mm, the pattern getTime writes, so reopening shows the last choice.
        if (date.equals("开始日期") || date.equals("结束日期") ) {
            pvTime.setDate(Calendar.getInstance());
        } else if (date == null || date.isEmpty()) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar calendar = Calendar.getInstance();
            String format = "yyyy-MM-dd HH:mm";
            Date parseDate = DateUtils.parseDate(date, format);
            calendar.setTime(parseDate);
            pvTime.setDate(calendar);
        }
        pvTime.show();
    }
    /**
     * HH gives a zero-padded 24-hour hour, so 9:05 in the evening is written as 21:05.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 选择时间
     */
    private void showPickerView2(TextView tvDate, int itemStartYear, int itemStartMonth) {// 弹出时间选择器
        //控制时间范围
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(itemStartYear, itemStartMonth, 1);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2060, 11, 1);
        // Only hour and minute columns are shown. An empty field opens at the current time;
        // otherwise the text is parsed as HH:mm.
        pvTime = new TimePickerView.Builder(RecreationAddActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvDate.setText(DateUtils.formatTime(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setDividerColor(-12303292)
                .setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(calendarStart, endCalendar)
                .isCenterLabel(false)
                .build();

        String date = tvDate.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar calendar = Calendar.getInstance();
            String format = "HH:mm";
            Date parseDate = DateUtils.parseDate(date, format);
            calendar.setTime(parseDate);
            pvTime.setDate(calendar);
        }
        pvTime.show();
    }

    /**
     * 下载图片
     *
     * @param utlStr 图片地址
     */
    private void downLoadImage(final String utlStr) {

        // Saves the cover to a local file so edit mode has a File to upload without a new pick.
        // file.get blocks until the load ends, which is why this runs on its own thread. On
        // failure the error is logged and fengmian_1 keeps its earlier value.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<File> file = null;
                file = Glide.with(getApplicationContext()).load(utlStr)
                        .downloadOnly(500, 500);
                try {
                    File file1 = file.get();
                    fengmian_1 = file1;
                } catch (InterruptedException e) {
                    ErrorLogger.log(e);
                } catch (ExecutionException e) {
                    ErrorLogger.log(e);
                }
            }
        }).start();
    }

    /**
     * 功能描述:select DatePickerDialog
     */
    private void showDatePickerDialog(final TextView textView) {
        //获取当前的年、月、日
        Calendar calendar = Calendar.getInstance();
        // Opens DoubleDatePickerDialog at today's date; the text written back depends on the type
        // the dialog reports.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                  int startDayOfMonth, DatePicker endDatePicker, int endYear,
                                  int endMonthOfYear, int endDayOfMonth,
                                  int type,Map<String, String> dateMap) {

                // Months arrive zero-based, so 1 is added and one-digit values get a leading zero:
                // index 2 becomes 03 and index 10 becomes 11.
                String stringStartMonth = (startMonthOfYear + 1) + "";
                String stringEndMonth = (endMonthOfYear + 1) + "";
                // 如果月份只是一位数字 需要手动拼接"0"
                if (stringStartMonth.length() == 1) {
                    stringStartMonth = "0" + stringStartMonth;
                }
                if (stringEndMonth.length() == 1) {
                    stringEndMonth = "0" + stringEndMonth;
                }
                String textString = "";
                // For type 1, start year Y with month index 2 and end year Y with index 10 give
                // Y03-Y11.
                if(type ==1){
                    textString = String.format("%d%s-%d%s", startYear, stringStartMonth,
                            endYear, stringEndMonth);
                }else if(type ==0){
                    // For type 0, every value of dateMap is joined with commas and the trailing
                    // comma is cut, so values a and b become a,b. Any other type, or an empty or
                    // null map, leaves empty text.
                    if(dateMap!=null&&dateMap.values().size()>0){
                        StringBuffer stringBuffer=new StringBuffer();
                        Iterator<String> iterator = dateMap.values().iterator();
                        while (iterator.hasNext()){
                            stringBuffer.append(iterator.next()+",");
                        }
                        String strDay=stringBuffer.toString();
                        textString = strDay.substring(0,strDay.lastIndexOf(","));
                        Log.i(TAG, "onDateSet: textStringddddd="+textString);
                    }
                }

                textView.setText(textString);
            }

        }, year, month, day, false).show();
    }

}
