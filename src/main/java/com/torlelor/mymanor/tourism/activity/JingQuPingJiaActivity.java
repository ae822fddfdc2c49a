/*
 * Screen where a logged-in user writes a text review for the item named by the scenic_id extra,
 * with an optional set of photos shown in a two-column grid. Tapping the confirm area checks the
 * login state and that the text is not blank, shows a progress dialog, then either asks the
 * presenter to upload the photo files first or saves the review at once. getImageUrl receives the
 * upload outcome and chains into savePingaji with the returned data. getResult receives the save
 * outcome, dismisses the dialog and, on status 1, finishes with result code 101. The images list
 * is shared by the grid adapter, the picker, the preview and the upload step.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.presenter.JQPJPresenter;
import com.torlelor.mymanor.tourism.view.JQPJView;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;

@RequiresPresenter(value = JQPJPresenter.class)
public class JingQuPingJiaActivity extends BasePresentActivity<JQPJPresenter> implements JQPJView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.pingjia_editText)
    EditText pingjia_editText;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;
    @InjectView(R.id.quxiao_relativeLayout)
    RelativeLayout quxiao_relativeLayout;
    @InjectView(R.id.sure_relativelayout)
    RelativeLayout sure_relativelayout;
    /**
     * The same list object goes to the adapter, the picker and the preview. onActivityResult
     * refills it in place rather than reassigning it, then calls notifyDataSetChanged.
     */
    private ArrayList<String> images = new ArrayList<>();
    private ImageRecycleViewAdapter mRecyclerAdapter;
    private String scenic_id;
    private String user_id;
    /**
     * Built only when at least one photo is chosen, with one File per path in list order.
     */
    private File[] files;
    private PreferencesUtil preferencesUtil;
    /**
     * Read in onCreate and read again on each confirm tap.
     */
    private Boolean isLogin;
    /**
     * Created only by a confirm tap with non-blank text. Both presenter callbacks dismiss it, so
     * they rely on that tap having happened first.
     */
    private ProgressDialog dialog;
    /**
     * Passed with every presenter request from this screen.
     */
    private String tag = JingQuPingJiaActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_qu_ping_jia);
        // getExtras() must be non-null, so whoever launches this screen has to supply the
        // scenic_id extra.
        scenic_id = getIntent().getExtras().getString("scenic_id");
        // Binding has to precede initView, which dereferences the bound views.
        ButterKnife.inject(this);
        initView();
        preferencesUtil = PreferencesUtil.getInstance(this.getApplication());
        isLogin = preferencesUtil.isLoggedIn();
    }

    private void initView() {
        left_back.setOnClickListener(v -> {
            finish();
        });
        toolbar_title.setText("");


        mRecyclerAdapter = new ImageRecycleViewAdapter(this, images);

        // Two columns, scrolling vertically.
        createfc_imgholder.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        createfc_imgholder.setAdapter(mRecyclerAdapter);

        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // view type 1 opens the photo picker, other items open the preview
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    // Allows up to nine photos with a camera entry, preselecting the current list.
                    // The new selection arrives in onActivityResult under
                    // PhotoPicker.REQUEST_CODE.
                    PhotoPicker
                            .builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(images)
                            .start(JingQuPingJiaActivity.this);
                } else {
                    // Opens the preview at the tapped position. Edits come back under
                    // PhotoPreview.REQUEST_CODE.
                    PhotoPreview
                            .builder()
                            .setPhotos(images)
                            .setCurrentItem(position)
                            .start(JingQuPingJiaActivity.this);
                }

            }
        }));

        quxiao_relativeLayout.setOnClickListener(v -> {
            finish();
        });

        sure_relativelayout.setOnClickListener(v -> {
            // Re-reading the login state here means a user who went to LoginActivity and came back
            // can submit without reopening this screen.
            preferencesUtil = PreferencesUtil.getInstance(this.getApplication());
            isLogin = preferencesUtil.isLoggedIn();
            if (isLogin) {
                user_id = preferencesUtil.getUserId();

                // Text made only of spaces trims to nothing and shows the toast instead of
                // submitting.
                if (!pingjia_editText.getText().toString().trim().equals("")) {
                    //显示加载框
                    dialog = new ProgressDialog(JingQuPingJiaActivity.this);
                    dialog.setMessage("");
                    dialog.setIndeterminate(true);
                    dialog.setCancelable(true);
                    // The dialog can be closed with back, but not by a touch outside it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                    // With photos, the files are uploaded first and getImageUrl completes the
                    // save. Without photos, the review is saved now with empty image arguments.
                    if (images != null && images.size() > 0) {
                        files = new File[images.size()];
                        // For example, two selected paths become files[0] and files[1], in picker
                        // order.
                        for (int i = 0; i < images.size(); i++) {
                            files[i] = new File(images.get(i));
                        }
                        getPresenter().getImageUrl(files, tag);
                    } else {
                        getPresenter().savePingaji(pingjia_editText.getText().toString().trim(), user_id, scenic_id, "", "", tag);
                    }
                } else {
                    Toast.makeText(JingQuPingJiaActivity.this, "内容描述不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                // If not logged in, LoginActivity opens with the page extra "100", and this screen
                // stays underneath it.
                Intent intent = new Intent();
                intent.putExtra("page", "100");
                intent.setClass(JingQuPingJiaActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or preview leaves images unchanged.
        if (resultCode == RESULT_CANCELED) {
        } else if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                ArrayList<String> photos = null;
                if (data != null) {
                    // If data or the extra is missing, photos stays null and the grid ends up
                    // empty, because images is cleared either way.
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                images.clear();
                if (photos != null) {
                    images.addAll(photos);
                }
                mRecyclerAdapter.notifyDataSetChanged();
            }
        }
        // super runs for every result, whatever the code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The progress callbacks are left empty because this screen drives its own ProgressDialog from
     * the confirm tap and the two result callbacks.
     */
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
    public void getResult(EmptyResult result) {
        // Status 1 counts as success: the dialog closes, result code 101 goes back to the caller,
        // and the screen finishes.
        if (result.status == 1) {
            Toast.makeText(JingQuPingJiaActivity.this, "", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            setResult(101, new Intent());
            finish();
        } else {
            dialog.dismiss();
            // Any other status shows the msg from the result and keeps the screen open.
            Toast.makeText(JingQuPingJiaActivity.this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getImageUrl(UpLoadImageResult result) {
        if (result.status == 1) {
            // result.data fills the image argument of the save, so the full flow is upload, then
            // save, then getResult.
            getPresenter().savePingaji(pingjia_editText.getText().toString().trim(), user_id, scenic_id, result.data, "", tag);
        } else {
            // An upload failure stops here without saving. The typed text stays in the field for
            // another attempt.
            dialog.dismiss();
            Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }
}
