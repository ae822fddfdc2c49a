/*
 * Shows one event's detail screen and drives sign-up, ticket choice, payment, discussion, likes,
 * favourites and sharing for it. onCreate reads the login data and the "ids" and "flag" extras,
 * then asks the presenter for the detail. The presenter answers through the HuoDongDetailView
 * methods, which chain further requests: the detail reply asks for the sign-up list, the sign-up
 * reply asks for the discussion list, and that reply asks for the favourite state when logged in.
 * Most user actions open bottom PopupWindow sheets that dim the window and undim it on dismiss,
 * with popupWindow reused by several sheets. Alipay runs on a worker thread whose result reaches
 * mHandler, which then polls the payment state every second until isSuccess stops the Timer, while
 * share images are downloaded on worker threads and handed back through handler.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import butterknife.ButterKnife;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import cn.jiguang.share.android.api.ShareParams;

import com.alipay.sdk.app.PayTask;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.OrderInfoUtil;
import com.torlelor.mymanor.Utils.PayResult;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BaoMingResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HuoDongDetailResult;
import com.torlelor.mymanor.bean.HuoDongDianZanResult;
import com.torlelor.mymanor.bean.HuoDongDianzan;
import com.torlelor.mymanor.bean.HuoDongTaoLunResult;
import com.torlelor.mymanor.bean.HuoDongTuiJianResult;
import com.torlelor.mymanor.bean.NewHuoDongBaoMingResult;
import com.torlelor.mymanor.bean.NewHuoDongDetailResult;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.TaoLunNeiRongResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.tourism.adapter.BaoMingRenShuAdapter;
import com.torlelor.mymanor.tourism.adapter.HuoDongImageAdapter;
import com.torlelor.mymanor.tourism.adapter.HuoDongTaoLunAdapter;
import com.torlelor.mymanor.tourism.adapter.HuoDongTuiJianAdapter;
import com.torlelor.mymanor.tourism.adapter.TicketAdapter;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.presenter.HuoDongDetailPreseter;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.HuoDongDetailView;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;
import com.torlelor.mymanor.tourism.view.PasswordView;
import com.torlelor.mymanor.widget.CircleImageView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 逻辑功能：活动详情
 */
@RequiresPresenter(HuoDongDetailPreseter.class)
public class HuoDongDetailActivity extends BasePresentActivity<HuoDongDetailPreseter> implements View.OnClickListener, WbShareCallback, HuoDongTaoLunAdapter.HuiFuListener, HuoDongDetailView {

    //活动的名字
    private String name;

