/*
 * Lets the user edit a scenic spot's introduction as an ordered list of text and image blocks and
 * save it back as HTML. onCreate takes the existing HTML and the spot id from the intent. initView
 * cuts the HTML down to its body, parses it into blocks and fills the adapter's list. Row buttons
 * delete a block, move it up or choose an insert point, and the footer and bottom popup add a text
 * block or open the photo picker. Picked photos are saved to files and passed to the presenter;
 * URLs received in getResult become image blocks. The complete button turns the blocks back into
 * HTML and sends it, and addDetailEdit leaves the screen on success.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.RichTextParser;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.GoodDetailBean;
import com.torlelor.mymanor.bean.IntroductionDetailEditResult;
import com.torlelor.mymanor.bean.RichedEditModel;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.tourism.adapter.GoodDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.DetailEditPresenter;
import com.torlelor.mymanor.tourism.view.IntroductionDetailEditView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

import preferences.SdCardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(DetailEditPresenter.class)
public class IntroductionDetailEditActivity extends BasePresentActivity<DetailEditPresenter> implements IntroductionDetailEditView {
    /**
     * Serves as the log tag and is also passed to both presenter calls as the caller's tag.
     */
    private static final String TAG = "IntroductionDetailEditA";
    private static final int RESULT_REQUEST_CODE = 2;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    /**
     * editStr starts as the passed intro, is reduced to its body markup by initView, and is
     * rebuilt from the blocks on each complete click. jieshao keeps the original so addDetailEdit
     * can tell a new introduction from an edited one.
     */
    private String jieshao,scenic_id,editStr;//从上一页拿到的数据

    @InjectView(R.id.image_help)
    ImageView imageHelp;//帮助
    @InjectView(R.id.editText)
    EditText editText;//编辑框
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private GoodDetailAdapter mAdapter;//编辑RecyclerViewAdapter
    /**
     * Taken from the adapter's getData. The handlers change it and then pass it back through
     * setNewData to redraw the list.
     */
    private List<GoodDetailBean> goodDetailData;
    /**
     * Starts at 1, and only the picture option sets it to 2. onActivityResult reads it to choose a
     * branch, and nothing in this class sets it back to 1.
     */
    private int imagetype = 1;
    /**
     * Created empty each time the picture option is tapped, used as the picker's starting
     * selection, then refilled from the picker's result.
     */
    private ArrayList<String> images;
    private String IMAGE_FILE_NAME = "tourismhibao.jpg";
    /**
     * 存放发布内容的集合
     */
    private List<RichedEditModel> richedEditlList = new ArrayList<>();
    /**
     * 上传图片存放的文件集合
     */
    private File[] files = new File[0];
    /**
     * 插入位置，-1表示追加到末尾
     */
    private int insertPosition = -1;

    /**
     * 在插入位置添加一项，未指定插入位置时追加到末尾
     */
    private void addItem(GoodDetailBean bean) {
        // The helper's return value becomes the new insertPosition, so the next add in the same
        // batch (as in getResult) uses that value.
        insertPosition = GoodDetailAdapter.addItem(goodDetailData, insertPosition, bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, and injection must happen before the
        // injected views are touched below.
        setContentView(R.layout.activity_introduction_detail_edite);
        ButterKnife.inject(this);
        toolbarTitle.setText("编辑详情");
        // The toolbar's back arrow closes the screen without saving.
        toolbar.setNavigationOnClickListener(v -> finish());
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("完成");
        jieshao = getIntent().getStringExtra("jieshao");
        // editStr must hold the passed HTML before initView runs, since initView parses it into
        // blocks.
        editStr = jieshao;
        scenic_id = getIntent().getStringExtra("scenic_id");
        initView();
    }

    /**
     * The complete text builds and submits the HTML, and the help image opens the help popup.
     */
    @OnClick({R.id.image_help, R.id.right_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.right_textView:
                // Rebuilds the HTML from the current blocks. A text block becomes a "p" model, and
                // an image block becomes an "img" model with a fixed alt text. If a bean carries
                // both, the image assignment runs second and wins.
                if (goodDetailData != null && goodDetailData.size() > 0) {
                    //清除，防止多次append，造成数据重复累计
                    richedEditlList.clear();
                    for (int i = 0; i < goodDetailData.size(); i++) {
                        GoodDetailBean bean = goodDetailData.get(i);
                        RichedEditModel model = new RichedEditModel();

                        if (bean.editContent != null) {
                            model.setType("p");
                            model.setContent(bean.editContent);
                        }
                        if (bean.imgUrl != null) {
                            model.setType("img");
                            model.setContent(bean.imgUrl);
                            model.setAlt("wo de 369");
                        }
                        richedEditlList.add(model);
                    }
                    // An empty list gives editStr "", which the check below rejects.
                    editStr = RichTextParser.toHtmlBody(richedEditlList);
                } else {
                    editStr = "";
                }
                Log.i(TAG, "onViewClicked: editStr=" + editStr);
                // Only non-empty HTML is sent to the presenter along with the spot id; otherwise a
                // toast asks for content.
                if (!TextUtils.isEmpty(editStr)) {
                    getPresenter().addIntroductionDetailEdit(scenic_id, editStr,TAG);
                } else {
                    ToastUtils.showToast("您输入的内容不能为空");
                }


                break;
            case R.id.image_help:
                helpAlertShow();
        }
    }

    /**
     * 创建列表底部View
     *
     * @return footView
     */
    private View getFooterView(View.OnClickListener listener) {

        // Inflated without a parent, so the footer's root layout params from the XML are not
        // applied. The whole footer acts as one click target.
        View footView = getLayoutInflater().inflate(R.layout.foot_layout_good_detail, null);
        footView.setOnClickListener(listener);
        return footView;
    }

    /**
     * 初始化View
     */
    private void initView() {
        // A vertical linear list. The adapter starts with an empty list, so the footer is the only
        // row until blocks are added.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //1.得到数据
        List<GoodDetailBean> dataBeanList = new ArrayList<>();
        //传入到Adapter
        mAdapter = new GoodDetailAdapter(dataBeanList, this);
        mRecyclerView.setAdapter(mAdapter);
        //2.得到集合
        goodDetailData = mAdapter.getData();
        //3.addFooterView,加到底部
        View footView = getFooterView(v -> {
            Log.i(TAG, "onClick:addFooterView ");
            // Tapping the footer always appends: insertPosition is set back to -1 before the popup
            // opens.
            insertPosition = -1;
            showBottomPopupWindow();
        });
        mAdapter.addFooterView(footView);
        LogUtils.logInfo(TAG, " initView editStr=" + editStr);
        // HTML is turned into blocks only when some was passed in; otherwise the list stays empty
        // apart from the footer.
        if (!TextUtils.isEmpty(editStr)) {
            if (editStr.indexOf("<body>") == -1) {
                editStr = editStr.trim().replaceAll("\r|\n|\t", "");
            } else {
                // Takes the text between the tags. "<body>" is six characters long, so start + 6
                // is the first character of the body; for "<html><body><p>a</p></body></html>" the
                // result is "<p>a</p>". In both branches, carriage returns, newlines and tabs are
                // then removed.
                int start = editStr.indexOf("<body>");
                int end = editStr.indexOf("</body>");
                editStr = editStr.substring(start + 6, end).trim().replaceAll("\r|\n|\t", "");
            }
            LogUtils.logInfo("List<RichedEditModel>", "getEditModel: htmlstr=" + editStr);

            // A body holding only whitespace or line breaks leaves nothing to parse, so initView
            // stops here.
            if (TextUtils.isEmpty(editStr)) {
                return;
            }


            // richedEditlList is passed to the parser as well, but only the returned list is read
            // here.
            List<RichedEditModel> models = RichTextParser.parseRichText(editStr, richedEditlList);
            if (models != null && models.size() > 0) {
                //先清除，然后add新数据，防止重复数据
                goodDetailData.clear();

                for (int i = 0; i < models.size(); i++) {
                    GoodDetailBean bean = new GoodDetailBean();
                    //set type
                    String type = models.get(i).getType();
                    // A type other than "img" or "p" (a rule or a link) has no item layout and is
                    // skipped.
                    if (type != null && type.equals("img")) {
                        bean.imgUrl = models.get(i).getContent();
                        bean.itemType = 2;
                    } else if (type != null && type.equals("p")) {
                        bean.editContent = models.get(i).getContent();
                        bean.itemType = 1;
                    } else {
                        continue;
                    }
                    //set first
                    if (goodDetailData.isEmpty()) {
                        // Only the first kept block is flagged, because the check looks at the
                        // list built so far; skipped types do not count.
                        bean.isFirstItem = true;
                    }
                    goodDetailData.add(bean);
                }

                for (GoodDetailBean bean : goodDetailData) {
                    Log.i(TAG, "initView: bean=" + bean.getItemType());
                }
                // The list is pushed back once, after all blocks are built.
                mAdapter.setNewData(goodDetailData);
            } else {
                Log.i(TAG, "initView: model is null");
            }
        }
        // Handles the delete, insert and move-up buttons inside each row; position is the tapped
        // row's index.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete://删除
                    Log.i(TAG, "onItemChildClick:tv_delete position=" + position);
                    mAdapter.remove(position);
                    /*删除后重新设置首位标记*/
                    goodDetailData = mAdapter.getData();
                    if (goodDetailData.size() > 0) {
                        GoodDetailBean bean = goodDetailData.get(0);
                        bean.isFirstItem = true;
                        goodDetailData.add(1, bean);
                        goodDetailData.remove(0);
                        mAdapter.setNewData(goodDetailData);
                    }
                    break;
                case R.id.tv_insert://插入
                    Log.i(TAG, "onItemChildClick:tv_insert position=" + position);
                    // Stores the tapped row so the next block chosen in the popup goes to that
                    // position instead of the end.
                    insertPosition = position;
                    showBottomPopupWindow();
                    break;

                case R.id.tv_up_move://上移
                    Log.i(TAG, "onItemChildClick:tv_up_move position=" + position);
                    // Row 0 has nothing above it, so nothing changes for it.
                    if (position != 0) {
                        goodDetailData = mAdapter.getData();
                        //插入到前一个位置
                        int beforePosition = position - 1;

                        /*置换位置涉及到了第一个即首位, 需要考虑处理*/
                        if (position == 1) {
                            //上移的对象将成为首位
                            //获取当前对象
                            GoodDetailBean currentBean = goodDetailData.get(position);
                            //首位对象
                            currentBean.isFirstItem = true;
                            // Swaps rows 0 and 1 and moves the first flag. For [A,B,C] with B
                            // tapped: B is flagged and inserted at 0, giving [B,A,B,C]. A is
                            // unflagged and inserted at 2, giving [B,A,A,B,C]. The two removals
                            // leave [B,A,C].
                            goodDetailData.add(beforePosition, currentBean);
                            //取消原首位对象首位标记
                            GoodDetailBean oldBean = goodDetailData.get(beforePosition + 1);
                            oldBean.isFirstItem = false;
                            goodDetailData.add(position + 1, oldBean);
                            //删除上移的项
                            goodDetailData.remove(beforePosition + 1);
                            //删除下移后的项
                            goodDetailData.remove(position + 1);
                        } else {
                            // Same duplicate-then-remove swap, with no flags to move. For
                            // [A,B,C,D] with row 2 (C) tapped, the two adds give [A,C,B,C,D] and
                            // then [A,C,B,B,C,D]. Removing index 2 and then index 3 leaves
                            // [A,C,B,D].
                            goodDetailData.add(beforePosition, goodDetailData.get(position));
                            goodDetailData.add(position + 1, goodDetailData.get(beforePosition + 1));
                            //删除上移的项
                            goodDetailData.remove(beforePosition + 1);
                            //删除下移后的项
                            goodDetailData.remove(position + 1);

                        }
                        mAdapter.setNewData(goodDetailData);
                    }
                    break;
            }
        });
    }

    /**
     * 初始化PopupWindow
     */
    private void showBottomPopupWindow() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard, found through the edit box's window token, before the popup
        // appears.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        new CommonPopupWindow(this, R.layout.popupwindow_good_detail, 80, true) {
            @Override
            protected void initView(View view) {
                TextView tvText = (TextView) view.findViewById(R.id.tv_text);
                TextView tvPicture = (TextView) view.findViewById(R.id.tv_picture);
                //后续功能
                TextView tvGoods = (TextView) view.findViewById(R.id.tv_goods);
                TextView tvNote = (TextView) view.findViewById(R.id.tv_note);
                TextView tvCoupon = (TextView) view.findViewById(R.id.tv_discount_coupon);
                //取消
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(v -> getPopupWindow().dismiss());
                //添加文字
                tvText.setOnClickListener(v -> {
                    Log.i(TAG, "initView: tvText");
                    // A type-1 bean is a text block. It is flagged first only when the list is
                    // empty, then placed at the insert position or at the end.
                    GoodDetailBean bean = new GoodDetailBean(1);
                    if (goodDetailData.size() == 0) {
                        bean.isFirstItem = true;
                    }
                    addItem(bean);
                    mAdapter.setNewData(goodDetailData);
                    getPopupWindow().dismiss();
                });
                tvPicture.setOnClickListener(v -> {
                    Log.i(TAG, "initView: tvpicture");
                    // Setting imagetype to 2 makes onActivityResult take the picker branch. The
                    // picker allows up to 9 photos, offers the camera, has preview turned off and
                    // starts with an empty selection.
                    images = new ArrayList<>();
                    imagetype = 2;
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(images)
                            .start(IntroductionDetailEditActivity.this);
                    getPopupWindow().dismiss();
                });

                tvGoods.setOnClickListener(v -> ToastUtils.showToast("开发中..."));
                tvNote.setOnClickListener(v -> ToastUtils.showToast("开发中..."));
                tvCoupon.setOnClickListener(v -> ToastUtils.showToast("开发中..."));
            }

            @Override
            protected void popupDismiss() {

            }
        };
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent content) {
        // A cancelled result skips every branch, including the call to super.
        if (resultCode != RESULT_CANCELED) {
            // The branch is chosen by imagetype as well as request code, so picker results are
            // handled only after the picture option has set it to 2.
            if (imagetype == 1) {
                switch (requestCode) {
                    case 10:
                        //得到完整的存储路径
                        if (SdCardUtils.hasSdcard()) {
                            File file = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME);
                        } else {
                            Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } else if (imagetype == 2) {
                if (resultCode == RESULT_OK) {
                    switch (requestCode) {// 判断是哪种请求
                        case PhotoPreview.REQUEST_CODE:
                        case PhotoPicker.REQUEST_CODE:
                            ArrayList<String> mSelectPath = null;
                            if (content != null) {
                                // The picker returns its paths under "SELECTED_PHOTOS". A missing
                                // intent or extra leaves images empty, and then nothing is saved
                                // or uploaded.
                                mSelectPath = content.getStringArrayListExtra("SELECTED_PHOTOS");
                            }

                            images.clear();
                            if (mSelectPath != null) {
                                images.addAll(mSelectPath);
                            }

                            // Calendar.MONTH is zero-based and HOUR is on a 12-hour clock. The
                            // fields are joined without separators or padding, with the index i
                            // appended, to name each saved JPEG.
                            Calendar now = Calendar.getInstance();
                            int year = now.get(Calendar.YEAR);
                            int mMonth = now.get(Calendar.MONTH);
                            int mDay = now.get(Calendar.DAY_OF_MONTH);//日
                            int mHour = now.get(Calendar.HOUR);//时
                            int mMinute = now.get(Calendar.MINUTE);//分
                            int mSecond = now.get(Calendar.SECOND);//秒

                            if (images != null && images.size() > 0) {
                                // Each selected path is decoded, downsampled and written out. A
                                // null file or an exception marks the batch failed, which shows a
                                // retry toast and uploads nothing. Only a batch in which every
                                // file was saved goes to getImageUrl.
                                files = new File[images.size()];
                                boolean saveFailed = false;
                                for (int i = 0; i < files.length; i++) {
                                    try {
                                        File file = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(images.get(i)), year + "" + mMonth + "" + mDay + "" + mHour + "" + mMinute + "" + mSecond + i + ".jpeg");
                                        files[i] = file;
                                        if (file == null) {
                                            saveFailed = true;
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, "onActivityResult: save image failed", e);
                                        saveFailed = true;
                                    }
                                }
                                if (saveFailed) {
                                    ToastUtils.showToast("图片处理失败，请重试");
                                } else {
                                    //上传照片
                                    getPresenter().getImageUrl(files,TAG);
                                }
                            }
                            break;

                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, content);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(SaveImage bean) {
        Log.i("状态码",bean.status+"");
        if (bean.status==1){
            // On status 1, data holds the uploaded image URLs joined by "-`-". Each URL becomes an
            // image item added at the insert position, or at the end if none was chosen.
            String[] split = bean.data.split("-`-");
            for (int i = 0; i < split.length; i++) {
                Log.i("游记每张插入图片值",split[i]);
                GoodDetailBean goodDetailBean = new GoodDetailBean(2,split[i]);
                // Only an image added to an empty list gets the first flag.
                if (goodDetailData.size() == 0) {
                    goodDetailBean.isFirstItem = true;
                }
                addItem(goodDetailBean);
            }
            // The list is redrawn once, after all URLs have been added.
            mAdapter.setNewData(goodDetailData);
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void addDetailEdit(IntroductionDetailEditResult introductionDetailEditResult) {
        // Status 1 means the introduction was saved. With no original introduction the user moves
        // on to FeatureActivity. Otherwise the user returns to IntroductionDetailActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing instance of it.
        // Either way this screen finishes; any other status shows the result's msg.
        if (introductionDetailEditResult.status==1){
            ToastUtils.showToast("保存成功");
            if (TextUtils.isEmpty(jieshao)){
                Intent intent = new Intent();
                intent.setClass(this,FeatureActivity.class);
                intent.putExtra("scenic_id",scenic_id);
                startActivity(intent);
            }else {
                Intent intent = new Intent();
                intent.setClass(this,IntroductionDetailActivity.class);
                intent.putExtra("scenic_id",scenic_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }else {
            Log.i(TAG, "getResult: data.status="+introductionDetailEditResult.status);
            Toast.makeText(this,introductionDetailEditResult.msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 帮助弹层
     */
    public void helpAlertShow() {
        // Shows the help text from string resources, and the OK button only dismisses the popup.
        new CommonPopupWindow(this, R.layout.popupwindow_write_help, 16, true, -2) {
            @Override
            protected void initView(View view) {
                TextView tvContent = (TextView) view.findViewById(R.id.tv_help_content);
                String s = IntroductionDetailEditActivity.this.getString(R.string.introduction_detail_add_help);
                tvContent.setText(s);
                TextView ok = (TextView) view.findViewById(R.id.tv_ok);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                    }
                });

            }
        };
    }

}
