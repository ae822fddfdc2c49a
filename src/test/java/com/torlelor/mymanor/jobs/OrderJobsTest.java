package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingJieSuanBean;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.CheckNongJiaoActivity;
import com.torlelor.mymanor.tourism.activity.DingDanActivity;
import com.torlelor.mymanor.tourism.activity.DingDanDetailsActivity;
import com.torlelor.mymanor.tourism.activity.DingDanQuRenActivity;
import com.torlelor.mymanor.tourism.activity.DingDanXiangQingActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.MyDingDanActivity;
import com.torlelor.mymanor.tourism.activity.MyYuDingActivity;
import com.torlelor.mymanor.tourism.activity.NongJiaoWebActivity;
import com.torlelor.mymanor.tourism.activity.OrderPayActivity;
import com.torlelor.mymanor.tourism.activity.QianBaoActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.activity.SetPassWord2Activity;
import com.torlelor.mymanor.tourism.activity.SetPassWordActivity;
import com.torlelor.mymanor.tourism.activity.UserPayPasswordActivity;
import com.torlelor.mymanor.tourism.activity.YuDingSuccessActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyIntegralActivity;
import com.torlelor.mymanor.tourism.fragment.YuDingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import preferences.PreferencesUtil;

/** Jobs J27-J33 (bookings, payment, orders) and J45-J47 (wallet, points, agricultural exchange). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private static final String USER = "7001";
    private static final String PHONE = "13900000007";
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startBackend();
        driver.grantPermissions();
        StubServer.put("user", fields("userid", USER, "username", PHONE, "mobile", PHONE, "nick_name", "小李", "amount", 0, "point", 0));
        // What LoginActivity stores after a successful sign-in.
        PreferencesUtil prefs = PreferencesUtil.getInstance(driver.app);
        prefs.setLoginFlag(true);
        prefs.setLoginUserId(USER);
        prefs.setUserName(PHONE);
        LoginActivity.userid = USER;
    }

    /** The pay answers and the login outlive the test in static state: back to unpaid and logged out. */
    @After
    public void tearDown() {
        PayTask.setTestResultStatus("6001");
        WXAPIFactory.setTestAnswer(BaseResp.ErrCode.ERR_USER_CANCEL);
        PreferencesUtil.getInstance(driver.app).setLoginFlag(false);
        PreferencesUtil.getInstance(driver.app).setLoginUserId("");
        LoginActivity.userid = null;
    }

    /** J27: tickets of a park go into the booking cart and on to order confirmation. */
    @Test
    public void bookParkTickets() throws Exception {
        String site = StubServer.put("site", fields("title", "青山农庄", "is_reserve", "1", "jieshao", "山间农庄", "image", Collections.singletonList("/files/seed/site.png")));
        StubServer.put("product", fields("site_id", site, "type", "1", "name", "成人票", "shopprice", "60", "marketprice", "80", "unit", "张",
                "stock_quantity", 100, "state", 1, "is_common", 0, "showimg", "/files/seed/ticket.png", "zhaiyao", "含观光车"));
        YuDingFragment.yuDingFragment = null;
        driver.open(new Intent(driver.app, ScenicDetailActivity.class).putExtra("scenic_id", site).putExtra("name", "青山农庄")
                .putExtra("page", "2").putExtra("tag", "1").putExtra("flag", "1").putExtra("time", "0"));
        assertTrue(driver.runUntil(() -> ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).getAdapter() != null, 10000));
        driver.current.findViewById(R.id.yuding_relativeLayout).performClick();
        assertTrue(driver.runUntil(() -> driver.visibleTexts().contains("成人票"), 10000));
        driver.current.findViewById(R.id.item_yuding).performClick();
        View popup = shadowOf(driver.app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.item_add).performClick();
        popup.findViewById(R.id.sure_goods).performClick();
        driver.current.findViewById(R.id.jiesuan_button).performClick();
        assertTrue(driver.runUntil(() -> driver.current instanceof DingDanQuRenActivity, 10000));
        assertEquals("120.0", driver.current.getIntent().getStringExtra("order_amount"));
    }

    /** J28 (and J29 by WeChat): the confirmed booking becomes an order priced by the server, then paid. */
    @Test
    public void confirmBookingAndPayByWeChat() throws Exception {
        String site = StubServer.put("site", fields("title", "青山农庄", "is_reserve", "1"));
        String ticket = StubServer.put("product", fields("site_id", site, "type", "1", "name", "成人票", "shopprice", "60", "stock_quantity", 100));
        StubServer.put("address", fields("user_id", USER, "accept_name", "小李", "mobile", PHONE, "is_default", "1"));
        YuDingJieSuanBean line = new YuDingJieSuanBean();
        line.ids = line.goods_id = ticket;
        line.goods_title = "成人票";
        line.real_price = "60";
        line.quantity = "2";
        line.img = line.spec_text = "";
        Map<String, YuDingJieSuanBean> cart = Collections.singletonMap(ticket, line);
        driver.open(new Intent(driver.app, DingDanQuRenActivity.class).putExtra("yonghuid", USER).putExtra("order_amount", "120.0")
                .putExtra("goods_number", "1").putExtra("goods", new ArrayList<>(cart.values())).putExtra("map", JSON.toJSONString(cart))
                .putExtra("flag", "0").putExtra("type", "0").putExtra("scenic_id", site).putExtra("name", "青山农庄").putExtra("page", "1")
                .putExtra("time", "2019-05-01"));
        assertTrue(driver.runUntil(() -> driver.visibleTexts().contains(" 预订人：小李"), 10000));
        driver.current.findViewById(R.id.tijiao).performClick();
        assertTrue(driver.runUntil(() -> driver.current instanceof OrderPayActivity, 10000));
        assertEquals("120.00", driver.current.getIntent().getStringExtra("order_amount"));
        WXAPIFactory.setTestAnswer(BaseResp.ErrCode.ERR_OK);
        driver.current.findViewById(R.id.linearLayout_1).performClick();
        driver.current.findViewById(R.id.linearLayout_signup).performClick();
        assertTrue(driver.runUntil(() -> !StubServer.rows("payment").isEmpty(), 10000));
        call("/__stub/pay/confirm?orderno=" + StubServer.rows("payment").get(0).getString("orderno"));
        assertTrue(driver.runUntil(() -> driver.current instanceof YuDingSuccessActivity, 10000));
        assertEquals(1, StubServer.rows("order").get(0).getIntValue("status"));
    }

    /** J29: a booking paid from the balance: a wrong pay password is refused, the right one pays. */
    @Test
    public void payBookingFromBalance() throws Exception {
        JSONObject user = StubServer.rows("user").get(0);
        user.put("amount", 200.0);
        user.put("_pay_password", "246810");
        order("B001", 0, "88.00");
        driver.open(new Intent(driver.app, OrderPayActivity.class).putExtra("orderno", "B001").putExtra("order_amount", "88.00")
                .putExtra("flag", "0").putExtra("name", "青山农庄").putExtra("scenic_id", "1"));
        driver.current.findViewById(R.id.linearLayout_3).performClick();
        driver.current.findViewById(R.id.linearLayout_signup).performClick();
        assertTrue(driver.runUntil(() -> shadowOf(driver.app).getLatestPopupWindow() != null, 10000));
        View pad = shadowOf(driver.app).getLatestPopupWindow().getContentView();
        type(pad, "111111");
        assertTrue(driver.runUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        driver.current.findViewById(R.id.linearLayout_signup).performClick();
        assertTrue(driver.runUntil(() -> shadowOf(driver.app).getLatestPopupWindow().getContentView() != pad, 10000));
        type(shadowOf(driver.app).getLatestPopupWindow().getContentView(), "246810");
        assertTrue(driver.runUntil(() -> driver.current instanceof YuDingSuccessActivity, 10000));
        assertEquals(1, StubServer.rows("order").get(0).getIntValue("status"));
        assertEquals(112.0, user.getDoubleValue("amount"), 0.001);
    }

    /** J29: an Alipay payment the user does not complete leaves the booking unpaid. */
    @Test
    public void unfinishedAlipayLeavesBookingUnpaid() throws Exception {
        order("B001", 0, "88.00");
        driver.open(new Intent(driver.app, OrderPayActivity.class).putExtra("orderno", "B001").putExtra("order_amount", "88.00")
                .putExtra("flag", "0").putExtra("name", "青山农庄").putExtra("scenic_id", "1"));
        driver.current.findViewById(R.id.linearLayout_2).performClick();
        driver.current.findViewById(R.id.linearLayout_signup).performClick();
        assertTrue(driver.runUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(0, StubServer.rows("order").get(0).getIntValue("status"));
    }

    /** J30: the pay password is set after the phone's SMS code is checked, typed twice. */
    @Test
    public void setPayPasswordAfterSmsCheck() throws Exception {
        driver.open(new Intent(driver.app, UserPayPasswordActivity.class));
        driver.current.findViewById(R.id.yanzhengma).performClick();
        assertTrue(driver.runUntil(() -> !StubServer.rows("sms").isEmpty(), 10000));
        type(driver.current.findViewById(R.id.passwordView), call("/__stub/sms?phone=" + PHONE).getString("data"));
        driver.current.findViewById(R.id.right_textView).performClick();
        assertTrue(driver.runUntil(() -> driver.current instanceof SetPassWordActivity, 10000));
        type(driver.current.findViewById(R.id.passwordView), "135790");
        assertTrue(driver.runUntil(() -> driver.current instanceof SetPassWord2Activity, 10000));
        type(driver.current.findViewById(R.id.passwordView), "135790");
        assertTrue(driver.runUntil(() -> "135790".equals(StubServer.rows("user").get(0).getString("_pay_password")), 10000));
    }

    /** J31: an unpaid booking in my bookings is cancelled once the user confirms. */
    @Test
    public void cancelUnpaidBooking() throws Exception {
        order("B001", 0, "88.00");
        driver.open(new Intent(driver.app, MyYuDingActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        assertTrue(driver.runUntil(() -> driver.visibleTexts().contains("￥88.00"), 10000));
        driver.current.findViewById(R.id.quxiao).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(driver.runUntil(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(4, StubServer.rows("order").get(0).getIntValue("status"));
    }

    /** J32: the QR code of a paid order's goods; the merchant's two scans mark the goods used. */
    @Test
    public void orderQrCodeUsedOnSite() throws Exception {
        order("B001", 1, "60.00");
        driver.open(new Intent(driver.app, DingDanActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        assertTrue(driver.runUntil(() -> driver.visibleTexts().contains("订单编号：B001"), 10000));
        ListView list = driver.current.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertTrue(driver.runUntil(() -> driver.current instanceof DingDanDetailsActivity && driver.visibleTexts().contains("成人票"), 10000));
        ((CheckBox) driver.current.findViewById(R.id.checkbox)).setChecked(true);
        driver.current.findViewById(R.id.relativeLayout).performClick();
        assertTrue(driver.runUntil(() -> !StubServer.rows("temporary_order").isEmpty(), 10000));
        JSONObject code = StubServer.rows("temporary_order").get(0);
        String first = code.getString("random");
        assertEquals("scanned", call(sweep(code)).getString("msg"));
        assertTrue(driver.runUntil(() -> !first.equals(code.getString("random")), 10000));
        assertEquals("used", call(sweep(code)).getString("msg"));
        assertTrue(driver.runUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(13, StubServer.rows("order").get(0).getIntValue("status"));
    }

    /** J33: my scenic shop orders and the goods of one. */
    @Test
    public void productOrdersAndTheirGoods() throws Exception {
        Map<String, Object> honey = fields("productFullName", "槐花蜂蜜500g", "shopName", "青山农庄小店", "count", 2, "salesPrice", 38, "logoImg", "");
        StubServer.put("shop_order", fields("ordersId", "501", "ordersNo", "S20190501001", "loginName", PHONE, "ordersState", "1",
                "settlementStatus", 1, "finalAmount", "76.00", "listProduct", Collections.singletonList(honey)));
        driver.open(new Intent(driver.app, MyDingDanActivity.class).putExtra("userid", USER));
        assertTrue(driver.runUntil(() -> driver.visibleTexts().contains("订单号S20190501001"), 10000));
        ListView list = driver.current.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertTrue(driver.runUntil(() -> driver.current instanceof DingDanXiangQingActivity, 10000));
        assertTrue(driver.runUntil(() -> driver.visibleTexts().containsAll(Arrays.asList("槐花蜂蜜500g", "X2", "已付款")), 10000));
    }

    /** J45: a top-up paid by Alipay shows in the wallet once the payment is confirmed. */
    @Test
    public void walletTopUpByAlipay() throws Exception {
        driver.open(new Intent(driver.app, QianBaoActivity.class));
        driver.current.findViewById(R.id.recharge).performClick();
        driver.runUntil(() -> driver.current.findViewById(R.id.editText) != null, 5000);
        ((EditText) driver.current.findViewById(R.id.editText)).setText("50");
        PayTask.setTestResultStatus("9000");
        driver.current.findViewById(R.id.zhifubao).performClick();
        assertTrue(driver.runUntil(() -> !StubServer.rows("payment").isEmpty(), 10000));
        call("/__stub/pay/confirm?orderno=" + StubServer.rows("payment").get(0).getString("orderno"));
        assertTrue(driver.runUntil(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        driver.open(new Intent(driver.app, QianBaoActivity.class));
        assertTrue(driver.runUntil(() -> driver.visibleTexts().contains("50.0") && driver.visibleTexts().contains("余额充值"), 10000));
    }

    /** J46: the daily sign-in earns ten points once a day and shows in the points history. */
    @Test
    public void dailySignInEarnsPointsOnce() throws Exception {
        driver.open(new Intent(driver.app, MyIntegralActivity.class).putExtra("avatar", "").putExtra("nick_name", "小李").putExtra("integral", "0"));
        driver.current.findViewById(R.id.tv_every_sign_in).performClick();
        assertTrue(driver.runUntil(() -> "签到成功,+10积分".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(driver.runUntil(() -> driver.visibleTexts().contains("签到"), 10000));
        driver.current.findViewById(R.id.tv_every_sign_in).performClick();
        assertTrue(driver.runUntil(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(10, StubServer.rows("user").get(0).getIntValue("point"));
    }

    /** J47: the exchange's supply listings; a listing opens its page. */
    @Test
    public void exchangeListingsOpenTheirPage() throws Exception {
        StubServer.put("nongjiao", fields("tab", "tabviewd11", "type", "gy_nctdcbjyq", "xmbh", "QL2019001", "xmmc", "东村50亩耕地经营权",
                "gpjg", "12万元", "gpsj", "2019-05-01", "jyzt", "挂牌中", "linkhref", "/tdlz/QL2019001"));
        driver.open(new Intent(driver.app, CheckNongJiaoActivity.class));
        driver.current.findViewById(R.id.gongying_lay).performClick();
        assertTrue(driver.runUntil(() -> driver.visibleTexts().contains("东村50亩耕地经营权"), 10000));
        ListView list = driver.current.findViewById(R.id.listView_1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(driver.runUntil(() -> driver.current instanceof NongJiaoWebActivity, 5000));
        assertEquals("/tdlz/QL2019001", driver.current.getIntent().getStringExtra("url"));
    }

    /** Stores an order of the user with one ticket line. */
    private static void order(String orderno, int status, String amount) {
        Map<String, Object> good = fields("goods_id", "1", "goods_title", "成人票", "goods_price", amount, "real_price", amount, "spec_text", "",
                "img_url", "", "quantity", 1, "status", "0");
        StubServer.put("order", fields("order_no", orderno, "userid", USER, "title", "青山农庄", "site_id", "1", "status", status,
                "order_amount", amount, "accept_name", "小李", "mobile", PHONE, "presettime_start", "2019-05-01",
                "add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "good", Collections.singletonList(good)));
    }

    /** The page the merchant's app opens for a scanned order code. */
    private static String sweep(JSONObject code) {
        return "/jf/appnew/public/sweepCard?code=1&temporaryorder_id=" + code.getString("temporaryorder_id") + "&random="
                + code.getString("random") + "&key=" + code.getString("key");
    }

    /** Taps the digits on a payment password pad. */
    private void type(View pad, String digits) {
        for (char digit : digits.toCharArray()) {
            click(pad, String.valueOf(digit));
        }
        driver.idle();
    }

    /** Clicks the first view under root showing exactly this text. */
    private static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, Object> fields(Object... keysAndValues) {
        Map<String, Object> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    /** Calls the backend stand-in (a test hook, or a page another app opens) and returns its reply. */
    private static JSONObject call(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("mymanor.api.base") + path).openStream()) {
            return JSONObject.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
