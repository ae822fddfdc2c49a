/*
 * Shows one product's detail screen. On creation it requests the product from ShangPinPresenter,
 * which answers through the ShangPinView callbacks getResult, getShangpinPingjia and getScenices.
 * A successful product result fills the header, price and booking-time rows, loads the description
 * HTML into a WebView and requests all evaluations. A failed one instead shows a grid of scenic
 * items. Two radio groups switch between the detail and evaluation panels and pick an evaluation
 * filter, and each change sends a new evaluation request. The booking area hands the loaded result
 * back to the caller through setResult and finishes.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.Utils.ListViewHeightUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.NewShanPinXiangQingResult;
import com.torlelor.mymanor.bean.ShangPinPingJiaResult;
import com.torlelor.mymanor.bean.ShangPinXiangQingResult;
import com.torlelor.mymanor.bean.XiuXianBean;
import com.torlelor.mymanor.tourism.adapter.NewNLAdapter;
import com.torlelor.mymanor.tourism.adapter.ShangPinPingJiaAdapter;
import com.torlelor.mymanor.tourism.presenter.ShangPinPresenter;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.ShangPinView;
import com.torlelor.mymanor.widget.SpacesItemDecoration;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * RequiresPresenter names the presenter type that getPresenter returns. The lint suppression
 * covers addWebView, which turns JavaScript on for the description.
 */
