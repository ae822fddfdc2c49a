/*
 * Lets a user write a short text, pick up to nine photos and post both in two server steps.
 * onCreate binds the views, reads the user id and the intent's "code" extra, and then initView
 * wires the grid, the back button and the submit button. Picked paths go into one list that the
 * grid adapter also shows, refreshed from onActivityResult. A submit shrinks each photo into a new
 * file, uploads the files through the presenter, and the presenter's callback getResult then calls
 * activity_save with the returned image string. saveZhaopian closes the progress dialog and leaves
 * the screen in the way "code" asks for.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.presenter.ZhaoPianPresent;
import com.torlelor.mymanor.tourism.view.ZhaopianView;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The annotation names ZhaoPianPresent as the presenter class, which is the object getPresenter()
 * returns in the submit handler and in getResult.
 */
@RequiresPresenter(value = ZhaoPianPresent.class)
public class ZhaoPianActivity extends BasePresentActivity<ZhaoPianPresent> implements  ZhaopianView {


    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView title;
    @InjectView(R.id.right_button)
    AppCompatButton right_button;
    @InjectView(R.id.editText)
    EditText editView;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;

    /**
     * Holds the original picked files for one submit, built from the same paths as savedFiles.
     */
    private File[] files;
    /**
     * Starts empty and is replaced on every submit by the re-encoded copies that are sent to the
     * presenter.
     */
    private File[] savedFiles = new File[0];
    private ImageRecycleViewAdapter mRecyclerAdapter;
    /**
     * The adapter is built on this same list object, so the clear and addAll calls in
     * onActivityResult show up in the grid after notifyDataSetChanged.
     */
    private ArrayList<String> images = new ArrayList<>();
    private PreferencesUtil preferencesUtil;
    private String user_id;
    private String imgs;
    /**
     * Is "0" or "1" from the launching intent. "1" makes both the back button and a successful
     * post return result 101 before finishing, and any other value makes the back button do
     * nothing.
     */
    private String code;
    private ProgressDialog dialog;

    /**
     * onActivityResult stores picker results only while this is 2, and the add-photo cell sets it
     * to 2 before opening the picker.
     */
    private int imagetype = 2;
    private String tag = "ZhaoPianActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhao_pian);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        // getExtras() is read with no fallback, so the launching intent must carry a "code"
        // string.
        code = getIntent().getExtras().getString("code");
        initView();
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {

    }

