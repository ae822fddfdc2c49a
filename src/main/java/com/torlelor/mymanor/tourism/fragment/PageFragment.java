/*
 * Builds the app's home screen. It shows a rotating banner, four scenic spots, four village spots,
 * one hot activity, two commodities, and three article lists, and it routes scanned QR codes. The
 * content loads as a chain: each view callback fills its section and then issues the next
 * presenter request, from getBanner through getScean, getXiangCun, getHotAcitivity and
 * getCommodity to the list calls. The discover list stored in MyApplication is shared with
 * getCommodity and the refresh handler, which decides whether that list is fetched again or
 * reused. An address picker pulls each level on demand through getAddress, using state kept in
 * fields.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.AddressSelector;

import com.bumptech.glide.Glide;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.HomePageResult;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.XiangCunBean;
import com.torlelor.mymanor.bean.commentResult;
import com.torlelor.mymanor.tourism.HaoyouActivity;
import com.torlelor.mymanor.tourism.activity.CaptureActivity;
import com.torlelor.mymanor.tourism.activity.CommodityActivity;
import com.torlelor.mymanor.tourism.activity.ErWeiMAActivity;
import com.torlelor.mymanor.tourism.activity.FaXianDetailActivity;
import com.torlelor.mymanor.tourism.activity.GonglvActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.JiaxiangActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.activity.SearchActivity;
import com.torlelor.mymanor.tourism.activity.XiuxXianActivity;
import com.torlelor.mymanor.tourism.activity.ZiXunActivity;
import com.torlelor.mymanor.tourism.adapter.GongLveAdapter;
import com.torlelor.mymanor.tourism.adapter.JiaXiangAdapter;
import com.torlelor.mymanor.tourism.adapter.PageBannerAdapter;
import com.torlelor.mymanor.tourism.adapter.ZiXunAdapter;
import com.torlelor.mymanor.tourism.adapter.ZiXunRecycleAdapter;
import com.torlelor.mymanor.tourism.presenter.PagePresenter;
import com.torlelor.mymanor.tourism.view.MyScrollView;
import com.torlelor.mymanor.tourism.view.PageView;
import com.torlelor.mymanor.widget.MyGridView;
import com.torlelor.mymanor.widget.StrokeTextView;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus attaches a PagePresenter to this fragment through the annotation, and getPresenter()
 * returns it. Every presenter request in this class passes tag, and the replies come back through
 * the PageView methods implemented below. The RadioGroup and scroll listener methods required by
 * the interfaces have empty bodies here.
 */
@RequiresPresenter(value = PagePresenter.class)
public class PageFragment extends BasePresentFragment<PagePresenter> implements RadioGroup.OnCheckedChangeListener, MyScrollView.OnScrollListener,PageView {


    /**
     * Filled by initBanner from datalist. Its auto-turning is started in initBanner and onStart
     * and stopped in onStop.
     */
    @InjectView(R.id.banner)
    ConvenientBanner banner;//轮播图

    /**
     * The four scenic-spot cards. Their click listeners are bound in getScean and getSceanList,
     * and the order is not the field order. lanxigu opens item 0, yanziling item 1, nanmengxi item
     * 2 and yaoshan item 3. The name_0x texts, by contrast, follow items 0 to 3 in order.
     */
    @InjectView(R.id.lanxigu)
    LinearLayout lanxigu;
    @InjectView(R.id.nanmengxi)
    LinearLayout nanmengxi;
    @InjectView(R.id.yaoshan)
    LinearLayout yaoshan;
    @InjectView(R.id.yanziling)
    LinearLayout yanziling;

    /**
     * Opens JiaxiangActivity on tap. The listener is set in initView.
     */
    @InjectView(R.id.zuimei_more)
    RelativeLayout zuimei_more;

    /**
     * Shows list through JiaXiangAdapter. Item taps in initData index into that same list.
     */
    @InjectView(R.id.jiaxiang_gridView)
    MyGridView jiaxiang_gridView;

    /**
     * Opens GonglvActivity on tap.
     */
    @InjectView(R.id.gonglve_more)
    RelativeLayout gonglve_more;
    /**
     * Backed by the discover list held in MyApplication. The adapter is rebuilt in getGongLve and
     * in getCommodity.
     */
    @InjectView(R.id.gonglve_gridView)
    GridView gonglve_gridView;


