/*
 * Booking screen that pairs a six-tab TabLayout with a ViewPager, whose pages come from
 * ReservationPageAdapter for the scenic id in the intent. onCreate reads the flag and scenic_id
 * extras. initView then fills the titles, attaches the adapter, links the tabs to the pages and
 * swaps each tab for an icon-and-text view. Selecting a tab recolors its text and spins its icon,
 * and onDestroy asks the adapter to clear its fragments.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.adapter.ReservationPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReservationActivity extends BasePresentActivity {

    private static final String TAG = "ReservationActivity";


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;//标题
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.reservation_tablayout)
    TabLayout reservationTablayout;
    @InjectView(R.id.reservation_viewpager)
    ViewPager reservationViewpager;

    private FragmentManager fm;
    private ReservationPageAdapter pageAdapter;
    private String flag;


    private List<String> titles = new ArrayList<>();
    /**
     * Indexed by tab position alongside titles, so both lists must keep the same length and order.
     */
    private int[] tabIcons = {R.drawable.icon_tickets, R.drawable.chewei_icon, R.drawable.eat_icon, R.drawable.zhu_icon, R.drawable.icon_shopping, R.drawable.icon_recreation};  //图标

    /**
     * Position of the selected tab, set in onTabSelected; the starting value 0 matches the tab
     * shown first.
     */
    public int curFragmentTag = 0;

    private String scenic_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);
        butterknife.ButterKnife.inject(this);


        flag = getIntent().getStringExtra("flag");

        toolbar.setNavigationOnClickListener(view1 -> {
            // A flag of form_scenic opens BackstageManageActivity instead of closing; a missing
            // extra leaves flag null, which counts as a plain close.
            if (flag != null && flag.equals("form_scenic")) {
                openActivity(BackstageManageActivity.class);
            } else {
                finish();
            }
        });
        toolbarTitle.setText("预订");
        rightTitle.setText("添加");

        // Read before initView because the page adapter is built with it.
        scenic_id = getIntent().getStringExtra("scenic_id");

        initView();

    }

    private void initView() {

        // Titles must be filled first, since the tab loop runs titles.size() times and getTabView
        // reads titles. initTitle appends, so a second call would double the list.
        initTitle();
        fm = getSupportFragmentManager();
        pageAdapter = new ReservationPageAdapter(fm, scenic_id);
        reservationViewpager.setAdapter(pageAdapter);
        // setupWithViewPager makes one tab per adapter page, and the loop below assumes at least
        // six pages because getTabAt returns null past the last tab.
        reservationTablayout.setupWithViewPager(reservationViewpager);
        //为每个tab设置自定义布局
        for (int i = 0; i < titles.size(); i++) {
            reservationTablayout.getTabAt(i).setCustomView(getTabView(i));
        }
        // This listener is registered after the custom views exist, so getCustomView in
        // changeTabStatus finds them. The first tab is already selected at this point and gets no
        // callback, which is why getTabView colors it green by hand.
        reservationTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                curFragmentTag = tab.getPosition();
                changeTabStatus(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    private void initTitle() {
        titles.add("门票");
        titles.add("车位");
        titles.add("餐饮");
        titles.add("住");
        titles.add("购物");
        titles.add("娱乐");
    }


    /**
     * Selecting a tab turns its text green and spins the icon; unselecting turns the text grey
     * without animation.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean isSelect) {
        //获取当前tab的自定义View.
        View view = tab.getCustomView();
        //获取当前View中的指定的ImageView
        ImageView imageView = (ImageView) view.findViewById(R.id.img_title);
        //获取当前View中的指定的TextView
        TextView textView = (TextView) view.findViewById(R.id.txt_title);
        imageView.setVisibility(View.VISIBLE);
        //设置切换动画的属性
        if (isSelect) {
            textView.setTextColor(Color.parseColor("#00B400"));  //选中改变字体颜色
            //调用此属性动画函数
            startPropertyAnim(imageView);//属性动画旋转函数
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }

    //创建单个tab的自定义布局
    public View getTabView(final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView title = (TextView) view.findViewById(R.id.txt_title);
        final ImageView icon = (ImageView) view.findViewById(R.id.img_title);
        icon.setImageResource(tabIcons[position]);
        title.setText(titles.get(position));
        //第一次初始化时，让第一个默认为选中
        if (position == 0) {
            title.setTextColor(Color.parseColor("#00B400"));//默认第一个选中时为绿色
        }
        //点击时播放动画并切换fragment
        view.setOnClickListener(v -> {
            // Moving the pager also selects the matching tab through setupWithViewPager, so the
            // selection listener recolors the texts.
            startPropertyAnim(icon);//调用动画方法
            reservationViewpager.setCurrentItem(position);//切换fragment
        });
        return view;
    }

    //属性动画函数：图标从180度旋转到360度
    private void startPropertyAnim(ImageView imgPropertyAnim) {
        // Rotation runs from 180 to 360 degrees over 500 ms, so the icon starts upside down and
        // ends upright, because 360 degrees looks the same as 0.
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(imgPropertyAnim, "rotation", 180f, 360f);
        rotateAnim.setDuration(500);// 设置动画执行时间
        rotateAnim.start();
    }


    /**
     * Mirrors the toolbar navigation: form_scenic opens BackstageManageActivity, and any other
     * flag closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (flag != null && flag.equals("form_scenic")) {
            openActivity(BackstageManageActivity.class);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The fragments are cleared after the base teardown; pageAdapter is set in initView during
        // onCreate.
        super.onDestroy();

        //在onDestroy的时候做清除fragment的操作。
        pageAdapter.removeAllFragmeng();
    }
}
