/*
 * Moves an activity's window content under this FrameLayout and turns a rightward drag that starts
 * at the left edge into a horizontal shift of that content. A touch down within 20 dp of the left
 * edge arms the gesture. The layout takes the gesture over once it moves past the touch slop, or
 * once it reaches onTouchEvent because no child claimed it. On release, if more than 30 percent of
 * the width was dragged, the content slides fully off to the right and the activity finishes;
 * otherwise it slides back to 0. Listeners hear about edge touches, state changes with the drag
 * fraction, and the first crossing of the threshold.
 */
package com.torlelor.mymanor.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an activity's content so that a drag from the left edge moves it aside; released past a
 * third of the width, the activity finishes.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    /**
     * Fraction of the width past which release finishes the activity, for example 324 px on a 1080
     * px wide layout.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    private Activity activity;
    private View contentView;
    private List<SwipeListener> listeners = new ArrayList<>();
    /**
     * downX and edgeDown are set by the edge touch down. dragging holds from takeover until up or
     * cancel. overThreshold makes the threshold callback fire once per gesture.
     */
    private float downX;
    private boolean dragging;
    private boolean edgeDown;
    private boolean overThreshold;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    /**
     * Moves the activity's content into this layout and puts the layout in its place.
     */
    public void attachToActivity(Activity activity) {
        // Call this before any drag. Until then activity and contentView are null, and edge
        // touches are ignored.
        this.activity = activity;
        // The decor view's first child holds the window content. It is removed first because a
        // view can have only one parent.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Each new gesture clears the armed flag, so a down away from the edge does not keep an
        // earlier arm.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            edgeDown = false;
        }
        // The edge zone is 20 dp, for example 60 px at density 3.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && contentView != null
                && ev.getX() < 20 * getResources().getDisplayMetrics().density) {
            downX = ev.getX();
            edgeDown = true;
            overThreshold = false;
            for (SwipeListener listener : listeners) {
                listener.onEdgeTouch(EDGE_LEFT);
            }
            // Not intercepting the down lets children still receive it. The gesture is only armed.
            return false;
        }
        // Only a rightward move past the touch slop is taken over. From then on, events come to
        // onTouchEvent.
        if (edgeDown && ev.getAction() == MotionEvent.ACTION_MOVE
                && ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            edgeDown = false;
            dragging = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs when no child consumed the down, so events come here directly. The armed
        // gesture starts dragging on the first event after the down.
        if (!dragging && edgeDown && event.getAction() != MotionEvent.ACTION_DOWN) {
            edgeDown = false;
            dragging = true;
        }
        if (!dragging) {
            // Returning true for an armed down keeps the rest of the gesture coming here.
            return edgeDown || super.onTouchEvent(event);
        }
        // Leftward movement is clamped to 0, so the content never moves left of its start.
        float offset = Math.max(0, event.getX() - downX);
        // Guards against dividing by zero before the first layout.
        float percent = getWidth() == 0 ? 0 : offset / getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Translation leaves the layout bounds unchanged; the content is only drawn
                // shifted.
                contentView.setTranslationX(offset);
                notifyState(STATE_DRAGGING, percent);
                if (!overThreshold && percent > SCROLL_THRESHOLD) {
                    overThreshold = true;
                    for (SwipeListener listener : listeners) {
                        listener.onScrollOverThreshold();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                notifyState(STATE_SETTLING, percent);
                // For example, on a 1080 px wide layout, release at 400 px (0.37) finishes the
                // activity, and release at 300 px (0.28) slides the content back.
                if (percent > SCROLL_THRESHOLD) {
                    contentView.animate().translationX(getWidth()).withEndAction(() -> {
                        notifyState(STATE_IDLE, 1f);
                        // The isFinishing check avoids calling finish a second time.
                        if (!activity.isFinishing()) {
                            activity.finish();
                        }
                    });
                } else {
                    contentView.animate().translationX(0).withEndAction(() -> notifyState(STATE_IDLE, 0f));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void notifyState(int state, float percent) {
        for (SwipeListener listener : listeners) {
            listener.onScrollStateChange(state, percent);
        }
    }

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }
}
