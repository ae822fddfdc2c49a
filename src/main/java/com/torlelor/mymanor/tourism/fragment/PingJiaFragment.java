/*
 * Shows the review list for one scenic spot and handles likes, replies and deletions on it. Each
 * user action goes to the presenter with the shared tag, and a successful result callback reloads
 * the whole list through getPingJiaList. The reply input bar is shown or hidden through
 * updateEditTextBodyVisible. A global layout listener then measures the keyboard and scrolls the
 * list so the selected item sits just above the bar. List positions coming from the adapter
 * callbacks are shifted by one before use, and the scroll and measure code uses the same shift.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.KeyboardUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CircleItem;
import com.torlelor.mymanor.bean.CommentConfig;
import com.torlelor.mymanor.bean.DianZanResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.JingDianPingJiaResult;
import com.torlelor.mymanor.bean.PingJiaList;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.activity.NewPingJiaActivity;
import com.torlelor.mymanor.tourism.adapter.NewPINGJIAAdapter_1;
import com.torlelor.mymanor.tourism.presenter.JingQuPingJiaPresenter;
import com.torlelor.mymanor.tourism.view.ICircleView;
import com.torlelor.mymanor.tourism.view.JingQuPingJiaView;
import com.torlelor.mymanor.widget.CommentListView;

import nucleus.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import app.presenter.CirclePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 评价模块的fragment
 */
@RequiresPresenter(JingQuPingJiaPresenter.class)
public class PingJiaFragment extends BasePresentFragment<JingQuPingJiaPresenter> implements ICircleView, JingQuPingJiaView {
    @InjectView(R.id.pingjia_listview)
    RecyclerView pingjia_listview;
    @InjectView(R.id.pingjia_radiogroup)
    RadioGroup pingjia_radiogroup;
    @InjectView(R.id.pingjia_all)
    RadioButton pingjia_all;
    @InjectView(R.id.pingjia_haoping)
    RadioButton pingjia_haoping;
    @InjectView(R.id.pingjia_zhongping)
    RadioButton pingjia_zhongping;
    @InjectView(R.id.pingjia_chaping)
    RadioButton pingjia_chaping;
    @InjectView(R.id.pingjia_relativelayout)
    RelativeLayout pingjia_relativelayout;
    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(R.id.linearLayout_02)
    LinearLayout linearLayout_02;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.relativeLayout_02)
    RelativeLayout relativeLayout_02;
    @InjectView(R.id.circleEt)
    EditText mEditText;
    @InjectView(R.id.sendIv)
    ImageView sendIv;
    @InjectView(R.id.editTextBodyLl)
    LinearLayout mEditTextBody;
    @InjectView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    private PreferencesUtil prefercesUtil;
    private String scenic_id;
    public static PingJiaFragment pingJiaFragment;
    private NewPINGJIAAdapter_1 pingJiaAdapter_;
    private List<PingJiaList.DataBean> dataBeen;
    private List<JingDianPingJiaResult.DataBean> dataBeen_;
    /**
     * Height of the item being replied to, measured while the input bar opens; getListviewOffset
     * subtracts it.
     */
    private int mSelectCircleItemH;
    /**
     * Distance from the chosen comment's bottom to the bottom of its item, summed up the view
     * tree; it is used only for replies.
     */
    private int mSelectCommentItemOffset;
    private CirclePresenter mPresenter;
    private CommentConfig mCommentConfig;
    /**
     * Last keyboard height seen. The layout listener compares against it, so only real changes
     * trigger a scroll.
     */
    private int mCurrentKeyboardH;
    private int mEditTextBodyHeight;
    private int mScreenHeight;
    private PopupWindow popupWindow;
    private EditText pingjia_editText;
    private RecyclerView createfc_imgholder;
    private RelativeLayout quxiao_relativeLayout, sure_relativelayout;
    private ImageRecycleViewAdapter mRecyclerAdapter;
    private ArrayList<String> images = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private String user_id, user_name;
    private int page = 1;
    /**
     * Passed with every presenter request.
     */
    private String tag = "PingJiaFragment";
    /**
     * Returns one shared instance held in a static field. A call with another scenic_id builds a
     * new instance for that id.
     */
    public static Fragment getPingJiaFragment(String scenic_id) {
        // TextUtils.equals treats two nulls as equal, so a null id reuses an instance that was
        // also built with a null id.
        if (pingJiaFragment == null
                || !TextUtils.equals(scenic_id, pingJiaFragment.getArguments().getString("scenic_id"))) {
            pingJiaFragment = new PingJiaFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            pingJiaFragment.setArguments(bundle);
        }
        return pingJiaFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps this instance across configuration changes, so fields such as images and dataBeen
        // survive a rotation.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, then binds the annotated fields. The steps below need those
        // fields, and initData relies on the list, mPresenter and dataBeen created here.
        View view=inflater.inflate(R.layout.fragment_pingjia,null,false);
        ButterKnife.inject(this,view);
        scenic_id = getArguments().getString("scenic_id");
        mPresenter = new CirclePresenter();
        mPresenter.attachView(this);
        dataBeen = new ArrayList<>();
        // The adapter starts over an empty list and is filled later through setDataBean.
        pingJiaAdapter_ = new NewPINGJIAAdapter_1(getActivity(),dataBeen,mPresenter);
        pingJiaAdapter_.setHasStableIds(false);
        pingjia_listview.setAdapter(pingJiaAdapter_);
        return view;
    }