    //活动发布者的昵称
    private String user_nice;
    //活动的头像
    private String user_image;
    //活动的开始时间
    private String startTime;
    //活动地点
    private String newAddress;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.collect_img)
    ImageView collect_img;
    @InjectView(R.id.toolbar2)
    Toolbar toolbar2;
    @InjectView(R.id.huodong_tuijian)
    TextView huodong_tuijian;
    @InjectView(R.id.creat_reletivelayout)
    RelativeLayout creat_reletivelayout;

    @InjectView(R.id.huodongdetail_cover_title)
    TextView huodongdetail_cover_title;
    @InjectView(R.id.huodongdetail_baomingtime)
    TextView huodongdetail_baomingtime;
    @InjectView(R.id.huodongdetail_cover_date)
    TextView huodongdetail_cover_date;
    @InjectView(R.id.huodongdetail_time2)
    TextView huodongdetail_time2;
    @InjectView(R.id.huodongdetail_address)
    TextView huodongdetail_address;
    @InjectView(R.id.huodongdetail_cover_img)
    AppCompatImageView huodongdetail_cover_img;
    @InjectView(R.id.huodongdetail_cost)
    TextView huodongdetail_cost;
    @InjectView(R.id.huodongdetail_webview)
    WebView huodongdetail_webview;
    @InjectView(R.id.huodongdatail_collect_number)
    TextView huodongdatail_collect_number;
    @InjectView(R.id.liulanliang)
    TextView liulanliang;
    @InjectView(R.id.baomingrenshu)
    TextView baomingrenshu;
    @InjectView(R.id.baomingren)
    GridView baomingren;
    @InjectView(R.id.taolunshu)
    TextView taolunshu;
    @InjectView(R.id.taolunlistview)
    ALLlist taolunlistview;
    @InjectView(R.id.gengduobaoming)
    TextView gengduobaoming;
    @InjectView(R.id.button)
    Button button;
    @InjectView(R.id.taolun)
    TextView taolun;


    @InjectView(R.id.huodongdetail_touxiang)
    CircleImageView huodongdetail_touxiang;
    @InjectView(R.id.huodongdatail_nickname)
    TextView huodongdatail_nickname;
    @InjectView(R.id.more)
    TextView more;

    @InjectView(R.id.huodongdetail_signup)
    RelativeLayout huodongdetail_signup;
    @InjectView(R.id.linearLayout_signup)
    LinearLayout linearLayout_signup;
    @InjectView(R.id.huodongdetail_collect)
    RelativeLayout huodongdetail_collect;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;

    @InjectView(R.id.huodongdetail_signup_number)
    TextView huodongdetail_signup_number;
    @InjectView(R.id.baomingGridView)
    LinearLayout baomingGridView;
    @InjectView(R.id.relativeLayout_null)
    RelativeLayout relativeLayout_null;
    @InjectView(R.id.feiyong_linearLayout)
    LinearLayout feiyong_linearLayout;
    @InjectView(R.id.huodong_linearLayout)
    LinearLayout huodong_linearLayout;
    @InjectView(R.id.yibaoming)
    LinearLayout yibaoming;
    @InjectView(R.id.taolun_linearLayout)
    LinearLayout taolun_linearLayout;
    @InjectView(R.id.taolunren_linearLayout)
    LinearLayout taolunren_linearLayout;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.signup_textview)
    TextView signup_textview;

    /**
     * Count label of the ticket sheet; it is looked up again each time initPopupWindow3 builds the
     * sheet, so it points at the newest sheet.
     */
    TextView piao_num;
    /**
     * Index into TicketList of the chosen ticket kind, shared by the row-click, plus, minus and
     * next handlers of the ticket sheet; it starts at 0, so the first kind is used until a row is
     * clicked, and it is not reset when the sheet is opened again.
     */
    int position_1 = 0;

    /**
     * Remaining places as text, set by getResult as limit minus enter_count, or empty when the
     * limit is 0.
     */
    private String shenyu;
    private int limit_1;
    /**
     * Ticket kinds of the event; empty until newHuoDongDetail replaces it with the server list,
     * and the ticket sheet checks for the empty case before indexing it.
     */
    private List<NewHuoDongDetailResult.DataBean.TicketBean> TicketList = new ArrayList<>();

    private PreferencesUtil preferencesUtil;
    /**
     * Static, so the value set when Alipay is chosen is shared by every instance of this screen.
     */
    private static int TYPE;

    private ProgressDialog dialog;
    private HuoDongImageAdapter adapter;
    private BaoMingRenShuAdapter baomingAdapter;
    private HuoDongTaoLunAdapter taoLunAdapter;
    private HuoDongTuiJianAdapter tuijianAdapter;
    private IWXAPI api;
    /**
     * 120 by 120 copy of the share image for WeChat; written on the download thread and read on
     * the main thread after the handler message arrives.
     */
    Bitmap thumb = null;
    /**
     * 240 by 240 copy of the share image for Weibo, filled the same way as thumb by SINASHARE.
     */
    Bitmap sinaBitmap = null;

    private String cost;
    public static String share_url = "http://share.example";
    private Tencent mTencent;

    public static String share_text = "我的369分享网络图片测试！";
    public static String share_title = "";
    ShareParams shareParams = new ShareParams();

    private Boolean isLogin;
    private String user_id;
    private String phone;
    private String id;
    private String remarks;
    private String tel;
    private String username;
    private String title;
    private String type;
    private String flag;

    /**
     * Participants from the latest sign-up list reply, handed to the grid adapter.
     */
    private List<NewHuoDongBaoMingResult.DataBean.ActivityParBean> list = new ArrayList<>();
    /**
     * Discussion entries from the latest reply; huiFuListender indexes into it with the row
     * position the adapter reports.
     */
    private List<HuoDongTaoLunResult.DataBean> listBean = new ArrayList<HuoDongTaoLunResult.DataBean>();
    private List<HuoDongTuiJianResult.DataBean> tuijianListBean = new ArrayList<HuoDongTuiJianResult.DataBean>();

    private String jianjie;
    private String image;
    private String url;
    private String nick_name;
    private com.sina.weibo.sdk.share.WbShareHandler shareHandler;
    private String enter_count;
    private String express_id;
    /**
     * Passed to every presenter request made from this screen.
     */
    private String tag = "HuoDongDetailActivity";
    private String address;
    private List<String> list_img;
    private String image_new;
    private String limit;
    /**
     * Event cost from the detail reply, shown as the price in the payment-method sheet opened from
     * the sign-up button branch.
     */
    private double feiyong;
    /**
     * Ticket total: set to 0 when the ticket sheet opens and to price times count when a ticket
     * row is clicked; the password, Alipay and WeChat requests send it as text, and the rl_next
     * payment sheet shows it.
     */
    private Double zonger;
    /**
     * Static handle to the live screen: set in onCreate and cleared in onDestroy, so it is null
     * once this screen is gone.
     */
    public static HuoDongDetailActivity _instance;
    private String endTime;

    /**
     * number is the working count of the plus button; number_1 is the like count, loaded from the
     * detail reply and moved up or down by dianZan.
     */
    int number, number_1 = 0;
    /**
     * Guards against a second sign-up check while one is pending: the sign-up click sets it false,
     * and initPopupWindow3, a failed isBaoMing, showError and the ticket sheet's dismissal set it
     * back to true.
     */
    public Boolean isFrist = true;
    /**
     * Main-thread receiver for the share download threads: arg1 1 means a WeChat thumb is ready,
     * 101 means the Weibo image is ready, anything else carries an error text in obj. onDestroy
     * clears it, and the threads check for null before sending.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The view field holds the tile last tapped in the share sheet, which picks WeChat
            // moments (1) or a friend chat (0) once the download is done.
            if (msg.arg1 == 1) {
                ShareUtil shareUtil = new ShareUtil(HuoDongDetailActivity.this, title, jianjie, url, thumb, api);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (view.getId() == R.id.wexin_quan) {
                    shareUtil.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou) {
                    shareUtil.WXShare(0);
                }

            } else if (msg.arg1 == 101) {
                ShareUtil shareUtil = new ShareUtil(HuoDongDetailActivity.this, title, jianjie, url, sinaBitmap, shareHandler);
                shareUtil.SINAShare();
            } else {
                // Reached by the download threads' failure message, whose obj is the text to
                // toast; the share sheet is closed as well.
                String str = (String) msg.obj;
                Toast.makeText(HuoDongDetailActivity.this, str, Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
            }
        }

    };
    private PopupWindow popupWindow;
    private PopupWindow popupWindow1;
    private PopupWindow popupWindow2;
    View view;

    /**
     * Payment polling: once Alipay reports success, the task posts what 0 to mHandler each second,
     * and each tick asks the presenter whether orderno is paid.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            //利用消息处理机制，每秒查询是否支付成功
            Message atMessage = new Message();
            // what 0 matches case 0 of mHandler, not SDK_PAY_FLAG, so each tick only polls and
            // never reparses a pay result.
            atMessage.what = 0;
            mHandler.sendMessage(atMessage);
        }
    };

    /**
     * what value of the message that carries the Alipay result map from the pay thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i("", resultInfo);
                    Log.i("", resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 设置定时器,每秒轮询访问支付状态的接口,查询是否支付成功
                        if (timer == null) { // a success cancelled the last timer, and its task can't be scheduled again
                            if (isDestroyed()) { // onDestroy cleared it: the screen is gone, nothing to poll for
                                break;
                            }
                            timer = new Timer();
                            task = new TimerTask() {
                                @Override
                                public void run() {
                                    mHandler.sendEmptyMessage(0);
                                }
                            };
                        }
                        // First tick after 1 ms, then one every 1000 ms, until isSuccess or
                        // onDestroy cancels the Timer.
                        timer.schedule(task, 1, 1000);
                    } else {
                        Toast.makeText(HuoDongDetailActivity.this, "", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }

                case 0:
                    // The reply goes to isSuccess, which cancels the Timer on status 1; any other
                    // status leaves it running, so the next tick asks again.
                    getPresenter().isSuccess(orderno, tag);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives QQ results forwarded in onActivityResult; cancel and error close the share sheet,
     * while completion only shows a toast.
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        @Override
        public void onError(UiError uiError) {
            Log.i("QZone", "" + uiError.errorMessage);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        @Override
        public void onComplete(Object response) {
            Log.i("QZone", "");
            Toast.makeText(HuoDongDetailActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are injected right after the layout is set and before initView, which uses them at
        // once.
        setContentView(R.layout.activity_huo_dong_detail);
        ButterKnife.inject(this);
        // Publishes the screen through the static field; onDestroy clears it again.
        _instance = this;
        shareHandler = new com.sina.weibo.sdk.share.WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(-13388315);
        api = WXAPIFactory.createWXAPI(this, "");
        preferencesUtil = PreferencesUtil.getInstance(this);
        isLogin = preferencesUtil.isLogin();
        user_id = preferencesUtil.getUserId();
        phone = preferencesUtil.getPhone();
        nick_name = preferencesUtil.getNickName();
        mTencent = Tencent.createInstance("", getApplicationContext());
        // The "ids" and "flag" extras are needed: initView calls equals on both, so starting this
        // screen without them throws.
        id = getIntent().getStringExtra("ids");
        flag = getIntent().getStringExtra("flag");
        Log.i("", id + "");
        // initView runs before the detail request so every listener is in place before any reply
        // arrives.
        initView();
        Log.i("", id);
        // 网络请求活动详情
        getPresenter().getNewHuoDongDetail(id, tag);

    }

    /**
     * Wires the toolbar and the click handlers; flag "101" hides the sign-up, discussion, event
     * and share parts, leaving the detail only.
     */
    private void initView() {
        toolbar_title.setText("");
        if (flag.equals("101")) {
            yibaoming.setVisibility(View.GONE);
            baomingGridView.setVisibility(View.GONE);
            taolun_linearLayout.setVisibility(View.GONE);
            taolunren_linearLayout.setVisibility(View.GONE);
            huodong_linearLayout.setVisibility(View.GONE);
            right_guanbi.setVisibility(View.GONE);
        }
        // Flags "1", "4" and "101" store back flag "2" before finishing, "2" and "3" just finish,
        // and any other flag makes the navigation button do nothing.
        toolbar2.setNavigationOnClickListener(v -> {
            if (flag.equals("2")) {
                finish();
            }
            if (flag.equals("101")) {
                preferencesUtil.setBackFlag("2");
                finish();
            }
            if (flag.equals("1")) {
                preferencesUtil.setBackFlag("2");
                finish();
            }
            if (flag.equals("4")) {
                preferencesUtil.setBackFlag("2");
                finish();
            }
            if (flag.equals("3")) {
                finish();
            }
        });
        right_guanbi.setImageResource(R.drawable.share_01);
        right_guanbi.setOnClickListener(this);
        taolun.setOnClickListener(this);
        huodong_tuijian.setOnClickListener(this);
        more.setOnClickListener(this);
        huodongdetail_collect.setOnClickListener(this);
        linearLayout_signup.setOnClickListener(this);
        gengduobaoming.setOnClickListener(this);
        // A non-empty event id hides linearLayout.
        if (!id.equals("")) {
            linearLayout.setVisibility(View.GONE);
        }
        // Opens HuoDongActivity for the same event id.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuoDongDetailActivity.this, HuoDongActivity.class);
                intent.putExtra("ids", id);
                startActivity(intent);


            }
        });
        // Login is read again at click time because it may have changed since onCreate; without
        // it, LoginActivity starts with request 103, and onActivityResult opens the create screen
        // after a login that returns result 101.
        creat_reletivelayout.setOnClickListener(view -> {
            preferencesUtil = PreferencesUtil.getInstance(this);
            isLogin = preferencesUtil.isLogin();
            if (isLogin) {
                Intent intent = new Intent();
                intent.setClass(this, CreateTourismHuoDongActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("page", "100");
                intent.setClass(this, LoginActivity.class);
                startActivityForResult(intent, 103);
            }

        });

    }

    /**
     * Fills the header from the older detail result: isphone "0" shows the description web view,
     * and a limit of 0 counts as no limit and blanks the remaining places.
     */
    @Override
    public void getResult(HuoDongDetailResult data) {
        Log.i("data.status的值", "" + data.status);
        if (data.status == 1) {
            if (!data.data.isphone.equals("1")) {
                if (data.data.isphone.equals("0")) {
                    huodongdetail_webview.setVisibility(View.VISIBLE);

                }
            }
            feiyong = data.data.cost;
            huodongdetail_cover_title.setText(data.data.title);
            huodongdetail_baomingtime.setText("报名截止时间：" + data.data.closing_time);
            huodongdetail_cover_date.setText("活动开始时间：" + data.data.gather_time);
            huodongdetail_time2.setText("活动结束时间：" + data.data.end_time);
            huodongdetail_address.setText("" + data.data.venue);
            huodongdetail_cost.setText("" + data.data.cost);
            huodongdatail_nickname.setText(data.data.nick_name);
            limit_1 = data.data.limit;

            if (flag.equals("101")) {
                if (data.data.limit == 0) {
                    shenyu = "";
                    huodongdetail_signup_number.setText("");
                } else {
                    // Remaining places: limit 20 and enter_count 5 give shenyu "15"; flag "101"
                    // then shows only the limit, "20".
                    shenyu = data.data.limit - data.data.enter_count + "";
                    huodongdetail_signup_number.setText(data.data.limit + "");
                }
            } else {
                if (data.data.limit == 0) {
                    shenyu = "";
                    huodongdetail_signup_number.setText(shenyu);
                } else {
                    shenyu = data.data.limit - data.data.enter_count + "";
                    // The empty literals add nothing, so limit 20 with 15 left shows "1520".
                    huodongdetail_signup_number.setText("" + shenyu + "" + data.data.limit + "");
                }
            }
            // A null base URL loads the description as plain HTML in UTF-8.
            huodongdetail_webview.loadDataWithBaseURL(null, data.data.description, "text/html", "utf-8", null);
            number_1 = data.data.love;
            // Cover and avatar are lists here, and only their first element is loaded; null or
            // empty lists fall back to default_image.
            if (data.data.img == null || data.data.img.size() == 0) {
                huodongdetail_cover_img.setBackgroundResource(R.drawable.default_image);
            } else {
                Glide.with(this).load(data.data.img.get(0)).placeholder(R.drawable.default_image).into(huodongdetail_cover_img);
            }
            if (data.data.avatar == null || data.data.avatar.size() == 0) {
                huodongdetail_touxiang.setBackgroundResource(R.drawable.default_image);
            } else {
                Glide.with(this).load(data.data.avatar.get(0)).placeholder(R.drawable.default_image).into(huodongdetail_touxiang);
            }
        }
        //报名
        getPresenter().huoDongBaoMingList("", "5", "", id, tag);
    }

    /*
     * 活动报名
     * */
    @Override
    public void huoDongBaoMing(NewHuoDongBaoMingResult result) {
        // The grid is made unfocusable.
        baomingren.setFocusable(false);
        if (result.status == 1) {
            baomingrenshu.setText("" + result.data.count + "");
            // The reply's participant list replaces the old list and is handed to a new adapter.
            list = result.data.activityPar;
            // Both the five-or-more case and the smaller case hide gengduobaoming and
            // relativeLayout_null; the smaller case also hides the grid, empty or not.
            if (list.size() >= 5) {
                gengduobaoming.setVisibility(View.GONE);
                relativeLayout_null.setVisibility(View.GONE);
            } else {
                gengduobaoming.setVisibility(View.GONE);
                if (list.size() == 0) {
                    baomingren.setVisibility(View.GONE);
                    relativeLayout_null.setVisibility(View.GONE);
                } else {
                    baomingren.setVisibility(View.GONE);
                    relativeLayout_null.setVisibility(View.GONE);
                }

            }
            baomingAdapter = new BaoMingRenShuAdapter(this, list);
            baomingAdapter.setList(list);
            baomingren.setAdapter(baomingAdapter);

        }
        //讨论人
        getPresenter().huoDongTaolunList(id, "", "", tag);

    }

    /*
    * 活动讨论列表
    * */
    @Override
    public void huoDongTaoLun(HuoDongTaoLunResult HuoDongTaoLunResult) {
        /**
         * 逻辑功能：活动讨论列表
         */
        if (isLogin) {
            // The favourite state is asked for only when the user was logged in when this screen
            // was created or when login was last read again.
            getPresenter().getIsShouChang(id, tag);
        }

        taolunlistview.setFocusable(false);
        // The count comes from the number field of the first entry; a null or empty list shows an
        // empty count.
        if (HuoDongTaoLunResult.data != null && !HuoDongTaoLunResult.data.isEmpty()) {
            taolunshu.setText("" + HuoDongTaoLunResult.data.get(0).number + "");
        } else {
            taolunshu.setText("");
        }

        // listBean takes the reply's list as is, so it can be null when the reply has no data.
        listBean = HuoDongTaoLunResult.data;
        taoLunAdapter = new HuoDongTaoLunAdapter(this, listBean);

        taolunlistview.setAdapter(taoLunAdapter);
        taolunlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The adapter calls back into huiFuListender with the row position when a row's reply
        // control is used.
        taoLunAdapter.setHuiFuListener(this);
    }

    /*
     * 回复讨论
     * */
    private void huifuTaoLun(int position) {
        final String ids = listBean.get(position).ids;

        View view = getLayoutInflater().inflate(R.layout.pop_taolun, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable w = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(w);
        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f); //设置屏幕透明度
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        TextView toolbar_title = (TextView) view.findViewById(R.id.toolbar_title);
        TextView pinglunquxiao = (TextView) view.findViewById(R.id.pinglunquxiao);
        TextView pinglunfabiao = (TextView) view.findViewById(R.id.pinglunfabiao);
        final EditText pinglun_neirong = (EditText) view.findViewById(R.id.pinglun_neirong);
        toolbar_title.setText("");

        pinglunquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        pinglunfabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().taoLinHuifu(ids, pinglun_neirong.getText().toString(), tag);
            }
        });
    }

    /*
     * 讨论
     * */
    @Override
    public void huiFuListender(int position) {
        /**
         * 逻辑功能：参加讨论
         */

        final String ids = listBean.get(position).ids;

        // Opens the reply sheet for the entry at that position; its ids is read into a final local
        // first, so a later reload of listBean does not change which entry the reply goes to.
        View view = getLayoutInflater().inflate(R.layout.pop_taolun, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable w = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(w);
        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f); //设置屏幕透明度
        // Restores full window brightness when the sheet closes, undoing the 0.5 dim set just
        // above.
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        TextView toolbar_title = (TextView) view.findViewById(R.id.toolbar_title);
        TextView pinglunquxiao = (TextView) view.findViewById(R.id.pinglunquxiao);
        TextView pinglunfabiao = (TextView) view.findViewById(R.id.pinglunfabiao);
        final EditText pinglun_neirong = (EditText) view.findViewById(R.id.pinglun_neirong);
        toolbar_title.setText("");

        pinglunquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        pinglunfabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply text is sent as typed, without the trim and empty check of the
                // discussion sheet in initPopupWindow.
                getPresenter().taoLinHuifu(ids, pinglun_neirong.getText().toString(), tag);
            }
        });
    }

    /**
     * Status 1 turns the icon red; any other status leaves the icon as it is.
     */
    @Override
    public void huoDongDianZan(HuoDongDianZanResult result) {
        /**
         * 逻辑功能：校验活动是否点过赞
         */
        if (result.status == 1) {
            collect_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_sc_red));
        }
    }

    /*
     * 点赞请求
     * */
    @Override
    public void dianZan(HuoDongDianzan dianzan) {
        /**
         * 逻辑功能：点赞请求
         */
        if (dianzan.status == 0) {
            Toast.makeText(this, dianzan.msg, Toast.LENGTH_SHORT).show();
        } else {
            huodongdetail_collect.setClickable(true);
            if (dianzan.data.equals("1")) {
                // data "1" counts up and turns the icon red, but the count text is not rewritten
                // in this branch.
                number_1++;
                collect_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_sc_red));
                huodongdatail_collect_number.setTextColor(getResources().getColor(R.color.title_back_d));
                Toast.makeText(this, dianzan.msg, Toast.LENGTH_SHORT).show();
            } else if (dianzan.data.equals("0")) {
                number_1--;
                collect_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_sc));
                huodongdatail_collect_number.setTextColor(getResources().getColor(R.color.textColor));
                // With number_1 at 12, data "0" makes it 11 and the text becomes "11)".
                huodongdatail_collect_number.setText(number_1 + ")");
                Toast.makeText(this, dianzan.msg, Toast.LENGTH_SHORT).show();

            }
        }
    }


    /*
    * 收藏请求
    * */
    @Override
    public void shouCang(HuoDongDianzan dianzan) {
        /**
         * 逻辑功能：收藏请求
         */
        if (dianzan.status == 1) {
            if (dianzan.data.equals("1")) {
                collect_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.start_02));
                huodongdatail_collect_number.setText("");
                huodongdatail_collect_number.setTextColor(getResources().getColor(R.color.collect_color));
            } else {
                collect_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.shoucang_01));
                huodongdatail_collect_number.setText("");
                huodongdatail_collect_number.setTextColor(getResources().getColor(R.color.textColor));
            }
        }
    }

    /*
    * 已收藏请求
    * */
    @Override
    public void DianshouCang(HuoDongDianzan dianzan) {
        /**
         * 逻辑功能：已收藏请求
         */
        if (dianzan.status == 1) {
            // Re-enables the favourite control, which onClick disabled when the request was sent.
            huodongdetail_collect.setClickable(true);
            String s = huodongdatail_collect_number.getText().toString();
            if (s.equals("")) {
                collect_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.start_02));
                huodongdatail_collect_number.setText("");
                huodongdatail_collect_number.setTextColor(getResources().getColor(R.color.collect_color));
            }
            if (s.equals("")) {
                collect_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.shoucang_01));
                huodongdatail_collect_number.setText("");
                huodongdatail_collect_number.setTextColor(getResources().getColor(R.color.textColor));
            }
        }
    }

    /*
     *  免费报名
     *
     * */
    @Override
    public void baoMing(BaoMingResult result) {
        if (result.status == 1) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
            }
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            }
            // Reloads the sign-up list so the participant count reflects the new sign-up.
            getPresenter().huoDongBaoMingList("", "5", "", id, tag);
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    /*
     * 提交讨论
     * */
    @Override
    public void taoLunNeiRong(TaoLunNeiRongResult result) {
        /**
         * 逻辑功能：提交讨论
         */
        if (dialog != null && dialog.isShowing()) {
            // The progress dialog and the sheet close whatever the status, so a failed post also
            // ends the wait; the user sees the server message either way.
            dialog.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (result.status == 1) {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    /*
    * 讨论后的回复
    * */
    @Override
    public void taoLunHuiFu(EmptyResult result) {
        /**
         *逻辑功能：参加讨论
         */
        if (result.status == 1) {
            // On success, popupWindow is dismissed; it holds whichever sheet was opened last,
            // normally the reply sheet.
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            popupWindow.dismiss();
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void isBaoming(EmptyResult result) {
        if (result.status == 1) {
            // Status 1 opens the ticket sheet with the tickets loaded by the detail reply;
            // otherwise only the message is shown.
            initPopupWindow3(TicketList);
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    /*
    * 推荐的活动列表
    * */
    @Override
    public void huoDongTuiJian(HuoDongTuiJianResult result) {
    }

    /**
     * Going through Double.toString adds the short decimal forms, so add(0.1, 0.2) gives 0.3
     * instead of 0.30000000000000004.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Subtraction on the same decimal forms: sub(0.3, 0.1) gives 0.2 rather than
     * 0.19999999999999998.
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /*
    *支付宝支付
    * */
    private String orderno;

    /**
     * Status 1 starts an Alipay payment from the order data in the reply; any other status does
     * nothing.
     */
    @Override
    public void zhiFuBao(ZhifuBaoResult result) {
        if (result.status == 1) {
            try {
                // biz_content is JSON whose out_trade_no becomes orderno; if parsing fails, the
                // error is logged and orderno keeps its old value while payment still goes ahead.
                JSONObject json = new JSONObject(result.data.biz_content);
                orderno = json.getString("out_trade_no");

            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            Map<String, String> alipayOunion = new HashMap<>();
            alipayOunion.put("app_id", result.data.app_id);
            alipayOunion.put("biz_content", result.data.biz_content);
            Log.i("", result.data.biz_content);
            alipayOunion.put("charset", result.data.charset);
            alipayOunion.put("method", result.data.method);
            alipayOunion.put("sign_type", result.data.sign_type);
            alipayOunion.put("timestamp", result.data.timestamp);
            alipayOunion.put("version", result.data.version);
            alipayOunion.put("notify_url", result.data.notify_url);
            // The map is turned into the order string, and the signature part built from the
            // reply's sign is joined to it with "&".
            final String orderInfo1 = OrderInfoUtil.buildOrderParam(alipayOunion);
            final String orderInfo = orderInfo1 + "&" + OrderInfoUtil.getSign(alipayOunion, result.data.sign, true);

            Log.i("", orderInfo);
            // payV2 waits for the Alipay flow to end, so it runs on a new thread and its result
            // map is posted to mHandler as SDK_PAY_FLAG.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(HuoDongDetailActivity.this);
                    //调用支付宝支付接口，获得支付结果
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }
    }

    /**
     * On status 1 the popups are closed and the Timer is cancelled and set to null, which lets a
     * later success build a fresh Timer and task; any other status keeps polling.
     */
    @Override
    public void isSuccess(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            // 清除popup
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
            }
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            }

            //清除计时器
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /*
   *微信支付
   * */
    @Override
    public void weiXinBaoMing(EmptyResult result) {
        Log.i("", result.status + "");
        if (result.status == 1) {
            try {
                JSONObject json = new JSONObject(result.data.toString());
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                MyApplication.setTestDataA(json.getString("orderno"));
                // The app is registered before sendReq, which then hands the request to WeChat; a
                // missing key throws JSONException before this point, so nothing is sent.
                api.registerApp("");
                api.sendReq(req);
            } catch (JSONException e) {
                Log.i("", "");
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Keeps the share title, image, summary and link from the reply for the share methods, and
     * then opens the share sheet.
     */
    @Override
    public void HuoDongShare(ShareResult result) {

        /**
         * 逻辑功能：分享
         */
        if (result.status == 1) {
            title = result.data.title;
            image = result.data.image;
            // A null or empty image is replaced by a fixed logo address, so the download threads
            // always get an address to fetch.
            if (null == image || "".equals(image)) {
                image = "http://image.static.example/images/logo.png";

            }
            jianjie = result.data.jianjie;
            url = result.data.url;
            Log.i("", image);
            Log.i("", url);
            initPopupWindow5();

        }

    }

    //活动详情
    @Override
    public void newHuoDongDetail(NewHuoDongDetailResult data) {

        if (data.status == 1) {
            type = data.data.activity_type;
            express_id = data.data.express_id;
            address = data.data.address;
            user_nice = data.data.nick_name;
            user_image = data.data.avatar;
            image_new = data.data.img;
            name = data.data.title;
            startTime = data.data.create_time;
            endTime = data.data.end_time;
            newAddress = data.data.venue;
            // The ticket list arrives here only, so the ticket sheet is empty until this reply has
            // been handled.
            TicketList = data.data.ticket;
            //浏览量
            liulanliang.setText("" + data.data.click);
            feiyong = data.data.cost;

            huodongdetail_cover_title.setText(data.data.title);
            huodongdetail_baomingtime.setText("报名截止时间：" + data.data.closing_time);
            huodongdetail_cover_date.setText("活动开始时间：" + data.data.create_time);
            huodongdetail_time2.setText("活动结束时间：" + data.data.end_time);
            //地址
            Log.i("", data.data.venue);
            huodongdetail_address.setText("" + data.data.venue);
            //设置昵称

            huodongdatail_nickname.setText(data.data.nick_name);

            if (data.data.ticket.isEmpty() || data.data.ticket.size() == 1) {
                huodongdetail_cost.setText("" + data.data.cost);
            } else {
                huodongdetail_cost.setText("" + data.data.cost + "");
            }
            // An empty limit shows only the places left; otherwise surplus 8 and limit "20" show
            // "820".
            if (data.data.limit.equals("")) {
                huodongdetail_signup_number.setText(data.data.surplus_count + "");

            } else {
                huodongdetail_signup_number.setText(data.data.surplus_count + "" + data.data.limit + "");
            }


            //web页面
            huodongdetail_webview.loadDataWithBaseURL(null, data.data.description, "text/html", "utf-8", null);

            //文章点赞人数
            number_1 = data.data.love;
            //封面
            if (data.data.img == null || data.data.img.isEmpty()) {
                huodongdetail_cover_img.setBackgroundResource(R.drawable.default_image);
            } else {
                Glide.with(this).load(data.data.img).placeholder(R.drawable.default_image).into(huodongdetail_cover_img);
            }
            //头像
            if (data.data.avatar == null || data.data.avatar.isEmpty()) {
                huodongdetail_touxiang.setBackgroundResource(R.drawable.default_image);
            } else {
                Glide.with(this).load(data.data.avatar).placeholder(R.drawable.default_image).into(huodongdetail_touxiang);
            }

        }
        //报名
        getPresenter().huoDongBaoMingList("", "5", "", id, tag);

    }

    /**
     * Login data is read again before the ticket sheet opens, since the user may have logged in
     * since onCreate; on failure, isFrist is reset so the sign-up button works again.
     */
    @Override
    public void isBaoMing(EmptyResult result) {
        if (result.status == 1) {
            preferencesUtil = PreferencesUtil.getInstance(this);
            isLogin = preferencesUtil.isLogin();
            user_id = preferencesUtil.getUserId();
            initPopupWindow3(TicketList);
        } else {
            isFrist = true;
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_guanbi:
                // The share request is sent only when popupWindow is not showing; since
                // popupWindow also holds other sheets, any of them being open blocks it.
                if (popupWindow != null) {
                    if (!popupWindow.isShowing()) {
                        initPopupWindow(v);
                    }
                } else {
                    initPopupWindow(v);
                }
                break;
            case R.id.taolun://讨论

                preferencesUtil = PreferencesUtil.getInstance(this);
                isLogin = preferencesUtil.isLogin();
                // Without login, LoginActivity starts with request 101; after a login returning
                // 101, onActivityResult reloads the user data and the detail.
                if (isLogin) {
                    initPopupWindow(v);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("page", "100");
                    intent.setClass(HuoDongDetailActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.linearLayout_signup://报名
                isLogin = PreferencesUtil.getInstance(this).isLogin();
                if (isLogin) {
                    // isFrist drops repeated taps while the sign-up check is pending; the reply,
                    // an error or the ticket sheet's dismissal set it back.
                    if (isFrist) {
                        isFrist = false;
                        getPresenter().getIsBaoMing(id, tag);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("page", "100");
                    intent.setClass(HuoDongDetailActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.more:

                Intent intent = new Intent();
                PreferencesUtil.getInstance(this);
                intent.setClass(HuoDongDetailActivity.this, TourismMainActivity.class);
                // Clears any screens above TourismMainActivity in the stack, then closes this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                break;
            case R.id.huodongdetail_collect://收藏

                preferencesUtil = PreferencesUtil.getInstance(this);
                isLogin = preferencesUtil.isLogin();
                if (isLogin) {
                    // Disabled until a favourite or like reply re-enables it, so repeated taps do
                    // not send repeated requests.
                    huodongdetail_collect.setClickable(false);
                    getPresenter().getShouChang(id, tag);
                } else {
                    Intent intent1 = new Intent();
                    intent1.putExtra("page", "100");
                    intent1.setClass(HuoDongDetailActivity.this, LoginActivity.class);
                    startActivityForResult(intent1, 102);
                }
                break;
            case R.id.gengduobaoming:

                Intent intent1 = new Intent();
                intent1.putExtra("", id);
                intent1.setClass(HuoDongDetailActivity.this, HuoDongBaomingActivity.class);
                // Opens the full sign-up list with request code 1; onActivityResult has no case
                // for that code apart from closing popupWindow.
                startActivityForResult(intent1, 1);
                break;


        }
    }

    /**
     * 描述：选择门票类型
     */
    private void initPopupWindow3(List<NewHuoDongDetailResult.DataBean.TicketBean> TicketList) {


        // Set back to true first, so the sign-up button can send a new check even while this sheet
        // is open.
        isFrist = true;
        popupWindow1 = new CommonPopupWindow(this, R.layout.pop_select_baoming, 80, true) {
            @Override
            protected void initView(View view) {

                ImageButton gounbi = (ImageButton) view.findViewById(R.id.gounbi);
                TextView piaolei = (TextView) view.findViewById(R.id.piaolei);
                TextView piaojiage = (TextView) view.findViewById(R.id.piaojiage);
                ImageButton minus_piao = (ImageButton) view.findViewById(R.id.minus_piao);//-号按钮
                piao_num = (TextView) view.findViewById(R.id.piao_num);//中间的票数
                ImageButton add_piao = (ImageButton) view.findViewById(R.id.add_piao);//+号按钮
                TextView surplus_piao = (TextView) view.findViewById(R.id.surplus_piao);//剩余票
                TextView heji = (TextView) view.findViewById(R.id.heji);//合计
                RelativeLayout rl_next = (RelativeLayout) view.findViewById(R.id.rl_next);
                ListView listView = (ListView) view.findViewById(R.id.listView);
                piao_num.setText("0");
                // Count and total start at 0 on every opening, and zonger is parsed from that 0.
                heji.setText("0");
                //初始合计为0
                zonger = Double.parseDouble(heji.getText().toString());
                // A residue of -1 is treated as no limit: the remaining label stays empty and the
                // plus button has no cap.
                if (TicketList.isEmpty() || TicketList.get(0).residue == -1) { // no tickets: none left to show
                    surplus_piao.setText("");
                } else {
                    surplus_piao.setText("" + TicketList.get(0).residue + "");
                }

                gounbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow().dismiss();
                    }
                });
                //创建适配器
                TicketAdapter adapter = new TicketAdapter(HuoDongDetailActivity.this, TicketList);
                listView.setAdapter(adapter);
                //设置点击事件
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //选择了哪一个按钮
                        Log.i("选择的参数值", position + "");
                        // The chosen row becomes the ticket kind that the plus, minus and next
                        // handlers use.
                        position_1 = position;
                        //单选
                        adapter.setSelectedIndex(position);
                        int i = Integer.valueOf(piao_num.getText().toString());
                        if (TicketList.get(position).residue == -1) {
                            surplus_piao.setText("");
                        } else {
                            surplus_piao.setText("" + TicketList.get(position).residue + "");
                            // The count is cut to the new kind's residue: a count of 5 on a row
                            // with residue 3 becomes 3.
                            if (i > TicketList.get(position).residue) {
                                piao_num.setText("" + TicketList.get(position).residue);
                            }
                        }
                        //合计栏显示 价钱乘以数量
                        zonger = mul(TicketList.get(position).money, Integer.valueOf(piao_num.getText().toString()));
                        heji.setText("" + String.valueOf(zonger));
                    }
                });

                //票减少
                minus_piao.setOnClickListener(v -> {
                    //减票,取数量
                    int i = Integer.valueOf(piao_num.getText().toString());
                    // Above 1 the count goes down by one and the total is repriced; otherwise the
                    // count stays and, when tickets exist, the total shows one ticket's price.
                    if (i > 1) {
                        i--;
                        piao_num.setText("" + i);
                        //合计栏显示 价钱乘以数量
                        heji.setText("" + mul(TicketList.get(position_1).money, i));
                    } else if (!TicketList.isEmpty()) { // no tickets: nothing to price
                        piao_num.setText("" + i);
                        heji.setText("" + TicketList.get(position_1).money);
                    }
                });
                //票增加
                add_piao.setOnClickListener(v -> {
                    if (TicketList.isEmpty()) { // no ticket kind to count
                        return;
                    }
                    String residue = piao_num.getText().toString();
                    number = Integer.valueOf(residue);
                    // With no limit the count grows freely; with a limit it stops at the residue,
                    // so with residue 2 taps go 0, 1, 2, 2.
                    if (TicketList.get(position_1).residue == -1) {
                        //无数量限制
                        number++;
                        piao_num.setText("" + number);
                        //合计栏显示 价钱乘以数量
                        heji.setText("" + mul(TicketList.get(position_1).money, number));
                    } else {
                        if (number >= TicketList.get(position_1).residue) {
                            piao_num.setText("" + number);
                            //合计栏显示 价钱乘以数量
                            heji.setText("" + mul(TicketList.get(position_1).money, number));
                        } else {
                            number++;
                            piao_num.setText("" + number);
                            //合计栏显示 价钱乘以数量
                            heji.setText("" + mul(TicketList.get(position_1).money, number));
                        }
                    }


                });
                //跳到下一页
                rl_next.setOnClickListener(v -> {
                    int num = Integer.valueOf(piao_num.getText().toString());
                    // A count of 0 does nothing, so the user must pick at least one ticket first.
                    if (num != 0) {
                        // A type that is not null, "1" or empty goes to HuoDongCommodityActivity
                        // with delivery and end-time extras; anything else goes to
                        // TicketTianActivity with the user id read again.
                        if (type != null && !type.equals("1") && !type.equals("")) {
                            Intent intent = new Intent();
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("activity_id", id);
                            intent.putExtra("cost", heji.getText().toString());
                            intent.putExtra("ticket_id", TicketList.get(position_1).ids);
                            intent.putExtra("number", num);
                            intent.putExtra("type", TicketList.get(position_1).product);
                            intent.putExtra("money", "" + TicketList.get(position_1).money);

                            intent.putExtra("user_nice", user_nice);
                            intent.putExtra("user_image", user_image);
                            intent.putExtra("image_new", image_new);

                            intent.putExtra("name", name);
                            intent.putExtra("startTime", startTime);
                            intent.putExtra("endTime", endTime);
                            intent.putExtra("newAddress", newAddress);
                            intent.putExtra("express_id", express_id);
                            // The same "number" key set again with a String replaces the int put
                            // above, so HuoDongCommodityActivity receives a String.
                            intent.putExtra("number", "" + num);

                            intent.setClass(HuoDongDetailActivity.this, HuoDongCommodityActivity.class);
                            startActivity(intent);
                            // Only this branch closes the ticket sheet; the TicketTianActivity
                            // branch leaves it open behind the new screen.
                            popupWindow1.dismiss();
                        } else {
                            preferencesUtil = PreferencesUtil.getInstance(HuoDongDetailActivity.this);
                            isLogin = preferencesUtil.isLogin();
                            user_id = preferencesUtil.getUserId();
                            Intent intent = new Intent();
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("activity_id", id);
                            intent.putExtra("cost", heji.getText().toString());
                            intent.putExtra("ticket_id", TicketList.get(position_1).ids);
                            intent.putExtra("number", num);
                            intent.putExtra("type", TicketList.get(position_1).product);
                            intent.putExtra("money", "" + TicketList.get(position_1).money);

                            intent.putExtra("user_nice", user_nice);
                            intent.putExtra("user_image", user_image);
                            intent.putExtra("image_new", image_new);
                            intent.putExtra("name", name);
                            intent.putExtra("startTime", startTime);
                            intent.putExtra("newAddress", newAddress);
                            intent.setClass(HuoDongDetailActivity.this, TicketTianActivity.class);
                            startActivity(intent);
                        }

                    }

                });

            }

            @Override
            protected void popupDismiss() {
                // Closing the ticket sheet in any way re-enables the sign-up check.
                isFrist = true;
            }
        }.getPopupWindow();
    }


    //配置信息
    private void initPopupWindow4(String piao) {
        View view = getLayoutInflater().inflate(R.layout.pop_baoming_msg, null);
        popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable w = new ColorDrawable(0xffffff);
        popupWindow2.setBackgroundDrawable(w);
        popupWindow2.setBackgroundDrawable(null);
        popupWindow2.setFocusable(false);
        popupWindow2.setOutsideTouchable(false);
        popupWindow2.setFocusable(true);
        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow2.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f); //设置屏幕透明度
        popupWindow2.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ImageButton back = (ImageButton) view.findViewById(R.id.back);
        ImageButton guanbi = (ImageButton) view.findViewById(R.id.guanbi);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView phone = (TextView) view.findViewById(R.id.phone);
        TextView heji = (TextView) view.findViewById(R.id.heji);
        RelativeLayout back_lay = (RelativeLayout) view.findViewById(R.id.back_lay);
        RelativeLayout guanbi_lay = (RelativeLayout) view.findViewById(R.id.guanbi_lay);
        RelativeLayout rl_next = (RelativeLayout) view.findViewById(R.id.rl_next);
        heji.setText("" + zonger);
        name.setText(nick_name);
        phone.setText(this.phone);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                backgroundAlpha(0.5f);
            }
        });
        guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                backgroundAlpha(0.5f);
            }
        });
        guanbi_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow2.dismiss();
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }

            }
        });
        rl_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //配置信息
                tel = phone.getText().toString();
                username = name.getText().toString();
                cost = heji.getText().toString();
                popupWindow2.dismiss();
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
                //配置信息结束
                if (feiyong != 0) {
                    initPopupWindow(v);
                } else {
                    getPresenter().huoDongBaoMing(user_id, phone.getText().toString(), id, "", "", name.getText().toString(), "", piao, tag);
                }

            }
        });

    }


    /**
     * Picks the sheet by the id of the view that was tapped; an id not listed here does nothing.
     */
    private void initPopupWindow(View v) {
        if (v.getId() == R.id.taolun) {
            View view = getLayoutInflater().inflate(R.layout.pop_taolun, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置动画
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
            // Resizes the sheet when the keyboard opens, so the input field stays above the
            // keyboard.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ColorDrawable w = new ColorDrawable(Color.WHITE);
            popupWindow.setBackgroundDrawable(w);
            View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
            popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            backgroundAlpha(0.5f); //设置屏幕透明度
            popupWindow.setOnDismissListener(new popupDismissListener());
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            TextView pinglunquxiao = (TextView) view.findViewById(R.id.pinglunquxiao);
            TextView pinglunfabiao = (TextView) view.findViewById(R.id.pinglunfabiao);
            final EditText pinglun_neirong = (EditText) view.findViewById(R.id.pinglun_neirong);

            pinglunquxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();

                }
            });
            pinglunfabiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Input that is empty after trimming is rejected with a toast; otherwise the
                    // trimmed text is posted behind a progress dialog, which taoLunNeiRong closes.
                    if (pinglun_neirong.getText().toString().trim().isEmpty()) {
                        Toast.makeText(HuoDongDetailActivity.this, "讨论内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        //打开弹框
                        dialog = new ProgressDialog(HuoDongDetailActivity.this);
                        dialog.setMessage("正在提交，请稍后...");
                        dialog.setIndeterminate(true);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        getPresenter().taoLinNeiRong(id, user_id, pinglun_neirong.getText().toString().trim(), tag);
                    }
                }
            });
        } else if (v.getId() == R.id.right_guanbi) {
            // Only requests the share data; HuoDongShare opens the share sheet once the reply
            // arrives.
            getPresenter().HuoDongShare("1", id, tag);
        } else if (v.getId() == R.id.linearLayout_signup) {

            View view = getLayoutInflater().inflate(R.layout.tijiao_pop, null);
            ImageView close = (ImageView) view.findViewById(R.id.close);
            RelativeLayout fukuanfangshi_lay = (RelativeLayout) view.findViewById(R.id.fukuanfangshi_relativelayout);
            TextView price = (TextView) view.findViewById(R.id.jiner);
            RelativeLayout mima_lay = (RelativeLayout) view.findViewById(R.id.mima);

            // This branch shows the event cost feiyong, while the rl_next branch below shows the
            // ticket total zonger.
            price.setText("" + feiyong);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();

                }
            });
            // Each option closes this sheet and opens the next one: a payment choice through
            // initPopupWindow1 or the password entry through initPopupWindow2.
            fukuanfangshi_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    initPopupWindow1();

                }
            });
            mima_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    initPopupWindow2();//密码回调+弹框2
                }
            });

            // popupWindow is assigned after the listeners above are made, but they read the field
            // only when tapped, so they close this sheet.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置动画
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
            //设置点击周围消失
            ColorDrawable w = new ColorDrawable(Color.WHITE);
            popupWindow.setBackgroundDrawable(w);
            View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
            popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            backgroundAlpha(0.5f); //设置屏幕透明度
            popupWindow.setOnDismissListener(new popupDismissListener());
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else if (v.getId() == R.id.rl_next) {
            // Builds the same payment-method sheet as the sign-up branch, priced with the ticket
            // total instead of the event cost.
            View view = getLayoutInflater().inflate(R.layout.tijiao_pop, null);
            ImageView close = (ImageView) view.findViewById(R.id.close);
            RelativeLayout fukuanfangshi_lay = (RelativeLayout) view.findViewById(R.id.fukuanfangshi_relativelayout);
            TextView price = (TextView) view.findViewById(R.id.jiner);
            RelativeLayout mima_lay = (RelativeLayout) view.findViewById(R.id.mima);

            price.setText("" + zonger);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();

                }
            });
            fukuanfangshi_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    initPopupWindow1();//支付弹框
                }
            });
            mima_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    initPopupWindow2();//密码回调+弹框2
                }
            });

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置动画
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
            //设置点击周围消失
            ColorDrawable w = new ColorDrawable(Color.WHITE);
            popupWindow.setBackgroundDrawable(w);
            View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
            popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            backgroundAlpha(0.5f); //设置屏幕透明度
            popupWindow.setOnDismissListener(new popupDismissListener());
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

        }
    }

    /**
     * 描述：分享
     */
    private void initPopupWindow5() {
        // Share sheet: content-sized, with a transparent background, 50 pixels above the bottom
        // edge, and a stronger 0.4 dim.
        View view = getLayoutInflater().inflate(R.layout.pop_fenxiang, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        //设置点击周围消失
        ColorDrawable w = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(w);
        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        backgroundAlpha(0.4f); //设置屏幕透明度
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        RelativeLayout wexin_quan = (RelativeLayout) view.findViewById(R.id.wexin_quan);
        RelativeLayout weixin_haoyou = (RelativeLayout) view.findViewById(R.id.weixin_haoyou);
        RelativeLayout qq_haoyou = (RelativeLayout) view.findViewById(R.id.qq_haoyou);
        RelativeLayout qq_zone = (RelativeLayout) view.findViewById(R.id.qq_zone);
        RelativeLayout sina = (RelativeLayout) view.findViewById(R.id.sina);
        RelativeLayout link = (RelativeLayout) view.findViewById(R.id.link);
        wexin_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped tile is stored in the view field before the download starts, so the
                // handler can tell moments from a friend chat afterwards.
                HuoDongDetailActivity.this.view = v;
                WEiXiNShare(HuoDongDetailActivity.this.view);
            }
        });
        weixin_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuoDongDetailActivity.this.view = v;
                WEiXiNShare(HuoDongDetailActivity.this.view);
            }
        });
        qq_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQShare();
            }
        });

        qq_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQzone();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SINASHARE();
            }
        });
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the share link received by HuoDongShare, then closes the sheet.
                cmb.setText(url);
                Toast.makeText(HuoDongDetailActivity.this, "复制成功，可以发给朋友们了。",
                        Toast.LENGTH_LONG).show();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void shareToQzone() {
        //分享到QQ空间
        ShareUtil shareUtil = new ShareUtil(HuoDongDetailActivity.this, title, jianjie, url, image, mTencent);
        shareUtil.shareToQzone();
    }

    private void QQShare() {
        ShareUtil shareUtil = new ShareUtil(HuoDongDetailActivity.this, title, jianjie, url, image, mTencent);
        shareUtil.QQShare();
    }

    /**
     * Weibo result callbacks, delivered through shareHandler.doResultIntent in onNewIntent; each
     * one shows a toast and closes the share sheet.
     */
    @Override
    public void onWbShareSuccess() {
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onWbShareCancel() {
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onWbShareFail() {
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();

        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Android does not allow network access on the main thread, so the image is downloaded on a
     * new thread and the result goes back through handler.
     */
    private void WEiXiNShare(View v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = image;
                Bitmap bitmap = BitmapUtils.downloadBitmap(url);
                // handler is read once into a local, so the null check and the sends use the same
                // reference even if onDestroy clears the field meanwhile.
                Handler handler = HuoDongDetailActivity.this.handler;
                if (handler == null) { // the screen was destroyed meanwhile
                    return;
                }
                if (bitmap == null) { // no picture: the handler's error branch tells the user
                    handler.sendMessage(handler.obtainMessage(0, "网络连接失败，请检查网络"));
                    return;
                }

                // Scaled to 120 by 120 for the WeChat thumb, then arg1 1 tells the handler to
                // share.
                thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                handler.sendMessage(msg);//发送消息
            }
        }).start();


    }


    /*
     * 描述：输入支付密码
     * */
    private void initPopupWindow2() {
        // Password sheet; its content view's touch listener returns true, so touches on the
        // sheet's content are consumed there.
        View view = getLayoutInflater().inflate(R.layout.mima_pop, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f); //设置屏幕透明度
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        final PasswordView pwdView = (PasswordView) view.findViewById(R.id.pwd_view);

        //关闭弹框
        pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //忘记密码
        pwdView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(HuoDongDetailActivity.this, ShenFenYanZhengActivity.class);
                startActivity(intent);
            }
        });
        //输入密码回调
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {

                // Entering the last digit sends the sign-up with the typed password, the stored
                // tel, username and remarks, and zonger as text.
                getPresenter().huoDongBaoMing(user_id, tel, id, "0", pwdView.getStrPassword().toString(), username, zonger + "", remarks, tag);
            }
        });

    }

    /**
     * 描述：支付选择
     */
    private void initPopupWindow1() {
        // Payment-method sheet; outside touches do not close it, and the close button dismisses
        // it.
        View view = getLayoutInflater().inflate(R.layout.zhifufangshi_pop, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable w = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(w);
        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f); //设置屏幕透明度
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ImageView close = (ImageView) view.findViewById(R.id.close);
        RelativeLayout zhifubao = (RelativeLayout) view.findViewById(R.id.zhifubao);
        RelativeLayout weixin = (RelativeLayout) view.findViewById(R.id.weixin);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付宝
                TYPE = 1;
                // Alipay sets the static TYPE to 1 and sends the order request with zonger as
                // text.
                getPresenter().zhiFuBao(user_id, tel, username, remarks, zonger + "", id, "1", tag);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信
                getPresenter().weiXinBaoMing(user_id, tel, username, remarks, zonger + "", id, "2", tag);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Window alpha runs from 0.0 to 1.0; a sheet that dims the window must register
        // popupDismissListener, or the screen stays dim after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Puts the window back to full brightness when any sheet that registered it closes.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Clears the static handle, drops pending share messages and clears handler so the download
     * threads quit, and stops payment polling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        _instance = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (timer != null) {
            timer.cancel();
            // With timer null, a late Alipay success in mHandler sees isDestroyed and schedules
            // nothing.
            timer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen first closes whatever sheet popupWindow holds.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        //活动参加登录
        if (requestCode == 101 && resultCode == 101) {
            // After a login started from the discussion or sign-up button, the cached user data is
            // read again and the detail is reloaded.
            user_id = preferencesUtil.getUserId();
            phone = preferencesUtil.getPhone();
            nick_name = preferencesUtil.getNickName();
            getPresenter().getNewHuoDongDetail(id, tag);
        }
        if (requestCode == 103 && resultCode == 101) {
            Intent intent = new Intent();
            intent.setClass(HuoDongDetailActivity.this, CreateTourismHuoDongActivity.class);
            startActivity(intent);
        }
        // Every result is also passed to the Tencent SDK with the Qzone listener, and request
        // 10100 with the listed result codes is handled once more through handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qZoneShareListener);
            }
        }

    }

    /**
     * Back is always consumed; flags "1", "2" and "101" store back flag "2" and finish, and "3"
     * just finishes. Unlike the navigation button, flag "2" also stores the back flag here, and
     * flag "4" is not handled, so Back keeps the screen open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (flag.equals("2")) {

                preferencesUtil.setBackFlag("2");
                finish();
            }
            if (flag.equals("1")) {

                preferencesUtil.setBackFlag("2");
                finish();

            }
            if (flag.equals("3")) {

                finish();

            }
            if (flag.equals("101")) {
                preferencesUtil.setBackFlag("2");
                finish();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the returning intent to the Weibo handler, which reports the outcome through the
        // onWbShare callbacks of this screen.
        shareHandler.doResultIntent(intent, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void SINASHARE() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same download and handoff as WEiXiNShare, but it fills sinaBitmap at 240 by 240
                // and signals with arg1 101.
                String url = image;
                Bitmap bitmap = BitmapUtils.downloadBitmap(url);
                Handler handler = HuoDongDetailActivity.this.handler;
                if (handler == null) { // the screen was destroyed meanwhile
                    return;
                }
                if (bitmap == null) { // no picture: the handler's error branch tells the user
                    handler.sendMessage(handler.obtainMessage(0, "网络连接失败，请检查网络"));
                    return;
                }

                sinaBitmap = Bitmap.createScaledBitmap(bitmap, 240, 240, true);

                Message msg = new Message();
                msg.arg1 = 101;
                handler.sendMessage(msg);//发送消息
            }
        }).start();

    }

    /**
     * Multiplies the decimal forms of both numbers, so mul(19.9, 3) gives 59.7, where plain double
     * math gives 59.699999999999996.
     */
    public static double mul(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showError(String error) {
        // A failed request resets the sign-up guard, so the sign-up button can send its check
        // again.
        isFrist = true;
    }

    @Override
    public void showProgress() {
    }
}
