/*
 * Lets a user compose a tourism event and send it to the server, either as a new event or, when
 * the starting intent carries ids, as an edit of an existing one. onCreate binds the views, reads
 * login data and wires listeners, then asks the presenter for tags. The tag callback either resets
 * the pickup controls or loads the event through getAction. The description is a list of text and
 * image items, turned into HTML at submit time. Submitting either uploads a new cover first and
 * finishes in saveImage, or saves directly with the existing cover URL.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.DateUtils;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.Utils.RichTextParser;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.AddressPiaoResult;
import com.torlelor.mymanor.bean.BaoMingPiaoResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.GoodDetailBean;
import com.torlelor.mymanor.bean.HuoDongTAg;
import com.torlelor.mymanor.bean.NewHuoDongDetailResult;
import com.torlelor.mymanor.bean.RichedEditModel;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.BaoMingFeiActivity;
import com.torlelor.mymanor.tourism.adapter.GoodDetailAdapter;
import com.torlelor.mymanor.tourism.adapter.HuoDongTagAdapter;
import com.torlelor.mymanor.tourism.presenter.CreateTourismHuoDongPresenter;
import com.torlelor.mymanor.tourism.view.CreateTourismHuoDongView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

/**
 * The nucleus annotation names the presenter the base class creates. Every getPresenter() call
 * here goes to that presenter, and its answers come back through the CreateTourismHuoDongView
 * methods below.
 */
@RequiresPresenter(CreateTourismHuoDongPresenter.class)
public class CreateTourismHuoDongActivity extends BasePresentActivity<CreateTourismHuoDongPresenter> implements CreateTourismHuoDongView {

    private File[] files;
    @InjectView(R.id.createtourism_layout)
    LinearLayout createtourism_layout;
    @InjectView(R.id.createtourism_toolbar)
    Toolbar createtourism_toolbar;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatButton right_button;
    @InjectView(R.id.gethibao_img)
    AppCompatImageView gethibao_img;
    @InjectView(R.id.tianjiazhuti_edittext)
    EditText tianjiazhuti_edittext;

    @InjectView(R.id.hibao_show_imageview)
    AppCompatImageView hibao_show_imageview;

