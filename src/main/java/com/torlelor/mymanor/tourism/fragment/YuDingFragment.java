/*
 * Runs a booking screen for one site. The user picks a date and browses six item categories that
 * JingQuYuDingPresenter loads, and builds a cart that CartDatabase saves per user, date and site.
 * The quick-date buttons, the date picker and the category tabs all end by asking the presenter
 * for the checked category. The matching callback then rebuilds a one-page ViewPager around a
 * NewMyGridViewAdapter. Tapping an item opens a quantity popup whose confirm button updates the
 * shared cart state (map, listjieSuan, mun and the zonger total) and writes map as JSON to the
 * database. Checkout sends map to getIsBuy, and the returned status decides what happens next.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import cn.aigestudio.datepicker.views.DatePicker;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.CartDatabase;
import com.torlelor.mymanor.Utils.DateUtils2;
import com.torlelor.mymanor.Utils.JsonMapParser;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.DingDanResult;
import com.torlelor.mymanor.bean.IsBuyBean;
import com.torlelor.mymanor.bean.JingQuYuDingChi;
import com.torlelor.mymanor.bean.YuDingJieSuanBean;
import com.torlelor.mymanor.tourism.activity.DingDanQuRenActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.ShangPinXiangQingActivity;
import com.torlelor.mymanor.tourism.adapter.NewMyGridViewAdapter;
import com.torlelor.mymanor.tourism.adapter.SelectAdapter;
import com.torlelor.mymanor.tourism.adapter.YuDingGVPageAdapter;
import com.torlelor.mymanor.tourism.presenter.JingQuYuDingPresenter;
import com.torlelor.mymanor.tourism.view.JingQuYuDingView;
import com.torlelor.mymanor.widget.MyRadioGroup;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nucleus builds a JingQuYuDingPresenter for this fragment, reached through getPresenter(). The
 * fragment is the presenter's view and gets one callback per category plus getIsBuy and
 * getDingDan. It is also the listener for the item grid adapter and for the cart sheet adapter, so
 * taps in those lists come back here as positions.
 */
@RequiresPresenter(JingQuYuDingPresenter.class)
public class YuDingFragment extends BasePresentFragment<JingQuYuDingPresenter> implements NewMyGridViewAdapter.MyGridViewAdapterListenerOne, SelectAdapter.DeleteYuDingGoodsListener, JingQuYuDingView {
    /**
     * The first six tabs each map to one presenter request and one item list: 1 is chi, 2 is zhu,
     * 3 is gouwu, 4 is menpiao, 5 is chewei and 6 is yule. Code that needs the current category
     * tests these isChecked values in this order.
     */
    @InjectView(R.id.yuding_radiobutton1)
    RadioButton yuding_radiobutton1;
    @InjectView(R.id.yuding_radiobutton2)
    RadioButton yuding_radiobutton2;
    @InjectView(R.id.yuding_radiobutton3)
    RadioButton yuding_radiobutton3;
    @InjectView(R.id.yuding_radiobutton4)
    RadioButton yuding_radiobutton4;
    @InjectView(R.id.yuding_radiobutton5)
    RadioButton yuding_radiobutton5;
    @InjectView(R.id.yuding_radiobutton6)
    RadioButton yuding_radiobutton6;

    @InjectView(R.id.yuding_radiobutton7)
    RadioButton yuding_radiobutton7;


    /**
     * The checked id decides which request the date handlers resend, and which of the six lists
     * addListender, xiangQingListender and onActivityResult index into.
     */
    @InjectView(R.id.yuding_radiogroup)
    RadioGroup yuding_radiogroup;
    /**
     * Shows one page at a time. Each category result replaces its adapter with a new
     * YuDingGVPageAdapter holding a single RecyclerView.
     */
    @InjectView(R.id.yuding_viewpager)
    ViewPager yuding_viewpager;
    /**
     * Shows the booking date. Tapping it opens the date picker, and so does tapping linearLayout.
     */
    @InjectView(R.id.time_textView)
    TextView time_textView;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;

    /**
     * Labels for the three quick-date buttons. addDate writes month and day only into the _01
     * labels; the _02 labels are only recoloured when the selection changes.
     */
    @InjectView(R.id.tody_text_01)
    TextView tody_text_01;
    @InjectView(R.id.tody_text_02)
    TextView tody_text_02;

    @InjectView(R.id.tomorrow_text_01)
    TextView tomorrow_text_01;
    @InjectView(R.id.tomorrow_text_02)

    TextView tomorrow_text_02;
    @InjectView(R.id.after_text_01)
    TextView after_text_01;
    @InjectView(R.id.after_text_02)
    TextView after_text_02;
    /**
     * time_relativelayout holds the three quick-date buttons and time_relativelayout_02 holds the
     * picked-date label. showDate shows the first, and a valid picker date swaps to the second.
     */
    @InjectView(R.id.time_relativelayout)
    RelativeLayout time_relativelayout;
    @InjectView(R.id.time_relativelayout_02)
    RelativeLayout time_relativelayout_02;
    /**
     * Empty-state text. setGone shows it and setVisibility hides it, always opposite the
     * ViewPager.
     */
    @InjectView(R.id.text)
    TextView text;


    /**
     * Hosts the cart sheet view built by createBottomSheetView.
     */
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    /**
     * Built lazily by showBottomSheet and reused afterwards. The status-1 branch of getIsBuy sets
     * it back to null, so the next open inflates a new sheet with a new adapter.
     */
    private View bottomSheet;

    /**
     * The cart list inside the sheet. It is looked up in createBottomSheetView rather than
     * injected, because it lives in the separately inflated sheet layout.
     */
    RecyclerView goodscar_listview;
    /**
     * Made visible when is_reserve is "0" and hidden when it is "1".
     */
    @InjectView(R.id.relativeLayout)

    RelativeLayout relativeLayout;

