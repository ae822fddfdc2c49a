/*
 * Drives a company onboarding form that collects company, legal-person, licence, contact, bank,
 * tax and brand details. It uploads chosen photos one batch at a time and submits the assembled
 * SettledMessageResult through SettledMessagePresenter. onCreate binds the views, builds the image
 * lists and adapters, wires the listeners and then asks the presenter for the user's submission
 * status. The presenter answers through the SettledMessageView callbacks, and when an earlier
 * submission exists, initViewData fills every field from it and makes the form read-only. Photo
 * picking and the address selector both keep state in fields from the moment of the request until
 * the asynchronous reply arrives.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.AddressSelector;

import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.DateUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CompanyPropertyResult;
import com.torlelor.mymanor.bean.OtherMessageSettled;
import com.torlelor.mymanor.bean.OtherMessageSettled2;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.SettledTypeResult;
import com.torlelor.mymanor.bean.SubmitStatusResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.adapter.SettledOtherAdapter;
import com.torlelor.mymanor.tourism.presenter.SettledMessagePresenter;
import com.torlelor.mymanor.tourism.view.SettledMessageView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 企业入驻信息
 */

@RequiresPresenter(value = SettledMessagePresenter.class)
public class SettledMessageActivity extends BasePresentActivity<SettledMessagePresenter> implements SettledMessageView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;

    private static final int RESULT_REQUEST_CODE = 2;
    private static final String TAG = "SettledMessageActivity";
    private PreferencesUtil preferencesUtil;
    private String user_id; //用户id
    /**
     * The file name joined to the external storage directory in the camera branch of
     * onActivityResult.
     */
    private String IMAGE_FILE_NAME = "tourismhibao.jpg";

    // 文本
    @InjectView(R.id.edit_company_name)
    EditText editCompanyName;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.edit_detail_address)
    TextView editDetailAddress;
    @InjectView(R.id.edit_legal_person)
    EditText editLegalPerson;
    @InjectView(R.id.edit_legal_person_ID)
    EditText editLegalPersonID;
    @InjectView(R.id.edit_business_license_number)
    EditText editBusinessLicenseNumber;
    @InjectView(R.id.tv_start)
    TextView tvStart;
    @InjectView(R.id.tv_end)
    TextView tvEnd;
    @InjectView(R.id.edit_reception_number)
    EditText editReceptionNumber;
    @InjectView(R.id.edit_on_job_number)
    EditText editOnJobNumber;
    @InjectView(R.id.tv_company_nature)
    TextView tvCompanyNature;
    @InjectView(R.id.edit_introduction)
    EditText editIntroduction;
    @InjectView(R.id.edit_company_phone)
    EditText editCompanyPhone;
    @InjectView(R.id.tv_settled_type)
    TextView tvSettledType;
    @InjectView(R.id.edit_contact_person)
    EditText editContactPerson;
    @InjectView(R.id.edit_position)
    EditText editPosition;
    @InjectView(R.id.edit_phone)
    EditText editPhone;
    @InjectView(R.id.edit_email)
    EditText editEmail;
    @InjectView(R.id.edit_qq)
    EditText editQq;
    @InjectView(R.id.edit_open_accounts_licence)
    EditText editOpenAccountsLicence;
    @InjectView(R.id.edit_open_bank)
    EditText editOpenBank;
    @InjectView(R.id.edit_open_bank_address)
    EditText editOpenBankAddress;
    @InjectView(R.id.edit_open_bank_number)
    EditText editOpenBankNumber;
    @InjectView(R.id.edit_username)
    EditText editUsername;
    @InjectView(R.id.edit_account_number)
    EditText editAccountNumber;
    @InjectView(R.id.edit_register_number)
    EditText editRegisterNumber;
    @InjectView(R.id.edit_taxpayer_name)
    EditText editTaxpayerName;
    @InjectView(R.id.edit_registration_address)
    EditText editRegistrationAddress;
    @InjectView(R.id.edit_registration_phone)
    EditText editRegistrationPhone;

    // 多张图片相关
    @InjectView(R.id.image_cancel)
    ImageView imageCancel;
    @InjectView(R.id.linear_tip)
    LinearLayout linearTip;
    @InjectView(R.id.rv_legal_person)
    RecyclerView rvLegalPerson;
    @InjectView(R.id.rv_upload_documents)
    RecyclerView rvUploadDocuments;
    @InjectView(R.id.rv_license)
    RecyclerView rvLicense;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;
    @InjectView(R.id.recycler_else)
    RecyclerView recyclerElse;

    // 单选框多选框
    @InjectView(R.id.checkbox)
    CheckBox checkbox;
    // 货币
    @InjectView(R.id.sp_currency)
    Spinner spCurrency;
    /**
     * The trimmed label last reported by spCurrency, sent as result.currency on submit. It stays
     * null until the spinner reports a selection.
     */
    private String strSpinnerCurrency;

    // 纳税人类型
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.radio_button1)
    RadioButton radioButton1;
    @InjectView(R.id.radio_button2)
    RadioButton radioButton2;


    // 平台服务协议
    @InjectView(R.id.tv_platform_agreement)
    TextView tvPlatformAgreement;

    // 别的布局相关适配
    private SettledOtherAdapter mElseAdapter; //其他品牌适配器
    /**
     * Kept in a field so the footer can be removed once a second brand has been added, and so
     * initViewData can block touches on it.
     */
    private View addOtherFooterView; //FootView

    // 共同
    private InputMethodManager imm;
    private ProgressDialog progressDialog; // 加载进度

    // 适配器
    private ImageRecycleViewAdapter commonRecyclerAdapter; //自己的
    private ImageRecycleViewAdapter mRecyclerAdapter1; //法人身份证适配器
    private ImageRecycleViewAdapter mRecyclerAdapter2; //营业执照的适配器
    private ImageRecycleViewAdapter mRecyclerAdapter3; //经营许可适配器
    private ImageRecycleViewAdapter mRecyclerAdapter4; //上传证件适配器
    private ImageRecycleViewAdapter mRecyclerAdapter5; //品牌1适配器
    private ImageRecycleViewAdapter mRecyclerAdapter6;
    private ImageRecycleViewAdapter mRecyclerAdapter7;
    private ImageRecycleViewAdapter mRecyclerAdapter8; //品牌2适配器
    private ImageRecycleViewAdapter mRecyclerAdapter9;
    private ImageRecycleViewAdapter mRecyclerAdapter10;

    /**
     * Holds the same list object as the grid tapped last, not a copy. When onActivityResult clears
     * and refills it, the contents shown by that grid's adapter change with it.
     */
    private ArrayList<String> imagess = new ArrayList<>();
    /**
     * Chooses the branch taken in onActivityResult. It starts at 1, and commonRecyclerClickEvent
     * sets it to 2 whenever the picker is opened.
     */
    private int imagetype = 1;//1调用拍照；2调用图库；

    // 修改的地方
    private ArrayList<String> images1; //法人身份证（多张）
    private ArrayList<String> images2; //营业执照(多张)
    private ArrayList<String> images3; //经营许可
    private ArrayList<String> images4; //上传证件
    private ArrayList<String> images5; //品牌1
    private ArrayList<String> images6;
    private ArrayList<String> images7;
    private ArrayList<String> images8; //品牌2
    private ArrayList<String> images9;
    private ArrayList<String> images10;


    // 上传图片

    public int imgUrlTag; //判断图片的标识;
    /**
     * Each of these holds the one URL returned by the latest successful upload for its grid.
     * uploadImage picks which field to set from imgUrlTag. isLegal requires all four to be
     * non-empty, so picking photos without a successful upload does not satisfy it.
     */
    private String imgUrlLegalPerson;//法人身份证图片的url
    private String imgUrlCreatefc_imgholder; // 营业执照
    private String imgUrlLicense; //经营许可证
    private String imgUrlUploadDocuments;//开户证件类

    /**
     * First-brand URLs, set by uploadImage for tags 4, 15 and 26. isLegal replaces a blank one
     * with "" before it goes into the brand JSON.
     */
    private String imgLogo;   //品牌
    private String imgTrademarkLicense; //商标
    private String imgISCCC; //文学

    /**
     * Second-brand URLs, set by uploadImage for tags 5, 27 and 16. They are read only while the
     * second brand row is shown.
     */
    private String imgLogo2;
    private String imgISCCC2;
    private String imgTrademarkLicense2;

    // 提交需要的数据
    private String strEditCompanyName; //公司名称
    /**
     * isLegal fills these from the views every time submit is tapped, and the submit handler
     * copies them into the request right afterwards. Outside that sequence they may hold stale
     * text.
     */
    private String strAddress; //地区地址
    private String strEditDetailAddress; //详细地址
    private String strEditLegalPerson; //法人姓名
    private String strEditLegalPersonID; //法人身份证
    private String strEditBusinessLicenseNumber; //营业执照号码
    private String strStartTime; //开始时间
    private String strEndTime; //结束时间
    private String strEditReceptionNumber; //接待人数
    private String strEditOnJobNumber; //在职人数
    private String strCompanyNature; //公司性质
    /**
     * Set only by showDialog when an item is picked. The submit handler sends "" when no company
     * nature was chosen.
     */
    private String strCompanyNatureId; //公司性质的ID
    private String strEditIntroduction; //企业简介
    private String strEditCompanyPhone; //公司电话
    private String strSettledType; //入驻类型
    /**
     * Set by showDialog with flag 1. It is sent as "" when no settled type was picked.
     */
    private String strSettledTypeId; //入驻类型ID
    private String strEditContactPerson; //联系人姓名
    private String strEditPosition; ////联系人职务
    private String strEditPhone; //联系人电话
    private String strEmail;
    private String strQq;

    private String strEditOpenAccountsLicence; //开户许可证号码
    private String strEditOpenBank; //开户银行
    private String strEditOpenBankAddress;//开户地址
    private String strEditOpenBankNumber; //开户行号
    private String strEditUsername; //户名
    private String strEditAccountNumber; //帐号
    private String strTaxpayType; //纳税人类型
    private String strEditRegisterNumber; //纳税人登记号
    private String strEditTaxpayerName; //纳税人名称
    private String strEditRegistrationAddress;//纳税地址
    private String strEditRegistrationPhone; //纳税人电话
    private String strEditBrandName;//品牌
    private String strEditBrandName2; // 其他品牌


    // 地址选择相关
    private List<SettledMessageResult.DataEntity> entityList = new ArrayList<>();
    /**
     * Copied from the latest provideData call so that getAddress, which arrives later from the
     * presenter, knows the level and the parent index its reply belongs to.
     */
    private int externalPreId;
    private int externalCurrentDeep;
    private ArrayList<ISelectAble> data;
    /**
     * The receiver saved from the latest provideData call. getAddress sends each level's items
     * through it.
     */
    private chihane.jdaddressselector.AddressProvider.AddressReceiver exteriorReceiver;
    /**
     * Set by onAddressSelected from the ids the user picked. Submit sends them unchanged, except
     * that a blank road_id or village_id becomes "".
     */
    public String area_id; //区/县/市
    public String city_id; //市
    public String province_id; //省
    /**
     * Id of the deepest picked address item. selectorPosition sets it, and getAddress also sets it
     * from the parent item when a level comes back empty. It is sent as result.addressId.
     */
    private String addressId = ""; //选择地址的id
    public String village_id; // 纳村
    public String road_id; // 路段

    // 品牌集合
    List<OtherMessageSettled2> otherSettledList = new ArrayList<>();

    /**
     * Is 0 while only the first brand row exists and 1 once getOtherAdapterData2 has added the
     * second. isLegal reads the second brand only when this is 1.
     */
    private int mAdapterPosition = 0;  // 品牌点击适配器的位置
    /**
     * Rebuilt by isLegal on every submit tap, then sent as result.companyBrand.
     */
    private String strCompanyBrandAll; // 品牌总的json格式

    // 时间
    private com.bigkoo.pickerview.TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settled_message);

        // Must follow setContentView, because injection looks each field up in the inflated
        // layout. Every later step in this method uses those fields.
        ButterKnife.inject(this);

        // 后退键
        toolbar.setNavigationOnClickListener(view -> finish());

        // 标题
        toolbarTitle.setText("企业运营信息");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("提交");

        // 获取用户id
        preferencesUtil = PreferencesUtil.getInstance(this);
        // The user id read from preferences is passed with both the status request below and the
        // save request on submit.
        user_id = preferencesUtil.getUserId();

        // initView must run before the status request. initViewData, reached from that request's
        // reply, refills the image lists and adapters and touches the footer view, all of which
        // initView creates.
        initView();
        initClickEvent();

        // 获取当前用户提交的状态
        getPresenter().getSubmitStatus(user_id, TAG);
    }

    /**
     * Inflates the add-brand footer against the parent of recyclerElse with attachToRoot false.
     * The layout parameters come from that parent, but it is the adapter that adds the view. The
     * view is also kept in addOtherFooterView so it can be removed later.
     */
    private View getFooterView(View.OnClickListener onClickListener) {
        addOtherFooterView = getLayoutInflater().inflate(R.layout.foot_layout_settled_other, (ViewGroup) recyclerElse.getParent(), false);
        addOtherFooterView.setOnClickListener(onClickListener);
        return addOtherFooterView;
    }


    /**
     * 初始化
     */
    private void initView() {

        // Builds the progress dialog, the four single-purpose image grids, the list and adapter
        // pairs for both brands, and the brand list with its footer.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后");

        //实例化集合，
        images1 = new ArrayList<>();
        // Each grid shares one list between its adapter and its tap handler, so refilling that
        // list through imagess in onActivityResult changes what the grid shows. The last two
        // arguments are the picker limit and the tag: here up to 2 photos with tag 0, which
        // uploadImage maps to imgUrlLegalPerson.
        mRecyclerAdapter1 = new ImageRecycleViewAdapter(this, images1); //法人身份证
        // With nested scrolling off, the grid leaves scroll gestures to its parent instead of
        // consuming them.
        rvLegalPerson.setNestedScrollingEnabled(false);
        commonRecyclerClickEvent(rvLegalPerson, mRecyclerAdapter1, images1, 2, 0);

        images2 = new ArrayList<>();
        mRecyclerAdapter2 = new ImageRecycleViewAdapter(this, images2); // 营业执照
        createfc_imgholder.setNestedScrollingEnabled(false);
        // The business licence grid allows 1 photo and uses tag 1, which uploadImage maps to
        // imgUrlCreatefc_imgholder.
        commonRecyclerClickEvent(createfc_imgholder, mRecyclerAdapter2, images2, 1, 1);

        images3 = new ArrayList<>();
        mRecyclerAdapter3 = new ImageRecycleViewAdapter(this, images3); // 经营许可
        rvLicense.setNestedScrollingEnabled(false);
        // The operating licence grid allows up to 3 photos and uses tag 2, which uploadImage maps
        // to imgUrlLicense.
        commonRecyclerClickEvent(rvLicense, mRecyclerAdapter3, images3, 3, 2);

        images4 = new ArrayList<>();
        mRecyclerAdapter4 = new ImageRecycleViewAdapter(this, images4); // 上传证件
        rvUploadDocuments.setNestedScrollingEnabled(false);
        // The account documents grid allows up to 3 photos and uses tag 3, which uploadImage maps
        // to imgUrlUploadDocuments.
        commonRecyclerClickEvent(rvUploadDocuments, mRecyclerAdapter4, images4, 3, 3);

        // The brand lists and adapters are created here but not attached to a RecyclerView in this
        // class. They travel inside OtherMessageSettled2 items to SettledOtherAdapter.
        images5 = new ArrayList<>(); // 品牌1
        images6 = new ArrayList<>();
        images7 = new ArrayList<>();

        mRecyclerAdapter5 = new ImageRecycleViewAdapter(this, images5);
        mRecyclerAdapter6 = new ImageRecycleViewAdapter(this, images6);
        mRecyclerAdapter7 = new ImageRecycleViewAdapter(this, images7);

        images8 = new ArrayList<>(); // 品牌2
        images9 = new ArrayList<>();
        images10 = new ArrayList<>();

        mRecyclerAdapter8 = new ImageRecycleViewAdapter(this, images8);
        mRecyclerAdapter9 = new ImageRecycleViewAdapter(this, images9);
        mRecyclerAdapter10 = new ImageRecycleViewAdapter(this, images10);

        recyclerElse.setNestedScrollingEnabled(false);
        recyclerElse.setLayoutManager(new LinearLayoutManager(this));
        // getOtherAdapterData appends the first brand to otherSettledList and returns that same
        // list, so the brand list starts with one row.
        mElseAdapter = new SettledOtherAdapter(getOtherAdapterData(), this);
        recyclerElse.setAdapter(mElseAdapter);
        // Because of the mAdapterPosition guard, at most one second brand is ever added.
        // getOtherAdapterData2 sets the guard to 1 and appends to the same list, and the footer is
        // then removed so it cannot be tapped again.
        mElseAdapter.addFooterView(getFooterView(v -> {
            Log.i(TAG, "onClick:addFooterView ");
            if (mAdapterPosition == 0) { // 点击第一个添加按钮才添加第2个品牌

                mElseAdapter.setNewData(getOtherAdapterData2());
                mElseAdapter.removeFooterView(addOtherFooterView);
            }
        }));
    }


    /**
     * 上传图片的公共方法
     */

    public void commonRecyclerClickEvent(RecyclerView mRecyclerView, ImageRecycleViewAdapter mRecyclerAdapter, ArrayList<String> images, int PhotoCount, int flag) {
        // Shows the grid in four columns, scrolling vertically.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                4, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.i(TAG, "onItemClick: flag=" + (flag - 4) + " position=" + position);
                // Tapping an item whose view type is 1 records this grid as the upload target and
                // opens the picker. Tapping any other item previews the list from that position.
                // The target is read only later, in onActivityResult and uploadImage, so tapping
                // another grid before the reply redirects both.
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    imagetype = 2;
                    imgUrlTag = flag; // 点击的是哪个布局
                    // Plain reference assignment, so imagess and this grid's list are the same
                    // object from now on.
                    imagess = images;
                    commonRecyclerAdapter = mRecyclerAdapter;
                    // The picker offers the camera, skips its own preview, caps the choice at
                    // PhotoCount and preselects the photos already in the list.
                    me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(PhotoCount).setShowCamera(true).setPreviewEnabled(false).setSelected(images)
                            .start(SettledMessageActivity.this);
                } else {
                    // Previewing does not change imagetype, imgUrlTag or the target list.
                    me.iwf.photopicker.PhotoPreview.builder().setPhotos(images).setCurrentItem(position).start(SettledMessageActivity.this);
                }
            }
        }));
    }


    private void initClickEvent() {
        // The address, company nature, settled type and date handlers use this to hide the soft
        // keyboard before opening a dialog. Each passes the window token of a field near it.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);


        // isLegal both validates the form and refreshes every str field and strCompanyBrandAll.
        // The request is built from those fields only when it returns true, so validation has to
        // come first.
        rightTitle.setOnClickListener(view -> {
            if (isLegal()) {
                SettledMessageResult result = new SettledMessageResult();
                result.companyName = strEditCompanyName; //公司名称
                result.province_id = province_id; //省ID
                result.city_id = city_id;         // 市ID
                result.area_id = area_id;         // 州（区/县/市）ID
                // A blank optional id is written back as "" into the field itself, so later
                // submits send "" as well.
                if (HtmlImageParser.isEmpty(road_id)) {
                    road_id = "";
                }
                result.road_id = road_id;       // 街道ID
                if (HtmlImageParser.isEmpty(village_id)) {
                    village_id = "";
                }
                result.village_id = village_id; // 社村ID
                // Removes every space, so "Block 3 Room 2" becomes "Block3Room2". isLegal has
                // already checked that the trimmed value is not empty.
                result.companyDetailAddress = strEditDetailAddress.replace(" ", ""); //详细地址
                result.legalName = strEditLegalPerson; //法人名字
                result.legalIdNumber = strEditLegalPersonID; // 法人身份证
                result.legalIdImage = imgUrlLegalPerson; // 法人身份证图片
                result.businessLicence = imgUrlCreatefc_imgholder; //营业执照
                result.businessLicence_nb = strEditBusinessLicenseNumber; //营业执照号码
                result.businessLicenceStart = strStartTime; //营业执照开始时间
                result.businessLicenceEnd = strEndTime; //营业执照结束时间
                result.businesscertificate = imgUrlLicense; //经营许可证
                result.receptionNumber = strEditReceptionNumber; //接待人数
                result.onJobNumber = strEditOnJobNumber; //在职人数
                if (HtmlImageParser.isEmpty(strCompanyNatureId)) {
                    strCompanyNatureId = "";
                }
                result.companyNature = strCompanyNatureId; //公司性质ID
                result.introduction = strEditIntroduction; //公司简介
                result.companyPhone = strEditCompanyPhone; //公司电话
                if (HtmlImageParser.isEmpty(strSettledTypeId)) {
                    strSettledTypeId = "";
                }
                result.settledType = strSettledTypeId; //入驻类型ID
                result.contactPerson = strEditContactPerson; //联系人
                result.position = strEditPosition; //联系人职务
                result.phone = strEditPhone; //联系人电话
                result.contact_email = strEmail; //邮箱
                result.contact_qq = strQq; //QQ
                result.accountspermits_nb = strEditOpenAccountsLicence; //开户许可证
                result.accountsPermits = imgUrlUploadDocuments; //开户许可证URL
                result.openBank = strEditOpenBank; //开户银行
                result.openAddress = strEditOpenBankAddress;//开户地址
                result.openBankNumber = strEditOpenBankNumber; //开户行号
                result.openName = strEditUsername; //户名
                result.openNumber = strEditAccountNumber; //账号
                result.currency = strSpinnerCurrency; //银行货币类型

                result.taxpayType = strTaxpayType; //纳税人类型
                result.taxpayNumber = strEditRegisterNumber; //纳税人登记号
                result.taxpayName = strEditTaxpayerName; //纳税人名称
                result.taxpayAddress = strEditRegistrationAddress; //纳税地址
                result.taxpayPhone = strEditRegistrationPhone; //纳税人电话

                result.companyBrand = strCompanyBrandAll; //品牌信息

                result.addressId = addressId; //地址主键ID

                // The server's answer to this save arrives in getResult.
                getPresenter().saveSettledMessage(result, user_id, TAG);
            }
        });

        // 公司地址
        tvAddress.setOnClickListener(v -> {
            // Hides the keyboard before the bottom address dialog opens.
            imm.hideSoftInputFromWindow(editCompanyName.getWindowToken(), 0);
            showAddressDialog();
        });
        // 获取公司性质
        tvCompanyNature.setOnClickListener(view -> {
            imm.hideSoftInputFromWindow(editOnJobNumber.getWindowToken(), 0);
            // The choice sheet opens only when the reply reaches getCompanyNature. Nothing changes
            // on screen until then.
            getPresenter().getCompanyNature(TAG);
        });
        //入驻类型
        tvSettledType.setOnClickListener(view -> {
            imm.hideSoftInputFromWindow(editCompanyPhone.getWindowToken(), 0);
            getPresenter().getSettledType(TAG);
        });
        // 隐藏提示
        imageCancel.setOnClickListener(view -> linearTip.setVisibility(View.GONE));


        // 营业执照开始结束时间点击事件
        tvStart.setOnClickListener(view -> {
            imm.hideSoftInputFromWindow(editBusinessLicenseNumber.getWindowToken(), 0);
            // showPickerView passes its second and third arguments to Calendar.set as year and
            // zero-based month, so both date pickers start their range at 1 January 1993.
            showPickerView(tvStart, 1993, 0);
        });
        tvEnd.setOnClickListener(view -> {
            imm.hideSoftInputFromWindow(editBusinessLicenseNumber.getWindowToken(), 0);
            showPickerView(tvEnd, 1993, 0);
        });

        // 货币
        String[] strings = {"人民币", "港币", "美元"};
        // Three fixed currency labels. initViewData maps a saved currency back to index 0, 1 or 2
        // by these same labels, so their order and text must stay in step with it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, strings);
        spCurrency.setAdapter(adapter);
        spCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected row view is cast to TextView, then recoloured, and its trimmed text
                // is kept as the currency to submit.
                TextView textView = (TextView) view;
                textView.setTextColor(ContextCompat.getColor(SettledMessageActivity.this, R.color.textColor));
                strSpinnerCurrency = textView.getText().toString().trim();
                Log.i(TAG, "onItemSelected: strSpinnerCurrency=" + strSpinnerCurrency);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 纳税人类型
        strTaxpayType = radioButton1.getText().toString();
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // This local variable hides the field of the same name. It holds whichever button was
            // just checked.
            RadioButton radioButton1 = (RadioButton) findViewById(checkedId);
            strTaxpayType = radioButton1.getText().toString();
        });

        // 平台服务协议
        tvPlatformAgreement.setOnClickListener(v -> {
            openActivity(PlatformAgreeActivity.class);
        });


    }

    /**
     * 判断是否合法
     */

    public boolean isLegal() {
        // 文本
        strEditCompanyName = editCompanyName.getText().toString().trim();
        // Every field is read and trimmed before any check runs, so the submit handler afterwards
        // sees current text even for fields that are never validated.
        strAddress = tvAddress.getText().toString().trim();
        strEditDetailAddress = editDetailAddress.getText().toString().trim();
        strEditLegalPerson = editLegalPerson.getText().toString().trim();
        strEditLegalPersonID = editLegalPersonID.getText().toString().trim();
        strEditBusinessLicenseNumber = editBusinessLicenseNumber.getText().toString().trim();
        strStartTime = tvStart.getText().toString().trim();
        strEndTime = tvEnd.getText().toString().trim();
        strEditReceptionNumber = editReceptionNumber.getText().toString().trim();
        strEditOnJobNumber = editOnJobNumber.getText().toString().trim();
        strCompanyNature = tvCompanyNature.getText().toString().trim();
        strEditIntroduction = editIntroduction.getText().toString().trim();
        strEditCompanyPhone = editCompanyPhone.getText().toString().trim();
        strSettledType = tvSettledType.getText().toString().trim();
        strEditContactPerson = editContactPerson.getText().toString().trim();
        strEditPosition = editPosition.getText().toString().trim();
        strEditPhone = editPhone.getText().toString().trim();
        strEmail = editEmail.getText().toString().trim();
        strQq = editQq.getText().toString().trim();
        strEditOpenAccountsLicence = editOpenAccountsLicence.getText().toString().trim();
        strEditOpenBank = editOpenBank.getText().toString().trim();
        strEditOpenBankAddress = editOpenBankAddress.getText().toString().trim();
        strEditOpenBankNumber = editOpenBankNumber.getText().toString().trim();
        strEditUsername = editUsername.getText().toString().trim();
        strEditAccountNumber = editAccountNumber.getText().toString().trim();
        strEditRegisterNumber = editRegisterNumber.getText().toString().trim();
        strEditTaxpayerName = editTaxpayerName.getText().toString().trim();
        strEditRegistrationAddress = editRegistrationAddress.getText().toString().trim();
        strEditRegistrationPhone = editRegistrationPhone.getText().toString().trim();

        // 获取品牌布局数据
        EditText editBrandName = (EditText) mElseAdapter.getViewByPosition(recyclerElse, 0, R.id.edit_brand_name);
        strEditBrandName = editBrandName.getText().toString().trim(); //品牌名称

        Map<Integer, OtherMessageSettled.DataBean> otherMessageSettledMap = new HashMap<>();
        OtherMessageSettled.DataBean dataBean = new OtherMessageSettled.DataBean();

        // 品牌1
        if (HtmlImageParser.isEmpty(imgTrademarkLicense)) {
            imgTrademarkLicense = "";
        }
        dataBean.trademarkpaper = imgTrademarkLicense;        //商标许可证
        if (HtmlImageParser.isEmpty(imgISCCC)) {
            imgISCCC = "";
        }
        dataBean.litteraecredentiales = imgISCCC;        //文学著作权许可证
        if (HtmlImageParser.isEmpty(imgLogo)) {
            imgLogo = "";
        }
        dataBean.logo = imgLogo;                    //品牌logo
        if (HtmlImageParser.isEmpty(strEditBrandName)) {
            strEditBrandName = "";
        }
        dataBean.name = strEditBrandName;
        otherMessageSettledMap.put(0, dataBean);
        // The second row is read only after the footer has added it. Its values come from
        // imgLogo2, imgTrademarkLicense2, imgISCCC2 and row 1's name view.
        if (mAdapterPosition == 1) {  // 品牌2
            EditText editBrandName2 = (EditText) mElseAdapter.getViewByPosition(recyclerElse, 1, R.id.edit_brand_name);
            strEditBrandName2 = editBrandName2.getText().toString().trim();
            OtherMessageSettled.DataBean dataBean2 = new OtherMessageSettled.DataBean();
            if (HtmlImageParser.isEmpty(imgTrademarkLicense2)) {
                imgTrademarkLicense2 = "";
            }
            dataBean2.trademarkpaper = imgTrademarkLicense2;         //商标许可证
            if (HtmlImageParser.isEmpty(imgISCCC2)) {
                imgISCCC2 = "";
            }
            dataBean2.litteraecredentiales = imgISCCC2;        //文学著作权许可证
            if (HtmlImageParser.isEmpty(imgLogo2)) {
                imgLogo2 = "";
            }
            dataBean2.logo = imgLogo2;                     //品牌logo
            if (HtmlImageParser.isEmpty(strEditBrandName2)) {
                strEditBrandName2 = "";
            }
            dataBean2.name = strEditBrandName2;
            otherMessageSettledMap.put(1, dataBean2);
        }

        // fastjson turns the map into JSON text. With one brand the result has a single entry,
        // keyed 0, whose object holds trademarkpaper, litteraecredentiales, logo and name.
        strCompanyBrandAll = com.alibaba.fastjson.JSONObject.toJSONString(otherMessageSettledMap).toString();
        Log.i(TAG, "isLegal: strCompanyBrandAll=" + strCompanyBrandAll);

        // The required checks run in a fixed order and stop at the first failure, so only one
        // toast appears. For example, with a company name entered but no address chosen, only the
        // address message shows.
        if (HtmlImageParser.isEmpty(strEditCompanyName)) {
            ToastUtils.showToast("公司名称不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strAddress)) {
            ToastUtils.showToast("公司地址不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strEditDetailAddress)) {
            ToastUtils.showToast("详细地址不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strEditLegalPerson)) {
            ToastUtils.showToast("法人姓名不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strEditLegalPersonID)) {
            ToastUtils.showToast("法人身份证号不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(imgUrlLegalPerson)) {
            ToastUtils.showToast("法人身份照片不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strEditBusinessLicenseNumber)) {
            ToastUtils.showToast("营业执照号码不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(imgUrlCreatefc_imgholder)) {
            ToastUtils.showToast("请添加营业执照图片");
            return false;
        } else if (HtmlImageParser.isEmpty(strStartTime)) {
            ToastUtils.showToast("营业执照开始时间不能为空");
            return false;
        } else if (HtmlImageParser.isEmpty(strEndTime)) {
            ToastUtils.showToast("营业执照结束时间不能为空");
            return false;
        } else if (!(DateUtils.parseDate(strStartTime, "yyyy-MM-dd").before(DateUtils.parseDate(strEndTime, "yyyy-MM-dd")))) {// 结束时间要大于开始始时间
            ToastUtils.showToast("结束时间必须大于开始时间");
            return false;
        } else if (HtmlImageParser.isEmpty(imgUrlLicense)) {
            ToastUtils.showToast("经营许可证不能为空");
            return false;
        } else {
            // A blank reception or staff count is sent as "0".
            if (HtmlImageParser.isEmpty(strEditReceptionNumber)) {
                strEditReceptionNumber = "0";
            }
            if (HtmlImageParser.isEmpty(strEditOnJobNumber)) {
                strEditOnJobNumber = "0";
            }
            // The remaining optional values are normalized to "" rather than rejected.
            if (HtmlImageParser.isEmpty(strCompanyNature)) {
                strCompanyNature = "";
            }
            if (HtmlImageParser.isEmpty(strEditIntroduction)) {
                strEditIntroduction = "";
            }
            if (HtmlImageParser.isEmpty(strEditCompanyPhone)) {
                strEditCompanyPhone = "";
            }
            if (HtmlImageParser.isEmpty(strEditCompanyPhone)) {
                strEditCompanyPhone = "";
            }
            if (HtmlImageParser.isEmpty(strSettledType)) {
                strSettledType = "";
            }
            // The contact name is required, while the contact position is optional.
            if (HtmlImageParser.isEmpty(strEditContactPerson)) {
                ToastUtils.showToast("联系人姓名不能为空");
                return false;
            } else if (HtmlImageParser.isEmpty(strEditPosition)) {
                strEditPosition = "";
            }
            // The contact phone must be present and must pass HtmlImageParser.isValidPhone.
            if (HtmlImageParser.isEmpty(strEditPhone)) {
                ToastUtils.showToast("联系人电话不能为空");
                return false;
            } else if (!HtmlImageParser.isValidPhone(strEditPhone)) {
                ToastUtils.showToast("联系人手机号格式不正确");
                return false;
            } else {
                if (HtmlImageParser.isEmpty(strEmail)) {
                    strEmail = "";
                }
                if (HtmlImageParser.isEmpty(strQq)) {
                    strQq = "";
                }

                // Every bank and tax field is required, and then the agreement checkbox must be
                // ticked. The method returns true only after every one of these checks passes.
                if (HtmlImageParser.isEmpty(strEditOpenAccountsLicence)) {
                    ToastUtils.showToast("开户许可证不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(imgUrlUploadDocuments)) {
                    ToastUtils.showToast("上传证件不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditOpenBank)) {
                    ToastUtils.showToast("开户银行不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditOpenBankAddress)) {
                    ToastUtils.showToast("开户地址不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditOpenBankNumber)) {
                    ToastUtils.showToast("开户行号不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditUsername)) {
                    ToastUtils.showToast("户名不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditAccountNumber)) {
                    ToastUtils.showToast("账号不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditRegisterNumber)) {
                    ToastUtils.showToast("纳税人登记号不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditTaxpayerName)) {
                    ToastUtils.showToast("纳税人名称不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditRegistrationAddress)) {
                    ToastUtils.showToast("纳税地址不能为空");
                    return false;
                } else if (HtmlImageParser.isEmpty(strEditRegistrationPhone)) {
                    ToastUtils.showToast("纳税人电话不能为空");
                    return false;
                } else if (!checkbox.isChecked()) {
                    ToastUtils.showToast("请您勾选“我已认真阅读平台服务”选项");
                    return false;
                }
                return true;
            }
        }
    }


    /**
     * Receives the result of the picker or preview opened by commonRecyclerClickEvent and sends
     * the chosen files for upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result returns before super.
        if (resultCode == RESULT_CANCELED)
            return;
        //选择相机
        if (imagetype == 1) {
            // The camera branch is taken while imagetype is still 1, meaning no grid has opened
            // the picker yet. For request code 10 it checks that external storage is available and
            // shows a warning if it is not.
            if (requestCode == 10) {
                if (SdCardUtils.isAvailable()) {
                    @SuppressWarnings("unused")
                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/" + IMAGE_FILE_NAME);
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                }
            }
            //从图库选择
        } else if (imagetype == 2) {
            // The gallery branch acts only on RESULT_OK and on either the picker's or the
            // preview's request code.
            if (resultCode == RESULT_OK) {
                if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                    Log.i(TAG, "onActivityResult: dddd");
                    List<String> photos = null;
                    if (data != null) {
                        // The chosen paths come back under "SELECTED_PHOTOS". If data is null,
                        // photos stays null and the target list simply ends up empty.
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    // imagess is the tapped grid's own list, so clearing and refilling it replaces
                    // what that grid shows. For example, choosing 2 photos in the legal-person
                    // grid leaves images1 holding exactly those 2 paths.
                    imagess.clear();
                    if (photos != null) {
                        imagess.addAll(photos);
                    }
                    //结果目录（输入文件列表）
                    files_1 = new File[imagess.size()];
                    for (int i = 0; i < imagess.size(); i++) {
                        files_1[i] = new File(imagess.get(i));
                    }

                    // All chosen files go into one uploadImage call. With none chosen there is no
                    // upload reply to refresh the grid, so it is refreshed here instead.
                    if (files_1.length > 0) {
                        // 上传
                        getPresenter().uploadImage(files_1, TAG);

                    } else {
                        commonRecyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // super is called only after this handling, and a cancelled result returns early without
        // reaching it.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Starts as an empty array, and each picker result replaces it with one File per chosen path.
     */
    private File[] files_1 = new File[0];

    // 获取当前用户提交的状态
    @Override
    public void getSubmitStatus(SubmitStatusResult statusResult) {
        // Top-level status 1 means an earlier submission exists, and 0 means none, which leaves
        // the form editable. Review codes 1, 2 and 3 set the right-hand label to pending, approved
        // or rejected. Any other code keeps the submit label, but the form is still disabled
        // below.
        if (statusResult.status == 1) {
            SubmitStatusResult.DataEntity dataEntity = statusResult.data;
            if (dataEntity != null) {
                LogUtils.logInfo(TAG, " getSubmitStatus dataEntity is not null");
                // 审核状态
                switch (dataEntity.status) {
                    case 1:
                        rightTitle.setText("待审核");
                        break;
                    case 2:
                        rightTitle.setText("审核通过");
                        break;
                    case 3:
                        rightTitle.setText("审核未通过");
                        break;
                }
                // Disabling the checkbox and the submit label stops any new submission for a user
                // whose record already exists.
                checkbox.setEnabled(false);
                rightTitle.setEnabled(false); // 不让提交

                // 装载数据
                initViewData(dataEntity);


            } else {
                LogUtils.logInfo(TAG, " getSubmitStatus dataEntity is null");
            }
        } else if (statusResult.status == 0) {
            LogUtils.logInfo(TAG, " getSubmitStatus 用户还没有提交入驻信息");
        }
    }

    // 获取地址
    @Override
    public void getAddress(final SettledMessageResult settledMessageResult) {
        // This is the reply to the request made in provideData. A non-empty list becomes the next
        // level. An empty one means the item picked at externalPreId has no children, so that
        // item's ids becomes addressId. Either way exactly one send reaches the saved receiver,
        // with an empty list when no deeper level exists.
        if (settledMessageResult.status == 1) {
            if (settledMessageResult.data != null && settledMessageResult.data.size() > 0) {
                entityList.clear();
                Log.i(TAG, "getAddress: result.data.size()=" + settledMessageResult.data.size());
                // The reference is replaced rather than copied into. The clear above empties the
                // old list object first.
                entityList = settledMessageResult.data;

            } else {
                LogUtils.logInfo(TAG, " getAddressentityList is null or size is 0 ");
                // For example, if the parent level held items with ids 7 and 9 and externalPreId
                // is 1, addressId becomes "9". The list is then cleared, so an empty level is
                // sent.
                addressId = "" + entityList.get(externalPreId).ids;
                Log.i(TAG, "getAddress: addressId=" + addressId);
                entityList.clear();
            }
        } else {
            entityList.clear();
            LogUtils.logInfo(TAG, " getAddressstatus=" + settledMessageResult.status);
        }

        // Keeps getDatas from ever receiving null.
        if (entityList == null) {
            entityList = new ArrayList<SettledMessageResult.DataEntity>();
        }
        exteriorReceiver.send(getDatas(entityList, externalCurrentDeep, externalPreId));
    }

    /**
     * 查询企业性质
     */
    @Override
    public void getCompanyNature(CompanyPropertyResult companyPropertyResult) {
        // Labels and ids are collected into parallel arrays at the same index, so the position
        // picked in showDialog maps straight to its id. Flag 0 sends that id to
        // strCompanyNatureId. Nothing opens when the status is not 1 or the list is empty.
        if (companyPropertyResult.status == 1) {
            List<CompanyPropertyResult.CompanyNature> entityList = companyPropertyResult.data;
            if (entityList != null && entityList.size() > 0) {
                String[] strings = new String[entityList.size()];
                String[] stringsId = new String[entityList.size()];
                for (int i = 0; i < entityList.size(); i++) {
                    strings[i] = entityList.get(i).company_property;
                    stringsId[i] = entityList.get(i).ids;
                }
                showDialog(strings, tvCompanyNature, stringsId, 0);
            } else {
                LogUtils.logInfo(TAG, " getCompanyNature entityList is null or size is 0 ");
            }
        } else {
            LogUtils.logInfo(TAG, " getCompanyNature status=" + companyPropertyResult.status);
        }
    }

    // 获取入住类型
    @Override
    public void getSettledType(SettledTypeResult settledTypeResult) {
        // Same pattern as getCompanyNature, but flag 1 stores the picked id in strSettledTypeId.
        if (settledTypeResult.status == 1) {
            List<SettledTypeResult.SettledType> entityList = settledTypeResult.data;
            if (entityList != null && entityList.size() > 0) {
                String[] strings = new String[entityList.size()];
                String[] stringsId = new String[entityList.size()];
                for (int i = 0; i < entityList.size(); i++) {
                    strings[i] = entityList.get(i).enter_type;
                    stringsId[i] = entityList.get(i).ids;
                }
                showDialog(strings, tvSettledType, stringsId, 1);
            } else {
                LogUtils.logInfo(TAG, " getSettledType entityList is null or size is 0 ");
            }
        } else {
            LogUtils.logInfo(TAG, " getSettledType status=" + settledTypeResult.status);
        }
    }

    // 上传图片
    @Override
    public void uploadImage(SaveImage saveImage) {
        // Stores the returned URL in the field chosen by imgUrlTag, which was captured when the
        // grid was tapped, then refreshes that grid. For example, tag 2 sets imgUrlLicense and
        // refreshes mRecyclerAdapter3. Only one URL is kept per grid, even when several files were
        // sent. A tag with no case is ignored.
        if (saveImage.status == 1) {
            String imgUrl = saveImage.data;
            Log.i(TAG, "uploadImage: imageUrl=" + imgUrl + "  imgUrlTag=" + imgUrlTag);
            switch (imgUrlTag) {

                case 0:
                    imgUrlLegalPerson = imgUrl; // 法人身份证
                    mRecyclerAdapter1.notifyDataSetChanged();
                    break;
                case 1:
                    imgUrlCreatefc_imgholder = imgUrl; // 营业执照
                    mRecyclerAdapter2.notifyDataSetChanged();
                    break;
                case 2:
                    imgUrlLicense = imgUrl; // 经营许可
                    mRecyclerAdapter3.notifyDataSetChanged();
                    break;
                case 3:
                    imgUrlUploadDocuments = imgUrl; // 上传证件
                    mRecyclerAdapter4.notifyDataSetChanged();
                    break;
                case 4:
                    imgLogo = imgUrl; // logo
                    mRecyclerAdapter5.notifyDataSetChanged();
                    break;
                case 5:
                    imgLogo2 = imgUrl;
                    mRecyclerAdapter8.notifyDataSetChanged();
                    break;
                case 15:
                    imgTrademarkLicense = imgUrl; //商标
                    mRecyclerAdapter6.notifyDataSetChanged();
                    break;
                case 16:
                    imgTrademarkLicense2 = imgUrl;
                    mRecyclerAdapter9.notifyDataSetChanged();
                    break;
                case 26:
                    imgISCCC = imgUrl; //ISCCC
                    mRecyclerAdapter7.notifyDataSetChanged();
                    break;
                case 27:
                    imgISCCC2 = imgUrl;
                    mRecyclerAdapter10.notifyDataSetChanged();
                    break;
            }
        } else {
            LogUtils.logInfo(TAG, " uploadImage result.status=" + saveImage.status);
        }
    }

    // 提交
    @Override
    public void getResult(SettledMessageResult settledMessageResult) {
        // Status 1 shows a toast and closes the screen. Any other status is only logged and the
        // form stays open.
        if (settledMessageResult.status == 1) {
            ToastUtils.showToast("提交成功");
            finish();
        } else {
            LogUtils.logInfo(TAG, " getResult status=" + settledMessageResult.status + " msg=" + settledMessageResult.msg);
        }
    }


    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }


    @Override
    public void showError(String msg) {
        // Error messages from the presenter are shown to the user as a toast.
        ToastUtils.showToast(msg);
    }


    /**
     * 如果提交过了，初始化数据
     */
    // 针对审核状态进行的处理
    private void initViewData(SubmitStatusResult.DataEntity dataEntity) {

        // 文本
        editCompanyName.setText(dataEntity.company_name);
        // Each view is given its saved value and then disabled, so the whole form becomes
        // read-only.
        editCompanyName.setEnabled(false);
        linearTip.setVisibility(View.GONE); //隐藏提示

        tvAddress.setText(dataEntity.fullname);
        tvAddress.setEnabled(false);

        editDetailAddress.setText(dataEntity.address);
        editDetailAddress.setEnabled(false);

        editLegalPerson.setText(dataEntity.legal_name);
        editLegalPerson.setEnabled(false);

        editLegalPersonID.setText(dataEntity.legal_idnumber);
        editLegalPersonID.setEnabled(false);

        // 法人身份证
        if (images1 != null) {
            images1.clear(); // 不然数据会混乱之前的数据
        }
        // The adapter keeps this list object, so it is cleared and refilled in place rather than
        // replaced.
        images1.addAll(dataEntity.legal_idimage);
        mRecyclerAdapter1.notifyDataSetChanged();
        // Returning true consumes every touch on the grid, so the item listener never sees a tap
        // and neither the picker nor the preview can open.
        rvLegalPerson.setOnTouchListener((v, event) -> {
            return true;
        });

        editBusinessLicenseNumber.setText(dataEntity.businesslicence_nb);
        editBusinessLicenseNumber.setEnabled(false);

        if (images2 != null) {
            images2.clear(); // 不然数据会混乱之前的数据
        }
        images2.addAll(dataEntity.businesslicence);
        mRecyclerAdapter2.notifyDataSetChanged();
        createfc_imgholder.setOnTouchListener((v, event) -> {
            return true;
        });

        tvStart.setText(dataEntity.businesslicence_start);
        tvStart.setEnabled(false);

        tvEnd.setText(dataEntity.businesslicence_end);
        tvEnd.setEnabled(false);

        if (images3 != null) {
            images3.clear(); // 不然数据会混乱之前的数据
        }
        images3.addAll(dataEntity.businesscertificate);
        mRecyclerAdapter3.notifyDataSetChanged();
        rvLicense.setOnTouchListener((v, event) -> {
            return true;
        });

        // Concatenating with "" turns the saved receive and incumbency values into text for the
        // fields.
        editReceptionNumber.setText("" + dataEntity.receive);
        editReceptionNumber.setEnabled(false);
        editOnJobNumber.setText("" + dataEntity.incumbency);
        editOnJobNumber.setEnabled(false);

        // Blank optional values show a "not filled" placeholder instead of an empty field.
        if (HtmlImageParser.isEmpty(dataEntity.property_name)) {
            tvCompanyNature.setText("未填写");
        } else {
            tvCompanyNature.setText(dataEntity.property_name);
        }
        tvCompanyNature.setEnabled(false);

        if (HtmlImageParser.isEmpty(dataEntity.company_profile)) {
            editIntroduction.setText("未填写");
        } else {
            editIntroduction.setText(dataEntity.company_profile);
        }
        editIntroduction.setEnabled(false);

        if (HtmlImageParser.isEmpty(dataEntity.company_phone)) {
            editCompanyPhone.setText("未填写");
        } else {
            editCompanyPhone.setText(dataEntity.company_phone);
        }

        editCompanyPhone.setEnabled(false);

        if (HtmlImageParser.isEmpty(dataEntity.type_name)) {
            tvSettledType.setText("未填写");
        } else {
            tvSettledType.setText(dataEntity.type_name);
        }
        tvSettledType.setEnabled(false);

        editContactPerson.setText(dataEntity.contact_name);
        editContactPerson.setEnabled(false);

        if (HtmlImageParser.isEmpty(dataEntity.contact_job)) {
            editPosition.setText("未填写");
        } else {
            editPosition.setText(dataEntity.contact_job);
        }
        editPosition.setEnabled(false);

        editPhone.setText(dataEntity.contact_phone);
        editPhone.setEnabled(false);

        if (HtmlImageParser.isEmpty(dataEntity.contact_email)) {
            editEmail.setText("未填写");
        } else {
            editEmail.setText(dataEntity.contact_email);
        }
        editEmail.setEnabled(false);

        if (HtmlImageParser.isEmpty(dataEntity.contact_qq)) {
            editQq.setText("未填写");
        } else {
            editQq.setText(dataEntity.contact_qq);
        }
        editQq.setEnabled(false);

        editOpenAccountsLicence.setText(dataEntity.accountspermits_nb);
        editOpenAccountsLicence.setEnabled(false);

        if (images4 != null) {
            images4.clear(); // 不然数据会混乱之前的数据
        }
        images4.addAll(dataEntity.accountspermits);
        mRecyclerAdapter4.notifyDataSetChanged();
        rvUploadDocuments.setOnTouchListener((v, event) -> {
            return true;
        });

        editOpenBank.setText(dataEntity.open_bank);
        editOpenBank.setEnabled(false);
        editOpenBankAddress.setText(dataEntity.open_address);
        editOpenBankAddress.setEnabled(false);
        editOpenBankNumber.setText(dataEntity.open_bank_number);
        editOpenBankNumber.setEnabled(false);
        editUsername.setText(dataEntity.open_name);
        editUsername.setEnabled(false);
        editAccountNumber.setText(dataEntity.open_number);
        editAccountNumber.setEnabled(false);

        // 钱
        if (dataEntity.currency.equals("人民币")) {
            spCurrency.setSelection(0);
        } else if (dataEntity.currency.equals("港币")) {
            spCurrency.setSelection(1);
        } else {
            spCurrency.setSelection(2);
        }
        spCurrency.setEnabled(false);

        // 1.纳税人类型
        if ("一般纳税人".equals(dataEntity.taxpay_type)) {
            radioButton1.setChecked(true);
        } else if ("小规模纳税人".equals(dataEntity.taxpay_type)) {
            radioButton2.setChecked(true);
        }
        radioButton1.setEnabled(false);
        radioButton2.setEnabled(false);

        // 纳税人类型
        editRegisterNumber.setText(dataEntity.taxpay_number);
        editRegisterNumber.setEnabled(false);
        editTaxpayerName.setText(dataEntity.taxpay_name);
        editTaxpayerName.setEnabled(false);
        editRegistrationAddress.setText(dataEntity.taxpay_address);
        editRegistrationAddress.setEnabled(false);
        editRegistrationPhone.setText(dataEntity.taxpay_phone);
        editRegistrationPhone.setEnabled(false);


        // 品牌
        List<OtherMessageSettled2> otherAdapterData = new ArrayList<>();
        if (dataEntity.companybrand != null && dataEntity.companybrand.size() > 0) {

            // indexMinOne counts brands from 1. The first brand gets adapters 5 to 7, the second
            // gets 8 to 10, and any later entry gets none.
            int indexMinOne = 1;
            for (SubmitStatusResult.DataEntity.CompanybrandEntity cbBean : dataEntity.companybrand) {
                OtherMessageSettled2 otherMessageSettled = new OtherMessageSettled2();

                if (HtmlImageParser.isEmpty(cbBean.name)) {
                    otherMessageSettled.name = "未填写";
                } else {
                    otherMessageSettled.name = cbBean.name;
                }

                otherMessageSettled.logo = (ArrayList<String>) cbBean.logo;
                otherMessageSettled.trademarkpaper = (ArrayList<String>) cbBean.trademarkpaper;
                otherMessageSettled.litteraecredentiales = (ArrayList<String>) cbBean.litteraecredentiales;
                // Set to 1 on every item built from the saved record. The empty items from
                // getOtherAdapterData and getOtherAdapterData2 never set it.
                otherMessageSettled.hasHoused = 1;
                if (indexMinOne == 1) {
                    otherMessageSettled.logoAdapter = mRecyclerAdapter5;
                    otherMessageSettled.trademarkpaperAdapter = mRecyclerAdapter6;
                    otherMessageSettled.litteraecredentialesAdapter = mRecyclerAdapter7;
                }
                if (indexMinOne == 2) {
                    otherMessageSettled.logoAdapter = mRecyclerAdapter8;
                    otherMessageSettled.trademarkpaperAdapter = mRecyclerAdapter9;
                    otherMessageSettled.litteraecredentialesAdapter = mRecyclerAdapter10;
                }
                otherAdapterData.add(otherMessageSettled);
                indexMinOne++;
            }


            // Replaces the one-brand list that initView gave the adapter.
            mElseAdapter.setNewData(otherAdapterData);

            // 品牌1
            if (dataEntity.companybrand.size() >= 1) {
                if (images5 != null) {
                    images5.clear(); // 不然数据会混乱之前的数据
                }
                images5.addAll(dataEntity.companybrand.get(0).logo);
                mRecyclerAdapter5.notifyDataSetChanged();

                if (images6 != null) {
                    images6.clear(); // 不然数据会混乱之前的数据
                }
                images6.addAll(dataEntity.companybrand.get(0).trademarkpaper);
                mRecyclerAdapter6.notifyDataSetChanged();

                if (images7 != null) {
                    images7.clear(); // 不然数据会混乱之前的数据
                }
                images7.addAll(dataEntity.companybrand.get(0).litteraecredentiales);
                mRecyclerAdapter7.notifyDataSetChanged();


                // 品牌2
                if (dataEntity.companybrand.size() >= 2) {
                    if (images8 != null) {
                        images8.clear(); // 不然数据会混乱之前的数据
                    }
                    images8.addAll(dataEntity.companybrand.get(1).logo);
                    mRecyclerAdapter8.notifyDataSetChanged();

                    if (images9 != null) {
                        images9.clear(); // 不然数据会混乱之前的数据
                    }
                    images9.addAll(dataEntity.companybrand.get(1).trademarkpaper);
                    mRecyclerAdapter9.notifyDataSetChanged();

                    if (images10 != null) {
                        images10.clear(); // 不然数据会混乱之前的数据
                    }
                    images10.addAll(dataEntity.companybrand.get(1).litteraecredentiales);
                    mRecyclerAdapter10.notifyDataSetChanged();

                }
            }
        }
        // Footer touches are consumed, so no brand can be added to a read-only record. This runs
        // whether or not the record has any brands.
        addOtherFooterView.setOnTouchListener((v, event) -> true);
    }

    // 公司性质选择，入住类型选择
    private void showDialog(final String[] strings, final TextView textView, final String[] stringsId, final int flag) {
        // Opens an action sheet listing the given labels, with a cancel button and no title or
        // message.
        com.bigkoo.alertview.AlertView alertView = new com.bigkoo.alertview.AlertView(null,
                null,
                "取消",
                null,
                strings,
                this,
                com.bigkoo.alertview.AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // A position of -1 is skipped, leaving the label and the id unchanged. Any other
                // position shows its label and stores the id at the same index, in the field
                // chosen by flag.
                if (position != -1) {
                    textView.setText(strings[position]);
                    if (flag == 0) {
                        strCompanyNatureId = stringsId[position];
                    } else if (flag == 1) {
                        strSettledTypeId = stringsId[position];
                    }

                }
            }
        });
        alertView.show();

    }

    private void showAddressDialog() {
        // Clearing the list makes the first provideData call see it empty and ask for the top
        // level with parent id "0".
        entityList.clear();
        final chihane.jdaddressselector.BottomDialog dialog = new chihane.jdaddressselector.BottomDialog(this);

        // onAddressSelected below handles picks of one to five levels.
        final AddressSelector addressSelector = new AddressSelector(this, 5);
        addressSelector.setAddressProvider(new chihane.jdaddressselector.AddressProvider() {

            @Override
            public void provideData(int currentDeep, int preId, List<List<ISelectAble>> outList, chihane.jdaddressselector.AddressProvider.AddressReceiver receiver) {
                // The level, parent index and receiver are saved for the asynchronous reply in
                // getAddress. Once entityList is non-empty, the parent id is the ids of item preId
                // one level up. For example, currentDeep 2 and preId 3 request the children of
                // outList.get(1).get(3).
                externalCurrentDeep = currentDeep;
                externalPreId = preId;
                exteriorReceiver = receiver;
                if (entityList != null && entityList.size() > 0) {
                    LogUtils.logInfo(TAG + "省市ids", " provideData  ids" + outList.get(currentDeep - 1).get(preId).getIds());
                    LogUtils.logInfo(TAG, " provideData  name=" + outList.get(currentDeep - 1).get(preId).getName());
                    getPresenter().getAddress(outList.get(currentDeep - 1).get(preId).getIds() + "", TAG);
                } else {
                    Log.i(TAG, "  : else");
                    getPresenter().getAddress("0", TAG);
                }

            }

            @Override
            public void selectorPosition(int position) {
                Log.i(TAG, "selectorPosition: position=" + position);
                // entityList holds the level delivered most recently, so the tapped position
                // indexes into it.
                addressId = entityList.get(position).ids + "";
                Log.i(TAG, "getDatas: addressId=" + addressId);
            }
        });
        addressSelector.setOnAddressSelectedListener(new chihane.jdaddressselector.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> list) {
                String text = "";
                String ids = "";
                // Builds the display text and the id string, both with a space after each item.
                for (ISelectAble item : list) {
                    text = text + item.getName() + " ";
                    ids = ids + item.getIds() + " ";
                }
                tvAddress.setText(text);

                // split drops the trailing empty string, so "11 22 33 " yields three ids: province
                // 11, area 22, city 33. A shorter pick leaves deeper ids from an earlier pick
                // unchanged, and more than five ids match no case.
                String[] address = ids.split(" ");
                switch (address.length) {
                    case 1:
                        province_id = address[0];
                        break;
                    case 2:
                        province_id = address[0];
                        area_id = address[1];
                        break;
                    case 3:
                        province_id = address[0];
                        area_id = address[1];
                        city_id = address[2];
                        break;
                    case 4:
                        province_id = address[0];
                        area_id = address[1];
                        city_id = address[2];
                        road_id = address[3];
                        break;
                    case 5:
                        province_id = address[0];
                        area_id = address[1];
                        city_id = address[2];
                        road_id = address[3];
                        village_id = address[4];
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void onClickCancel(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is initialized with the selector before it is shown.
        dialog.init(this, addressSelector);
        dialog.show();
    }


    /**
     * Turns one level of address entities into ISelectAble items. getId returns the item's index
     * within the level, while getIds returns the server id that provideData uses as the next
     * parent. The values are copied into arrays captured by the items, and the list is also kept
     * in data. An empty input gives an empty list.
     */
    private ArrayList<ISelectAble> getDatas(List<SettledMessageResult.DataEntity> entityList, int currentDeep, final int preId) {
        Log.i(TAG, "provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);
        final String[] mDatas = new String[entityList.size()];
        final int[] mDataIds = new int[entityList.size()];
        final int[] mDataAreacode = new int[entityList.size()];
        for (int i = 0; i < entityList.size(); i++) {
            mDatas[i] = entityList.get(i).name;
            mDataIds[i] = entityList.get(i).ids;
            mDataAreacode[i] = entityList.get(i).areacode;
        }
        data = new ArrayList<>(mDatas.length);
        for (int i = 0; i < mDatas.length; i++) {
            final int finalJ = i;
            data.add(new ISelectAble() {
                @Override
                public String getName() {
                    return mDatas[finalJ];
                }

                @Override
                public int getId() {
                    return finalJ;
                }

                @Override
                public int getIds() {
                    return mDataIds[finalJ];
                }

                @Override
                public int getAreacode() {
                    return mDataAreacode[finalJ];
                }

                @Override
                public Object getArg() {
                    return this;
                }
            });
        }
        return data;
    }


    /**
     * 营业执照开始结束时间
     */
    private void showPickerView(final TextView textView, int startHour, int endHour) {


        final Calendar startDate = Calendar.getInstance();
        // startHour and endHour are used as year and zero-based month, so (1993, 0) means 1
        // January 1993. The time of day stays at the current time.
        startDate.set(startHour, endHour, 1);
        final Calendar endDate = Calendar.getInstance();
        // Month 11 is December because Calendar months start at 0, so the range ends on 1 December
        // 2060.
        endDate.set(2060, 11, 1);

        pvTime = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written back through getTime, in the same pattern that
                // isLegal and this method parse.
                textView.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(-12303292)
                .setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build();

        // The picker opens on today's date when the field is empty. Otherwise it opens on the date
        // already in the field, so reopening shows the previous choice.
        String timeString = textView.getText().toString().trim();
        if (TextUtils.isEmpty(timeString)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(DateUtils.parseDate(timeString, "yyyy-MM-dd"));
            pvTime.setDate(selectedDate);
        }

        pvTime.show();
    }

    private String getTime(Date date) {
        // Four-digit year, then two-digit month and day joined by hyphens. isLegal parses the two
        // fields with this same pattern to compare them.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 初始化品牌1
     */
    private List<OtherMessageSettled2> getOtherAdapterData() {
        // Builds the first brand item around images5 to images7 and adapters 5 to 7. It appends
        // the item to otherSettledList and returns that list itself, so each call adds another
        // item.
        OtherMessageSettled2 otherMessageSettled = new OtherMessageSettled2();

        otherMessageSettled.name = "";// 品牌名称
        otherMessageSettled.logo = images5;//品牌logo
        otherMessageSettled.trademarkpaper = images6;  //商标许可证
        otherMessageSettled.litteraecredentiales = images7; //文学著作权许可证
        otherMessageSettled.logoAdapter = mRecyclerAdapter5;
        otherMessageSettled.trademarkpaperAdapter = mRecyclerAdapter6;
        otherMessageSettled.litteraecredentialesAdapter = mRecyclerAdapter7;

        otherSettledList.add(otherMessageSettled);
        return otherSettledList;
    }

    /**
     * 初始化品牌2
     */
    private List<OtherMessageSettled2> getOtherAdapterData2() {  //只有当点网页面上的addFootView才加载第2个品牌，
        // The flag is set before the row is added, and from then on isLegal reads brand row 1 and
        // the footer click does nothing.
        mAdapterPosition = 1;     // 点击的是第2个

        OtherMessageSettled2 otherMessageSettled = new OtherMessageSettled2();
        otherMessageSettled.name = "";// 品牌名称
        otherMessageSettled.logo = images8;//品牌logo
        otherMessageSettled.trademarkpaper = images9;  //商标许可证
        otherMessageSettled.litteraecredentiales = images10; //文学著作权许可证
        otherMessageSettled.logoAdapter = mRecyclerAdapter8;
        otherMessageSettled.trademarkpaperAdapter = mRecyclerAdapter9;
        otherMessageSettled.litteraecredentialesAdapter = mRecyclerAdapter10;

        // Appended to the same list, so the returned list holds both brands, first brand first.
        otherSettledList.add(otherMessageSettled);

        Log.i(TAG, "getOtherAdapterData3: size=" + otherSettledList.size());
        return otherSettledList;
    }

}
