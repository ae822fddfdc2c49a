/*
 * Screen for adding a planted crop, or for editing one when the intent extra isCropModify is true;
 * in edit mode the name, time, photos and type come from intent extras. onCreate reads the
 * dapengid and user id from preferences, wires the widgets in initView, then asks the presenter
 * for crop types. The getCropType callback fills the type spinner and only then requests the
 * recommended crops, whose names feed the name popup. Picked photos are uploaded through the
 * presenter, and the returned path is stored in imageUrl. The confirm button validates the fields,
 * then calls saveCrop. On success getResult returns result code 10 to the caller and finishes.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.DensityUtil;
import preferences.PreferencesUtil;

import cn.aigestudio.datepicker.views.DatePicker;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.manor.adapter.TuiJianCropAdapter;
import com.torlelor.mymanor.manor.bean.CropTypeResult;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;
import com.torlelor.mymanor.manor.presenter.CreateNewCropPresenter;
import com.torlelor.mymanor.manor.view.CreateNewCropView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(CreateNewCropPresenter.class)
public class CreateNewCropActivity extends BasePresentActivity<CreateNewCropPresenter> implements CreateNewCropView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.cropType_spinner)
    AppCompatSpinner mCropTypeSpinner;
    @InjectView(R.id.edit_select_crop_name)
    EditText mEditSelectCropName;
    @InjectView(R.id.createcrop_spinner3)
    AppCompatSpinner mCreatecropSpinner3;
    @InjectView(R.id.createcrop_time)
    TextView mCreatecropTime;//种植时间
    @InjectView(R.id.crop_image_list)
    RecyclerView crop_image_list;//作物图片
    @InjectView(R.id.createcrop_button)
    Button mCreatecropButton;//确认
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;//推荐的作物
    @InjectView(R.id.image_cancel)
    ImageView mImageCancel;//提示标签取消
    @InjectView(R.id.linear_tip)
    LinearLayout mLinearTip;
    private ImageRecycleViewAdapter mRecyclerAdapter;
    private TuiJianCropAdapter mTuiJianCropAdapter;
    private PreferencesUtil preferencesUtil;
    /**
     * Used both as the log tag and as the tag argument of every presenter request.
     */
    private String tag = CreateNewCropActivity.class.getName();
    /**
     * The same list object is handed to ImageRecycleViewAdapter and to the photo picker and
     * preview, so changing it and notifying the adapter redraws the grid.
     */
    private ArrayList<String> images = new ArrayList<>();//存放图片路径
    /**
     * Backs cropTypeAdapter. A spinner position is used directly as an index into this list.
     */
    private ArrayList<String> cropTypeList = new ArrayList<>();//存放返回的作物类型名称
    /**
     * Filled by getTuijianCrop, which appends without clearing. Read each time the name popup is
     * built.
     */
    private ArrayList<String> cropNameList = new ArrayList<>();//存放返回的推荐作物名称
    private ArrayAdapter<String> cropTypeAdapter;//"作物类型"适配器
    private String dapengid,userId, cropTypeString, cropNameString, strCreatecropTime;//大棚id 用户id 作物类型 作物名称 种植时间
    /**
     * Sent unchanged with saveCrop. It stays empty until an upload reports success, and it is
     * reset to empty when the photo selection comes back empty.
     */
    private String imageUrl = "";//上传后返回的图片路径
    private boolean isCropModify;//是否要进行修改（true表示对作物信息进行修改，false表示进行新增种植）
    /**
     * cropId is sent to saveCrop in edit mode. crop_type is only used to preselect the matching
     * spinner entry once the types arrive.
     */
    private String cropId, crop_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createnewcrop);
        butterknife.ButterKnife.inject(this);
        // A missing extra means create mode, which keeps the tip bar and leaves cropId null.
        isCropModify = getIntent().getBooleanExtra("isCropModify", false);
        if (!isCropModify) {
            toolbar_title.setText("新增种植作物");
        } else {
            mLinearTip.setVisibility(View.GONE);
            toolbar_title.setText("修改种植作物");
            Intent intent = getIntent();
            cropId = intent.getStringExtra("cropId");
            crop_type = intent.getStringExtra("crop_type");
            String crop_name_s = intent.getStringExtra("crop_name");
            String crop_time_s = intent.getStringExtra("crop_time");
            ArrayList<String> cropListExtra = intent.getStringArrayListExtra("crop_url");
            // A null or empty photo list leaves images empty, so the grid starts with no photos.
            if (cropListExtra != null && cropListExtra.size() > 0) {
                images.addAll(cropListExtra);
            } else {
                Log.i(tag, "onCreate: cropListExtra is null");
            }
            // Preset here, but isLegal reads the field text again before saving, so this value is
            // replaced at save time.
            cropNameString=crop_name_s;
            mEditSelectCropName.setText(crop_name_s);
            mCreatecropTime.setText(crop_time_s);
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        preferencesUtil = PreferencesUtil.getInstance(CreateNewCropActivity.this);
        dapengid = preferencesUtil.getDapengId();
        userId = preferencesUtil.getUserId();
        // initView, called below, must run before the crop type request, because the callbacks use
        // cropTypeAdapter and mTuiJianCropAdapter, which initView creates.
        Log.i(tag, "createView: userId=" + userId);
        //界面部分
        initView();
        //数据部分
        getPresenter().getCropType(tag);
    }

    /**
     * Attaches all listeners and adapters. Being called after the edit-mode prefill in onCreate,
     * the text watcher added here does not see that setText, so the prefill opens no popup.
     */
    private void initView() {
        mImageCancel.setOnClickListener(v -> mLinearTip.setVisibility(View.GONE));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data; getTuijianCrop supplies the list later through setNewData.
        mTuiJianCropAdapter = new TuiJianCropAdapter(this, null);
        mRecyclerView.setAdapter(mTuiJianCropAdapter);
        mCreatecropButton.setOnClickListener(v ->
        {
            if (isLegal()) {
                // An empty cropId tells saveCrop to create a new crop. In edit mode the id from
                // the intent is sent instead.
                if (!isCropModify) {
                    //第一个参数cropId为空(表示新增种植),第二个参数 userId
                    getPresenter().saveCrop("", userId, dapengid, cropTypeString, cropNameString, strCreatecropTime, imageUrl, tag);
                } else {
                    getPresenter().saveCrop(cropId, userId, dapengid, cropTypeString, cropNameString, strCreatecropTime, imageUrl, tag);
                }
            }
        }
        );
        mRecyclerAdapter = new ImageRecycleViewAdapter(this, images);
        // Lays the photos out in three vertical columns.
        crop_image_list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        crop_image_list.setAdapter(mRecyclerAdapter);
        crop_image_list.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An item whose view type is 1 opens the picker, which allows up to four photos,
                // shows the camera and starts from the current images. Any other item opens the
                // preview at that position. Both return through onActivityResult.
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    PhotoPicker.builder().setPhotoCount(4).setShowCamera(true).setPreviewEnabled(false).setSelected(images).start(CreateNewCropActivity.this);
                } else {
                    PhotoPreview.builder().setPhotos(images).setCurrentItem(position).start(CreateNewCropActivity.this);
                }
            }
        }));
        // 获得返回作物类型集合-cropTypeList，并用适配器将其设定给mSpinner
        cropTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cropTypeList);
        mCropTypeSpinner.setAdapter(cropTypeAdapter);
        mCropTypeSpinner.setDropDownVerticalOffset(90);//设置弹出列表的垂直偏移量为90像素。
        mCropTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i(tag, "onItemSelected: position=" + position);
                // cropTypeString stays null until a selection event arrives; isLegal rejects a
                // save while it is empty.
                cropTypeString = cropTypeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The name popup opens only when the field gains focus.
        mEditSelectCropName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showListPopupWindow(mEditSelectCropName);
            }
        });
        mEditSelectCropName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(tag, "onTextChanged: ");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(tag, "afterTextChanged: s=" + s);
                // Clearing the field reopens the name popup; any non-empty text leaves it alone.
                if (TextUtils.isEmpty(s)) {
                    showListPopupWindow(mEditSelectCropName);
                }
            }
        });
        // Each tap builds a new dialog and picker, starting at the current year and month.
        mCreatecropTime.setOnClickListener(v ->
        {
            Calendar calendar = Calendar.getInstance();
            //new一个Dialog
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // The dialog is shown first, and its window content is replaced afterwards with the
            // picker, which fills the width and is centred.
            dialog.show();
            //获得DatePicker
            DatePicker picker = new DatePicker(this);
            //picker初始化起始日期
            picker.setDate(calendar.get(calendar.YEAR), calendar.get(calendar.MONTH) + 1);
            //单选模式
            picker.setMode(cn.aigestudio.datepicker.cons.DPMode.SINGLE);
            //日期监听
            picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(String date) {
                    // The picked date string becomes the field text, which isLegal reads back as
                    // strCreatecropTime.
                    mCreatecropTime.setText(date);
                    dialog.dismiss();
                }
            });
            android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setContentView(picker, layoutParams);
            dialog.getWindow().setGravity(Gravity.CENTER);
        });
    }

    private boolean isLegal() {
        // Reads the time and name text as a side effect, so strCreatecropTime and cropNameString
        // are current when saveCrop runs. Checks run in this order and only the first missing
        // field is reported.
        strCreatecropTime = mCreatecropTime.getText().toString().trim();
        cropNameString = mEditSelectCropName.getText().toString().trim();
        // Example: with a type chosen and a name of only spaces, the trim leaves an empty name, so
        // only the name prompt is shown and false is returned.
        if (TextUtils.isEmpty(cropTypeString)) {
            ToastUtils.showToast("请选择种植类型");
            return false;
        } else if (TextUtils.isEmpty(cropNameString)) {
            ToastUtils.showToast("请选择作物名称");
            return false;
        } else if (TextUtils.isEmpty(strCreatecropTime)) {
            ToastUtils.showToast("请选择种植时间");
            return false;
        } else {
            return true;
        }

    }

    @Override//得到作物信息操作结果（作物操作状态码、操作描述信息、结果数据）
    public void getResult(EmptyResult result) {
        // Status 1 is success. Any other status shows the server message, and the screen stays
        // open for another try.
        if (result.status == 1) {
            if(!isCropModify) {
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            }
            // Result code 10 with no data is what the calling screen receives on a successful
            // save.
            CreateNewCropActivity.this.setResult(10, null);
            CreateNewCropActivity.this.finish();
        } else {
            // The empty-string prefix turns msg into a String for makeText, so a null msg shows as
            // the text null.
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override//获取到的推荐作物结果
    public void getTuijianCrop(TuijianCropResult result) {
        Log.i("推荐状态码",""+result.status);
        // On success, each recommended name is appended to cropNameList for the popup, and the
        // same data goes to the horizontal list adapter. Other statuses are only logged.
        if (result.status == 1) {
            List<TuijianCropResult.DataBean> data = result.data;
            //存作物名称
            for (TuijianCropResult.DataBean item : data) {
                cropNameList.add(item.name);
            }
            mTuiJianCropAdapter.setNewData(data);
        } else {
            Log.i(tag, "getTuijianCrop: data.status=" + result.status + "  data.msg=" + result.msg);
        }
    }

    @Override//请求获得作物类型操作结果（作物类型操作状态码、操作描述信息、结果数据）
    public void getCropType(CropTypeResult result) {
        if (result.status == 1) {
            List<CropTypeResult.DataEntity> data = result.data;
            if (data != null && data.size() > 0) {
                // pos defaults to 0, and the last name that equals crop_type wins. For names [A,
                // B, C] with crop_type B, pos becomes 1. In create mode crop_type is null, so the
                // first type is selected.
                int pos = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (crop_type != null && data.get(i).name.equals(crop_type)) {
                        pos = i;
                    }
                    cropTypeList.add(data.get(i).name);
                }
                // The spinner adapter holds cropTypeList itself, so the names added above appear
                // only after this notify.
                cropTypeAdapter.notifyDataSetChanged();//刷新适配器
                mCropTypeSpinner.setSelection(pos);
            } else {
                ToastUtils.showToast("返回种植类型为空！");
            }
        } else {
            Log.i(tag, "getCropType: result.status=" + result.status + " result.msg=" + result.msg);
        }
        // Runs whatever the type result was, so recommendations are always requested after the
        // type reply.
        getPresenter().tuijianCrop(tag);
    }

    //上传图片返回数据（上传状态码、上传操作描述、上传返回的图片路径）
    @Override
    public void saveImage(SaveImage result) {
        // On success the returned path replaces imageUrl. A failed upload keeps the earlier value
        // and is only logged.
        if (result.status == 1) {
            imageUrl = result.data;
            Log.i(tag, "saveImage: imageUrl=" + imageUrl);
        } else {
            Log.i(tag, "saveImage: result.status=" + result.status + " result.msg=" + result.msg);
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

    //获得选择图片返回的图片路径数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //233：选择图片，666：预览图片
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            if (data != null) {
                ArrayList<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // The returned list replaces images wholesale, so deselected photos drop out. When
                // it comes back empty, no upload is made and imageUrl is cleared.
                images.clear();
                if (photos != null) {
                    images.addAll(photos);
                }
                mRecyclerAdapter.notifyDataSetChanged();
                if (images.size() > 0) {
                    //上传图片
                    File[] files = new File[images.size()];
                    for (int i = 0; i < files.length; i++) {
                        files[i] = new File(images.get(i));
                    }
                    getPresenter().saveImage(files, tag);
                } else {
                    imageUrl = "";
                }
            }
        }
    }

    /**
     * Builds a new modal popup on each call. It lists cropNameList as it is at that moment, is 120
     * dp high converted to pixels, and is anchored below the name field. Before the
     * recommendations arrive, the list is empty.
     */
    private void showListPopupWindow(EditText editText) {
        Log.i(tag, "showListPopupWindow: ");
        final ListPopupWindow mListPop = new ListPopupWindow(this);
        mListPop.setAdapter(new ArrayAdapter(this, R.layout.item_popupwindow, cropNameList));
        mListPop.setHeight(DensityUtil.dpToPx(this, 120.0F));
        mListPop.setAnchorView(mEditSelectCropName);
        mListPop.setModal(true);
        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick from this list fills the field. isLegal reads the field text, so typed
                // text is what it checks and saveCrop sends.
                cropNameString = cropNameList.get(position);
                editText.setText(cropNameString);
                // The setText above fires afterTextChanged, but the text is then non-empty, so no
                // second popup opens.
                mListPop.dismiss();
            }
        });
        mListPop.show();
    }
}
