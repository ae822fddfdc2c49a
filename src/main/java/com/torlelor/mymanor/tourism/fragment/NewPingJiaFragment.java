/*
 * Shows content for one scenic id, which travels in the arguments bundle and is read back in
 * createView, while initData prepares a vertical list layout manager. The instance is retained
 * across configuration changes.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommentConfig;

public class NewPingJiaFragment extends BasePresentFragment {
    public static NewPingJiaFragment pingJiaFragment;

    private LinearLayoutManager layoutManager;
    private int mScreenHeight;//屏幕高度
    private int mEditTextBodyHeight;//回复框高度
    private int mCurrentKeyboardH;//当前键盘高度
    private int mSelectCircleItemH;//选中条目高度
    private int mSelectCommentItemOffset;//需要偏移的Y

    private CommentConfig mCommentConfig;
    private String scenic_id;

    /**
     * Reuses the shared instance only when its stored scenic_id equals the requested one.
     * TextUtils.equals treats two nulls as equal, so asking again with a null id also reuses the
     * instance.
     */
    public static Fragment getPingJiaFragment(String scenic_id) {
        if (pingJiaFragment == null
                || !TextUtils.equals(pingJiaFragment.getArguments().getString("scenic_id"), scenic_id)) {
            pingJiaFragment = new NewPingJiaFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            pingJiaFragment.setArguments(bundle);
        }

        return pingJiaFragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.newpingjia_fragment, null);
        butterknife.ButterKnife.inject(this, view);

        scenic_id = getArguments().getString("scenic_id");
        return view;
    }

    @Override
    protected void initData() {
        layoutManager = new LinearLayoutManager(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRetainInstance(true);//加上这个属性。即使切换了界面数据也不会恢复到初始值。因为配置发生变化了数据依然在内存里面  屏幕旋转  切换语言

        super.onCreate(savedInstanceState);
    }

    /**
     * Returns at once for a null config. layoutManager is set in initData, so a non-null config
     * passed in before initData has run would meet a null layoutManager.
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig config) {
        if (config == null)
            return;

        layoutManager.findFirstVisibleItemPosition();

        if (config.commentType == CommentConfig.Type.REPLY) {//回复评论
        }
    }


}
