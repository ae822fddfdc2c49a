/*
 * Shows a form for creating a new parking-space listing or editing an existing one, depending on
 * the "flag" extra. In edit mode onCreate asks the presenter for the record, and
 * getTruckSpaceDetail fills the form and downloads the cover to a local file. The pickers, the
 * cover popup and the description editor write into the views and into neirong, fengmian and
 * fengmian_1, mostly through onActivityResult. Done runs isLegal, which copies the trimmed inputs
 * into the str fields and checks them. It then builds a DataEntity from those fields and submits
 * it together with fengmian_1, and getResult reports the outcome and closes the screen on success.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.tourism.presenter.TruckSpaceAddPresenter;
import com.torlelor.mymanor.tourism.view.TruckSpaceAddView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.calendarview.DoubleDatePickerDialog;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(TruckSpaceAddPresenter.class)
public class TruckSpaceAddActivity extends BasePresentActivity<TruckSpaceAddPresenter> implements TruckSpaceAddView {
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
    @InjectView(R.id.max_received_editText)
    EditText maxReceivedEditText;
    @InjectView(R.id.btn_add_goods)
    Button btnAddGoods;
    @InjectView(R.id.lay)
    LinearLayout lay;
    @InjectView(R.id.image_cancel)
    ImageView imageCancel;
    @InjectView(R.id.linear_tip)
    LinearLayout linearTip;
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
    @InjectView(R.id.radioGroup1)
    RadioButton radioGroup1;
    @InjectView(R.id.radioGroup2)
    RadioButton radioGroup2;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Request code under which onActivityResult decodes fengmian into a new JPEG, stores that file
     * in fengmian_1 and previews the image.
     */
    private static final int RESULT_REQUEST_CODE = 2;
    private String strNameTickets;
    private String strTicketsPrice;
    private String strDiscountsPrice;
    private String strMaxReceived;
    private String strExpiryDate;
    private String strPriceUnit;
    private String strLeadTime;
    private String strHolidaysLeadTime;
    private String strAccordingOrder;
    /**
     * Description text returned by the description editor or loaded from an existing record;
     * isLegal rejects the form while it is empty.
     */
    private String neirong = "";
    /**
     * Set to 1 each time the cover popup opens. onActivityResult handles image results only while
     * it is 1, and no other value is assigned in this class.
     */
    private int imagetype = 1;
    /**
     * Photo paths last returned by the gallery picker, handed back as the preselection the next
     * time the picker opens.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    /**
     * fengmian holds the compressed image that was picked or shot. fengmian_1 is the file that
     * isLegal checks and that is uploaded on submit; it is replaced by the saved decode or by
     * downLoadImage.
     */
    private File fengmian = new File("");
    private File fengmian_1 = new File("");
    /**
     * Set to 1 or 0 by the radio group listener. It starts at 1, matching the first button, and is
     * sent as the record's state.
     */
    private int isSale = 1;
    private InputMethodManager imm;
    private String user_id;
    /**
     * Holds "TruckSpaceAddActivity" in add mode; any other value, including null, puts the screen
     * in edit mode.
     */
    private String flag;
    private String scenic_id;
    /**
     * Shared value: the request code for both the description editor and the camera, and also the
     * result code set after a successful save.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    /**
     * Record id read from the "ticket_id" extra in edit mode only; it stays null in add mode.
     */
    private String parkId;
    private static final String TAG = "TruckSpaceAddActivity";


    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_space_add);
        ButterKnife.inject(this);
        // The back arrow only closes the screen; nothing is saved.
        toolbar.setNavigationOnClickListener(v -> finish());
        // preferencesUtil is inherited from the base class; the user id read here is sent with
        // every submit.
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();

        flag = getIntent().getStringExtra("flag");

        // Null-safe check: only the exact string selects add mode, so a missing extra opens the
        // edit form.
        if (flag != null&&flag.equals("TruckSpaceAddActivity")) {
            toolbarTitle.setText("添加车位");

        } else {
            toolbarTitle.setText("修改车位");
            parkId = getIntent().getStringExtra("ticket_id");
            Log.i(TAG, "onCreate: parkId="+parkId);
            // Loads the record asynchronously; the presenter answers through getTruckSpaceDetail,
            // which fills the form.
            getPresenter().getTruckSpaceDetails(parkId, "2", TAG);
        }

        scenic_id = getIntent().getStringExtra("scenic_id");


        rightTitle.setText("完成");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);


        // Keeps isSale in step with the selection: the first button gives 1, the second gives 0,
        // and any other id leaves it unchanged. It also fires when getTruckSpaceDetail checks a
        // button.
        radioGroup.setOnCheckedChangeListener(((group, checkedId) -> {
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
        }));

    }



    /**
     * The one handler for all seven clickable views bound by the injector.
     */
    @OnClick({R.id.gethibao_img, R.id.expiry_date_editText, R.id.lead_time, R.id.holidays_lead_time, R.id.image_cancel, R.id.right_textView,R.id.btn_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.gethibao_img://添加封面
                // The name field's window token is used only to reach this window, so the keyboard
                // is hidden whichever field had focus.
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0); //强制隐藏键盘
                showBottomPop();
                break;
            case R.id.expiry_date_editText://售卖到期时间
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0); //强制隐藏键盘
                showDatePickerDialog(expiryDateEditText);
                break;
            case R.id.lead_time://提前多少分钟购买
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0); //强制隐藏键盘
                // The year and month passed here only set the picker's lower bound; the picker
                // itself shows hours and minutes.
                showPickerView(leadTime, 1993, 0);
                break;
            case R.id.holidays_lead_time://节假日提前多少分钟购买
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0); //强制隐藏键盘
                showPickerView(holidaysLeadTime, 1993, 0);
                break;
            case R.id.image_cancel://关闭提示窗
                linearTip.setVisibility(View.GONE);
                break;
            case R.id.btn_add_goods://添加车位描述
                // Passes the current description so the editor opens with it. The reply comes back
                // under GOODS_DETAIL_RESULT_CODE with result code 4.
                Intent intent = new Intent(TruckSpaceAddActivity.this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
            case R.id.right_textView://完成
                // isLegal fills the str fields read below, so it must run first. Done stays
                // disabled until getResult re-enables it, which blocks a second submit while one
                // is pending.
                if (isLegal()) {
                    rightTitle.setEnabled(false);
                    ReservationListDetailsResult.DataEntity data = new ReservationListDetailsResult.DataEntity();
                    data.name = strNameTickets;
                    data.marketprice = strTicketsPrice;
                    data.shopprice = strDiscountsPrice;
                    data.unit = strPriceUnit;
                    // isLegal has already rejected empty values and values longer than four
                    // characters, so both parse calls receive one to four characters.
                    data.stock_quantity = Integer.parseInt(strMaxReceived);
                    data.description = neirong;
                    data.supply_time = strExpiryDate;
                    data.state = isSale;
                    data.displayorder = Integer.parseInt(strAccordingOrder);
                    data.preset_time = strLeadTime;
                    data.holiday_preset_time = strHolidaysLeadTime;
                    // The record id is attached only when flag is null or empty.
                    if (TextUtils.isEmpty(flag)){
                        data.ids = parkId;
                    }

                    // fengmian_1 is sent as the cover; the presenter's reply arrives in getResult.
                    getPresenter().truckSpaceAdd(user_id, scenic_id, data, fengmian_1, TAG);
                }
                break;
        }
    }

    //校验
    public boolean isLegal() {
        // All nine inputs are captured before any check, so on success the str fields hold exactly
        // what was validated.
        strNameTickets = nameEditText.getText().toString().trim();
        strTicketsPrice = marketPriceEditText.getText().toString().trim();
        strDiscountsPrice = discountsPriceEditText.getText().toString().trim();
        strMaxReceived = maxReceivedEditText.getText().toString().trim();
        strExpiryDate = expiryDateEditText.getText().toString().trim();
        strPriceUnit = priceUnit.getText().toString().trim();
        strLeadTime = leadTime.getText().toString().trim();
        strHolidaysLeadTime = holidaysLeadTime.getText().toString().trim();
        strAccordingOrder = accordingOrderEditText.getText().toString().trim();

        // The checks run in order and stop at the first failure, showing one toast. For example,
        // an empty name is the only error reported even if every other field is also empty.
        if (HtmlImageParser.isEmpty(strNameTickets)) {
            ToastUtils.showToast("车位名称不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strTicketsPrice)) {
            ToastUtils.showToast("车位价格不能为空");
            return false;
        } else if (HtmlImageParser.hasTooManyDecimals(strTicketsPrice)) {
            ToastUtils.showToast("车位价格小数点后，最多为2位数");
            return false;
        } else if (HtmlImageParser.lacksDecimalDigit(strTicketsPrice)) {
            ToastUtils.showToast("车位价格小数点后，至少要有一位小数");
            return false;
        } else if (HtmlImageParser.isEmpty(strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格不能为空");
            return false;
        } else if (HtmlImageParser.hasTooManyDecimals(strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格小数点后，最多为2位数");
            return false;
        } else if (HtmlImageParser.lacksDecimalDigit(strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格小数点后，至少要有一位小数");
            return false;
        } else if (HtmlImageParser.isPriceGreater(strTicketsPrice, strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格不能大于原价");
            return false;
        } else if (HtmlImageParser.isEmpty(strPriceUnit)) {
            ToastUtils.showToast("价格单位不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strMaxReceived)) {
            ToastUtils.showToast("当日最大停车量不能为空");
            return false;
        } else if (strMaxReceived.length() > 4) {
            ToastUtils.showToast("当日最大停车量要在1~9999之间");
            return false;
        } else if (HtmlImageParser.isEmpty(strExpiryDate)) {
            ToastUtils.showToast("售卖时间不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strLeadTime)) {
            ToastUtils.showToast("提前时间不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strHolidaysLeadTime)) {
            ToastUtils.showToast("节假日提前时间不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strAccordingOrder)) {
            ToastUtils.showToast("显示顺序不能为空");
            return false;
        } else if (strAccordingOrder.length() > 4) {
            ToastUtils.showToast("填写顺序要在1~9999之间");
            return false;
        } else if (HtmlImageParser.isEmpty(neirong)) {
            ToastUtils.showToast("车位描述不能为空");
            return false;
        } else if (!fengmian_1.isFile() && !fengmian_1.exists()) {
            ToastUtils.showToast("请添加封面图片");
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for request 1 chains into a camera permission request under code 2, and a grant
        // for code 2 opens the camera. An empty results array counts as a denial.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
                    }, 2);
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

    private void showBottomPop() {
        new CommonPopupWindow(this, R.layout.createtourism_popupwindow3, 80, true) {
            @Override
            protected void initView(View rootview) {
                // Resets the mode that onActivityResult requires before it will handle image
                // results.
                imagetype = 1;
                rootview.findViewById(R.id.takePhoto).setOnClickListener(v -> {//打相机
                    // The camera opens only when PermissionUtils reports the permissions as
                    // granted; otherwise the tap just closes the popup.
                    if (PermissionUtils.checkMediaPermissions(TruckSpaceAddActivity.this)) {
                        takePhoto();
                    }
                    getPopupWindow().dismiss();
                });
                rootview.findViewById(R.id.openPhotos).setOnClickListener(v -> {//打相册
                    // Opens a single-photo gallery with preview and no camera tile, preselecting
                    // the last choice. Its reply arrives under PhotoPicker.REQUEST_CODE or
                    // PhotoPreview.REQUEST_CODE.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setSelected(haibaoimage)
                            .start(TruckSpaceAddActivity.this);
                    getPopupWindow().dismiss();
                });
                rootview.findViewById(R.id.cancel).setOnClickListener(v -> getPopupWindow().dismiss());
            }

            @Override
            protected void popupDismiss() {

            }
        };
    }

    private void takePhoto() {
        // The camera writes to this fixed path in external storage, overwriting any earlier shot;
        // onActivityResult reads the same path back.
        File file = new File(Environment.getExternalStorageDirectory(), "/wdzy_header" + ".jpg");
        Uri cropImageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropImageUri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", file);
        } else {
            cropImageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an SD card the camera is never launched and the user is not told.
        if (SdCardUtils.isSdCardAvailable()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
            startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result does nothing. resultCode 4 can only be the description editor's
        // reply, because the camera uses the same request code (10) and is told apart only by this
        // result code.
        if (resultCode == RESULT_CANCELED) {

        } else if (resultCode == 4) {
            if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                neirong = data.getStringExtra("allContent");
                LogUtils.logInfo(TAG, " onActivityResult neirong=" + neirong);
            }
        } else {
            // Any result other than a cancel or 4 is treated as an image result here, and only
            // while imagetype is 1.
            if (imagetype == 1) {//图片选择
                if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                    if (SdCardUtils.isSdCardAvailable()) {
                        // Reads back the camera's file; the compressed copy goes into fengmian,
                        // not fengmian_1.
                        fengmian = ImageCompressor.compressImage(this, new File(Environment.getExternalStorageDirectory() + "/wdzy_header" + ".jpg"));
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }

                } else if (requestCode == RESULT_REQUEST_CODE) {
                    Calendar calendar = Calendar.getInstance();
                    //这里取的值为上面设置的系统当前时间
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    try {
                        // The file name joins the year, zero-based month, day, 12-hour hour,
                        // minute and second with no padding or separators. For example, month 2,
                        // day 7, hour 9, minute 5 and second 3 give "27953" after the year. A
                        // failed save is only printed and leaves fengmian_1 unchanged, while the
                        // preview below still loads fengmian.
                        fengmian_1 = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath()), "" + year + month + day + hour + minute + second + ".jpeg");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Glide.with(this)
                            .load(fengmian)
                            .dontAnimate()
                            .centerCrop()
                            .error(R.drawable.load_ing).placeholder(R.drawable.load_ing)
                            .into(gethibaoImg);

                } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
                    // Only the first selected path is used, matching the one-photo limit; a
                    // missing or empty list leaves fengmian as it was.
                    haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (haibaoimage != null && haibaoimage.size() > 0) {
                        fengmian = ImageCompressor.compressImage(this, new File(haibaoimage.get(0)));
                    }

                }
            }
        }
        // Called last, so the base class still receives every result after this screen has handled
        // it.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void getResult(CommonResult result) {
        // Status 1 means success; the toast wording uses the same flag test as onCreate.
        if (result.status == 1) {

            if (flag != null&&flag.equals("TruckSpaceAddActivity")) {
                ToastUtils.showToast("添加成功");

            } else {
               ToastUtils.showToast("修改成功");
            }

            // Reports GOODS_DETAIL_RESULT_CODE to the caller, with no data, before closing.
            setResult(GOODS_DETAIL_RESULT_CODE, null);
            finish();
        } else {
            Log.i(TAG, "getResult: status="+result.status);
            ToastUtils.showToast(result.msg);
        }
        // Re-enabled in both cases so a failed submit can be retried.
        rightTitle.setEnabled(true);
    }


    @Override
    public void getTruckSpaceDetail(ReservationListDetailsResult result) {

        // Any status other than 1 is only logged, and the form stays empty.
        if (result.status == 1) {
            ReservationListDetailsResult.DataEntity data = result.data;

            //图片
            Glide.with(TruckSpaceAddActivity.this)
                    .load(data.image)
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(R.drawable.load_ing)
                    .into(gethibaoImg);
            // The preview above only displays the remote image. This local copy is what fills
            // fengmian_1, so the cover check passes without picking a new image.
            downLoadImage(data.image);
            nameEditText.setText(data.name);
            marketPriceEditText.setText(data.marketprice);
            discountsPriceEditText.setText(data.shopprice);
            // Numbers become text through string concatenation, so 30 becomes "30".
            maxReceivedEditText.setText(data.stock_quantity + "");
            expiryDateEditText.setText(data.supply_time);
            priceUnit.setText(data.unit);
            leadTime.setText(data.preset_time);
            holidaysLeadTime.setText(data.holiday_preset_time);
            accordingOrderEditText.setText(data.displayorder + "");
            neirong = data.description;
            // Checking a button fires the group listener set in onCreate, so isSale follows the
            // loaded state. Any state other than 1 selects the second button.
            if (data.state == 1) {
                radioGroup1.setChecked(true);
            } else {
                radioGroup2.setChecked(true);
            }
        } else {
            Log.i(TAG, "getTruckSpaceDetail: status="+result.status);
        }
    }

    /**
     * 下载图片
     */
    private void downLoadImage(final String url) {
        // Runs on a new thread because FutureTarget.get blocks until the download finishes.
        // fengmian_1 is written from that thread and stays unchanged if the download is
        // interrupted or fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<File> target = Glide.with(getApplicationContext()).load(url).downloadOnly(500, 500);
                File file = null;
                try {
                    file = target.get();
                    fengmian_1 = file;
                } catch (InterruptedException e) {
                    e.printStackTrace();

                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    // 提前时间
    private void showPickerView(final TextView txv, int nowyear, int nowmonth) {

        // The range runs from day 1 of the given year and zero-based month to December 1 of the
        // end year, and only the hour and minute columns are shown.
        Calendar startDate = Calendar.getInstance();
        startDate.set(nowyear, nowmonth, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2060, 11, 1);

        // A new picker is built on each call and replaces the previous one in pvTime. The chosen
        // time is written back into the tapped TextView through DateUtils.formatTime.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                txv.setText(DateUtils.formatTime(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build();

        // Existing text is parsed as "HH:mm" so the picker opens on the saved time; empty text
        // opens it on the current time.
        String dateString = txv.getText().toString().trim();


        if (TextUtils.isEmpty(dateString)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.parseDate(dateString, "HH:mm"));
            pvTime.setDate(calendar);
        }
        pvTime.show();

    }

    private TimePickerView pvTime;

    //售卖到期时间
    private void showDatePickerDialog(TextView textView) {
        //日期选择器

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//获取年月日
        int month = cal.get(Calendar.MONTH);//获取年月日
        int day = cal.get(Calendar.DAY_OF_MONTH);//获取年月日
        // Opens on today's date. The listener writes either a month range or a list of picked days
        // into the given TextView.
        DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth, int selectMode, Map<String, String> selectDayGroup) {
                String textString = "";

                // Months arrive zero-based, so 1 is added and a single digit is padded: index 8
                // becomes "9" and then "09".
                String startMonthdatas = (startMonthOfYear + 1) + "";
                String endMonthdatas = (endMonthOfYear + 1) + "";
                if (startMonthdatas.length() == 1) {
                    startMonthdatas = 0 + startMonthdatas;
                }

                if (endMonthdatas.length() == 1) {
                    endMonthdatas = 0 + endMonthdatas;
                }

                // Mode 1 writes the year and padded month for each end, joined by a dash. For
                // example, a start year Y with month index 2 gives Y followed by "03" before the
                // dash.
                if (selectMode == 1) {
                    textString = String.format("%d%s-%d%s", startYear, startMonthdatas, endYear, endMonthdatas);
                } else if (selectMode == 0) {//多选

                    // Mode 0 joins the map's values with commas and drops the trailing comma, so
                    // the values "a" and "b" give "a,b".
                    if (selectDayGroup != null && selectDayGroup.values().size() > 0) {
                        StringBuffer datas = new StringBuffer();
                        for (String day : selectDayGroup.values()) {
                            datas.append(day + ",");
                        }
                        String textStringddddd = datas.toString();
                        textString = textStringddddd.substring(0, textStringddddd.lastIndexOf(","));
                        Log.i(TAG, "onDateSet: textStringddddd=" + textString);
                    }
                }

                // With any other mode or an empty selection, textString stays empty and the field
                // is cleared.
                textView.setText(textString);

            }
        }, year, month, day, false);

        dialog.show();

    }

}