    /**
     * Checkout button. It is grey when is_reserve is "0" and green when it is "1", and its click
     * handler follows the same two values.
     */
    @InjectView(R.id.jiesuan_button)
    Button jiesuan_button;
    /**
     * Displays mun, the total number of units across all cart lines.
     */
    @InjectView(R.id.m_list_num)
    TextView list_num;
    /**
     * Displays the cart total. Several handlers read it back with Double.valueOf and add or
     * subtract from it, so it has to keep holding a parseable number such as "0" or "24.5".
     */
    @InjectView(R.id.zonger)
    TextView zonger;
    /**
     * The menpiao and yule success callbacks show relativeLayout_01 and hide relativeLayout_02.
     * The other callbacks leave both as they are.
     */
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.relativeLayout_02)
    RelativeLayout relativeLayout_02;
    /**
     * Tapping this toggles the cart sheet through showBottomSheet.
     */
    @InjectView(R.id.m_list_car_lay)
    RelativeLayout car_lay;
    @InjectView(R.id.jiesuan_lay)
    LinearLayout jiesuan_lay;

    /**
     * Quick-date buttons. Their click handlers are set in listening and gated by the today,
     * tomorrow and after flags.
     */
    @InjectView(R.id.today_linearlayout)
    LinearLayout today_linearlayout;
    @InjectView(R.id.tomorrow_linearlayout)
    LinearLayout tomorrow_linearlayout;
    @InjectView(R.id.after_linearlayout)
    LinearLayout after_linearlayout;

    /**
     * Picked-date label: date_text_01 gets year, month and day, and date_text_02 gets the weekday
     * from DateUtils2.
     */
    @InjectView(R.id.date_text_01)
    TextView date_text_01;
    @InjectView(R.id.date_text_02)
    TextView date_text_02;

    /**
     * Replaced together with gridViewList whenever a category result arrives.
     */
    private YuDingGVPageAdapter pageAdapter;
    /**
     * Rebuilt with a single RecyclerView by every category callback. init fills it with ceil(5 /
     * 4.0) = 2 blank pages.
     */
    private List<RecyclerView> gridViewList;

    private PreferencesUtil preferencesUtil;
    /**
     * Adapter for the current category's list. This fragment is its listener, so item taps come
     * back as addListender or xiangQingListender with a position into that list.
     */
    private NewMyGridViewAdapter adapter_;
    /**
     * Cart adapter over listjieSuan. It is created in createView, in initData and in
     * createBottomSheetView; the last one is the instance shown in the sheet and has the delete
     * listener set.
     */
    private SelectAdapter selectAdapter;

    /**
     * Sum of quantity × real_price over the lines returned with status 1. It is sent as a string
     * extra to the confirmation screen.
     */
    private double order_amount = 0;
    /**
     * Both come from the Bundle. scenic_id goes into every presenter request and is part of the
     * cart's database key.
     */
    private String name, scenic_id;

    /**
     * Cart key of the item being edited in the popup. It starts as the item's ids and becomes the
     * chosen spec's shopid once a spec button is tapped. addShangPin reads this field instead of
     * its bean argument, so it must be set before confirm is pressed.
     */
    private String ids;
    /**
     * integer holds the quantity preset into the popup counter, taken from the matching cart line
     * or 1.
     */
    private Integer integer, buynumber_1;
    /**
     * isLogin_ comes from preferences and decides whether requests carry the user id. isLogin
     * starts from the Bundle, is refreshed from preferences in getIsBuy, is set true after login,
     * and picks the database user key ("000000" when false).
     */
    private Boolean isLogin, isLogin_;
    /**
     * Progress dialog created in lazyLoad. Handlers show it before a request and the result
     * callbacks close it through dialogDismiss.
     */
    private ProgressDialog dialog;
    /**
     * Booking date as yyyy-MM-dd. It is sent with every request and is part of the cart's database
     * key, so changing it and then calling initDBData loads the cart saved for that date.
     */
    private String yuDing_time, yuDing_time_1;
    /**
     * The cart line the popup's confirm handler is building or editing, handed to addShangPin.
     */
    private YuDingJieSuanBean bean_1;
    /**
     * The current quantity popup. addListender and onActivityResult open a new one only when no
     * popup is showing.
     */
    private PopupWindow popupWindow;
    /**
     * is_reserve "0" disables checkout and "1" enables it. tag_1 picks the starting category.
     * yonghuid is the user id passed to the confirmation screen.
     */
    private String is_reserve, tag_1, yonghuid;
    /**
     * Date from the Bundle. "0" means none was given.
     */
    private String time;

    /**
     * One list per category, each replaced by its result callback. Grid positions index into
     * whichever list matches the checked tab, so a list has to hold the same data as the adapter
     * showing it.
     */
    private List<JingQuYuDingChi.DataBean> listChi = new ArrayList<JingQuYuDingChi.DataBean>();
    private List<JingQuYuDingChi.DataBean> listZhu = new ArrayList<JingQuYuDingChi.DataBean>();
    private List<JingQuYuDingChi.DataBean> listGouWu = new ArrayList<JingQuYuDingChi.DataBean>();
    private List<JingQuYuDingChi.DataBean> listMenPiao = new ArrayList<JingQuYuDingChi.DataBean>();
    private List<JingQuYuDingChi.DataBean> listCheWei = new ArrayList<JingQuYuDingChi.DataBean>();
    private List<JingQuYuDingChi.DataBean> listYuLe = new ArrayList<JingQuYuDingChi.DataBean>();


    private List<JingQuYuDingChi.DataBean> list = new ArrayList<JingQuYuDingChi.DataBean>();

    /**
     * The cart, keyed by each line's ids. This map is serialised to JSON both for CartDatabase and
     * for the purchase check, so it must hold the same beans as listjieSuan. Each instance has its
     * own, since every getYuDingFragment call now makes a new instance.
     */
    private Map<String, YuDingJieSuanBean> map = new HashMap<String, YuDingJieSuanBean>();

    /**
     * Cart lines in display order for SelectAdapter. Positions from the sheet's callbacks index
     * into this list, and the line's ids is then used to look it up in map.
     */
    private List<YuDingJieSuanBean> listjieSuan = new ArrayList<YuDingJieSuanBean>();
    /**
     * Stores the cart as one JSON string per user id, booking date and scenic_id. An empty string
     * from getProductName means no row exists.
     */
    private CartDatabase db;
    private Map<String, YuDingJieSuanBean> jiesuanMap = new HashMap<String, YuDingJieSuanBean>();

    /**
     * Latest instance handed out by getYuDingFragment. Because the field is static and the
     * fragment is retained, it lives beyond any one hosting activity.
     */
    public static YuDingFragment yuDingFragment;

    private int mPageSize = 4;
    /**
     * Total units across cart lines. The handlers change it step by step, and it is recomputed
     * from scratch when the cart is rebuilt from JSON.
     */
    private int mun = 0;
    /**
     * Category codes sent to the presenter. tag_1 and the page extra use the same codes: for
     * example, tag_1 "3" checks radiobutton1 and requests chi.
     */
    private String chi = "3", zhu = "4", gouwu = "5", menpiao = "1", chewei = "2", yule = "6";
    /**
     * Passed as the last argument of every presenter call.
     */
    private String tag = "YuDingFragment";

    /**
     * Enable flags for the quick-date buttons. The selected button's flag is false, so tapping it
     * again does nothing, while the other two stay true. They start with today selected, matching
     * showDate.
     */
    private Boolean today = false, tomorrow = true, after = true;

    /**
     * Makes the first category result of any kind load the saved cart once through initDBData.
     * Later results skip that step.
     */
    private boolean isFrist = true;
    private boolean isSubmit = true;

    private boolean isFrist_car = true;
    private boolean isChange_car = false;

    /**
     * Creates a new instance on every call with that call's arguments in its Bundle, and keeps it
     * in yuDingFragment.
     */
    public static Fragment getYuDingFragment(String id, Boolean isLogin, String tag, String time, String name, String is_reserve) {
        yuDingFragment = new YuDingFragment();
        Bundle bundle = new Bundle();
        // createView reads these keys back and calls equals on is_reserve, time and tag, so those
        // three must not be null.
        bundle.putString("scenic_id", id);
        bundle.putBoolean("isLogin", isLogin);
        bundle.putString("tag", tag);
        bundle.putString("time", time);
        bundle.putString("name", name);
        bundle.putString("is_reserve", is_reserve);
        yuDingFragment.setArguments(bundle);
        return yuDingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Retaining the instance keeps fields such as map, listjieSuan, mun and yuDing_time across
        // configuration changes, while createView injects the new views again.
        this.setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates and injects the layout and reads the Bundle. It then styles the checkout area by
     * is_reserve, settles the booking date, and wires the quick-date row, listeners and cart
     * adapter. The first category request is sent later, in lazyLoad.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yuding, null);
        butterknife.ButterKnife.inject(this, view);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        // isLogin_ is taken from preferences. isLogin is read here too but is overwritten by the
        // Bundle value a few steps later.
        isLogin_ = preferencesUtil.isLogin();
        isLogin = preferencesUtil.isLogin();
        Bundle bundle = getArguments();
        scenic_id = bundle.getString("scenic_id");
        isLogin = bundle.getBoolean("isLogin");
        tag_1 = bundle.getString("tag");
        time = bundle.getString("time");

        name = bundle.getString("name");
        is_reserve = bundle.getString("is_reserve");

        // is_reserve "0" shows relativeLayout and greys the button; "1" hides it and colours the
        // button green. Any other value leaves both unchanged.
        if (is_reserve.equals("0")) {
            relativeLayout.setVisibility(View.VISIBLE);
            jiesuan_button.setBackgroundColor(Color.parseColor("#CCCACA"));

        } else if (is_reserve.equals("1")) {
            relativeLayout.setVisibility(View.GONE);
            jiesuan_button.setBackgroundColor(Color.parseColor("#60ab80"));
        }
        // With time "0", yuDing_time keeps its current value. On a new instance that is null, so
        // the else branch below sets today's date. On a retained instance the previously chosen
        // date survives.
        if (!time.equals("0")) {
            yuDing_time = time;
        }
        if (yuDing_time != null) {

            time_textView.setText("预订时间：" + yuDing_time);
        } else {
            yuDing_time = getDate();
            time_textView.setText("预订时间：" + getDate());
        }
        // db has to exist before anything reaches initDBData, and both the result callbacks and
        // the date handlers do.
        db = new CartDatabase();
        showDate();
        initData();
        listening();
        // Builds the cart adapter over listjieSuan. createBottomSheetView later replaces it with
        // the instance that the sheet actually shows.
        selectAdapter = new SelectAdapter(getActivity(), listjieSuan);
        return view;
    }

    /**
     * Rebuilds map, listjieSuan, mun and the two labels from the JSON saved for the current user,
     * yuDing_time and scenic_id, or empties the cart when nothing is saved. A logged-out cart is
     * stored under user "000000", so it differs from the same user's logged-in cart.
     */
    private void initDBData() {

        String userId = "000000";
        if (isLogin) {
            userId = preferencesUtil.getUserId();
        }
        // getProductName is called twice, once to test for an empty result and once to parse it.
        // An empty string means no saved cart for this key.
        if (!db.getProductName(userId, yuDing_time, scenic_id).isEmpty()) {

            // The cart is cleared before refilling, so lines left over from the previous date
            // don't carry over.
            listjieSuan.clear();
            map.clear();
            mun = 0;
            // The JSON is map as fastjson serialised it, so its keys are the lines' ids. Each key
            // is reused as the map key, which lets later lookups by ids find the line.
            Map<String, String> map1 = JsonMapParser.parseJsonToMap(db.getProductName(userId, yuDing_time, scenic_id));
            for (String key : map1.keySet()) {
                YuDingJieSuanBean bean = new YuDingJieSuanBean();
                // A JSONException while reading a line skips the rest of it, so that line is added
                // to neither map nor listjieSuan.
                try {
                    JSONObject jsonObject = new JSONObject(map1.get(key));
                    bean.goods_id = jsonObject.getString("goods_id");
                    bean.goods_title = jsonObject.getString("goods_title");
                    bean.ids = jsonObject.getString("ids");
                    bean.img = jsonObject.getString("img");
                    bean.is_common = jsonObject.getInt("is_common");
                    bean.kucun = jsonObject.getInt("kucun");
                    bean.quantity = jsonObject.getString("quantity");
                    String number = jsonObject.getString("quantity");
                    int numberStr = Integer.valueOf(number);
                    mun += numberStr;

                    bean.real_price = jsonObject.getString("real_price");
                    String spec_text = jsonObject.getString("spec_text");
                    if (spec_text.isEmpty()) {
                        bean.spec_text = "";
                    } else {
                        bean.spec_text = spec_text;
                    }
                    map.put(key, bean);
                    listjieSuan.add(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The total is recomputed from the lines. For example, quantities 2 and 1 at
            // real_price "10.5" and "4" give 2 × 10.5 + 1 × 4 = 25.0, which is shown as "25.0"
            // because the double is concatenated.
            double total_old = 0;
            for (int i = 0; i < listjieSuan.size(); i++) {
                int aDouble = Integer.parseInt(listjieSuan.get(i).quantity);
                double multiply = Double.parseDouble(listjieSuan.get(i).real_price) * aDouble;
                total_old = total_old + multiply;
            }
            list_num.setText("" + mun);
            zonger.setText("" + total_old);
        } else {
            // clearCart notifies selectAdapter. initData creates it before any caller of
            // initDBData can run.
            clearCart();
        }
    }

    /**
     * Wires linearLayout and the three quick-date buttons. Each date handler acts only when its
     * flag is true. It recolours the buttons so the tapped one is white on the lvkuang background,
     * sets yuDing_time, reloads the saved cart for that date and resends the request for the
     * checked tab. The three handlers differ only in which button is marked and which calendar
     * supplies the date.
     */
    private void listening() {
        // Opens the date picker, as tapping time_textView does.
        linearLayout.setOnClickListener(view -> CreatYuDingTime());

        today_linearlayout.setOnClickListener(view -> {
            if (today) {
                // dialog is created in lazyLoad, and the request's result callback closes it.
                dialog.show();
                tody_text_01.setTextColor(Color.WHITE);
                tody_text_02.setTextColor(Color.WHITE);

                tomorrow_text_01.setTextColor(Color.BLACK);
                tomorrow_text_02.setTextColor(Color.RED);

                after_text_01.setTextColor(Color.BLACK);
                after_text_02.setTextColor(Color.RED);

                today_linearlayout.setBackground(getResources().getDrawable(R.drawable.lvkuang));
                tomorrow_linearlayout.setBackground(getResources().getDrawable(R.drawable.time_select_background));
                after_linearlayout.setBackground(getResources().getDrawable(R.drawable.time_select_background));
                tomorrow = true;
                after = true;
                today = false;
                // yuDing_time must change before initDBData and the request, because both use it
                // as a key.
                yuDing_time = getDate();

                // Loads the cart saved for the new date before the item list arrives.
                initDBData();
                // Only the six tab ids below send a request. Any other checked id sends none.
                int id_1 = yuding_radiogroup.getCheckedRadioButtonId();
                switch (id_1) {
                    case R.id.yuding_radiobutton1:
                        if (isLogin_) {
                            getPresenter().getYuDingChi(chi, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingChi(chi, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton2:
                        if (isLogin_) {
                            getPresenter().getYuDingZhu(zhu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingZhu(zhu, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton3:
                        if (isLogin_) {
                            getPresenter().getYuDingGouWu(gouwu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingGouWu(gouwu, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton4:
                        if (isLogin_) {
                            getPresenter().getYuDingMenPiao(menpiao, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingMenPiao(menpiao, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton5:
                        if (isLogin_) {
                            getPresenter().getYuDingCheWei(chewei, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingCheWei(chewei, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton6:
                        if (isLogin_) {
                            getPresenter().getYuDingYuLe(yule, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingYuLe(yule, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                }
            }
        });

        // Same flow as the today handler. Here the middle button becomes the selected one and the
        // date comes from DateUtils2.addDay.
        tomorrow_linearlayout.setOnClickListener(view -> {
            if (tomorrow) {
                dialog.show();
                tody_text_01.setTextColor(Color.BLACK);
                tody_text_02.setTextColor(Color.RED);

                tomorrow_text_01.setTextColor(Color.WHITE);
                tomorrow_text_02.setTextColor(Color.WHITE);

                after_text_01.setTextColor(Color.BLACK);
                after_text_02.setTextColor(Color.RED);

                tomorrow_linearlayout.setBackground(getResources().getDrawable(R.drawable.lvkuang));
                today_linearlayout.setBackground(getResources().getDrawable(R.drawable.time_select_background));
                after_linearlayout.setBackground(getResources().getDrawable(R.drawable.time_select_background));

                today = true;
                tomorrow = false;
                after = true;


                // Formatted by getDate(Calendar) as yyyy-MM-dd, the same calendar showDate uses
                // for this button's label.
                Calendar calendar = DateUtils2.addDay(Calendar.getInstance());
                yuDing_time = getDate(calendar);


                initDBData();
                int id_2 = yuding_radiogroup.getCheckedRadioButtonId();
                switch (id_2) {
                    case R.id.yuding_radiobutton1:
                        if (isLogin_) {
                            getPresenter().getYuDingChi(chi, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingChi(chi, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton2:
                        if (isLogin_) {
                            getPresenter().getYuDingZhu(zhu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingZhu(zhu, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton3:
                        if (isLogin_) {
                            getPresenter().getYuDingGouWu(gouwu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingGouWu(gouwu, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton4:
                        if (isLogin_) {
                            getPresenter().getYuDingMenPiao(menpiao, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingMenPiao(menpiao, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton5:
                        if (isLogin_) {
                            getPresenter().getYuDingCheWei(chewei, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingCheWei(chewei, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton6:
                        if (isLogin_) {
                            getPresenter().getYuDingYuLe(yule, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingYuLe(yule, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                }
            }
        });

        // Same flow again for the third button, using DateUtils2.addTwoDays for both the date and
        // its label.
        after_linearlayout.setOnClickListener(view -> {

            if (after) {
                dialog.show();
                tody_text_01.setTextColor(Color.BLACK);
                tody_text_02.setTextColor(Color.RED);

                tomorrow_text_01.setTextColor(Color.BLACK);
                tomorrow_text_02.setTextColor(Color.RED);

                after_text_01.setTextColor(Color.WHITE);
                after_text_02.setTextColor(Color.WHITE);
                after_linearlayout.setBackground(getResources().getDrawable(R.drawable.lvkuang));
                today_linearlayout.setBackground(getResources().getDrawable(R.drawable.time_select_background));
                tomorrow_linearlayout.setBackground(getResources().getDrawable(R.drawable.time_select_background));


                today = true;
                tomorrow = true;
                after = false;


                Calendar calendar2 = DateUtils2.addTwoDays(Calendar.getInstance());
                yuDing_time = getDate(calendar2);

                initDBData();


                int id_3 = yuding_radiogroup.getCheckedRadioButtonId();
                switch (id_3) {
                    case R.id.yuding_radiobutton1:
                        if (isLogin_) {
                            getPresenter().getYuDingChi(chi, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingChi(chi, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton2:
                        if (isLogin_) {
                            getPresenter().getYuDingZhu(zhu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingZhu(zhu, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton3:
                        if (isLogin_) {
                            getPresenter().getYuDingGouWu(gouwu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingGouWu(gouwu, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton4:
                        if (isLogin_) {
                            getPresenter().getYuDingMenPiao(menpiao, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingMenPiao(menpiao, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton5:
                        if (isLogin_) {
                            getPresenter().getYuDingCheWei(chewei, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                        } else {
                            getPresenter().getYuDingCheWei(chewei, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                    case R.id.yuding_radiobutton6:
                        if (isLogin_) {
                            getPresenter().getYuDingYuLe(yule, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);

                        } else {
                            getPresenter().getYuDingYuLe(yule, scenic_id, "", yuDing_time, tag);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Writes month and day into the first label as month + "月" + day + "日". The year is read but
     * not written, and the second label is left alone.
     */
    private void addDate(Calendar calendar, TextView date_text_01, TextView date_text_02) {
        Integer current_year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so +1 gives the shown month; for example, 2 (March) is shown
        // as 3.
        Integer current_month = calendar.get(Calendar.MONTH) + 1;
        Integer current_day = calendar.get(Calendar.DATE);
        String data = current_month + "月" + current_day + "日";
        date_text_01.setText(data);
    }


    /**
     * Shows the quick-date row, labels its three buttons with today and the two DateUtils2
     * offsets, and colours today as selected. This matches the starting flags today=false,
     * tomorrow=true and after=true.
     */
    private void showDate() {
        time_relativelayout.setVisibility(View.VISIBLE);
        time_relativelayout_02.setVisibility(View.GONE);

        Calendar current_calendar = Calendar.getInstance();
        addDate(current_calendar, tody_text_01, tody_text_02);

        // Each label gets a fresh Calendar, so the day offsets don't stack on one shared instance.
        Calendar tomorrow_calendar = DateUtils2.addDay(Calendar.getInstance());
        addDate(tomorrow_calendar, tomorrow_text_01, tomorrow_text_02);

        Calendar after_calendar = DateUtils2.addTwoDays(Calendar.getInstance());
        addDate(after_calendar, after_text_01, after_text_02);

        tody_text_01.setTextColor(Color.WHITE);
        tody_text_02.setTextColor(Color.WHITE);

        tomorrow_text_01.setTextColor(Color.BLACK);
        tomorrow_text_02.setTextColor(Color.RED);

        after_text_01.setTextColor(Color.BLACK);
        after_text_02.setTextColor(Color.RED);


    }


    /**
     * Opens a DatePicker in single mode inside an AlertDialog, starting at the current year and
     * month. A pick on or after today sets yuDing_time, reloads the saved cart, swaps the
     * quick-date row for the picked-date label, passes the date to MyApplication.setSessionId and
     * resends the request for the checked tab. After that the picker closes.
     */
    private void CreatYuDingTime() {
        // This is the progress dialog field. The AlertDialog local declared next shadows it for
        // the rest of the method, including inside the listener.
        dialog.show();
        Calendar calendar = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.create();
        dialog.show();
        // Back presses and outside taps don't close the picker. The listener's dismiss after a
        // valid pick does.
        dialog.setCancelable(false);
        DatePicker picker = new DatePicker(getActivity());

        // Calendar.MONTH is 0-based; +1 turns 0 for January into 1.
        picker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        picker.setMode(cn.aigestudio.datepicker.cons.DPMode.SINGLE);
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {

                Date date1 = null;
                Date data_02 = null;
                // Both sides are parsed from yyyy-MM-dd strings, so they compare by day only.
                // Today at any hour parses to midnight, so picking today passes the check below.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Formatting the current date and parsing it again drops the time of day.
                    date1 = sdf.parse(sdf.format(new Date()));
                    data_02 = sdf.parse(date);
                } catch (Exception e) {
                    data_02 = null;
                }

                if (data_02 == null) {
                    Toast.makeText(getActivity(), "选择的时间不能为空", Toast.LENGTH_SHORT).show();
                }
                // A date before today shows a toast and leaves the picker open for another choice.
                if (data_02.getTime() < date1.getTime()) {//开始时间在现在之前
                    Toast.makeText(getActivity(), "选择的时间不能小于当前时间", Toast.LENGTH_SHORT).show();

                } else {

                    // Reformatted through sdf so yuDing_time has the same zero-padded yyyy-MM-dd
                    // form as getDate, which the database key and requests depend on.
                    yuDing_time = sdf.format(data_02);
                    initDBData();
                    time_relativelayout_02.setVisibility(View.VISIBLE);
                    time_relativelayout.setVisibility(View.GONE);

                    // Date.getMonth is 0-based, so +1 gives the month shown in the label.
                    int month = data_02.getMonth() + 1;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(data_02);
                    date_text_01.setText(calendar.get(Calendar.YEAR) + "年" + month + "月" + calendar.get(Calendar.DATE) + "日");
                    // The weekday goes into the second label, in parentheses.
                    date_text_02.setText("(" + DateUtils2.getWeekdayName(data_02) + ")");

                    // The chosen date is also handed to MyApplication.setSessionId.
                    MyApplication.setSessionId(yuDing_time);
                    time_textView.setText("预订时间：" + yuDing_time);
                    // Login is read again from preferences, so a login that happened after
                    // createView affects this request.
                    preferencesUtil = PreferencesUtil.getInstance(getActivity());
                    isLogin_ = preferencesUtil.isLogin();
                    int id = yuding_radiogroup.getCheckedRadioButtonId();
                    switch (id) {
                        case R.id.yuding_radiobutton1:
                            if (isLogin_) {
                                getPresenter().getYuDingChi(chi, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                            } else {
                                getPresenter().getYuDingChi(chi, scenic_id, "", yuDing_time, tag);
                            }
                            break;
                        case R.id.yuding_radiobutton2:
                            if (isLogin_) {
                                getPresenter().getYuDingZhu(zhu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                            } else {
                                getPresenter().getYuDingZhu(zhu, scenic_id, "", yuDing_time, tag);
                            }
                            break;
                        case R.id.yuding_radiobutton3:
                            if (isLogin_) {
                                getPresenter().getYuDingGouWu(gouwu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                            } else {
                                getPresenter().getYuDingGouWu(gouwu, scenic_id, "", yuDing_time, tag);
                            }
                            break;
                        case R.id.yuding_radiobutton4:
                            if (isLogin_) {
                                getPresenter().getYuDingMenPiao(menpiao, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                            } else {
                                getPresenter().getYuDingMenPiao(menpiao, scenic_id, "", yuDing_time, tag);
                            }
                            break;
                        case R.id.yuding_radiobutton5:
                            if (isLogin_) {
                                getPresenter().getYuDingCheWei(chewei, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                            } else {
                                getPresenter().getYuDingCheWei(chewei, scenic_id, "", yuDing_time, tag);
                            }
                            break;
                        case R.id.yuding_radiobutton6:
                            if (isLogin_) {
                                getPresenter().getYuDingYuLe(yule, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);

                            } else {
                                getPresenter().getYuDingYuLe(yule, scenic_id, "", yuDing_time, tag);
                            }
                            break;
                    }

                    // Closes the AlertDialog (the shadowing local), not the progress dialog, which
                    // the request's callback closes.
                    dialog.dismiss();
                }
            }
        });


        //自自定义弹出框的大小

        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The picker replaces the dialog's content after show(). It is full width, wraps its
        // height and is centred.
        dialog.getWindow().setContentView(picker, layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * Creates the progress dialog that the other handlers show and the result callbacks dismiss.
     * It then requests the category named by tag_1, using the booking date in yuDing_time.
     */
    @Override
    protected void lazyLoad() {
        // Created here, so the handlers that call dialog.show() depend on lazyLoad having run
        // first.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("请稍后...");
        dialog.setIndeterminate(true);
        // The user can cancel it with back, but outside taps don't close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The tag_1 codes match the category strings; for example, "1" requests menpiao. The
        // matching tab was already checked in initData, without its listener firing.
        if (tag_1.equals("1")) {
            if (isLogin_) {
                getPresenter().getYuDingMenPiao(menpiao, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
            } else {
                getPresenter().getYuDingMenPiao(menpiao, scenic_id, "", yuDing_time, tag);
            }
        }
        if (tag_1.equals("2")) {
            if (isLogin_) {
                getPresenter().getYuDingCheWei(chewei, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
            } else {
                getPresenter().getYuDingCheWei(chewei, scenic_id, "", yuDing_time, tag);
            }
        }

        if (tag_1.equals("3")) {
            if (isLogin_) {
                getPresenter().getYuDingChi(chi, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
            } else {
                getPresenter().getYuDingChi(chi, scenic_id, "", yuDing_time, tag);
            }
        }

        if (tag_1.equals("4")) {
            if (isLogin_) {
                getPresenter().getYuDingZhu(zhu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
            } else {
                getPresenter().getYuDingZhu(zhu, scenic_id, "", yuDing_time, tag);
            }
        }

        if (tag_1.equals("5")) {
            if (isLogin_) {
                getPresenter().getYuDingGouWu(gouwu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
            } else {
                getPresenter().getYuDingGouWu(gouwu, scenic_id, "", yuDing_time, tag);
            }

        }

        // Both "6" and "7" request yule, in line with initData mapping both to radiobutton6.
        if (tag_1.equals("6")) {
            if (isLogin_) {
                getPresenter().getYuDingYuLe(yule, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
            } else {
                getPresenter().getYuDingYuLe(yule, scenic_id, "", yuDing_time, tag);
            }
        }
        if (tag_1.equals("7")) {
            if (isLogin_) {
                getPresenter().getYuDingYuLe(yule, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
            } else {
                getPresenter().getYuDingYuLe(yule, scenic_id, "", yuDing_time, tag);
            }
        }
    }


    /**
     * Sets up the pager and cart adapters, checks the starting tab from tag_1, and wires the tab,
     * checkout and cart-toggle listeners. The tab is checked before its change listener is
     * attached, so that first check sends no request; lazyLoad sends it instead.
     */
    @Override
    protected void initData() {
        time_textView.setOnClickListener(view -> {
            CreatYuDingTime();
        });
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        isLogin_ = preferencesUtil.isLogin();
        // The pager starts with whatever gridViewList holds at this point. The first category
        // result replaces it.
        pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
        yuding_viewpager.setAdapter(pageAdapter);
        selectAdapter = new SelectAdapter(getActivity(), listjieSuan);

        // Starting tab from tag_1, using the same codes as the category strings; for example, "4"
        // checks radiobutton2 (zhu).
        if (tag_1.equals("1")) {
            yuding_radiogroup.check(R.id.yuding_radiobutton4);
        }
        if (tag_1.equals("2")) {
            yuding_radiogroup.check(R.id.yuding_radiobutton5);
        }
        if (tag_1.equals("3")) {
            yuding_radiogroup.check(R.id.yuding_radiobutton1);
        }
        if (tag_1.equals("4")) {
            yuding_radiogroup.check(R.id.yuding_radiobutton2);
        }
        if (tag_1.equals("5")) {
            yuding_radiogroup.check(R.id.yuding_radiobutton3);
        }

        if (tag_1.equals("6")) {
            yuding_radiogroup.check(R.id.yuding_radiobutton6);
        }
        // "7" selects the same tab as "6".
        if (tag_1.equals("7")) {
            yuding_radiogroup.check(R.id.yuding_radiobutton6);
        }
        // Each tab change shows the progress dialog and requests that category for yuDing_time.
        // The user id is sent only when isLogin_ is true; otherwise an empty string is sent.
        yuding_radiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            dialog.show();
            switch (i) {
                case R.id.yuding_radiobutton1:
                    if (isLogin_) {
                        getPresenter().getYuDingChi(chi, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                    } else {
                        getPresenter().getYuDingChi(chi, scenic_id, "", yuDing_time, tag);
                    }
                    break;
                case R.id.yuding_radiobutton2:
                    if (isLogin_) {
                        getPresenter().getYuDingZhu(zhu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                    } else {
                        getPresenter().getYuDingZhu(zhu, scenic_id, "", yuDing_time, tag);
                    }
                    break;
                case R.id.yuding_radiobutton3:
                    if (isLogin_) {
                        getPresenter().getYuDingGouWu(gouwu, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                    } else {
                        getPresenter().getYuDingGouWu(gouwu, scenic_id, "", yuDing_time, tag);
                    }
                    break;
                case R.id.yuding_radiobutton4:
                    if (isLogin_) {
                        getPresenter().getYuDingMenPiao(menpiao, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                    } else {
                        getPresenter().getYuDingMenPiao(menpiao, scenic_id, "", yuDing_time, tag);
                    }
                    break;
                case R.id.yuding_radiobutton5:
                    if (isLogin_) {
                        getPresenter().getYuDingCheWei(chewei, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);
                    } else {
                        getPresenter().getYuDingCheWei(chewei, scenic_id, "", yuDing_time, tag);
                    }
                    break;
                case R.id.yuding_radiobutton6:
                    if (isLogin_) {
                        getPresenter().getYuDingYuLe(yule, scenic_id, preferencesUtil.getUserId(), yuDing_time, tag);

                    } else {
                        getPresenter().getYuDingYuLe(yule, scenic_id, "", yuDing_time, tag);
                    }
                    break;
            }
        });
        // Checkout. With is_reserve "1" and a non-empty map, map is serialised by fastjson and
        // sent with yuDing_time to the presenter's getIsBuy. The answer arrives in
        // getIsBuy(IsBuyBean).
        jiesuan_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" shows a toast and sends nothing. Other values besides "1" do nothing.
                if (is_reserve.equals("0")) {
                    Toast.makeText(getActivity(), "当前园区暂不支持线上预订", Toast.LENGTH_SHORT).show();
                } else if (is_reserve.equals("1")) {
                    if (map == null || map.size() == 0) {
                        Toast.makeText(getActivity(), "预订商品不能为空哟", Toast.LENGTH_SHORT).show();
                    } else {
                        // The keys of this JSON are the lines' ids, and the values are the
                        // YuDingJieSuanBean fields.
                        String s = com.alibaba.fastjson.JSONObject.toJSONString(map).toString();
                        Log.i("map字符串", s);
                        getPresenter().getIsBuy(s, yuDing_time, tag);
                    }
                }
            }
        });
        // Toggles the cart sheet.
        car_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();
            }
        });
    }

    /**
     * Toggles the cart sheet. A showing sheet is closed; otherwise the sheet opens only when
     * listjieSuan has lines. The sheet view is built once and reused until getIsBuy sets
     * bottomSheet back to null.
     */
    private void showBottomSheet() {
        // Building the view also replaces selectAdapter, so it must happen before the sheet is
        // shown.
        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView();
        }
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            if (listjieSuan.size() != 0) {
                bottomSheetLayout.showWithSheetView(bottomSheet);

            }

        }
    }

    /**
     * Inflates the sheet with the decor view as parent for its layout params, without attaching
     * it. It then gives the sheet a new SelectAdapter over listjieSuan with this fragment as
     * delete listener.
     */
    private View createBottomSheetView() {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_bottom_sheet,
                        (ViewGroup) getActivity().getWindow().getDecorView(), false);
        goodscar_listview = (RecyclerView) view.findViewById(R.id.goodscar_listview);
        goodscar_listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Replaces the field, so later notifyDataSetChanged calls reach the list that the sheet
        // shows.
        selectAdapter = new SelectAdapter(getActivity(), listjieSuan);
        selectAdapter.setDeleteYuDingGoodsListener(this);
        goodscar_listview.setAdapter(selectAdapter);
        TextView tv_clear = (TextView) view.findViewById(R.id.clear);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userId = "000000";
                if (isLogin) {
                    userId = preferencesUtil.getUserId();
                }
                // The stored row is removed by matching the current map JSON, so this must run
                // before clearCart empties map.
                db.removeExactItem(userId, yuDing_time, scenic_id, com.alibaba.fastjson.JSON.toJSONString(map).toString());
                clearCart();
            }
        });

        return view;
    }

    /**
     * Empties both cart structures and resets mun and the two labels. update then closes the
     * sheet, since listjieSuan is now empty. The database row is not touched here.
     */
    private void clearCart() {
        map.clear();
        listjieSuan.clear();
        selectAdapter.notifyDataSetChanged();
        mun = 0;
        list_num.setText("0");
        zonger.setText("0");
        update();
    }

    /**
     * Fills the pager with ceil(5 / 4.0) = ceil(1.25) = 2 blank, clickable RecyclerView pages.
     */
    public void init() {
        int pageCount = (int) Math.ceil((double) (5) / 4);
        gridViewList = new ArrayList<RecyclerView>();
        for (int i = 0; i < pageCount; i++) {
            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);
            gridViewList.add(gridView);
        }
        //设置adapter
        pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
        yuding_viewpager.setAdapter(pageAdapter);

    }


    /**
     * Result for the chi category. It closes the progress dialog and loads the saved cart on the
     * first result. On status 1 it shows the pager with one RecyclerView over the returned list;
     * any other status shows the empty text and an empty list. In both cases listChi is replaced,
     * so later positions index into the current data.
     */
    @Override
    public void getResult(JingQuYuDingChi yuDingChi) {
        dialogDismiss();
        // The first result of any category triggers the one-time cart load.
        if (isFrist) {
            isFrist = false;
            initDBData();
        }
        if (yuDingChi.status == 1) {
            setVisibility();
            List<JingQuYuDingChi.DataBean> list = yuDingChi.data;
            // listChi holds the response's list itself, so the adapter and addListender read the
            // same items.
            listChi = list;
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);
            // The fragment registers as listener so that item taps call addListender and
            // xiangQingListender.
            adapter_ = new NewMyGridViewAdapter(getActivity(), listChi);
            adapter_.setMyGridViewAdapterListenerOne(this);
            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);
        } else {
            // An empty adapter is still installed, so the old items can't stay reachable through
            // the pager.
            setGone();
            listChi = new ArrayList<JingQuYuDingChi.DataBean>();
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);

            adapter_ = new NewMyGridViewAdapter(getActivity(), listChi);
            adapter_.setMyGridViewAdapterListenerOne(this);

            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);

        }
    }

    /**
     * Same flow as getResult, for zhu into listZhu. Its empty branch also gives the page
     * MATCH_PARENT layout params.
     */
    @Override
    public void getYuDingZhu(JingQuYuDingChi yuDingChi) {
        Log.i("什么值住", "" + yuDingChi.status);
        dialogDismiss();

        if (isFrist) {
            isFrist = false;
            initDBData();
        }
        if (yuDingChi.status == 1) {
            setVisibility();
            List<JingQuYuDingChi.DataBean> list = yuDingChi.data;

            listZhu = list;
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);
            adapter_ = new NewMyGridViewAdapter(getActivity(), listZhu);
            adapter_.setMyGridViewAdapterListenerOne(this);

            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);
        } else {
            setGone();
            listZhu = new ArrayList<JingQuYuDingChi.DataBean>();
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);
            // MATCH_PARENT in both directions for the empty page.
            gridView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            adapter_ = new NewMyGridViewAdapter(getActivity(), listZhu);
            adapter_.setMyGridViewAdapterListenerOne(this);
            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);
        }

    }

    /**
     * Same flow for gouwu into listGouWu, with MATCH_PARENT params on the page in both branches.
     */
    @Override
    public void getYuDingGouWu(JingQuYuDingChi yuDingChi) {
        dialogDismiss();
        if (isFrist) {
            isFrist = false;
            initDBData();
        }
        if (yuDingChi.status == 1) {
            setVisibility();
            List<JingQuYuDingChi.DataBean> list = yuDingChi.data;
            listGouWu = list;
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);
            gridView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            adapter_ = new NewMyGridViewAdapter(getActivity(), listGouWu);
            adapter_.setMyGridViewAdapterListenerOne(this);
            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);
        } else {
            setGone();
            listGouWu = new ArrayList<JingQuYuDingChi.DataBean>();

            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);
            gridView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            adapter_ = new NewMyGridViewAdapter(getActivity(), listGouWu);
            adapter_.setMyGridViewAdapterListenerOne(this);

            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);

        }

    }

    /**
     * Same flow for menpiao into listMenPiao. On success it also shows relativeLayout_01 and hides
     * relativeLayout_02.
     */
    @Override
    public void getYuDingMenPiao(JingQuYuDingChi yuDingChi) {
        dialogDismiss();
        if (isFrist) {
            isFrist = false;
            initDBData();
        }
        if (yuDingChi.status == 1) {
            setVisibility();
            List<JingQuYuDingChi.DataBean> list = yuDingChi.data;
            listMenPiao = list;
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());

            gridView.setClickable(true);
            gridView.setFocusable(true);
            adapter_ = new NewMyGridViewAdapter(getActivity(), listMenPiao);
            adapter_.setMyGridViewAdapterListenerOne(this);

            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);

            // Only the success branch changes these two layouts; a failed result leaves them as
            // they were.
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_02.setVisibility(View.GONE);
        } else {
            setGone();
            listMenPiao = new ArrayList<JingQuYuDingChi.DataBean>();
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);

            gridView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            adapter_ = new NewMyGridViewAdapter(getActivity(), listMenPiao);
            adapter_.setMyGridViewAdapterListenerOne(this);
            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);

        }

    }

    /**
     * Same flow for chewei into listCheWei, with MATCH_PARENT params on the page in both branches.
     */
    @Override
    public void getYuDingCheWei(JingQuYuDingChi yuDingChi) {
        dialogDismiss();
        if (isFrist) {
            isFrist = false;
            initDBData();
        }
        if (yuDingChi.status == 1) {

            setVisibility();
            List<JingQuYuDingChi.DataBean> list = yuDingChi.data;
            listCheWei = list;
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());


            gridView.setClickable(true);
            gridView.setFocusable(true);
            gridView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));

            adapter_ = new NewMyGridViewAdapter(getActivity(), listCheWei);
            adapter_.setMyGridViewAdapterListenerOne(this);
            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);
        } else {
            setGone();
            listCheWei = new ArrayList<JingQuYuDingChi.DataBean>();
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);

            gridView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));

            adapter_ = new NewMyGridViewAdapter(getActivity(), listCheWei);
            adapter_.setMyGridViewAdapterListenerOne(this);
            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);
        }

    }

    /**
     * Same flow for yule into listYuLe. On success it also hides relativeLayout_02 and shows
     * relativeLayout_01, as the menpiao callback does.
     */
    @Override
    public void getYuDingYuLe(JingQuYuDingChi yuDingChi) {
        dialogDismiss();
        if (isFrist) {
            isFrist = false;
            initDBData();
        }
        if (yuDingChi.status == 1) {

            setVisibility();
            List<JingQuYuDingChi.DataBean> list = yuDingChi.data;
            listYuLe = list;
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());


            gridView.setClickable(true);
            gridView.setFocusable(true);
            gridView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));

            adapter_ = new NewMyGridViewAdapter(getActivity(), listYuLe);
            adapter_.setMyGridViewAdapterListenerOne(this);
            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);
            // Only the success branch changes these two layouts.
            relativeLayout_02.setVisibility(View.GONE);
            relativeLayout_01.setVisibility(View.VISIBLE);
        } else {
            setGone();
            listYuLe = new ArrayList<JingQuYuDingChi.DataBean>();
            gridViewList = new ArrayList<RecyclerView>();

            RecyclerView gridView = new RecyclerView(getActivity());
            gridView.setClickable(true);
            gridView.setFocusable(true);

            gridView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            adapter_ = new NewMyGridViewAdapter(getActivity(), listYuLe);
            adapter_.setMyGridViewAdapterListenerOne(this);
            gridView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gridView.setAdapter(adapter_);
            gridViewList.add(gridView);
            //设置adapter
            pageAdapter = new YuDingGVPageAdapter(getActivity(), gridViewList);
            yuding_viewpager.setAdapter(pageAdapter);
        }

    }

    /**
     * On status 1, opens DingDanQuRenActivity with the order number, id, amount and goods from
     * result.data, plus this screen's site, name, date and page code. Any other status shows
     * result.msg in a toast.
     */
    @Override
    public void getDingDan(DingDanResult result) {
        if (result.status == 1) {
            Intent intent = new Intent();
            intent.putExtra("yonghuid", yonghuid);
            intent.putExtra("order_amount", result.data.order_amount);
            intent.putExtra("goods_number", "" + result.data.goods.size());
            intent.putExtra("goods", (Serializable) result.data.goods);
            intent.putExtra("dingdanhao", result.data.order_no);
            intent.putExtra("dingdanid", result.data.ids);
            intent.putExtra("flag", "0");
            intent.putExtra("type", "0");
            intent.putExtra("scenic_id", scenic_id);
            intent.putExtra("name", name);

            // The page extra uses the same codes as tag_1: radiobutton1 sends "3", 2 sends "4", 3
            // sends "5", 4 sends "1", 5 sends "2" and 6 sends "6". With no matching tab checked,
            // no page extra is added.
            if (yuding_radiobutton1.isChecked()) {
                intent.putExtra("page", "3");
            }
            if (yuding_radiobutton2.isChecked()) {
                intent.putExtra("page", "4");
            }
            if (yuding_radiobutton3.isChecked()) {
                intent.putExtra("page", "5");
            }
            if (yuding_radiobutton4.isChecked()) {
                intent.putExtra("page", "1");
            }
            if (yuding_radiobutton5.isChecked()) {
                intent.putExtra("page", "2");
            }
            if (yuding_radiobutton6.isChecked()) {
                intent.putExtra("page", "6");
            }

            intent.putExtra("time", yuDing_time);
            intent.setClass(getActivity(), DingDanQuRenActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), (String) result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the purchase check from checkout. Status 0 shows the server's message. Status 2
     * saves result.data as the stored cart, rebuilds listjieSuan and the totals from it, and
     * toggles the sheet so the returned lines (including state and remark) can be seen. Status 1
     * opens DingDanQuRenActivity with the returned lines when logged in, or LoginActivity with
     * request code 101 otherwise.
     */
    @Override
    public void getIsBuy(IsBuyBean result) {

        Log.i("数据", "" + result.status);
        // result.msg is cast to String for both the log and the toast.
        if (result.status == 0) {
            Log.i("错误参数", (String) result.msg);
            Toast.makeText(getActivity(), (String) result.msg, Toast.LENGTH_SHORT).show();
        } else if (result.status == 2) {
            // Status 2 uses the same user key rule as the rest of the cart code: "000000" when
            // isLogin is false.
            String userId = "000000";
            if (isLogin) {
                userId = preferencesUtil.getUserId();
            }
            // The database is written first with the returned JSON, and the in-memory cart is then
            // rebuilt to match it.
            db.updateItemProduct(userId, yuDing_time, scenic_id, result.data);
            // map is not cleared here. Returned keys overwrite entries with the same ids, and
            // other entries stay in map.
            listjieSuan.clear();
            mun = 0;
            Map<String, String> map1 = JsonMapParser.parseJsonToMap(result.data);
            for (String key : map1.keySet()) {
                Log.i("map_参数值", map1.get(key));

                YuDingJieSuanBean bean = new YuDingJieSuanBean();
                try {
                    JSONObject jsonObject = new JSONObject(map1.get(key));
                    bean.goods_id = jsonObject.getString("goods_id");
                    bean.goods_title = jsonObject.getString("goods_title");
                    bean.ids = jsonObject.getString("ids");
                    bean.img = jsonObject.getString("img");
                    bean.is_common = jsonObject.getInt("is_common");
                    bean.kucun = jsonObject.getInt("kucun");
                    bean.quantity = jsonObject.getString("quantity");
                    String number = jsonObject.getString("quantity");
                    int numberStr = Integer.valueOf(number);
                    mun += numberStr;

                    bean.real_price = jsonObject.getString("real_price");
                    String spec_text = jsonObject.getString("spec_text");
                    String remark = jsonObject.getString("remark");
                    String state = jsonObject.getString("state");
                    if (state.isEmpty()) {
                        bean.state = "";
                    } else {
                        bean.state = state;
                    }
                    if (remark.isEmpty()) {
                        bean.remark = "";
                    } else {
                        bean.remark = remark;
                    }
                    if (spec_text.isEmpty()) {
                        bean.spec_text = "";
                    } else {
                        bean.spec_text = spec_text;
                    }
                    map.put(key, bean);
                    listjieSuan.add(bean);
                    // Notified after each line, so the open sheet list follows the rebuild.
                    selectAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Total recomputed from the rebuilt lines, the same way initDBData does it.
            double total_old = 0;
            for (int i = 0; i < listjieSuan.size(); i++) {
                int aDouble = Integer.parseInt(listjieSuan.get(i).quantity);
                double multiply = Double.parseDouble(listjieSuan.get(i).real_price) * aDouble;
                total_old = total_old + multiply;
            }
            list_num.setText("" + mun);
            zonger.setText("" + total_old);

            // Opens the sheet when it is closed. If it is already showing, showBottomSheet closes
            // it instead.
            showBottomSheet();

        } else if (result.status == 1) {
            // Dropping the sheet view makes createBottomSheetView inflate a new one the next time
            // the cart opens.
            bottomSheet = null;
            preferencesUtil = PreferencesUtil.getInstance(getActivity());
            // isLogin is refreshed from preferences here, overriding the value from the Bundle.
            isLogin = preferencesUtil.isLogin();
            if (isLogin) {
                yonghuid = preferencesUtil.getUserId();


                // list holds only the returned lines, used for the goods extra and order_amount.
                // For example, 3 × "12.5" + 1 × "8" = 45.5, sent as "45.5".
                List<YuDingJieSuanBean> list = new ArrayList<YuDingJieSuanBean>();
                Log.i("参数传值：", "" + com.alibaba.fastjson.JSON.toJSONString(map));
                Map<String, String> map1 = JsonMapParser.parseJsonToMap(result.data);
                for (String key : map1.keySet()) {
                    Log.i("map_参数值", map1.get(key));
                    YuDingJieSuanBean bean = new YuDingJieSuanBean();
                    try {
                        JSONObject jsonObject = new JSONObject(map1.get(key));
                        bean.goods_id = jsonObject.getString("goods_id");
                        bean.goods_title = jsonObject.getString("goods_title");
                        bean.ids = jsonObject.getString("ids");
                        bean.img = jsonObject.getString("img");
                        bean.is_common = jsonObject.getInt("is_common");
                        bean.kucun = jsonObject.getInt("kucun");
                        bean.quantity = jsonObject.getString("quantity");
                        bean.real_price = jsonObject.getString("real_price");
                        String spec_text = jsonObject.getString("spec_text");
                        if (spec_text.isEmpty()) {
                            bean.spec_text = "";
                        } else {
                            bean.spec_text = spec_text;
                        }
                        // The returned lines are also merged into map by key before map is
                        // serialised for the map extra.
                        map.put(key, bean);
                        list.add(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                order_amount = 0;
                for (int i = 0; i < list.size(); i++) {
                    int ii = Integer.parseInt(list.get(i).quantity);

                    double multiply = ii * Double.parseDouble((list.get(i).real_price));
                    order_amount = order_amount + multiply;
                }
                Intent intent = new Intent();
                intent.putExtra("yonghuid", yonghuid);
                intent.putExtra("order_amount", "" + order_amount);
                // goods_number counts listjieSuan, not the returned list.
                intent.putExtra("goods_number", "" + listjieSuan.size());
                intent.putExtra("goods", (Serializable) list);
                intent.putExtra("map", "" + com.alibaba.fastjson.JSON.toJSONString(map));
                intent.putExtra("flag", "0");
                intent.putExtra("type", "0");
                intent.putExtra("scenic_id", scenic_id);
                intent.putExtra("name", name);

                if (yuding_radiobutton1.isChecked()) {
                    intent.putExtra("page", "3");
                }
                if (yuding_radiobutton2.isChecked()) {
                    intent.putExtra("page", "4");
                }
                if (yuding_radiobutton3.isChecked()) {
                    intent.putExtra("page", "5");
                }
                if (yuding_radiobutton4.isChecked()) {
                    intent.putExtra("page", "1");
                }
                if (yuding_radiobutton5.isChecked()) {
                    intent.putExtra("page", "2");
                }
                if (yuding_radiobutton6.isChecked()) {
                    intent.putExtra("page", "6");
                }
                intent.putExtra("time", yuDing_time);

                intent.setClass(getActivity(), DingDanQuRenActivity.class);
                // Cleared again before leaving, so the sheet is rebuilt when the user comes back.
                bottomSheet = null;
                startActivity(intent);
            } else {
                // Logged out: LoginActivity opens with page "100".
                Intent intent = new Intent();
                intent.putExtra("page", "100");
                intent.setClass(getActivity(), LoginActivity.class);
                // Request code 101. onActivityResult marks the user as logged in and reloads the
                // cart when LoginActivity returns result 101.
                startActivityForResult(intent, 101);
            }
        }
    }

    @Override
    public void getTijiao(IsBuyBean bean) {
        int status = bean.status;
    }

    /**
     * A tap on an item in the category grid. The position is looked up in the list for the checked
     * tab, and any tab after radiobutton5 falls through to listYuLe. The item's quantity popup
     * then opens unless a popup is already showing.
     */
    @Override
    public void addListender(int position) {
        // This guard stops a second popup stacking on top of one that is open.
        if (popupWindow == null || !popupWindow.isShowing()) {
            if (yuding_radiobutton1.isChecked()) {
                ids = listChi.get(position).ids;
                JingQuYuDingChi.DataBean bean = listChi.get(position);
                initPopuWindows(bean, position);

            } else if (yuding_radiobutton2.isChecked()) {
                ids = listZhu.get(position).ids;
                JingQuYuDingChi.DataBean bean = listZhu.get(position);
                initPopuWindows(bean, position);
            } else if (yuding_radiobutton3.isChecked()) {
                ids = listGouWu.get(position).ids;
                JingQuYuDingChi.DataBean bean = listGouWu.get(position);
                initPopuWindows(bean, position);
            } else if (yuding_radiobutton4.isChecked()) {
                ids = listMenPiao.get(position).ids;
                JingQuYuDingChi.DataBean bean = listMenPiao.get(position);
                initPopuWindows(bean, position);
            } else if (yuding_radiobutton5.isChecked()) {
                ids = listCheWei.get(position).ids;
                JingQuYuDingChi.DataBean bean = listCheWei.get(position);
                initPopuWindows(bean, position);
            } else {
                // The final else covers radiobutton6 and anything else checked, so a stale tab can
                // index into listYuLe.
                ids = listYuLe.get(position).ids;
                JingQuYuDingChi.DataBean bean = listYuLe.get(position);
                initPopuWindows(bean, position);
            }
            // Refreshes the cart list so it matches map before the user edits in the popup.
            selectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the quantity popup for one item: its details, spec buttons, a counter preset from the
     * cart, and a confirm button that writes the line into the cart through addShangPin.
     */
    private void initPopuWindows(JingQuYuDingChi.DataBean bean, int position) {

        // Chosen spec index, -1 until a spec is tapped. A one-element array lets the click
        // listeners change it.
        final int[] selectGuiGe = {-1};

        // ids starts as the item's own ids. Tapping a spec changes it to that spec's shopid, so
        // items with specs get one map entry per spec.
        ids = bean.ids;
        View contentview = getActivity().getLayoutInflater().inflate(R.layout.addyuding_pop,
                null);

        // Focusable, so touches outside close it and the dismiss listener runs.
        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        // Anchored on a freshly inflated copy of the layout rather than the shown view, centred
        // with no offset.
        popupWindow.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.fragment_yuding, null),
                Gravity.CENTER, 0, 0);
        // Dims the activity window to half alpha. popupDismissListener sets it back to 1 when the
        // popup closes.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new YuDingFragment.popupDismissListener());

        // Returning false leaves touches unconsumed, so the child views still get them.
        contentview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }

        });
        ImageView goods_img = (ImageView) contentview.findViewById(R.id.goods_img);
        TextView goods_name = (TextView) contentview.findViewById(R.id.goods_name);
        ImageButton item_minus = (ImageButton) contentview.findViewById(R.id.item_minus);
        ImageButton item_add = (ImageButton) contentview.findViewById(R.id.item_add);
        TextView delete_goods = (TextView) contentview.findViewById(R.id.delete_goods);
        TextView item_buysnumber = (TextView) contentview.findViewById(R.id.item_buysnumber);
        TextView goods_jiage = (TextView) contentview.findViewById(R.id.goods_jiage);
        TextView sure_goods = (TextView) contentview.findViewById(R.id.sure_goods);
        TextView kucun = (TextView) contentview.findViewById(R.id.kucun);
        TextView miaoshu = (TextView) contentview.findViewById(R.id.miaoshu);
        TextView shopprice = (TextView) contentview.findViewById(R.id.shopprice);
        TextView unit = (TextView) contentview.findViewById(R.id.unit);
        MyRadioGroup guige_radioGroup = (MyRadioGroup) contentview.findViewById(R.id.radioGroup);

        // Spec buttons are laid out in two columns, with odd-index buttons padded below for
        // spacing.
        guige_radioGroup.setSingleColumn(false);
        guige_radioGroup.setColumnNumber(2);
        guige_radioGroup.setColumnHeight(getResources().getDimensionPixelSize(R.dimen.x20));
        // Strike-through on the market price text.
        shopprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        miaoshu.setText(bean.zhaiyao);

        shopprice.setText("市场价：￥" + bean.marketprice);
        // A blank unit hides the unit label instead of showing an empty one.
        if (!bean.unit.toString().trim().equals("")) {
            unit.setText("单位：" + bean.unit);
        } else {
            unit.setVisibility(View.GONE);
        }
        kucun.setText("库存：" + bean.stock_quantity);

        // The image and the description both open ShangPinXiangQingActivity with request code 1.
        // onActivityResult reopens the popup for the returned position when the result code is 1.
        goods_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("ids", bean.ids);
                intent.putExtra("state", bean.state);
                intent.putExtra("position", position);
                intent.putExtra("name",name);
                intent.putExtra("site_id",scenic_id);
                intent.setClass(getActivity(), ShangPinXiangQingActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        miaoshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("ids", bean.ids);
                intent.putExtra("state", bean.state);
                intent.putExtra("position", position);
                intent.putExtra("name",name);
                intent.putExtra("site_id",scenic_id);
                intent.setClass(getActivity(), ShangPinXiangQingActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        // Items without specs hide the spec group, and confirm then takes the no-spec branch.
        if (bean.spec != null && bean.spec.size() != 0) {
            for (int i = 0; i < bean.spec.size(); i++) {
                RadioButton radioButton = new RadioButton(getActivity());

                RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);

                radioButton.setButtonDrawable(null);
                // A spec with state 1 is selectable. Any other state gives a disabled grey button.
                if (bean.spec.get(i).state == 1) {
                    radioButton.setEnabled(true);
                    radioButton.setTextColor(getResources().getColorStateList((R.color.color_radiobutton)));

                } else {
                    radioButton.setTextColor(Color.parseColor("#cccccc"));
                    radioButton.setEnabled(false);
                }

                // Even indices sit in the first column with no padding; odd indices get 50 px of
                // left padding.
                if (i % 2 == 0) {
                    radioButton.setPadding(0, 0, 0, 0);
                } else {
                    radioButton.setPadding(50, 0, 0, 0);
                }
                radioButton.setGravity(Gravity.CENTER);

                radioButton.setTextSize(18);
                radioButton.setText(bean.spec.get(i).title);
                int finalI = i;
                // Shows the spec's stock and price, switches ids to the spec's shopid, and presets
                // the counter from that spec's cart line, or 1 if it isn't in the cart. The plus
                // button reads the stock label, so the limit follows the chosen spec.
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kucun.setText("库存：" + bean.spec.get(finalI).stock_quantity);
                        goods_jiage.setText("销售价：￥" + bean.spec.get(finalI).shopprice);

                        // From here on, map lookups in this popup and in addShangPin use the
                        // spec's key.
                        ids = bean.spec.get(finalI).shopid;

                        // A spec already in the cart shows its saved quantity, for example "3".
                        if (map.containsKey(ids)) {
                            YuDingJieSuanBean bean_1 = map.get(ids);

                            integer = Integer.valueOf(bean_1.quantity);
                            item_buysnumber.setText("" + String.valueOf(integer));

                        } else {
                            integer = 1;
                            item_buysnumber.setText("" + String.valueOf(integer));

                        }
                        selectGuiGe[0] = finalI;
                    }
                });
                // Added with wrap-content size into the two-column MyRadioGroup.
                guige_radioGroup.addView(radioButton, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            guige_radioGroup.setVisibility(View.GONE);
        }
        // Presets the counter from the cart line for the current ids. A line with quantity "3"
        // shows 3; an item not in the cart shows 1.
        if (map.containsKey(ids)) {
            YuDingJieSuanBean bean_2 = map.get(ids);
            integer = Integer.valueOf(bean_2.quantity);
            item_buysnumber.setText("" + integer);
        } else {
            integer = 1;
            item_buysnumber.setText("" + integer);
        }
        // Glide shows default_image until showimg has loaded.
        Glide.with(getActivity()).load(bean.showimg).placeholder(R.drawable.default_image).into(goods_img);
        goods_name.setText(bean.name);
        goods_jiage.setText("销售价：￥" + bean.shopprice);
        // Written again after the spec setup, so the counter matches integer.
        item_buysnumber.setText("" + integer);

        // The counter floors at 1: 1 stays 1, and 4 becomes 3.
        item_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer number = Integer.valueOf(item_buysnumber.getText().toString());
                if (number == 1) {
                    item_buysnumber.setText("1");
                } else {
                    number = number - 1;
                    item_buysnumber.setText("" + number);
                }
            }
        });

        // Raises the counter up to the stock shown in the kucun label. With counter 5 and stock 5
        // it stays 5.
        item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer number = Integer.valueOf(item_buysnumber.getText().toString());
                // The limit is read back from the label by splitting on the full-width colon, so
                // the label has to stay as its prefix, then "：", then a number.
                Integer up_number = Integer.valueOf(kucun.getText().toString().split("：")[1]);
                if (number < up_number) {
                    number = number + 1;
                } else {
                    number = up_number;
                }
                item_buysnumber.setText("" + number);
            }
        });

        // Closes the popup without changing the cart.
        delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // For items with specs, a spec must be chosen first. An existing line for ids gets the new
        // prices, and mun changes by the difference; its quantity is set later in addShangPin. A
        // new line is built from the item and the chosen spec (or the item alone), and mun grows
        // by the count.
        sure_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen spec's shopprice and marketprice replace the prices on an existing
                // line.
                if (bean.spec != null && bean.spec.size() != 0) {

                    if (selectGuiGe[0] == -1) {
                        Toast.makeText(getActivity(), "请选择商品规格", Toast.LENGTH_SHORT).show();
                    } else {
                        int number = Integer.valueOf(item_buysnumber.getText().toString());

                        // Updates the bean held in map directly, so listjieSuan, which holds the
                        // same bean, shows the change too.
                        if (map.containsKey(ids)) {
                            //更新map数据

                            bean_1 = map.get(ids);
                            bean_1.real_price = bean.spec.get(selectGuiGe[0]).shopprice;
                            bean_1.goods_price = bean.spec.get(selectGuiGe[0]).marketprice;

                            // mun swaps the old quantity for the new one; for example, with old 2
                            // and new 5, mun goes up by 3.
                            Integer yuanshi = Integer.valueOf(bean_1.quantity);
                            mun = mun - yuanshi;
                            mun = mun + number;

                        } else {
                            bean_1 = new YuDingJieSuanBean();
                            bean_1.img = bean.showimg;
                            bean_1.quantity = "" + number;
                            bean_1.goods_id = bean.ids;
                            bean_1.goods_title = bean.name;
                            bean_1.real_price = bean.spec.get(selectGuiGe[0]).shopprice;
                            bean_1.is_common = bean.spec.get(selectGuiGe[0]).is_common;

                            bean_1.kucun = bean.spec.get(selectGuiGe[0]).stock_quantity;
                            bean_1.ids = ids;
                            bean_1.goods_price = bean.spec.get(selectGuiGe[0]).marketprice;

                            if (bean.spec != null && bean.spec.size() != 0) {
                                bean_1.spec_text = bean.spec.get(selectGuiGe[0]).title;
                            } else {
                                bean_1.spec_text = "";
                            }
                            mun = mun + number;
                        }

                        addShangPin(bean_1, number);
                        popupWindow.dismiss();
                    }
                } else {
                    // Items without specs take their prices, stock and is_common from the item
                    // itself.
                    int number = Integer.valueOf(item_buysnumber.getText().toString());
                    if (map.containsKey(ids)) {
                        //更新map数据
                        bean_1 = map.get(ids);
                        Integer yuanshi = Integer.valueOf(bean_1.quantity);

                        bean_1.real_price = bean.shopprice;
                        bean_1.goods_price = bean.marketprice;
                        mun = mun - yuanshi;
                        mun = mun + number;

                    } else {
                        bean_1 = new YuDingJieSuanBean();
                        bean_1.img = bean.showimg;
                        bean_1.quantity = "" + number;
                        bean_1.goods_id = bean.ids;
                        bean_1.goods_title = bean.name;
                        bean_1.real_price = bean.shopprice;
                        bean_1.goods_price = bean.marketprice;
                        bean_1.ids = ids;
                        bean_1.is_common = bean.is_common;
                        bean_1.kucun = bean.stock_quantity;


                        // In this branch spec is null or empty, so spec_text ends up "".
                        if (bean.spec != null && bean.spec.size() != 0) {
                            bean_1.spec_text = bean.spec.get(selectGuiGe[0]).title;
                        } else {
                            bean_1.spec_text = "";
                        }
                        mun = mun + number;
                    }
                    addShangPin(bean_1, number);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Sets the host window's alpha: 0.5f dims it and 1f restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Restores full window alpha whenever the quantity popup closes, whether by confirm, cancel or
     * an outside tap.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * Opens the detail screen for the tapped item of the checked tab with request code 1. It
     * passes the item's ids, state and position, plus the site name and id.
     */
    @Override
    public void xiangQingListender(int position) {

        String id = null;
        int state = 1;
        if (yuding_radiobutton1.isChecked()) {
            id = listChi.get(position).ids;
            state = listChi.get(position).state;
        } else if (yuding_radiobutton2.isChecked()) {
            id = listZhu.get(position).ids;
            state = listZhu.get(position).state;
        } else if (yuding_radiobutton3.isChecked()) {
            id = listGouWu.get(position).ids;
            state = listGouWu.get(position).state;
        } else if (yuding_radiobutton4.isChecked()) {
            id = listMenPiao.get(position).ids;
            state = listMenPiao.get(position).state;
        } else if (yuding_radiobutton5.isChecked()) {
            id = listCheWei.get(position).ids;
            state = listCheWei.get(position).state;
        } else {
            // The final else serves radiobutton6 and anything else checked, as in addListender.
            id = listYuLe.get(position).ids;
            state = listYuLe.get(position).state;
        }
        Intent intent = new Intent();
        intent.putExtra("ids", id);
        intent.putExtra("state", state);
        intent.putExtra("position", position);
        intent.putExtra("name",name);
        intent.putExtra("site_id",scenic_id);
        intent.setClass(getActivity(), ShangPinXiangQingActivity.class);
        startActivityForResult(intent, 1);
    }

    //返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result 1 reads the position back and reopens the popup for that item in
        // the checked tab's list, if no popup is showing. Request 101 with result 101 records the
        // login and reloads the saved cart, now under the user's id.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    JingQuYuDingChi.DataBean goods = null;
                    String position_new = data.getStringExtra("position");
                    // The position is expected back as a String extra and parsed here.
                    int position = Integer.valueOf(position_new);

                    if (yuding_radiobutton1.isChecked()) {
                        String ids_new = listChi.get(position).ids;
                        goods = listChi.get(position);
                    } else if (yuding_radiobutton2.isChecked()) {
                        String ids_new = listZhu.get(position).ids;
                        goods = listZhu.get(position);
                    } else if (yuding_radiobutton3.isChecked()) {
                        String ids_new = listGouWu.get(position).ids;
                        goods = listGouWu.get(position);
                    } else if (yuding_radiobutton4.isChecked()) {
                        String ids_new = listMenPiao.get(position).ids;
                        goods = listMenPiao.get(position);
                    } else if (yuding_radiobutton5.isChecked()) {
                        String ids_new = listCheWei.get(position).ids;
                        goods = listCheWei.get(position);
                    } else {
                        String ids_new = listYuLe.get(position).ids;
                        goods = listYuLe.get(position);
                    }
                    // The same guard as in addListender, so two popups don't stack.
                    if (popupWindow == null || !popupWindow.isShowing()) {
                        initPopuWindows(goods, position);
                    }

                    selectAdapter.notifyDataSetChanged();

                }
                // update runs for request 1 whatever the result code is.
                update();
                break;
            case 101:
                if (resultCode == 101) {
                    isLogin = true;
                    preferencesUtil.setLogin(isLogin);
                    // isLogin true switches the database key from "000000" to the user id, so the
                    // cart that loads is the user's.
                    initDBData();
                }
                break;
        }
    }

    /**
     * Closes the cart sheet when it is showing and listjieSuan is empty.
     */
    private void update() {
        if (bottomSheetLayout.isSheetShowing()) {
            if (listjieSuan.size() < 1) {
                bottomSheetLayout.dismissSheet();
            }
        }
    }

    /**
     * Writes the popup's line into the cart. It shows mun, sets an existing line's quantity or
     * adds the new bean to map and listjieSuan, recomputes the total from map, and saves map as
     * JSON, adding a database row the first time and updating it afterwards. It looks lines up by
     * the ids field, not by bean_1.
     */
    private void addShangPin(YuDingJieSuanBean bean_1, int number) {
        list_num.setText("" + mun);
        // The confirm handler already adjusted mun and the prices, so this only has to write the
        // quantity or insert the bean.
        if (map.containsKey(ids)) {
            YuDingJieSuanBean bean_2 = map.get(ids);
            Integer yuanshi = Integer.valueOf(bean_2.quantity);
            // For an existing line only the quantity is set here; the confirm handler set the
            // prices on the same map bean.
            bean_2.quantity = number + "";
            Double old = Double.valueOf(zonger.getText().toString());
            Double newD = Double.valueOf(bean_1.real_price);
            Double one = newD * yuanshi;
            map.put(ids, bean_2);
            selectAdapter.notifyDataSetChanged();
        } else {
            map.put(ids, bean_1);

            Double old = Double.valueOf(zonger.getText().toString());

            Double newD = Double.valueOf(bean_1.real_price);
            Double one = newD * 1;

            listjieSuan.add(bean_1);
        }

        // The total is recomputed from map rather than adjusted. For example, lines of 2 × 10.0
        // and 3 × 1.5 give 24.5.
        double totalAmount = 0;
        Collection<YuDingJieSuanBean> values = map.values();
        Iterator<YuDingJieSuanBean> iterator = values.iterator();
        while (iterator.hasNext()) {
            YuDingJieSuanBean next = iterator.next();
            double getCharge = Double.valueOf(next.quantity) * Double.valueOf(next.real_price);
            totalAmount = totalAmount + getCharge;
        }
        zonger.setText("" + totalAmount);

        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        String userId = "000000";
        if (isLogin) {
            userId = preferencesUtil.getUserId();
        }
        // An empty stored string means this user, date and site have no row yet.
        if (db.getProductName(userId, yuDing_time, scenic_id).isEmpty()) {
            db.addItem(userId, yuDing_time, scenic_id, com.alibaba.fastjson.JSON.toJSONString(map).toString());
        } else {
            db.updateItemProduct(userId, yuDing_time, scenic_id, com.alibaba.fastjson.JSON.toJSONString(map).toString());
        }
        update();
    }

    /**
     * Removes the cart line at position. It subtracts quantity × real_price from the shown total
     * and the quantity from mun, drops the line from map and listjieSuan, saves map, and lets
     * update close the sheet if the cart is now empty.
     */
    @Override
    public void DeleteListender(int position) {
        String goods_id = listjieSuan.get(position).ids;
        if (map.containsKey(goods_id)) {

            String quantity = listjieSuan.get(position).quantity;
            String real_price = listjieSuan.get(position).real_price;
            double aDouble = Double.parseDouble(quantity);
            double aDoubleOne = Double.parseDouble(real_price);
            double multiply = aDouble * aDoubleOne;

            // The total is adjusted from the shown text, not recomputed. For example, 30.0 − 2 ×
            // 7.5 = 15.0.
            double zong = Double.parseDouble(zonger.getText().toString());
            double newZong = zong - multiply;
            // The line is keyed by its ids, the same key addShangPin used.
            map.remove(goods_id);
            zonger.setText("" + newZong);
            //修改总数目
            try {
                int mun_1 = Integer.parseInt(quantity);
                //总数目
                mun = mun - mun_1;
                list_num.setText("" + mun);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //数据库
        String userId = "000000";
        if (isLogin) {
            userId = preferencesUtil.getUserId();
        }
        // The listjieSuan entry is removed after its fields have been read above.
        db.updateItemProduct(userId, yuDing_time, scenic_id, com.alibaba.fastjson.JSON.toJSONString(map).toString());
        listjieSuan.remove(position);
        selectAdapter.notifyDataSetChanged();
        update();
    }

    /**
     * Lowers a line by one unit, down to 1. The shown total drops by one real_price (for example
     * 25.0 − 7.5 = 17.5) and mun by one. map is saved even when nothing changed.
     */
    @Override
    public void minusListender(int position) {

        String goods_id = listjieSuan.get(position).ids;
        if (map.containsKey(goods_id)) {
            YuDingJieSuanBean yu = map.get(goods_id);
            Integer quantity_1 = Integer.valueOf(yu.quantity);
            // A line at quantity 1 is left unchanged.
            if (quantity_1 > 1) {
                quantity_1 = quantity_1 - 1;
                yu.quantity = "" + quantity_1;
                listjieSuan.get(position).quantity = "" + quantity_1;
                map.put(goods_id, yu);
                //修改总价格
                double zong = Double.valueOf(zonger.getText().toString());
                zong = zong - Double.valueOf(yu.real_price);
                zonger.setText("" + zong);
                mun = mun - 1;
            }
        }

        //数据库
        String userId = "000000";
        if (isLogin) {
            userId = preferencesUtil.getUserId();
        }
        // Saved with the same user key rule as the other cart writes.
        db.updateItemProduct(userId, yuDing_time, scenic_id, com.alibaba.fastjson.JSON.toJSONString(map).toString());

        //修改总数目
        list_num.setText("" + mun);
        update();
    }


    /**
     * Raises a line by one unit. The shown total grows by one real_price (for example 17.5 + 7.5 =
     * 25.0), mun grows by one, and map is saved.
     */
    @Override
    public void addListenderOne(int position) {

        String goods_id = listjieSuan.get(position).ids;
        if (map.containsKey(goods_id)) {
            YuDingJieSuanBean yu = map.get(goods_id);
            // Updates the same bean that listjieSuan holds, and also sets it through listjieSuan
            // by position.
            Integer quantity_1 = Integer.valueOf(yu.quantity);
            quantity_1 = quantity_1 + 1;
            yu.quantity = "" + quantity_1;
            listjieSuan.get(position).quantity = "" + quantity_1;
            map.put(goods_id, yu);
            //修改总价格
            double zong = Double.valueOf(zonger.getText().toString());
            zong = zong + Double.valueOf(yu.real_price);
            zonger.setText("" + zong);
        }

        //数据库
        String userId = "000000";
        if (isLogin) {
            userId = preferencesUtil.getUserId();
        }
        // The JSON is written by fastjson's JSONObject.toJSONString, which serialises the same way
        // as JSON.toJSONString used elsewhere.
        db.updateItemProduct(userId, yuDing_time, scenic_id, com.alibaba.fastjson.JSONObject.toJSONString(map).toString());

        mun = mun + 1;
        //修改总数目
        list_num.setText("" + mun);
        update();
    }

    /**
     * Resets the in-memory cart and its labels when the fragment is destroyed. The saved database
     * row is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // With a retained instance this runs only when the fragment is really destroyed, not on
        // rotation.
        map.clear();
        zonger.setText("0");
        mun = 0;
        list_num.setText("0");
        zonger.setText("0");
    }

    /**
     * Today as yyyy-MM-dd in the default time zone, the format used for yuDing_time.
     */
    public String getDate() {
        Calendar current_calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String current_time = sdf.format(new Date());
        return current_time;
    }

    /**
     * Formats the given calendar as yyyy-MM-dd, for the quick-date handlers.
     */
    public String getDate(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String current_time = sdf.format(calendar.getTime());
        return current_time;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Shows the pager and hides the empty text; setGone does the opposite.
     */
    public void setVisibility() {
        text.setVisibility(View.GONE);
        yuding_viewpager.setVisibility(View.VISIBLE);

    }

    public void setGone() {
        text.setVisibility(View.VISIBLE);
        yuding_viewpager.setVisibility(View.GONE);
    }

    /**
     * The null check covers callbacks that run before lazyLoad has created the dialog, and
     * isShowing avoids dismissing a dialog that is already closed.
     */
    private void dialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
