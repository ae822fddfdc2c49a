// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), renamed gj.l_2. The library's one RefreshLayout stands
// here under many names, chained as subclasses down to SmartRefreshLayout, so the view a layout declares is each of them.
package gj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import refresh.HeaderCreator;
import refresh.RefreshContainer;

public class l_2 extends FrameLayout implements RefreshContainer {
    protected static HeaderCreator headerCreator;
    protected Runnable refreshAction, loadMoreAction;
    private View header, footer;
    private int[] primaryColorIds;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData, refreshing, loading;
    private float downY;
    private int pulled;

    public l_2(Context context) {
        this(context, null);
    }

    public l_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(ClassicsHeader header) {
        setRefreshHeader(header);
    }

    public void b(ClassicsFooter footer) {
        setRefreshFooter(footer);
    }

    public void setRefreshHeader(ClassicsHeader header) {
        this.header = replace(this.header, header, Gravity.TOP);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = replace(this.footer, footer, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) removeView(old);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public void setPrimaryColorIds(int... colorIds) {
        primaryColorIds = colorIds;
    }

    public void autoRefresh() {
        post(this::startRefresh);
    }

    public void l() {
        autoRefresh();
    }

    protected void startRefresh() {
        if (!enableRefresh || refreshing || refreshAction == null) return;
        if (header == null) {
            View created = headerCreator != null ? (View) headerCreator.createHeader(getContext(), this) : new ClassicsHeader(getContext());
            header = replace(null, created, Gravity.TOP);
        }
        if (primaryColorIds != null && primaryColorIds.length > 0) header.setBackgroundColor(getResources().getColor(primaryColorIds[0]));
        if (primaryColorIds != null && primaryColorIds.length > 1 && header instanceof TextView) ((TextView) header).setTextColor(getResources().getColor(primaryColorIds[1]));
        refreshing = true;
        show(header, "正在刷新...");
        refreshAction.run();
    }

    protected void startLoadMore() {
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

    public void finishRefresh() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
    }

    public void finishRefresh(boolean success) {
        finishRefresh();
    }

    public void C() {
        finishRefresh();
    }

    public void finishLoadMore() {
        loading = false;
        if (footer != null) footer.setVisibility(GONE);
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    public void finishLoadMoreSuccess() {
        finishLoadMore();
    }

    public void finishLoadMoreFailed() {
        finishLoadMore();
    }

    public void B() {
        finishLoadMore();
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    public void finishLoadMoreWithNoData() {
        finishLoadMoreWithNoMoreData();
    }

    public void setLoadMoreFinished() {
        finishLoadMoreWithNoMoreData();
    }

    public void A() {
        finishLoadMoreWithNoMoreData();
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    public void y(boolean noMoreData) {
        setNoMoreData(noMoreData);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setRefreshEnabled(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void F(boolean enable) {
        setEnableLoadMore(enable);
    }

    // Loading starts on a pull-up at the end of the content here, with or without this flag.
    public void setEnableAutoLoadMore(boolean enable) {
    }

    public void O(boolean enable) {
        setEnableAutoLoadMore(enable);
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
            if (pulled > 0) startRefresh();
            else if (pulled < 0) startLoadMore();
            pulled = 0;
        }
        return true;
    }

    public void b(gn.d_2 listener) {
        refreshAction = () -> listener.onRefresh(this);
    }

    public void b(gn.b_2 listener) {
        loadMoreAction = () -> listener.onLoadMore(this);
    }
}
