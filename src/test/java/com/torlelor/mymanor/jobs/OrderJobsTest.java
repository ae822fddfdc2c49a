/*
 * Robolectric tests that drive the booking, payment, order, wallet, points and exchange screens
 * against rows kept in StubServer. Each test seeds StubServer tables with put, opens a screen
 * through driver.open with the extras that screen reads, taps views, then checks the visible
 * texts, the latest toast or the stub's rows. The @Before step logs in one user, and every seeded
 * order and address refers back to that user. The private helpers order, sweep, confirmBooking,
 * book and pickRegion hold steps that several tests share, and they work through the same
 * driver.current and StubServer state as the tests.
 */
package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingJieSuanBean;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.AddressActivity;
import com.torlelor.mymanor.tourism.activity.CheckNongJiaoActivity;
import com.torlelor.mymanor.tourism.activity.DingDanActivity;
import com.torlelor.mymanor.tourism.activity.DingDanDaiShiYongActivity;
import com.torlelor.mymanor.tourism.activity.DingDanDetailsActivity;
import com.torlelor.mymanor.tourism.activity.DingDanQuRenActivity;
import com.torlelor.mymanor.tourism.activity.DingDanXiangQingActivity;
import com.torlelor.mymanor.tourism.activity.MyDingDanActivity;
import com.torlelor.mymanor.tourism.activity.MyYuDingActivity;
import com.torlelor.mymanor.tourism.activity.NongJiaoWebActivity;
import com.torlelor.mymanor.tourism.activity.OrderPayActivity;
import com.torlelor.mymanor.tourism.activity.QianBaoActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.activity.SetPassWord2Activity;
import com.torlelor.mymanor.tourism.activity.SetPassWordActivity;
import com.torlelor.mymanor.tourism.activity.UserPayPasswordActivity;
import com.torlelor.mymanor.tourism.activity.WeifukuanDetailActivity;
import com.torlelor.mymanor.tourism.activity.YuDingSuccessActivity;
import com.torlelor.mymanor.tourism.activity.YuDingWeiFuKuanDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyIntegralActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

