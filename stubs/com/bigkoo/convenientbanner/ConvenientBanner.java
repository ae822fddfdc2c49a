// Stand-in for bigkoo ConvenientBanner: a ViewPager of pages with dot indicators that can turn on its own.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    public enum Transformer {
        DefaultTransformer
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private int[] indicatorIds;
    private boolean turning;
    private long interval;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (!turning || count < 2) return;
            // From the last page this slides back across every page to the first; the library's
            // looping pager keeps moving forward instead.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        viewPager.setAdapter(new CBPageAdapter<>(creator, data));
        setPageIndicator(indicatorIds);
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        indicator.removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (ids == null) return this;
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(pad, pad, pad, pad);
            indicator.addView(dot);
        }
        updateIndicator();
        return this;
    }

    private void updateIndicator() {
        if (indicatorIds == null) return;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(indicatorIds[i == viewPager.getCurrentItem() ? 1 : 0]);
        }
    }

    // The indicator is always centred at the bottom.
    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        return this;
    }

    // DefaultTransformer is the ViewPager's plain slide.
    public ConvenientBanner<T> setPageTransformer(Transformer transformer) {
        return this;
    }

    // Pages can always be swiped by hand here, which is what callers ask for.
    public ConvenientBanner<T> setManualPageable(boolean manualPageable) {
        return this;
    }

    /**
     * Turning goes on while the user touches the pages here; the library pauses it on touch and
     * resumes it afterwards.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        turning = true;
        interval = autoTurningTime;
        postDelayed(turn, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    public boolean isTurning() {
        return turning;
    }
}
