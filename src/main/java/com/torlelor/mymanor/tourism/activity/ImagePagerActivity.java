package com.torlelor.mymanor.tourism.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of "image_urls" full screen, one page each, starting at "image_index"; a tap
 * on a picture closes it.
 */
public class ImagePagerActivity extends AppCompatActivity {

    private List<String> urls;
    private TextView indicator;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = (List<String>) getIntent().getSerializableExtra("image_urls");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra("image_index", 0);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.ViewPager);
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(pager);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        setContentView(root);
        pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        if (index >= 0 && index < urls.size()) {
            pager.setCurrentItem(index);
        }
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ImageDetailFragment.newInstance(urls.get(position));
        }

        @Override
        public int getCount() {
            return urls.size();
        }
    }
}
