/*
 * Scroll view that reports its vertical scroll offset to an optional listener while it is touched,
 * and keeps reporting after the finger lifts until the offset stops changing. Each touch event
 * stores the current offset in lastScrollY. On lift, a delayed Handler message starts a loop that
 * rereads the offset every 5 ms and ends when a read matches lastScrollY, the value shared by both
 * paths.
 */
package com.torlelor.mymanor.tourism.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private OnScrollListener onScrollListener;
    private int lastScrollY;

    public MyScrollView(Context context) {
        super( context );
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle );
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super( context, attrs, defStyleAttr, defStyleRes );
    }

    // 滚动的回调接口
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * 设置滚动接口
     *
     * @param onScrollListener
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // lastScrollY is refreshed here only when a listener is set, so the lift loop compares
        // against whatever value it last held.
        if (onScrollListener != null) {
            lastScrollY = this.getScrollY();
            onScrollListener.onScroll( lastScrollY );
        }

        switch (ev.getAction()) {
            // 当手抬起的时候才获取滚动结束没有，方便弹回停止操作
            case MotionEvent.ACTION_UP:
                handler.sendMessageDelayed( handler.obtainMessage(), 20 );
                break;
        }

        return super.onTouchEvent( ev );

    }

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * created the view.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int scrollY = MyScrollView.this.getScrollY();
            // Example: lift at 300, then reads of 340, 360, 360 reschedule twice, and the listener
            // receives 340, 360, 360.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed( handler.obtainMessage(), 5 );
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll( scrollY );
            }

        }

    };

}
