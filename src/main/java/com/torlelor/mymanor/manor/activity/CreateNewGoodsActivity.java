/*
 * Collects a new goods entry (name, huohao, price, description, an exchange flag and at most one
 * photo) and submits it through CreateNewGoodsPresenter. The submit click reads and checks the
 * form, then takes one of two paths. If a photo is chosen it uploads that photo, and the
 * presenter's sendImage callback creates the goods with the stored form values and the returned
 * image value. Otherwise it creates the goods at once with an empty image value. The picker and
 * the preview both report back through onActivityResult, which swaps between the add tile and the
 * thumbnail, and getResult closes the screen on status 1.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.presenter.CreateNewGoodsPresenter;
import com.torlelor.mymanor.manor.view.CreateNewGoodsView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.widget.SquareItemLayout;

@RequiresPresenter(value = CreateNewGoodsPresenter.class)
public class CreateNewGoodsActivity extends BasePresentActivity<CreateNewGoodsPresenter> implements CreateNewGoodsView {
    @InjectView(R.id.goods_xheader)
    XHeader goods_xheader;
    @InjectView(R.id.goods_biaoti)
    EditText goods_name;
    @InjectView(R.id.goods_caozuo)
    EditText goods_huohao;
    @InjectView(R.id.goods_price)
    EditText goods_price;
    @InjectView(R.id.goods_content)
    EditText goods_content;
    @InjectView(R.id.alow_goods_exchange)
    AppCompatCheckBox alow_goods_exchange;
    @InjectView(R.id.goods_image)
    ImageView goods_image;
    @InjectView(R.id.goods_button)
    Button goods_button;
    @InjectView(R.id.activity_squarecontent)
    SquareItemLayout activity_squarecontent;
    /**
     * Paths of the chosen photos; the picker allows one, onActivityResult replaces the list
     * wholesale, and only index 0 is ever uploaded.
     */
    private ArrayList<String> images = new ArrayList<>();
    private PreferencesUtil preferencesUtil;
    private String userId;
    /**
     * The form values are kept in fields rather than locals, because sendImage runs later and must
     * create the goods from the values read at the moment of the click.
     */
    private String name;
    private String huohao;
    private String jiage;
    private String miaoshu;
    /**
     * Exchange flag sent as text: "1" when the checkbox is ticked, "0" otherwise.
     */
    private String zhihuan;
    /**
     * Passed with every presenter call as the request tag.
     */
    private String tag = "CreateNewGoodsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createnewgoods);
        // Must follow setContentView, since injection looks the views up in the inflated layout,
        // and must precede initView, which uses the injected fields.
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        userId = preferencesUtil.getUserId();
        initView();
    }

    private void initView() {
        goods_xheader.setTitle("发布商品");
        goods_xheader.setLeftAsBack(R.drawable.back);
        goods_button.setOnClickListener(v -> {
            zhihuan = (alow_goods_exchange.isChecked()) ? "1" : "0";
            name = goods_name.getText().toString();
            huohao = goods_huohao.getText().toString();
            jiage = goods_price.getText().toString();
            miaoshu = goods_content.getText().toString();
            // Checks run in order: name, huohao, price, description. The first empty one shows its
            // own toast and stops the submit. Only emptiness is tested, so a single space passes.
            if (!name.isEmpty()) {
                if (!huohao.isEmpty()) {
                    if (!jiage.isEmpty()) {
                        if (!miaoshu.isEmpty()) {
                            // With a photo, the create call is deferred to sendImage; e.g. images
                            // = ["/a.jpg"] uploads /a.jpg first and creates the goods only after a
                            // status-1 reply.
                            if (images != null && images.size() > 0) {
                                this.getPresenter().upLoaderImage(new File(images.get(0)), tag);
                            } else {
                                // With no photo the image argument is an empty string and the
                                // goods are created in one request.
                                this.getPresenter().createNewGoods(name, huohao, miaoshu, jiage, "", userId, zhihuan, tag);
                            }
                        } else {
                            Toast.makeText(this, "商品描述不能为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "价格不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "货号不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "商品名不能为空", Toast.LENGTH_SHORT).show();
            }
        });
        // The picker is limited to one photo, offers the camera, skips its own preview and
        // pre-marks the current selection, so picking again replaces it.
        activity_squarecontent.setOnClickListener(v -> {
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .setSelected(images)
                    .start(CreateNewGoodsActivity.this);
        });
        // The preview allows deletion; after a delete it returns the remaining list, which may be
        // empty, through onActivityResult.
        goods_image.setOnClickListener(v -> {
            PhotoPreview.builder().setShowDeleteButton(true).setPhotos(images).setCurrentItem(0).start(CreateNewGoodsActivity.this);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: photo picker, 666: photo preview
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
            // Replaces images with the returned selection, so an empty list here means the photo
            // was deleted in preview.
            images = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Exactly one of the add tile and the thumbnail is visible: the thumbnail when a photo
            // exists, otherwise the tile.
            if (images.size() > 0) {
                activity_squarecontent.setVisibility(View.GONE);
                goods_image.setVisibility(View.VISIBLE);
                Glide.with(this).load(images.get(0)).into(goods_image);
            } else {
                activity_squarecontent.setVisibility(View.VISIBLE);
                goods_image.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Has no body, so a message passed here is not shown to the user.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Status 1 shows the server message and finishes the screen; any other status shows the
     * message and keeps the form for another try. "" + msg prints "null" instead of throwing when
     * msg is null.
     */
    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second step of the photo path. On status 1, result.data becomes the image argument of
     * createNewGoods; otherwise the message is shown and nothing is created.
     */
    @Override
    public void sendImage(UpLoadImageResult result) {
        if (result.status == 1) {
            this.getPresenter().createNewGoods(name, huohao, miaoshu, jiage, result.data, userId, zhihuan, tag);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