@RequiresPresenter(ShangPinPresenter.class)
@SuppressLint("SetJavaScriptEnabled")
public class ShangPinXiangQingActivity extends BasePresentActivity<ShangPinPresenter> implements NewNLAdapter.MyItemClickListener, ShangPinView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.tu_img)
    ImageView tu_img;
    @InjectView(R.id.shangpin_name)
    TextView shangpin_name;
    @InjectView(R.id.shangpin_jiage)
    TextView shangpin_jiage;
    @InjectView(R.id.shangpin_miaoshu)
    WebView shangpin_miaoshu;
    @InjectView(R.id.yuding_linearlayout)
    LinearLayout yuding_linearlayout;
    @InjectView(R.id.listview)
    ListView listView;
    @InjectView(R.id.pinglun_textview)
    TextView pinglun_textview;

    @InjectView(R.id.yuanjia)
    TextView yuanjia;
    @InjectView(R.id.preset_time_linearlayout)
    LinearLayout preset_time_linearlayout;
    @InjectView(R.id.preset_time_textview)
    TextView preset_time_textview;
    @InjectView(R.id.holiday_preset_time_linearlayout)
    LinearLayout holiday_preset_time_linearlayout;
    @InjectView(R.id.holiday_preset_time_textview)
    TextView holiday_preset_time_textview;


    private PreferencesUtil preferencesUtil;
    private ShangPinPingJiaAdapter adapter;
    private NewNLAdapter adapter_;
    /**
     * Stays null until a product result with status 1 arrives. The booking click ignores taps
     * until then.
     */
    private ShangPinXiangQingResult result;
    /**
     * Product id from the extras, reused in every detail and evaluation request.
     */
    private String productsid;
    /**
     * Passed with every presenter request made by this activity.
     */
    private String tag = "ShangPinXiangQingActivity";
    /**
     * List position from the extras, handed back as a string in the booking result.
     */
    private int position;

    @InjectView(R.id.viewPager)
    ViewPager mViewPager;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.radio_group)
    RadioGroup radio_group;
    @InjectView(R.id.radiobutton_01)
    RadioButton radiobutton_01;
    @InjectView(R.id.radiobutton_02)
    RadioButton radiobutton_02;

    @InjectView(R.id.radio_group_01)
    RadioGroup radio_group_01;
    @InjectView(R.id.radiobutton_011)
    RadioButton radiobutton_012;
    @InjectView(R.id.radiobutton_022)
    RadioButton radiobutton_022;
    @InjectView(R.id.radiobutton_033)
    RadioButton radiobutton_033;
    @InjectView(R.id.radiobutton_044)
    RadioButton radiobutton_044;
    @InjectView(R.id.View)
    View view;
    /**
     * From the extras. In initView, 0 greys the booking area background.
     */
    private int state;
    @InjectView(R.id.linearLayout_1)
    LinearLayout linearLayout_1;
    @InjectView(R.id.scrollView)
    ScrollView scrollView;
    private String name;
    /**
     * A non-null flag extra hides flag_linearlayout in onCreate.
     */
    private String flag;

    @InjectView(R.id.flag_linearlayout)
    LinearLayout flag_linearlayout;
    /**
     * Holds the description HTML passed to addWebView, which loads it as page data.
     */
    private String webUrl;
    /**
     * Top of radio_group within the scroll content, captured in onWindowFocusChanged. Tab switches
     * scroll to it, and it stays 0 until the first focus change.
     */
    private int radioGroupTop;
    private String site_id;
    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(R.id.linearLayout_02)
    LinearLayout linearLayout_02;
    @InjectView(R.id.listView)
    RecyclerView recyclerView;
    /**
     * Scenic items behind the grid. Only a successful getScenices sets it, and onItemClick indexes
     * into it.
     */
    private List<XiuXianBean.DataBean> list_;
    private List<ShangPinPingJiaResult.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_pin_xiang_qing);
        butterknife.ButterKnife.inject(this);
        // The extras bundle is read without a null check, so the starting Intent must carry
        // extras.
        Bundle bundle = getIntent().getExtras();
        productsid = bundle.getString("ids");
        position = bundle.getInt("position");
        state = bundle.getInt("state");
        name = bundle.getString("name");
        flag = bundle.getString("flag");
        site_id = bundle.getString("site_id");
        if (flag != null) {
            flag_linearlayout.setVisibility(View.GONE);
        } else {
            flag_linearlayout.setVisibility(View.VISIBLE);
        }
        Log.i("商品id", productsid);
        preferencesUtil = PreferencesUtil.getInstance(ShangPinXiangQingActivity.this);
        // Logged-in users send their user id with the product request; everyone else sends an
        // empty string.
        if (preferencesUtil.isLogin()) {
            getPresenter().getShangPin(productsid, preferencesUtil.getUserId(), tag);
        } else {
            getPresenter().getShangPin(productsid, "", tag);
        }
        initView();
        radio_group.check(R.id.radiobutton_01);
        // These calls set the detail-tab state directly, so the screen starts the same whether or
        // not the check above fires the listener.
        radio_group_01.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        linearLayout_1.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Cleared by the first successful evaluation result, which fills only listView. Later
     * successes also rebuild the list in linearLayout.
     */
    private boolean isFrist = true;
    /**
     * True until the evaluation tab is first chosen. That first choice always requests filter "0",
     * whatever sub-button is checked.
     */
    private boolean isFrist_ = true;

    /**
     * Must run after injection, since every listener here is attached to injected views.
     */
    private void initView() {
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Both tabs toggle the same four views in opposite ways and scroll the ScrollView
                // to radioGroupTop.
                switch (checkedId) {
                    case R.id.radiobutton_01:
                        //详情
                        radio_group_01.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        linearLayout_1.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.GONE);
                        scrollView.smoothScrollTo(0, radioGroupTop);
                        break;
                    case R.id.radiobutton_02:
                        //评价
                        linearLayout_1.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        radio_group_01.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        scrollView.smoothScrollTo(0, radioGroupTop);
                        if (isFrist_) {
                            isFrist_ = false;
                            getPresenter().getShangPinPingJia(productsid, "0", tag);
                        } else {
                            // Later switches back to the evaluation tab re-request with the
                            // current sub-filter. If no sub-button is checked, the id matches no
                            // case and no request is sent.
                            int checkTag = radio_group_01.getCheckedRadioButtonId();
                            switch (checkTag) {
                                case R.id.radiobutton_011:
                                    getPresenter().getShangPinPingJia(productsid, "0", tag);
                                    break;
                                case R.id.radiobutton_022:
                                    getPresenter().getShangPinPingJia(productsid, "3", tag);
                                    break;
                                case R.id.radiobutton_033:
                                    getPresenter().getShangPinPingJia(productsid, "2", tag);
                                    break;
                                case R.id.radiobutton_044:
                                    getPresenter().getShangPinPingJia(productsid, "1", tag);
                                    break;
                            }
                        }
                        break;
                }
            }
        });
        radio_group_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
                // Filter codes follow the labels that getResult writes: all is "0", good is "3",
                // medium is "2" and bad is "1". For example, checking radiobutton_022 requests
                // "3".
                switch (checkId) {
                    case R.id.radiobutton_011:
                        getPresenter().getShangPinPingJia(productsid, "0", tag);
                        break;
                    case R.id.radiobutton_022:
                        getPresenter().getShangPinPingJia(productsid, "3", tag);
                        break;
                    case R.id.radiobutton_033:
                        getPresenter().getShangPinPingJia(productsid, "2", tag);
                        break;
                    case R.id.radiobutton_044:
                        getPresenter().getShangPinPingJia(productsid, "1", tag);
                        break;
                }
            }
        });
        // A missing name extra is concatenated as the text null.
        toolbar_title.setText("我的369-" + name);
        left_back.setOnClickListener(v -> finish());
        // State 0 changes only the background; the click handler below is attached regardless of
        // state.
        if (state == 0) {
            yuding_linearlayout.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
        yuding_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a successful product result has been stored do nothing.
                if (result == null || result.status != 1) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("ids", result);
                intent.putExtra("position", "" + position);
                // The result code mirrors the product's own state: 1 when data.state is 1, and 0
                // for any other value. The whole result travels under ids, and the position goes
                // as a string, so 3 becomes "3".
                if (result.data.state == 1) {
                    setResult(1, intent);
                    finish();
                } else {
                    setResult(0, intent);
                    finish();
                }
            }
        });
        // Adds the strike-through bit to the existing paint flags instead of replacing them.
        yuanjia.getPaint().setFlags(yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Status 1 fills the product panel and starts an evaluation request with filter "0". Any other
     * status shows linearLayout_01 and requests a scenic list, whose reply arrives in getScenices.
     */
    @Override
    public void getResult(ShangPinXiangQingResult result) {
        if (result.status == 1) {
            linearLayout_02.setVisibility(View.VISIBLE);
            linearLayout_01.setVisibility(View.GONE);
            getPresenter().getShangPinPingJia(productsid, "0", tag);
            // Each sub-button label carries a count from the result; for example, good = 12 gives
            // 好评（12).
            radiobutton_012.setText("全部（" + result.data.all + ")");
            radiobutton_022.setText("好评（" + result.data.good + ")");
            radiobutton_033.setText("中评（" + result.data.centre + ")");
            radiobutton_044.setText("差评（" + result.data.not + ")");
            this.result = result;
            Glide.with(ShangPinXiangQingActivity.this).load(result.data.showimg).placeholder(R.drawable.default_image).into(tu_img);
            yuanjia.getPaint().setFlags(yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // This is a plain string comparison. "99" against "99" hides the original price, while
            // "120" against "99" shows ￥120 struck through.
            if (result.data.marketprice.equals(result.data.shopprice)) {
                yuanjia.setVisibility(View.GONE);
            } else {
                yuanjia.setVisibility(View.VISIBLE);
            }
            yuanjia.setText("￥" + result.data.marketprice);
            shangpin_name.setText(result.data.name);
            shangpin_jiage.setText("￥" + result.data.shopprice);
            // Each booking-time row is hidden when its value is null or empty; otherwise it shows
            // the value after a fixed label.
            if (result.data.preset_time == null || result.data.preset_time.isEmpty()) {
                preset_time_linearlayout.setVisibility(View.GONE);
            } else {
                preset_time_linearlayout.setVisibility(View.VISIBLE);
                preset_time_textview.setText("提前预约时间：" + result.data.preset_time);
            }
            if (result.data.holiday_preset_time == null || result.data.holiday_preset_time.isEmpty()) {
                holiday_preset_time_linearlayout.setVisibility(View.GONE);
            } else {
                holiday_preset_time_linearlayout.setVisibility(View.VISIBLE);
                holiday_preset_time_textview.setText("节假日提前预约时间：" + result.data.holiday_preset_time);
            }
            webUrl = result.data.description;
            addWebView(webUrl);
        } else {
            linearLayout_01.setVisibility(View.VISIBLE);
            linearLayout_02.setVisibility(View.GONE);
            // The fixed string arguments are passed unchanged, together with the user address,
            // MyApplication's limit and the site_id extra.
            getPresenter().getSscenids("1", "2", "1", "12", MyApplication.getUserAddress(), "0000", MyApplication.getLimit(), site_id, tag);
        }
    }

    /**
     * Status 1 puts the items in listView and sizes it through ListViewHeightUtils. The first such
     * result stops there; later ones also rebuild the list in linearLayout through addListView.
     * Any other status rebuilds that list empty, hides listView and shows a no-evaluations
     * message.
     */
    @Override
    public void getShangpinPingjia(ShangPinPingJiaResult result) {
        if (result.status == 1) {
            listView.setVisibility(View.VISIBLE);
            pinglun_textview.setVisibility(View.GONE);
            list = result.data;
            // A new adapter is built on each result, so listView always shows the latest filter's
            // items.
            adapter = new ShangPinPingJiaAdapter(this, list);
            listView.setAdapter(adapter);
            ListViewHeightUtils.setListViewHeight(listView);
            if (isFrist) {
                isFrist = false;
            } else {
                addListView(list);
            }
        } else {
            list = new ArrayList<>();
            addListView(list);
            listView.setVisibility(View.GONE);
            pinglun_textview.setVisibility(View.VISIBLE);
            pinglun_textview.setText("暂无评价");
        }
    }

    @Override
    public void getScenices(XiuXianBean bean) {
        Log.i("接收的参数", bean.status + "");
        if (bean.status == 1) {
            list_ = bean.data;
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(layoutManager);
            adapter_ = new NewNLAdapter(this, bean.data);
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x8);
            recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
            recyclerView.setAdapter(adapter_);
            adapter_.setItemClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Glide's disk cache has to be cleared off the main thread, so it runs on a new thread.
        // clearMemory has to run on the main thread, so it is called directly.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(ShangPinXiangQingActivity.this).clearDiskCache();
            }
        }).start();
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String s) {
        // Presenter errors appear as a short toast.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getNewXiangQing(NewShanPinXiangQingResult result) {

    }

    /**
     * 加载网页
     */
    public void addWebView(String dataUrl) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout root's params are not applied. The view is
        // attached to linearLayout_1 at the end.
        WebView webView = (WebView) layoutInflater.inflate(R.layout.fragment_shangping_web, null);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, the HTML is loaded as inline UTF-8 data, and relative links in it
        // have no base to resolve against.
        webView.loadDataWithBaseURL(null, dataUrl, "text/html", "utf-8", null);
        // Image URLs parsed from the same HTML go to ImageBrowserBridge. The bridge is registered
        // for the page's JavaScript under the name imagelistener, and ImageClickWebViewClient is
        // set as the page's client.
        final String[] imgURLs = HtmlImageParser.getImageUrls(dataUrl);
        webView.setWebViewClient(new ImageClickWebViewClient());
        webView.addJavascriptInterface(new ImageBrowserBridge(this, imgURLs), "imagelistener");
        linearLayout_1.addView(webView);
    }

    /**
     * Replaces whatever linearLayout holds with a fresh shangpinpingjia_layout whose ALLlist shows
     * the given items. An empty list leaves an empty list view in place. It also replaces the
     * adapter field.
     */
    public void addListView(List<ShangPinPingJiaResult.DataBean> list) {
        linearLayout.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This local linearLayout_1 shadows the field of the same name, so the detail container is
        // not touched here.
        LinearLayout linearLayout_1 = (LinearLayout) layoutInflater.inflate(R.layout.shangpinpingjia_layout, null);
        // Wraps content in both directions, with weight 1 inside linearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        linearLayout_1.setLayoutParams(params);
        ALLlist lv = (ALLlist) linearLayout_1.findViewById(R.id.allListView);
        adapter = new ShangPinPingJiaAdapter(ShangPinXiangQingActivity.this, list);
        lv.setAdapter(adapter);
        linearLayout.addView(linearLayout_1);
    }

    /**
     * Reads radio_group's top here because view positions are only known after layout. The value
     * is refreshed on every focus change, whether focus is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        radioGroupTop = radio_group.getTop();
    }

    /**
     * Opens ScenicDetailActivity for the tapped grid item, passing its ids and title plus fixed
     * page, tag, flag and time extras. The position indexes list_ as filled by getScenices.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(ShangPinXiangQingActivity.this, ScenicDetailActivity.class);
        intent.putExtra("scenic_id", list_.get(position).ids);
        intent.putExtra("name", list_.get(position).title);
        intent.putExtra("page", "0");
        intent.putExtra("tag", "1");
        intent.putExtra("flag", "3");
        intent.putExtra("time", "0");
        startActivity(intent);
    }
}
