/*
 * Gives an activity swipe-to-close. initSwipeBack makes the window background transparent,
 * inflates a SwipeBackLayout and finishes the activity once a drag passes the layout's threshold.
 * attachToActivity has to come after initSwipeBack, because until then the layout field is null
 * and the call throws. findViewById searches inside that layout and returns null until it exists.
 */
package com.torlelor.mymanor.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.SwipeBackLayout;

/**
 * 右滑返回
 */
public class SwipeBackHelper {

    private Activity activity;

    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSwipeBack() {
        // The window and decor backgrounds are cleared so the screen underneath can show while
        // this activity is dragged aside.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackgroundDrawable(null);

        // Inflated with no parent; it only joins the view tree when attachToActivity runs.
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(R.layout.swipeback_layout, null);
        swipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {

            }

            @Override
            public void onEdgeTouch(int edgePosition) {
                // The activity finishes when the drag passes the threshold, not when an edge is
                // touched.
            }

            @Override
            public void onScrollOverThreshold() {
                // The only listener callback that acts: it closes the activity once the drag
                // passes the threshold.
                ActivityFinisher.finish(activity);
            }
        });
    }

    public void attachToActivity() {
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        if (swipeBackLayout != null) {
            return swipeBackLayout.findViewById(id);
        }

        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
