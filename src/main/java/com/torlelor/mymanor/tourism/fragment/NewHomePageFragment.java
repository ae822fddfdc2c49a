/*
 * Builds the app's home page by chaining three presenter requests. Pull-to-refresh (started once
 * automatically) asks for top data. getResult fills the banner and icon grid, then asks for center
 * data. getCenter fills the article flipper, the paged channel grid with its dots, the horizontal
 * activity row and the image, then asks for the first bottom page. That request goes out at once
 * if MyApplication already has a user address; otherwise it waits for a one-shot AMap location
 * fix, which stores the address first. getBottom replaces or appends to the bottom grid depending
 * on page_index, which load-more increments. Clicks open detail activities or switch sections of
 * the shared NewPageFragment through changeLayout.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.BottomResule;
import com.torlelor.mymanor.bean.CenterResult;
import com.torlelor.mymanor.bean.TopResult;
import com.torlelor.mymanor.tourism.activity.ClusterActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.adapter.HomePageActionAdapter;
import com.torlelor.mymanor.tourism.adapter.HomePageNLAdapter;
import com.torlelor.mymanor.tourism.adapter.IcoAdapter;
import com.torlelor.mymanor.tourism.adapter.MyHomePageGridViewAdpter;
import com.torlelor.mymanor.tourism.adapter.MyViewPagerAdapter;
import com.torlelor.mymanor.tourism.adapter.PageBannerAdapter_;
import com.torlelor.mymanor.tourism.presenter.NewHomePagePresent;
import com.torlelor.mymanor.tourism.view.NewHomePageView;
import com.torlelor.mymanor.widget.MyGridView;
import com.torlelor.mymanor.widget.SpacesItemDecoration;

import nucleus.factory.RequiresPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc 首页
 */
