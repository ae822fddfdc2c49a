/*
 * Builds a home screen from two hand-built four-page pagers, two tabbed pagers and a list.
 * createView inflates the layout, binds the views, sets up the tabbed pagers, sends the list
 * request to the presenter and then calls inivView. inivView links each radio group to its pager,
 * builds the page views and wires four fixed entries that open detail screens. Each radio group
 * and its pager drive each other: a checked button selects a page through onCheckedChanged, and a
 * selected page checks a button through the page listeners. initData attaches the list adapter,
 * and getResult later feeds list data into it.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import preferences.PreferencesUtil;

import com.github.snowdream.android.widget.SmartImageView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.HomePageResult;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.adapter.CommodityAdapter;
import com.torlelor.mymanor.tourism.adapter.HomePage_Huodong_ListViewAdapter;
import com.torlelor.mymanor.tourism.adapter.ScenicAdapter;
import com.torlelor.mymanor.tourism.presenter.HomePagePresenter;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.HomePAgeView;
import com.torlelor.mymanor.tourism.view.MyScrollView;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(HomePagePresenter.class)
public class HomePageFragment extends BasePresentFragment<HomePagePresenter> implements RadioGroup.OnCheckedChangeListener, HomePAgeView, MyScrollView.OnScrollListener {
    /**
     * Holds the single instance handed out by getHomePageFragment. Nothing here clears it, so the
     * same fragment object is returned even after onDestroy.
     */
    public static HomePageFragment homePageFragment;

    /**
     * Creates the instance only on the first call, while the field is null; every later call
     * returns that same object.
     */
    public static Fragment getHomePageFragment() {
        if (homePageFragment == null) {
            homePageFragment = new HomePageFragment();
        }
        return homePageFragment;
    }

    /**
     * Passed as the last argument of the presenter request in createView.
     */
    private String tag = "HomePageFragment";

    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.more)
    ImageView more;
    @InjectView(R.id.lanxigu)
    LinearLayout lanxigu;
    @InjectView(R.id.nanmengxi)
    LinearLayout nanmengxi;
    @InjectView(R.id.yaoshan)
    LinearLayout yaoshan;
    @InjectView(R.id.yanziling)
    LinearLayout yanziling;
    @InjectView(R.id.rg_scenic)
    RadioGroup rg_scenic;
    @InjectView(R.id.scenic_viewpager)
    ViewPager scenic_viewpager;
    @InjectView(R.id.rg_commodity)
    RadioGroup rg_commodity;
    @InjectView(R.id.commodity_viewpager)
    ViewPager commodity_viewpager;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.myScrollView)
    MyScrollView myScrollView;
    @InjectView(R.id.listView)
    ALLlist listView;

    /**
     * Pages of the scenic pager, inflated in inivView. Only view1 is given images, in
     * initScenicView.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    /**
     * Index in this list is the page position. PageChangeListener and onCheckedChanged assume
     * exactly positions 0 to 3.
     */
    private List<View> viewLise;
    private List<View> commodityViewList;

    private HomePage_Huodong_ListViewAdapter adapter;
    /**
     * Stays null until getResult receives data, which is why the item click handler checks it
     * before indexing.
     */
    private List<HomePageResult.DataBean> listBean;

    /**
     * Fixed scenic_id extras, one per entry layout, sent to ScenicDetailActivity by the click
     * handlers in inivView.
     */
    private String LANXIGU="8cc3c64958e343b5a30c7038fe79d40a";
    private String NANMENGXI ="2d500fa8e39c4ee686da0e0afc8dff56";
    private String YANZILING = "49bab06bad2841239c8d0bdc8aff483d";
    private String YAOSHAN = "cba3e87dac704d1a949d04267b53b0a3";


    private PreferencesUtil preferencesUtil;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, null);
        // This must run before any bound field is used, because every @InjectView field stays null
        // until ButterKnife.inject has run on the inflated view.
        ButterKnife.inject(this, view);
        preferencesUtil = PreferencesUtil.getInstance(getContext());
          // Only logs when a user is logged in; the result changes nothing else in this method.
          if(preferencesUtil.isLoggedIn()){
              Log.i("是否登录","");
          }

        scenicAdapter= new ScenicAdapter(getChildFragmentManager());
        scenic_viewpager_1.setAdapter(scenicAdapter);
        // setupWithViewPager follows setAdapter so the tabs are built from the adapter's pages and
        // stay in step with swipes.
        scenic_tablayout.setupWithViewPager(scenic_viewpager_1);

        commodityAdapter = new CommodityAdapter(getChildFragmentManager());
        commodity_viewpager_1.setAdapter(commodityAdapter);
        commodity_tablayout.setupWithViewPager(commodity_viewpager_1);

        // The list request goes out after the tabbed pagers are ready and before inivView wires
        // the rest of the screen.
        getPresenter().huoDongList("2", " is_red='1' ", "", tag);
        inivView();
        return view;
    }

    private void inivView() {

        // The listener is set before check, so the initial check already passes through
        // onCheckedChanged. The pager adapters are only attached later, in setAdapter.
        rg_scenic.setOnCheckedChangeListener(this);
        rg_scenic.check(R.id.rb_lanxigu);

        rg_commodity.setOnCheckedChangeListener(this);
        rg_commodity.check(R.id.rb_lanxigu_commodity);

        // Pages are inflated with a null parent, so they have no parent until a pager adds them in
        // instantiateItem.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        view1 = inflater.inflate(R.layout.scenic_layout1, null);
        view2 = inflater.inflate(R.layout.scenic_layout2, null);
        view3 = inflater.inflate(R.layout.scenic_layout3, null);
        view4 = inflater.inflate(R.layout.scenic_layout4, null);
        initScenicView();

        view_commodity1 = inflater.inflate(R.layout.commodity_layout1, null);
        view_commodity2 = inflater.inflate(R.layout.commodity_layout2, null);
        view_commodity3 = inflater.inflate(R.layout.commodity_layout3, null);
        view_commodity4 = inflater.inflate(R.layout.commodity_layout4, null);
        initCommodityView();

        viewLise = new ArrayList<>();
        viewLise.add(view1);
        viewLise.add(view2);
        viewLise.add(view3);
        viewLise.add(view4);

        commodityViewList = new ArrayList<>();
        commodityViewList.add(view_commodity1);
        commodityViewList.add(view_commodity2);
        commodityViewList.add(view_commodity3);
        commodityViewList.add(view_commodity4);


       // Must run after both view lists are filled, because the adapters read their sizes and the
       // offscreen limits are taken from them.
       setAdapter();
        myScrollView.setOnScrollListener(this);

        // Each entry opens the scenic detail screen with its own id and display name under request
        // code 2, apart from the code 1 used for list items.
        lanxigu.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.setClass(getActivity(), ScenicDetailActivity.class);
            intent.putExtra("scenic_id",LANXIGU);
            intent.putExtra("name","蓝溪谷");
            startActivityForResult(intent,2);
        });
        yanziling.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.setClass(getActivity(), ScenicDetailActivity.class);
            intent.putExtra("scenic_id",YANZILING);
            intent.putExtra("name","淹子岭");
            startActivityForResult(intent,2);
        });

        nanmengxi.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.setClass(getActivity(), ScenicDetailActivity.class);
            intent.putExtra("scenic_id",NANMENGXI);
            intent.putExtra("name","南梦溪");
            startActivityForResult(intent,2);
        });
        yaoshan.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.setClass(getActivity(), ScenicDetailActivity.class);
            intent.putExtra("scenic_id",YAOSHAN);
            intent.putExtra("name","尧山");
            startActivityForResult(intent,2);
        });
    }


    private void initCommodityView() {
        // Only the first commodity page is looked up and given images here; the other three pages
        // keep whatever their layouts define.
        SmartImageView img_01= (SmartImageView) view_commodity1.findViewById(R.id.commodity_layout01_img_01);
        SmartImageView img_02= (SmartImageView) view_commodity1.findViewById(R.id.commodity_layout01_img_02);
        SmartImageView img_03 = (SmartImageView) view_commodity1.findViewById(R.id.commodity_layout01_img_03);
        SmartImageView img_04 = (SmartImageView) view_commodity1.findViewById(R.id.commodity_layout01_img_04);
        SmartImageView img_05 = (SmartImageView) view_commodity1.findViewById(R.id.commodity_layout01_img_05);
        SmartImageView img_06 = (SmartImageView) view_commodity1.findViewById(R.id.commodity_layout01_img_06);
        SmartImageView img_07 = (SmartImageView) view_commodity1.findViewById(R.id.commodity_layout01_img_07);
        SmartImageView img_08 = (SmartImageView) view_commodity1.findViewById(R.id.commodity_layout01_img_08);

        // One try block covers all eight loads, so the first failure skips the rest and is only
        // logged. For example, if img_03 were null, images 1 and 2 load and images 3 to 8 do not.
        try{
            img_01.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/shangpin/1.png",null);
            img_02.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/shangpin/2.png",null);
            img_03.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/shangpin/3.png",null);
            img_04.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/shangpin/4.png",null);
            img_05.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/shangpin/5.png",null);
            img_06.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/shangpin/6.png",null);
            img_07.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/shangpin/7.png",null);
            img_08.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/shangpin/8.png",null);
        }catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private void initScenicView() {
        SmartImageView scenic_img_01= (SmartImageView) view1.findViewById(R.id.scenic_layoyt01_image01);
        SmartImageView scenic_img_02= (SmartImageView) view1.findViewById(R.id.scenic_layoyt01_image02);
        SmartImageView scenic_img_03= (SmartImageView) view1.findViewById(R.id.scenic_layoyt01_image03);
        SmartImageView scenic_img_04= (SmartImageView) view1.findViewById(R.id.scenic_layoyt01_image04);
        // Same pattern as the commodity images: four loads on the first scenic page, stopped and
        // logged at the first exception.
        try{
            scenic_img_01.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/jingdian/01.png",null);
            scenic_img_02.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/jingdian/02.png",null);
            scenic_img_03.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/jingdian/03.png",null);
            scenic_img_04.setImageUrl("http://image.static.example/nonglv/app/index/lanxigu/jingdian/04.png",null);
        }catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private void setAdapter() {
        // Pages are the fixed views in viewLise, reused rather than created. isViewFromObject
        // compares identity because instantiateItem returns the page view itself as its key.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                Log.i("viewList中的个数", viewLise.size() + "");
                return viewLise.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only asks the container to recompute attributes for the page; the page stays a
                // child of the container. Since the offscreen limit below covers all four pages,
                // no page is normally dropped.
                container.recomputeViewAttributes(viewLise.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // detach the page from any previous parent before adding it again
                ViewGroup parent = (ViewGroup) viewLise.get(position).getParent();
                if (parent != null) {
                    // removeAllViews clears every child of that old parent, not just this page.
                    // The page must have no parent, or addView below fails.
                    parent.removeAllViews();
                }
                container.addView(viewLise.get(position));
                return viewLise.get(position);
            }
        };
        scenic_viewpager.setAdapter(adapter);
        scenic_viewpager.setOnPageChangeListener(new PageChangeListener());
        // A limit equal to the page count keeps all four pages instantiated at once, so each page
        // view is added once and then kept.
        scenic_viewpager.setOffscreenPageLimit(viewLise.size());

        PagerAdapter adapter2 = new PagerAdapter() {
            @Override
            public int getCount() {
                return commodityViewList.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.recomputeViewAttributes(commodityViewList.get(position));
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Same reuse as the scenic adapter, applied to commodityViewList.
                ViewGroup parent = (ViewGroup) commodityViewList.get(position).getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                container.addView(commodityViewList.get(position));
                return  commodityViewList.get(position);
            }
        };
        commodity_viewpager.setAdapter(adapter2);
        // Swipes on this pager check the matching commodity button through MyOnPageChangeListener.
        commodity_viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
        commodity_viewpager.setOffscreenPageLimit(commodityViewList.size());
    }

    /**
     * Maps commodity page positions to buttons in the same order as commodityViewList; only
     * onPageSelected does any work.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions outside 0 to 3 match no case and leave the buttons alone, which cannot
            // happen with four pages. Checking a button fires onCheckedChanged, which sets the
            // pager back to this same position.
            switch(position){
                case 0:
                    rg_commodity.check(R.id.rb_lanxigu_commodity);
                    break;
                case 1:
                    rg_commodity.check(R.id.rb_nanmengxi_commodity);
                    break;
                case 2:
                    rg_commodity.check(R.id.rb_yaoshan_commodity);
                    break;
                case 3:
                    rg_commodity.check(R.id.rb_yanziling_commodity);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Same mapping for the scenic pager. Position 2 checks rb_yaoshan and position 3
            // checks rb_yanziling, matching onCheckedChanged, which sends those buttons to pages 2
            // and 3.
            switch (position) {
                case 0:
                    rg_scenic.check(R.id.rb_lanxigu);
                    break;
                case 1:
                    rg_scenic.check(R.id.rb_nanmengxi);
                    break;
                case 2:
                    rg_scenic.check(R.id.rb_yaoshan);
                    break;
                case 3:
                    rg_scenic.check(R.id.rb_yanziling);
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    protected void initData() {
        // listBean may still be null here, so the adapter can start without data. getResult hands
        // it data later and needs this adapter to exist first.
        adapter = new HomePage_Huodong_ListViewAdapter(getActivity(), listBean);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Clicks before any data arrives are ignored. After that, position indexes listBean
            // directly, so the adapter's rows must follow that list's order.
            if (listBean != null) {
                String ids=listBean.get(position).ids;
                Intent intent = new Intent(getActivity(), HuoDongDetailActivity.class);
                intent.putExtra("ids",ids);
                startActivityForResult(intent, 1);
                // The host activity finishes right after the detail screen is started with request
                // code 1.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One handler serves both radio groups because their button ids differ: scenic buttons
        // move scenic_viewpager and commodity buttons move commodity_viewpager. For example,
        // rb_yaoshan_commodity selects page 2 and rb_yanziling_commodity selects page 3.
        switch (checkedId) {
            case R.id.rb_lanxigu:
                scenic_viewpager.setCurrentItem(0);
                break;
            case R.id.rb_lanxigu_commodity:
                commodity_viewpager.setCurrentItem(0);
                break;
            case R.id.rb_nanmengxi:
                scenic_viewpager.setCurrentItem(1);
                break;
            case R.id.rb_nanmengxi_commodity:
                commodity_viewpager.setCurrentItem(1);
                break;
            case R.id.rb_yanziling:
                scenic_viewpager.setCurrentItem(3);
                break;
            case R.id.rb_yanziling_commodity:
                commodity_viewpager.setCurrentItem(3);
                break;
            case R.id.rb_yaoshan:
                scenic_viewpager.setCurrentItem(2);
                break;
            case R.id.rb_yaoshan_commodity:
                commodity_viewpager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void getResult(HomePageResult t) {
        // The list loses focus on every result, whether or not the result carries data.
        listView.setFocusable(false);
        // A result without data keeps the previous list. Otherwise the field and the adapter
        // receive the new list together, so the click handler indexes the same rows the adapter
        // shows.
        if(t.data!=null){
        listBean=t.data;
        adapter.setListBean(listBean);
        }
    }

    @InjectView(R.id.scenic_tablayout)
    TabLayout scenic_tablayout;
    @InjectView(R.id.scenic_viewpager_1)
    ViewPager scenic_viewpager_1;

    private ScenicAdapter scenicAdapter;

    @InjectView(R.id.commodity_tablayout)
    TabLayout commodity_tablayout;
    @InjectView(R.id.commodity_viewpager_1)
    ViewPager commodity_viewpager_1;

    private CommodityAdapter commodityAdapter;

    private View view_commodity1;
    private View view_commodity2;
    private View view_commodity3;
    private View view_commodity4;
    private List<GridView> gridViewList;

    /**
     * The progress and error callbacks of HomePAgeView are empty, so loading and errors show
     * nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private int searchLayoutTop;

    /**
     * Scroll callbacks from myScrollView, registered in inivView, arrive here and change nothing.
     */
    @Override
    public void onScroll(int scrollY) {

    }
}