/** Bookings, payment, orders, and the wallet, points and agricultural exchange. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends JobsTestBase {
    /**
     * The same id serves as the login's userid, the orders' userid, the addresses' user_id and the
     * userid or yonghuid extras, so the screens and the stub rows stay on one user.
     */
    private static final String USER = "7001";
    /**
     * Used as username and mobile at login, and as the mobile on seeded orders and addresses and
     * the loginName of the seeded shop order.
     */
    private static final String PHONE = "13900000007";

    /**
     * Runs before each test, so every test starts logged in with amount 0 and point 0; tests that
     * need a balance raise amount in the stub's user row themselves.
     */
    @Before
    public void logInUser() {
        // Arguments are field/value pairs; the point of 0 is what lets the sign-in test expect
        // exactly 10 afterwards.
        logIn("userid", USER, "username", PHONE, "mobile", PHONE, "nick_name", "小李", "amount", 0, "point", 0);
    }

    /** Tickets of a park go into the booking cart and on to order confirmation. */
    @Test
    public void bookParkTickets() throws Exception {
        // The id that put returns becomes both the scenic_id extra and the product's site_id,
        // which ties the ticket to this park.
        String site = StubServer.put("site", fields("title", "青山农庄", "is_reserve", "1", "jieshao", "山间农庄", "image", Collections.singletonList("/files/seed/site.png")));
        // The shop price of 60 is what the later amount check builds on, and the stock of 100
        // keeps the ticket bookable.
        StubServer.put("product", fields("site_id", site, "type", "1", "name", "成人票", "shopprice", "60", "marketprice", "80", "unit", "张",
                "stock_quantity", 100, "state", 1, "is_common", 0, "showimg", "/files/seed/ticket.png", "zhaiyao", "含观光车"));
        driver.open(new Intent(driver.app, ScenicDetailActivity.class).putExtra("scenic_id", site).putExtra("name", "青山农庄")
                .putExtra("page", "2").putExtra("tag", "1").putExtra("flag", "1").putExtra("time", "0"));
        // Tapping the 预订 tab is only meaningful once the pager has an adapter, so the test waits
        // for it first.
        await(() -> ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).getAdapter() != null);
        click(R.id.yuding_relativeLayout);
        await(() -> shows("成人票"));
        ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(0); // 预订 → 简介 → 预订
        // The second tap after the round trip checks that the tickets are still listed when 预订 is
        // reached again.
        click(R.id.yuding_relativeLayout);
        await(() -> shows("成人票"));
        // item_yuding opens the ticket's popup; item_add raises the quantity to 2, and sure_goods
        // puts it in the cart.
        click(R.id.item_yuding);
        tapInPopup(R.id.item_add);
        tapInPopup(R.id.sure_goods);
        click(R.id.jiesuan_button);
        await(() -> driver.current instanceof DingDanQuRenActivity && dialogShows("去设置")); // its booker asked for: none stored
        // With 2 tickets at 60, the booking screen hands on "120.0", formatted as a double, as the
        // order_amount extra.
        assertEquals("120.0", driver.current.getIntent().getStringExtra("order_amount"));
    }

    /** A sold-out ticket offers 敬请期待 and shows the 已售罄 tag on its picture. */
    @Test
    public void soldOutTicketShowsTag() throws Exception {
        String site = StubServer.put("site", fields("title", "青山农庄", "is_reserve", "1", "jieshao", "山间农庄", "image", Collections.singletonList("/files/seed/site.png")));
        // A stock of 0 and a state of 0 are what make this ticket sold out.
        StubServer.put("product", fields("site_id", site, "type", "1", "name", "成人票", "shopprice", "60", "unit", "张", "stock_quantity", 0, "state", 0));
        driver.open(new Intent(driver.app, ScenicDetailActivity.class).putExtra("scenic_id", site).putExtra("name", "青山农庄")
                .putExtra("page", "2").putExtra("tag", "1").putExtra("flag", "1").putExtra("time", "0"));
        await(() -> ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).getAdapter() != null);
        click(R.id.yuding_relativeLayout);
        await(() -> shows("敬请期待"));
        // tagText and tagEnable are read by reflection from the view's own fields.
        View picture = driver.current.findViewById(R.id.tagimg);
        assertEquals("已售罄", ReflectionHelpers.getField(picture, "tagText"));
        assertTrue(ReflectionHelpers.<Boolean>getField(picture, "tagEnable"));
    }

    /** The confirmed booking becomes an order priced by the server, then paid by WeChat. */
    @Test
    public void confirmBookingAndPayByWeChat() throws Exception {
        String site = StubServer.put("site", fields("title", "青山农庄", "is_reserve", "1"));
        String ticket = StubServer.put("product", fields("site_id", site, "type", "1", "name", "成人票", "shopprice", "60", "stock_quantity", 100));
        // Books 2 tickets at 60, handing on an amount of "120.0"; the helper returns on the pay
        // screen.
        confirmBooking(site, ticket, "60", "2", "120.0");
        // The pay screen's amount has two decimals, unlike the "120.0" passed to the confirm
        // screen, so it comes from the order the server priced rather than from that extra.
        assertEquals("120.00", driver.current.getIntent().getStringExtra("order_amount"));
        // Set before the pay tap so that the WeChat stub answers with success.
        WXAPIFactory.setTestAnswer(BaseResp.ErrCode.ERR_OK);
        // linearLayout_1 picks WeChat, as the payment_ids check of "weixin" confirms;
        // linearLayout_signup submits the payment.
        click(R.id.linearLayout_1);
        click(R.id.linearLayout_signup);
        await(() -> !StubServer.rows("payment").isEmpty());
        // Confirming through the stub's endpoint with the payment row's orderno stands in for the
        // pay callback; only after it does the order reach status 1.
        call("/__stub/pay/confirm?orderno=" + StubServer.rows("payment").get(0).getString("orderno"));
        await(() -> driver.current instanceof YuDingSuccessActivity);
        assertEquals(1, StubServer.rows("order").get(0).getIntValue("status"));
        assertEquals("weixin", StubServer.rows("order").get(0).getString("payment_ids"));
    }

    /** A booking in my bookings paid from the balance: a wrong pay password is refused, the right one pays; 订单 lists it paid. */
    @Test
    public void payBookingFromBalance() throws Exception {
        // Row 0 of the user table is the logged-in user; the test changes that row directly to
        // give the user a balance of 200 and a pay password.
        JSONObject user = StubServer.rows("user").get(0);
        user.put("amount", 200.0);
        user.put("_pay_password", "246810");
        // The booking is unpaid (status 0), at 88.00.
        order("B001", 0, "88.00");
        driver.open(new Intent(driver.app, MyYuDingActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        await(() -> shows("￥88.00"));
        click(R.id.zhifu);
        await(() -> driver.current instanceof OrderPayActivity);
        // linearLayout_3 picks 余额支付.
        click(R.id.linearLayout_3);
        click(R.id.linearLayout_signup);
        await(() -> popup() != null);
        View pad = popupView();
        // A wrong six-digit code has to bring up the 支付密码错误 toast before the right one is tried.
        tapKeys(pad, "111111");
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The second submit opens a fresh keypad; waiting until popupView differs from the first
        // pad makes sure the keys go to the new one.
        click(R.id.linearLayout_signup);
        await(() -> popupView() != pad);
        tapKeys(popupView(), "246810");
        await(() -> driver.current instanceof YuDingSuccessActivity);
        assertEquals(1, StubServer.rows("order").get(0).getIntValue("status"));
        // 200 − 88 = 112 is left in the balance.
        assertEquals(112.0, user.getDoubleValue("amount"), 0.001);
        // dingdan_textView on the success screen leads back to my bookings, where the paid booking
        // opens its 待使用 detail.
        click(R.id.dingdan_textView);
        await(() -> driver.current instanceof MyYuDingActivity && shows("￥88.00"));
        tap("￥88.00");
        await(() -> driver.current instanceof DingDanDaiShiYongActivity && shows("支付方式：余额支付"));
    }

    /** An Alipay payment the user does not complete leaves the booking unpaid. */
    @Test
    public void unfinishedAlipayLeavesBookingUnpaid() throws Exception {
        order("B001", 0, "88.00");
        // The extras are those the pay screen reads: orderno and amount of the seeded order, with
        // scenic_id "1" matching the order's site_id.
        driver.open(new Intent(driver.app, OrderPayActivity.class).putExtra("orderno", "B001").putExtra("order_amount", "88.00")
                .putExtra("flag", "0").putExtra("name", "青山农庄").putExtra("scenic_id", "1"));
        // linearLayout_2 picks Alipay; unlike the wallet test, no PayTask result status is set
        // here before paying.
        click(R.id.linearLayout_2);
        click(R.id.linearLayout_signup);
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order keeps status 0 after the failed payment.
        assertEquals(0, StubServer.rows("order").get(0).getIntValue("status"));
    }

    /** 余额支付 without a pay password leads to setting one (the phone's SMS code checked, typed twice); it then pays. */
    @Test
    public void setPayPasswordAfterSmsCheck() throws Exception {
        // A balance without a _pay_password makes 余额支付 open UserPayPasswordActivity rather than
        // the keypad.
        StubServer.rows("user").get(0).put("amount", 200.0);
        order("B001", 0, "88.00");
        // The pay screen is kept so the test can return to it once the password has been set.
        Activity pay = driver.open(new Intent(driver.app, OrderPayActivity.class).putExtra("orderno", "B001").putExtra("order_amount", "88.00")
                .putExtra("flag", "0").putExtra("name", "青山农庄").putExtra("scenic_id", "1"));
        click(R.id.linearLayout_3);
        click(R.id.linearLayout_signup);
        await(() -> driver.current instanceof UserPayPasswordActivity);
        // yanzhengma asks the stub to send the SMS code; lastCode then reads the code that was
        // sent.
        click(R.id.yanzhengma);
        // the screen takes the typed code only once it has the send's answer
        await(() -> !StubServer.rows("sms").isEmpty() && ReflectionHelpers.getField(driver.current, "msg") != null);
        tapKeys(driver.current.findViewById(R.id.passwordView), lastCode());
        // right_textView submits the checked code and moves on to SetPassWordActivity.
        click(R.id.right_textView);
        await(() -> driver.current instanceof SetPassWordActivity);
        tapKeys(driver.current.findViewById(R.id.passwordView), "135790");
        await(() -> driver.current instanceof SetPassWord2Activity);
        tapKeys(driver.current.findViewById(R.id.passwordView), "135790");
        // Both entries of the new password must be equal before the stub stores it as the user's
        // _pay_password.
        await(() -> "135790".equals(StubServer.rows("user").get(0).getString("_pay_password")));
        // Pointing driver.current back at the kept pay screen makes the next click land there
        // rather than on the last password screen.
        driver.current = pay;
        click(R.id.linearLayout_signup);
        await(() -> popup() != null && popup().isShowing());
        tapKeys(popupView(), "135790");
        await(() -> driver.current instanceof YuDingSuccessActivity);
    }

    /** An unpaid booking in my bookings shows its lines' supply time and is cancelled once the user confirms. */
    @Test
    public void cancelUnpaidBooking() throws Exception {
        // A product row with marketprice and supply_time, which the unpaid detail must show.
        String site = StubServer.put("site", fields("title", "青山农庄", "is_reserve", "1"));
        // a ticket as the back office stores it, its supply time the range its picker gives
        String ticket = StubServer.put("product", fields("site_id", site, "type", "1", "name", "成人票", "shopprice", "88", "marketprice", "100",
                "stock_quantity", 100, "supply_time", "201905-201912"));
        // One ticket at 88 hands on "88.0"; the helper submits it, so the order exists, unpaid,
        // before my bookings opens.
        confirmBooking(site, ticket, "88", "1", "88.0");
        // The list screen is kept so the test can come back to it from the detail.
        Activity bookings = driver.open(new Intent(driver.app, MyYuDingActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        await(() -> shows("￥88.00"));
        tap("￥88.00");
        await(() -> driver.current instanceof YuDingWeiFuKuanDetailActivity && shows("供应时间：201905-201912"));
        // left_button leaves the detail, and returnTo makes the kept list the current screen
        // again.
        click(R.id.left_button);
        returnTo(bookings);
        await(() -> shows("￥88.00"));
        // quxiao asks to cancel; confirmAlert accepts the dialog, and only then does the stub's
        // order change.
        click(R.id.quxiao);
        confirmAlert();
        await(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()) && shows("已关闭")); // the list reloaded
        // A cancelled order is stored with status 4.
        assertEquals(4, StubServer.rows("order").get(0).getIntValue("status"));
    }

    /** An after-sale booking (status 6) is listed in my bookings. */
    @Test
    public void afterSaleBookingIsListed() throws Exception {
        // Status 6 must still produce a row showing its amount.
        order("B006", 6, "66.00");
        driver.open(new Intent(driver.app, MyYuDingActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        await(() -> shows("￥66.00"));
    }

    /** A booking of a status the app does not name (3) leaves the others of my bookings listed. */
    @Test
    public void bookingOfUnnamedStatusLeavesListShown() throws Exception {
        // The status-3 order is stored first, so a failure on it would come before the status-0
        // order is listed.
        order("B003", 3, "33.00");
        order("B000", 0, "20.00");
        driver.open(new Intent(driver.app, MyYuDingActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        await(() -> shows("￥20.00"));
    }

    /** The QR code of a paid order's goods; the merchant's two scans mark the goods used. */
    @Test
    public void orderQrCodeUsedOnSite() throws Exception {
        // A paid order (status 1), so the list of orders shows it.
        order("B001", 1, "60.00");
        driver.open(new Intent(driver.app, DingDanActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        await(() -> shows("订单编号：B001"));
        ListView list = driver.current.findViewById(android.R.id.list);
        // Taps list position 1 through the child at index 1, the same pairing used on the shop
        // order list.
        list.performItemClick(list.getChildAt(1), 1, 0);
        await(() -> driver.current instanceof DingDanDetailsActivity && shows("成人票"));
        ((CheckBox) driver.current.findViewById(R.id.checkbox)).setChecked(true);
        click(R.id.relativeLayout);
        // The code request leaves a temporary_order row holding the id, random and key that the
        // scans send.
        await(() -> !StubServer.rows("temporary_order").isEmpty());
        JSONObject code = StubServer.rows("temporary_order").get(0);
        // The first random is kept because the first scan changes it.
        String first = code.getString("random");
        // The first scan answers "scanned"; the second scan is built from the row again, so it
        // carries the new random and answers "used".
        assertEquals("scanned", call(sweep(code)).getString("msg"));
        await(() -> !first.equals(code.getString("random")));
        assertEquals("used", call(sweep(code)).getString("msg"));
        await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the second scan the stub's order carries status 13.
        assertEquals(13, StubServer.rows("order").get(0).getIntValue("status"));
    }

    /** My scenic shop orders and the goods of one. */
    @Test
    public void productOrdersAndTheirGoods() throws Exception {
        // count 2 at salesPrice 38 matches finalAmount 76.00, and the detail shows the count as
        // "X2".
        Map<String, Object> honey = fields("productFullName", "槐花蜂蜜500g", "shopName", "青山农庄小店", "count", 2, "salesPrice", 38, "logoImg", "");
        StubServer.put("shop_order", fields("ordersId", "501", "ordersNo", "S20190501001", "loginName", PHONE, "ordersState", "1",
                "settlementStatus", 1, "finalAmount", "76.00", "listProduct", Collections.singletonList(honey)));
        driver.open(new Intent(driver.app, MyDingDanActivity.class).putExtra("userid", USER));
        await(() -> shows("订单号S20190501001"));
        ListView list = driver.current.findViewById(android.R.id.list);
        // Opens the first order through position 1 and the child at index 1, as on the order list
        // above.
        list.performItemClick(list.getChildAt(1), 1, 0);
        await(() -> driver.current instanceof DingDanXiangQingActivity);
        await(() -> driver.visibleTexts().containsAll(Arrays.asList("槐花蜂蜜500g", "X2", "已付款")));
    }

    /** A top-up paid by Alipay shows in the wallet once the payment is confirmed. */
    @Test
    public void walletTopUpByAlipay() throws Exception {
        driver.open(new Intent(driver.app, QianBaoActivity.class));
        click(R.id.recharge);
        await(() -> driver.current.findViewById(R.id.editText) != null);
        ((EditText) driver.current.findViewById(R.id.editText)).setText("50");
        // Set before the Alipay tap so that PayTask answers with status "9000".
        PayTask.setTestResultStatus("9000");
        click(R.id.zhifubao);
        await(() -> !StubServer.rows("payment").isEmpty());
        call("/__stub/pay/confirm?orderno=" + StubServer.rows("payment").get(0).getString("orderno"));
        await(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        // The wallet is opened afresh so that it reloads the balance and the 余额充值 record.
        driver.open(new Intent(driver.app, QianBaoActivity.class));
        await(() -> shows("50.0") && shows("余额充值"));
    }

    /** The daily sign-in earns ten points once a day and shows in the points history. */
    @Test
    public void dailySignInEarnsPointsOnce() throws Exception {
        driver.open(new Intent(driver.app, MyIntegralActivity.class).putExtra("avatar", "").putExtra("nick_name", "小李").putExtra("integral", "0"));
        click(R.id.tv_every_sign_in);
        await(() -> "签到成功,+10积分".equals(ShadowToast.getTextOfLatestToast()));
        // The second tap waits until the screen shows 签到 again.
        await(() -> shows("签到"));
        click(R.id.tv_every_sign_in);
        await(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        // Two taps leave 10 points from the starting 0, so the second tap added nothing.
        assertEquals(10, StubServer.rows("user").get(0).getIntValue("point"));
    }

    /** The exchange's supply listings; a listing opens its page. */
    @Test
    public void exchangeListingsOpenTheirPage() throws Exception {
        // A supply listing whose linkhref is the url the listing must open.
        StubServer.put("nongjiao", fields("tab", "tabviewd11", "type", "gy_nctdcbjyq", "xmbh", "QL2019001", "xmmc", "东村50亩耕地经营权",
                "gpjg", "12万元", "gpsj", "2019-05-01", "jyzt", "挂牌中", "linkhref", "/tdlz/QL2019001"));
        driver.open(new Intent(driver.app, CheckNongJiaoActivity.class));
        // gongying_lay switches the screen to the supply listings.
        click(R.id.gongying_lay);
        await(() -> shows("东村50亩耕地经营权"));
        ListView list = driver.current.findViewById(R.id.listView_1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        await(() -> driver.current instanceof NongJiaoWebActivity);
        // The linkhref is passed on unchanged as the url extra.
        assertEquals("/tdlz/QL2019001", driver.current.getIntent().getStringExtra("url"));
    }

    /** Stores an order of the user with one ticket line. */
    private static void order(String orderno, int status, String amount) {
        // One line whose goods_price and real_price both equal the order amount, at quantity 1, so
        // the line total equals the order total.
        Map<String, Object> good = fields("goods_id", "1", "goods_title", "成人票", "goods_price", amount, "real_price", amount, "spec_text", "",
                "img_url", "", "quantity", 1, "status", "0");
        // add_time is the current time in yyyy-MM-dd HH:mm:ss; site_id "1" matches the scenic_id
        // "1" passed to the pay screen.
        StubServer.put("order", fields("order_no", orderno, "userid", USER, "title", "青山农庄", "site_id", "1", "status", status,
                "order_amount", amount, "accept_name", "小李", "mobile", PHONE, "presettime_start", "2019-05-01",
                "add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "good", Collections.singletonList(good)));
    }

    /** The page the merchant's app opens for a scanned order code. */
    private static String sweep(JSONObject code) {
        // Example: a row with temporaryorder_id 5, random r and key k gives
        // "...temporaryorder_id=5&random=r&key=k"; because random is read at each call, a second
        // call sends the changed value.
        return "/jf/appnew/public/sweepCard?code=1&temporaryorder_id=" + code.getString("temporaryorder_id") + "&random="
                + code.getString("random") + "&key=" + code.getString("key");
    }

    /** The site's 成人票 booked from the confirm screen as the booking screen hands it on, for the stored booker; ends on the pay screen. */
    private void confirmBooking(String site, String ticket, String price, String quantity, String amount) throws Exception {
        // A default address for the user gives the confirm screen a booker; without one, as in
        // bookParkTickets, it asks 去设置.
        StubServer.put("address", fields("user_id", USER, "accept_name", "小李", "mobile", PHONE, "is_default", "1"));
        YuDingJieSuanBean line = new YuDingJieSuanBean();
        // The same product id serves as ids, goods_id and the cart's key.
        line.ids = line.goods_id = ticket;
        line.goods_title = "成人票";
        line.real_price = price;
        line.quantity = quantity;
        line.img = line.spec_text = "";
        // The cart is handed on twice: its lines as a list in goods, and the whole map as JSON in
        // map.
        Map<String, YuDingJieSuanBean> cart = Collections.singletonMap(ticket, line);
        driver.open(new Intent(driver.app, DingDanQuRenActivity.class).putExtra("yonghuid", USER).putExtra("order_amount", amount)
                .putExtra("goods_number", "1").putExtra("goods", new ArrayList<>(cart.values())).putExtra("map", JSON.toJSONString(cart))
                .putExtra("flag", "0").putExtra("type", "0").putExtra("scenic_id", site).putExtra("name", "青山农庄").putExtra("page", "1")
                .putExtra("time", "2019-05-01"));
        // The booker line, leading space included, shows once the stored address has loaded; only
        // then is submitting useful.
        await(() -> shows(" 预订人：小李"));
        // tijiao submits the booking and leads to the pay screen.
        click(R.id.tijiao);
        await(() -> driver.current instanceof OrderPayActivity);
    }

    /** My bookings, empty at first, show a booking made meanwhile once the 全部 list is pulled down. */
    @Test
    public void bookingShowsAfterEmptyListIsPulled() throws Exception {
        driver.open(new Intent(driver.app, MyYuDingActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        // The 全部 tab's view is taken from the fragment's static field, so the checks look only
        // inside that tab.
        View all = com.torlelor.mymanor.tourism.fragment.YuDingAllFragment.yuDingAllFragment.getView();
        await(() -> all.findViewById(R.id.relativeLayout).isShown()); // 暂无订单
        // The order is stored after the empty list has loaded, so only a reload can show it.
        order("B001", 0, "60.00");
        // Pulling the refresh layout down triggers that reload; the empty view must then be
        // hidden.
        pullDown(all.findViewById(R.id.refreshLayout));
        await(() -> shows("￥60.00") && !all.findViewById(R.id.relativeLayout).isShown());
    }

    /** An unpaid booking is cancelled from the 未付款 tab once the user confirms. */
    @Test
    public void cancelBookingFromUnpaidTab() throws Exception {
        order("B001", 0, "60.00");
        driver.open(new Intent(driver.app, MyYuDingActivity.class).putExtra("userid", USER).putExtra("code", "0"));
        await(() -> shows("￥60.00"));
        ((ViewPager) driver.current.findViewById(R.id.yuding_viewpager)).setCurrentItem(1);
        // Searching inside this fragment's view keeps the 全部 tab's copy of the row from matching,
        // and quxiao is found within it.
        View unpaid = com.torlelor.mymanor.tourism.fragment.YuDingWeifukuanFragment.yuDingWeifukuanFragment.getView();
        await(() -> withText(unpaid, "￥60.00") != null);
        unpaid.findViewById(R.id.quxiao).performClick();
        confirmAlert();
        await(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, StubServer.rows("order").get(0).getIntValue("status"));
    }

    /** Each day keeps its own booking cart: back on a day with a stored cart, only that day's tickets go on to confirmation. */
    @Test
    public void cartOfEachDayGoesOnAlone() throws Exception {
        String site = StubServer.put("site", fields("title", "青山农庄", "is_reserve", "1"));
        // Two tickets at 60 and 30 let the amount show which day's cart went on.
        StubServer.put("product", fields("site_id", site, "type", "1", "name", "成人票", "shopprice", "60", "unit", "张", "stock_quantity", 100, "state", 1, "is_common", 0, "showimg", "/files/seed/ticket.png"));
        StubServer.put("product", fields("site_id", site, "type", "1", "name", "儿童票", "shopprice", "30", "unit", "张", "stock_quantity", 100, "state", 1, "is_common", 0, "showimg", "/files/seed/ticket.png"));
        driver.open(new Intent(driver.app, ScenicDetailActivity.class).putExtra("scenic_id", site).putExtra("name", "青山农庄")
                .putExtra("page", "2").putExtra("tag", "1").putExtra("flag", "1").putExtra("time", "0"));
        await(() -> ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).getAdapter() != null);
        click(R.id.yuding_relativeLayout);
        await(() -> shows("成人票") && shows("儿童票"));
        // 成人票 goes into tomorrow's cart and 儿童票 into today's.
        click(R.id.tomorrow_linearlayout);
        book("成人票");
        click(R.id.today_linearlayout);
        book("儿童票");
        click(R.id.tomorrow_linearlayout); // tomorrow's stored cart: the 成人票 alone
        await(() -> "1".equals(((android.widget.TextView) driver.current.findViewById(R.id.m_list_num)).getText().toString()));
        click(R.id.jiesuan_button);
        await(() -> driver.current instanceof DingDanQuRenActivity);
        // Only tomorrow's single 成人票 is charged, 60.0; merged carts would give 60 + 30 = 90.0.
        assertEquals("60.0", driver.current.getIntent().getStringExtra("order_amount"));
    }

    /** Puts one of the named ticket into the booking cart through its 预订 popup. */
    private void book(String ticket) throws Exception {
        await(() -> shows(ticket));
        // Climbs from the ticket's text up to the first ancestor that holds the row's item_yuding
        // button.
        View row = withText(driver.current.getWindow().getDecorView(), ticket);
        while (row.findViewById(R.id.item_yuding) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.item_yuding).performClick();
        // Lets the popup open before sure_goods is tapped inside it; no item_add tap is made, so
        // the ticket goes in once.
        driver.idle();
        tapInPopup(R.id.sure_goods);
    }

    /** Picks 山东省 潍坊市 青州市 in the region screen the current one started, and comes back to it. */
    private void pickRegion() throws Exception {
        // The form is kept so it is current again once the region picks are done.
        Activity form = driver.current;
        click(R.id.tv_city1);
        // tv_city1 starts the region screen, and openStarted makes it current.
        openStarted();
        // Each level is waited for before it is tapped, since the next level's names appear only
        // after the previous tap.
        for (String region : new String[]{"山东省", "潍坊市", "青州市"}) {
            await(() -> shows(region));
            tap(region);
        }
        returnTo(form);
    }

    /** A booker added from the booker list is stored with the region picked and the detailed address typed. */
    @Test
    public void newBookerKeepsRegionAndAddress() throws Exception {
        Activity bookers = driver.open(new Intent(driver.app, AddressActivity.class).putExtra("userid", USER).putExtra("flag", "1"));
        // new_address on the list opens the form; on the form the same id saves it.
        click(R.id.new_address);
        openStarted();
        type(R.id.et_shouhuoren, "小王");
        type(R.id.et_Mobile, "13900000008");
        pickRegion();
        type(R.id.et_xiangxidizhi, "云门山路1号");
        click(R.id.new_address);
        returnTo(bookers);
        JSONObject saved = StubServer.rows("address").get(0);
        // The three picks are stored joined by commas.
        assertEquals("山东省,潍坊市,青州市", saved.getString("area"));
        assertEquals("云门山路1号", saved.getString("address"));
    }

    /** A booker edited from the booker list is stored with the newly picked region and the edited detailed address. */
    @Test
    public void editedBookerKeepsRegionAndAddress() throws Exception {
        // The stored booker starts with a different area and address, so both checks below prove
        // the edit was saved.
        StubServer.put("address", fields("user_id", USER, "accept_name", "小李", "mobile", PHONE, "is_default", "1", "area", "北京市,北京市,海淀区", "address", "中关村1号"));
        Activity bookers = driver.open(new Intent(driver.app, AddressActivity.class).putExtra("userid", USER).putExtra("flag", "1"));
        await(() -> shows("小李"));
        // change_img opens the stored booker in the form for editing.
        click(R.id.change_img);
        openStarted();
        pickRegion();
        type(R.id.et_xiangxidizhi, "云门山路1号");
        click(R.id.new_address);
        returnTo(bookers);
        JSONObject saved = StubServer.rows("address").get(0);
        assertEquals("山东省,潍坊市,青州市", saved.getString("area"));
        assertEquals("云门山路1号", saved.getString("address"));
    }

    /** The detail of an unpaid order shows where it goes: the user's default address. */
    @Test
    public void unpaidOrderDetailShowsAddress() throws Exception {
        StubServer.put("address", fields("user_id", USER, "accept_name", "小李", "mobile", PHONE, "is_default", "1", "area", "山东省,潍坊市,青州市", "address", "云门山路1号"));
        order("B001", 0, "88.00");
        // The orderid extra is the seeded order row's ids field.
        driver.open(new Intent(driver.app, WeifukuanDetailActivity.class).putExtra("userid", USER).putExtra("orderid", StubServer.rows("order").get(0).getString("ids"))
                .putExtra("order_amount", "88.00").putExtra("goods_number", "1").putExtra("dingdanhao", "B001"));
        // Both the name and the address come from the default address, not from the order.
        await(() -> shows("收货人: 小李") && shows("收货地址：云门山路1号"));
    }
}
