/*
 * Edits a description as an ordered list of text and image blocks and returns it as HTML. onCreate
 * takes the incoming HTML from the "neirong" extra, and initView parses it into GoodDetailBean
 * items in goodDetailData; every add, move and delete edits that list and then calls setNewData.
 * New blocks come from the bottom popup. Text is added at once, while pictures go through the
 * photo picker: onActivityResult saves them to files for the presenter's getImageUrl, and
 * getResult inserts the returned strings. insertPosition decides where additions land, and saving
 * turns the list back into HTML with result code 4.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.RichTextParser;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.GoodDetailBean;
import com.torlelor.mymanor.bean.RichedEditModel;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.tourism.adapter.GoodDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.GoodDetailPresenter;
import com.torlelor.mymanor.tourism.view.GoodDetailView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(GoodDetailPresenter.class)
public class GoodDetailActivity extends BasePresentActivity<GoodDetailPresenter> implements GoodDetailView {
    private static final String TAG = "GoodDetailActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.editText)
    EditText editText;

    /**
     * Taken from mAdapter.getData() and refreshed from it after moves and deletes; the handlers
     * set isFirstItem on whichever item becomes index 0.
     */
    List<GoodDetailBean> goodDetailData;
    private GoodDetailAdapter mAdapter;
    private String editStr;//从上一个页面传过来的 富文本eidtext中的内容值
    private String flag;
    /**
     * Set to 2 when the picture option is chosen. onActivityResult handles picker results only
     * while it is 2, and nothing here resets it.
     */
    private int imagetype = 1;
    /**
     * Paths chosen in the photo picker. The list is created fresh when the picture option is
     * chosen and refilled from the picker result.
     */
    private ArrayList<String> images;

    /**
     * Scratch list shared by parsing and saving: it is handed to parseRichText and rebuilt on save
     * before toHtmlBody.
     */
    private List<RichedEditModel> richedEditlList = new ArrayList<>();
    /**
     * Files written from the last picker result and passed to getImageUrl; empty until then.
     */
    private File[] imageFiles = new File[0];
    private int insertPosition = -1;//插入位置，-1表示追加到末尾

    /**
     * 在插入位置添加一项，未指定插入位置时追加到末尾
     */
    private void addItem(GoodDetailBean bean) {
        // Whatever position GoodDetailAdapter.addItem returns is kept as the insert position for
        // the next call, so a batch of images passes through here one by one.
        insertPosition = GoodDetailAdapter.addItem(goodDetailData, insertPosition, bean);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(v -> finish());
        flag = getIntent().getStringExtra("flag");
        // Without a flag extra the title is shown; with any flag it is left blank.
        if (flag == null) {
            toolbarTitle.setText("内容描述");
        } else {
            toolbarTitle.setText("");
        }
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("保存");
        // May be null or empty, in which case initView starts with an empty list.
        editStr = getIntent().getStringExtra("neirong");
        initView();
    }

    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter adds it as the footer.
        View view = getLayoutInflater().inflate(R.layout.foot_layout_good_detail, (ViewGroup) mRecyclerView.getParent(), false);
        view.setOnClickListener(onClickListener);
        return view;
    }

    private void initView() {


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodDetailAdapter(new ArrayList<>(), this);
        mRecyclerView.setAdapter(mAdapter);
        goodDetailData = mAdapter.getData();

        // The footer always appends, because it resets insertPosition to -1 before the popup
        // opens.
        mAdapter.addFooterView(getFooterView(view -> {
            Log.i(TAG, "onClick:addFooterView ");
            insertPosition = -1;
            showBottomPopupWindow();
        }));

        //--------------------------对富文本解析------------------------
        LogUtils.logInfo(TAG, " initView editStr=" + editStr);

        if (!TextUtils.isEmpty(editStr)) {
            // A whole HTML document is cut down to its body; a fragment only has its CR, LF and
            // tab characters removed.
            if (editStr.indexOf("<body>") == -1) {
                editStr = editStr.trim().replaceAll("\r|\n|\t", "");
            } else {
                //html中包含body标签，提取内容
                int head = editStr.indexOf("<body>");
                int end = editStr.indexOf("</body>");
                //截取中间的內容
                editStr = editStr.substring(head + 6, end);
                //过滤换行符 制表符 回车
                editStr = editStr.trim().replaceAll("\r|\n|\t", "");
            }
            LogUtils.logInfo("List<RichedEditModel>", "getEditModel: htmlstr=" + editStr);
            List<RichedEditModel> model = RichTextParser.parseRichText(editStr, richedEditlList);
            if (model != null && model.size() > 0) {

                // Replaces any existing items. img blocks set imgUrl with itemType 2, p blocks set
                // editContent with itemType 1, and other types are skipped, so only the first kept
                // block is marked isFirstItem.
                goodDetailData.clear();
                for (int i = 0; i < model.size(); i++) {
                    GoodDetailBean bean = new GoodDetailBean();
                    String type = model.get(i).getType();
                    if (type != null && type.equals("img")) {
                        bean.imgUrl = model.get(i).getContent();
                        bean.itemType = 2;
                    } else if (type != null && type.equals("p")) {
                        bean.editContent = model.get(i).getContent();
                        bean.itemType = 1;
                    } else {
                        continue;
                    }
                    if (goodDetailData.isEmpty()) {
                        bean.isFirstItem = true;
                    }
                    goodDetailData.add(bean);

                }
                for (GoodDetailBean bean : goodDetailData) {
                    Log.i(TAG, "initView: bean=" + bean.getItemType());
                }
                mAdapter.setNewData(goodDetailData);
            } else {
                Log.i(TAG, "initView: model is null");
            }
        }
        //---------------------------------------------------------------

        //itemView 的子控按钮点击添加监听事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            switch (id) {
                case R.id.tv_insert:
                    //添加 [富文本框 + 图片]
                    Log.i(TAG, "onItemChildClick:tv_insert position=" + position);
                    // Remembers this item's index, so the next popup addition passes it to addItem
                    // instead of -1.
                    insertPosition = position;
                    showBottomPopupWindow();
                    break;
                case R.id.tv_up_move:
                    //上移操作逻辑
                    Log.i(TAG, "onItemChildClick:tv_up_move position=" + position);
                    // Index 0 has nothing above it, so moving it up is ignored.
                    if (position != 0) {
                        //把一个item 向上移动
                        goodDetailData = mAdapter.getData();

                        int uix = position - 1;//上一位置index
                        // Moving index 1 up also changes the first item. For [A,B,C] moving B,
                        // add(0,B) gives [B,A,B,C], B is marked first and A unmarked, add(2,A)
                        // gives [B,A,A,B,C], and removing at 1 then 2 leaves [B,A,C].
                        if (position == 1) {
                            //部分数据需要更新 isFirstItem=true， 让位置=0被显示 “完成”
                            //p2移动到p1位置
                            goodDetailData.add(uix, goodDetailData.get(position));
                            //更新新数组的第一项isFirstItem=true
                            goodDetailData.get(uix).isFirstItem = true;

                            //与此同时  p1移动到p2位置
                            goodDetailData.get(uix + 1).isFirstItem = false;
                            goodDetailData.add(position + 1, goodDetailData.get(uix + 1));
                            //移除之前的项目
                            goodDetailData.remove(uix + 1);
                            goodDetailData.remove(position + 1);
                        } else {
                            //普通交换
                            //把position的位置item 添加到上一个位置
                            goodDetailData.add(uix, goodDetailData.get(position));
                            //添加之后，之前那个item 的位置item显示在后面，则该item向后移动了两个位置，移除
                            goodDetailData.add(position + 1, goodDetailData.get(uix + 1));
                            //删除 与跟之前交换的那个item（现在他的位置已经放在了前面被点击的那项的后面，所以他的位置就应该是position+1）
                            goodDetailData.remove(uix + 1);
                            //删除被点击的位置position的item
                            goodDetailData.remove(position + 1);
                        }

                        // Both branches swap the item with the one above using two adds and two
                        // removes. For [A,B,C,D] at position 2 the steps give [A,C,B,C,D], then
                        // [A,C,B,B,C,D], then [A,C,B,C,D], then [A,C,B,D].
                        mAdapter.setNewData(goodDetailData);
                    }
                    break;
                case R.id.tv_delete:

                    Log.i(TAG, "onItemChildClick:tv_delete position=" + position);

                    //删除
                    mAdapter.remove(position);

                    //删除的第一个item之后 [必须判断，数组长度是否＞0，防止全部都删除完了，越界问题]
                    goodDetailData = mAdapter.getData();
                    // The add-then-remove pair keeps the order and only marks the new index 0 as
                    // first. After deleting A from [A,B,C], [B,C] becomes [B,B,C], B is marked,
                    // and removing index 0 leaves [B,C]. The size check keeps get(0) off an
                    // emptied list.
                    if (goodDetailData.size() > 0) {
                        goodDetailData.add(1, goodDetailData.get(0));
                        goodDetailData.get(1).isFirstItem = true;
                        goodDetailData.remove(0);//删除第1项
                        mAdapter.setNewData(goodDetailData);
                    }

                    break;
            }
        });

        //保存富文本框中的内容
        rightTitle.setOnClickListener(v -> {
            // Each item becomes one block: editContent gives type p, and imgUrl gives img with alt
            // "picture". An item holding both ends up as img because that check runs second.
            if(goodDetailData!=null&&goodDetailData.size()>0){
                richedEditlList.clear();
                for (int i = 0; i < goodDetailData.size(); i++) {
                    GoodDetailBean bean = goodDetailData.get(i);
                    RichedEditModel richedEdit=new RichedEditModel();
                    if(bean.editContent!=null){
                        richedEdit.setType("p");
                        richedEdit.setContent(bean.editContent);
                    }
                    if(bean.imgUrl!=null){
                        richedEdit.setType("img");
                        richedEdit.setContent(bean.imgUrl);
                        richedEdit.setAlt("picture");
                    }

                    richedEditlList.add(richedEdit);
                }

                editStr=RichTextParser.toHtmlBody(richedEditlList);

            }
            else{
                // An empty list returns an empty string, not the text that came in.
                editStr="";
            }
            Intent intent = new Intent();
            intent.putExtra("allContent", editStr);
            // The caller reads the HTML from the allContent extra under result code 4.
            setResult(4, intent);
            finish();
        });
    }

    private void showBottomPopupWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is hidden first, using editText's window token, so it does not cover
        // the bottom popup.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        new CommonPopupWindow(this, R.layout.popupwindow_good_detail, Gravity.BOTTOM, true) {
            @Override
            protected void initView(View view) {

                TextView tvText = (TextView) view.findViewById(R.id.tv_text);
                TextView tvPicture = (TextView) view.findViewById(R.id.tv_picture);
                TextView tvGoods = (TextView) view.findViewById(R.id.tv_goods);
                TextView tvNote = (TextView) view.findViewById(R.id.tv_note);
                TextView tvDiscountCoupon = (TextView) view.findViewById(R.id.tv_discount_coupon);
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


                tvCancel.setOnClickListener(v -> {
                    getPopupWindow().dismiss();
                });
                tvText.setOnClickListener(v -> {
                    Log.i(TAG, "initView: tvText");
                    // Adds a GoodDetailBean(1) at insertPosition, marked first only when the list
                    // is empty.
                    GoodDetailBean bean = new GoodDetailBean(1);
                    if(goodDetailData.size()==0){
                        bean.isFirstItem = true;
                    }
                    addItem(bean);
                    mAdapter.setNewData(goodDetailData);
                    getPopupWindow().dismiss();
                });

                tvPicture.setOnClickListener(v -> {
                    Log.i(TAG, "initView: tvpicture");
                    images = new ArrayList<>();
                    imagetype = 2;
                    // Allows up to nine photos, with a camera entry and no preview. The choice
                    // comes back in onActivityResult, which reads it only because imagetype is now
                    // 2.
                    me.iwf.photopicker.PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(images)
                            .start(GoodDetailActivity.this);

                    getPopupWindow().dismiss();
                });

                // The goods, note and coupon options only show a toast.
                tvGoods.setOnClickListener(v -> {
                    ToastUtils.showToast("开发中...");
                });

                tvNote.setOnClickListener(v -> {
                    ToastUtils.showToast("开发中...");
                });

                tvDiscountCoupon.setOnClickListener(v -> {
                    ToastUtils.showToast("开发中...");

                });
            }

            @Override
            protected void popupDismiss() {

            }
        };

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is dropped without reaching super.onActivityResult, which runs only
        // for other result codes.
        if (resultCode == RESULT_CANCELED) {
        } else {
            if (imagetype == 2) {
                //图片选择返回的请求码
                if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                    List<String> list = null;
                    if (data != null) {
                        // The chosen paths arrive in the SELECTED_PHOTOS extra. A missing intent
                        // or extra leaves images empty, and nothing is sent.
                        list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    images.clear();
                    if (list != null) {
                        images.addAll(list);
                    }
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    int hour = calendar.get(Calendar.HOUR);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    if (images != null && images.size() > 0) {
                        //请求服务器存图片接口
                        List<File> savedFiles = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            try {
                                // Each picture is downsampled and written under a name that joins
                                // year, month, day, hour, minute, second and index with no
                                // separators. Calendar.MONTH counts from 0 and HOUR is on a
                                // 12-hour clock; the trailing index keeps names in one batch
                                // apart.
                                File file = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(images.get(i)), "" + year + month + day + hour + minute + second + i + ".jpeg");
                                if (file != null) {
                                    savedFiles.add(file);
                                }
                            } catch (Exception e) {
                                // A picture that fails to decode or save is logged and skipped, so
                                // only files actually written are sent.
                                Log.e(TAG, "onActivityResult: save image failed " + images.get(i), e);
                            }
                        }
                        imageFiles = savedFiles.toArray(new File[0]);
                        //调用接口 提交
                        if (imageFiles.length > 0) {
                            // getImageUrl is called only when at least one file was saved; its
                            // answer arrives in getResult(SaveImage).
                            getPresenter().getImageUrl(imageFiles, TAG);
                        }
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getResult(SaveImage saveImage) {
        // A status other than 1 is ignored without any message.
        if (saveImage.status == 1) {
            String img = saveImage.data;

            // The data string is split on -`- and each piece becomes a GoodDetailBean(2, piece).
            // For u1-`-u2, two items are added in that order through addItem.
            String[] split = img.split("-`-");
            for (int i = 0; i < split.length; i++) {

                Log.i("游记每张插入图片值", split[i]);
                GoodDetailBean bean = new GoodDetailBean(2, split[i]);

                // Only the item added to an empty list is marked first; once it is added the list
                // is no longer empty.
                if ( goodDetailData.size() == 0) {
                    bean.isFirstItem = true;
                }
                //持续添加到集合中即可
                addItem(bean);
            }
            //然后更新item s数据
            mAdapter.setNewData(goodDetailData);

        }
    }

    /**
     * Errors from the presenter are not shown to the user.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void showProgress() {

    }


    @Override
    public void dismissProgress() {

    }

}
