/*
 * Form screen that creates a room listing or edits an existing one. onCreate picks the mode from
 * the flag extra: add mode starts empty, while edit mode asks the presenter for the room's
 * details, and getResideDetails fills the form and fetches the cover image in the background.
 * Pickers and other screens feed the form: time pickers fill the two lead-time fields, a date
 * dialog fills the expiry field, GoodDetailActivity returns the description in neirong, and the
 * camera or photo picker supply cover images. Tapping the done text runs isLegal, which copies the
 * inputs into the str fields; only then is an entity built and passed to the presenter, and
 * getResult reports the outcome and closes the screen on success.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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

import com.bumptech.glide.Glide;

import com.bigkoo.pickerview.TimePickerView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.DateUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.tourism.presenter.ResideAddPresenter;
import com.torlelor.mymanor.tourism.view.ResideAddView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.calendarview.DoubleDatePickerDialog;

import com.bumptech.glide.request.FutureTarget;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * Nucleus creates the ResideAddPresenter named here, and getPresenter() returns it. The class
 * implements ResideAddView, whose methods below receive the results of the presenter calls made on
 * this screen.
 */
@RequiresPresenter(ResideAddPresenter.class)
public class ResideAddActivity extends BasePresentActivity<ResideAddPresenter> implements ResideAddView {