boolean isFrist=true;

    @Override
    protected void lazyLoad() {

        isFrist=false;
        // prefercesUtil is assigned here and in onActivityResult only, and the reload calls in the
        // result callbacks read it.
        prefercesUtil = PreferencesUtil.getInstance(getActivity());
        user_id = prefercesUtil.getUserId();
        user_name = prefercesUtil.getUserName();
        if (prefercesUtil.isLogin()){
            getPresenter().getPingJiaList(scenic_id, prefercesUtil.getUserId(),tag);//景区评价
        }else {
            // A visitor who is not logged in requests the list with an empty user id.
            getPresenter().getPingJiaList(scenic_id,"",tag);//景区评价
        }
    }

    @Override
    protected void initData() {
        layoutManager = new LinearLayoutManager(getActivity());
        pingjia_listview.setLayoutManager(layoutManager);
        // Replaces the adapter built in createView, now that the list also has its layout manager.
        pingJiaAdapter_ = new NewPINGJIAAdapter_1(getActivity(),dataBeen,mPresenter);
        pingJiaAdapter_.setHasStableIds(false);
        pingjia_listview.setAdapter(pingJiaAdapter_);
        pingjia_radiogroup.check(R.id.pingjia_all);
        // A touch on the list while the input bar is visible only closes the bar; returning true
        // consumes that touch so it does not also scroll or click.
        pingjia_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mEditTextBody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }
                return false;
            }
        });
        pingjia_radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
        });
        pingjia_relativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("scenic_id",scenic_id);
                intent.setClass(getActivity(), NewPingJiaActivity.class);
                // Request code 101 is matched in onActivityResult, which reloads only when the
                // result code is also 101.
                startActivityForResult(intent,101);
            }
        });

        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    String content = mEditText.getText().toString().trim();
                    // Blank input shows a toast and returns before the bar is hidden, so the user
                    // can keep typing.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mPresenter.addComment(content, mCommentConfig);//加评论内容
                }
                // The bar also closes when mPresenter is null, with nothing sent.
                updateEditTextBodyVisible(View.GONE, null);
            }
        });


        setViewTreeObserver();
    }

    private void setViewTreeObserver() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // Fills r with the window area still visible above the soft keyboard.
                bodyLayout.getWindowVisibleDisplayFrame(r);

                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                if (r.top != statusBarH) {
                    //r.top代表的是状态栏高度，在沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                    r.top = statusBarH;
                }
                // For example, with screenH 1920, r.top 72 and r.bottom 1100, the visible area is
                // 1028 and keyboardH is 892. With no keyboard and r.bottom 1920, keyboardH equals
                // the status bar height, 72.
                int keyboardH = screenH - (r.bottom - r.top);
                if (keyboardH == mCurrentKeyboardH) {//有变化时才处理，否则会陷入死循环
                    return;
                }

                mCurrentKeyboardH = keyboardH;
                mScreenHeight = screenH;//应用屏幕的高度
                // The bar height is read here, after layout, because before the bar is laid out it
                // would read as zero.
                mEditTextBodyHeight = mEditTextBody.getHeight();

                //偏移listview
                if (layoutManager != null && mCommentConfig != null) {
                    // Scrolls the selected item, plus one for the position shift, so that its top
                    // lands at the offset from getListviewOffset.
                    layoutManager.scrollToPositionWithOffset(mCommentConfig.circlePosition + 1, getListviewOffset(mCommentConfig));
                }
            }
        });
    }
    /**
     * 预留处，得到应该偏移的量。
     * 例如后期项目发生变化，想替换悬浮的布局（commentlistview），可以在这里修改偏移量
     *
     * @param commentConfig
     */
    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null) return 0;
        // Space left above the keyboard and input bar once the item is placed. For example, 1920 −
        // 400 − 892 − 120 = 508; a reply then adds mSelectCommentItemOffset so the chosen comment,
        // not the item bottom, meets the bar.
        int listviewOffset = mScreenHeight
                - mSelectCircleItemH
                - mCurrentKeyboardH
                - mEditTextBodyHeight;
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            listviewOffset += mSelectCommentItemOffset;
        }
        Log.i(tag, "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }
    @Override
    public void update2loadData(int loadType, List<CircleItem> datas) {

    }

    @Override
    public void update2DeleteCircle(int circlePosition) {
        // Deletes the entry at the position given, without the one-step shift the other callbacks
        // apply.
        getPresenter().getDeletePingJia(dataBeen.get(circlePosition).ids,tag);
    }

    @Override
    public void update2AddFavorite(int circlePosition) {
        Log.i("点击点赞", "" + circlePosition);
        // Position 0 from the adapter likes dataBeen entry 1.
        getPresenter().getPingJiaDianZan(user_id, dataBeen.get(circlePosition+1).ids,tag);
    }

    @Override
    public void update2DeleteFavort(int circlePosition) {

    }

    @Override
    public void update2AddComment(int circlePosition) {
        // Applies the one-step shift. The reply goes to that entry's author, uses the current
        // input text with the signed-in user's name and id, and then the input is cleared.
        circlePosition+=1;
        Log.i("数值",""+circlePosition);
        getPresenter().getPingJiaHuiFu(dataBeen.get(circlePosition).proposer_id, dataBeen.get(circlePosition).proposer_name,mEditText.getText().toString().trim(),dataBeen.get(circlePosition).ids,user_name,scenic_id,user_id,tag);
        mEditText.setText("");
    }

    @Override
    public void update2DeleteComment(String id) {
        getPresenter().getDeletePingJia(id,tag);
    }
    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // A null config means closing the bar. It also clears the remembered target, so the layout
        // listener stops scrolling.
        mCommentConfig = commentConfig;
        mEditTextBody.setVisibility(visibility);

        // Measuring happens before the keyboard shows, so the heights are ready when the layout
        // listener fires.
        measureCircleItemHighAndCommentItemOffset(commentConfig);

        if (View.VISIBLE == visibility) {
            mEditText.requestFocus();
            //弹出键盘
            KeyboardUtils.showKeyboard(mEditText.getContext(), mEditText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            KeyboardUtils.hideKeyboard(mEditText.getContext(), mEditText);
        }
    }
    /**
     * 测量偏移量
     *
     * @param commentConfig
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        if (commentConfig == null)
            return;

        // getChildAt on the layout manager indexes only attached children, so the adapter position
        // is turned into an index relative to the first visible item.
        int firstPosition =layoutManager.findFirstVisibleItemPosition();
        //只能返回当前可见区域（列表可滚动）的子项
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition + 1 - firstPosition);
        if (selectCircleItem != null) {
            mSelectCircleItemH = selectCircleItem.getHeight();
        }

        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
           CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
            if (commentLv != null) {
                //找到要回复的评论view,计算出该view距离所属动态底部的距离
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
                if (selectCommentItem != null) {
                    //选择的commentItem距选择的CircleItem底部的距离
                    mSelectCommentItemOffset = 0;
                    View parentView = selectCommentItem;
                    // Climbs from the comment view to the item and adds each parent's height minus
                    // the child's bottom. For example, a comment with bottom 120 in a list 200
                    // high adds 80; that list with bottom 300 in a parent 340 high adds 40, for
                    // 120 in total.
                    do {
                        int subItemBottom = parentView.getBottom();

                        parentView = (View) parentView.getParent();
                        if (parentView != null) {
                            mSelectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                        }
                    } while (parentView != null && parentView != selectCircleItem);
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name and returns 0 when the id is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initPopupWindow(View v) {
        //加载布局
        View popupWindow_view = getActivity().getLayoutInflater().inflate(R.layout.pingjia_pop, null, false);
        //创建PopupWindow实例
        popupWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // 透明背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        //显示窗体
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.activity_zi_ti_address, null, false);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.5f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        pingjia_editText = (EditText) popupWindow_view.findViewById(R.id.pingjia_editText);
        createfc_imgholder = (RecyclerView) popupWindow_view.findViewById(R.id.createfc_imgholder);
        quxiao_relativeLayout = (RelativeLayout) popupWindow_view.findViewById(R.id.quxiao_relativeLayout);
        sure_relativelayout = (RelativeLayout) popupWindow_view.findViewById(R.id.sure_relativelayout);
        mRecyclerAdapter = new ImageRecycleViewAdapter(getActivity(), images);
        createfc_imgholder.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        createfc_imgholder.setAdapter(mRecyclerAdapter);
        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // View type 1 opens the picker for up to nine photos with the current selection;
                // any other cell previews the photos starting at that cell.
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    PhotoPicker.builder().setPhotoCount(9).setShowCamera(true).setPreviewEnabled(false).setSelected(images).start(getActivity());
                } else {
                    PhotoPreview.builder().setPhotos(images).setCurrentItem(position).start(getActivity());
                }
            }
        }));
    }

    /**
     * 添加黑色半透明背景
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 添加PopupWindow关闭事件
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores full opacity after backgroundAlpha(0.5f) in initPopupWindow.
            backgroundAlpha(1f);
        }
    }



    @Override
    public void getPingJiaList(PingJiaList responseModel) {
        // A status of 1 replaces the list, resets the filter to all and shows relativeLayout_01
        // only. Any other status empties the list and shows both layouts.
        if (responseModel.status==1){
            dataBeen = responseModel.data;
            pingJiaAdapter_.setDataBean(dataBeen);
            pingjia_radiogroup.check(R.id.pingjia_all);
            // Installs the same close-the-input-bar touch handling as initData.
            pingjia_listview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mEditTextBody.getVisibility() == View.VISIBLE) {
                        updateEditTextBodyVisible(View.GONE, null);
                        return true;
                    }
                    return false;
                }
            });
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_02.setVisibility(View.GONE);
        }else {
            dataBeen = new ArrayList<>();
            pingJiaAdapter_.setDataBean(dataBeen);
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_02.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getPingJiaHuiFu(EmptyResult responseModel) {
        if (responseModel.status==1){
            // Replies, likes and deletions all refresh by reloading the full list rather than
            // editing single entries.
            getPresenter().getPingJiaList(scenic_id, prefercesUtil.getUserId(),tag);//景区评价
        }

    }

    @Override
    public void getPingJiaDianZan(DianZanResult responseModel) {
        if (responseModel.status==1){
            getPresenter().getPingJiaList(scenic_id, prefercesUtil.getUserId(),tag);//景区评价
        }else {
            // On failure only the like shows the server message; replies and deletions fail
            // silently.
            Toast.makeText(getActivity(),responseModel.msg,Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void getDeletePingJia(EmptyResult responseModel) {
        if (responseModel.status==1){
            getPresenter().getPingJiaList(scenic_id, prefercesUtil.getUserId(),tag);//景区评价
        }

    }

    @Override
    public void getResult(JingDianPingJiaResult pingJiaResult) {
        // Both branches show relativeLayout_01 and hide relativeLayout_02; only a failure also
        // empties the list.
        if (pingJiaResult.status==1){
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_02.setVisibility(View.GONE);
        }else {
            dataBeen = new ArrayList<>();
            pingJiaAdapter_.setDataBean(dataBeen);
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_02.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void dismissProgress() {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 233: 选择图片, 666: 预览图片
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = null;
            if (intent != null) {
                photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            images.clear();
            if (photos != null) {
                images.addAll(photos);
            }
            mRecyclerAdapter.notifyDataSetChanged();
        }
        if (requestCode == 101&&resultCode==101){
            // Re-reads the login state, since the user may have signed in while writing the
            // review; user_name is not refreshed here.
            prefercesUtil = PreferencesUtil.getInstance(getActivity());
            user_id = prefercesUtil.getUserId();
            if (prefercesUtil.isLogin()){
                getPresenter().getPingJiaList(scenic_id, prefercesUtil.getUserId(),tag);//景区评价
            }else {
                getPresenter().getPingJiaList(scenic_id,"",tag);//景区评价
            }

        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
