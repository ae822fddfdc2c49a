/*
 * Runs a tabbed page: a top bar with a city label, a search entry and a scan entry, over a six-tab
 * pager of content fragments, with a floating button shown only on the second tab. Taps on the bar
 * open other activities. Results from the city picker and from the QR scanner both return through
 * onActivityResult with request code 1024, and are told apart by result code. A bottom-dialog
 * address selector pulls each level from the presenter: provideData stores the requested depth,
 * parent index and receiver in fields, and getAddress later uses them to answer that receiver, so
 * the two calls must pair up in order. Hosts learn of area-code and tab changes through
 * AddressLister.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import config.Constants;

import preferences.PreferencesUtil;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.AddressSelector;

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
import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.HaoyouActivity;
import com.torlelor.mymanor.tourism.activity.CaptureActivity;
import com.torlelor.mymanor.tourism.activity.CityAddressActivity;
import com.torlelor.mymanor.tourism.activity.CommodityActivity;
import com.torlelor.mymanor.tourism.activity.ErWeiMAActivity;
import com.torlelor.mymanor.tourism.activity.OrderActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.activity.SearchActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyFootPrintActivity;
import com.torlelor.mymanor.tourism.adapter.NewPageAdapter;
import com.torlelor.mymanor.tourism.presenter.PagePresenter;
import com.torlelor.mymanor.tourism.view.PageView;

import java.util.ArrayList;
import java.util.List;

@nucleus.factory.RequiresPresenter(PagePresenter.class)
public class NewPageFragment extends BasePresentFragment<PagePresenter> implements PageView {
    public static final int USER_INFOR_REQUESTCODE = 11;
    @butterknife.InjectView(R.id.filter_edit)
    TextView filter_edit;
    @butterknife.InjectView(R.id.sao_textview)
    TextView sao_textview;
    @butterknife.InjectView(R.id.tablayout)
    TabLayout tabLayout;
    @butterknife.InjectView(R.id.ViewPager)
    ViewPager viewpager;
    /**
     * Single shared instance handed out by getNewPageFragment. onDestroy resets it, so the next
     * call builds a fresh fragment.
     */
    public static NewPageFragment newPageFragment;

    @butterknife.InjectView(R.id.zuji)
    FloatingActionButton zuji;
    /**
     * Holds the list most recently built by getDatas; each call replaces it.
     */
    private ArrayList<ISelectAble> data;
    /**
     * Receives area codes and tab strings. onAddressSelected, the city-picker result and
     * changeLayout all call it directly, so it must be set through setOnAddressLister before any
     * of those paths run.
     */
    public AddressLister addressLister;
    @butterknife.InjectView(R.id.address_text)
    TextView address_text;
    @butterknife.InjectView(R.id.app_bar)
    AppBarLayout app_bar;
    /**
     * Entries returned by the last address request. When the list is non-empty, provideData asks
     * for the children of the tapped entry; when it is empty, provideData asks for the root list
     * "0".
     */
    private List<SettledMessageResult.DataEntity> entityList = new ArrayList<>();
    /**
     * Depth and parent index from the latest provideData call. They are kept so that getAddress
     * can answer the request they came from.
     */
    private int externalCurrentDeep;
    private int externalPreId;
    /**
     * Holds the ids of the chosen address entry. It is set by selectorPosition, or when a
     * requested level comes back empty.
     */
    private String addressId = "";
    private NewPageAdapter newPageAdapter;
    private PreferencesUtil preferencesUtil;
    private String yonghuid1;
    /**
     * Receiver from the latest provideData call. getAddress sends its list here, so an address
     * reply must come after a provideData call.
     */
    private AddressProvider.AddressReceiver exteriorReceiver;
    public onClickListener listener;

    /**
     * Creates the instance lazily; repeated calls return the same fragment until onDestroy clears
     * the static field.
     */
    public static Fragment getNewPageFragment() {
        if (newPageFragment == null)
            newPageFragment = new NewPageFragment();
        return newPageFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_page, null);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        Log.i("是否创建", "是的");
        // Views must be injected before initView runs, because initView dereferences every bound
        // field.
        butterknife.ButterKnife.inject(this, view);
        initView();

        return view;
    }

    /**
     * addressLister receives an area code as a string; lister receives the tab string passed to
     * changeLayout.
     */
    public interface AddressLister {
        void addressLister(String addressCode);

        void lister(String tab);
    }

    public void setOnAddressLister(AddressLister addressLister) {
        this.addressLister = addressLister;
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void icoListener(String url);

        void articleListener();

        void activityListener();
    }

    private void initView() {
        // TextUtils.isEmpty is true for null as well as for an empty string, so either case shows
        // the fixed default city.
        if (!TextUtils.isEmpty(MyApplication.getUserBirthday())){
            address_text.setText(MyApplication.getUserBirthday());
        }else {
            address_text.setText("潍坊");
        }
        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length. Tab 1 is the page that shows the footprint button, and tabs 2, 3 and 4 are the
        // targets of the first fragment's shortcut callbacks.
        List<Fragment> fragments = new ArrayList<>();
        List<String> title = new ArrayList<>();
        title.add("首页");
        title.add("农旅园区");
        title.add("369资讯");
        title.add("热门活动");
        title.add("农业资讯");
        title.add("旅游攻略");
        fragments.add(NewHomePageFragment.getNewHomePageFrgment());
        fragments.add(NewNLFragment.getNewNLFragment());
        fragments.add(NewSLJZiXUnFragment.getNewSLJZiXUnFragment());
        fragments.add(NewActionFragment.getNewActionFragment("0"));
        fragments.add(NewZiXunFragment.getNewZiXunFragment());
        fragments.add(NewGongLvkFragment.getNewGongLvkFragment());
        // Index 0 is cast back to its concrete type so the shortcut listener can be attached;
        // moving another fragment into first place would make this cast fail.
        NewHomePageFragment newHomePageFragment = (NewHomePageFragment) fragments.get(0);

        InGreenHousePagerAdapter adapter = new InGreenHousePagerAdapter(fragments, title, getChildFragmentManager());
        viewpager.setAdapter(adapter);
        // Called after setAdapter, so the tab strip is built from pages the pager already has.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The footprint button is shown only on tab 1. Until the first page change it
                // keeps whatever visibility the layout gives it.
                if (i == 1) {
                    zuji.setVisibility(View.VISIBLE);
                } else {
                    zuji.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        zuji.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MyFootPrintActivity.class));
        });
        newHomePageFragment.setOnClickListener(new NewHomePageFragment.onClickListener() {
            @Override
            public void icoListener(String tag) {
                // The tag is only logged: every shortcut icon lands on tab 2, whatever its tag.
                Log.i("跳转参数", tag);
                viewpager.setCurrentItem(2);
            }

            @Override
            public void articleListener() {
                viewpager.setCurrentItem(4);
            }

            @Override
            public void activityListener() {
                viewpager.setCurrentItem(3);
            }
        });
        address_text.setOnClickListener(v -> {
            // The city picker and the scanner share request code 1024; onActivityResult tells them
            // apart by result code, 1024 for the picker and 121 for the scanner.
            startActivityForResult(new Intent(getActivity(), CityAddressActivity.class), 1024);
        });
        filter_edit.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchActivity.class);
            startActivity(intent);
        });
        sao_textview.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, 1024);
        });
    }

    /**
     * Opens the address picker in a bottom dialog. Clearing entityList first makes the first
     * provideData call request the root list.
     */
    private void showAddressDialog() {
        entityList.clear();
        BottomDialog dialog = new BottomDialog(getActivity());
        AddressSelector selector = new AddressSelector(getActivity(), 5);

        selector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideData(int currentDeep, int preId, List<List<ISelectAble>> list, AddressProvider.AddressReceiver l) {
                externalCurrentDeep = currentDeep;
                externalPreId = preId;
                LogUtils.logDebug("preId:", "currentDeep" + currentDeep);
                exteriorReceiver = l;
                // Once a level has loaded, the next level is fetched using the area code of the
                // entry at preId in the previous level's list. For example, currentDeep 2 with
                // preId 3 reads list.get(1).get(3).
                if (entityList != null && entityList.size() > 0) {
                    LogUtils.logInfo(Constants.TAG, " provideData  name=" + list.get(currentDeep - 1).get(preId).getName());
                    getPresenter().getNewAddress(list.get(currentDeep - 1).get(preId).getAreacode() + "", Constants.TAG);
                } else {
                    Log.i(Constants.TAG, "  : else");
                    getPresenter().getNewAddress("0", Constants.TAG);
                }
            }

            @Override
            public void selectorPosition(int i) {
                Log.i(Constants.TAG, "selectorPosition: position=" + i);
                // Position i indexes the current entityList, so it relies on getDatas having built
                // the shown items in the same order.
                addressId = "" + entityList.get(i).ids;
                Log.i(Constants.TAG, "getDatas: addressId=" + addressId);
            }
        });
        selector.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> tabs) {
                // The last tab holds the deepest level the user reached, and that entry's name
                // becomes the city label.
                ISelectAble selected = tabs.get(tabs.size() - 1);
                String name = selected.getName();
                address_text.setText(name);
                dialog.dismiss();
                // Only tab 1 is told about the newly chosen area code.
                if (viewpager.getCurrentItem() == 1) {
                    addressLister.addressLister(tabs.get(tabs.size() - 1).getAreacode() + "");
                }
            }

            @Override
            public void onClickCancel(View view) {
                dialog.dismiss();
            }
        });
        dialog.init(getActivity(), selector);
        dialog.show();
    }

    @Override
    public void getAddress(SettledMessageResult result) {
        if (result.status == 1) {
            if (result.data != null && result.data.size() > 0) {
                Log.i(Constants.TAG, "getAddress: result.data.size()=" + result.data.size());
                entityList = result.data;// 接口返回的地址信息
            } else {
                LogUtils.logInfo(Constants.TAG, " getAddressentityList is null or size is 0 ");
                // Reads the previous level's list before clearing it, so externalPreId must still
                // be a valid index into that list.
                addressId = "" + entityList.get(externalPreId).ids;
                Log.i(Constants.TAG, "getAddress: addressId=" + addressId);
                entityList.clear();
            }
        } else {
            entityList.clear();
            LogUtils.logInfo(Constants.TAG, " getAddressstatus=" + result.status);
        }
        if (entityList == null) {
            entityList = new ArrayList<>();
        }
        exteriorReceiver.send(getDatas(entityList, externalCurrentDeep, externalPreId));
    }

    /**
     * Copies name, ids and areacode into parallel arrays and wraps each index in an ISelectAble.
     * getId returns the item's position in this list, while the server id comes from getIds; for
     * example, the third entry answers getId with 2. Each item reads from the arrays filled here,
     * so later changes to dataBeanList do not reach it.
     */
    private ArrayList<ISelectAble> getDatas(List<SettledMessageResult.DataEntity> dataBeanList, int currentDeep, int preId) {// 服务端动态获取的数据
        Log.i(Constants.TAG, "provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);
        final String[] mDatas = new String[dataBeanList.size()];
        final int[] mDataIds = new int[dataBeanList.size()];
        final int[] mDataAreacode = new int[dataBeanList.size()];
        for (int i = 0; i < dataBeanList.size(); i++) {
            mDatas[i] = dataBeanList.get(i).name;
            mDataIds[i] = dataBeanList.get(i).ids;
            mDataAreacode[i] = dataBeanList.get(i).areacode;
        }
        data = new ArrayList<>(mDatas.length);
        for (int i = 0; i < mDatas.length; i++) {
            final int finalI = i;
            data.add(new ISelectAble() {
                @Override
                public String getName() {
                    return mDatas[finalI];
                }

                @Override
                public int getId() {
                    return finalI;
                }

                @Override
                public int getIds() {
                    return mDataIds[finalI];
                }

                @Override
                public int getAreacode() {
                    return mDataAreacode[finalI];
                }

                @Override
                public Object getArg() {
                    return this;
                }
            });
        }
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read for both result codes, so both the scanner and the city picker must return
        // an Intent.
        if (requestCode == 1024) {
            if (resultCode == 121) {// 二维码扫描回来
                String result = data.getStringExtra("result");
                // Web links are routed by path in this order: seller view, personal page, info
                // page, then any other link.
                if (result.indexOf("http://") == 0 || result.indexOf("https://") == 0) {
                    if (result.contains("/jf/appnew/personal/sellerView")) {
                        preferencesUtil = PreferencesUtil.getInstance(getActivity());
                        if (preferencesUtil.isLogin()) {
                            result = result + "&userid=" + preferencesUtil.getUserId();
                        }
                        Intent mIntent = new Intent();
                        mIntent.putExtra("url", result);
                        mIntent.putExtra("TAG", "2");
                        preferencesUtil.setType("0");
                        mIntent.setClass(getActivity(), CommodityActivity.class);
                        startActivity(mIntent);
                    } else if (result.contains("/jf/appnew/personal")) {
                        // Takes the text after the first '=' as the user id; for example, a link
                        // ending in "?id=42" gives "42". Any text after a second '=' is dropped.
                        String[] urls = result.split("=");
                        if (urls.length < 2) {
                            Toast.makeText(getActivity(), "二维码识别错误", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String ureid = urls[1];
                        Intent intent = new Intent();
                        intent.putExtra("userid", ureid);
                        intent.putExtra("flag", "0");
                        intent.setClass(getActivity(), HaoyouActivity.class);
                        startActivity(intent);
                    } else if (result.contains("/jf/appnew/infor/")) {
                        String ids = "";
                        if (result.contains("?")) {
                            // The id is the last path segment before the final '?'. For example,
                            // ".../jf/appnew/infor/77?x=1" is first cut to "/jf/appnew/infor/77"
                            // and then to "77".
                            String tempresult = result.substring(result.lastIndexOf("/jf/appnew/infor/"), result.lastIndexOf("?"));
                            ids = tempresult.substring(tempresult.lastIndexOf("/") + 1, tempresult.length());
                        } else {
                            String tempresult = result.substring(result.lastIndexOf("/jf/appnew/infor/"), result.length());
                            ids = tempresult.substring(tempresult.lastIndexOf("/") + 1, tempresult.length());
                        }
                        Log.i("获取的ids", ids);
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ScenicDetailActivity.class);
                        intent.putExtra("scenic_id", ids);
                        intent.putExtra("page", "0");
                        intent.putExtra("tag", "1");
                        intent.putExtra("flag", "3");
                        intent.putExtra("time", "0");
                        startActivity(intent);
                    } else {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("url", result);
                        mIntent.putExtra("TAG", "2");
                        preferencesUtil.setType("2");
                        mIntent.setClass(getActivity(), CommodityActivity.class);
                        startActivity(mIntent);

                    }
                } else if (result.startsWith("xzx://")) {
                    String checkRes = result.replaceAll("xzx://", "");
                    String[] infos = checkRes.split("&");
                    if (infos == null || infos.length < 2) {
                        Toast.makeText(getActivity(), "二维码识别错误", Toast.LENGTH_SHORT).show();
                        Log.i("二维码识别信息", result);
                        return;
                    } else {
                        String ids = infos[0];
                        String number = infos[1];
                        Log.i("二维码识别信息ids", ids);
                        Log.i("二维码识别信息number", number);
                        Intent mIntent = new Intent();
                        mIntent.putExtra("serial_numbe", number);
                        mIntent.putExtra("product_id", ids);
                        mIntent.setClass(getActivity(), OrderActivity.class);
                        startActivity(mIntent);
                    }
                } else if (result.contains("&temporaryorder_id=")) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("url", "https://app.example/jf/appnew/public/sweepCard?code=1" + result);
                    mIntent.putExtra("TAG", "2");
                    preferencesUtil.setType("2");
                    mIntent.setClass(getActivity(), CommodityActivity.class);
                    startActivity(mIntent);
                } else {
                    // Any other scanned text is passed unchanged to the QR display activity.
                    Intent mIntent = new Intent();
                    mIntent.putExtra("url", result);
                    preferencesUtil.setType("2");
                    mIntent.setClass(getActivity(), ErWeiMAActivity.class);
                    startActivity(mIntent);
                }
            }

            // City-picker result: the label shows the chosen name, and its area code goes to the
            // listener whatever tab is open.
            if (resultCode == 1024) {
                String name = data.getStringExtra("name");
                String areaCode = data.getStringExtra("areaCode");
                address_text.setText(name);
                addressLister.addressLister(areaCode);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        newPageFragment = null;
        BlankFragment.blankFragment = null;
        NewNongLvFragment.newNongLvFragment = null;
        NewXiangCunFragment.newXiangCunFragment = null;
        NewActionFragment.newActionFragment = null;
        NewZiXunFragment.newZiXunFragment = null;
        NewGongLvkFragment.newGongLvkFragment = null;
        NewAction2Fragment.newAction2Fragment = null;
        NewHomePageFragment.newHomePageFragment = null;
        NewNLFragment.newNLFragment = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        BlankFragment.blankFragment = null;
        NewNongLvFragment.newNongLvFragment = null;
        NewXiangCunFragment.newXiangCunFragment = null;
        NewActionFragment.newActionFragment = null;
        NewZiXunFragment.newZiXunFragment = null;
        NewGongLvkFragment.newGongLvkFragment = null;
        NewAction2Fragment.newAction2Fragment = null;
        NewHomePageFragment.newHomePageFragment = null;
        NewNLFragment.newNLFragment = null;
    }

    /**
     * Switches to tab i; only a switch to tab 1 passes tab on to the listener.
     */
    public void changeLayout(int i, String tab) {
        Log.i("参数值", i + "");
        viewpager.setCurrentItem(i);
        if (i == 1) {
            addressLister.lister(tab);
        }
    }


    @Override
    protected void initData() {

    }

    /**
     * The presenter callbacks from here down are left empty and have no effect on this page.
     */
    @Override
    public void getBanner(BannerResult bannerResult) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void getHotAcitivity(HomePageResult homePageResult) {

    }

    @Override
    public void getScean(BannerResult bannerResult) {

    }

    @Override
    public void getSceanList(BannerResult bannerResult) {

    }

    @Override
    public void getResult(FaXianBean faXianBean) {

    }

    @Override
    public void getGongLve(FaXianBean faXianBean) {

    }

    @Override
    public void getCommodity(commentResult commentResult) {

    }

    @Override
    public void getZiXun(FaXianBean faXianBean) {

    }

    @Override
    public void getFaXian(FaXianBean faXianBean) {

    }

    @Override
    public void getXiangCun(XiangCunBean xiangCunBean) {

    }
}
