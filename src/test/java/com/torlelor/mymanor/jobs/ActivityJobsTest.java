package com.torlelor.mymanor.jobs;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.BaoMingPiaoResult;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.BaoMingFeiActivity;
import com.torlelor.mymanor.tourism.HaoyouActivity;
import com.torlelor.mymanor.tourism.HuoDongSuccessActivity;
import com.torlelor.mymanor.tourism.activity.ActionDaiXiaoFeiActivity;
import com.torlelor.mymanor.tourism.activity.ActionGuanLiActivity;
import com.torlelor.mymanor.tourism.activity.ActionOrderActivity;
import com.torlelor.mymanor.tourism.activity.CreateTourismHuoDongActivity;
import com.torlelor.mymanor.tourism.activity.FaBiaoActivity;
import com.torlelor.mymanor.tourism.activity.FaBiaoListActivity;
import com.torlelor.mymanor.tourism.activity.FaXianDetailActivity;
import com.torlelor.mymanor.tourism.activity.HaoYouListActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.MyActionActivity;
import com.torlelor.mymanor.tourism.activity.TicketPayActivity;
import com.torlelor.mymanor.tourism.activity.TicketTianActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;
import com.torlelor.mymanor.tourism.activity.YouJifabiaoActivity;
import com.torlelor.mymanor.tourism.activity.ZhaoPianActivity;
import com.torlelor.mymanor.tourism.fragment.NewZiXunFragment;
import com.torlelor.mymanor.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activities (browse, sign up, publish, orders), articles, the friend circle and follows. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest extends JobsTestBase {

    private void login() {
        logIn("userid", "501", "username", "13800000501", "mobile", "13800000501", "nick_name", "小李",
                "avatar", "/files/seed/501.png", "amount", 100.0, "_pay_password", "123456");
    }

    /** An approved activity of user 9001 with one ticket kind; returns its id. */
    private static String activity(String title, Object... more) {
        Map<String, Object> map = fields("title", title, "user_id", "9001", "status", "1", "venue", "东湖农场",
                "img", "/files/seed/act.png", "gather_time", "2030-05-01 09:00", "closing_time", "2030-04-30 18:00",
                "end_time", "2030-05-01 17:00", "activity_type", "1", "description", "<p>" + title + "</p>");
        map.putAll(fields(more));
        String id = StubServer.put("activity", map);
        StubServer.put("activity_ticket", fields("activity_id", id, "product", "成人票", "money", 30.0, "quantity", "20"));
        return id;
    }

    /** A sign-up of the user for one place of the activity's first ticket, paid (status 1) or not (0). */
    private static String signUp(String activityId, String userid, int status, String participant) {
        String signNo = "HD" + activityId + userid;
        StubServer.put("activity_signup", fields("sign_no", signNo, "user_id", userid, "activity_id", activityId,
                "ticket_id", StubServer.rows("activity_ticket").get(0).getString("ids"), "ticket_name", "成人票", "ticket_money", "30",
                "ticket_number", 1, "amount", 30.0, "status", status, "is_balance", 0, "add_time", "2030-04-01 10:00:00",
                "payment_time", "2030-04-01 10:05:00", "participants", JSON.parseArray("[{\"name\":\"" + participant + "\",\"tel\":\"13900002222\"}]")));
        return signNo;
    }

    /** Clicks the first shown view with this id in the rows of a list (row buttons such as 取消). */
    private static void clickInRows(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(id);
            if (button != null && button.isShown()) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no row button " + id);
    }

    private Intent detail(String id) {
        return new Intent(driver.app, HuoDongDetailActivity.class).putExtra("ids", id).putExtra("flag", "1");
    }

    /** The activity tab lists approved hot activities under 热门 and all approved ones under 精选, also after a round trip to 我的. */
    @Test
    @Config(qualifiers = "h800dp")
    public void activityTabListsStoredActivities() throws Exception {
        activity("草莓采摘节", "is_hot", "1");
        activity("亲子烘焙", "is_hot", "0");
        activity("未审核的活动", "is_hot", "1", "status", "2");
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((RadioButton) driver.current.findViewById(R.id.rb_content_fragment_news)).setChecked(true);
        await(() -> shows("草莓采摘节"));
        click(R.id.rb_content_fragment_mine);
        click(R.id.rb_content_fragment_news);
        await(() -> shows("草莓采摘节"));
        assertFalse(shows("亲子烘焙"));
        ((ViewPager) driver.current.findViewById(R.id.viewpager)).setCurrentItem(1);
        await(() -> shows("亲子烘焙"));
        assertFalse(shows("未审核的活动"));
    }

    /** 讨论 asks a logged-out user to log in, then their comment and collect are stored; a share to WeChat carries its picture. */
    @Test
    public void detailTakesCommentAndCollect() throws Exception {
        StubServer.put("user", fields("userid", "501", "username", "13800000501", "nick_name", "小李", "_password", "secret1"));
        String id = activity("草莓采摘节");
        Activity detail = driver.open(detail(id));
        await(() -> shows("草莓采摘节"));
        click(R.id.taolun);
        openStarted();
        type(R.id.login_username, "13800000501");
        type(R.id.login_password, "secret1");
        click(R.id.login_button);
        returnTo(detail);
        click(R.id.taolun);
        ((EditText) popupView().findViewById(R.id.pinglun_neirong)).setText("带孩子可以吗？");
        tapInPopup(R.id.pinglunfabiao);
        await(() -> "讨论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("带孩子可以吗？", StubServer.rows("activity_comment").get(0).getString("content"));
        assertEquals("501", StubServer.rows("activity_comment").get(0).getString("user_id"));
        click(R.id.huodongdetail_collect);
        // the tap leaves the button unclickable until the app has the stand-in's answer
        await(() -> !StubServer.rows("collect").isEmpty() && detail.findViewById(R.id.huodongdetail_collect).isClickable());
        assertEquals(id, StubServer.rows("collect").get(0).getString("collect_id"));
        click(R.id.right_guanbi);
        await(() -> popupView().findViewById(R.id.weixin_haoyou) != null);
        tapInPopup(R.id.weixin_haoyou);
        await(() -> driver.current instanceof WXEntryActivity);
        assertTrue(ReflectionHelpers.<String>getField(detail, "image").endsWith("/files/seed/act.png")); // the picture it shared
    }

    /** Two paid places for a named participant, paid through Alipay (confirmed by the stand-in's hook), then the success screen. */
    @Test
    public void signUpAndPayByAlipay() throws Exception {
        login();
        driver.open(detail(activity("草莓采摘节")));
        await(() -> shows("草莓采摘节"));
        click(R.id.linearLayout_signup);
        await(() -> popup() != null);
        shadowOf((ListView) popupView().findViewById(R.id.listView)).performItemClick(0);
        tapInPopup(R.id.add_piao);
        tapInPopup(R.id.add_piao);
        tapInPopup(R.id.rl_next);
        await(() -> driver.current instanceof TicketTianActivity);
        View row = ((RecyclerView) driver.current.findViewById(R.id.recyclerView)).getChildAt(0);
        ((EditText) row.findViewById(R.id.name_editText)).setText("李雷");
        ((EditText) row.findViewById(R.id.tel_editText)).setText("13900001111");
        click(R.id.linearLayout_signup);
        await(() -> driver.current instanceof TicketPayActivity);
        PayTask.setTestResultStatus("9000");
        click(R.id.radiobutton_02);
        click(R.id.linearLayout_signup);
        await(() -> !StubServer.rows("payment").isEmpty());
        JSONObject signup = StubServer.rows("activity_signup").get(0);
        assertEquals(60.0, signup.getDoubleValue("amount"), 0.001);
        call("/__stub/pay/confirm?orderno=" + signup.getString("sign_no"));
        await(() -> driver.current instanceof HuoDongSuccessActivity);
        assertEquals(1, signup.getIntValue("status"));
    }

    /** A new activity with a place picked on the map, a tag, a ticket kind and a cover goes to review under its creator. */
    @Test
    public void publishActivityGoesToReview() throws Exception {
        login();
        geocoderKnows("稻香村", "龙井路", "1号", 30.24, 120.12, "稻香村农场", "梅灵路", "8号", 30.23, 120.13);
        Activity form = driver.open(new Intent(driver.app, CreateTourismHuoDongActivity.class));
        String[][] typed = {{"tianjiazhuti_edittext", "周末插秧体验"}, {"tianjiastarttime_edittext", "2030-06-01 09:00"},
                {"tianjiaendtime_edittext", "2030-06-01 16:00"}, {"tianjiadeadtime_edittext", "2030-05-30 18:00"},
                {"phone_edittext", "13800000501"}};
        for (String[] field : typed) {
            ((TextView) form.findViewById(form.getResources().getIdentifier(field[0], "id", form.getPackageName()))).setText(field[1]);
        }
        click(R.id.tianjiaplace_edittext);
        pickPlace("稻香村农场");
        await(() -> ((RadioButton) form.findViewById(R.id.radioButton_1)).isChecked());
        await(() -> !ReflectionHelpers.<List<?>>getField(form, "list_tag").isEmpty()); // the tags the form loads at its start
        click(R.id.linearLayout_tag);
        ListView tags = popupView().findViewById(R.id.litView);
        tags.getAdapter().getView(0, null, tags).findViewById(R.id.radiobutton).performClick();
        tapInPopup(R.id.sure);
        click(R.id.feiyong_linearLayout);
        Activity fees = openStarted();
        click(R.id.linearLayout);
        View row = ((RecyclerView) fees.findViewById(R.id.recyclerView)).getChildAt(0);
        ((EditText) row.findViewById(R.id.name_edit)).setText("亲子票");
        ((EditText) row.findViewById(R.id.jiner_edit)).setText("50");
        ((EditText) row.findViewById(R.id.xianzhi_edit)).setText("10");
        click(R.id.right_button);
        returnTo(form);
        click(R.id.linearLayout_01);
        tapInPopup(R.id.openPhotos);
        pickPhoto();
        click(R.id.right_button);
        await(form::isFinishing);
        JSONObject stored = StubServer.rows("activity").get(0);
        assertEquals("周末插秧体验", stored.getString("title"));
        assertEquals("浙江省杭州市西湖区梅灵路8号稻香村农场", stored.getString("venue"));
        assertEquals("2", stored.getString("status"));
        assertTrue(stored.getString("img").contains("/files/"));
        assertEquals("亲子票", StubServer.rows("activity_ticket").get(0).getString("product"));
    }

    /** A fee row left unnamed at a refused save, then filled in, is handed back with the others. */
    @Test
    public void feeRowFilledAfterRefusedSaveIsKept() throws Exception {
        Activity fees = driver.open(new Intent(driver.app, BaoMingFeiActivity.class).putExtra("list", new ArrayList<BaoMingPiaoResult>()));
        click(R.id.linearLayout);
        click(R.id.linearLayout);
        RecyclerView rows = fees.findViewById(R.id.recyclerView);
        ((EditText) rows.getChildAt(1).findViewById(R.id.name_edit)).setText("成人票");
        click(R.id.right_button);
        assertEquals("第2项填写不完整", ShadowToast.getTextOfLatestToast());
        ((EditText) rows.getChildAt(0).findViewById(R.id.name_edit)).setText("亲子票");
        ((EditText) rows.getChildAt(0).findViewById(R.id.jiner_edit)).setText("50");
        ((EditText) rows.getChildAt(1).findViewById(R.id.jiner_edit)).setText("80");
        click(R.id.right_button);
        assertTrue(fees.isFinishing());
        List<?> saved = (List<?>) shadowOf(fees).getResultIntent().getSerializableExtra("list");
        assertEquals(2, saved.size());
    }

    /** My published activity shows as approved; its management screen lists who signed up. */
    @Test
    public void managePublishedActivityListsSignUps() throws Exception {
        login();
        signUp(activity("草莓采摘节", "user_id", "501"), "502", 1, "韩梅梅");
        driver.open(new Intent(driver.app, MyActionActivity.class).putExtra("userid", "501"));
        await(() -> shows("审核通过"));
        ((RecyclerView) driver.current.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        await(() -> driver.current instanceof ActionGuanLiActivity);
        click(R.id.baoming_relative);
        await(() -> shows("韩梅梅  13900002222"));
    }

    /** From 我的活动 (我参与的 seen first), my activity orders: one is paid from the balance, an unpaid one is cancelled, the paid one opens its detail and e-ticket. */
    @Test
    public void activityOrdersCancelAndTicket() throws Exception {
        login();
        String unpaid = signUp(activity("草莓采摘节"), "501", 0, "李雷");
        signUp(activity("亲子烘焙"), "501", 0, "李雷");
        Activity mine = driver.open(new Intent(driver.app, MyActionActivity.class).putExtra("userid", "501"));
        ((ViewPager) mine.findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> shows("亲子烘焙"));
        click(R.id.canyu_action);
        await(() -> driver.current instanceof ActionOrderActivity && shows("亲子烘焙") && shows("草莓采摘节"));
        clickInRows(driver.current.findViewById(R.id.listView), R.id.zhifu);
        await(() -> driver.current instanceof TicketPayActivity);
        click(R.id.radiobutton_03);
        click(R.id.linearLayout_signup);
        await(() -> popup() != null && popup().isShowing());
        tapKeys(popupView(), "123456");
        await(() -> driver.current instanceof HuoDongSuccessActivity);
        Activity ordersScreen = driver.open(new Intent(driver.app, ActionOrderActivity.class).putExtra("userid", "501"));
        await(() -> shows("草莓采摘节"));
        RecyclerView orders = driver.current.findViewById(R.id.listView);
        clickInRows(orders, R.id.quxiao);
        confirmAlert();
        await(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()) && shows("删除订单")); // the list reloaded, the order closed
        assertEquals(2, StubServer.rows("activity_signup").stream().filter(o -> o.getString("sign_no").equals(unpaid)).findFirst().get().getIntValue("status"));
        tap("亲子烘焙");
        await(() -> driver.current instanceof ActionDaiXiaoFeiActivity && shows("余额支付"));
        driver.current = ordersScreen;
        clickInRows(orders, R.id.xiaofei);
        await(() -> shows("活动名称：亲子烘焙"));
    }

    /** A finger pushes a refreshable list up from its end. */
    private void pullUp(View frame) {
        float x = frame.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 400, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 5, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 5, 0));
        driver.idle();
    }

    /** 未支付 first finds no orders; once there are eleven, a pull down lists ten and a pull up at the end brings the eleventh. */
    @Test
    public void unpaidOrdersLoadMoreAfterEmptyList() throws Exception {
        login();
        driver.open(new Intent(driver.app, ActionOrderActivity.class).putExtra("userid", "501"));
        tap("未支付");
        await(() -> "没有获取到数据".equals(ShadowToast.getTextOfLatestToast()));
        awaitBackgroundWork();
        for (int i = 1; i <= 11; i++) {
            signUp(activity("活动" + i), "501", 0, "李雷");
        }
        ViewPager pages = driver.current.findViewById(R.id.action_viewpager);
        View unpaid = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        RecyclerView list = unpaid.findViewById(R.id.listView);
        pullDown(unpaid.findViewById(R.id.refreshLayout));
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        driver.idle();
        pullUp(unpaid.findViewById(R.id.refreshLayout));
        await(() -> list.getAdapter().getItemCount() == 11);
    }

    /** A travel guide with a title, text and a cover is published under its writer. */
    @Test
    public void publishTravelGuide() throws Exception {
        login();
        driver.open(new Intent(driver.app, FaBiaoActivity.class).putExtra("userid", "501").putExtra("code", "0"));
        click(R.id.youji_lay);
        await(() -> driver.current instanceof YouJifabiaoActivity);
        type(R.id.title_editText, "油菜花田一日游");
        // what the editor's page reports as the user types (its input event)
        Method typed = RichEditor.class.getDeclaredMethod("changed", String.class);
        typed.setAccessible(true);
        typed.invoke(driver.current.findViewById(R.id.editor), "<p>清晨出发，午后到达花田。</p>");
        click(R.id.gethibao_img);
        tapInPopup(R.id.openPhotos);
        pickPhoto();
        click(R.id.right_textView);
        await(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject article = StubServer.rows("article").get(0);
        assertEquals("油菜花田一日游", article.getString("title"));
        assertEquals("小李", article.getString("nick_name"));
        assertTrue(article.getJSONArray("img_url").getString(0).startsWith("/files/"));
    }

    /** A short text with two photos is posted to the friend circle. */
    @Test
    public void postPhotos() throws Exception {
        login();
        driver.open(new Intent(driver.app, FaBiaoActivity.class).putExtra("userid", "501").putExtra("code", "0"));
        click(R.id.shai_lay);
        await(() -> driver.current instanceof ZhaoPianActivity);
        touchFirstItem(R.id.createfc_imgholder);
        pickPhotos("a.png", "b.png");
        type(R.id.editText, "今天的收获");
        click(R.id.right_button);
        await(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject album = StubServer.rows("album").get(0);
        assertEquals("今天的收获", album.getString("remark"));
        assertEquals(2, album.getJSONArray("img").size());
    }

    /** The news tabs list stored news and the 农业资讯 articles; an article opens and takes a like. */
    @Test
    public void readAndLikeArticle() throws Exception {
        login();
        StubServer.put("news", fields("title", "新品种水稻试种成功", "desc", "亩产提高", "author", "农业报", "date", "2030-03-02",
                "top_img", "/files/seed/news.png", "url", "https://news.example/1"));
        StubServer.put("article", fields("title", "春耕备耕指南", "category_id", "47398a1a7f184c0ab9d94a819079feb1",
                "nick_name", "农技站", "content", "<p>选种、整地</p>", "img_url", Arrays.asList("/files/seed/a.png"), "click", 3,
                "add_time", "2030-03-01 08:00:00"));
        StubServer.put("article", fields("title", "赏花路线", "channel_id", "b7fd79b5fa934957b4f17bed8d572c8b", "img_url", Arrays.asList("/files/seed/b.png")));
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((RadioButton) driver.current.findViewById(R.id.rb_content_fragment_consult)).setChecked(true);
        driver.idle();
        ViewPager tabs = driver.current.findViewById(R.id.ViewPager);
        tabs.setCurrentItem(2);
        await(() -> shows("新品种水稻试种成功"));
        tabs.setCurrentItem(4);
        await(() -> shows("春耕备耕指南"));
        assertFalse(shows("赏花路线"));
        ((RecyclerView) NewZiXunFragment.getNewZiXunFragment().getView().findViewById(R.id.listView)).getChildAt(0).performClick();
        await(() -> driver.current instanceof FaXianDetailActivity && shows("农技站"));
        click(R.id.dianzan);
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, StubServer.rows("article").get(0).getIntValue("love"));
    }

    /** The feed shows the posts of followed users and mine; I delete my photo post. */
    @Test
    public void friendFeedAndDeleteMine() throws Exception {
        login();
        StubServer.put("user", fields("userid", "502", "nick_name", "韩梅梅"));
        StubServer.put("follow", fields("user_id", "501", "friend_id", "502"));
        StubServer.put("album", fields("user_id", "502", "remark", "周末野餐", "img", Arrays.asList("/files/seed/p1.png"), "add_time", "2030-03-01 10:00:00"));
        StubServer.put("album", fields("user_id", "501", "remark", "我的菜园", "img", Arrays.asList("/files/seed/p2.png"), "add_time", "2030-03-02 10:00:00"));
        driver.open(new Intent(driver.app, FaBiaoListActivity.class).putExtra("tag", "1"));
        await(() -> shows("周末野餐"));
        await(() -> shows("我的菜园"));
        clickInRows(driver.current.findViewById(R.id.recyclerView), R.id.textView);
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !shows("我的菜园")); // the feed reloaded
        assertEquals(1, StubServer.rows("album").size());
        assertEquals("周末野餐", StubServer.rows("album").get(0).getString("remark"));
    }

    /** From my fans list to a fan's page, where I follow back. */
    @Test
    public void followBackFromFansList() throws Exception {
        login();
        StubServer.put("user", fields("userid", "503", "nick_name", "李华", "qianming", "爱旅行"));
        StubServer.put("follow", fields("user_id", "503", "friend_id", "501"));
        driver.open(new Intent(driver.app, HaoYouListActivity.class).putExtra("tag", "1").putExtra("flag", "1"));
        await(() -> shows("李华"));
        shadowOf((ListView) driver.current.findViewById(android.R.id.list)).performItemClick(1);
        await(() -> driver.current instanceof HaoyouActivity && shows("加好友"));
        assertTrue(shows("爱旅行"));
        click(R.id.friend_relativeLayout);
        await(() -> "添加好友成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.rows("follow").stream().anyMatch(f -> "501".equals(f.getString("user_id")) && "503".equals(f.getString("friend_id"))));
    }

    /** An activity whose picture can't be had: a share to WeChat, then one to Weibo, tells the user and closes the share popup. */
    @Test
    public void activityShareWithoutPictureTellsUser() throws Exception {
        driver.open(detail(activity("草莓采摘节", "img", "/files/gone.png")));
        await(() -> shows("草莓采摘节"));
        for (int target : new int[] {R.id.weixin_haoyou, R.id.sina}) {
            int toasts = ShadowToast.shownToastCount();
            click(R.id.right_guanbi);
            await(() -> popup() != null && popup().isShowing() && popupView().findViewById(target) != null);
            tapInPopup(target);
            await(() -> ShadowToast.shownToastCount() > toasts && "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(popup().isShowing());
        }
    }

    /** 报名 on an activity whose sign-up has closed is refused; once the organiser extends it, 报名 opens the ticket choice. */
    @Test
    public void signUpAfterRefusedCheck() throws Exception {
        login();
        String id = activity("草莓采摘节", "closing_time", "2020-04-30 18:00");
        driver.open(detail(id));
        await(() -> shows("草莓采摘节"));
        click(R.id.linearLayout_signup);
        await(() -> "报名已截止".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.rows("activity").get(0).put("closing_time", "2030-04-30 18:00");
        click(R.id.linearLayout_signup);
        await(() -> popup() != null && popup().isShowing() && popupView().findViewById(R.id.listView) != null);
    }

    /** An article shown as the reader opens it from a list. */
    private Activity article(Object... more) throws Exception {
        Map<String, Object> row = fields("title", "春耕备耕指南", "nick_name", "农技站", "content", "<p>选种、整地</p>", "click", 3,
                "add_time", "2030-03-01 08:00:00");
        row.putAll(fields(more));
        Activity article = driver.open(new Intent(driver.app, FaXianDetailActivity.class).putExtra("ids", StubServer.put("article", row)));
        await(() -> shows("农技站"));
        return article;
    }

    /** An article whose picture can't be had: a share to WeChat, then one to Weibo, closes the share popup and the app goes on. */
    @Test
    public void articleShareWithoutPictureClosesPopup() throws Exception {
        article("image", "/files/gone.png");
        for (int target : new int[] {R.id.weixin_haoyou, R.id.sina}) {
            click(R.id.right_guanbi);
            await(() -> popupShows("通过以下方式分享给朋友"));
            tapInPopup(target);
            await(() -> !popup().isShowing());
        }
    }

    /** The share request of an article is lost as the network drops; once it is back, the share button opens the share popup. */
    @Test
    public void articleShareAfterNetworkDrop() throws Exception {
        article();
        String base = System.getProperty("mymanor.api.base");
        try {
            try (ServerSocket down = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                down.setSoTimeout(10000);
                System.setProperty("mymanor.api.base", "http://127.0.0.1:" + down.getLocalPort());
                click(R.id.right_guanbi);
                down.accept().close(); // the connection drops before any answer, and a retry finds no server
            }
            awaitBackgroundWork();
        } finally {
            System.setProperty("mymanor.api.base", base);
        }
        assertTrue(popup() == null || !popup().isShowing());
        click(R.id.right_guanbi);
        await(() -> popupShows("通过以下方式分享给朋友"));
    }

    /** The user leaves an activity while the picture of its WeChat share is still on the way; the picture never comes, and the app goes on. */
    @Test
    public void activityLeftWhileSharePictureLoads() throws Exception {
        Activity detail = driver.open(detail(activity("草莓采摘节")));
        await(() -> shows("草莓采摘节"));
        click(R.id.right_guanbi);
        await(() -> popup() != null && popup().isShowing() && popupView().findViewById(R.id.weixin_haoyou) != null);
        String base = System.getProperty("mymanor.api.base");
        List<Throwable> crashes = crashesDuring(() -> {
            try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                slow.setSoTimeout(10000);
                System.setProperty("mymanor.api.base", "http://127.0.0.1:" + slow.getLocalPort());
                tapInPopup(R.id.weixin_haoyou);
                try (Socket download = slow.accept()) {
                    ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnDestroy(detail); // closed while the download waits
                }
            } finally {
                System.setProperty("mymanor.api.base", base);
            }
        });
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** 报名 on a free activity without tickets opens the ticket choice with none to choose; + and − leave the count at 0. */
    @Test
    public void signUpWithoutTickets() throws Exception {
        login();
        driver.open(detail(StubServer.put("activity", fields("title", "河边捡垃圾", "user_id", "9001", "status", "1", "venue", "东湖农场",
                "closing_time", "2030-04-30 18:00", "end_time", "2030-05-01 17:00", "activity_type", "1", "description", "<p>免费</p>"))));
        await(() -> shows("河边捡垃圾"));
        click(R.id.linearLayout_signup);
        await(() -> popup() != null && popup().isShowing() && popupView().findViewById(R.id.listView) != null);
        tapInPopup(R.id.add_piao);
        tapInPopup(R.id.minus_piao);
        assertEquals("0", ((TextView) popupView().findViewById(R.id.piao_num)).getText().toString());
    }
}