    @InjectView(R.id.tianjiastarttime_edittext)
    TextView tianjiastarttime_edittext;
    @InjectView(R.id.tianjiaendtime_edittext)
    TextView tianjiaendtime_edittext;
    @InjectView(R.id.tianjiaplace_edittext)
    TextView tianjiaplace_edittext;
    @InjectView(R.id.baoming_setting)
    RelativeLayout baoming_setting;
    @InjectView(R.id.baomingendtime_edittext)
    TextView baomingendtime_edittext;
    @InjectView(R.id.renshulimit_edittext)
    EditText renshulimit_edittext;
    @InjectView(R.id.tianjiadescribe_edittext)
    EditText tianjiadescribe_edittext;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.pen)
    ImageView pen;
    @InjectView(R.id.cha)
    ImageView cha;
    @InjectView(R.id.tianjiadeadtime_edittext)
    TextView tianjiadeadtime_edittext;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private GoodDetailAdapter mAdapter;
    /**
     * Item list taken from mAdapter.getData(). The code here edits it in place and then hands it
     * back with setNewData so the list redraws.
     */
    List<GoodDetailBean> goodDetailData;
    /**
     * Server URL of a cover that is already uploaded, filled by getAction. cha clears it.
     * creatNewHUoDong saves with it only when no new cover file is waiting.
     */
    private String imgage = "";
    /**
     * Form values copied from the views at submit time. saveImage reuses them after the cover
     * upload returns, so they are set before the upload starts. editStr holds the description
     * HTML.
     */
    private String zhuti,tianjiadeadtime,kaishitime,jieshutime,huodongplace,baomingjiezhitime,renshulimit,editStr = "";

    @InjectView(R.id.feiyong_linearLayout)
    LinearLayout feiyong_linearLayout;
    @InjectView(R.id.textView_jiner)
    TextView textView_jiner;
    @InjectView(R.id.linearLayout_tag)
    LinearLayout linearLayout_tag;
    @InjectView(R.id.textView_tag)
    TextView textView_tag;

    @InjectView(R.id.phone_edittext)
    EditText phone_editText;
    private String huodong_tag,phone;

    /**
     * Scratch list for the description: getEditStr clears and refills it from the items, and
     * getAction passes it to the parser.
     */
    private List<RichedEditModel> richedEditlList = new ArrayList<>();
    /**
     * Ticket entries, from BaoMingFeiActivity or from an edited event. At submit they are sent as
     * a JSON object keyed "0", "1", … in list order, or as an empty string when the list is empty.
     */
    private List<BaoMingPiaoResult> list = new ArrayList<>();
    private List<AddressPiaoResult> list_address =  new ArrayList<>();

    @InjectView(R.id.scrollView)
    ScrollView scrollView;

    @InjectView(R.id.radioButton_1)
    RadioButton radioButton1;
    @InjectView(R.id.radioButton2)
    RadioButton radioButton2;
    @InjectView(R.id.radio_group)
    RadioGroup radio_group;


    @InjectView(R.id.checkbox_1)
    CheckBox checkbox_1;
    @InjectView(R.id.checkbox_2)
    CheckBox checkbox_2;

    @InjectView(R.id.View_1)
    View View_1;
    @InjectView(R.id.linearLayout_03)
    LinearLayout linearLayout_03;


    @InjectView(R.id.linearLayout_1)
    LinearLayout linearLayout_1;

    @InjectView(R.id.View)
    View view;

    private PreferencesUtil preferencesUtil;
    /**
     * ids is the edited event's id, and is null or empty for a new event. address_ids comes from
     * PickActivity or from the loaded event and is required whenever pickup is ticked. category_id
     * holds the comma-joined ids of the chosen tags.
     */
    private String ids,userId,address_ids,category_id="";
    /**
     * Comma-joined names of the chosen tags, shown in textView_tag.
     */
    String select = "";
    private PopupWindow popupWindow;

    private Boolean isLogin;
    List<HuoDongTAg.DataBean> list_tag_ = new ArrayList<>();



    /**
     * Re-encoded copies of the picked description images, sent together to getImageUrl.
     */
    private File[] files_1 = new File[]{};
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * The camera writes its photo under this name at the external storage root. The request-code
     * 10 branch of onActivityResult reads the same path back.
     */
    private String IMAGE_FILE_NAME = "tourismhibao.jpg";
    private String RETURN_IMAGE_FILE_NAME = "caijiantourismhibao.jpg";
    private ImageRecycleViewAdapter mRecyclerAdapter;
    /**
     * Paths of the description images picked last. They are handed to the picker as already
     * selected and are replaced by its result.
     */
    private ArrayList<String> images = new ArrayList<>();


    /**
     * Local cover file waiting to be uploaded. creatNewHUoDong treats it as a new cover only if
     * the file exists and is non-empty; cha resets it.
     */
    private File fengmian = new File("");
    /**
     * Routes picker and camera results in onActivityResult. 1 means the cover and is set whenever
     * the cover chooser is built; 2 means description images and is set before the multi-photo
     * picker opens.
     */
    private int imagetype = 1;

    private PopupWindow mPopWindow;
    private String tag = "CreateTourismHuoDongActivity";


    /**
     * Cover photo last chosen from the gallery, passed back to the picker as its current
     * selection.
     */
    private ArrayList<String> haibaoimage = new ArrayList<String> ();
    public String location;

    /**
     * Tags from the server, whose isSelect flags mark the chosen ones. The confirm handler stores
     * the adapter's list here, so the selection carries over to the next opening of the popup.
     */
    private List<HuoDongTAg.DataBean> list_tag =  new ArrayList<>();
    /**
     * The tag popup opens only while this is true; confirming, touching the popup and dismissing
     * it all set it back to true.
     */
    private boolean tag_show = true;

    public String categoryid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, and inject before initView: the
        // lookups need the layout, and the listeners use the injected fields.
        setContentView(R.layout.activity_createtourismhuodong);
        // ADJUST_RESIZE shrinks the window while the keyboard is up, so the scroll view can still
        // bring the lower fields into view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(getApplication());
        isLogin = preferencesUtil.isLogin();
        this.userId = preferencesUtil.getUserId();
        ids = getIntent().getStringExtra("ids");
        initView();
        // Tags are requested last. Their callback decides whether to load an existing event, and
        // matching that event's tags needs list_tag already filled.
        getPresenter().getHuoDongTag(tag);


    }
    /**
     * Runs once after injection. It registers every listener, sets up both lists and puts the
     * cover area into its initial state.
     */
    private void initView(){
        // The pickup-point row opens PickActivity with the current address_ids. The answer arrives
        // in onActivityResult under request code 10242.
        linearLayout_1.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("address",address_ids);
            intent.setClass(CreateTourismHuoDongActivity.this,PickActivity.class);
            startActivityForResult(intent,10242);
        });

        // Ticking pickup (checkbox_1) shows the pickup-point row and its divider; unticking hides
        // both.
        checkbox_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    view.setVisibility(View.VISIBLE);
                    linearLayout_1.setVisibility(View.VISIBLE);
                }else {
                    view.setVisibility(View.GONE);
                    linearLayout_1.setVisibility(View.GONE);
                }
            }
        });


        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // radioButton2 shows the pickup options, plus the pickup-point row when checkbox_1
                // is ticked; radioButton_1 hides all four views. getHuoDongTag and getAction set
                // the same views again after calling radio_group.check.
                switch (checkedId)
                {
                    case R.id.radioButton2:
                        View_1.setVisibility(View.VISIBLE);
                        linearLayout_03.setVisibility(View.VISIBLE);
                        if (checkbox_1.isChecked()){
                            view.setVisibility(View.VISIBLE);
                            linearLayout_1.setVisibility(View.VISIBLE);
                        }else {
                            view.setVisibility(View.GONE);
                            linearLayout_1.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.radioButton_1:

                        View_1.setVisibility(View.GONE);
                        linearLayout_03.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        linearLayout_1.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

            }
        });

        // The place text is filled only from AddressMapActivity, request code 10241, which also
        // returns location.
        tianjiaplace_edittext.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(CreateTourismHuoDongActivity.this,AddressMapActivity.class);
            startActivityForResult(intent,10241);
        });

        // Passes the current tickets so the fee screen starts from them. The edited list comes
        // back under request code 1024.
        feiyong_linearLayout.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("list",(Serializable) list);
            intent.setClass(this,BaoMingFeiActivity.class);
            startActivityForResult(intent,1024);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodDetailAdapter(new ArrayList<>(),this);
        mRecyclerView.setAdapter(mAdapter);
        goodDetailData = mAdapter.getData();

        // The footer always appends, because an insertPosition of -1 makes addItem add at the end.
        mAdapter.addFooterView(getFooterView(v -> {
            insertPosition = -1;
            showBottomPopupWindow();
        }));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {//列表事件
            switch (view.getId())
            {
                // After a removal the new head is flagged as first. Trace with [A, B, C] and A
                // deleted: the list is [B, C] and B is flagged; add(1, B) gives [B, B, C];
                // remove(0) gives [B, C]. The order is kept and only the flag changes. An emptied
                // list skips this step.
                case R.id.tv_delete:
                    mAdapter.remove(position);//删除数据
                    goodDetailData = mAdapter.getData();
                    //判断是否为第一项
                    if (goodDetailData.size() > 0){
                        GoodDetailBean delete = goodDetailData.get(0);
                        delete.isFirstItem = true;
                        goodDetailData.add(1,delete);
                        goodDetailData.remove(0);
                        mAdapter.setNewData(goodDetailData);
                    }

                    break;
                case R.id.tv_insert:
                    // The next items chosen are inserted at this row's position instead of being
                    // appended.
                    insertPosition = position;
                    showBottomPopupWindow();
                    break;
                case R.id.tv_up_move:
                    // The head item cannot move up.
                    if (position == 0){
                        return;
                    }
                    //删除，添加 Item的方式对互换
                    goodDetailData = mAdapter.getData();
                    // Swaps with the previous item by inserting the two items again and removing
                    // the originals. Trace with [A, B, C] at position 1: add(0, B) gives [B, A, B,
                    // C]. A, now at index 1, loses its first flag, and add(2, A) gives [B, A, A,
                    // B, C]. remove(1) and then remove(2) leave [B, A, C], with B flagged as
                    // first.
                    if (position == 1){
                        GoodDetailBean upMove1 = goodDetailData.get(position);
                        upMove1.isFirstItem = true;//判断是不是第一项
                        goodDetailData.add(position - 1,upMove1);
                        GoodDetailBean upMove2 = goodDetailData.get(position);
                        upMove2.isFirstItem = false;
                        goodDetailData.add(position + 1,upMove2);
                        goodDetailData.remove(position);
                        goodDetailData.remove(position + 1);
                    }else {
                        // Same swap without flag changes. Trace with [A, B, C, D] at position 2:
                        // add(1, C) gives [A, C, B, C, D]; add(3, B) gives [A, C, B, B, C, D];
                        // remove(2) and then remove(3) leave [A, C, B, D].
                        goodDetailData.add(position - 1, goodDetailData.get(position));
                        goodDetailData.add(position + 1, goodDetailData.get(position));
                        goodDetailData.remove(position);
                        goodDetailData.remove(position + 1);
                    }


                    mAdapter.setNewData(goodDetailData);
                    break;
            }
        });
        phone_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                phone_editText.setGravity(Gravity.CENTER_VERTICAL);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone_editText.setGravity(Gravity.CENTER_VERTICAL);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty number is right-aligned, and an empty field goes back to vertical
                // centring. The two earlier callbacks reset the gravity on every edit, so this
                // callback sets the final alignment.
                boolean empty = phone_editText.getText().toString().trim().isEmpty();
                if (empty) {

                    phone_editText.setGravity(Gravity.CENTER_VERTICAL);
                } else {
                    phone_editText.setGravity(Gravity.END);
                }

            }
        });

        linearLayout_tag.setOnClickListener(v -> {
            if (tag_show){
                initPopupWindowlist(list_tag);
            }

        });

        // Initial cover state: the add area is visible and the preview hidden. cha returns the
        // screen to this state.
        linearLayout_01.setVisibility(View.VISIBLE);
        relativeLayout_01.setVisibility(View.GONE);
        // The pen, the add area and gethibao_img all open the same bottom chooser (camera or
        // gallery) for the cover.
        pen.setOnClickListener(v -> {
            View menuView = View.inflate(CreateTourismHuoDongActivity.this,R.layout.createtourism_popupwindow,null);
            showBottomPop(createtourism_layout,menuView,1);
        });

        cha.setOnClickListener(v -> {
            // Clearing both the file and the URL makes the next submit ask for a cover again.
            fengmian = new File("");
            imgage = "";
            linearLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_01.setVisibility(View.GONE);
        });

        linearLayout_01.setOnClickListener(v -> {

            View menuView = View.inflate(CreateTourismHuoDongActivity.this,R.layout.createtourism_popupwindow,null);
            showBottomPop(createtourism_layout,menuView,1);

        });

        toolbar_title.setText("发布活动");
        // Same exit as the back key in onKeyDown: last page "2" is recorded before the screen
        // finishes.
        left_button.setOnClickListener(v -> {
            preferencesUtil.setLastPage("2");
            CreateTourismHuoDongActivity.this.finish();
        });
        right_button.setOnClickListener(v -> {


            // Login is read again on each press, so a login completed in LoginActivity after an
            // earlier press is seen here.
            preferencesUtil =PreferencesUtil.getInstance(CreateTourismHuoDongActivity.this.getApplication());
            isLogin = preferencesUtil.isLogin();
            if (isLogin){
                creatNewHUoDong();
            }else {
                Intent intent = new Intent();
                intent.putExtra("page","100");
                intent.setClass(CreateTourismHuoDongActivity.this, LoginActivity.class);
                startActivity(intent);

            }



        });

        gethibao_img.setOnClickListener(v -> {
            View menuView = View.inflate(CreateTourismHuoDongActivity.this,R.layout.createtourism_popupwindow,null);
            showBottomPop(createtourism_layout,menuView,1);

        });

        // The keyboard is hidden using the title field's window token. All these views share one
        // window, so this closes the keyboard whichever field has focus, and the picker is not
        // covered.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        tianjiastarttime_edittext.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(tianjiazhuti_edittext.getWindowToken(),0);
            showPickerView(tianjiastarttime_edittext);
        });

        tianjiaendtime_edittext.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(tianjiazhuti_edittext.getWindowToken(),0);
            showPickerView(tianjiaendtime_edittext);
        });

        tianjiadeadtime_edittext.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(tianjiazhuti_edittext.getWindowToken(),0);
            showPickerView(tianjiadeadtime_edittext);
        });

        baomingendtime_edittext.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(tianjiazhuti_edittext.getWindowToken(),0);
            showPickerView(baomingendtime_edittext);
        });


        mRecyclerAdapter = new ImageRecycleViewAdapter(CreateTourismHuoDongActivity.this,images);
        createfc_imgholder.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        createfc_imgholder.setAdapter(mRecyclerAdapter);
        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(CreateTourismHuoDongActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An item of view type 1 opens the picker for up to nine photos, with the current
                // images preselected; any other item opens a preview starting at that position.
                // Setting imagetype to 2 routes the picker result to the description branch.
                int itemViewType = mRecyclerAdapter.getItemViewType(position);
                if (itemViewType == 1) {
                    imagetype = 2;
                    PhotoPicker.builder().setPhotoCount(9).setShowCamera(true)
                            .setPreviewEnabled(false).setSelected(images).start(CreateTourismHuoDongActivity.this);
                } else {
                    PhotoPreview.builder().setPhotos(images).setCurrentItem(position).start(CreateTourismHuoDongActivity.this);
                }
            }
        }));
    }

    /**
     * Collects the form, then either uploads a new cover or saves at once. When a non-empty cover
     * file exists, the fields are checked in order, and the first empty one stops the submit with
     * a toast. The cover is then uploaded, and saveImage finishes the save. Otherwise, an empty
     * imgage asks for a cover, and a present imgage is saved directly with ids; the field checks
     * run only in the first branch.
     */
    private void creatNewHUoDong(){
        // Builds the description HTML from the current items; getEditStr also stores the result in
        // editStr.
        editStr = getEditStr();
        zhuti = tianjiazhuti_edittext.getText().toString();
        tianjiadeadtime = tianjiadeadtime_edittext.getText().toString();
        kaishitime = tianjiastarttime_edittext.getText().toString();
        jieshutime = tianjiaendtime_edittext.getText().toString();
        huodongplace = tianjiaplace_edittext.getText().toString();
        phone = phone_editText.getText().toString();
        huodong_tag = textView_tag.getText().toString();

        // Map keys are list indexes as strings, so two tickets give the keys "0" and "1".
        Map map = new HashMap();
        if (list.size()!=0){
            for (int i = 0; i < list.size(); i++) {//组装支付信息
                map.put(""+i,list.get(i));
            }
        }

        if (fengmian.exists()&&fengmian.length() != 0){

            if (zhuti.isEmpty()){
                Toast.makeText(CreateTourismHuoDongActivity.this, "活动主题不能为空", Toast.LENGTH_SHORT).show();
                return;
            }


            if (kaishitime.isEmpty()){
                Toast.makeText(CreateTourismHuoDongActivity.this, "活动开始时间不能为空", Toast.LENGTH_SHORT).show();
                return;
            }


            if (jieshutime.isEmpty()){
                Toast.makeText(CreateTourismHuoDongActivity.this, "活动结束时间不能为空", Toast.LENGTH_SHORT).show();
                return;
            }


            if (tianjiadeadtime.isEmpty()){
                Toast.makeText(CreateTourismHuoDongActivity.this, "报名截止时间不能为空", Toast.LENGTH_SHORT).show();
                return;
            }



            if (phone.isEmpty()){
                Toast.makeText(CreateTourismHuoDongActivity.this, "联系电话不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            if (huodongplace.isEmpty()){
                Toast.makeText(CreateTourismHuoDongActivity.this, "活动地点", Toast.LENGTH_SHORT).show();
                return;
            }
            if (huodong_tag.isEmpty()){
                Toast.makeText(CreateTourismHuoDongActivity.this, "请设置活动标签", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the cover is uploaded here; the save call waits for the upload result in
            // saveImage.
            File[] files = new File[1];
            files[0] = fengmian;

            getPresenter().getImageUrl_1(files,tag);

        }else if (imgage.isEmpty()){
            Toast.makeText(CreateTourismHuoDongActivity.this, "请添加封面图片", Toast.LENGTH_SHORT).show();
        }else {
            // userId is read again from preferences, since the user may have logged in after
            // onCreate.
            this.preferencesUtil = PreferencesUtil.getInstance(CreateTourismHuoDongActivity.this);
            this.userId = this.preferencesUtil.getUserId();
            if (list.size()==0){
                // Activity type "1" (radioButton1) sends no pickup data. Type "2" needs at least
                // one checkbox. Both ticked sends express "0" with address_ids; only checkbox_1
                // sends "1" with address_ids; only checkbox_2 sends "2" with an empty address. A
                // ticked pickup without address_ids stops with a toast. Tickets are sent as an
                // empty string in this branch.
                if (radioButton1.isChecked()){
                    getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", ids, imgage, "1", "", "", tag);
                }else {
                    if (!checkbox_1.isChecked()&&!checkbox_2.isChecked()){
                        Toast.makeText(CreateTourismHuoDongActivity.this, "请选择取货方式1", Toast.LENGTH_SHORT).show();
                    }else if (checkbox_1.isChecked()&&checkbox_2.isChecked()){
                        if (address_ids==null||address_ids.isEmpty()){
                            Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                        }else {
                            getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", ids, imgage, "2", "0", address_ids, tag);
                        }
                    }else {
                        // The both-ticked case is handled above, so at most one of these two
                        // blocks runs.
                        if (checkbox_1.isChecked()){
                            if (address_ids==null||address_ids.isEmpty()){
                                Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                            }else {
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", ids, imgage, "2", "1", address_ids, tag);
                            }
                        }
                        if (checkbox_2.isChecked()){
                            getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", ids, imgage, "2", "2","", tag);
                        }
                    }


                }}else {
                // Same branches as above, except that the tickets are sent as the JSON of map, for
                // example {"0":{…},"1":{…}}.
                if (radioButton1.isChecked()){
                    getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), ids, imgage, "1", "", "", tag);
                }else {
                    if (!checkbox_1.isChecked()&&!checkbox_2.isChecked()){
                        Toast.makeText(CreateTourismHuoDongActivity.this, "请选择取货方式111", Toast.LENGTH_SHORT).show();
                    }else if (checkbox_1.isChecked()&&checkbox_2.isChecked()){
                        if (address_ids==null||address_ids.isEmpty()){
                            Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                        }else {
                            getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), ids, imgage, "2", "0", address_ids, tag);
                        }
                    }else {
                        if (checkbox_1.isChecked()){
                            if (address_ids==null||address_ids.isEmpty()){
                                Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                            }else {
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), ids, imgage, "2", "1", address_ids, tag);
                            }
                        }
                        if (checkbox_2.isChecked()){
                            getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), ids, imgage, "2", "2","", tag);
                        }
                    }
                }
            }
        }
    }

    /**
     * select and category_id are rebuilt from nothing on each confirm.
     * The window is dimmed to 0.5 and popupDismissListener restores it.
     */
    private void initPopupWindowlist(List<HuoDongTAg.DataBean> list) {
        // A fresh list is made on each opening; the confirm handler fills it from the adapter.
        list_tag_ = new ArrayList<>();
        View mContentView = getLayoutInflater().inflate(R.layout.trusteeship_pop,null);
        popupWindow = new PopupWindow(mContentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow.setOutsideTouchable(false);

        //显示PopupWindow
        View rootview = getLayoutInflater().inflate(R.layout.activity_zi_ti_address, null);
        // The popup is centred on the screen and is created focusable, so it takes touches until
        // it closes.
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Any touch on the popup content re-enables opening it.
        mContentView.setOnTouchListener((view, motionEvent) -> {
            tag_show = true;
            return false;
        });

        ListView litView = (ListView) mContentView.findViewById(R.id.litView);
        TextView textView_title = (TextView) mContentView.findViewById(R.id.textView_title);
        TextView sure = (TextView) mContentView.findViewById(R.id.sure);

        textView_title.setText("选择活动标签");
        HuoDongTagAdapter adapter = new HuoDongTagAdapter(CreateTourismHuoDongActivity.this,list);
        litView.setAdapter(adapter);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag_show = true;
                select = "";
                category_id="";

                // Both fields take the adapter's list, so the selection is kept for the next
                // opening and used by the loop below.
                list_tag = adapter.getList();
                list_tag_ =  adapter.getList();
                if (list_tag_ ==null||list_tag_.size()==0){
                    Toast.makeText(CreateTourismHuoDongActivity.this, "请选择标签", Toast.LENGTH_SHORT).show();
                }else {
                    // Appends "name," and "id," for each selected tag, then drops the trailing
                    // comma. Tags A (id 3) and C (id 7) selected give select "A,C" and category_id
                    // "3,7". With nothing selected the popup stays open and a toast is shown.
                    for (int i = 0; i < list_tag_.size(); i++) {
                        if (list_tag.get(i).isSelect){
                            select = select+list_tag.get(i).name+",";
                            category_id = category_id+list_tag.get(i).ids+",";
                        }
                    }
                    if (select.isEmpty()){
                        Toast.makeText(CreateTourismHuoDongActivity.this, "请选择标签", Toast.LENGTH_SHORT).show();
                    }else {
                        select = select.substring(0,select.length()-1);
                        category_id = category_id.substring(0,category_id.length()-1);
                        textView_tag.setText(select);
                        popupWindow.dismiss();
                    }

                }

            }
        });




    }

    private void createHuoDong(){
        zhuti = tianjiazhuti_edittext.getText().toString();
        jieshutime = tianjiaendtime_edittext.getText().toString();
        huodongplace = tianjiaplace_edittext.getText().toString();
        baomingjiezhitime = baomingendtime_edittext.getText().toString();
        renshulimit = renshulimit_edittext.getText().toString();
        if (zhuti.isEmpty()){
            Toast.makeText(this, "活动主题不能为空", Toast.LENGTH_SHORT).show();
            return;
        } if (jieshutime.isEmpty()){
            Toast.makeText(this, "活动结束时间不能为空", Toast.LENGTH_SHORT).show();
            return;
        } if (huodongplace.isEmpty()){
            Toast.makeText(this, "活动地点不能为空", Toast.LENGTH_SHORT).show();
            return;
        } if (baomingjiezhitime.isEmpty()){
            Toast.makeText(this, "活动报名截止时间不能为空", Toast.LENGTH_SHORT).show();
            return;
        } if (renshulimit.isEmpty()){
            Toast.makeText(this, "活动人数限制不能为空", Toast.LENGTH_SHORT).show();
            return;
        } if (editStr.isEmpty()){
            Toast.makeText(this, "活动描述不能为空", Toast.LENGTH_SHORT).show();
            return;
        }


        if (fengmian.exists()&&fengmian.length() != 0){

            if (images!=null&&images.size()>0){
                files = new File[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    files[i] = new File(images.get(i));
                }
                getPresenter().getImageUrl(files, tag);
            }else {
                getPresenter().activity_save(userId, zhuti, "", jieshutime, baomingjiezhitime, huodongplace, renshulimit, editStr, fengmian, "",tag);
            }

        }else {
            Toast.makeText(this, "请点击右上方图片按钮添加活动封面", Toast.LENGTH_SHORT).show();
            return;
        }

    }

    /**
     * Opens a date-time picker for the given field and writes the choice back as yyyy-MM-dd HH:mm,
     * right-aligned.
     */
    private void showPickerView(TextView textView) {
        Calendar startDate = Calendar.getInstance();
        final int year = startDate.get(Calendar.YEAR);
        // The earliest selectable day is day 1 of the current month.
        startDate.set(year, startDate.get(Calendar.MONTH), 1);
        Calendar endDate = Calendar.getInstance();
        // Day 0 of January in year + 10 rolls over, under Calendar's default lenient handling, to
        // the last day of December in year + 9. That is the latest selectable day.
        endDate.set(year + 10, 00, 00);

        // The type flags show year, month, day, hour and minute, and hide seconds.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setGravity(Gravity.END);
                textView.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor((getResources().getColor(R.color.maincolor)))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build();

        // The picker opens at the field's current value, parsed with the same pattern getTime
        // writes, or at the current time when the field is empty.
        String trim = textView.getText().toString().trim();
        if (TextUtils.isEmpty(trim)){
            pvTime.setDate(Calendar.getInstance());
        }else {
            Calendar instance = Calendar.getInstance();
            instance.setTime(DateUtils.parseDate(trim,"yyyy-MM-dd HH:mm"));
            pvTime.setDate(instance);
        }

        pvTime.show();

    }
    private TimePickerView pvTime;

    /**
     * This pattern must stay equal to the one parsed in showPickerView, or reopening a filled
     * field would not restore its value.
     */
    private String getTime(Date date) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return dateformat.format(date);
    }

    /**
     * Shows the cover chooser at the bottom of the screen, sliding in, and dims the window to half
     * until the chooser is dismissed.
     */
    private void showBottomPop(View parent, View menuView, int i) {
        showAnimation(menuView);
        mPopWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The handlers are attached before the chooser is shown. clickPopItem also sets imagetype
        // to 1, so the result is treated as the cover.
        clickPopItem(menuView, mPopWindow,i);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Permission chain: a grant for request 1 leads to a camera request with code 2, and a
        // grant for request 2 takes the photo. A refusal or an empty result only shows a toast.
        switch (requestCode){
            case 1:  //检查相机
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CreateTourismHuoDongActivity.this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            case 2://开启相机
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            default:
        }
    }

    private void clickPopItem(View v, final PopupWindow mPop,final  int i2) {
        imagetype = 1;
        // Takes the photo at once only when PermissionUtils reports the permissions as present.
        // Otherwise the photo waits for a grant in onRequestPermissionsResult.
        v.findViewById(R.id.takePhoto).setOnClickListener((View v1) -> {
            if (PermissionUtils.checkMediaPermissions(CreateTourismHuoDongActivity.this)){
                takePhoto();
            }
            mPop.dismiss();
        });
        // The gallery allows one photo and preselects the last cover choice.
        v.findViewById(R.id.openPhotos).setOnClickListener((View v1) -> {
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(false)
            .setPreviewEnabled(true).setSelected(haibaoimage).start(CreateTourismHuoDongActivity.this);
            mPop.dismiss();
        });
        v.findViewById(R.id.cancel).setOnClickListener(v12 -> mPop.dismiss());

    }

    private void takePhoto() {
        File dir = new File(Environment.getExternalStorageDirectory(), "/");

        File file = new File(dir,IMAGE_FILE_NAME);

        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(CreateTourismHuoDongActivity.this, "com.torlelor.mymanor.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//设置Action为拍照
        // Without external storage the camera is not started at all. Its result, request code 10,
        // is handled in onActivityResult.
        if (SdCardUtils.isSdCardAvailable())
        {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 10);
        }
    }


    /**
     * Fades the view in from 0 to 1 and slides it up from one own height to its place, both over
     * 300 ms.
     */
    private void showAnimation(View view) {
        AnimationSet set = new AnimationSet(false);
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        set.addAnimation(animation);
        view.startAnimation(set);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Cancelled screens change nothing. The sub-screens here answer with result code 1024.
       if (resultCode != RESULT_CANCELED){
           if (requestCode == 1024){
               if (resultCode ==1024){
                   // The fee screen returns the whole ticket list, which replaces the old one. One
                   // ticket shows its own price; several show the lowest and highest from
                   // bubbleSort3, so prices 30, 10 and 20 show ￥10.0~30.0. An empty list leaves
                   // the text as it was.
                   list = (List<BaoMingPiaoResult>) data.getSerializableExtra("list");
                   if (list.size() == 1){
                       textView_jiner.setText("￥"+list.get(0).money);
                   }else if (list.size() != 0){
                       textView_jiner.setText("￥"+bubbleSort3(list,list.size()));
                   }

               }
           }else if (requestCode == 10242){
               if (resultCode ==1024){
                   address_ids=  data.getStringExtra("ids");

               }
           }else if (requestCode ==10241){
               if (resultCode ==1024){
                   String address_create=  data.getStringExtra("address");
                   location = data.getStringExtra("location");
                   tianjiaplace_edittext.setText(address_create);
               }
           }else {
               // Any other request is a camera or picker result, routed by imagetype.
               switch (imagetype){
                   case 1:{
                       switch (requestCode)
                       {
                           case 10: {
                               if (SdCardUtils.isSdCardAvailable()) {
                                   //压缩图片
                                   File f = new File(Environment.getExternalStorageDirectory()+"/"+IMAGE_FILE_NAME);
                                   // Reads back the file takePhoto asked the camera to write, and
                                   // keeps a compressed copy as the cover file.
                                   fengmian =ImageCompressor.compress(CreateTourismHuoDongActivity.this,f);

                               } else {
                                   Toast.makeText(CreateTourismHuoDongActivity.this,"未找到存储卡，无法存储照片！",Toast.LENGTH_LONG).show();
                               }

                           }	break;
                           // Shows the cover preview in place of the add area and loads fengmian
                           // into it.
                           case 2: {

                               hibao_show_imageview.setVisibility(View.VISIBLE);
                               relativeLayout_01.setVisibility(View.VISIBLE);
                               linearLayout_01.setVisibility(View.GONE);
                               Glide.with(CreateTourismHuoDongActivity.this).load(fengmian).into(hibao_show_imageview);

                           }	break;
                           case PhotoPicker.REQUEST_CODE:
                           case PhotoPreview.REQUEST_CODE: {
                               if (resultCode == RESULT_OK && data != null) {
                                   // Only the first selected photo is used: it is compressed and
                                   // becomes the new cover file.
                                   haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");

                                   if (haibaoimage != null && haibaoimage.size() > 0) {
                                       //压缩图片
                                       File f = new File(haibaoimage.get(0));
                                       fengmian = ImageCompressor.compress(CreateTourismHuoDongActivity.this, f);

                                       }}
                           }	break;
                           default:
                           {
                           }	break;
                       }
                   }	break;
                   case 2:
                   {
                       // Description images: the selection replaces images, each one is decoded
                       // and saved again as a jpeg, and all of them are uploaded together.
                       if ((requestCode==PhotoPicker.REQUEST_CODE||requestCode == PhotoPreview.REQUEST_CODE) && resultCode == RESULT_OK ) {
                           ArrayList<String> photos = null;
                           if (data != null) {
                               photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                           }
                           images.clear();
                           if (photos != null) {
                               images.addAll(photos);
                           }
                           // File names join the year, the zero-based month, the day, the 12-hour
                           // hour, the minute and the second without padding, then the index i, so
                           // the files in one batch differ by that index.
                           Calendar rightNow = Calendar.getInstance();
                           int year = rightNow.get(Calendar.YEAR);//获取年份
                           int month = rightNow.get(Calendar.MONTH);//获取月份
                           int day = rightNow.get(Calendar.DAY_OF_MONTH);//获取日
                           int hour = rightNow.get(Calendar.HOUR);//小时
                           int minute = rightNow.get(Calendar.MINUTE);//分
                           int second = rightNow.get(Calendar.SECOND);//秒
                           if (images != null && images.size() > 0) {
                               files_1 = new File[images.size()];
                               // A single failure stops the whole upload with a toast, whether it
                               // is an exception or a null file.
                               boolean failed = false;
                               for (int i = 0; i < files_1.length; i++) {
                                   try {
                                       files_1[i] = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(images.get(i)), "" + year + month + day + hour + minute + second + i + ".jpeg");
                                       if (files_1[i] == null) {
                                           failed = true;
                                       }
                                   } catch (Exception e) {
                                       Log.e(tag, "image processing failed", e);
                                       failed = true;
                                   }
                               }
                               if (failed) {
                                   Toast.makeText(CreateTourismHuoDongActivity.this, "图片处理失败", Toast.LENGTH_SHORT).show();
                               } else {
                                   getPresenter().getImageUrl(files_1, tag);
                               }
                           }
                       }
                   }
                   break;
                   default:
                       break;
               }
           }
       }





        // Passed on to the base class so it also sees the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getResult(SaveImage result) {
        // data holds the uploaded URLs joined by "-`-". Each URL becomes an image item of type 2,
        // added at the insert position (or at the end), and the first item is flagged only when
        // the list was empty.
        if (result.status == 1){
            String data = result.data;
            // For example, data "u1-`-u2" yields two image items, u1 then u2.
            String[] split = data.split("-`-");
            for (int i = 0; i < split.length; i++) {
                Log.i("游记每张插入图片值",split[i]);
                GoodDetailBean addContentClick = new GoodDetailBean(2,split[i]);
                if (goodDetailData.size() == 0){
                    addContentClick.isFirstItem = true;
                }
                addItem(addContentClick);
            }
            // The adapter is refreshed once, after all the items have been added.
            mAdapter.setNewData(goodDetailData);
        }else {
            Log.i("游记每张插入图片值","失败");
        }


    }

    @Override
    public void createTourimHuoDong(EmptyResult result) {
        // Closes the screen whatever the status, then shows the server message.
        finish();
        Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void createNewTourimHuoDong(EmptyResult result) {
        // Only status 1 closes the screen; any other status shows the message and keeps the form
        // for another try.
        if (result.status == 1){

            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getHuoDongTag(HuoDongTAg result) {

        // Every tag starts unselected; getAction marks the saved ones later.
        if (result.status == 1){
            list_tag = result.data;
            for (int i = 0; i < list_tag.size(); i++) {
                list_tag.get(i).isSelect = false;
            }

        }else {
            Toast.makeText(this,(String) result.msg,Toast.LENGTH_SHORT).show();
        }

        // With no id this is a new event, so the form defaults to radioButton_1 with the pickup
        // views hidden. With an id, the event is requested only here, once list_tag is filled,
        // since getAction matches the saved tags against it.
        if (ids==null||ids.isEmpty()){
            radio_group.check(R.id.radioButton_1);

            View_1.setVisibility(View.GONE);
            linearLayout_03.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            linearLayout_1.setVisibility(View.GONE);

        }else {
            getPresenter().getAction(ids,tag);
        }


    }

    @Override
    public void getAction(NewHuoDongDetailResult result) {
        if (result.status == 1){
            // address_ids and category_id are taken as saved, so resubmitting without changes
            // sends them back unchanged.
            address_ids = result.data.address;
            category_id = result.data.category_id;

            String tag_data = "";

            // Example: category_id "3,17" is wrapped to ",3,17,", which contains ",17," but not
            // ",7,", so tag 7 is not marked.
            for (int i = 0; i < list_tag.size(); i++) {
                // Matching is by whole id within the comma-joined category_id.
                if (("," + category_id + ",").contains("," + list_tag.get(i).ids + ",")){
                    tag_data = tag_data+list_tag.get(i).name+",";
                    list_tag.get(i).isSelect = true;
                }
            }
            if (!tag_data.isEmpty()){
                tag_data = tag_data.substring(0,tag_data.length()-1);
            }
            textView_tag.setText(tag_data);

            // The cover counts as already uploaded: imgage holds its URL and fengmian is not set
            // here. A submit without a new cover therefore saves directly.
            imgage = result.data.img;
            linearLayout_01.setVisibility(View.GONE);
            relativeLayout_01.setVisibility(View.VISIBLE);
            Glide.with(CreateTourismHuoDongActivity.this).load(result.data.img).placeholder(R.drawable.default_image).into(hibao_show_imageview);

            tianjiazhuti_edittext.setText(result.data.title);
            tianjiastarttime_edittext.setText(result.data.gather_time);

            tianjiaendtime_edittext.setText(result.data.end_time);
            tianjiadeadtime_edittext.setText(result.data.closing_time);

            phone_editText.setText(result.data.tel);

            tianjiaplace_edittext.setText(result.data.venue);

            // Saved tickets are appended to list, and a quantity of 0 is shown as an empty field.
            for (int i = 0; i < result.data.ticket.size(); i++) {
                BaoMingPiaoResult baoMingPiaoResult = new BaoMingPiaoResult();
                baoMingPiaoResult.isDelete  = false;
                baoMingPiaoResult.money =result.data.ticket.get(i).money+"";
                baoMingPiaoResult.product = result.data.ticket.get(i).product;
                if (result.data.ticket.get(i).quantity==0){
                    baoMingPiaoResult.quantity ="";
                }else {
                    baoMingPiaoResult.quantity =""+result.data.ticket.get(i).quantity;
                }

                this.list.add(baoMingPiaoResult);
            }

            // An activity_type of null or "1" selects radioButton_1 with the pickup views hidden.
            // "2" selects radioButton2 and sets the checkboxes from express_id: "0" ticks both,
            // "1" ticks pickup only, "2" ticks the other only. The pickup row is shown only when
            // checkbox_1 is ticked.
            if (result.data.activity_type==null){
                radio_group.check(R.id.radioButton_1);

                View_1.setVisibility(View.GONE);
                linearLayout_03.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                linearLayout_1.setVisibility(View.GONE);

        }else if (result.data.activity_type.equals("1")){
                radio_group.check(R.id.radioButton_1);

                View_1.setVisibility(View.GONE);
                linearLayout_03.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                linearLayout_1.setVisibility(View.GONE);
            }else if (result.data.activity_type.equals("2")){
                radio_group.check(R.id.radioButton2);

                View_1.setVisibility(View.VISIBLE);
                linearLayout_03.setVisibility(View.VISIBLE);

                if (result.data.express_id.equals("0")){
                    checkbox_1.setChecked(true);
                    checkbox_2.setChecked(true);
                    view.setVisibility(View.VISIBLE);
                    linearLayout_1.setVisibility(View.VISIBLE);
                }else if (result.data.express_id.equals("1")){
                    checkbox_1.setChecked(true);
                    checkbox_2.setChecked(false);
                    view.setVisibility(View.VISIBLE);
                    linearLayout_1.setVisibility(View.VISIBLE);
                }else if (result.data.express_id.equals("2")){
                    checkbox_1.setChecked(false);
                    checkbox_2.setChecked(true);

                    view.setVisibility(View.GONE);
                    linearLayout_1.setVisibility(View.GONE);

                }

        }

            // Same price summary as after the fee screen.
            if (list.size() == 1){
                textView_jiner.setText("￥"+list.get(0).money);
            }else if (list.size() != 0){
                textView_jiner.setText("￥"+bubbleSort3(list,list.size()));
            }

            editStr = result.data.description;

            // Keeps only the text between <body> and </body>, when present, and strips CR, LF and
            // tab before parsing the HTML into parts. For example,
            // <html><body>\n<p>x</p></body></html> becomes <p>x</p>.
            if (!TextUtils.isEmpty(editStr)) {

                if (editStr.indexOf("<body>") == -1) {
                    editStr = editStr.trim().replaceAll("\r|\n|\t", "");
                } else {
                    int startIndex = editStr.indexOf("<body>");
                    int lastIndex = editStr.indexOf("</body>");
                    editStr = editStr.substring(startIndex + "<body>".length(), lastIndex).trim().replaceAll("\r|\n|\t", "");
                }
                LogUtils.logInfo("List<RichedEditModel>", "getEditModel: htmlstr=" + editStr);
                List<RichedEditModel> editModel = RichTextParser.parseRichText(editStr,richedEditlList);
                if (editModel != null && editModel.size() > 0) {
                    // The parsed parts replace the current items.
                    goodDetailData.clear();
                    //增加item
                    for (int i = 0; i < editModel.size(); i++) {
                        GoodDetailBean model = new GoodDetailBean();
                        String type = editModel.get(i).getType();//照片还是编辑
                        // "img" parts become image items of type 2 and "p" parts become text items
                        // of type 1; other parts have no item layout and are skipped. Only the
                        // first item added is flagged as first.
                        if (type != null && type.equals("img")) {
                            model.imgUrl = editModel.get(i).getContent();
                            model.itemType = 2;
                        } else if (type != null && type.equals("p")) {
                            model.editContent = editModel.get(i).getContent();
                            model.itemType = 1;
                        } else {
                            continue;
                        }
                        //增加第一项按钮可上下移动
                        if (goodDetailData.isEmpty()){
                            model.isFirstItem = true;
                        }
                        goodDetailData.add(model);
                    }
                    for (GoodDetailBean g:goodDetailData
                         ) {

                    }
                    mAdapter.setNewData(goodDetailData);
                }
            }

        }
    }

    /**
     * Finishes a save after the cover upload, sending build.data as the cover image. It uses the
     * same ticket, type and pickup branches as creatNewHUoDong. With no ids the event id is sent
     * empty, otherwise ids is sent. A status other than 1 shows the server message and sends
     * nothing.
     */
    @Override
    public void saveImage(SaveImage build) {
        if (build.status ==1){
            Map map = new HashMap();
            if (list.size()!=0){
                for (int i = 0; i < list.size(); i++) {//组装支付信息
                    map.put(""+i,list.get(i));
                }
            }


            if (ids==null||ids.isEmpty()){
                if(list.size()==0){
                    if (radioButton1.isChecked()){
                        getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", "", build.data, "1", "", "", tag);
                    }else {
                        if (!checkbox_1.isChecked()&&!checkbox_2.isChecked()){
                            Toast.makeText(CreateTourismHuoDongActivity.this, "请选择取货方式222", Toast.LENGTH_SHORT).show();
                        }else if (checkbox_1.isChecked()&&checkbox_2.isChecked()){
                            if (address_ids==null||address_ids.isEmpty()){
                                Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                            }else {
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", "", build.data, "2", "0", address_ids, tag);
                            }
                        }else {
                            if (checkbox_1.isChecked()){
                                if (address_ids==null||address_ids.isEmpty()){
                                    Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                                }else {
                                    getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", "", build.data, "2", "1", address_ids, tag);
                                }
                            }
                            if (checkbox_2.isChecked()){
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", "", build.data, "2", "2","", tag);
                            }
                        }


                    }}else {
                    if (radioButton1.isChecked()){
                        getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), "", build.data, "1", "", "", tag);
                    }else {
                        if (!checkbox_1.isChecked()&&!checkbox_2.isChecked()){
                            Toast.makeText(CreateTourismHuoDongActivity.this, "请选择取货方式22222", Toast.LENGTH_SHORT).show();
                        }else if (checkbox_1.isChecked()&&checkbox_2.isChecked()){
                            if (address_ids==null||address_ids.isEmpty()){
                                Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                            }else {
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), "", build.data, "2", "0", address_ids, tag);
                            }
                        }else {
                            if (checkbox_1.isChecked()){
                                if (address_ids==null||address_ids.isEmpty()){
                                    Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                                }else {
                                    getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), "", build.data, "2", "1", address_ids, tag);
                                }
                            }
                            if (checkbox_2.isChecked()){
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), "", build.data, "2", "2","", tag);
                            }
                        }
                    }
                }

            }else {

                if (list.size()==0){
                    if (radioButton1.isChecked()){
                        getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", ids, build.data, "1", "", "", tag);
                    }else {
                        if (!checkbox_1.isChecked()&&!checkbox_2.isChecked()){
                            Toast.makeText(CreateTourismHuoDongActivity.this, "请选择取货方式333", Toast.LENGTH_SHORT).show();
                        }else if (checkbox_1.isChecked()&&checkbox_2.isChecked()){
                            if (address_ids==null||address_ids.isEmpty()){
                                Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                            }else {
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", ids, build.data, "2", "0", address_ids, tag);
                            }
                        }else {
                            if (checkbox_1.isChecked()){
                                if (address_ids==null||address_ids.isEmpty()){
                                    Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                                }else {
                                    getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", ids, build.data, "2", "1", address_ids, tag);
                                }
                            }
                            if (checkbox_2.isChecked()){
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, "", ids, build.data, "2", "2","", tag);
                            }
                        }


                    }}else {
                    if (radioButton1.isChecked()){
                        getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), ids, build.data, "1", "", "", tag);
                    }else {
                        if (!checkbox_1.isChecked()&&!checkbox_2.isChecked()){
                            Toast.makeText(CreateTourismHuoDongActivity.this, "请选择取货方式3333", Toast.LENGTH_SHORT).show();
                        }else if (checkbox_1.isChecked()&&checkbox_2.isChecked()){
                            if (address_ids==null||address_ids.isEmpty()){
                                Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                            }else {
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), ids, build.data, "2", "0", address_ids, tag);
                            }
                        }else {
                            if (checkbox_1.isChecked()){
                                if (address_ids==null||address_ids.isEmpty()){
                                    Toast.makeText(CreateTourismHuoDongActivity.this, "请选择自提点", Toast.LENGTH_SHORT).show();
                                }else {
                                    getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), ids, build.data, "2", "1", address_ids, tag);
                                }
                            }
                            if (checkbox_2.isChecked()){
                                getPresenter().newActivity_save(userId, category_id, zhuti, phone, huodongplace, kaishitime, tianjiadeadtime, jieshutime, editStr, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), ids, build.data, "2", "2","", tag);
                            }
                        }
                    }
                }
            }

        }else {
            Toast.makeText(CreateTourismHuoDongActivity.this,build.msg,Toast.LENGTH_SHORT).show();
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

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back is handled like the left toolbar button; returning true stops the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)){

            preferencesUtil.setLastPage("2");

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }






    private int insertPosition = -1;//插入位置，-1表示追加到末尾

    /**
     * 在插入位置添加一项，未指定插入位置时追加到末尾
     */
    private void addItem(GoodDetailBean bean) {
        // The position returned by GoodDetailAdapter.addItem is stored, so the next call in the
        // same batch, such as each URL in getResult, starts from it.
        insertPosition = GoodDetailAdapter.addItem(goodDetailData, insertPosition, bean);
    }

    private View getFooterView(View.OnClickListener footerClick) {
        // Inflated against the RecyclerView's parent to get layout params, but not attached; the
        // adapter adds it as its footer.
        View footerView = getLayoutInflater().inflate(R.layout.foot_layout_good_detail, (ViewGroup) mRecyclerView.getParent(), false);
        footerView.setOnClickListener(footerClick);
        return footerView;
    }

    private void showBottomPopupWindow() {//底部弹出事件窗口
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        new CommonPopupWindow(this, R.layout.popupwindow_good_detail, Gravity.BOTTOM, true) {
            @Override
            protected void initView(View view) {
                //插入文字
                TextView mTvText = (TextView) view.findViewById(R.id.tv_text);
                //图片
                TextView mTvPicture = (TextView) view.findViewById(R.id.tv_picture);
                //商品
                TextView mTvGoods = (TextView) view.findViewById(R.id.tv_goods);
                //笔记
                TextView mTvNote = (TextView) view.findViewById(R.id.tv_note);
                //优惠卷
                TextView mTvDiscountCoupon = (TextView) view.findViewById(R.id.tv_discount_coupon);
                //取消
                TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                mTvCancel.setOnClickListener(v -> getPopupWindow().dismiss());//取消事件
                //插入文字
                mTvText.setOnClickListener(v -> {
                    //加文字
                    GoodDetailBean oneType = new GoodDetailBean(1);
                    //判断是不是第一个插入的item
                    if (goodDetailData.size() == 0){
                        oneType.isFirstItem = true;
                    }
                    // Adds the item, refreshes the adapter, closes the chooser and scrolls to the
                    // bottom.
                    addItem(oneType);
                    mAdapter.setNewData(goodDetailData);
                    getPopupWindow().dismiss();
                    changeScrollView();
                });
                mTvPicture.setOnClickListener(v -> {
                    // Starts a fresh selection: images is cleared, and imagetype 2 makes
                    // onActivityResult upload the picks, which come back as items in getResult.
                    images.clear();
                    imagetype = 2;
                    PhotoPicker.builder().setPhotoCount(9).setShowCamera(true)
                            .setPreviewEnabled(false).setSelected(images).start(CreateTourismHuoDongActivity.this);
                    getPopupWindow().dismiss();
                });
                // Goods, note and coupon only show a toast.
                mTvGoods.setOnClickListener(v -> ToastUtils.showToast("开发中..."));
                mTvNote.setOnClickListener(v -> ToastUtils.showToast("开发中..."));
                mTvDiscountCoupon.setOnClickListener(v -> ToastUtils.showToast("开发中..."));
            }

            @Override
            protected void popupDismiss() {

            }

        };
    }

    private void changeScrollView() {
        // Waits 100 ms so the new item has time to be laid out before the page scrolls to the
        // bottom.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //滚到底部
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);

    }

    /**
     * Turns each item into a RichedEditModel: text becomes "p", and an image becomes "img" with a
     * fixed alt. When both are set the image wins, because it is applied second; an item with
     * neither adds a model with no type. The HTML is stored in editStr and returned.
     */
    public String getEditStr() {
        richedEditlList.clear();
        if (goodDetailData != null && goodDetailData.size() > 0) {
            for (int i = 0; i < goodDetailData.size(); i++) {
                GoodDetailBean m = goodDetailData.get(i);
                RichedEditModel model = new RichedEditModel();
                if (m.editContent != null) {
                    model.setType("p");
                    model.setContent(m.editContent);
                }
                if (m.imgUrl != null) {
                    model.setType("img");
                    model.setContent(m.imgUrl);
                    model.setAlt("Sample Manor");
                }
                richedEditlList.add(model);
            }

        }
        editStr = RichTextParser.toHtmlBody(richedEditlList);
        return editStr;
    }

    /**
     * Returns "min~max" of the ticket prices. Each price is parsed with Double.parseDouble, so a
     * non-numeric price throws NumberFormatException, and n must equal the list size.
     */
    public String bubbleSort3(List<BaoMingPiaoResult> test,int n) {
        Double[] money = new Double[test.size()];
        for (int i = 0; i < test.size(); i++) {

            money[i] = Double.parseDouble(test.get(i).money);

        }
        // ascending bubble sort; the last swap position bounds the next pass
        int k;
        int end = n;
        while (end>0) {
            k=0;
            for (int i = 1; i < end; i++) {
                if (money[i-1]>money[i]) {
                    double t = money[i-1];
                    money[i-1] = money[i];
                    money[i] = t;
                    k = i;
                }
            }
            end = k;
        }
        // Trace with 30, 10 and 20: the first pass swaps twice to give 10, 20, 30, with the last
        // swap at index 2. The second pass swaps nothing, so end becomes 0. The result is
        // "10.0~30.0", since Double prints with a decimal point.
        return money[0]+"~"+money[n-1];
    }

    /**
     * Runs when the tag popup closes: it re-enables opening the popup and undoes the 0.5 dimming.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tag_show = true;
            backgroundAlpha(1f);
        }
    }

    /**
     * Sets the alpha of the whole window: 0.5 dims the screen behind a popup, and 1 restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
