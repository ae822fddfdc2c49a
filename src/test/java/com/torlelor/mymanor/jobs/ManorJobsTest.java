package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.activity.ActivityDetailActivity;
import com.torlelor.mymanor.manor.activity.AppHuoDongActivity;
import com.torlelor.mymanor.manor.activity.ChangePasswordActivity;
import com.torlelor.mymanor.manor.activity.CircleofFriendsDetailActivity;
import com.torlelor.mymanor.manor.activity.ConfirmOrderActivity;
import com.torlelor.mymanor.manor.activity.CreateCropTrusteeshipActivity;
import com.torlelor.mymanor.manor.activity.CreateFriendCircleActivity;
import com.torlelor.mymanor.manor.activity.CreateNewCropActivity;
import com.torlelor.mymanor.manor.activity.CreateNewGoodsActivity;
import com.torlelor.mymanor.manor.activity.CreateNewRepairActivity;
import com.torlelor.mymanor.manor.activity.CropManageListDetailActivity;
import com.torlelor.mymanor.manor.activity.FeedBackActivity;
import com.torlelor.mymanor.manor.activity.GoodsDetailActivity;
import com.torlelor.mymanor.manor.activity.HistoryPhotoActivity;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.manor.activity.MonitorHistoryActivity;
import com.torlelor.mymanor.manor.activity.MyToolSalesRecordActivity;
import com.torlelor.mymanor.manor.activity.OrderDetailActivity;
import com.torlelor.mymanor.manor.activity.PaySuccessActivity;
import com.torlelor.mymanor.manor.activity.ServicePayWaterElectricActivity;
import com.torlelor.mymanor.manor.activity.ServiceRepairHistoryActivity;
import com.torlelor.mymanor.manor.activity.ServiceToolSellActivity;
import com.torlelor.mymanor.manor.activity.ServiceTrusteeshipActivity;
import com.torlelor.mymanor.manor.activity.TrusteeshipAppraiseActivity;
import com.torlelor.mymanor.manor.activity.VideoPlayActivity;
import com.torlelor.mymanor.manor.fragment.CropsManagementFragment;
import com.torlelor.mymanor.manor.fragment.ManorMarketFragment;
import com.torlelor.mymanor.manor.fragment.MonitorFragment;
import com.torlelor.mymanor.manor.fragment.PropertyServicesFragment;
import com.torlelor.mymanor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import preferences.PreferencesUtil;