    private void initView() {
        left_back.setOnClickListener(v -> {
            if(code.equals("0")){
                finish();
            }
            if(code.equals("1")){
                Intent intent = new Intent();
                setResult(101,intent);
                finish();
            }
        });
        title.setText("晒照片");

        mRecyclerAdapter = new ImageRecycleViewAdapter(this, images);
        // Four columns, laid out vertically.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        createfc_imgholder.setLayoutManager(layoutManager1);
        createfc_imgholder.setAdapter(mRecyclerAdapter);
        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // view type 1 is the "add photo" cell
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    imagetype = 2;
                    // Passing the current paths preselects them, so the picker hands back the
                    // whole new selection, and onActivityResult replaces the list with it.
                    PhotoPicker.builder().setPhotoCount(9).setShowCamera(true).setPreviewEnabled(false).setSelected(images).start(ZhaoPianActivity.this);
                } else {
                    // Opens a preview of all picked photos, starting at the tapped position.
                    PhotoPreview.builder().setPhotos(images).setCurrentItem(position).start(ZhaoPianActivity.this);
                }
            }
        }));

        right_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Whitespace-only text counts as empty, so the user gets a prompt and no dialog or
                // upload starts.
                if (editView.getText().toString().trim().equals("")) {
                    Toast.makeText(ZhaoPianActivity.this, "请您说两句吧", Toast.LENGTH_SHORT).show();
                } else {
                    // Kept in a field so that the failure path below, getResult and saveZhaopian
                    // can all dismiss it. Cancelable is true, but a touch outside it does not
                    // close it.
                    dialog = new ProgressDialog(ZhaoPianActivity.this);
                    dialog.setMessage("正在提交，请稍后...");
                    dialog.setIndeterminate(true);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    Calendar calendar = Calendar.getInstance();

                    int yearNum = calendar.get(Calendar.YEAR);

                    int monthNum = calendar.get(Calendar.MONTH);

                    int dayNum = calendar.get(Calendar.DATE);

                    // Calendar.MONTH is zero-based and Calendar.HOUR is the 12-hour field (0–11).
                    // The values are only used to build file names.
                    int hour = calendar.get(Calendar.HOUR);

                    int minute = calendar.get(Calendar.MINUTE);

                    int second = calendar.get(Calendar.SECOND);


                    // With no photos the dialog shown above stays up while the toast asks for a
                    // photo.
                    if (images != null && images.size() > 0) {
                        files = new File[images.size()];
                        for (int i = 0; i < images.size(); i++) {
                            files[i] = new File(images.get(i));
                        }
                        // savedFiles has the same length as images. If decoding or saving one
                        // photo throws, the submit stops and nothing is handed to the presenter.
                        savedFiles = new File[images.size()];
                        for (int i = 0; i < files.length; i++) {
                            try {
                                // The name joins year, month, day, hour, minute and second with no
                                // separators, then the index i and ".jpeg". Photos in one submit
                                // share the prefix and differ only in the last digits, for example
                                // index 0 and index 1.
                                savedFiles[i] = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(images.get(i)), (yearNum + "" + monthNum + "" + dayNum + "" + hour + "" + minute + "" + second + "" + i + ".jpeg"));
                            } catch (Exception exception) {
                                dialog.dismiss();
                                Toast.makeText(ZhaoPianActivity.this, "发表失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The upload result comes back through getResult, which starts the second,
                        // save request.
                        getPresenter().getImageUrl(savedFiles,tag);
                    } else {
                        Toast.makeText(ZhaoPianActivity.this, "请您添加照片吧", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or preview leaves the list and the grid as they were.
        if (resultCode != RESULT_CANCELED) {
            if (imagetype == 1) {
                if (requestCode == 10) {
                    if (SdCardUtils.isSdcardAvailable()) {
                        File cameraSavePath = new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                    }
                } else if (requestCode == 101) {
                } else if (resultCode == RESULT_OK) {
                    if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                        if (data != null) {
                            File cameraSavePath = new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                        }
                    }
                }
            } else if (imagetype == 2) {
                if (resultCode == RESULT_OK) {
                    if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                        ArrayList<String> photos = null;
                        if (data != null) {
                            // The picker and the preview both return their paths under this extra
                            // key.
                            photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        }
                        // The list is cleared even when no paths come back, so a null intent or a
                        // missing extra empties the grid.
                        images.clear();
                        if (photos != null) {
                            images.addAll(photos);
                        }
                        mRecyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // The base class gets every result after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getResult(UpLoadImageResult result) {
        // On status 1, result.data is kept as imgs and sent with the user id and the trimmed text.
        // The dialog stays open until saveZhaopian runs.
        if(result.status == 1){
            imgs = result.data;
            getPresenter().activity_save(user_id,editView.getText().toString().trim(),imgs,tag);
        }else{
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast.makeText(ZhaoPianActivity.this, "发表失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void saveZhaopian(EmptyResult result) {
        // Dismisses the dialog before either outcome, so a failed save leaves the screen usable.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if(result.status == 1){
            Toast.makeText(ZhaoPianActivity.this, "发表成功", Toast.LENGTH_SHORT).show();
            // The same "code" branches as the back button, run only after a successful save.
            if(code.equals("0")){
                finish();
            }
            if(code.equals("1")){
                Intent intent = new Intent();
                setResult(101,intent);
                finish();
            }
        }else{
            Toast.makeText(ZhaoPianActivity.this, "发表失败", Toast.LENGTH_SHORT).show();
        }
    }
}
