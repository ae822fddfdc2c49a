// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): one FrameLayout that starts a
// refresh on a pull down at the top of its content and a load on a pull up at its end, showing a text header or footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private Runnable refreshAction, loadMoreAction;
    private View header, footer;
    private int[] primaryColorIds;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData, refreshing, loading;
    private float downY;
    private int pulled;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshAction = () -> listener.onRefresh(this);
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreAction = () -> listener.onLoadMore(this);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshAction = () -> listener.onRefresh(this);
        loadMoreAction = () -> listener.onLoadMore(this);
    }

    @Override
    public void setRefreshHeader(RefreshHeader header) {
        this.header = replace(this.header, (View) header, Gravity.TOP);
    }

    @Override
    public void setRefreshFooter(RefreshFooter footer) {
        this.footer = replace(this.footer, (View) footer, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) removeView(old);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public void setPrimaryColorsId(int... primaryColorId) {
        primaryColorIds = primaryColorId;
    }

    @Override
    public void autoRefresh() {
        post(this::startRefresh);
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || refreshAction == null) return;
        if (header == null) {
            View created = headerCreator != null ? (View) headerCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            header = replace(null, created, Gravity.TOP);
        }
        // Colours reach only the header, and only when a refresh starts; the library applies them
        // to header and footer as soon as they are set.
        if (primaryColorIds != null && primaryColorIds.length > 0) header.setBackgroundColor(getResources().getColor(primaryColorIds[0]));
        if (primaryColorIds != null && primaryColorIds.length > 1 && header instanceof TextView) ((TextView) header).setTextColor(getResources().getColor(primaryColorIds[1]));
        refreshing = true;
        show(header, "正在刷新...");
        refreshAction.run();
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing || loadMoreAction == null) return;
        if (footer == null) footer = replace(null, new ClassicsFooter(getContext()), Gravity.BOTTOM);
        loading = true;
        show(footer, "正在加载...");
        loadMoreAction.run();
    }

    private void show(View view, String text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
        view.setVisibility(VISIBLE);
        view.bringToFront();
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        // The header hides at once, without the library's closing animation.
        if (header != null) header.setVisibility(GONE);
    }

    @Override
    public void finishRefresh(boolean success) {
        // success is ignored; the library's header shows a finished or failed state before
        // closing.
        finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        if (footer != null) footer.setVisibility(GONE);
    }

    @Override
    public void finishLoadMore(boolean success) {
        // success is ignored here, unlike the library.
        finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // The footer hides here; the library leaves it showing that there is no more data.
        finishLoadMore();
        noMoreData = true;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void resetNoMoreData() {
        noMoreData = false;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    // Loading starts on a pull-up at the end of the content here, with or without this flag.
    @Override
    public void setEnableAutoLoadMore(boolean enable) {
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    // Tracks a vertical pull: 1 down at the top of the content, -1 up at its end.
    private void track(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulled = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && (content == null || !content.canScrollVertically(-1))) pulled = 1;
            else if (dy < -slop && (content == null || !content.canScrollVertically(1))) pulled = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return pulled != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Any pull past the touch slop starts work on release, with no distance threshold or
            // moving header as in the library.
            if (pulled > 0) startRefresh();
            else if (pulled < 0) startLoadMore();
            pulled = 0;
        }
        return true;
    }
}
