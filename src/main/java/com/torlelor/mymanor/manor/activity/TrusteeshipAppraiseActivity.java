/*
 * Lets the user rate a trusteeship carer with a star level, free text and selectable tags, then
 * submits the rating through the presenter. onCreate reads the IDs, the name and the avatar URL
 * from the launching intent and requests the tag list before wiring the views. getResult fills the
 * tag grid, and item clicks flip each tag's isSelect flag. The commit button runs isLegal, which
 * gathers the text, the level and a comma-joined tag ID string before commitAppraise is called.
 * The presenter answers through getResult, commitAppraise and showError.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.manor.bean.AppraiseTagResult;
import com.torlelor.mymanor.manor.presenter.AppraiseTagPresenter;
import com.torlelor.mymanor.manor.view.AppraiseTagView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * The Nucleus base creates this presenter class, and getPresenter() returns that instance.
 */
@RequiresPresenter(AppraiseTagPresenter.class)      //托管评价
public class TrusteeshipAppraiseActivity extends BasePresentActivity<AppraiseTagPresenter> implements AppraiseTagView{
    /**
     * Besides logging, TAG is passed to both presenter requests.
     */
    private static final String TAG = "TrusteeshipAppraiseActi";
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.trusteeship_person)
    TextView mTrusteeshipPerson;
    @InjectView(R.id.ratingBar)
    RatingBar mRatingBar;
    @InjectView(R.id.edit_content)
    EditText mEditContent;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.btn_commit)
    Button mBtnCommit;
    private String trusteeship_personId;            //被托管的人的id
    private String trusteeship_person_name;          //被托管的人名字
    private String trusteeship_person_image;        //被托管的人头像
    private String userId;
    /**
     * Taken unchanged from the intent and only forwarded to commitAppraise.
     */
    private String sid;
    /**
     * Stays null until the rating bar reports a change, and isLegal treats null as no rating.
     */
    private String strLevel;
    /**
     * Overwritten from the edit box on every isLegal call.
     */
    private String strContent;
    private AppraiseAdapter mAdapter;
    private String strTagId = "";                   //标签ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manor_activity_trusteeship_appraise);
        // Must follow setContentView, because the views are looked up in the inflated layout;
        // every annotated field is null before this.
        ButterKnife.inject(this);

        mToolbarTitle.setText("托管评价");
        mToolbar.setNavigationOnClickListener(view -> finish());

        // Missing extras come back as null; a null or empty name shows the fallback text in
        // initView.
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        sid = intent.getStringExtra("sid");
        trusteeship_personId = intent.getStringExtra("trusteeship_personId");
        trusteeship_person_name = intent.getStringExtra("trusteeship_person_name");
        trusteeship_person_image = intent.getStringExtra("trusteeship_person_image");

        // getResult writes into mAdapter, which initView creates, so the tag answer must arrive
        // after onCreate finishes.
        getAppraiseTag();
        initView();
    }

    private void initView(){
        Glide.with(this)            //托管人头像
                .load(trusteeship_person_image)
                .centerCrop()
                .placeholder(R.drawable.load_ing)
                .into(image);
        if (!TextUtils.isEmpty(trusteeship_person_name)){
            mTrusteeshipPerson.setText(""+trusteeship_person_name);
        }else {
            mTrusteeshipPerson.setText("暂无");
        }

        // isLegal also refreshes strContent and strTagId from the current view state, so the
        // values sent are the ones on screen at click time.
        mBtnCommit.setOnClickListener(view -> {
            if (isLegal()){
                Log.i(TAG, "isLegal: strTagId="+strTagId);
                getPresenter().commitAppraise(userId,trusteeship_personId,sid,strContent,strLevel,strTagId,TAG);
            }
        });

        /*
        RecyclerView
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2, OrientationHelper.HORIZONTAL,false);
        // With two spans in a horizontal grid, the tags form two rows that scroll sideways,
        // filling each column top to bottom.
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // Starts empty; getResult later supplies the tags through setNewData.
        mAdapter = new AppraiseAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i(TAG, "onRatingChanged: rating="+rating);
                // For example, a rating of 3.5 is stored as "3.5". A rating of 0 gives "0.0",
                // which is not empty, so isLegal accepts it.
                strLevel = ""+rating;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A second click on the same tag deselects it. notifyDataSetChanged rebinds every
                // item so convert repaints its background.
                if (mAdapter.getItem(position).isSelect){
                    mAdapter.getItem(position).isSelect = false;
                }else {
                    mAdapter.getItem(position).isSelect = true;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only a never-set rating rejects the form; empty text is allowed. The method has side
     * effects, because it rebuilds strContent and strTagId, which the caller then sends.
     */
    private boolean isLegal() {
        boolean isCan = true;
        strContent = mEditContent.getText().toString().trim();

        if (TextUtils.isEmpty(strLevel)){
            ToastUtils.showToast("评价等级不能为空");
            return false;
        }
        // Cleared on each call so tags from an earlier attempt don't carry over.
        strTagId = "";
        // Example: with tags of sid 3 and 7 selected, the loop builds "3,7," and the trim below
        // gives "3,7". With none selected the string stays empty.
        for (AppraiseTagResult.DataEntity entity : mAdapter.getData()){
            if (entity.isSelect){
                strTagId = strTagId+entity.sid +",";
            }
        }
        // drop the trailing comma, if any tag was selected
        if (!TextUtils.isEmpty(strTagId)){
            strTagId = strTagId.substring(0,strTagId.length()-1);
        }
        return isCan;
    }

    /**
     * 获取托管评价标签
     */
    private void getAppraiseTag(){
        // The answer arrives later through getResult or showError.
        getPresenter().getApraiseTag(TAG);
    }

    @Override
    public void getResult(AppraiseTagResult result) {
        // Status 1 means success. Any other status is only logged and leaves the grid unchanged.
        if (result.status==1){
            mAdapter.setNewData(result.data);
        }else {
            LogUtils.logInfo(TAG," getResult="+result.status+" "+result.msg);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void commitAppraise(CommonResult result) {
        // On any status other than 1 the screen stays open and only a log entry is written.
        if (result.status==1){
            ToastUtils.showToast("评价成功");
            // Result code 10 with no data tells the caller the appraisal was stored.
            setResult(10,null);
            finish();
        }else {
            LogUtils.logInfo(TAG," commitAppraise="+result.status+" "+result.msg);
        }
    }

    /**
     * Both progress callbacks are empty, so no indicator is shown during requests.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Binds each tag to the item layout and uses its isSelect flag to pick the background.
     */
    private class AppraiseAdapter extends BaseQuickAdapter<AppraiseTagResult.DataEntity,BaseViewHolder>{

        public AppraiseAdapter(@Nullable List<AppraiseTagResult.DataEntity> data) {
            super(R.layout.manor_item_trusteeship_appraise, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppraiseTagResult.DataEntity item) {
            // Both branches set the background because item views are recycled and would otherwise
            // keep a previous tag's selection look.
            TextView textView = helper.getView(R.id.text);
            if (item.isSelect){
                textView.setBackground(ContextCompat.getDrawable(TrusteeshipAppraiseActivity.this, R.drawable.manor_shape_appraise));
            }else {
                textView.setBackground(ContextCompat.getDrawable(TrusteeshipAppraiseActivity.this, R.drawable.manor_shape_appraise2));
            }
            helper.setText(R.id.text,item.label);
        }
    }

}
