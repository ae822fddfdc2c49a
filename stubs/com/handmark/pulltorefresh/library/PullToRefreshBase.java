// Stand-in for handmark PullToRefresh's PullToRefreshBase: a pull-to-refresh frame around a scrollable view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * Only these two modes exist here; the library also has DISABLED, PULL_FROM_END and
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T mRefreshableView;
    protected final TextView headerView, footerView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private OnRefreshListener2<T> listener2;
    private boolean refreshing;
    private float downY;
    private int pulled;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerView = loadingView(context);
        footerView = loadingView(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addLoadingViews();
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private static TextView loadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(GONE);
        return view;
    }

    protected void addLoadingViews() {
        super.addView(headerView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addRefreshableView();
        super.addView(footerView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected void addRefreshableView() {
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    // Children from the layout file go into the scrollable view, as in the library.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup && !(mRefreshableView instanceof AdapterView)) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Both listener kinds are kept, and both run on a pull-down; in the library, setting one
     * clears the other.
     */
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener2 = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }

    private void track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulled = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && !mRefreshableView.canScrollVertically(-1)) pulled = 1;
            else if (dy < -slop && mode == Mode.BOTH && !mRefreshableView.canScrollVertically(1)) pulled = -1;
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
        // Any pull past the touch slop triggers on release, with no distance threshold and no
        // header shown while dragging, unlike the library.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled != 0 && !refreshing) {
            refreshing = true;
            if (pulled > 0) {
                headerView.setText("正在刷新...");
                headerView.setVisibility(VISIBLE);
                if (listener != null) listener.onRefresh(this);
                if (listener2 != null) listener2.onPullDownToRefresh(this);
            } else {
                footerView.setText("正在加载...");
                footerView.setVisibility(VISIBLE);
                // A pull-up reaches only OnRefreshListener2; the library also calls a plain
                // OnRefreshListener for it.
                if (listener2 != null) listener2.onPullUpToRefresh(this);
            }
            pulled = 0;
        }
        return true;
    }
}