    //资讯
    @InjectView(R.id.zixun_more)
    RelativeLayout zixun_more;
    /**
     * Backed by list3, which is set in getZiXun.
     */
    @InjectView(R.id.zixun_gridView)
    MyGridView zixun_gridView;
    /**
     * recyclerView shows list3 and recyclerView_1 shows the discover list. Each has its own layout
     * manager from init.
     */
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.recyclerView_1)
    RecyclerView recyclerView_1;

    /**
     * Title and first image of the first item in the hot-activity reply. Taps on hot_linearlayout
     * open that item's detail.
     */
    @InjectView(R.id.acitivity_hot_text)
    TextView acitivity_hot_text;
    @InjectView(R.id.acitivity_hot_img)
    ImageView acitivity_hot_img;
    @InjectView(R.id.hot_linearlayout)
    LinearLayout hot_linearlayout;

    /**
     * name_1 and img_1 show the reply's hot commodity, and name_2 and img_2 its commend commodity.
     */
    @InjectView(R.id.name_1)
    TextView name_1;
    @InjectView(R.id.name_2)
    TextView name_2;
    @InjectView(R.id.img_1)
    ImageView img_1;
    @InjectView(R.id.img_2)
    ImageView img_2;
    /**
     * Tapping either layout opens CommodityActivity with the matching commodity url.
     */
    @InjectView(R.id.commodity_lay_01)
    LinearLayout commodity_layout_01;
    @InjectView(R.id.commodity_lay_02)
    LinearLayout commodity_layout_02;
    /**
     * Only pull-down from the top is enabled. The refresh indicator is closed by onRefreshComplete
     * in getHotAcitivity, not by the refresh listener.
     */
    @InjectView(R.id.page_scrollView)
    PullToRefreshScrollView page_scrollView;

    /**
     * Scenic spot names. After layout, each name's line count decides whether its two summary
     * lines below are shown.
     */
    @InjectView(R.id.name_01)
    TextView name_01;
    @InjectView(R.id.name_02)
    TextView name_02;
    @InjectView(R.id.name_03)
    TextView name_03;
    @InjectView(R.id.name_04)
    TextView name_04;

    /**
     * Scenic spot images, loaded through Glide from items 0 to 3.
     */
    @InjectView(R.id.image_1)
    ImageView image_1;
    @InjectView(R.id.image_2)
    ImageView image_2;
    @InjectView(R.id.image_3)
    ImageView image_3;
    @InjectView(R.id.image_4)
    ImageView image_4;
    /**
     * The two halves of each spot's resume, split on ';'. name_0x1 takes the part before the first
     * ';' and name_0x2 the part after it.
     */
    @InjectView(R.id.name_011)
    TextView name_011;
    @InjectView(R.id.name_012)
    TextView name_012;
    @InjectView(R.id.name_021)
    TextView name_021;
    @InjectView(R.id.name_022)
    TextView name_022;
    @InjectView(R.id.name_031)
    TextView name_031;
    @InjectView(R.id.name_032)
    TextView name_032;
    @InjectView(R.id.name_041)
    TextView name_041;
    @InjectView(R.id.name_042)
    TextView name_042;

    /**
     * Opens XiuxXianActivity on tap.
     */
    @InjectView(R.id.xiuxian_more)
    RelativeLayout xiuxian_more;
    /**
     * Tapping opens the address picker. When a choice is complete, the text shows the name of the
     * deepest selected level.
     */
    @InjectView(R.id.address_text)
    TextView address_text;
    /**
     * Only a tap target: it opens SearchActivity and does not filter anything itself.
     */
    @InjectView(R.id.filter_edit)
    TextView filter_edit;

    /**
     * Starts CaptureActivity with request code 1024, which onActivityResult matches.
     */
    @InjectView(R.id.sao_textview)
    TextView sao_textview;

    /**
     * Tapping starts the rotate animation on imageView and requests a new scenic list.
     * getSceanList clears the animation, but only when the reply's status is 1.
     */
    @InjectView(R.id.jqflush)
    RelativeLayout jqflush;
    @InjectView(R.id.imageView)
    ImageView imageView;
    /**
     * Village spot image and title pairs, filled by getXiangCun from items 0 to 3.
     */
    @InjectView(R.id.imageView_1)
    ImageView imageView_1;
    @InjectView(R.id.textView_1)
    StrokeTextView textView_1;
    @InjectView(R.id.imageView_2)
    ImageView imageView_2;
    @InjectView(R.id.textView_2)
    StrokeTextView textView_2;
    @InjectView(R.id.imageView_3)
    ImageView imageView_3;
    @InjectView(R.id.textView_3)
    StrokeTextView textView_3;
    @InjectView(R.id.imageView_4)
    ImageView imageView_4;
    @InjectView(R.id.textView_4)
    StrokeTextView textView_4;
    /**
     * Tapping one of these opens ScenicDetailActivity for the village item at the same index.
     */
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.relativeLayout_02)
    RelativeLayout relativeLayout_02;
    @InjectView(R.id.relativeLayout_03)
    RelativeLayout relativeLayout_03;
    @InjectView(R.id.relativeLayout_04)
    RelativeLayout relativeLayout_04;

    /**
     * Opens the same XiuxXianActivity as xiuxian_more.
     */
    @InjectView(R.id.xiangcun_more)
    RelativeLayout xiangcun_more;

    /**
     * adapter serves recyclerView over list3, and adapter_1 serves recyclerView_1 over the
     * discover list. Both are replaced each time their data arrives.
     */
    private ZiXunRecycleAdapter adapter;
    private ZiXunRecycleAdapter adapter_1;
    /**
     * Sent to the presenter as a string page number. No code here changes it from 1.
     */
    private int page = 1;
    private JiaXiangAdapter jiaXiangAdapter;
    private GongLveAdapter gongLveAdapter;
    /**
     * list and list3 are replaced wholesale by the replies, never appended to. Item taps read
     * whatever list is current at tap time.
     */
    private List<FaXianBean.ListBean> list = new ArrayList<FaXianBean.ListBean>();
    private List<FaXianBean.ListBean> list3 = new ArrayList<FaXianBean.ListBean>();
    private ZiXunAdapter ziXunAdapter;
    private static String lonlat = "";
    /**
     * Holds the single instance that getPageFragment hands out. Being static, it keeps that
     * fragment reachable for the life of the process.
     */
    public static PageFragment pageFragment;
    /**
     * Delay between banner pages in milliseconds, passed to ConvenientBanner.startTurning: 4000
     * gives one page every four seconds.
     */
    private static final long bannerTuringTime = 4000;
    /**
     * Serves as the prefix for scanned temporary-order codes, and its host decides whether a
     * seller URL gets the user id appended. See onActivityResult and isShopUrl.
     */
    private static final String SWEEP_CARD_URL = "https://shop.example/jf/appnew/public/sweepCard?code=1";
    /**
     * Banner items from the last successful reply. onStart checks its size before restarting the
     * rotation, so it stays null until getBanner stores data.
     */
    private List<BannerResult.DataBean> datalist;
    private PreferencesUtil preferencesUtil;
    /**
     * Passed with each presenter request in this class and used as the log tag.
     */
    private String tag = "PageFragment";
    private String ids;

    /**
     * Two separate managers are needed because a RecyclerView LayoutManager can be attached to
     * only one RecyclerView at a time; reusing one would throw when the second list is set up.
     */
    private LinearLayoutManager manager;
    private LinearLayoutManager manager_2;

    /**
     * The address entries of the level currently open in the picker. getAddress replaces it, and
     * showAddressDialog clears it so that the first request asks for the top level.
     */
    private List<SettledMessageResult.DataEntity> entityList = new ArrayList<>();

    /**
     * Created with no Looper argument, so it runs on the thread that builds the fragment. It only
     * logs each message's arg1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i("msg的值", "" + msg.arg1);
            int arg1 = msg.arg1;
        }
    };


    /**
     * Lazily creates one fragment and returns the same one on later calls. This is not
     * synchronized, so it is meant to be called from the main thread.
     */
    public static Fragment getPageFragment() {
        if (pageFragment == null) {
            pageFragment = new PageFragment();
        }
        return pageFragment;
    }

    /**
     * The order matters. init builds the layout managers before any reply can attach them, and
     * ButterKnife.inject must bind the views before NewThread starts the load chain, whose
     * callbacks write to those views. initView also needs the bound views to set its listeners.
     * The layout is inflated with a null parent, so its root layout params are not resolved
     * against the container.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, null);
        init();
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        ButterKnife.inject(this, view);
        Log.i("经纬度", MyApplication.getUserAddress());
        lonlat = MyApplication.getUserAddress();
        NewThread();
        initView();
        return view;
    }

    /**
     * Issues the same discover-list request that getCommodity sends when the shared list is empty.
     * Nothing in this class calls it.
     */
    public void getZixun() {
        getPresenter().gongLveList("", "", page + "", "4", "", "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", "", "", tag);

    }

    /**
     * Starts the home-page load chain with the banner request. getBanner then triggers the next
     * step, and so on down the chain.
     */
    public void NewThread() {
        getPresenter().getBanner("1", tag);
    }

    /**
     * 初始化LinearLayoutManager
     */
    private void init() {
        // Both managers end up vertical and each is created fresh. They are attached to their
        // RecyclerViews only when list data arrives in getGongLve, getZiXun or getCommodity.
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        manager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局 显示效果1
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        manager_2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        manager_2 = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局 显示效果1
        manager_2.setOrientation(LinearLayoutManager.VERTICAL);

    }


    /**
     * Wires the static click handlers and pull-to-refresh. It has to run after injection, since it
     * dereferences every field it touches.
     */
    private void initView() {
        // The animation keeps running until getSceanList receives a status-1 reply. If the reply
        // fails, the icon keeps spinning.
        jqflush.setOnClickListener(view -> {
            Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
            imageView.startAnimation(loadAnimation);
            getPresenter().getSceanList("2", tag);

        });

        // Pull-down empties the shared discover list before restarting the chain. Because of that,
        // getCommodity sees size 0 and fetches fresh data instead of rebuilding from the cached
        // list. The spinner stops later, in getHotAcitivity.
        page_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                MyApplication.setDiscoverList(new ArrayList<>());
                NewThread();
                // Sets the mode to PULL_FROM_START again after each refresh, so only pull-down
                // stays active. The pull-up callback below does nothing.
                page_scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

        });

        //初始化模式，可下拉
        page_scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // Each "more" tap starts its target screen with an explicit intent and no extras.
        gonglve_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GonglvActivity.class);
                startActivity(intent);
            }
        });
        zixun_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ZiXunActivity.class);
                startActivity(intent);
            }
        });
        zuimei_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), JiaxiangActivity.class);
                startActivity(intent);
            }
        });
        xiuxian_more.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), XiuxXianActivity.class);
            startActivity(intent);
        });
        xiangcun_more.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), XiuxXianActivity.class);
            startActivity(intent);
        });


        // The dialog is rebuilt on every tap, so each opening begins again at the top address
        // level.
        address_text.setOnClickListener(v -> showAddressDialog());

        //搜索
        filter_edit.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchActivity.class);
            startActivity(intent);
        });

        //扫一扫
        sao_textview.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CaptureActivity.class);
            // The result comes back to onActivityResult, which handles only requestCode 1024
            // together with resultCode 121.
            startActivityForResult(intent, 1024);

        });

    }


    /**
     * These fields are filled in by provideData and read by getAddress when the reply arrives.
     * This makes the asynchronous fetch possible: the receiver is kept until the data is ready.
     * While a request is in flight, a second provideData call would overwrite them.
     */
    private int externalCurrentDeep;
    private int externalPreId;
    private AddressProvider.AddressReceiver exteriorReceiver;
    private String addressId = "";
    private ArrayList<ISelectAble> data;

    /**
     * The selector is built with three levels, so provideData is asked for up to three lists.
     * Clearing entityList first makes the first provideData call take the top-level branch, which
     * requests parent code "0".
     */
    private void showAddressDialog() {
        entityList.clear();
        final chihane.jdaddressselector.BottomDialog dialog = new chihane.jdaddressselector.BottomDialog(getActivity());
        final AddressSelector selector = new AddressSelector(getActivity(), 3);//请写清楚你的地址级数

        //自主实现数据获取过程场景（比如网络获取数据）
        selector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideData(final int currentDeep, final int preId, List<List<ISelectAble>> datas, final AddressProvider.AddressReceiver receiver) {
                // getAddress uses these to build and send the answer, and to find the entry that
                // was picked last time.
                externalCurrentDeep = currentDeep;
                externalPreId = preId;

                LogUtils.logDebug("preId:", "currentDeep" + currentDeep);
                exteriorReceiver = receiver;

                // Once a level has been loaded, the parent for the next request is the item the
                // user picked at the previous level. For currentDeep 2 and preId 4, that is
                // datas.get(1).get(4), and its areacode is sent. This branch relies on entityList
                // being empty for the top-level call.
                if (entityList != null && entityList.size() > 0) {
                    LogUtils.logInfo(tag, " provideData  name=" + datas.get(currentDeep - 1).get(preId).getName());
                    getPresenter().getNewAddress("" + datas.get(currentDeep - 1).get(preId).getAreacode(), tag);
                } else {
                    Log.i(tag, "  : else");
                    getPresenter().getNewAddress("0", tag);
                }

            }

            // position indexes entityList as it stands at the moment of the tap, which is the
            // level just shown. The ids of that entry become addressId.
            @Override
            public void selectorPosition(int position) {

                Log.i(tag, "selectorPosition: position=" + position);
                addressId = "" + entityList.get(position).ids;
                Log.i(tag, "getDatas: addressId=" + addressId);
            }

        });

        //接收地址选择完成时事件
        selector.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            // The last entry in addresses is the deepest level chosen, so its name is what
            // address_text shows.
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> addresses) {
                String s = addresses.get(addresses.size() - 1).getName();
                address_text.setText(s);
                dialog.dismiss();
            }

            @Override
            public void onClickCancel(View view) {
                dialog.dismiss();
            }
        });
        // The dialog has to be initialised with the selector before show, or it has no content to
        // display.
        dialog.init(getActivity(), selector);
        dialog.show();
    }

    /**
     * This restarts rotation after the fragment comes back. A banner with one page, or with no
     * data yet, is left still, which matches initBanner.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (banner != null) {
            if (!banner.isTurning() && datalist != null && datalist.size() > 1) {
                banner.startTurning(bannerTuringTime);
            }
        }
    }

    /**
     * Rotation is stopped before super.onStop, so the banner does not keep paging while the
     * fragment is not visible.
     */
    @Override
    public void onStop() {
        Log.i("fragment", "onStop");
        if (banner != null) {
            if (banner.isTurning()) {
                banner.stopTurning();
            }
        }
        super.onStop();
    }

    /**
     * Item clicks on the three grids each open FaXianDetailActivity with the tapped item's ids,
     * using request code 1. The position indexes the list the adapter was built from.
     */
    @Override
    protected void initData() {
        for (int i = 0; i < 3; i++) {

        }

        // Reads list at tap time, so it follows the latest getResult reply.
        jiaxiang_gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (list != null) {
                String ids = list.get(position).ids;
                String nick_name = list.get(position).nick_name;
                Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
                intent.putExtra("ids", ids);
                startActivityForResult(intent, 1);
            }
        });
        // Reads the shared discover list at tap time, so it follows whatever getGongLve or the
        // refresh handler last stored there.
        gonglve_gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (MyApplication.getDiscoverList() != null) {
                String ids = MyApplication.getDiscoverList().get(position).ids;
                String nick_name = MyApplication.getDiscoverList().get(position).nick_name;
                Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
                intent.putExtra("ids", ids);
                startActivityForResult(intent, 1);
            }
        });
        zixun_gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (list3 != null) {
                String ids = list3.get(position).ids;
                String nick_name = list3.get(position).nick_name;
                Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
                intent.putExtra("ids", ids);
                startActivityForResult(intent, 1);
            }
        });


    }


    /*轮播图*/
    //开始自动翻页
    private void initBanner() {
        // The creator lambda builds a PageBannerAdapter over datalist for the banner. The two
        // drawables are the unselected and selected indicator dots. Manual swiping stays enabled
        // while it auto-turns.
        banner.setPages(() -> new PageBannerAdapter(getActivity(), datalist), datalist)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的ViewPager,not_visible_indicator和in
                // finite_loop两个属性适用于默认的PageIndicator
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                .setManualPageable(true);
        // With zero pages or one page, the banner does not rotate.
        if (datalist.size() > 1)
            banner.startTurning(bannerTuringTime);
    }

    /**
     * A reply with a null list leaves the grid showing its previous data.
     */
    @Override
    public void getResult(FaXianBean faXianBean) {
        // The grids are made non-focusable here and in onResume and onPause. A focusable grid
        // inside the scroll view could take focus and scroll the page to itself.
        jiaxiang_gridView.setFocusable(false);
        if (faXianBean.list != null) {
            list = faXianBean.list;
            jiaXiangAdapter = new JiaXiangAdapter(getActivity(), list);
            jiaxiang_gridView.setAdapter(jiaXiangAdapter);
        }
    }


    /**
     * 根据名称获取图片的id
     */
    public static int getResId(String name, Class<?> rClass) {
        // Looks up a static int field by name on the given R class. For example,
        // getResId("default_image", R.drawable.class) returns R.drawable.default_image. The
        // argument to getInt is ignored for static fields. A missing or non-int field is logged
        // and returns -1.
        try {
            Field field = rClass.getDeclaredField(name);
            return field.getInt(field);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return -1;
        }
    }


    /**
     * This stores the reply in MyApplication, so that the refresh handler and getCommodity can
     * reuse it, and then rebuilds both the grid and the recyclerView_1 adapters over that list.
     * The ziXunList request afterwards runs whether or not the list was null, so the chain carries
     * on.
     */
    @Override
    public void getGongLve(FaXianBean faXianBean) {
        gonglve_gridView.setFocusable(false);

        if (faXianBean.list != null) {
            MyApplication.setDiscoverList(faXianBean.list);
            Log.i("成员变量List的值", "" + MyApplication.getDiscoverList().size());
            gongLveAdapter = new GongLveAdapter(getActivity(), MyApplication.getDiscoverList());
            gonglve_gridView.setAdapter(gongLveAdapter);

            // Turning off nested scrolling lets the outer pull-to-refresh scroll view move the
            // whole page instead of the list scrolling on its own.
            adapter_1 = new ZiXunRecycleAdapter(getActivity(), MyApplication.getDiscoverList());
            recyclerView_1.setLayoutManager(manager_2);
            recyclerView_1.setNestedScrollingEnabled(false);//禁止RecycleView滑动
            recyclerView_1.setAdapter(adapter_1);

            adapter_1.setItemClickListener(new ZiXunRecycleAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (MyApplication.getDiscoverList() != null) {
                        String ids = MyApplication.getDiscoverList().get(position).ids;
                        Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
                        intent.putExtra("ids", ids);
                        startActivityForResult(intent, 1);
                    }
                }
            });
        } else {
            Log.i("数据为空", "是的");
        }

        getPresenter().ziXunList("", "", page + "", "4", "", "category_id='47398a1a7f184c0ab9d94a819079feb1'", "", "", tag);

    }

    /**
     * The PageList request goes out before this reply is applied. A null list leaves the grid,
     * recyclerView and list3 unchanged.
     */
    @Override
    public void getZiXun(FaXianBean faXianBean1) {
        getPresenter().PageList("", "", page + "", "6", "", "channel_id='5bd3705efd854b5a84e29507de7042f4'", "", "", tag);
        zixun_gridView.setFocusable(false);
        if (faXianBean1.list != null) {
            Log.i("数据为空", "不是");
            list3 = faXianBean1.list;
            ziXunAdapter = new ZiXunAdapter(getActivity(), list3);
            zixun_gridView.setAdapter(ziXunAdapter);

            adapter = new ZiXunRecycleAdapter(getActivity(), list3);
            recyclerView.setLayoutManager(manager);
            recyclerView.setNestedScrollingEnabled(false);//禁止RecycleView滑动
            recyclerView.setAdapter(adapter);

            adapter.setItemClickListener(new ZiXunRecycleAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (list3 != null) {
                        String ids = list3.get(position).ids;
                        Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
                        intent.putExtra("ids", ids);
                        startActivityForResult(intent, 1);
                    }
                }
            });

        }
    }

    /**
     * onRefreshComplete runs first, so a pull-down ends here whatever the status is. The commodity
     * request also goes out before the status check. With status 1 the reply must contain at least
     * one item with at least one image, because item 0 and image 0 are read directly.
     */
    @Override
    public void getHotAcitivity(HomePageResult data) {
        page_scrollView.onRefreshComplete();
        getPresenter().getCommodity(tag);
        if (data.status == 1) {
            acitivity_hot_text.setText(data.data.get(0).title);
            Glide.with(getActivity()).load(data.data.get(0).img.get(0)).placeholder(R.drawable.default_image).into(acitivity_hot_img);
            hot_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ids = data.data.get(0).ids;
                    Intent intent = new Intent(getActivity(), HuoDongDetailActivity.class);
                    intent.putExtra("ids", ids);
                    intent.putExtra("flag", "2");
                    startActivityForResult(intent, 1);

                }
            });
        }
    }

    /**
     * Fills the hot and commend commodities, and each tap sets the page flag to "2" before opening
     * CommodityActivity with TAG "0". It then either continues the chain or reuses the discover
     * list already held in MyApplication.
     */
    @Override
    public void getCommodity(commentResult data) {
        Log.i("走", "1");
        name_1.setText(data.hot.title);
        name_2.setText(data.commend.title);
        Glide.with(getActivity()).load(data.hot.logoImg).placeholder(R.drawable.default_image).into(img_1);
        Glide.with(getActivity()).load(data.commend.logoImg).placeholder(R.drawable.default_image).into(img_2);

        commodity_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", data.hot.url);
                intent.putExtra("TAG", "0");
                preferencesUtil.setPageFlag("2");
                intent.setClass(getActivity(), CommodityActivity.class);
                startActivity(intent);
            }
        });
        commodity_layout_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", data.commend.url);
                intent.putExtra("TAG", "0");
                preferencesUtil.setPageFlag("2");
                intent.setClass(getActivity(), CommodityActivity.class);
                startActivity(intent);
            }
        });

        // An empty shared list means a first load or a pull-down, so it is fetched again and
        // getGongLve continues from there. Otherwise the adapters are rebuilt from the cached
        // list, and the ziXunList request that getGongLve would have sent is sent here instead.
        if (MyApplication.getDiscoverList().size() == 0) {
            getPresenter().gongLveList("", "", page + "", "4", "", "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", "", "", tag);
        } else {
            gongLveAdapter = new GongLveAdapter(getActivity(), MyApplication.getDiscoverList());
            gonglve_gridView.setAdapter(gongLveAdapter);

            adapter_1 = new ZiXunRecycleAdapter(getActivity(), MyApplication.getDiscoverList());
            recyclerView_1.setLayoutManager(manager_2);
            recyclerView_1.setNestedScrollingEnabled(false);//禁止RecycleView滑动
            recyclerView_1.setAdapter(adapter_1);

            adapter_1.setItemClickListener(new ZiXunRecycleAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (MyApplication.getDiscoverList() != null) {
                        String ids = MyApplication.getDiscoverList().get(position).ids;
                        Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
                        intent.putExtra("ids", ids);
                        startActivityForResult(intent, 1);
                    }
                }
            });
            getPresenter().ziXunList("", "", page + "", "4", "", "category_id='47398a1a7f184c0ab9d94a819079feb1'", "", "", tag);

        }
    }

    /**
     * With status 1, datalist is replaced and the banner is built. Any exception thrown while
     * building the banner is swallowed, so the chain keeps going. The scenic request that follows
     * uses the user address from MyApplication and goes out whatever the status is.
     */
    @Override
    public void getBanner(BannerResult bannerResult) {
        Log.i("getBanner值1", "" + bannerResult.status);
        if (bannerResult.status == 1) {
            datalist = bannerResult.data;
            Log.i("Banner数值", "" + datalist.size());

            try {
                initBanner();
            } catch (Exception e) {

            }

        }
        getPresenter().getScean("2", MyApplication.getUserAddress(), tag);

    }

    /**
     * With status 1, the reply must hold at least four items. Items 0 to 3 feed the names,
     * summaries, images and card taps, and any item beyond index 3 is ignored.
     */
    @Override
    public void getScean(BannerResult bannerResult) {
        Log.i("getScean的值", "" + bannerResult.status);
        if (bannerResult.status == 1) {
            name_01.setText(bannerResult.data.get(0).name);
            name_02.setText(bannerResult.data.get(1).name);
            name_03.setText(bannerResult.data.get(2).name);
            name_04.setText(bannerResult.data.get(3).name);

            final String str_01 = bannerResult.data.get(0).resume;
            final String str_02 = bannerResult.data.get(1).resume;
            final String str_03 = bannerResult.data.get(2).resume;
            final String str_04 = bannerResult.data.get(3).resume;


            // A TextView's line count is only known after layout, so the check waits for the
            // pre-draw pass. The listener removes itself so it runs once per reply. Returning
            // false cancels that frame, and the next frame draws the adjusted layout.
            name_01.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    name_01.getViewTreeObserver().removeOnPreDrawListener(this);

                    // A name that wraps gets at least three lines, and its two summary lines are
                    // hidden. A one-line name shows them instead. For a resume of "A;B", name_011
                    // shows "A" and name_012 shows "B". A resume with no ';' splits into a single
                    // element, and reading index 1 then throws.
                    if (name_01.getLineCount() > 1) {
                        name_01.setMinLines(3);
                        name_011.setVisibility(View.GONE);
                        name_012.setVisibility(View.GONE);

                    } else {
                        name_01.setMinLines(1);
                        name_011.setVisibility(View.VISIBLE);
                        name_012.setVisibility(View.VISIBLE);
                        name_011.setText(str_01.split(";")[0]);
                        name_012.setText(str_01.split(";")[1]);
                    }
                    return false;
                }
            });

            name_02.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    name_02.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (name_02.getLineCount() > 1) {
                        name_02.setMinLines(3);
                        name_021.setVisibility(View.GONE);
                        name_022.setVisibility(View.GONE);

                    } else {
                        name_02.setMinLines(1);
                        name_021.setVisibility(View.VISIBLE);
                        name_022.setVisibility(View.VISIBLE);
                        name_021.setText(str_02.split(";")[0]);
                        name_022.setText(str_02.split(";")[1]);
                    }
                    return false;
                }
            });
            name_03.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    name_03.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (name_03.getLineCount() > 1) {
                        name_03.setMinLines(3);
                        name_031.setVisibility(View.GONE);
                        name_032.setVisibility(View.GONE);

                    } else {
                        name_03.setMinLines(1);
                        name_031.setVisibility(View.VISIBLE);
                        name_032.setVisibility(View.VISIBLE);
                        name_031.setText(str_03.split(";")[0]);
                        name_032.setText(str_03.split(";")[1]);
                    }
                    return false;
                }
            });
            name_04.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    name_04.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (name_04.getLineCount() > 1) {
                        name_04.setMinLines(3);
                        name_041.setVisibility(View.GONE);
                        name_042.setVisibility(View.GONE);
                    } else {
                        name_04.setMinLines(1);
                        name_041.setVisibility(View.VISIBLE);
                        name_042.setVisibility(View.VISIBLE);
                        name_041.setText(str_04.split(";")[0]);
                        name_042.setText(str_04.split(";")[1]);
                    }
                    return false;
                }
            });


            // Loads through the application context, so the requests follow the application's
            // lifecycle rather than the fragment's.
            Glide.with(getActivity().getApplicationContext()).load(bannerResult.data.get(0).imgsrc).placeholder(R.drawable.default_image).into(image_1);
            Glide.with(getActivity().getApplicationContext()).load(bannerResult.data.get(1).imgsrc).placeholder(R.drawable.default_image).into(image_2);
            Glide.with(getActivity().getApplicationContext()).load(bannerResult.data.get(2).imgsrc).placeholder(R.drawable.default_image).into(image_3);
            Glide.with(getActivity().getApplicationContext()).load(bannerResult.data.get(3).imgsrc).placeholder(R.drawable.default_image).into(image_4);

            // The tap carries the item's link as scenic_id, plus its coordinates. Request code 2
            // is used for these detail screens.
            lanxigu.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), ScenicDetailActivity.class);
                intent.putExtra("scenic_id", bannerResult.data.get(0).link);
                intent.putExtra("name", bannerResult.data.get(0).name);
                intent.putExtra("lat", bannerResult.data.get(0).lat);
                intent.putExtra("lng", bannerResult.data.get(0).lng);
                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                startActivityForResult(intent, 2);

            });
            yanziling.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), ScenicDetailActivity.class);
                intent.putExtra("scenic_id", bannerResult.data.get(1).link);
                intent.putExtra("name", bannerResult.data.get(1).name);
                intent.putExtra("lat", bannerResult.data.get(1).lat);
                intent.putExtra("lng", bannerResult.data.get(1).lng);
                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                startActivityForResult(intent, 2);
            });

            nanmengxi.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), ScenicDetailActivity.class);
                intent.putExtra("scenic_id", bannerResult.data.get(2).link);
                intent.putExtra("name", bannerResult.data.get(2).name);
                intent.putExtra("lat", bannerResult.data.get(2).lat);
                intent.putExtra("lng", bannerResult.data.get(2).lng);
                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                startActivityForResult(intent, 2);
            });

            yaoshan.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), ScenicDetailActivity.class);
                intent.putExtra("scenic_id", bannerResult.data.get(3).link);
                intent.putExtra("name", bannerResult.data.get(3).name);
                intent.putExtra("lat", bannerResult.data.get(3).lat);
                intent.putExtra("lng", bannerResult.data.get(3).lng);
                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                startActivityForResult(intent, 2);
            });


        }

        // Continues the chain with the village request whatever the status was.
        getPresenter().getXiangCun("1", "4", tag);
    }

    /**
     * Refreshes the scenic section after a jqflush tap. It needs at least four items, just as
     * getScean does. Unlike getScean, it stops the spinning icon, leaves lat and lng off the tap
     * intents, and issues no further request.
     */
    @Override
    public void getSceanList(BannerResult bannerResult) {
        Log.i("getSceanList值", "" + bannerResult.status);
        if (bannerResult.status == 1) {
            imageView.clearAnimation();
            name_01.setText(bannerResult.data.get(0).name);
            name_02.setText(bannerResult.data.get(1).name);
            name_03.setText(bannerResult.data.get(2).name);
            name_04.setText(bannerResult.data.get(3).name);
            final String str_01 = bannerResult.data.get(0).resume;
            final String str_02 = bannerResult.data.get(1).resume;
            final String str_03 = bannerResult.data.get(2).resume;
            final String str_04 = bannerResult.data.get(3).resume;


            // The same pre-draw sizing applies here as in getScean, because the new names can wrap
            // differently.
            name_01.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    name_01.getViewTreeObserver().removeOnPreDrawListener(this);
                    //在这里可以得到行数

                    if (name_01.getLineCount() > 1) {
                        name_01.setMinLines(3);
                        name_011.setVisibility(View.GONE);
                        name_012.setVisibility(View.GONE);

                    } else {
                        name_01.setMinLines(1);
                        name_011.setVisibility(View.VISIBLE);
                        name_012.setVisibility(View.VISIBLE);
                        name_011.setText(str_01.split(";")[0]);
                        name_012.setText(str_01.split(";")[1]);
                    }
                    return false;
                }
            });

            name_02.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    name_02.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (name_02.getLineCount() > 1) {
                        name_02.setMinLines(3);
                        name_021.setVisibility(View.GONE);
                        name_022.setVisibility(View.GONE);

                    } else {
                        name_02.setMinLines(1);
                        name_021.setVisibility(View.VISIBLE);
                        name_022.setVisibility(View.VISIBLE);
                        name_021.setText(str_02.split(";")[0]);
                        name_022.setText(str_02.split(";")[1]);
                    }
                    return false;
                }
            });
            name_03.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    name_03.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (name_03.getLineCount() > 1) {
                        name_03.setMinLines(3);
                        name_031.setVisibility(View.GONE);
                        name_032.setVisibility(View.GONE);

                    } else {
                        name_03.setMinLines(1);
                        name_031.setVisibility(View.VISIBLE);
                        name_032.setVisibility(View.VISIBLE);
                        name_031.setText(str_03.split(";")[0]);
                        name_032.setText(str_03.split(";")[1]);
                    }
                    return false;
                }
            });
            name_04.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    name_04.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (name_04.getLineCount() > 1) {
                        name_04.setMinLines(3);
                        name_041.setVisibility(View.GONE);
                        name_042.setVisibility(View.GONE);
                    } else {
                        name_04.setMinLines(1);
                        name_041.setVisibility(View.VISIBLE);
                        name_042.setVisibility(View.VISIBLE);
                        name_041.setText(str_04.split(";")[0]);
                        name_042.setText(str_04.split(";")[1]);
                    }
                    return false;
                }
            });


            Glide.with(getActivity().getApplicationContext()).load(bannerResult.data.get(0).imgsrc).placeholder(R.drawable.default_image).into(image_1);
            Glide.with(getActivity().getApplicationContext()).load(bannerResult.data.get(1).imgsrc).placeholder(R.drawable.default_image).into(image_2);
            Glide.with(getActivity().getApplicationContext()).load(bannerResult.data.get(2).imgsrc).placeholder(R.drawable.default_image).into(image_3);
            Glide.with(getActivity().getApplicationContext()).load(bannerResult.data.get(3).imgsrc).placeholder(R.drawable.default_image).into(image_4);

            lanxigu.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), ScenicDetailActivity.class);
                intent.putExtra("scenic_id", bannerResult.data.get(0).link);
                intent.putExtra("name", bannerResult.data.get(0).name);
                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                startActivityForResult(intent, 2);

            });
            yanziling.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), ScenicDetailActivity.class);
                intent.putExtra("scenic_id", bannerResult.data.get(1).link);
                intent.putExtra("name", bannerResult.data.get(1).name);
                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                startActivityForResult(intent, 2);
            });

            nanmengxi.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), ScenicDetailActivity.class);
                intent.putExtra("scenic_id", bannerResult.data.get(2).link);
                intent.putExtra("name", bannerResult.data.get(2).name);
                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                startActivityForResult(intent, 2);
            });

            yaoshan.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), ScenicDetailActivity.class);
                intent.putExtra("scenic_id", bannerResult.data.get(3).link);
                intent.putExtra("name", bannerResult.data.get(3).name);
                intent.putExtra("page", "0");
                intent.putExtra("tag", "1");
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                startActivityForResult(intent, 2);
            });
        }

    }

    /**
     * With status 1 and data present, the reply becomes the next level. With status 1 and no data,
     * the chain has reached a leaf: the entry the user picked at the previous level supplies
     * addressId. That entry is read before entityList is cleared. With any other status the list
     * is just cleared. In every case the stored receiver is then answered, so provideData must
     * already have run.
     */
    @Override
    public void getAddress(SettledMessageResult result) {
        if (result.status == 1) {
            if (result.data != null && result.data.size() > 0) {
                Log.i(tag, "getAddress: result.data.size()=" + result.data.size());
                entityList = result.data;
            } else {
                LogUtils.logInfo(tag, " getAddressentityList is null or size is 0 ");
                // entityList still holds the previous level at this point, and externalPreId is
                // the position picked in it. Reading it requires that level to be non-empty.
                addressId = "" + entityList.get(externalPreId).ids;
                Log.i(tag, "getAddress: addressId=" + addressId);
                entityList.clear();
            }
        } else {
            entityList.clear();
            LogUtils.logInfo(tag, " getAddressstatus=" + result.status);
        }

        if (entityList == null) {
            entityList = new ArrayList<>();
        }
        exteriorReceiver.send(getDatas(entityList, externalCurrentDeep, externalPreId));
    }

    /**
     * This requires at least four village items. It fills images, titles and taps from items 0 to
     * 3, and then asks for the hot activity whatever the data was.
     */
    @Override
    public void getXiangCun(XiangCunBean xiangCunBean) {
        Glide.with(getActivity().getApplicationContext()).load(xiangCunBean.data.get(0).show_img).placeholder(R.drawable.default_image).into(imageView_1);
        Glide.with(getActivity().getApplicationContext()).load(xiangCunBean.data.get(1).show_img).placeholder(R.drawable.default_image).into(imageView_2);
        Glide.with(getActivity().getApplicationContext()).load(xiangCunBean.data.get(2).show_img).placeholder(R.drawable.default_image).into(imageView_3);
        Glide.with(getActivity().getApplicationContext()).load(xiangCunBean.data.get(3).show_img).placeholder(R.drawable.default_image).into(imageView_4);

        textView_1.setText(xiangCunBean.data.get(0).title);
        textView_2.setText(xiangCunBean.data.get(1).title);
        textView_3.setText(xiangCunBean.data.get(2).title);
        textView_4.setText(xiangCunBean.data.get(3).title);

        // Village taps pass the item's ids as scenic_id, unlike the scenic cards, which pass link.
        relativeLayout_01.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.setClass(getActivity(), ScenicDetailActivity.class);
            intent.putExtra("scenic_id", xiangCunBean.data.get(0).ids);
            intent.putExtra("name", xiangCunBean.data.get(0).title);
            intent.putExtra("lat", xiangCunBean.data.get(0).lat);
            intent.putExtra("lng", xiangCunBean.data.get(0).lng);
            intent.putExtra("page", "0");
            intent.putExtra("tag", "1");
            intent.putExtra("flag", "1");
            intent.putExtra("time", "0");
            startActivityForResult(intent, 2);

        });
        relativeLayout_02.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.setClass(getActivity(), ScenicDetailActivity.class);
            intent.putExtra("scenic_id", xiangCunBean.data.get(1).ids);
            intent.putExtra("name", xiangCunBean.data.get(1).title);
            intent.putExtra("lat", xiangCunBean.data.get(1).lat);
            intent.putExtra("lng", xiangCunBean.data.get(1).lng);
            intent.putExtra("page", "0");
            intent.putExtra("tag", "1");
            intent.putExtra("flag", "1");
            intent.putExtra("time", "0");
            startActivityForResult(intent, 2);

        });
        relativeLayout_03.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.setClass(getActivity(), ScenicDetailActivity.class);
            intent.putExtra("scenic_id", xiangCunBean.data.get(2).ids);
            intent.putExtra("name", xiangCunBean.data.get(2).title);
            intent.putExtra("lat", xiangCunBean.data.get(2).lat);
            intent.putExtra("lng", xiangCunBean.data.get(2).lng);
            intent.putExtra("page", "0");
            intent.putExtra("tag", "1");
            intent.putExtra("flag", "1");
            intent.putExtra("time", "0");
            startActivityForResult(intent, 2);

        });
        relativeLayout_04.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.setClass(getActivity(), ScenicDetailActivity.class);
            intent.putExtra("scenic_id", xiangCunBean.data.get(3).ids);
            intent.putExtra("name", xiangCunBean.data.get(3).title);
            intent.putExtra("lat", xiangCunBean.data.get(3).lat);
            intent.putExtra("lng", xiangCunBean.data.get(3).lng);
            intent.putExtra("page", "0");
            intent.putExtra("tag", "1");
            intent.putExtra("flag", "1");
            intent.putExtra("time", "0");
            startActivityForResult(intent, 2);

        });
        getPresenter().HotAcitivity("1", "is_hot='1' and sort_id='1'", "", tag);

    }

    /**
     * Focus is dropped again on resume and pause, so returning to the page does not let a grid
     * scroll the view to itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        zixun_gridView.setFocusable(false);
        jiaxiang_gridView.setFocusable(false);
        gonglve_gridView.setFocusable(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        zixun_gridView.setFocusable(false);
        jiaxiang_gridView.setFocusable(false);
        gonglve_gridView.setFocusable(false);
    }

    /**
     * The progress and error callbacks do nothing, so a failed request shows no message. In such
     * cases the chain simply stops at the step that failed.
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
    public void getFaXian(FaXianBean info) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onScroll(int scrollY) {

    }

    /**
     * Routes a scanned code by its content. http or https text containing the seller-view path
     * goes to CommodityActivity. Other personal paths go to HaoyouActivity. Remaining URLs go to
     * CommodityActivity. Non-URL text goes to the temporary-order page or to ErWeiMAActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //扫一扫回调
        if (requestCode == 1024 && resultCode == 121) {
            String result = data.getStringExtra("result");
            // indexOf(...) == 0 matches only text that starts with the scheme, so a URL inside
            // other text takes the non-URL branch.
            if (result.indexOf("http://") == 0 || result.indexOf("https://") == 0) {
                // The seller-view path contains the broader personal path, so this test must come
                // first. Otherwise seller links would open HaoyouActivity.
                if (result.contains("/jf/appnew/personal/sellerView")) {
                    preferencesUtil = PreferencesUtil.getInstance(getActivity());
                    String url;
                    // The user id is appended only for a logged-in user and a URL on the same host
                    // as SWEEP_CARD_URL. For example, "...sellerView?id=7" becomes
                    // "...sellerView?id=7&userid=" followed by the id.
                    if (preferencesUtil.isLoginFlag() && isShopUrl(result)) {
                        url = result + "&userid=" + preferencesUtil.getUserId();
                    } else {
                        url = result;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    intent.putExtra("TAG", "2");
                    preferencesUtil.setPageFlag("0");
                    intent.setClass(getActivity(), CommodityActivity.class);
                    startActivity(intent);
                } else if (result.contains("/jf/appnew/personal")) {
                    // Takes the text between the first and second '='. For "...?id=42" that is
                    // "42". Text with no '=' is reported as unreadable.
                    String[] split = result.split("=");
                    if (split.length < 2) {
                        Toast.makeText(getActivity(), "二维码识别错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String userid = split[1];
                    Intent intent = new Intent();
                    intent.putExtra("userid", userid);
                    intent.putExtra("flag", "0");
                    intent.setClass(getActivity(), HaoyouActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("url", result);
                    intent.putExtra("TAG", "2");
                    preferencesUtil.setPageFlag("2");
                    intent.setClass(getActivity(), CommodityActivity.class);
                    startActivity(intent);
                }
            } else {
                // SWEEP_CARD_URL already ends in a query string, so text such as
                // "&temporaryorder_id=9" continues that query when appended.
                if (result.contains("&temporaryorder_id=")) {
                    Intent intent = new Intent();
                    intent.putExtra("url", SWEEP_CARD_URL + result);
                    intent.putExtra("TAG", "2");
                    preferencesUtil.setPageFlag("2");
                    intent.setClass(getActivity(), CommodityActivity.class);
                    startActivity(intent);
                } else {
                    // This is the fallback for any other non-URL text. Unlike the other branches,
                    // it sends no TAG extra.
                    Intent intent = new Intent();
                    intent.putExtra("url", result);
                    preferencesUtil.setPageFlag("2");
                    intent.setClass(getActivity(), ErWeiMAActivity.class);
                    startActivity(intent);
                }
            }
        }
        // This is reached for every request code except the scan branch that returns early on
        // unreadable text.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The two hosts are compared ignoring case. A string that Uri cannot read a host from returns
     * false, so no user id is added.
     */
    private boolean isShopUrl(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(SWEEP_CARD_URL).getHost());
    }


    /**
     * Converts one level of address entities into the items the selector shows, and also keeps the
     * result in the data field. For each entry, getName gives its name, getId its position in this
     * list, getIds the entity id, and getAreacode the code that provideData sends as the parent
     * for the next level. An empty list yields an empty result. pCurrentDeep and preId are only
     * logged.
     */
    private ArrayList<ISelectAble> getDatas(List<SettledMessageResult.DataEntity> datas, int pCurrentDeep, int preId) {
        Log.i(tag, "provideData: currentDeep >>> " + pCurrentDeep + " preId >>> " + preId);
        String[] mDatas = new String[datas.size()];
        int[] mDataIds = new int[datas.size()];
        int[] mDataAreacode = new int[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            mDatas[i] = datas.get(i).name;
            mDataIds[i] = datas.get(i).ids;
            mDataAreacode[i] = datas.get(i).areacode;
        }

        // Each item captures its own index and the shared arrays, so later changes to entityList
        // do not alter items already sent.
        data = new ArrayList<>(mDatas.length);
        for (int i = 0; i < mDatas.length; i++) {
            final int finalJ = i;
            final String[] finalM_datas = mDatas;
            final int[] finalM_dataIds = mDataIds;
            final int[] finalMDataAreacode = mDataAreacode;
            data.add(new ISelectAble() {
                @Override
                public String getName() {
                    return finalM_datas[finalJ];
                }

                @Override
                public int getId() {
                    return finalJ;
                }

                @Override
                public int getIds() {
                    return finalM_dataIds[finalJ];
                }

                @Override
                public int getAreacode() {
                    return finalMDataAreacode[finalJ];
                }


                @Override
                public Object getArg() {
                    // Returns the item itself as its argument object.
                    return this;
                }
            });
        }
        return data;
    }
}
