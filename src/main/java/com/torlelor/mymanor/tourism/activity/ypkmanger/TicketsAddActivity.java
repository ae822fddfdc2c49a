/*
 * Lets the user create a new ticket or edit an existing one, then submits it through
 * TicketsAddPresenter. onCreate picks the mode from the "flag" extra. In edit mode it asks the
 * presenter for the ticket's details; these come back in getTicketsDetail, which fills the form
 * and fetches the current cover into fengmian_1. Taps arrive in onViewClicked, which opens the
 * time, date, cover-photo and description editors; their outcomes flow back through listeners and
 * onActivityResult into the text views, neirong and the cover files. Submitting runs isLegal,
 * copies its checked strings into a DataEntity and calls ticketsAdd, whose reply arrives in
 * getResult.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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
import com.torlelor.mymanor.tourism.presenter.TicketsAddPresenter;
import com.torlelor.mymanor.tourism.view.TicketsAddView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.calendarview.DoubleDatePickerDialog;

import com.bumptech.glide.request.FutureTarget;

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

/**
 * 添加或修改门票界面
 */
@RequiresPresenter(TicketsAddPresenter.class)
public class TicketsAddActivity extends BasePresentActivity<TicketsAddPresenter> implements TicketsAddView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    private static final String TAG = "TicketsAddActivity";
    /**
     * Request code for the description editor; takePhoto also uses the literal 10, so
     * onActivityResult separates the two by resultCode 4.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    /**
     * Same value as the literal 2 that onActivityResult checks for saving and showing the cover.
     */
    private static final int RESULT_REQUEST_CODE = 2;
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
    @InjectView(R.id.image_cancel)
    ImageView imageCancel;
    @InjectView(R.id.linear_tip)
    LinearLayout linearTip;
    @InjectView(R.id.expiry_date_editText)
    TextView expiryDateEditText;
    @InjectView(R.id.price_unit)
    EditText priceUnit;
    @InjectView(R.id.lead_time)
    TextView leadTime;
    @InjectView(R.id.holidays_lead_time)
    TextView holidaysLeadTime;
    @InjectView(R.id.according_order_editText)
    EditText accordingOrderEditText;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.radioGroup1)
    RadioButton radioGroup1;
    @InjectView(R.id.radioGroup2)
    RadioButton radioGroup2;
    @InjectView(R.id.tickets_illustrate_editText)
    EditText ticketsIllustrateEditText;
    /**
     * Description text returned by GoodDetailActivity under "allContent", or loaded from the
     * ticket in edit mode; sent as description and required non-empty by isLegal.
     */
    private String neirong = "";
    /**
     * Reset to 1 each time the photo popup opens; onActivityResult handles camera, save and album
     * results only while it is 1.
     */
    private int imagetype = 1;// 1为上传门票的头图相片类型
    private ArrayList<String> haibaoimage = new ArrayList<>();// 选中的头图图片路径
    /**
     * Latest compressed camera or album image; the save branch of onActivityResult reads its path
     * to produce fengmian_1.
     */
    private File fengmian = new File("");
    /**
     * The cover that is uploaded and that isLegal tests; set by the save branch of
     * onActivityResult or, in edit mode, by downLoadImage on a worker thread.
     */
    private File fengmian_1 = new File("");// 压缩后的头图
    private InputMethodManager imm;
    private String strNameTickets;// 门票名称
    private String strTicketsPrice;// 门票原价
    private String strDiscountsPrice;// 优惠价格
    private String strMaxTouristsReceived;// 最大接待量
    private String strLeadTime; // 提前预订时间
    private String strHolidaysLeadTime;// 节假日订时间
    private String strAccordingOrder;// 根据顺序排序
    private String strPriceUnit; // 价格单位
    private String strExpiryDate; // 门票售卖时间
    private String strTicketsIllustrate = "";// 门票说明，可不填
    private String user_id;
    /**
     * 1 means on sale, 0 not; kept in step by the radio group listener and sent as state.
     */
    private int isSale = 1;// 门票是否在售
    private PreferencesUtil preferencesUtil;
    private TimePickerView pvTime;
    private String scenic_id;
    private String ticketId; //要修改的门票id
    /**
     * Null or any other value means edit mode, which also needs the ticket_id extra.
     */
    private String flag; // flag为TicketsAddActivity,表示执行的是添加操作

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets_add);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 获取用户id
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        Log.i(TAG, "onCreate: user_id=" + user_id);
        //判断操作
        flag = getIntent().getStringExtra("flag");
        // Add mode only for this exact string; anything else, including no extra at all, loads the
        // ticket named by ticket_id and fills the form later in getTicketsDetail.
        if (flag!=null&&flag.equals("TicketsAddActivity")){
            toolbarTitle.setText("添加门票");
        }else {
            toolbarTitle.setText("修改门票");
            //获取门票id
            ticketId = getIntent().getStringExtra("ticket_id");
            //获取门票详情数据
            getPresenter().getTicketsDetails(ticketId,"1","TicketsAddActivity");
        }
        scenic_id = getIntent().getStringExtra("scenic_id");
        rightTitle.setText("完成");
        imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // checkedId is the ID of the newly checked button; the setChecked calls in
        // getTicketsDetail fire this listener too, so isSale follows loaded data without a
        // separate assignment.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.radioGroup1:
                    isSale = 1;
                    break;
                case R.id.radioGroup2:
                    isSale = 0;
                    break;
                default:
                    break;
            }
        });
    }

    @OnClick({R.id.right_textView, R.id.gethibao_img, R.id.btn_add_goods,
            R.id.image_cancel, R.id.expiry_date_editText, R.id.lead_time,
            R.id.holidays_lead_time})
    public void onViewClicked(View view) {
        // All seven bound views share this handler, so the case is chosen only by view ID.
        switch (view.getId()) {
            case R.id.right_textView:
                if (isLegal()) {
                    // 请求网络接口
                    rightTitle.setEnabled(false);
                    // The submit text was disabled just above so it cannot be sent twice;
                    // getResult re-enables it on every reply, including a status other than 1.
                    ReservationListDetailsResult.DataEntity dataEntity
                            = new ReservationListDetailsResult.DataEntity();
                    dataEntity.name = strNameTickets;
                    dataEntity.marketprice = strTicketsPrice;
                    dataEntity.shopprice = strDiscountsPrice;
                    dataEntity.unit = strPriceUnit;
                    // isLegal checked only that this text is non-empty and at most four
                    // characters, so text that is not an integer still makes parseInt throw
                    // NumberFormatException here; the same holds for the display order below.
                    dataEntity.stock_quantity = Integer.parseInt(strMaxTouristsReceived);
                    dataEntity.description = neirong;
                    dataEntity.supply_time = strExpiryDate;
                    dataEntity.state = isSale;
                    dataEntity.displayorder = Integer.parseInt(strAccordingOrder);
                    dataEntity.preset_time = strLeadTime;
                    dataEntity.holiday_preset_time = strHolidaysLeadTime;
                    dataEntity.remark = strTicketsIllustrate;
                    // ids is filled only when no flag was passed (null or empty); in add mode it
                    // stays unset.
                    if (TextUtils.isEmpty(flag)){
                        dataEntity.ids = ticketId;
                    }
                    Log.i(TAG, "onViewClicked: scenic_id=" + scenic_id);
                    // fengmian_1 travels as the cover file next to the entity; the last argument
                    // is the same tag used for the details request in onCreate.
                    getPresenter().ticketsAdd(user_id,scenic_id,dataEntity,fengmian_1,"TicketsAddActivity");
                }
                break;
            case R.id.gethibao_img:
                // Hiding the keyboard first, through the name field's window token, keeps it from
                // covering the popup or picker that opens next.
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showBottomPop();
                break;

            case R.id.btn_add_goods:
                Intent intent = new Intent(TicketsAddActivity.this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                // GoodDetailActivity receives the current description so editing resumes from it;
                // its reply is read in onActivityResult when resultCode is 4.
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
            case R.id.image_cancel:
                linearTip.setVisibility(View.GONE);
                break;
            case R.id.expiry_date_editText:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showDatePickerDialog(expiryDateEditText);
                break;
            case R.id.lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                // Calendar reads year 1993 with month index 0 as January 1993, which becomes the
                // start of the picker's range.
                showPickerView(leadTime, 1993,0);
                break;
            case R.id.holidays_lead_time:
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                showPickerView(holidaysLeadTime, 1993,0);
            default:
                break;
        }
    }

    /**
     * Reads every field, trimmed, into the str* members that the submit case then copies, and
     * checks them in a fixed order, stopping at the first failure with one toast and false. Both
     * decimal checks on each price run before the two prices are compared, so the comparison only
     * sees non-empty text that passed them.
     */
    public boolean isLegal() {
        strNameTickets = nameEditText.getText().toString().trim();
        strTicketsPrice = marketPriceEditText.getText().toString().trim();
        strDiscountsPrice = discountsPriceEditText.getText().toString().trim();
        strMaxTouristsReceived = maxTouristsReceivedEditText.getText().toString().trim();
        strExpiryDate = expiryDateEditText.getText().toString().trim();
        strPriceUnit = priceUnit.getText().toString().trim();
        strLeadTime = leadTime.getText().toString().trim();
        strHolidaysLeadTime = holidaysLeadTime.getText().toString().trim();
        strAccordingOrder = accordingOrderEditText.getText().toString().trim();
        strTicketsIllustrate= ticketsIllustrateEditText.getText().toString().trim();

        if (HtmlImageParser.isEmpty(strNameTickets)) {
            ToastUtils.showToast("门票名称不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strTicketsPrice)) {
            ToastUtils.showToast("门票价格不能为空");
            return false;
        } else if(HtmlImageParser.hasMoreThanTwoDecimals(strTicketsPrice)){
            ToastUtils.showToast("门票价格小数点后，最多为2位数");
            return false;
        }else if(HtmlImageParser.lacksDecimalDigits(strTicketsPrice)){
            ToastUtils.showToast("门票价格小数点后，至少要有一位小数");
            return false;
        } else if (HtmlImageParser.isEmpty(strDiscountsPrice)) {
            ToastUtils.showToast("优惠价格不能为空");
            return false;
        } else if(HtmlImageParser.hasMoreThanTwoDecimals(strDiscountsPrice)){
            ToastUtils.showToast("优惠价格小数点后，最多为2位数");
            return false;
        }else if(HtmlImageParser.lacksDecimalDigits(strDiscountsPrice)){
            ToastUtils.showToast("优惠价格小数点后，至少要有一位小数");
            return false;
        } else if(HtmlImageParser.isLessThan(strTicketsPrice,strDiscountsPrice)){
            ToastUtils.showToast("优惠价格不能大于原价");
            return false;
        }else if (HtmlImageParser.isEmpty(strPriceUnit)) {
            ToastUtils.showToast("价格单位不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strMaxTouristsReceived)) {
            ToastUtils.showToast("最大接待量不能为空");
            return false;
        }else if(strMaxTouristsReceived.length()>4){
            ToastUtils.showToast("最大接待量要在1~9999之间");
            return false;
        } else if (HtmlImageParser.isEmpty(strExpiryDate)) {
            ToastUtils.showToast("门票售卖时间不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strLeadTime)) {
            ToastUtils.showToast("门票提前时间不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strHolidaysLeadTime)) {
            ToastUtils.showToast("门票节假日提前时间不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strAccordingOrder)) {
            ToastUtils.showToast("门票显示顺序不能为空");
            return false;
        }else if(strAccordingOrder.length()>4){
            ToastUtils.showToast("填写顺序要在1~9999之间");
            return false;
        } else if (HtmlImageParser.isEmpty(neirong)) {
            ToastUtils.showToast("门票描述不能为空");
            return false;
        }  else if (!fengmian_1.isFile() && !fengmian_1.exists()) {
            ToastUtils.showToast("请添加封面图片");
            return false;
        }
        return true;
    }

    /**
     * A grant for request 1 chains into a camera request with code 2, and a grant for code 2 takes
     * the photo, so the camera opens only after both grants; any denial shows a toast and stops
     * there.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            2);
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
     * 底部弹出相片添加框
     */
    private void showBottomPop() {
        // CommonPopupWindow is subclassed inline: initView wires its three buttons and
        // popupDismiss does nothing. Each action button dismisses the popup after starting its
        // action.
        new CommonPopupWindow(this,
                R.layout.createtourism_popupwindow3, 80, true) {
            @Override
            protected void initView(View view) {
                imagetype = 1;
                // takePhoto runs only when PermissionUtils reports the permissions present;
                // otherwise the popup just closes, and onRequestPermissionsResult can still take
                // the photo once codes 1 and 2 are granted.
                view.findViewById(R.id.takePhoto).setOnClickListener(v -> {
                    // 拍照界面
                    if (PermissionUtils.checkMediaPermissions(TicketsAddActivity.this)) {
                        takePhoto();
                    }
                    getPopupWindow().dismiss();
                });
                // The album picker allows one photo and preselects the earlier choice from
                // haibaoimage; its result returns under PhotoPicker's or PhotoPreview's request
                // code.
                view.findViewById(R.id.openPhotos).setOnClickListener(v -> {
                    // 相册
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(true)
                            .setSelected(haibaoimage)
                            .start(TicketsAddActivity.this);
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
     * 照相
     */
    private void takePhoto() {
        // The photo goes to one fixed file in external storage and overwrites it each time;
        // onActivityResult reads the same path back for request code 10.
        File file = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(TicketsAddActivity.this, "com.torlelor.mymanor.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without mounted storage no camera is started and no message is shown here.
        if (SdCardUtils.isSdCardMounted()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results skip straight to the superclass call. Otherwise resultCode 4 means the
        // description editor returned; any other code is treated as an image result while
        // imagetype is 1, chosen by request code: 10 compresses the camera file into fengmian, 2
        // decodes fengmian, saves it as fengmian_1 and shows it, and RESULT_OK from the photo
        // picker compresses the first chosen path into fengmian.
        if (resultCode != RESULT_CANCELED) {
            if (resultCode == 4) {// 门票描述编辑返回
                if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                    neirong = data.getStringExtra("allContent");
                    LogUtils.logInfo(TAG, " onActivityResult neirong=" + neirong);
                }
            } else if (imagetype == 1) {//头图
                //拍照
                if (requestCode == 10) {
                    // Storage is checked again because compressImage reads the fixed camera file
                    // from external storage.
                    if (SdCardUtils.isSdCardMounted()) {
                        // 将照片变小。
                        fengmian = ImageCompressor
                                .compressImage(TicketsAddActivity.this,
                                        new File(Environment.getExternalStorageDirectory()
                                                + "/wdzy_header.jpg"));

                    } else {
                        Toast.makeText(TicketsAddActivity.this, "未找到存储卡，无法存储照片！",
                                Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == 2) {// 保存头图并显示
                    Calendar calendar = Calendar.getInstance();
                    int formYear = calendar.get(Calendar.YEAR);
                    int formMonth = calendar.get(Calendar.MONTH);
                    int formDay = calendar.get(Calendar.DAY_OF_MONTH);
                    // Calendar.HOUR is the 12-hour field and the month is zero-based; the parts
                    // are joined without padding, so month index 2, day 5, hour 3, minute 7 and
                    // second 9 give a name of the year followed by 25379 and .jpeg.
                    int formHour = calendar.get(Calendar.HOUR);
                    int formMinute = calendar.get(Calendar.MINUTE);
                    int formSecond = calendar.get(Calendar.SECOND);
                    try {
                        // If saving throws IOException, fengmian_1 keeps its earlier value and the
                        // preview below is still loaded.
                        fengmian_1 = BitmapUtils
                                .saveBitmapToSdcard(
                                        BitmapUtils.decodeSampledFile(fengmian.getPath()),
                                        formYear + ""
                                                + formMonth + ""
                                                + formDay + formHour
                                                + formMinute
                                                + formSecond + ".jpeg");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The preview loads fengmian, the image before saving, not the saved
                    // fengmian_1.
                    Glide.with(TicketsAddActivity.this).load(fengmian)
                            .dontAnimate().centerCrop()
                            .error(R.drawable.load_ing)
                            .placeholder(R.drawable.load_ing)
                            .into(gethibaoImg);
                } else if (resultCode == RESULT_OK &&
                        (requestCode == PhotoPicker.REQUEST_CODE
                                || requestCode == PhotoPreview.REQUEST_CODE)) {
                    //相册
                    if (data != null) {
                        // The picker's selection replaces haibaoimage so reopening the album
                        // preselects it; only the first path is compressed, into fengmian, and
                        // fengmian_1 is left unchanged on this path.
                        haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (haibaoimage != null && haibaoimage.size() > 0) {
                            fengmian = ImageCompressor
                                    .compressImage(TicketsAddActivity.this, new File(haibaoimage.get(0)));

                        }
                    }
                }
            }
        }
        // The superclass still receives every result, cancelled ones included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Status 1 is success: it shows the add or edit toast using the same flag test as onCreate,
     * hands GOODS_DETAIL_RESULT_CODE (10) back to the caller as the result code and closes. Any
     * other status shows the reply's msg.
     */
    @Override
    public void getResult(CommonResult commonResult) {
        if(commonResult.status == 1){
            if (flag!=null&&flag.equals("TicketsAddActivity")){
                ToastUtils.showToast("添加成功");
            }else {
                ToastUtils.showToast("修改成功");
            }
            setResult(GOODS_DETAIL_RESULT_CODE,null);
            finish();
        }else {
            Log.i(TAG, "getResult: status=" +commonResult.status);
            ToastUtils.showToast(commonResult.msg);
        }
        // Re-enables submit after any reply so the user can retry; showError does not do this.
        rightTitle.setEnabled(true);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Only status 1 fills the form; otherwise the status and msg are logged and the form stays as
     * it was.
     */
    @Override
    public void getTicketsDetail(ReservationListDetailsResult reservationListDetailsResult) {
        if (reservationListDetailsResult.status == 1){
            ReservationListDetailsResult.DataEntity data = reservationListDetailsResult.data;
            Glide.with(TicketsAddActivity.this).load(data.image)
                    .dontAnimate().centerCrop()
                    .placeholder(R.drawable.load_ing)
                    .into(gethibaoImg);
            // The shown cover comes straight from the URL, but the file uploaded on submit comes
            // from this separate background download into fengmian_1, so submitting without
            // picking a new cover depends on that download having finished.
            downLoadImage(data.image);
            nameEditText.setText(data.name);
            marketPriceEditText.setText(data.marketprice);
            discountsPriceEditText.setText(data.shopprice);
            // Numbers are appended to an empty string to make text, because setText(int) would be
            // taken as a resource ID.
            maxTouristsReceivedEditText.setText(data.stock_quantity + "");
            expiryDateEditText.setText(data.supply_time);
            priceUnit.setText(data.unit);
            leadTime.setText(data.preset_time);
            holidaysLeadTime.setText(data.holiday_preset_time);
            accordingOrderEditText.setText(data.displayorder + "");
            ticketsIllustrateEditText.setText(data.remark);
            neirong = data.description;
            // Any state other than 1 checks the not-on-sale button; either call fires the group
            // listener, which sets isSale.
            if (data.state==1){
                radioGroup1.setChecked(true);
            }else {
                radioGroup2.setChecked(true);
            }
        }else {
            Log.i(TAG, "getTicketsDetail: status=" + reservationListDetailsResult.status +" msg="+reservationListDetailsResult.msg);
        }
    }


    /**
     * Builds a new picker on each call for the given TextView, ranging from day 1 of month index
     * second of year first up to the fixed end set below.
     */
    private void showPickerView(final TextView textView, int first,int second) {// 弹出时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(first, second, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2060, 11, 1);
        // The boolean array picks columns in the order year, month, day, hour, minute, second, so
        // only hour and minute appear; setLabel follows the same order.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtils.formatTime(date));
            }

        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setDividerColor(-12303292).setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18).setRangDate(startDate, endDate).isCenterLabel(false).build();

        // The picker opens on the time already in the TextView, parsed as HH:mm, or on the current
        // time when the field is empty.
        String textTime = textView.getText().toString().trim();
        if (TextUtils.isEmpty(textTime)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            //展示之前选中的时间
            Calendar selectedTime = Calendar.getInstance();
            selectedTime.setTime(DateUtils.parseDate(textTime, "HH:mm"));
            pvTime.setDate(selectedTime);
        }
        pvTime.show();
    }


    /**
     * 图片转成file
     */
    private void downLoadImage(final String imageUrl) {
        // Glide's FutureTarget.get blocks, so the download runs on a new thread; fengmian_1 is
        // assigned from that thread when it completes, and keeps its old value if get throws.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<File> target = Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .downloadOnly(500, 500);
                try {
                    File imageFile = target.get();
                    fengmian_1 = imageFile;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Opens the double date picker starting at today and writes the chosen range or dates into
     * textView as text.
     */
    private void showDatePickerDialog(final TextView textView) {
        // 双日历选择器
        Calendar calendar = Calendar.getInstance();
        int formYear = calendar.get(Calendar.YEAR);
        int formMonth = calendar.get(Calendar.MONTH);
        int formDay = calendar.get(Calendar.DAY_OF_MONTH);
        DoubleDatePickerDialog dialog =
                new DoubleDatePickerDialog(this, 0,
                        new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker,
                                                  int startYear, int startMonthOfYear, int startDayOfMonth,
                                                  DatePicker endDatePicker,
                                                  int endYear, int endMonthOfYear, int endDayOfMonth,
                                                  int selectTypeValue , Map<String, String> selectDateStrings) {
                                String formateTimeString = "";

                                // Months arrive zero-based, so 1 is added and single digits
                                // padded: index 2 becomes "03", index 11 becomes "12".
                                String sM = (startMonthOfYear + 1) + "";
                                String eM = (endMonthOfYear + 1) + "";
                                if (sM.length() == 1) sM = "0" + sM;
                                if (eM.length() == 1) eM = "0" + eM;

                                // Type 1 writes a range as start year and month, a dash, then end
                                // year and month; index 2 to index 11 of the same year Y gives
                                // "Y03-Y12".
                                if(selectTypeValue == 1) {
                                    formateTimeString = String.format("%d%s-%d%s", startYear,sM, endYear,  eM);
                                }
                                else if(selectTypeValue == 0) {
                                    // Type 0 joins every map value with commas in the map's
                                    // iteration order and drops the trailing comma, so values a
                                    // and b give "a,b". A null or empty map, or any other type,
                                    // leaves the string empty, which clears the field.
                                    if(selectDateStrings!=null && selectDateStrings.values().size()>0) {
                                        Log.i(TAG, "onDateSet: map.values().size()=" +selectDateStrings.values().size() );
                                        StringBuffer buffer = new StringBuffer();
                                        for(String item : selectDateStrings.values()) {
                                            Log.i(TAG, "onDateSet: value=" + item);
                                            buffer.append(item + ",");
                                        }
                                        String textString = buffer.toString();
                                        formateTimeString = textString.substring(0, textString.lastIndexOf(","));
                                        Log.i(TAG, "onDateSet: textStringddddd="+ formateTimeString);
                                    } else {
                                        Log.i(TAG, "onDateSet: map is null or 0");
                                    }
                                }

                                textView.setText(formateTimeString);
                            }
                        }, formYear, formMonth, formDay, false);
        dialog.show();
    }

    /**
     * Left empty, so presenter calls show no progress indicator.
     */
    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }
}