@RequiresPresenter(value = NewHomePagePresent.class)
public class NewHomePageFragment extends BasePresentFragment<NewHomePagePresent> implements HomePageActionAdapter.MyItemClickListener, HomePageNLAdapter.MyItemClickListener, NewHomePageView {
    /**
     * The injected fields stay null until createView runs ButterKnife.inject, and reset nulls them
     * again, so they may only be used while a view exists.
     */
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.banner)
    ConvenientBanner banner;
    @InjectView(R.id.myGridView)
    MyGridView myGridView;

    @InjectView(R.id.ViewPager)
    ViewPager viewPager;

    @InjectView(R.id.recyclerView_01)
    RecyclerView recyclerView_01;

    @InjectView(R.id.more_relativeLayout)
    RelativeLayout more_relativeLayout;

    @InjectView(R.id.zhoubian_textView)
    TextView zhoubian_textView;

    @InjectView(R.id.zhoubian_relativeLayout)
    RelativeLayout zhoubian_relativeLayout;

    @InjectView(R.id.recyclerView_02)
    RecyclerView recyclerView_02;

    @InjectView(R.id.points)
    LinearLayout points;

    @InjectView(R.id.marquee_view)
    ViewFlipper vf;

    @InjectView(R.id.imageView)
    ImageView imageView;

    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Auto-turn period in milliseconds for the banner, shared by initBanner and onStart: 4000
     * turns one page every four seconds.
     */
    private static final long bannerTuringTime = 4000L;
    private HomePageNLAdapter adapter;
    private IcoAdapter icoAdapter;
    private MyHomePageGridViewAdpter myHomePageGridViewAdpter;
    private List<TopResult.DataBean.BannerBean> datalist;
    private List<TopResult.DataBean.IcoBean> icoList;
    private HomePageActionAdapter actionAdapter;

    private List<CenterResult.DataBean.ActivityBean> activityBeanList;
    /**
     * Starts non-null because initView hands it to HomePageNLAdapter before any bottom data
     * arrives. getBottom replaces or extends it and onItemClick indexes into it, so it has to hold
     * exactly what the adapter shows.
     */
    private List<BottomResule.DataBean> list = new ArrayList<>();
    public NewHomePageFragment() {
    }
    public static NewHomePageFragment newHomePageFragment;
    /**
     * Creates one shared instance on the first call and returns that same object on every later
     * call.
     */
    public static Fragment getNewHomePageFrgment() {
        if(newHomePageFragment==null) newHomePageFragment = new NewHomePageFragment();
        return newHomePageFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, then injected before initView, because initView dereferences
        // the injected views and would find them null otherwise.
        View rootView = inflater.inflate(R.layout.fragment_new_home_page, null);
        ButterKnife.inject(this, rootView);
        initView();
        return rootView;
    }

    public onClickListener listener;
    @Override
    protected void initData() {
    }

    private void initView(){
        // The bottom section is a three-column grid. Its adapter is attached once here and later
        // only receives new lists through setListBean.
        recyclerView_02.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new HomePageNLAdapter(getActivity(), list);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x8);
        recyclerView_02.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        recyclerView_02.setAdapter(adapter);
        adapter.setItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                // Resetting to 1 makes the whole top, center and bottom chain end in the replace
                // branch of getBottom rather than the append branch.
                page_index =1;
                getPresenter().getTopData(tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout)
            {
                // Increments before requesting, so the first load-more asks for page "2" of size
                // "15"; getBottom then sees page_index above 1 and appends.
                page_index++;
                getPresenter().getBottomData(""+page_index,page_size,MyApplication.getUserAddress(),tag);
            }
        });

        // Header and footer are attached before autoRefresh, which fires onRefresh and so starts
        // the first load of the page.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //自动刷新
        refreshLayout.autoRefresh();


        more_relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewPageFragment fragment = (NewPageFragment) NewPageFragment.getNewPageFragment();
                // Switches NewPageFragment to section index 3 with an empty link, the same call
                // that icon type 6 makes.
                int index =3;
                fragment.changeLayout(index,"");
            }
        });
    }

    /**
     * 轮播图适配
     */
    private void initBanner() {
        // A new PageBannerAdapter_ over datalist backs each banner page; the two drawables are the
        // indicator images, the second being the focused one.
        banner.setPages(
                () -> new PageBannerAdapter_(getActivity(), datalist), datalist)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                .setManualPageable(true);
        // Auto-turning only starts with two or more banners, and onStart applies the same rule.
        // With zero or one the banner stays still.
        if (datalist.size() > 1) {
            //开启自动翻页
            banner.startTurning(bannerTuringTime);
        }
    }
    @Override
    public void dismissProgress() {

    }
    @Override
    public void getResult(TopResult data) {
        // The center request is sent before the status check, so the center and bottom sections
        // still load when the top response has a status other than 1. Only status 1 finishes the
        // refresh header here.
        getPresenter().getCenterData(tag);
        if(data.status==1){
            refreshLayout.finishRefresh();
            datalist = data.data.banner;
            topResult = data;
            initBanner();
            icoAdapter = new IcoAdapter(getActivity(), data.data.ico);
            myGridView.setAdapter(icoAdapter);
            // Routes on the tapped icon's type: 1 to 4 do nothing, 5 switches to index 1 passing
            // the icon's link, 6 to index 3, 7 to index 4, and 8 opens ClusterActivity; any other
            // type is ignored. The listener captures this response, so position indexes the same
            // ico list the adapter was built from.
            myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NewPageFragment fragment = (NewPageFragment) NewPageFragment.getNewPageFragment();
                    if(data.data.ico.get(position).type ==1||data.data.ico.get(position).type ==2||data.data.ico.get(position).type ==3||data.data.ico.get(position).type ==4){

                    }else if(data.data.ico.get(position).type ==5){
                        int index =1;
                        fragment.changeLayout(index,data.data.ico.get(position).link);
                    }else if(data.data.ico.get(position).type ==6){
                        int index =3;
                        fragment.changeLayout(index,"");
                    }else if(data.data.ico.get(position).type ==7){
                        int index =4;
                        fragment.changeLayout(index,"");
                    }else if(data.data.ico.get(position).type ==8){

                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ClusterActivity.class);
                        startActivity(intent);
                    }

                }
            });
        }
    }
    @Override
    public void showError(String error) {
        // Ends both refresh and load-more, then turns load-more off with the no-more-data mark. A
        // later successful first page in getBottom turns it back on.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);//禁用上拉
        refreshLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据

    }
    private int totalPage;
    /**
     * Channels per pager page, used both to count pages and to build each page's adapter.
     */
    private int mPageSize = 6; //每页显示的最大的数量
    private List<View> viewPagerList;
    private ImageView[] ivPoints;

    private List<String> zixun_list;

    private TopResult topResult;

    private String tag = "NewHomePageFragment";

    /**
     * One-based page of the bottom list, shared by the refresh and load-more listeners, getCenter,
     * the location listener and getBottom.
     */
    private int page_index = 1;
    private String page_size ="15";

    @Override
    public void getCenter(CenterResult result) {
        // With a non-empty stored address the first bottom page is requested right away. Otherwise
        // a fresh location client is started and the request waits for locationListener. Any
        // earlier client is destroyed first, so repeated refreshes keep only one running.
        if(MyApplication.getUserAddress()!=null&&!MyApplication.getUserAddress().isEmpty()){
            getPresenter().getBottomData(""+page_index,page_size,MyApplication.getUserAddress(),tag);
        }else{
            if(locationClient!=null){
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }


        // The image is shown only when there is at least one map entry with at least one image.
        if(result.status==1&&result.data!=null&&result.data.map!=null&&!result.data.map.isEmpty()
                &&result.data.map.get(0).image!=null&&!result.data.map.get(0).image.isEmpty()){
            Log.i("tupian",result.data.map.get(0).image.get(0));
            Glide.with(getActivity()).load(result.data.map.get(0).image.get(0)).placeholder(R.drawable.default_image).into(imageView);
        }
        // The click handler is attached whatever the status, so tapping the area always opens
        // ClusterActivity.
        relativeLayout.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.setClass(getActivity(), ClusterActivity.class);
            startActivity(intent);
        });


         // Clearing the flipper and the dot row before rebuilding keeps repeated refreshes from
         // stacking duplicate pages and dots.
         vf.removeAllViews();
         points.removeAllViews();
        if(result.status==1){
            activityBeanList  = result.data.activity;

            // Each article becomes one flipper page, and a null title is replaced by fixed
            // placeholder text.
            for(int i = 0; i < result.data.article.size(); i++) {
                String title = result.data.article.get(i).title;
                if(title==null){
                    title = "数据为空";
                }
                View view = View.inflate(getActivity(), R.layout.noticelayout, null);
                TextView zixun_textView = (TextView) view.findViewById(R.id.zixun_textView);
                zixun_textView.setText(title);
                vf.addView(view);
            }
            vf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewPageFragment fragment = (NewPageFragment) NewPageFragment.getNewPageFragment();
                    int index =4;
                    fragment.changeLayout(index,"");
                }
            });
            // For example, 14 channels with mPageSize 6 give 14 * 1.0 / 6 = 2.33, which rounds up
            // to 3 pages. The 1.0 avoids integer division, which would give 2 and drop the last
            // two channels. Zero channels give zero pages, an empty pager and no dots.
            totalPage = (int) Math.ceil(result.data.channelsite.size()  * 1.0 / mPageSize);
            viewPagerList = new ArrayList<>();

            for (int i = 0; i < totalPage; i++) {
                //每个页面都是inflate出一个新实例
                final GridView gridView = (GridView) View.inflate(getActivity(), R.layout.gridview, null);
                // Each page gets its own freshly inflated GridView and an adapter built from the
                // full channel list together with page index i and mPageSize.
                myHomePageGridViewAdpter = new MyHomePageGridViewAdpter(getActivity(), result.data.channelsite, i, mPageSize);
                gridView.setAdapter(myHomePageGridViewAdpter);
                // 每一个页面点击
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The item comes from this page's grid adapter. Only ChannelsiteBean items
                        // open ScenicDetailActivity, with the id and title plus the same fixed
                        // extras that onItemClick sends for the bottom list.
                        Object object = gridView.getItemAtPosition(position);
                        if(object!=null){
                            if(object instanceof CenterResult.DataBean.ChannelsiteBean){
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), ScenicDetailActivity.class);
                                CenterResult.DataBean.ChannelsiteBean o = (CenterResult.DataBean.ChannelsiteBean) object;
                                intent.putExtra("scenic_id", o.ids);
                                intent.putExtra("name",o.title);
                                intent.putExtra("page","0");
                                intent.putExtra("tag","1");
                                intent.putExtra("flag","3");
                                intent.putExtra("time","0");
                                startActivity(intent);

                            }
                        }
                    }
                });
                viewPagerList.add(gridView);
            }
            viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));
            //设置底部的小小圆点
            ivPoints = new ImageView[totalPage];
            for (int i = 0; i < totalPage; i++) {
                ivPoints[i] = new ImageView(getActivity());
                if (i == 0) {
                    ivPoints[i].setImageResource(R.drawable.shixin);
                } else {
                    ivPoints[i].setImageResource(R.drawable.kongxin);
                }
                ivPoints[i].setPadding(8, 8, 8, 8);
                //将点放到LinearLayout里面去
                points.addView(ivPoints[i]);
            }
            viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int pos) {
                    for (int i = 0; i < totalPage; i++) {
                        if (i == pos) {
                            ivPoints[i].setImageResource(R.drawable.shixin);
                        } else {
                            ivPoints[i].setImageResource(R.drawable.kongxin);
                        }
                    }
                }
            });

            // The horizontal activity row uses result.data.activity, the same list stored in
            // activityBeanList above, so a position from onItemClick_ maps onto the adapter's
            // items.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);  //水平显示
            recyclerView_01.setLayoutManager(layoutManager2);
            actionAdapter = new HomePageActionAdapter(getActivity(),result.data.activity);
            actionAdapter.setItemClickListener(this);
            recyclerView_01.setAdapter(actionAdapter);
        }
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void getBottom(BottomResule resule) {
        if(resule.status==1){
            // A first page replaces the list, finishes the refresh, clears the no-more-data mark
            // and re-enables load-more, which the error paths turn off. Later pages append to the
            // existing list and only finish load-more.
            if(page_index ==1){
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                recyclerView_02.setFocusable(false);
                list = new ArrayList<>();
                list = resule.data;
                adapter.setListBean(list);
            }else{
                refreshLayout.finishLoadMore();
                list.addAll(resule.data);
                adapter.setListBean(list);
            }
        }else{
            // On a status other than 1, a first page empties the list. Both branches end refresh
            // and load-more, turn load-more off with the no-more-data mark, and show a toast.
            if(page_index ==1){
                list = new ArrayList<>();
                adapter.setListBean(list);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);//禁用上拉
                refreshLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据
                Toast.makeText(getActivity(),"没有获取到数据",Toast.LENGTH_SHORT).show();
            }else{
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);//禁用上拉
                refreshLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据
                Toast.makeText(getActivity(),"没有获取到数据",Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        //开始自动翻页
        if (banner != null && !banner.isTurning() && datalist != null && datalist.size() > 1) {
            banner.startTurning(bannerTuringTime);
        }
    }

    @Override
    public void onStop() {
        Log.i("fragment","onStop");
        // Stops the banner while the fragment is not visible; onStart restarts it.
        if (banner != null && banner.isTurning()) {
            banner.stopTurning();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the location client started by getCenter, which is otherwise only destroyed
        // when getCenter replaces it.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    private boolean isFrist =true;

    @Override
    protected void lazyLoad() {
        // Requests top data through the same presenter entry that pull-to-refresh uses, depending
        // on the isFrist flag.
        if (!isFrist) {
            isFrist = false;
            getPresenter().getTopData(tag);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail page for a bottom-grid item. position indexes list, which getBottom
        // keeps matching the adapter's contents.
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScenicDetailActivity.class);
        intent.putExtra("scenic_id", list.get(position).ids);
        intent.putExtra("name",list.get(position).title);
        intent.putExtra("page","0");
        intent.putExtra("tag","1");
        intent.putExtra("flag","3");
        intent.putExtra("time","0");
        startActivity(intent);

    }

    @Override
    public void onItemClick_(View view, int position) {
        // Opens the activity detail for a tapped activity-row item, using the ids from
        // activityBeanList and request code 1.
        String ids = activityBeanList.get(position).ids;
        Intent detail05 = new Intent(getActivity(), HuoDongDetailActivity.class);
        detail05.putExtra("ids", ids);
        detail05.putExtra("flag","1");
        startActivityForResult(detail05, 1);
    }

    public interface onClickListener {
        void activityListener();
        void icoListener(String link);
        void articleListener();
    }

    /**
     * Stores the callback in the public listener field.
     */
    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * On error code 0, stores the fix as "longitude;latitude" in MyApplication and the street
     * through setToken, then requests the current bottom page with that address. For example,
     * 116.4 and 39.9 are stored as "116.4;39.9", and later getCenter calls then skip locating. On
     * failure only a message text is built, and a null location is just logged.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if(location.getErrorCode() == 0){

                    String cityCode = location.getAdCode();
                    Log.i("地区编码：",cityCode);

                    MyApplication.setUserAddress(location.getLongitude() + ";" + location.getLatitude());
                    Log.i("经纬度",MyApplication.getUserAddress());
                    MyApplication.setToken(location.getStreet());//街道


                    getPresenter().getBottomData(""+page_index,page_size,MyApplication.getUserAddress(),tag);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:sss");//定位时间
                    String date = df.format(new Date(System.currentTimeMillis()));
                }else{
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }

                //解析定位结果，
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(location.getLocationQualityReport().isWifiAble() ? "开启":"关闭").append("\n");
                sb.append("* GPS星数：").append(location.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("****************").append("\n");
                String result = sb.toString();

            } else {
                Log.i("定位失败","location为空");
            }
        }
    };

    /**
     * Options for one high-accuracy fix, since once-location is on: a 2000 ms interval, a 30000 ms
     * network timeout, an address lookup, WiFi scanning, and no cache or sensors. The HTTP
     * protocol is set through a static method, so it is not stored in this options object.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间为30秒
        mOption.setInterval(2000);//可选，设置定位间隔为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位
        return mOption;
    }
}
