/*
 * Collects a text entry, up to five photos and check box choices for an order, and submits them
 * through AddPingJiaPresent. onCreate reads userid and orderid from the launching Intent, wires
 * the views and calls getDingDan; getResult then loads the first goods image. Photos chosen in the
 * picker or preview come back through onActivityResult into the images list. Tapping fabiao checks
 * the text, then either submits at once with an empty image string or first uploads the photos,
 * after which getUpLoadImage submits with the returned string. The addPingJia callback closes the
 * screen with result code 1 on status 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.bean.YuDingDetailResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.tourism.adapter.PingJiaAddImageAdapter;
import com.torlelor.mymanor.tourism.presenter.AddPingJiaPresent;
import com.torlelor.mymanor.tourism.view.AddPingJiaView;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;

/**
 * nucleus creates the AddPingJiaPresent named here, and getPresenter() returns it for every
 * request this screen makes.
 */
@RequiresPresenter(AddPingJiaPresent.class)
public class PingJIaActivity extends BasePresentActivity<AddPingJiaPresent> implements View.OnClickListener, AddPingJiaView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.commodity_img)
    ImageView commodity_img;
    @InjectView(R.id.pingjia_neirong)
    EditText pingjia_neirong;
    @InjectView(R.id.pingjia_add)
    RecyclerView pingjia_add;
    @InjectView(R.id.hao_linearlayout)
    LinearLayout hao_linearlayout;
    @InjectView(R.id.hao_checkbox)
    CheckBox hao_checkbox;
    @InjectView(R.id.zhong_linearlayout)
    LinearLayout zhong_linearlayout;
    @InjectView(R.id.zhong_checkbox)
    CheckBox zhong_checkbox;
    @InjectView(R.id.cha_linearlayout)
    LinearLayout cha_linearlayout;
    @InjectView(R.id.cha_checkbox)
    CheckBox cha_checkbox;
    @InjectView(R.id.fabiao)
    RelativeLayout fabiao;
    @InjectView(R.id.niming_linearlayout)
    LinearLayout niming_linearlayout;
    @InjectView(R.id.niming_checkbox)
    CheckBox niming_checkbox;


    //接收数据
    private String userid;
    /**
     * Both ids come from the launching Intent's extras and are passed unchanged to getDingDan and
     * to every addPingJia submission.
     */
    private String orderid;
    //数据源
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Built in initView over images, the chosen photo paths; images is cleared and refilled in
     * place, never reassigned, and the adapter is told of each change with notifyDataSetChanged.
     */
    private PingJiaAddImageAdapter mPingJiaAddImageAdapter; //添加图片适配器
    /**
     * Rebuilt on each fabiao tap with one File per path in images, in the same order, and used
     * only for the getImageUrl upload.
     */
    private File[] files;  //上传图片集合

    /**
     * Passed as the last argument of every presenter call from this screen.
     */
    private String tag = PingJIaActivity.class.getSimpleName();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_jia);
        // Must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.inject(this);

        //接收数据
        Bundle bundle = getIntent().getExtras();
        // Bundle.getString yields null for a key that is absent, so a caller that omits either key
        // leaves that id null for every later request.
        userid = bundle.getString("userid");
        orderid = bundle.getString("orderid");

        initView();
        // Runs after initView, so the views and listeners are set up before the request is made.
        getPresenter().getDingDan(orderid,userid,tag);
    }

    private void initView() {
        // The back arrow only closes the screen; no result is set, unlike a successful submission.
        left_back.setOnClickListener((view) -> finish());
        toolbar_title.setText("发表评价");
        right_guanbi.setVisibility(View.GONE);

        //评价添加图片
        mPingJiaAddImageAdapter = new PingJiaAddImageAdapter(this, images);
        // Four columns, so the photo cells wrap onto a new row after every fourth one.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        pingjia_add.setLayoutManager(mLayoutManager);
        pingjia_add.setAdapter(mPingJiaAddImageAdapter);

        //评价添加图片RecyclerView的点击事件
        pingjia_add.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cells of view type 1 open the picker, allowing at most five photos, with the
                // camera offered, no preview and the current paths preselected. Any other cell
                // opens a preview of images starting at the tapped position.
                if (mPingJiaAddImageAdapter.getItemViewType(position) == 1) {
                    PhotoPicker.builder().setPhotoCount(5)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(images)
                            .start(PingJIaActivity.this);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(images)
                            .setCurrentItem(position)
                            .start(PingJIaActivity.this);
                }
            }
        }));

        hao_linearlayout.setOnClickListener(this);
        zhong_linearlayout.setOnClickListener(this);
        cha_linearlayout.setOnClickListener(this);
        fabiao.setOnClickListener(this);
        niming_linearlayout.setOnClickListener(this);
        niming_checkbox.setOnClickListener(this);

        // The three listeners keep at most one of hao, zhong and cha checked, because checking one
        // unchecks the other two. Unchecking fires the other listeners with false, which they
        // ignore, so the calls do not loop.
        hao_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zhong_checkbox.setChecked(false);
                    cha_checkbox.setChecked(false);
                }
            }
        });
        zhong_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hao_checkbox.setChecked(false);
                    cha_checkbox.setChecked(false);
                }
            }
        });
        cha_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hao_checkbox.setChecked(false);
                    zhong_checkbox.setChecked(false);
                }
            }
        });

        niming_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    niming_checkbox.setChecked(true);
                }else {
                    niming_checkbox.setChecked(false);
                }
            }
        });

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

    //选择图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from both the picker and the preview replace the whole list. Example: if images
        // held 2 paths and the picker returns 3, images ends with those 3, not 5.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)){
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Cleared even when data or the extra is missing, so an OK result without
            // SELECTED_PHOTOS empties the selection.
            images.clear();
            if (photos != null) {
                images.addAll(photos);
            }
            mPingJiaAddImageAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);


    }

    //商品信息
    @Override
    public void getResult(YuDingDetailResult yuDingDetailResult) {
        // Only on status 1 is the first goods entry's img_url loaded into commodity_img, with
        // default_image shown while it loads.
        if (yuDingDetailResult.status == 1){
            Glide.with(this)
                    .load(yuDingDetailResult.data.goods.get(0).img_url)
                    .placeholder(R.drawable.default_image)
                    .into(commodity_img);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Each setChecked(true) here also fires that box's listener, which clears the other
            // two again; the extra setChecked(false) calls cover a box unchecked by hand.
            case R.id.hao_linearlayout:
                hao_checkbox.setChecked(true);
                zhong_checkbox.setChecked(false);
                cha_checkbox.setChecked(false);
                break;
            case R.id.zhong_linearlayout:
                hao_checkbox.setChecked(false);
                zhong_checkbox.setChecked(true);
                cha_checkbox.setChecked(false);
                break;
            case R.id.cha_linearlayout:
                hao_checkbox.setChecked(false);
                zhong_checkbox.setChecked(false);
                cha_checkbox.setChecked(true);
                break;
            case R.id.niming_linearlayout:
                // A row tap flips niming_checkbox to the opposite of its current state.
                if (niming_checkbox.isChecked()){
                    niming_checkbox.setChecked(false);
                }else {
                    niming_checkbox.setChecked(true);
                }
                break;
            case R.id.fabiao:
                //发表被点击

                //判断评价内容是否为空
                if (pingjia_neirong.getText().toString().trim().isEmpty()){
                    Toast.makeText(this, "评价内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Example: two paths in images give a two-element files array for getImageUrl, and
                // submission then waits for getUpLoadImage. With no paths, the trimmed text goes
                // straight to addPingJia with an empty image string.
                if (images != null && images.size() > 0) {
                    files = new File[images.size()];
                    for (int i = 0; i < images.size(); i++) {
                        files[i] = new File(images.get(i));
                    }
                    getPresenter().getImageUrl(files, tag);
                } else {
                    //图片为空 直接提交评价
                    getPresenter().addPingJia(userid,orderid,pingjia_neirong.getText().toString().trim(),"",tag);
                }

                break;
        }
    }

    //上传图片返回值
    @Override
    public void getUpLoadImage(UpLoadImageResult upLoadImageResult) {
        // On status 1 the returned data string becomes the image argument of addPingJia. The text
        // is read and trimmed again at this moment, so edits made during the upload are included;
        // any other status shows msg and submits nothing.
        if (upLoadImageResult.status == 1){
            String img = upLoadImageResult.data;

            //提交评价
            getPresenter().addPingJia(userid,orderid,pingjia_neirong.getText().toString().trim(),img,tag);


        }else {
            Toast.makeText(this, upLoadImageResult.msg, Toast.LENGTH_SHORT).show();
        }
    }


    //评价返回值
    @Override
    public void addPingJia(EmptyResult emptyResult) {
        // Status 1 returns result code 1 with an empty Intent to the caller and closes; any other
        // status shows msg and keeps the screen open for another try.
        if (emptyResult.status == 1){
            Intent intent = new Intent();
            setResult(1,intent);
            finish();
        }else {
            Toast.makeText(this, emptyResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Both save and restore write state "0" through preferencesUtil, after the superclass
        // call.
        super.onSaveInstanceState(outState);
        preferencesUtil.setState("0");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setState("0");
    }



}