/** Jobs J66-J79: the smart-farm "manor" screens, driven from their first screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ManorJobsTest {
    private static final String USER = "501";
    private static final String GREENHOUSE = "g1";

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startBackend();
        // ManorActivity keeps its tabs in statics it clears only when destroyed
        MonitorFragment.monitorFragment = null;
        CropsManagementFragment.cropsManagementFragment = null;
        ManorMarketFragment.sMarketFragment = null;
        PropertyServicesFragment.sServicesFragment = null;
        put("greenhouse", "sid", GREENHOUSE, "mingcheng", "一号大棚", "yonghuid", USER);
        put("user", "userid", USER, "username", "13800000000", "nick_name", "老李", "avatar", "/files/seed/avatar.png", "amount", 100, "_password", "abc123");
    }

    /** J66: after the manor login the app opens ManorActivity; its first tab shows the greenhouse's readings. */
    @Test
    public void enterMyManor() throws Exception {
        put("device", "sid", "d1", "dapengid", GREENHOUSE, "name", "空气温度", "shuzhi", "23.5", "tubiao", "");
        openManor();
        await(() -> driver.visibleTexts().contains("23.5"));
        assertTrue(driver.visibleTexts().containsAll(Arrays.asList("一号大棚", "实时监控", "作物情况", "物业服务", "庄园市场")));
    }

    /** J67: from the monitor tab to the readings history and the photo album of the greenhouse. */
    @Test
    public void greenhouseHistoryAndAlbum() throws Exception {
        put("reading", "dapengid", GREENHOUSE, "code", "1", "name", "空气温度", "value", "21.0", "time", "2019-05-01 08:00");
        put("photo", "dapengid", GREENHOUSE, "shijian", "2019-05-01", "url", "/files/seed/p1.png", "yingjianid", "cam-7");
        openManor();
        await(() -> driver.visibleTexts().contains("一号大棚"));
        Activity manor = driver.current;
        click(R.id.monitor_lookhistoricaldata);
        await(() -> driver.current instanceof MonitorHistoryActivity && driver.visibleTexts().contains("21.0"));
        driver.current = manor;
        click(R.id.monitor_historyphoto);
        await(() -> driver.current instanceof HistoryPhotoActivity && driver.visibleTexts().contains("2019-05-01 cam-7"));
    }

    /** J68: a tap on the greenhouse's video banner opens the player on the stream. */
    @Test
    public void watchGreenhouseVideo() throws Exception {
        put("video", "dapengid", GREENHOUSE, "shipinurl", "rtmp://cam.example/live/7", "yingjianid", "cam-7",
                "tupianurl", "/files/seed/v1.png", "yonghuid", USER);
        openManor();
        await(() -> driver.current.findViewById(R.id.iv_banner) != null);
        click(R.id.iv_banner);
        await(() -> driver.current instanceof VideoPlayActivity);
        assertEquals(View.INVISIBLE, driver.current.findViewById(R.id.video_btn_play).getVisibility());
        assertTrue(driver.visibleTexts().contains("cam-7"));
    }

    /** J69: the crops tab adds a crop (type, recommended name, planting date) and lists it. */
    @Test
    public void manageCrops() throws Exception {
        openManor();
        Activity manor = driver.current;
        tab(R.id.rb_content_fragment_course);
        click(R.id.right_textView);
        await(() -> driver.current instanceof CreateNewCropActivity && driver.visibleTexts().contains("番茄"));
        View name = driver.current.findViewById(R.id.edit_select_crop_name);
        name.clearFocus();
        name.requestFocus();
        driver.idle();
        assertTrue(popupShows("草莓"));
        tap("番茄");
        click(R.id.createcrop_time);
        tap("15");
        click(R.id.createcrop_button);
        await(() -> driver.current.isFinishing());
        returnTo(manor);
        await(() -> driver.visibleTexts().contains("番茄"));
        JSONObject crop = StubServer.rows("crop").get(0);
        assertEquals("蔬菜", crop.getString("leixing"));
        assertEquals("一号大棚", crop.getString("weizhi"));
        assertTrue(crop.getString("bozhongsj").endsWith("-15"));
    }

    /** J70: from a crop's detail, a trusteeship of two operations by one operator; its order; the list. */
    @Test
    public void requestCropTrusteeship() throws Exception {
        put("crop", "sid", "c1", "mingcheng", "番茄", "leixing", "蔬菜", "dapengid", GREENHOUSE, "yonghuid", USER);
        put("staff", "sid", "s1", "xingming", "王师傅", "tupian", "");
        signIn();
        driver.open(new Intent(driver.app, CropManageListDetailActivity.class).putExtra("zuowuid", "c1"));
        await(() -> driver.visibleTexts().contains("作物名称：番茄"));
        click(R.id.right_textView);
        await(() -> driver.current instanceof CreateCropTrusteeshipActivity);
        click(R.id.tv_operation_type);
        await(() -> popupShows("播种"));
        tap("播种");
        tap("施肥");
        assertTrue(popupShows("¥ 30.0"));
        click(R.id.btn_commit);
        click(R.id.tv_operation_person);
        await(() -> popupShows("王师傅"));
        tap("王师傅");
        click(R.id.tv_operation_time);
        tap("20");
        click(R.id.createmanage_button);
        await(() -> driver.current instanceof OrderDetailActivity);
        click(R.id.btn_pay);
        await(() -> driver.current instanceof PaySuccessActivity);
        click(R.id.btn_look_list);
        await(() -> driver.current instanceof ServiceTrusteeshipActivity && driver.visibleTexts().contains("番茄 播种 施肥"));
        JSONObject row = StubServer.rows("trusteeship").get(0);
        assertEquals("30.00", row.getString("feiyong"));
        assertEquals("s1", row.getString("fuwurid_zhiding"));
        assertTrue(row.getString("book_time").endsWith("-20 00:00:00"));
    }

    /** J71: a trusteeship waiting for its rating is rated with stars, a tag and a comment. */
    @Test
    public void rateTrusteeship() throws Exception {
        put("trusteeship", "sid", "t1", "yonghuid", USER, "dapengid", GREENHOUSE, "zhuangtai", 5, "biaoti", "番茄 采摘",
                "bianhao", "TG9", "fuwurid_zhiding", "s1", "fuwurzh_zhiding", "王师傅");
        signIn();
        driver.open(new Intent(driver.app, ServiceTrusteeshipActivity.class));
        await(() -> driver.visibleTexts().contains("番茄 采摘"));
        Activity list = driver.current;
        tap("待评价");
        await(() -> driver.current instanceof TrusteeshipAppraiseActivity && driver.visibleTexts().contains("专业"));
        ((RatingBar) driver.current.findViewById(R.id.ratingBar)).setRating(4);
        tap("专业");
        type(R.id.edit_content, "按时浇水，很仔细");
        click(R.id.btn_commit);
        await(() -> driver.current.isFinishing());
        returnTo(list);
        await(() -> driver.visibleTexts().contains("已评价"));
        JSONObject rating = StubServer.rows("rating").get(0);
        assertEquals("2", rating.getString("biaoqian"));
        assertEquals("4.0", rating.getString("dengji"));
    }

    /** J72: a repair report with a photo from the services tab, then the repair records. */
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
        touchFirstItem(R.id.createfc_imgholder);
        answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photo()));
        click(R.id.createrepair_button);
        await(() -> driver.current.isFinishing());
        JSONObject repair = StubServer.rows("repair").get(0);
        assertEquals("水管漏水", repair.getString("weixui_title"));
        assertTrue(repair.getString("img").contains("/files/"));
        driver.current = manor;
        click(R.id.tv_maintenance_record);
        await(() -> driver.current instanceof ServiceRepairHistoryActivity && driver.visibleTexts().contains("维修标题: 水管漏水"));
    }

    /** J73: the water bill of the greenhouse on the fee screen is paid from the balance. */
    @Test
    public void payWaterFee() throws Exception {
        putBill();
        signIn();
        driver.open(new Intent(driver.app, ServicePayWaterElectricActivity.class));
        await(() -> driver.visibleTexts().contains("未缴费"));
        click(R.id.pay);
        tap("缴费");
        await(() -> driver.visibleTexts().contains("已缴费"));
        assertEquals(25.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
    }

    /** A bill larger than the balance is refused and stays unpaid. */
    @Test
    public void feeBeyondBalanceIsRefused() throws Exception {
        StubServer.rows("user").get(0).put("amount", 10);
        putBill();
        signIn();
        driver.open(new Intent(driver.app, ServicePayWaterElectricActivity.class));
        await(() -> driver.visibleTexts().contains("未缴费"));
        click(R.id.pay);
        tap("缴费");
        await(() -> ShadowToast.showedToast("余额不足"));
        assertEquals("0", StubServer.rows("fee").get(0).getString("jiaofei"));
    }

    /** J74: the market tab lists the server's menu in its drawer and opens the chosen page for the user. */
    @Test
    public void useManorMarket() throws Exception {
        openManor();
        tab(R.id.rb_content_fragment_service);
        await(() -> driver.visibleTexts().contains("农资行情"));
        WebView web = driver.current.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/market/buy.html"));
        tap("农资行情");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/market/price.html"));
        assertTrue(web.getSettings().getUserAgentString().endsWith("userid=" + USER + ",dapengid=" + GREENHOUSE + ",status=0,tag=1]"));
    }

    /** J75: two spades bought on the tools page, paid from the balance, then in my sales records. */
    @Test
    public void buyFarmTools() throws Exception {
        put("tool", "sid", "k1", "code", "0", "mingcheng", "铁锹", "jiage", "30", "geshu", "5", "gongjutp", "/files/seed/spade.png");
        signIn();
        driver.open(new Intent(driver.app, ServiceToolSellActivity.class));
        await(() -> driver.visibleTexts().contains("铁锹"));
        click(R.id.item_add);
        click(R.id.item_add);
        click(R.id.toollisttwo_send);
        tap("购买");
        await(() -> StubServer.rows("tool_sale").size() == 1);
        assertEquals(40.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
        assertEquals("3", StubServer.rows("tool").get(0).getString("geshu"));
        tap("我的租售记录");
        await(() -> driver.current instanceof MyToolSalesRecordActivity && driver.visibleTexts().contains("数量：2"));
    }

    /** J76: goods published with a photo, then bought for self pickup and paid from the balance. */
    @Test
    public void publishAndBuyGoods() throws Exception {
        signIn();
        driver.open(new Intent(driver.app, CreateNewGoodsActivity.class));
        type(R.id.goods_biaoti, "土鸡蛋");
        type(R.id.goods_caozuo, "JD-01");
        type(R.id.goods_price, "36");
        type(R.id.goods_content, "散养土鸡蛋三十枚");
        click(R.id.activity_squarecontent);
        answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photo()));
        click(R.id.goods_button);
        await(() -> driver.current.isFinishing());
        JSONObject goods = StubServer.rows("goods").get(0);
        assertTrue(goods.getString("tupian").contains("/files/"));
        driver.open(new Intent(driver.app, GoodsDetailActivity.class).putExtra("shangpinid", goods.getString("sid")));
        await(() -> driver.visibleTexts().contains("状态：未售出"));
        click(R.id.buy_goods);
        await(() -> driver.current instanceof ConfirmOrderActivity && driver.visibleTexts().contains("未售出"));
        type(R.id.ziti_name, "老李");
        type(R.id.ziti_phone, "13800000000");
        click(R.id.ziti_time);
        tap("8");
        click(R.id.buy_goods);
        tap("发布");
        await(() -> driver.current.isFinishing());
        assertEquals("1", goods.getString("zhuangtai"));
        assertEquals(64.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
    }

    /** J77: a platform activity is joined from its detail; with its last place taken it refuses the next user. */
    @Test
    public void joinManorActivity() throws Exception {
        put("huodong", "sid", "h1", "leixingid", "0", "mingcheng", "草莓采摘节", "renshu", 2, "baomingrs", 1,
                "kaishisj", "2019-05-01", "huodongdd", "一号大棚");
        signIn();
        driver.open(new Intent(driver.app, AppHuoDongActivity.class).putExtra("state", "0"));
        await(() -> driver.visibleTexts().contains("草莓采摘节"));
        tap("草莓采摘节");
        await(() -> driver.current instanceof ActivityDetailActivity && driver.visibleTexts().contains("已报名1人/限2人"));
        click(R.id.baoming);
        await(() -> driver.current.findViewById(R.id.baoming).getVisibility() == View.GONE);
        assertEquals(USER, StubServer.rows("huodong_join").get(0).getString("yonghuid"));
        PreferencesUtil.getInstance(driver.app).setUserId("502");
        driver.open(new Intent(driver.app, ActivityDetailActivity.class).putExtra("huodongid", "h1"));
        await(() -> driver.visibleTexts().contains("已报名2人/限2人"));
        click(R.id.baoming);
        await(() -> ShadowToast.showedToast("报名人数已满"));
    }

    /** J78: a moment with a photo is posted to the friend circle, then commented on in its detail. */
    @Test
    public void postToFriendCircle() throws Exception {
        signIn();
        driver.open(new Intent(driver.app, CreateFriendCircleActivity.class));
        type(R.id.createfc_inputet, "今天的草莓熟了");
        touchFirstItem(R.id.createfc_imgholder);
        answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photo()));
        tap("发布");
        tap("发布");
        await(() -> driver.current.isFinishing());
        JSONObject moment = StubServer.rows("moment").get(0);
        assertEquals(1, moment.getJSONArray("image").size());
        driver.open(new Intent(driver.app, CircleofFriendsDetailActivity.class)
                .putExtra("friendcircleid", moment.getString("sid")).putExtra("yonghuid", USER));
        await(() -> driver.visibleTexts().contains("今天的草莓熟了"));
        type(R.id.circlefrienddetail_commentcontent, "看着真不错");
        click(R.id.circlefrienddetail_sendcomment);
        await(() -> driver.visibleTexts().contains("看着真不错") && driver.visibleTexts().contains("评论数1"));
    }

    /** J79: feedback from the services tab reaches the backend with its sender; the manor password is changed. */
    @Test
    public void manorFeedbackAndPassword() throws Exception {
        openManor();
        tab(R.id.rb_content_fragment_news);
        click(R.id.tv_suggest);
        await(() -> driver.current instanceof FeedBackActivity);
        type(R.id.feedback_content, "希望增加夜间监控");
        click(R.id.feedback_confirm);
        await(() -> driver.current.isFinishing());
        assertEquals(USER, StubServer.rows("feedback").get(0).getString("yonghuid"));
        driver.open(new Intent(driver.app, ChangePasswordActivity.class).putExtra("yonghuid", USER));
        type(R.id.changepassword_oldpw, "abc123");
        type(R.id.changepassword_newpw, "xyz789");
        type(R.id.changepassword_surepw, "xyz789");
        tap("提交");
        tap("修改");
        await(() -> driver.current.isFinishing());
        assertEquals("xyz789", StubServer.rows("user").get(0).getString("_password"));
    }

    // --- helpers

    /** Stores a record as the backend holds it: name/value pairs. */
    private static void put(String table, Object... fields) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            row.put((String) fields[i], fields[i + 1]);
        }
        StubServer.put(table, row);
    }

    private static void putBill() {
        put("fee", "sid", "f1", "dapengid", GREENHOUSE, "code", "0", "kaishisj", "2019-04-01", "jieshusj", "2019-04-30",
                "qishijs", "120", "jieshujs", "150", "yongliang", "30", "danjia", "2.5", "feiyong", "75", "jiaofei", "0");
    }

    /** Stores what the manor logins (LoginActivity.getYanZheng, PersonalFragment.getResult) store. */
    private void signIn() {
        PreferencesUtil prefs = PreferencesUtil.getInstance(driver.app);
        prefs.setLoginFlag(true);
        prefs.setUserId(USER);
        prefs.setUserAccount("13800000000");
        prefs.setNickName("老李");
        prefs.setUserAvatar("");
        prefs.setSid(GREENHOUSE);
    }

    /** Signs in, then opens ManorActivity as it does. */
    private void openManor() throws Exception {
        signIn();
        driver.open(new Intent(driver.app, ManorActivity.class).putExtra("yonghuid", USER));
    }

    /** Hands the finished screen's result to the screen that opened it, as the system does. */
    private void returnTo(Activity caller) {
        Activity done = driver.current;
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        driver.current = caller;
        driver.idle();
    }

    /** Answers the screen the current one just started for a result (the photo picker), as it would. */
    private void answer(int resultCode, Intent data) {
        Intent started = shadowOf(driver.current).getNextStartedActivityForResult().intent;
        shadowOf(driver.current).getNextStartedActivity();
        shadowOf(driver.current).receiveResult(started, resultCode, data);
        driver.idle();
    }

    private static ArrayList<String> photo() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/manor.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new ArrayList<>(Arrays.asList(file.getPath()));
    }

    /** Picks a tab of ManorActivity's bottom bar. */
    private void tab(int id) {
        ((RadioGroup) driver.current.findViewById(R.id.rg_content_fragment)).check(id);
        driver.idle();
    }

    private void type(int id, String text) {
        ((TextView) driver.current.findViewById(id)).setText(text);
    }

    /** Taps the view with this id in the shown popup, dialog or screen. */
    private void click(int id) {
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                driver.idle();
                return;
            }
        }
        throw new AssertionError("no view " + id + " on " + driver.current);
    }

    /** Taps the text in the shown popup, dialog or screen: a list row as its list does, else the clickable view. */
    private void tap(String text) {
        View view = null;
        for (View root : roots()) {
            view = withText(root, text, null);
            if (view != null) {
                break;
            }
        }
        assertNotNull(text + " not on " + driver.current + " " + driver.visibleTexts(), view);
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.isClickable()) {
                v.performClick();
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        driver.idle();
    }

    /** A tap on the first row of a RecyclerView that listens to touches. */
    private void touchFirstItem(int id) {
        View list = driver.current.findViewById(id);
        View item = ((ViewGroup) list).getChildAt(0);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.idle();
    }

    private boolean popupShows(String text) {
        PopupWindow popup = shadowOf(driver.app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && withText(popup.getContentView(), text, null) != null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(driver.app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(driver.current.getWindow().getDecorView());
        return roots;
    }

    /** The last shown view under root with exactly this text. */
    private static View withText(View view, String text, View found) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found = withText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    private void await(BooleanSupplier condition) throws Exception {
        boolean met = driver.runUntil(condition, 10000);
        assertTrue(driver.current + " shows " + driver.visibleTexts(), met);
    }
}
