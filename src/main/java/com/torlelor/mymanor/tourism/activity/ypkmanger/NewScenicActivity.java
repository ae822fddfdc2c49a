/*
 * Screen that creates a park record, or edits one when the "flag" extra equals
 * "BackstageManageActivity", in which case the fields are prefilled from intent extras. The images
 * list backs a four-column grid, and photo picker or preview results replace it. Submitting runs
 * isLegal, which also caches the trimmed inputs in the str fields. A new park goes to addSenic
 * with the first image as a file. An edit either sends the existing cover URL to modifyScenic, or
 * uploads the new image first and finishes in the saveImage callback, guarded by pendingModify.
 * Success callbacks open BackstageManageActivity and close this screen.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.NewScenicResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.activity.AddressMapActivity;
import com.torlelor.mymanor.tourism.presenter.NewScenicPresenter;
import com.torlelor.mymanor.tourism.view.NewScenicView;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;

@RequiresPresenter(NewScenicPresenter.class)
public class NewScenicActivity extends BasePresentActivity<NewScenicPresenter> implements NewScenicView {

    private static final String TAG = "NewScenicActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.edit_scenic_name)
    EditText editScenicName;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;

    /**
     * Entry 0 is the cover: the picker allows one photo, and edit mode seeds the existing cover
     * here.
     */
    private ArrayList<String> images = new ArrayList<>();
    private ImageRecycleViewAdapter mRecyclerAdapter;

    private String user_id;
    private PreferencesUtil preferencesUtil;

    /**
     * Null means create mode; "BackstageManageActivity" means edit mode; any other value gets
     * neither a title nor prefilled fields.
     */
    private String flag;

    @InjectView(R.id.tv_select_address)
    TextView mTvSelectAddress;
    @InjectView(R.id.edit_contact_name)
    EditText mEditContactName;
    @InjectView(R.id.edit_phone)
    EditText mEditPhone;


    /**
     * Set only in edit mode; it identifies the record for modifyScenic.
     */
    private String site_id;
    /**
     * Filled by isLegal and reused later by the saveImage callback, so they keep the values from
     * the last submit rather than the current text.
     */
    private String strScenicName;
    private String strTvSelectAddress;
    private String strEditContactName;
    private String strPhone;
    /**
     * Set just before the edit-mode upload so the saveImage callback knows to continue with
     * modifyScenic.
     */
    private boolean pendingModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_scenic);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> finish());

        flag = getIntent().getStringExtra("flag");

        if (flag == null) {
            toolbarTitle.setText("新增园区");
        } else if (flag.equals("BackstageManageActivity")) {
            toolbarTitle.setText("修改园区信息");


            site_id = getIntent().getStringExtra("site_id");
            String scenicName = getIntent().getStringExtra("scenicName");
            String strCoverPlan = getIntent().getStringExtra("strCoverPlan");
            String address = getIntent().getStringExtra("address");
            String contact_name = getIntent().getStringExtra("contact_name");
            String contact_phone = getIntent().getStringExtra("contact_phone");

            // The cover arrives as a URL string, so on submit it takes the unchanged-image branch
            // unless the user replaces it.
            images.add(strCoverPlan);

            editScenicName.setText(scenicName);
            mTvSelectAddress.setText(address);
            mEditContactName.setText(contact_name);
            mEditPhone.setText(contact_phone);
        }

        // The right toolbar text acts as the submit button handled in onViewClicked.
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("完成");
        initView();
    }

    private void initView() {
        mRecyclerAdapter = new ImageRecycleViewAdapter(this, images);
        createfc_imgholder.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        createfc_imgholder.setAdapter(mRecyclerAdapter);
        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // item type 1 opens the picker, other items open the preview
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    // The current images are passed as preselected, and the returned selection
                    // replaces the list in onActivityResult.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(images)
                            .start(NewScenicActivity.this);
                } else {
                    // Preview opens at the tapped position; its result goes through the same
                    // PhotoPicker/PhotoPreview branch below.
                    PhotoPreview.builder()
                            .setPhotos(images)
                            .setCurrentItem(position)
                            .start(NewScenicActivity.this);
                }
            }
        }));
    }
    /**
     * 拍照选择的最终结果进行处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result skips only the photo branch; the address check below still runs.
        if (resultCode != RESULT_CANCELED) {
            // results of the photo picker and the photo preview
            if (resultCode == RESULT_OK &&
                    (requestCode == PhotoPicker.REQUEST_CODE ||
                            requestCode == PhotoPreview.REQUEST_CODE)) {

                ArrayList<String> SELECTED_PHOTOS = null;
                if (data != null)
                    SELECTED_PHOTOS = data.getStringArrayListExtra("SELECTED_PHOTOS");

                // The list is replaced rather than appended to; with no data or no extra it ends
                // up empty, and the grid is refreshed either way.
                images.clear();
                if (SELECTED_PHOTOS != null) {
                    images.addAll(SELECTED_PHOTOS);
                }
                mRecyclerAdapter.notifyDataSetChanged();

                // This upload starts with pendingModify normally false, so its saveImage callback
                // only logs; the upload that feeds modifyScenic is started from submit.
                if (!images.isEmpty()) {
                    File[] files = new File[1];
                    File file = new File(images.get(0));
                    files[0] = file;
                    getPresenter().saveImage(files,"NewScenicActivity");
                }
            }
        }
        // 1024 is the request code used when opening AddressMapActivity, and this branch also
        // requires a result code of 1024. Only the address text is kept; the location extra is
        // just logged.
        if (requestCode==1024&&resultCode==1024){
            String address = data.getStringExtra("address");
            Log.i(TAG, "onActivityResult: strLocation="+data.getStringExtra("location"));
            mTvSelectAddress.setText(address);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks run in a fixed order: name, cover image, address, contact name, phone present, phone
     * format. The first failure shows its toast and returns false. For example, a name of "  "
     * trims to "" and stops at the first check.
     */
    public boolean isLegal() {
        strScenicName = editScenicName.getText().toString().trim();
        strTvSelectAddress = mTvSelectAddress.getText().toString().trim();
        strEditContactName = mEditContactName.getText().toString().trim();
        strPhone = mEditPhone.getText().toString().trim();

        if (HtmlImageParser.isBlank(strScenicName)) {
            ToastUtils.showToast("园区名不能为空");
            return false;
        }
        if (images==null||images.size()==0){
            ToastUtils.showToast("请添加园区的封面图片");
            return false;
        }
        if (HtmlImageParser.isBlank(strTvSelectAddress)) {
            ToastUtils.showToast("园区地址不能为空");
            return false;
        }
        if (HtmlImageParser.isBlank(strEditContactName)) {
            ToastUtils.showToast("联系人姓名不能为空");
            return false;
        }

        if (HtmlImageParser.isBlank(strPhone)) {
            ToastUtils.showToast("手机号不能为空");
            return false;
        }
        if (!HtmlImageParser.isPhoneNumber(strPhone)) {
            ToastUtils.showToast("手机号格式不对");
            return false;
        }
        return true;
    }
    /**
     * Both ids route here and are distinguished by view id.
     */
    @OnClick({R.id.right_textView, R.id.tv_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_textView:

                if (isLegal()) {
                    // Create mode sends the user id from preferences, the name, and the first
                    // image as a local File.
                    if (flag==null){
                        preferencesUtil = PreferencesUtil.getInstance(this);
                        user_id = preferencesUtil.getUserId();
                        getPresenter().addSenic(user_id,strScenicName,new File(images.get(0)),"NewScenicActivity");
                    }else if (flag.equals("BackstageManageActivity")){
                        String imageUrl = images.get(0);
                        if (imageUrl!=null&&imageUrl.startsWith("http://")|| imageUrl.startsWith("https://")){
                            Log.i(TAG, "onViewClicked: 没有修改图片imageUrl="+imageUrl);
                            getPresenter().modifyScenic(site_id,strScenicName,imageUrl,strTvSelectAddress,strEditContactName,strPhone,"NewScenicActivity");
                        }else {
                            // The flag must be set before saveImage starts, since the callback
                            // checks it.
                            pendingModify = true;
                            File[] files = new File[1];
                            File file = new File(images.get(0));
                            files[0] = file;
                            getPresenter().saveImage(files,"NewScenicActivity");
                        }
                    }

                }
                break;
            case R.id.tv_select_address:
                // Opens the map screen; its answer is handled by the 1024 branch in
                // onActivityResult.
                Intent i =new Intent();
                i.setClass(NewScenicActivity.this,AddressMapActivity.class);
                startActivityForResult(i,1024);
                break;
        }
    }

    /**
     * Status 1 counts as success and returns to BackstageManageActivity; any other status is only
     * logged, so the user stays on this screen.
     */
    @Override
    public void getResult(NewScenicResult result) {
        if (result.status==1){
            ToastUtils.showToast("添加成功");
            openActivity(BackstageManageActivity.class);
            finish();
        }else {
            Log.i(TAG, "getResult:status= "+result.status);
        }
    }

    @Override
    public void showError(String errorMsg) {
            // Errors are only logged; the user sees no message.
            Log.i(TAG, "showError: error="+errorMsg);
    }

    @Override
    public void saveImage(UpLoadImageResult result) {
        // Only a successful upload with a pending edit continues. The flag is cleared first so
        // that a later upload result does not resubmit. result.data becomes the image URL. On
        // failure the flag stays set.
        if (result.status==1 && pendingModify){
            pendingModify = false;
            Log.i(TAG, "saveImage: result.data= "+result.data);
            getPresenter().modifyScenic(site_id,strScenicName,result.data,strTvSelectAddress,strEditContactName,strPhone,"NewScenicActivity");
        }else {
            Log.i(TAG, "saveImage:status= "+result.status);
        }
    }

    /**
     * Progress hooks are empty, so no indicator is shown during presenter calls.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void modifyScenic(CommonResult result) {
        // Status 1 returns to BackstageManageActivity like getResult; otherwise the server's msg
        // is shown as a toast.
        if (result.status==1){
            Log.i(TAG, "modifyScenic: result.data= "+result.data);
            ToastUtils.showToast("修改成功");
            openActivity(BackstageManageActivity.class);
            finish();
        }else {
            ToastUtils.showToast(result.msg);
            Log.i(TAG, "modifyScenic:status= "+result.status);

        }
    }
}
