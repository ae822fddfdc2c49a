/*
 * Lets a user review a scenic spot with text, a star rating, a checkbox option and up to nine
 * photos, then submits the review through NewPingJiaPresent. Paths chosen in the photo picker, or
 * kept after preview, are stored in images, which the adapter displays. Publishing takes one or
 * two steps. With photos, the presenter's getImageUrl uploads them first, and the getImageUrl
 * callback then posts the review with the returned data. Without photos, the review is posted at
 * once with an empty image value. getResult closes the screen with result code 101.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.NewPingJia;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.presenter.NewPingJiaPresent;
import com.torlelor.mymanor.tourism.view.NewPingJiaView;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;

@RequiresPresenter(NewPingJiaPresent.class)
public class NewPingJiaActivity extends BasePresentActivity<NewPingJiaPresent> implements NewPingJiaView{
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.editText)
    EditText editText;
    @InjectView(R.id.checkbox)
    CheckBox checkbox;
    @InjectView(R.id.ratingbar)
    RatingBar ratingbar;
    /**
     * scenic_id comes from the launching intent. user_id and user_name are read from preferences
     * on each publish tap, so they stay null until the first tap.
     */
    private String scenic_id;
    private String user_id;
    private String user_name;
    private String tag= NewPingJiaActivity.class.getSimpleName();

    /**
     * The adapter is built on the images list itself, so every change to images must be followed
     * by notifyDataSetChanged.
     */
    private ImageRecycleViewAdapter mRecyclerAdapter;
    /**
     * Never null: it is only cleared and refilled, never reassigned.
     */
    private ArrayList<String> images = new ArrayList<String>();
    /**
     * Rebuilt from images on each publish that has photos.
     */
    private File[] files;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ping_jia);
        ButterKnife.inject(this);

        scenic_id = getIntent().getExtras().getString("scenic_id");
        initView();
    }

    private void initView() {

        left_back.setOnClickListener(v -> finish());
        right_textView.setText("发表");
        //获取图片开始

        mRecyclerAdapter = new ImageRecycleViewAdapter(this,images);
        // Photos are laid out in three columns.
        createfc_imgholder.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        createfc_imgholder.setAdapter(mRecyclerAdapter);

        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An item of view type 1 opens the picker, capped at nine photos with the current
                // paths preselected. Any other item opens the preview at that position in images.
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(images)
                            .start(NewPingJiaActivity.this);
                } else {
                    PhotoPreview.builder().setPhotos(images)
                            .setCurrentItem(position)
                            .start(NewPingJiaActivity.this);
                }
            }
        }));

        right_textView.setOnClickListener(v -> {
            // Reloaded on every tap, so the review uses whichever user is stored at that moment.
            preferencesUtil = PreferencesUtil.getInstance(getApplication());
            preferencesUtil.load();
            user_name = preferencesUtil.getUserName();
            user_id = preferencesUtil.getUserId();

                // Only the text is required. A rating of 0 and an empty photo list are both
                // accepted.
                if(!editText.getText().toString().trim().equals("")){
                    // The back key can cancel the dialog, but an outside touch cannot. Otherwise
                    // it is dismissed in getResult, or in getImageUrl when the upload fails.
                    dialog = new ProgressDialog(NewPingJiaActivity.this);
                    dialog.setMessage("请稍后...");
                    dialog.setIndeterminate(true);// 设置ProgressDialog 的进度条是否不明确
                    dialog.setCancelable(true);// 设置ProgressDialog 是否可以按退回按键取消
                    dialog.setCanceledOnTouchOutside(false);//设置progressdialog之外点击无效
                    dialog.show();

                    if(images !=null && images.size()>0 ){
                        files = new File[images.size()];
                        // Each path maps to one File in the same order, so the upload follows the
                        // selection order.
                        for (int i = 0; i < images.size(); i++) {
                            File file = new File(images.get(i));
                            files[i] = file;
                        }
                        getPresenter().getImageUrl(files,tag);
                    }else{

                        // The rating is sent as a string, for example 3.5f becomes "3.5". The
                        // checkbox is sent as "1" when checked and "0" otherwise.
                        if (checkbox.isChecked()){
                            getPresenter().PingJiaFaBiao(user_id,"",user_name,editText.getText().toString().trim(),ratingbar.getRating()+"",scenic_id,"1",
                                    tag);
                        }else{
                            getPresenter().PingJiaFaBiao(user_id,"",user_name,editText.getText().toString().trim(),ratingbar.getRating()+"",scenic_id,"0",
                                    tag);
                        }
                    }
                }else{
                    Toast.makeText(this,"内容描述不能为空",Toast.LENGTH_SHORT).show();
                }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so cancelling the picker or the preview keeps the previous
        // selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE: {//上传图片
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    // The list is cleared before refilling. If the result carries no list, the
                    // selection becomes empty.
                    images.clear();
                    if (photos != null) {
                        images.addAll(photos);
                    }
                    mRecyclerAdapter.notifyDataSetChanged();
                }
                break;
                case PhotoPreview.REQUEST_CODE: {//预览
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    images.clear();
                    if (photos != null) {
                        images.addAll(photos);
                    }
                    mRecyclerAdapter.notifyDataSetChanged();
                    break;
                }
                default:
                    break;
            }
        }

        // The base handling runs after the photo results are applied.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The reply's content is not read. Any result dismisses the dialog and closes the screen with
     * result code 101.
     */
    @Override
    public void getResult(NewPingJia result) {
        //返回处理
        dialog.dismiss();

        setResult(101,new Intent());
        finish();
    }

    @Override
    public void getImageUrl(UpLoadImageResult result) {
        // Status 1 passes result.data as the image argument to the same post used when there are
        // no photos. The dialog stays up until getResult.
        if (result.status==1){
            if (checkbox.isChecked()){
                getPresenter().PingJiaFaBiao(user_id,result.data,user_name,editText.getText().toString().trim(),ratingbar.getRating()+"",scenic_id,"1",
                        tag);
            }else{
                getPresenter().PingJiaFaBiao(user_id,result.data,user_name,editText.getText().toString().trim(),ratingbar.getRating()+"",scenic_id,"0",
                        tag);
            }
        }else{
            // After a failed upload, images is kept, so the next publish tap rebuilds files and
            // uploads again.
            dialog.dismiss();
            Toast.makeText(this,"图片上传失败",Toast.LENGTH_SHORT).show();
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
}