    private static final String TAG = "ResideAddActivity";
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
    @InjectView(R.id.image_cancel)
    ImageView imageCancel;
    @InjectView(R.id.linear_tip)
    LinearLayout linearTip;
    @InjectView(R.id.type_editText)
    EditText typeEditText;
    @InjectView(R.id.market_price_editText)
    EditText marketPriceEditText;
    @InjectView(R.id.discounts_price_editText)
    EditText discountsPriceEditText;
    @InjectView(R.id.price_unit)
    EditText priceUnit;
    @InjectView(R.id.max_tourists_received_editText)
    EditText maxTouristsReceivedEditText;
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
    @InjectView(R.id.btn_add_goods)
    Button btnAddGoods;
    private InputMethodManager imm;
    /**
     * Trimmed copies of the form inputs. isLegal rewrites them on every run, and the submit branch
     * reads them right after isLegal returns true.
     */
    private String strNameTickets, strType, strMarketPrice, strDiscountsPrice, strMaxTouristsReceived, strPriceUnit, strExpiryDate, strHolidaysLeadTime, strAccordingOrder, strLeadTime;
    @InjectView(R.id.lay)
    LinearLayout lay;
    private String user_id;
    private TimePickerView pvTime;
    /**
     * Room description returned by GoodDetailActivity. It starts empty, is passed back into that
     * editor for further editing, and must be non-empty before the form can be submitted.
     */
    private String neirong = "";
    private static final int RESULT_REQUEST_CODE = 2;
    private File fengmian = new File("");
    /**
     * Request code used both for the description editor and for the camera capture;
     * onActivityResult tells the two apart by resultCode 4, which comes from the editor. It is
     * also returned as this screen's own result code after a successful save.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    private int imagetype = 1;
    /**
     * Paths chosen in the photo picker, passed back to it as the preselection the next time it
     * opens.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    /**
     * Cover file that is submitted. It is set in the RESULT_REQUEST_CODE branch of
     * onActivityResult or, in edit mode, by downLoadImage, and isLegal requires it to be a file or
     * to exist.
     */
    private File fengmian_1 = new File("");
    private String scenic_id;
    /**
     * Sale state sent as entity.state: 1 for radioGroup1 and 0 for radioGroup2. It stays 1 until
     * the group changes or loaded data checks a button.
     */
    private int isSale = 1;
    private String roomId;
    /**
     * Mode taken from the launching intent: the value ResideAddActivity means add, and any other
     * value, including none, means edit.
     */
    private String flag;
    private PreferencesUtil preferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reside_add);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        flag = getIntent().getStringExtra("flag");
        // Add mode only when flag equals ResideAddActivity exactly. A missing flag falls into the
        // edit branch, which loads the room whose id came in the ticket_id extra.
        if (flag != null && flag.equals("ResideAddActivity")) {
            toolbarTitle.setText("添加住");
        } else {
            toolbarTitle.setText("修改住");
            roomId = getIntent().getStringExtra("ticket_id");
            Log.i(TAG, "onCreate: roomId=" + roomId);
            getPresenter().getResideDetails(roomId, "4", "ResideAddActivity");
        }
        scenic_id = getIntent().getStringExtra("scenic_id");
        rightTitle.setText("完成");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps isSale matched to the checked button. This also fires when getResideDetails checks
        // a button, so loaded data updates isSale too; any other id leaves it unchanged.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.radioGroup1:
                    isSale = 1;
                    break;
                case R.id.radioGroup2:
                    isSale = 0;
                    break;
            }
        });
    }

    /**
     * Single handler for all seven clickable views. The branches that open a picker or popup hide
     * the soft keyboard first, using any view's window token, so it does not cover them.
     */
    @OnClick({R.id.btn_add_goods, R.id.right_textView, R.id.image_cancel, R.id.gethibao_img, R.id.expiry_date_editText, R.id.lead_time, R.id.holidays_lead_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_goods:
                Intent intent = new Intent(this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                // The current description is passed in so the editor opens with it; the edited
                // text comes back in onActivityResult with resultCode 4.
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
            case R.id.right_textView:
                if (isLegal()) {
                    // Disabled before the request so repeated taps cannot submit twice; getResult
                    // enables it again on either outcome.
                    rightTitle.setEnabled(false);
                    ReservationListDetailsResult.DataEntity entity = new ReservationListDetailsResult.DataEntity();
                    entity.name = strNameTickets;
                    entity.type = strType;
                    entity.marketprice = strMarketPrice;
                    entity.shopprice = strDiscountsPrice;
                    entity.unit = strPriceUnit;
                    // isLegal has already checked that both counts are non-empty and at most four
                    // characters long before these parses run.
                    entity.stock_quantity = Integer.parseInt(strMaxTouristsReceived);
                    entity.description = neirong;
                    entity.supply_time = strExpiryDate;
                    entity.state = isSale;
                    entity.displayorder = Integer.parseInt(strAccordingOrder);
                    entity.preset_time = strLeadTime;
                    entity.holiday_preset_time = strHolidaysLeadTime;
                    // The room id is attached only when the flag extra is null or empty. With flag
                    // ResideAddActivity, ids is left unset.
                    if (TextUtils.isEmpty(flag)) {
                        entity.ids = roomId;
                    }
                    Log.i(TAG, "onViewClicked: scenic_id=" + scenic_id);
                    getPresenter().reservationResideAdd(user_id, scenic_id, entity, fengmian_1, TAG);
                }
                break;
            case R.id.gethibao_img:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showBottomPop();
                break;
            case R.id.image_cancel:
                // Hides the tip banner; nothing on this screen shows it again.
                linearTip.setVisibility(View.GONE);
                break;
            case R.id.expiry_date_editText:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showDatePickerDialog(expiryDateEditText);
                break;
            case R.id.lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                // The picker's range starts at month index 0 of 1993, that is, on the first of
                // January of that year.
                showPickerView(leadTime, 1993, 0);
                break;
            case R.id.holidays_lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showPickerView(holidaysLeadTime, 1993, 0);
                break;
        }
    }

    /**
     * Reads every input into the str fields first, then checks them in a fixed order and stops at
     * the first failure with a toast, so the user sees one problem at a time. For each price the
     * empty check runs before the format checks. Returns true only when every check passes.
     */
    public boolean isLegal() {
        strNameTickets = nameEditText.getText().toString().trim();
        strType = typeEditText.getText().toString().trim();
        strMarketPrice = marketPriceEditText.getText().toString().trim();
        strDiscountsPrice = discountsPriceEditText.getText().toString().trim();
        strMaxTouristsReceived = maxTouristsReceivedEditText.getText().toString().trim();
        strExpiryDate = expiryDateEditText.getText().toString().trim();
        strPriceUnit = priceUnit.getText().toString().trim();
        strLeadTime = leadTime.getText().toString().trim();
        strHolidaysLeadTime = holidaysLeadTime.getText().toString().trim();
        strAccordingOrder = accordingOrderEditText.getText().toString().trim();
        if (HtmlImageParser.isEmpty(strNameTickets)) {
            ToastUtils.showToast("客房名称不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strType)) {
            ToastUtils.showToast("客房类型不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strMarketPrice)) {
            ToastUtils.showToast("客房价格不能为空");
            return false;
        }
        // The format checks run only after the empty check, and in the same order for both prices.
        if (HtmlImageParser.hasMoreThanTwoDecimals(strMarketPrice)) {
            ToastUtils.showToast("客房价格小数点后，最多为2位数");
            return false;
        }
        if (HtmlImageParser.isMissingDecimal(strMarketPrice)) {
            ToastUtils.showToast("客房价格小数点后，至少要有一位小数");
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
        if (HtmlImageParser.isMissingDecimal(strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格小数点后，至少要有一位小数");
            return false;
        }
        // The two prices are compared only after both have passed their format checks; the market
        // price is passed first.
        if (HtmlImageParser.isGreaterThan(strMarketPrice, strDiscountsPrice)) {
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
        // This checks length only: text of five or more characters, such as 10000, is rejected,
        // while anything shorter goes on to Integer.parseInt when the form is submitted.
        if (strMaxTouristsReceived.length() > 4) {
            ToastUtils.showToast("最大接待量要在1~9999之间");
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
        if (HtmlImageParser.isEmpty(neirong)) {
            ToastUtils.showToast("客房描述不能为空");
            return false;
        }
        // Passes when the cover is a file or exists at all. In edit mode this can pass without a
        // new photo once downLoadImage has set fengmian_1.
        if (!fengmian_1.isFile() && !fengmian_1.exists()) {
            ToastUtils.showToast("请添加封面图片");
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Two-step chain: a grant for request 1 leads to a camera request with code 2, and a grant
        // for code 2 takes the photo. Only the first entry is checked, and an empty array counts
        // as a denial.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 进一步申请相机权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
        }
    }

    private void showBottomPop() {
        new CommonPopupWindow(this, R.layout.createtourism_popupwindow3, 80, true) {
            @Override
            protected void initView(View view) {
                // imagetype 1 sends later image results to the cover branch of onActivityResult.
                imagetype = 1;
                view.findViewById(R.id.takePhoto).setOnClickListener(v -> {

                    // takePhoto runs only when the permission check returns true; the popup is
                    // dismissed either way.
                    if (PermissionUtils.checkMediaPermissions(ResideAddActivity.this)) {
                        takePhoto();
                    }

                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.openPhotos).setOnClickListener(v -> {

                    // Allows a single photo and turns off the picker's own camera. The result
                    // comes back with PhotoPicker.REQUEST_CODE, and its list replaces haibaoimage.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setSelected(haibaoimage)
                            .start(ResideAddActivity.this);
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.cancel).setOnClickListener(v -> getPopupWindow().dismiss());
            }

            @Override
            protected void popupDismiss() {

            }
        };
    }

    private void takePhoto() {
        // The camera writes to a fixed file at the root of external storage, overwritten on each
        // capture; onActivityResult reads the same path back.
        File out = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", out);
        } else {
            uri = Uri.fromFile(out);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no SD card the capture intent is never started, and the user gets no message.
        if (SdCardUtils.isSdCardAvailable()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Reuses GOODS_DETAIL_RESULT_CODE. The camera returns RESULT_OK, not 4, so
            // onActivityResult sends this result to the image branch.
            startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result changes nothing.
        if (resultCode != RESULT_CANCELED) {
            // resultCode 4 marks the description editor's reply; any other result that is not a
            // cancel is handled as an image result.
            if (resultCode == 4) {
                if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                    // The editor's reply must carry an intent; its allContent extra becomes the
                    // new description.
                    neirong = data.getStringExtra("allContent");
                    LogUtils.logInfo(TAG, " onActivityResult neirong=" + neirong);
                }
            } else {
                if (imagetype == 1) {
                    if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                        if (SdCardUtils.isSdCardAvailable()) {
                            // Camera capture: the fixed file written by takePhoto is compressed
                            // into fengmian.
                            fengmian = ImageCompressor.compress(ResideAddActivity.this, new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg"));
                        } else {
                            Toast.makeText(ResideAddActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                        }

                    } else if (requestCode == RESULT_REQUEST_CODE) {
                        // Decodes fengmian, saves it as a new JPEG named from the current time and
                        // shows it. The saved copy becomes fengmian_1, which is the file that gets
                        // submitted.
                        Calendar myCalendar = Calendar.getInstance();
                        int year = myCalendar.get(Calendar.YEAR);//获取年月日时分秒
                        int month = myCalendar.get(Calendar.MONTH);//获取到的月份是从0开始计数
                        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
                        // HOUR is the 12-hour field.
                        int hour = myCalendar.get(Calendar.HOUR);
                        int minute = myCalendar.get(Calendar.MINUTE);
                        int second = myCalendar.get(Calendar.SECOND);
                        Bitmap saveBitmap = null;
                        try {
                            saveBitmap = BitmapUtils.decodeSampledFile(fengmian.getPath());
                            // The parts are joined without padding, and the month is zero-based.
                            // For example, month index 0, day 5, hour 3, minute 7 and second 9
                            // append 05379 after the year, followed by .jpeg.
                            File saveBitmap1 = BitmapUtils.saveBitmapToSdcard(saveBitmap, year + "" + month + "" + day + "" + hour + "" + minute + "" + second + ".jpeg");
                            fengmian_1 = saveBitmap1;
                        } catch (IOException e) {
                            // On failure fengmian_1 keeps its previous value, but the image below
                            // is still loaded.
                            ErrorLogger.log(e);
                        }
                        Glide.with(this).load(fengmian).asBitmap().centerCrop().placeholder(R.drawable.load_ing).error(R.drawable.load_ing).into(gethibaoImg);
                    } else {
                        // Picker results are used only with RESULT_OK; the picker and its preview
                        // screen are handled the same way.
                        if (resultCode == RESULT_OK) {
                            // 照片选择器与预览页的请求码
                            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                                if (data != null) {
                                    //选中的照片
                                    haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                                    if (haibaoimage != null) {
                                        if (haibaoimage.size() > 0) {
                                            // Only the first selected path is compressed into
                                            // fengmian.
                                            fengmian = ImageCompressor.compress(ResideAddActivity.this, new File(haibaoimage.get(0)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The superclass still receives every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(CommonResult result) {
        // Status 1 means success; the toast wording depends on the mode chosen in onCreate.
        if (result.status == 1) {
            if (flag != null && flag.equals("ResideAddActivity")) {
                ToastUtils.showToast("添加成功");
            } else {
                ToastUtils.showToast("修改成功");
            }

            // Returns GOODS_DETAIL_RESULT_CODE to the caller as the result code, with no data.
            setResult(GOODS_DETAIL_RESULT_CODE, null);
            finish();
        } else {
            ToastUtils.showToast(result.msg);
            Log.i(TAG, "getResult: status=" + result.status);
        }
        // Enables the done text again after it was disabled in onViewClicked; after a success the
        // activity is already finishing.
        rightTitle.setEnabled(true);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void getResideDetails(ReservationListDetailsResult result) {
        if (result.status == 1) {
            ReservationListDetailsResult.DataEntity entity = result.data;
            // The image view shows the remote cover directly, while downLoadImage fetches a local
            // copy of the file for submission.
            Glide.with(this).load(entity.image).asBitmap().centerCrop().error(R.drawable.load_ing).into(gethibaoImg);
            downLoadImage(entity.image);
            nameEditText.setText(entity.name);
            typeEditText.setText(entity.type);
            marketPriceEditText.setText(entity.marketprice);
            discountsPriceEditText.setText(entity.shopprice);
            // Numbers are turned into text with + "", and isLegal parses them back on submit.
            maxTouristsReceivedEditText.setText(entity.stock_quantity + "");
            expiryDateEditText.setText(entity.supply_time);
            priceUnit.setText(entity.unit);
            leadTime.setText(entity.preset_time);
            holidaysLeadTime.setText(entity.holiday_preset_time);
            accordingOrderEditText.setText(entity.displayorder + "");
            neirong = entity.description;
            // State 1 checks radioGroup1 and any other value checks radioGroup2; the group's
            // listener then sets isSale to match.
            if (entity.state == 1) {
                radioGroup1.setChecked(true);
            } else {
                radioGroup2.setChecked(true);
            }

        } else {
            Log.i(TAG, "getResideDetails: status=" + result.status + " msg=" + result.msg);
        }
    }

    private void showPickerView(TextView textView, int minYear, int month) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months start at 0, so month 0 is January, and the range starts on day 1 of that
        // month.
        selectedDate.set(minYear, month, 1);//设置开始时间

        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December.
        endDate.set(2060, 11, 1);//设置终点时间
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen time is formatted by DateUtils.formatTime, and the next opening
                // parses the field back with the HH:mm pattern, so the two formats must agree.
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
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .isCenterLabel(false)
                .build();
        // Prefills the wheels: empty text starts at the current time, otherwise at the field's own
        // HH:mm value.
        String string2 = textView.getText().toString().trim();
        if (TextUtils.isEmpty(string2)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar mMonthCalendarChooseSelect = Calendar.getInstance();
            mMonthCalendarChooseSelect.setTime(DateUtils.parseDate(string2, "HH:mm"));
            pvTime.setDate(mMonthCalendarChooseSelect);
        }
        pvTime.show();
    }

    /**
     * FutureTarget.get blocks until Glide finishes, so the download runs on its own thread.
     * fengmian_1 is replaced from that thread when it completes, and until then isLegal sees the
     * old value. Errors are logged and leave fengmian_1 unchanged.
     */
    private void downLoadImage(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // downloadOnly(500, 500) fetches the image into Glide's cache, and get returns the
                // cached file.
                FutureTarget<File> target = Glide.with(getApplicationContext()).load(url).downloadOnly(500, 500);
                File file = null;
                try {
                    file = target.get();
                    fengmian_1 = file;
                } catch (InterruptedException e) {
                    ErrorLogger.log(e);
                } catch (ExecutionException e) {
                    ErrorLogger.log(e);
                }
            }
        }).start();
    }

    /**
     * Opens the double date dialog at today's date and writes its result into the given text view.
     */
    private void showDatePickerDialog(final TextView textView) {
        Calendar mMonthCalendarChooseStart = Calendar.getInstance();
        int year = mMonthCalendarChooseStart.get(Calendar.YEAR);
        int monthOfYear = mMonthCalendarChooseStart.get(Calendar.MONTH);
        int dayOfMonth = mMonthCalendarChooseStart.get(Calendar.DAY_OF_MONTH);
        DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear,
                                  int startMonthOfYear, int startDayOfMonth,
                                  DatePicker endDatePicker, int endYear,
                                  int endMonthOfYear, int endDayOfMonth, int date, Map<String, String> textlist) {
                // Months are zero-based, so index 2 becomes 3, which padding turns into 03.
                String startMonth = (startMonthOfYear + 1) + "";
                String endMonth = (endMonthOfYear + 1) + "";
                if (startMonth.length() == 1) {
                    startMonth = "0" + startMonth;
                }

                if (endMonth.length() == 1) {
                    endMonth = "0" + endMonth;
                }
                String textstring = "";
                // Date 1 is a month range: start year and month, a dash, then end year and month.
                // For example, start month index 0 and end month index 11 of year Y give Y01-Y12.
                if (date == 1) {
                    textstring = String.format("%d%s-%d%s", startYear, startMonth,
                            endYear, endMonth);
                } else if (date == 0) {
                    // Date 0 joins the chosen values with commas. Values a and b build a,b, and
                    // the trailing comma is cut, leaving a,b. Any other date value, a null map or
                    // an empty map leaves the text empty.
                    if (textlist != null) {
                        if (textlist.values().size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            Iterator<String> iterator = textlist.values().iterator();
                            while (iterator.hasNext()) {
                                stringBuffer.append(iterator.next() + ",");
                            }
                            textstring = stringBuffer.toString();
                            // Cutting at the last comma removes only the separator the loop
                            // appended after the final value.
                            textstring = textstring.substring(0, textstring.lastIndexOf(","));
                            Log.i(TAG, "onDateSet: textStringddddd=" + textstring);
                        }
                    }
                }

                // The field is overwritten even when nothing was built, so it can become empty.
                textView.setText(textstring);

            }
        }, year, monthOfYear, dayOfMonth, false);
        dialog.show();
    }
}
