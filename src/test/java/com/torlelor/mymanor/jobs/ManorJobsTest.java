/*
 * Drives the app's manor screens end to end under Robolectric. Each test seeds rows in StubServer,
 * opens a screen through the driver inherited from JobsTestBase and acts on views by id or by
 * visible text. It then checks both what the screens show and the rows StubServer holds
 * afterwards. The @Before method seeds one greenhouse and one logged-in user and stores the
 * greenhouse id in prefs, so screens that look up the user or greenhouse find them. Most steps are
 * followed by await because screen loads and server replies finish asynchronously. When a test
 * goes back to an earlier screen, it either calls returnTo or sets driver.current by hand before
 * acting there.
 */
package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.activity.ActivityDetailActivity;
import com.torlelor.mymanor.manor.activity.AppHuoDongActivity;
import com.torlelor.mymanor.manor.activity.ChangePasswordActivity;
import com.torlelor.mymanor.manor.activity.CreateCropTrusteeshipActivity;
import com.torlelor.mymanor.manor.activity.CreateNewCropActivity;
import com.torlelor.mymanor.manor.activity.CreateNewRepairActivity;
import com.torlelor.mymanor.manor.activity.CropManageListDetailActivity;
import com.torlelor.mymanor.manor.activity.FeedBackActivity;
import com.torlelor.mymanor.manor.activity.HistoryPhotoActivity;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.manor.activity.MonitorHistoryActivity;
import com.torlelor.mymanor.manor.activity.MyToolSalesRecordActivity;
import com.torlelor.mymanor.manor.activity.OrderDetailActivity;
import com.torlelor.mymanor.manor.activity.PaySuccessActivity;
import com.torlelor.mymanor.manor.activity.RepairHistoryDetailActivity;
import com.torlelor.mymanor.manor.activity.ServicePayWaterElectricActivity;
import com.torlelor.mymanor.manor.activity.ServiceRepairHistoryActivity;
import com.torlelor.mymanor.manor.activity.ServiceToolSellActivity;
import com.torlelor.mymanor.manor.activity.ServiceTrusteeshipActivity;
import com.torlelor.mymanor.manor.activity.ServiceTrusteeshipDetailActivity;
import com.torlelor.mymanor.manor.activity.TrusteeshipActivity;
import com.torlelor.mymanor.manor.activity.TrusteeshipAppraiseActivity;
import com.torlelor.mymanor.manor.activity.TrusteeshipZhongZhiActivity;
import com.torlelor.mymanor.manor.activity.VideoPlayActivity;
import com.torlelor.mymanor.manor.fragment.LoginFragment;
import com.torlelor.mymanor.manor.fragment.LoginFragment2;
import com.torlelor.mymanor.manor.fragment.ToolListOneFragment;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The smart-farm "manor" screens, driven from their first screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ManorJobsTest extends JobsTestBase {
    /**
     * User id shared by the seeded user row, the greenhouse's yonghuid and the rows each test
     * puts, so screens that filter by user find them; joinManorActivity switches to a second id,
     * 502.
     */
    private static final String USER = "501";
    /**
     * Greenhouse id: setup stores it as the sid in prefs, and the device, reading, photo, video,
     * crop, trusteeship and fee rows use it as dapengid.
     */
    private static final String GREENHOUSE = "g1";

    /**
     * Runs before each test. It seeds a greenhouse owned by USER and a logged-in user whose amount
     * of 100 is the balance buyFarmTools pays from, and whose _password is the one the login and
     * password-change tests type.
     */
    @Before
    public void logInToManor() {
        StubServer.put("greenhouse", fields("sid", GREENHOUSE, "mingcheng", "一号大棚", "yonghuid", USER));
        logIn("userid", USER, "username", "13800000000", "nick_name", "老李", "avatar", "/files/seed/avatar.png", "amount", 100, "is_conservator", "0", "_password", "abc123");
        prefs.setSid(GREENHOUSE); // as the manor login keeps the user's greenhouse
    }

    /**
     * 我的 → 我的庄园 asks for the phone's code or the account's password (a wrong one is refused), then opens the manor
     * on the user's greenhouse.
     */
    @Test
    public void enterMyManor() throws Exception {
        // The live reading 23.5 is what the later awaits look for to know that the monitor has
        // loaded for this greenhouse.
        StubServer.put("device", fields("sid", "d1", "dapengid", GREENHOUSE, "name", "空气温度", "shuzhi", "23.5", "tubiao", ""));
        // The greenhouse id kept by setup is cleared, so the getDapengId assert at the end can
        // only pass if the login itself stored the greenhouse.
        prefs.setSid("");
        Activity main = driver.open(new Intent(driver.app, TourismMainActivity.class));
        click(R.id.rb_content_fragment_mine);
        tap("我的庄园");
        await(() -> driver.current instanceof LoginActivity);
        // Fields are looked up inside the fragment's own view because both login tabs use the same
        // ids, login_username and login_password, so a lookup on the activity could hit the wrong
        // tab.
        View account = LoginFragment.loginFragment.getView();
        ((TextView) account.findViewById(R.id.login_username)).setText("13800000000");
        ((TextView) account.findViewById(R.id.login_password)).setText("abc124");
        click(R.id.login_button);
        // abc124 differs from the stored abc123 by one character, so the account tab must refuse
        // it with this toast and stay on the login screen.
        await(() -> ShadowToast.showedToast("账号或密码错误"));
        tap("手机验证码登录");
        View page = LoginFragment2.loginFragment2.getView();
        ((TextView) page.findViewById(R.id.login_username)).setText("13800000000");
        page.findViewById(R.id.login_getyanzhengma).performClick();
        // The code request is asynchronous, so lastCode() is only used once an sms row exists.
        await(() -> !StubServer.rows("sms").isEmpty());
        ((TextView) page.findViewById(R.id.login_password)).setText("x" + lastCode());
        click(R.id.login_button);
        await(() -> ShadowToast.showedToast("验证码错误"));
        ((TextView) page.findViewById(R.id.login_password)).setText(lastCode());
        click(R.id.login_button);
        // Success needs both the manor screen and the 23.5 reading, which shows the monitor loaded
        // data for the greenhouse that the login picked.
        await(() -> driver.current instanceof ManorActivity && shows("23.5"));
        assertTrue(driver.visibleTexts().containsAll(Arrays.asList("一号大棚", "实时监控", "作物情况", "物业服务", "庄园市场")));
        assertEquals(GREENHOUSE, prefs.getDapengId());

        // the user leaves the manor and comes back by the 账号密码登录 tab with their own password
        Activity manor = driver.current;
        closeMonitor();
        prefs.setSid("");
        // The driver is pointed back at the main screen by hand, so the next tap looks for the
        // entry there rather than on the manor.
        driver.current = main;
        tap("我的庄园");
        await(() -> driver.current instanceof LoginActivity);
        account = LoginFragment.loginFragment.getView();
        ((TextView) account.findViewById(R.id.login_username)).setText("13800000000");
        ((TextView) account.findViewById(R.id.login_password)).setText("abc123");
        click(R.id.login_button);
        // The driver.current != manor check rules out passing on the old manor activity still
        // being current.
        await(() -> driver.current instanceof ManorActivity && driver.current != manor && shows("23.5"));
        assertTrue(driver.visibleTexts().contains("一号大棚"));
        assertEquals(GREENHOUSE, prefs.getDapengId());
    }

    /** The monitor tab reloads the readings by itself; from it to the readings history and the photo album of the greenhouse. */
    @Test
    public void greenhouseHistoryAndAlbum() throws Exception {
        StubServer.put("device", fields("sid", "d1", "dapengid", GREENHOUSE, "name", "空气温度", "shuzhi", "23.5", "tubiao", ""));
        StubServer.put("reading", fields("dapengid", GREENHOUSE, "code", "1", "name", "空气温度", "value", "21.0", "time", "2019-05-01 08:00"));
        StubServer.put("photo", fields("dapengid", GREENHOUSE, "shijian", "2019-05-01", "url", "/files/seed/p1.png", "yingjianid", "cam-7"));
        openManor();
        await(() -> shows("23.5"));
        Activity manor = driver.current;
        click(R.id.monitor_lookhistoricaldata);
        // The reading 21.0 exists only in the reading row, not in the device row, so seeing it
        // proves the history screen loaded past readings rather than the live value.
        await(() -> driver.current instanceof MonitorHistoryActivity && shows("21.0"));
        // Setting the driver back to the manor lets the next click find the album button without
        // leaving the history screen.
        driver.current = manor;
        click(R.id.monitor_historyphoto);
        // The album entry is expected as the photo's shijian and yingjianid joined by one space.
        await(() -> driver.current instanceof HistoryPhotoActivity && shows("2019-05-01 cam-7"));
        driver.current = manor;
        // The row is changed in StubServer with no action in the app, so the await passes only if
        // the monitor fetches the readings again on its own.
        StubServer.rows("device").get(0).put("shuzhi", "24.0");
        await(() -> shows("24.0"));
        // After leaving for the course tab and switching to the consult tab, the last reading must
        // still be shown.
        tab(R.id.rb_content_fragment_course);
        tab(R.id.rb_content_fragment_consult);
        await(() -> shows("24.0"));
        // last, so the test ends just after a reload, the next one 5 s away
        StubServer.rows("device").get(0).put("shuzhi", "25.0");
        await(() -> shows("25.0"));
        // Several reloads have run by now, and one greenhouse row exists, so a count of 1 in the
        // header list shows that the reloads did not add it again.
        assertEquals(1, ((android.widget.AdapterView<?>) manor.findViewById(R.id.monitor_headerdpname)).getCount());
    }

    /** A tap on the greenhouse's video banner opens the player on the stream. */
    @Test
    public void watchGreenhouseVideo() throws Exception {
        StubServer.put("video", fields("dapengid", GREENHOUSE, "shipinurl", "rtmp://cam.example/live/7", "yingjianid", "cam-7",
                "tupianurl", "/files/seed/v1.png", "yonghuid", USER));
        openManor();
        // Clicking before iv_banner exists would fail, so the test first waits for the view to
        // appear in the current layout.
        await(() -> driver.current.findViewById(R.id.iv_banner) != null);
        click(R.id.iv_banner);
        await(() -> driver.current instanceof VideoPlayActivity);
        // After the banner tap, the player's play button is expected to be hidden and the stream's
        // yingjianid to be shown as text.
        assertEquals(View.INVISIBLE, driver.current.findViewById(R.id.video_btn_play).getVisibility());
        assertTrue(shows("cam-7"));
    }

    /** The crops tab adds a crop (type, recommended name, planting date) and lists it; its detail shows the greenhouse's readings and its type's reference ones. */
    @Test
    public void manageCrops() throws Exception {
        // Only these two devices are seeded, so the live readings in the crop detail can come from
        // nowhere else.
        StubServer.put("device", fields("sid", "d2", "dapengid", GREENHOUSE, "name", "土壤湿度", "shuzhi", "35"));
        StubServer.put("device", fields("sid", "d3", "dapengid", GREENHOUSE, "name", "光照强度", "shuzhi", "12000"));
        openManor();
        Activity manor = driver.current;
        tab(R.id.rb_content_fragment_course);
        click(R.id.right_textView);
        await(() -> driver.current instanceof CreateNewCropActivity && shows("番茄"));
        View name = driver.current.findViewById(R.id.edit_select_crop_name);
        // Dropping focus and taking it again on the name field fires its focus handling, and
        // driver.idle runs the posted work, after which the popup of recommended names must be
        // showing.
        name.clearFocus();
        name.requestFocus();
        driver.idle();
        assertTrue(popupShows("草莓"));
        tap("番茄");
        click(R.id.createcrop_time);
        // This taps day 15 in the date picker opened by createcrop_time, which the bozhongsj
        // assert below relies on.
        tap("15");
        click(R.id.createcrop_button);
        returnTo(manor);
        await(() -> shows("番茄"));
        // The saved row holds values the screen filled in itself: leixing was never typed, weizhi
        // equals the greenhouse mingcheng seeded in setup, and bozhongsj ends with the day tapped.
        JSONObject crop = StubServer.rows("crop").get(0);
        assertEquals("蔬菜", crop.getString("leixing"));
        assertEquals("一号大棚", crop.getString("weizhi"));
        assertTrue(crop.getString("bozhongsj").endsWith("-15"));
        click(R.id.croplist_item_rl);
        // Device values are shown with a label, a full-width colon and a unit: 35 becomes 土壤湿度：35%
        // and 12000 becomes 光照强度：12000lx.
        await(() -> driver.current instanceof CropManageListDetailActivity && shows("土壤湿度：35%") && shows("光照强度：12000lx"));
        // This test puts none of these four values, so they are reference readings shown beside
        // the live ones, each with its own unit.
        assertTrue(driver.visibleTexts().containsAll(Arrays.asList("空气温度：25.0\u2103", "空气湿度：70.0%", "土壤湿度：60%", "光照强度：20000lx")));
    }

    /** A crop name typed instead of picked from the recommended list is the one saved. */
    @Test
    public void cropWithTypedNameIsSaved() throws Exception {
        openManor();
        Activity manor = driver.current;
        tab(R.id.rb_content_fragment_course);
        click(R.id.right_textView);
        await(() -> driver.current instanceof CreateNewCropActivity && shows("番茄"));
        // Typing replaces the recommended pick, and the row's mingcheng must hold the typed text
        // exactly.
        type(R.id.edit_select_crop_name, "樱桃番茄");
        click(R.id.createcrop_time);
        tap("15");
        click(R.id.createcrop_button);
        returnTo(manor);
        await(() -> shows("樱桃番茄"));
        assertEquals("樱桃番茄", StubServer.rows("crop").get(0).getString("mingcheng"));
    }

    /** From 物业服务, a trusteeship of a crop from the list, two operations by one operator; its order; the list. */
    @Test
    public void requestCropTrusteeship() throws Exception {
        StubServer.put("crop", fields("sid", "c1", "mingcheng", "番茄", "leixing", "蔬菜", "dapengid", GREENHOUSE, "yonghuid", USER));
        StubServer.put("staff", fields("sid", "s1", "xingming", "王师傅", "tupian", ""));
        openManor();
        tab(R.id.rb_content_fragment_news);
        click(R.id.tv_add_trusteeship);
        await(() -> driver.current instanceof CreateCropTrusteeshipActivity);
        click(R.id.tv_operation_type);
        // The operation types come in a popup in which each tap adds an operation; with two
        // chosen, the popup totals them as ¥ 30.0.
        await(() -> popupShows("播种"));
        tap("播种");
        tap("施肥");
        assertTrue(popupShows("¥ 30.0"));
        // btn_commit closes the operation popup before the operator picker is opened.
        click(R.id.btn_commit);
        click(R.id.tv_operation_person);
        await(() -> popupShows("王师傅"));
        tap("王师傅");
        click(R.id.tv_operation_time);
        tap("20");
        // the crops to pick from, asked for when the screen opened, are in (the popup shows them as they are then)
        await(() -> !ReflectionHelpers.<List<?>>getField(driver.current, "cropNameList").isEmpty());
        click(R.id.tv_crop_name);
        tap("番茄");
        // Submitting leads through the order, the payment and the success screen to the
        // trusteeship list, each reached by awaiting the next activity.
        click(R.id.createmanage_button);
        await(() -> driver.current instanceof OrderDetailActivity);
        click(R.id.btn_pay);
        await(() -> driver.current instanceof PaySuccessActivity);
        click(R.id.btn_look_list);
        await(() -> driver.current instanceof ServiceTrusteeshipActivity && shows("番茄 播种 施肥"));
        JSONObject row = StubServer.rows("trusteeship").get(0);
        // The popup's 30.0 is saved with two decimals as 30.00, the operator by the staff sid s1
        // rather than by name, and book_time at midnight of the tapped day, since only a date was
        // picked.
        assertEquals("30.00", row.getString("feiyong"));
        assertEquals("s1", row.getString("fuwurid_zhiding"));
        assertTrue(row.getString("book_time").endsWith("-20 00:00:00"));
    }

    /** A trusteeship waiting for its rating is rated with stars, a tag and a comment. */
    @Test
    public void rateTrusteeship() throws Exception {
        // zhuangtai 5 is the state under which the list offers the 待评价 action that the test taps.
        StubServer.put("trusteeship", fields("sid", "t1", "yonghuid", USER, "dapengid", GREENHOUSE, "zhuangtai", 5, "biaoti", "番茄 采摘",
                "bianhao", "TG9", "fuwurid_zhiding", "s1", "fuwurzh_zhiding", "王师傅"));
        driver.open(new Intent(driver.app, ServiceTrusteeshipActivity.class));
        await(() -> shows("番茄 采摘"));
        Activity list = driver.current;
        tap("待评价");
        await(() -> driver.current instanceof TrusteeshipAppraiseActivity && shows("专业"));
        ((RatingBar) driver.current.findViewById(R.id.ratingBar)).setRating(4);
        tap("专业");
        type(R.id.edit_content, "按时浇水，很仔细");
        click(R.id.btn_commit);
        returnTo(list);
        await(() -> Collections.frequency(driver.visibleTexts(), "已评价") == 2); // its tab and the reloaded row
        JSONObject rating = StubServer.rows("rating").get(0);
        // The tag 专业 is saved as the code 2 rather than as its text.
        assertEquals("2", rating.getString("biaoqian"));
        assertEquals("4.0", rating.getString("dengji"));
    }

    /** A repair report with a photo from the services tab, then the repair records. */
    @Test
    public void reportRepair() throws Exception {
        openManor();
        Activity manor = driver.current;
        tab(R.id.rb_content_fragment_news);
        click(R.id.tv_manor_maintenance);
        await(() -> driver.current instanceof CreateNewRepairActivity);
        type(R.id.createrepair_biaoti, "水管漏水");
        type(R.id.createrepair_content, "东侧滴灌水管破裂");
        type(R.id.createrepair_address, "一号大棚东侧");
        type(R.id.edit_phone, "13800000000");
        type(R.id.edit_call_person, "老李");
        // Touching the first cell of the image holder starts the photo pick, and pickPhotos
        // supplies the file.
        touchFirstItem(R.id.createfc_imgholder);
        pickPhotos("DCIM/manor.png");
        click(R.id.createrepair_button);
        // The form finishes itself after a successful submit, so isFinishing is the signal that
        // the row was saved.
        await(() -> driver.current.isFinishing());
        JSONObject repair = StubServer.rows("repair").get(0);
        assertEquals("水管漏水", repair.getString("weixui_title"));
        // An img value containing /files/ shows the server stored an uploaded path, not the local
        // DCIM one.
        assertTrue(repair.getString("img").contains("/files/"));
        driver.current = manor;
        click(R.id.tv_maintenance_record);
        await(() -> driver.current instanceof ServiceRepairHistoryActivity && shows("维修标题: 水管漏水"));
    }

    /** A bill larger than the balance is refused and stays unpaid. */
    @Test
    public void feeBeyondBalanceIsRefused() throws Exception {
        // The balance drops from 100 to 10, below the 75 of the bill that putBill seeds.
        StubServer.rows("user").get(0).put("amount", 10);
        putBill();
        driver.open(new Intent(driver.app, ServicePayWaterElectricActivity.class));
        await(() -> shows("未缴费"));
        click(R.id.pay);
        // This confirms 缴费 in the dialog that follows the pay click.
        tap("缴费");
        await(() -> ShadowToast.showedToast("余额不足"));
        // jiaofei is still 0, so the refused payment left the bill unpaid.
        assertEquals("0", StubServer.rows("fee").get(0).getString("jiaofei"));
    }

    /** The market tab lists the server's menu in its drawer and opens the chosen page for the user. */
    @Test
    public void useManorMarket() throws Exception {
        openManor();
        tab(R.id.rb_content_fragment_service);
        await(() -> shows("农资行情"));
        WebView web = driver.current.findViewById(R.id.webView);
        // Before any menu pick, the web view has loaded buy.html, and tapping a menu entry then
        // loads price.html.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/market/buy.html"));
        tap("农资行情");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/market/price.html"));
        // The user agent ends with a bracketed parameter block carrying USER, GREENHOUSE, status 0
        // and tag 1.
        assertTrue(web.getSettings().getUserAgentString().endsWith("userid=" + USER + ",dapengid=" + GREENHOUSE + ",status=0,tag=1]"));
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of #parameter[ markers; 1 after two page loads means the block was added once,
        // not once per load.
        assertEquals(1, web.getSettings().getUserAgentString().split("#parameter\\[", -1).length - 1);
    }

    /** Two spades bought on the tools page, paid from the balance, then in my sales records. */
    @Test
    public void buyFarmTools() throws Exception {
        // A tool priced 30 with 5 in stock, which is the base for the balance and stock asserts
        // below.
        StubServer.put("tool", fields("sid", "k1", "code", "0", "mingcheng", "铁锹", "jiage", "30", "geshu", "5", "gongjutp", "/files/seed/spade.png"));
        driver.open(new Intent(driver.app, ServiceToolSellActivity.class));
        await(() -> shows("铁锹"));
        click(R.id.item_add);
        click(R.id.item_add);
        click(R.id.item_add);
        // Three adds and one minus leave a quantity of 2 in m_list_num.
        click(R.id.item_minus);
        assertEquals("2", ((TextView) ToolListOneFragment.getToolListOneFragment().getView().findViewById(R.id.m_list_num)).getText().toString());
        click(R.id.toollisttwo_send);
        tap("购买");
        // This waits for both the toast and exactly one tool_sale row, so the purchase was
        // recorded once.
        await(() -> ShadowToast.showedToast("购买成功") && StubServer.rows("tool_sale").size() == 1);
        // 2 × 30 = 60 taken from the balance of 100 leaves 40, and the stock of 5 less 2 leaves 3.
        assertEquals(40.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
        assertEquals("3", StubServer.rows("tool").get(0).getString("geshu"));
        tap("我的租售记录");
        await(() -> driver.current instanceof MyToolSalesRecordActivity && shows("数量：2"));
    }

    /** A platform activity is joined from its detail; with its last place taken it refuses the next user. */
    @Test
    public void joinManorActivity() throws Exception {
        // renshu 2 is the limit and baomingrs 1 already taken, so the detail shows 1 of 2 and one
        // place is left.
        StubServer.put("huodong", fields("sid", "h1", "leixingid", "0", "mingcheng", "草莓采摘节", "renshu", 2, "baomingrs", 1,
                "kaishisj", "2019-05-01", "huodongdd", "一号大棚"));
        driver.open(new Intent(driver.app, AppHuoDongActivity.class).putExtra("state", "0"));
        await(() -> shows("草莓采摘节"));
        tap("草莓采摘节");
        await(() -> driver.current instanceof ActivityDetailActivity && shows("已报名1人/限2人"));
        click(R.id.baoming);
        // Once the join succeeds the join button is hidden, and the huodong_join row records USER
        // as the one who joined.
        await(() -> driver.current.findViewById(R.id.baoming).getVisibility() == View.GONE);
        assertEquals(USER, StubServer.rows("huodong_join").get(0).getString("yonghuid"));
        // A second user opens the same activity by huodongid. The count is now 2 of 2, so their
        // join must be refused with 报名人数已满.
        prefs.setUserId("502");
        driver.open(new Intent(driver.app, ActivityDetailActivity.class).putExtra("huodongid", "h1"));
        await(() -> shows("已报名2人/限2人"));
        click(R.id.baoming);
        await(() -> ShadowToast.showedToast("报名人数已满"));
    }

    /** Feedback from the services tab reaches the backend with its sender; the manor password is changed. */
    @Test
    public void manorFeedbackAndPassword() throws Exception {
        openManor();
        tab(R.id.rb_content_fragment_news);
        click(R.id.tv_suggest);
        await(() -> driver.current instanceof FeedBackActivity);
        type(R.id.feedback_content, "希望增加夜间监控");
        click(R.id.feedback_confirm);
        await(() -> driver.current.isFinishing());
        // The feedback row carries the sender's yonghuid, taken from the logged-in USER.
        assertEquals(USER, StubServer.rows("feedback").get(0).getString("yonghuid"));
        // The screen is opened directly with the user's id. The old password typed must match the
        // abc123 seeded in setup.
        driver.open(new Intent(driver.app, ChangePasswordActivity.class).putExtra("yonghuid", USER));
        type(R.id.changepassword_oldpw, "abc123");
        type(R.id.changepassword_newpw, "xyz789");
        type(R.id.changepassword_surepw, "xyz789");
        tap("提交");
        // This confirms 修改 in the dialog that 提交 opens, after which the screen finishes.
        tap("修改");
        await(() -> driver.current.isFinishing());
        // The stored _password is replaced by the new value typed twice.
        assertEquals("xyz789", StubServer.rows("user").get(0).getString("_password"));
    }

    /**
     * Seeds one unpaid bill for GREENHOUSE: meter 150 less 120 gives 30 units, and at 2.5 each
     * that makes the feiyong of 75; jiaofei 0 marks it unpaid.
     */
    private static void putBill() {
        StubServer.put("fee", fields("sid", "f1", "dapengid", GREENHOUSE, "code", "0", "kaishisj", "2019-04-01", "jieshusj", "2019-04-30",
                "qishijs", "120", "jieshujs", "150", "yongliang", "30", "danjia", "2.5", "feiyong", "75", "jiaofei", "0"));
    }

    /**
     * Opens the manor for USER without waiting, so callers await whatever they need next.
     */
    private void openManor() throws Exception {
        driver.open(new Intent(driver.app, ManorActivity.class).putExtra("yonghuid", USER));
    }

    /** Picks a tab of ManorActivity's bottom bar. */
    private void tab(int id) {
        ((RadioGroup) driver.current.findViewById(R.id.rg_content_fragment)).check(id);
        // Checking the radio id fires the group's change handling, and idle lets the tab switch
        // run before the caller looks up views on it.
        driver.idle();
    }

    /** A repair record opened in its detail screen is loaded from the user's records and shows its state, title, content and pictures. */
    @Test
    public void repairDetailShowsTheRecord() throws Exception {
        // A status-1 repair owned by USER with one picture; the intent also passes zhuangtai 1 to
        // the detail screen.
        StubServer.put("repair", fields("sid", "r1", "yonghuid", USER, "weixui_title", "水管漏水", "remark", "东侧滴灌水管破裂",
                "img", "/files/seed/p1.png", "status", 1));
        driver.open(new Intent(driver.app, RepairHistoryDetailActivity.class).putExtra("zhuangtai", "1").putExtra("yonghuid", USER));
        // Status 1 is shown as 待评价, with the send_evaluate button visible.
        await(() -> shows("待评价"));
        assertEquals(View.VISIBLE, driver.current.findViewById(R.id.send_evaluate).getVisibility());
        assertTrue(driver.visibleTexts().containsAll(Arrays.asList("水管漏水", "东侧滴灌水管破裂")));
        android.widget.AdapterView<?> pictures = driver.current.findViewById(R.id.shenqing_gridView);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        // The single img path gives exactly one picture cell in the grid.
        assertEquals(1, pictures.getCount());
    }

    /** 托管 → 种植 lists the recommended crops; a plot and a crop picked, the planting request reaches the backend. */
    @Test
    public void requestPlanting() throws Exception {
        driver.open(new Intent(driver.app, TrusteeshipActivity.class));
        click(R.id.zhongzhi);
        await(() -> driver.current instanceof TrusteeshipZhongZhiActivity && shows("黄瓜"));
        click(R.id.linearLayout_01);
        // The plot is picked in a list and confirmed with the sure button before the crop list is
        // opened.
        tap("三号/地块");
        click(R.id.sure);
        click(R.id.linearLayout_02);
        assertTrue(popupShows("黄瓜"));
        tap("黄瓜");
        type(R.id.editText, "月底前种完");
        click(R.id.button);
        await(() -> ShadowToast.showedToast("成功"));
        JSONObject row = StubServer.rows("entrust").get(0);
        assertEquals("种植", row.getString("caozuo"));
        assertEquals("黄瓜", row.getString("zuowumc"));
        // The plot label 三号/地块 is saved as the number 3 in zuowudd.
        assertEquals("3", row.getString("zuowudd"));
        assertEquals("月底前种完", row.getString("shenqingnr"));
    }

    /** A crop's detail lists its trusteeships, each with the label of its state. */
    @Test
    public void cropTrusteeshipRecordsShowTheirState() throws Exception {
        StubServer.put("crop", fields("sid", "c1", "mingcheng", "番茄", "leixing", "蔬菜", "dapengid", GREENHOUSE, "yonghuid", USER));
        // zuowuid c1 ties this trusteeship to the crop whose detail is opened, and zhuangtai 3
        // sets its state.
        StubServer.put("trusteeship", fields("sid", "t1", "yonghuid", USER, "dapengid", GREENHOUSE, "zuowuid", "c1", "zhuangtai", 3,
                "biaoti", "番茄 施肥", "bianhao", "TG9"));
        driver.open(new Intent(driver.app, CropManageListDetailActivity.class).putExtra("zuowuid", "c1"));
        await(() -> shows("托管服务名称：番茄 施肥"));
        // State 3 is shown as 执行中.
        assertTrue(shows("执行中"));
    }

    /** A trusteeship's detail names the caretaker who does the work apart from the one booked. */
    @Test
    public void trusteeshipDetailShowsActualCaretaker() throws Exception {
        // The booked operator (fuwurid_zhiding, fuwurzh_zhiding) and the actual one (fuwurid,
        // fuwurzh) differ, so the detail must show both names separately.
        StubServer.put("trusteeship", fields("sid", "t1", "yonghuid", USER, "dapengid", GREENHOUSE, "zhuangtai", 3, "biaoti", "番茄 采摘",
                "bianhao", "TG9", "fuwurid_zhiding", "s1", "fuwurzh_zhiding", "王师傅", "fuwurid", "s2", "fuwurzh", "李师傅"));
        driver.open(new Intent(driver.app, ServiceTrusteeshipActivity.class));
        await(() -> shows("番茄 采摘"));
        tap("番茄 采摘");
        await(() -> driver.current instanceof ServiceTrusteeshipDetailActivity && shows("预约托管人：王师傅"));
        assertTrue(shows("实际托管人：李师傅"));
    }
}
