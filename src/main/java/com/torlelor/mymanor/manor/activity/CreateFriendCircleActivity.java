/*
 * Screen for writing a text post with up to nine images and publishing it through
 * CreateFriendCirclePresenter. onCreate binds the views, reads the user id from preferences, and
 * sets up the header's publish button and the image grid. The picked image paths in images are
 * shared by the adapter, the picker, the preview and the publish step. With images, publishing
 * takes two steps: upLoaderFiles first, then getResult passes result.data on to sendFriendCircle.
 * Without images, the post is sent directly with "" for the images. The presenter reports back
 * through the sendFriendCircle(CreateFriendCircleResult) callback.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CreateFriendCircleResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.manor.presenter.CreateFriendCirclePresenter;
import com.torlelor.mymanor.manor.view.CreateFriendCircleView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(value = CreateFriendCirclePresenter.class)
public class CreateFriendCircleActivity extends BasePresentActivity<CreateFriendCirclePresenter> implements CreateFriendCircleView {

    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;
    @InjectView(R.id.createfc_inputet)
    EditText createfc_inputet;
    @InjectView(R.id.createfc_xheader)
    XHeader createfc_xheader;

    /**
     * onActivityResult rewrites this list in place and then calls notifyDataSetChanged on the
     * adapter it was given to.
     */
    private ArrayList<String> images = new ArrayList<>();
    private int IMAGE_PICKER = 20;
    private ImageRecycleViewAdapter mRecyclerAdapter;
    /**
     * Rebuilt on every publish that has images, one File per path in the same order.
     */
    private File[] files;
    /**
     * The class name, passed with every presenter call.
     */
    private String tag = CreateFriendCircleActivity.class.getName();
    /**
     * Stays "" until onCreate reads the stored user id.
     */
    private String userid = "";
    private PreferencesUtil preferencesUtil;

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createfriendcircle);
        // Must follow setContentView so the ids exist, and must come before initView and initData,
        // which use the bound fields.
        ButterKnife.inject(this);
        preferencesUtil=PreferencesUtil.get(CreateFriendCircleActivity.this);
        userid=preferencesUtil.getUserId();
        initView();
        initData();
        initImagePicker();
    }

    private void initData() {
        mRecyclerAdapter = new ImageRecycleViewAdapter(CreateFriendCircleActivity.this, images);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Four spans laid out vertically (1 is StaggeredGridLayoutManager.VERTICAL), so for
        // example nine images fill two full rows and one more.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, 1);
        createfc_imgholder.setLayoutManager(manager);
        createfc_imgholder.setAdapter(mRecyclerAdapter);
        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // view type 1 is the "add image" cell: open the picker, otherwise preview the tapped image
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    // Passing the current images as the selection makes the picker's result the
                    // full new list, not an addition to it.
                    me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(9).setShowCamera(true).setPreviewEnabled(false).setSelected(images).start(CreateFriendCircleActivity.this);
                } else {
                    me.iwf.photopicker.PhotoPreview.builder().setPhotos(images).setCurrentItem(position).start(CreateFriendCircleActivity.this);
                }
            }
        }));
    }

    private void initView() {
        createfc_xheader.setTitle("发布消息");
        createfc_xheader.setLeftAsBack(R.drawable.back);
        createfc_xheader.setRight("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(CreateFriendCircleActivity.this).setTitle("发布消息").setMessage("是否发布？").setPositiveButton("发布", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only an empty text stops publishing; whitespace-only text passes, and
                        // images alone are not enough.
                        if (createfc_inputet.getText().toString().isEmpty()) {
                            Toast.makeText(CreateFriendCircleActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                        } else {
                            if(images.size()>0){
                                // For example, with two paths picked this makes a two-element
                                // array, and only the upload is started here; the post itself
                                // waits for getResult.
                                files = new File[images.size()];
                                for (int i = 0; i < images.size(); i++) {
                                    files[i] = new File(images.get(i));
                                }
                                getPresenter().upLoaderFiles(files,tag);
                            }else {
                                getPresenter().sendFriendCircle(userid,createfc_inputet.getText().toString(),"",tag);
                            }
                        }


                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
            }
        });
    }

    private void initImagePicker() {

    }

    public void startPhotoPicker(int REQUEST_CODE) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A result from either the picker or the preview replaces the list the same way.
            if (requestCode == PhotoPicker.REQUEST_CODE||requestCode==PhotoPreview.REQUEST_CODE) {
                //获取返回的图片列表
                ArrayList<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // Clearing before addAll makes the list match the returned selection exactly; if
                // data or the extra is null, the list ends up empty.
                images.clear();
                if (photos != null) {
                    images.addAll(photos);
                }
                mRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void sendFriendCircle(CreateFriendCircleResult Result) {
        if (Result.status == 1) {
            // The activity that started this screen receives 10 as the result code, and only on
            // status 1.
            setResult(10);
            finish();
        } else {
            // Concatenating with "" shows the text "null" instead of throwing if msg is null.
            Toast.makeText(this, "" + Result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getResult(UpLoadImageResult result) {
        if (result.status == 1) {
            // Reads the text again when the upload answers, so edits made during the upload are
            // sent, and result.data is passed as the image argument.
            getPresenter().sendFriendCircle(userid, createfc_inputet.getText().toString(), result.data, tag);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
