package com.torlelor.mymanor.jobs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.VersionDialogActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.activity.AlterPassworderActivity;
import com.torlelor.mymanor.manor.service.UpdateService;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.HaoyouActivity;
import com.torlelor.mymanor.tourism.activity.ChangePasswordActivity;
import com.torlelor.mymanor.tourism.activity.CommodityActivity;
import com.torlelor.mymanor.tourism.activity.ForgetpasswordActivity;
import com.torlelor.mymanor.tourism.activity.GuideActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.RegisterActivity;
import com.torlelor.mymanor.tourism.activity.RegisterSetActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;
import com.torlelor.mymanor.tourism.activity.UserDataActivity;
import com.torlelor.mymanor.tourism.activity.VersionActivity;
import com.torlelor.mymanor.tourism.activity.XiaoXiActivity;
import com.torlelor.mymanor.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, updates, QR scan, web pages, push, and the user's account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTestBase {
    private static final String PHONE = "13800000001";
    private static final Object[] USER = {"userid", "2001", "username", PHONE, "user_name", PHONE, "nick_name", "老张", "avatar", "",
            "point", 0, "amount", 0, "is_conservator", "0", "my_invite", "M2001", "_password", "secret1"};

    /** The guide on first run stores the flag; the main screen shows the stand-in's parks; the next start goes straight there. */
    @Test
    public void launchShowsGuideOnceThenMainScreen() throws Exception {
        StubServer.put("site", fields("title", "向阳花开农场", "recommend", "1", "image", Collections.singletonList("/files/seed/park.png")));
        driver.launch();
        await(() -> driver.current instanceof GuideActivity);
        driver.finishGuide();
        await(() -> driver.current instanceof TourismMainActivity && shows("向阳花开农场"));
        assertFalse(prefs.isFirstStart());
        driver.launch();
        await(() -> driver.current instanceof TourismMainActivity);
    }

    /** A newer version on the server: the main screen starts the update check, 版本更新 downloads it and opens the installer. */
    @Test
    public void updateToNewerVersion() throws Exception {
        JSONObject config = StubServer.rows("config").get(0);
        config.put("versioncode", "66");
        config.put("versionname", "1.6.3");
        config.put("url", "/files/seed/app_new.apk");
        config.put("title", "发现新版本");
        config.put("qdimg", "/files/seed/welcome2.png");
        driver.open(new Intent(driver.app, TourismMainActivity.class));
        awaitHere(() -> shadowOf(driver.app).peekNextStartedService() != null);
        Intent update = shadowOf(driver.app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
        assertEquals("发现新版本", update.getStringExtra("title"));
        assertEquals("welcome2.png", prefs.getWelcomeImage());
        Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);
        await(() -> driver.current instanceof VersionDialogActivity);

        driver.open(new Intent(driver.app, VersionActivity.class));
        await(() -> text(R.id.banben).equals("新版本 v1.6.3"));
        click(R.id.checkVersion);
        awaitHere(() -> shadowOf(driver.app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(driver.app).getNextStartedActivity().getType());
    }

    /** 扫一扫 from the main screen's popup: a user's code opens their page, a merchant bill its state, other text shows as is. */
    @Test
    public void scanQrCodes() throws Exception {
        StubServer.put("bill", fields("product_id", "36", "serial_number", "111132", "state", "1", "merchant_name", "绿野农庄",
                "payed_time", "2019-04-13 15:28:40"));
        driver.open(new Intent(driver.app, TourismMainActivity.class));
        Activity main = driver.current;

        Intent user = scan(main, "http://127.0.0.1/jf/appnew/personal/userView?userid=2001");
        assertEquals(HaoyouActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("2001", user.getStringExtra("userid"));

        driver.open(scan(main, "xzx://36&111132"));
        await(() -> text(R.id.zhuangtai_textview).equals("已支付"));
        assertEquals("绿野农庄", text(R.id.merchant_name));

        driver.open(scan(main, "xzx://36&999"));
        await(() -> text(R.id.zhuangtai_textview).equals("查询失败"));

        driver.open(scan(main, "菜园编号 A-12"));
        assertEquals("菜园编号 A-12", text(R.id.textView));

        // a personal-page link without its user id: the main screen says so and stays
        driver.current = main;
        click(R.id.rb_content_fragment_faxian);
        tapInPopup(R.id.sao_lay);
        answer(121, new Intent().putExtra("result", "http://127.0.0.1/jf/appnew/personal/userView"));
        assertEquals("二维码识别错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** Taps 扫一扫 in the main screen's popup and answers the scanner with the text; returns the screen opened for it. */
    private Intent scan(Activity main, String code) throws Exception {
        driver.current = main;
        click(R.id.rb_content_fragment_faxian);
        tapInPopup(R.id.sao_lay);
        answer(121, new Intent().putExtra("result", code));
        awaitHere(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** A scanned shop page opens in the app; its 登录 button logs in and the page goes on where it asked to. */
    @Test
    public void webPageAsksForLoginAndContinues() throws Exception {
        addUser();
        Activity page = driver.open(new Intent(driver.app, CommodityActivity.class).putExtra("url", "http://shop.example/m/index.html").putExtra("TAG", "2"));
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.commodity_webView)).getChildAt(0);
        awaitHere(() -> "http://shop.example/m/index.html".equals(shadowOf(web).getLastLoadedUrl()));

        Object login = shadowOf(web).getJavascriptInterface("login");
        login.getClass().getMethod("Login", String.class, String.class).invoke(login, "http://shop.example/m/cart.html", "cart");
        openStarted();
        assertEquals("121", driver.current.getIntent().getStringExtra("page"));
        type(R.id.login_username, PHONE);
        type(R.id.login_password, "secret1");
        click(R.id.login_button);
        returnTo(page);
        awaitHere(() -> shadowOf(web).getLastLoadedUrl().startsWith("http://shop.example/m/cart.html?username=" + PHONE));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("&code="));
    }

    /** A pushed message shows a notification whose tap opens its page; tapping a type-1 push opens the message list. */
    @Test
    public void pushMessagesAndMessageList() throws Exception {
        logIn(USER);
        StubServer.put("message", fields("user_id", "2001", "title", "订单已确认", "content", "您预订的采摘票已确认",
                "add_time", "2019-04-13 15:28:40"));
        // the tip sound, as the device would play it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + driver.app.getPackageName() + "/" + R.raw.ordertipnew),
                new ShadowMediaPlayer.MediaInfo(500, 0));

        driver.app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(driver.app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"comment\":\"春季采摘节开始了\",\"type\":\"2\",\"url\":\"http://shop.example/m/spring.html\"}"));
        driver.idle();
        NotificationManager notifications = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("春季采摘节开始了", shadowOf(shown).getContentText().toString());
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CommodityActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("http://shop.example/m/spring.html", tapped.getStringExtra("url"));

        driver.app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(driver.app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\",\"url\":\"\"}"));
        driver.idle();
        driver.open(shadowOf(driver.app).getNextStartedActivity());
        assertTrue(driver.current instanceof XiaoXiActivity);
        await(() -> shows("订单已确认"));
    }

    /** Phone + SMS code + password, then avatar (album, crop) and nickname. */
    @Test
    public void registerWithSmsCodeThenSetAvatarAndNickname() throws Exception {
        driver.open(new Intent(driver.app, RegisterActivity.class));
        type(R.id.et_phone, PHONE);
        type(R.id.et_yanzheng, requestCode(driver.current.findViewById(R.id.msg_textView), "验证码已发送"));
        type(R.id.et_mima, "secret1");
        type(R.id.et_mima_01, "secret1");
        click(R.id.rl_next);
        await(() -> driver.current instanceof RegisterSetActivity);
        JSONObject user = StubServer.rows("user").get(0);
        assertEquals(PHONE, user.getString("username"));

        click(R.id.touxiang_img);
        tapInPopup(R.id.openPhotos);
        pickPhoto();
        type(R.id.et_nick, "小农");
        click(R.id.register_btn);
        await(() -> driver.current.isFinishing());
        assertEquals("小农", user.getString("nick_name"));
        assertTrue(user.getString("avatar").startsWith("/files/"));
    }

    /** Account and password; the user is saved and the screen closes back to its caller. */
    @Test
    public void loginWithPassword() throws Exception {
        addUser();
        driver.open(new Intent(driver.app, LoginActivity.class));
        type(R.id.login_username, PHONE);
        type(R.id.login_password, "secret1");
        click(R.id.login_button);
        await(() -> driver.current.isFinishing());
        assertTrue(prefs.isLogin());
        assertEquals("2001", prefs.getUserId());
        assertEquals("老张", prefs.getNickName());
    }

    /** The SMS tab sends a code to the phone and logs in with it. */
    @Test
    public void loginWithSmsCode() throws Exception {
        addUser();
        driver.open(new Intent(driver.app, LoginActivity.class));
        ViewPager pager = driver.current.findViewById(R.id.login_viewpager);
        pager.setCurrentItem(1);
        driver.idle();
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        ((EditText) page.findViewById(R.id.login_username)).setText(PHONE);
        ((EditText) page.findViewById(R.id.login_password)).setText(requestCode(page.findViewById(R.id.login_getyanzhengma),
                "发送成功,如果未收到短信60秒后可以重新发送"));
        click(R.id.login_button);
        await(() -> driver.current.isFinishing());
        assertTrue(prefs.isLogin());
        assertEquals("2001", prefs.getUserId());
    }

    /**
     * QQ, WeChat and Weibo sign-in cancelled leave the login screen and nobody logged in. Once WeChat answers, a new
     * WeChat user binds a phone by SMS code and is logged in; their next WeChat sign-in logs them straight in.
     */
    @Test
    public void thirdPartyLoginBindsPhoneThenLogsIn() throws Exception {
        Activity login = driver.open(new Intent(driver.app, LoginActivity.class));
        click(R.id.image_qq);
        click(R.id.image_wb);
        click(R.id.image_wx);
        await(() -> driver.current instanceof WXEntryActivity && driver.current.isFinishing());
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(prefs.isLogin());

        WXAPIFactory.setTestAnswer(BaseResp.ErrCode.ERR_OK);
        driver.current = login;
        click(R.id.image_wx);
        await(() -> popupShows("绑定手机号"));
        ((EditText) popupView().findViewById(R.id.etPhone)).setText(PHONE);
        tapInPopup(R.id.yanzheng_textView);
        await(() -> !StubServer.rows("sms").isEmpty());
        ((EditText) popupView().findViewById(R.id.yanzheng_edit)).setText(lastCode());
        // the code's ticket reaches the app just after the SMS is stored; until then 绑定 asks to send a code
        await(() -> {
            if (popupShows("绑定")) {
                tapInPopup(R.id.btn_bind);
            }
            return !popupShows("绑定");
        });
        await(login::isFinishing);
        assertTrue(prefs.isLogin());
        assertEquals("微信用户", prefs.getNickName());
        assertEquals(PHONE, StubServer.rows("user").get(0).getString("username"));

        Object located = ReflectionHelpers.getField(login, "locationClient");
        Activity again = driver.open(new Intent(driver.app, LoginActivity.class));
        click(R.id.image_wx);
        // the first screen, finished but not destroyed here, still hears WeChat and signs in again too
        await(() -> again.isFinishing() && (login.isDestroyed() || ReflectionHelpers.getField(login, "locationClient") != located));
        assertEquals(1, StubServer.rows("user").size());
    }

    /** Phone + SMS code, then the new password twice; it replaces the stored one. */
    @Test
    public void resetForgottenPassword() throws Exception {
        addUser();
        driver.open(new Intent(driver.app, ForgetpasswordActivity.class));
        type(R.id.et_phone, PHONE);
        TextView send = driver.current.findViewById(R.id.textView);
        type(R.id.et_yanzheng, requestCode(send, () -> send.getText().toString().contains("秒")));
        click(R.id.rl_next);
        await(() -> driver.current instanceof AlterPassworderActivity);
        type(R.id.et_mima, "newpass2");
        type(R.id.et_mima_sure, "newpass2");
        click(R.id.rl_next);
        await(() -> driver.current.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass2", StubServer.rows("user").get(0).getString("_password"));
    }

    /** The 我的 tab shows the user; 每日签到 adds ten points once a day; the QR popup copies the invite code. */
    @Test
    public void dashboardAndDailySignIn() throws Exception {
        logIn(USER);
        openMine();
        await(() -> text(R.id.user_name).equals("老张"));
        assertEquals("签到", text(R.id.every_sign_in));
        click(R.id.every_sign_in);
        await(() -> text(R.id.tv_integral).equals("10"));
        assertEquals("已签到", text(R.id.every_sign_in));
        click(R.id.every_sign_in);
        assertEquals("今天已签到!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, StubServer.rows("point_log").size());

        click(R.id.my_QR_code);
        View popup = popupView();
        assertEquals("邀请码：M2001", ((TextView) popup.findViewById(R.id.user_yaoqingma)).getText().toString());
        popup.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("M2001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** From 我的, the avatar opens the profile: new nickname, sex, birth date, city and avatar are stored. */
    @Test
    public void editProfile() throws Exception {
        logIn(USER);
        Activity profile = driver.open(new Intent(driver.app, UserDataActivity.class).putExtra("userid", "2001"));
        await(() -> text(R.id.nicheng).equals("老张"));
        JSONObject user = StubServer.rows("user").get(0);

        click(R.id.nicheng_relativelayout);
        openStarted();
        type(R.id.nick, "小张");
        click(R.id.right_button);
        returnTo(profile);
        assertEquals("小张", text(R.id.nicheng));
        assertEquals("小张", user.getString("nick_name"));

        click(R.id.xingbie_relativelayout);
        View popup = popupView();
        ((RadioButton) popup.findViewById(R.id.wuman)).setChecked(true);
        popup.findViewById(R.id.suer).performClick();
        await(() -> text(R.id.xingbie).equals("女"));
        assertEquals("女", user.getString("sex"));

        click(R.id.nianyue_relativelayout);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = all(picker, NumberPicker.class);
        wheels.get(0).setValue(1990);
        wheels.get(1).setValue(3);
        wheels.get(2).setValue(5);
        all(picker, Button.class).get(1).performClick();
        await(() -> text(R.id.nianyue).equals("1990-03-05"));
        assertEquals("1990-03-05", user.getString("birthday"));

        click(R.id.diqu_relativelayout);
        openStarted();
        ListView cities = all(driver.current.getWindow().getDecorView(), ListView.class).get(0);
        String city = (String) cities.getAdapter().getItem(0);
        cities.performItemClick(null, 0, 0);
        returnTo(profile);
        assertEquals(city, text(R.id.diqu));
        assertEquals(city, user.getString("city_id"));

        click(R.id.touxiang_relativelayout);
        tapInPopup(R.id.openPhotos);
        pickPhoto();
        await(() -> user.getString("avatar").startsWith("/files/"));
    }

    /** A wrong old password is refused; the right one changes it and clears the login flag. */
    @Test
    public void changePassword() throws Exception {
        logIn(USER);
        driver.open(new Intent(driver.app, ChangePasswordActivity.class).putExtra("userid", "2001"));
        type(R.id.old_password, "wrong");
        type(R.id.password, "secret2");
        type(R.id.password_again, "secret2");
        click(R.id.right_textView);
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(prefs.isLogin());
        type(R.id.old_password, "secret1");
        type(R.id.password, "   "); // only spaces: no new password
        type(R.id.password_again, "   ");
        click(R.id.right_textView);
        await(() -> "新密码不能为空".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.password, "secret2");
        type(R.id.password_again, "secret2");
        click(R.id.right_textView);
        await(() -> driver.current.isFinishing());
        assertFalse(prefs.isLogin());
        assertEquals("secret2", StubServer.rows("user").get(0).getString("_password"));
    }

    /** From 我的 → 设置: invite popup, notification switches, feedback, then 退出 logs out and 我的 shows 请登录. */
    @Test
    public void settingsFeedbackAndLogOut() throws Exception {
        logIn(USER);
        openMine();
        await(() -> text(R.id.user_name).equals("老张"));
        Activity main = driver.current;
        click(R.id.my_setting);
        Activity settings = openStarted();

        click(R.id.yaoqing_linearlayout);
        View popup = popupView();
        assertEquals("M2001", ((TextView) popup.findViewById(R.id.user_yaoqingma)).getText().toString());

        click(R.id.message_linearlayout);
        driver.open(shadowOf(settings).getNextStartedActivity());
        ((CheckBox) driver.current.findViewById(R.id.dnd_checkbox)).setChecked(true);
        ((CheckBox) driver.current.findViewById(R.id.voice_checkbox)).setChecked(false);
        assertTrue(prefs.isDndNotify());
        assertFalse(prefs.isVoiceNotify());

        driver.current = settings;
        click(R.id.feedback_linearlayout);
        driver.open(shadowOf(settings).getNextStartedActivity());
        type(R.id.feedback, "希望多些采摘活动");
        click(R.id.right_textView);
        await(() -> driver.current.isFinishing());
        JSONObject feedback = StubServer.rows("feedback").get(0);
        assertEquals("2001", feedback.getString("userid"));
        assertEquals("希望多些采摘活动", feedback.getString("feedback"));

        driver.current = settings;
        click(R.id.exit_relativelayout);
        assertTrue(settings.isFinishing());
        returnTo(main);
        assertEquals("请登录", text(R.id.user_name));
        assertFalse(prefs.isLogin());
    }

    /** 我的 → 邀请好友 shows the user's QR code; the SMS invite opens the messenger, WeChat answers cancelled. */
    @Test
    public void inviteFriends() throws Exception {
        logIn(USER);
        openMine();
        await(() -> text(R.id.user_name).equals("老张"));
        click(R.id.invite_friends);
        Intent invite = shadowOf(driver.current).getNextStartedActivity();
        assertTrue(invite.getStringExtra("qrcode").endsWith("-qrcode.png"));
        Activity screen = driver.open(invite);

        click(R.id.linear_address_book_invite);
        awaitHere(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").startsWith("邀请你加入示例旅游"));

        click(R.id.linear_wx_share_invite);
        await(() -> driver.current instanceof WXEntryActivity && driver.current.isFinishing());
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
    }

    private void addUser() {
        StubServer.put("user", fields(USER));
    }

    /** The main screen on its 我的 tab, as it opens after a login from there. */
    private void openMine() throws Exception {
        prefs.setPageFlag("0");
        driver.open(new Intent(driver.app, TourismMainActivity.class));
    }

    private String text(int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    /** Taps the send-code button and waits until the screen shows the reply; returns the code the phone got. */
    private String requestCode(View button, String reply) throws Exception {
        return requestCode(button, () -> ShadowToast.showedToast(reply));
    }

    private String requestCode(View button, BooleanSupplier replied) throws Exception {
        button.performClick();
        await(replied);
        List<JSONObject> sent = StubServer.rows("sms");
        assertEquals(PHONE, sent.get(sent.size() - 1).getString("phone"));
        return lastCode();
    }

    /** On the next day the 我的 tab offers 每日签到 again once it reloads, and signing in adds ten more points. */
    @Test
    public void dailySignInAgainNextDay() throws Exception {
        logIn(USER);
        openMine();
        await(() -> text(R.id.user_name).equals("老张"));
        click(R.id.every_sign_in);
        await(() -> text(R.id.tv_integral).equals("10") && text(R.id.every_sign_in).equals("已签到"));
        StubServer.rows("point_log").get(0).put("add_time", "2000-01-01 08:00:00"); // that sign-in is a day old now
        click(R.id.linear_wallet);
        answer(Activity.RESULT_CANCELED, null); // back from the wallet, the tab reloads the user
        await(() -> text(R.id.every_sign_in).equals("签到"));
        click(R.id.every_sign_in);
        await(() -> text(R.id.tv_integral).equals("20"));
        assertEquals(2, StubServer.rows("point_log").size());
    }

    /** A new avatar is uploaded once its crop is done; a nickname changed afterwards leaves the stored avatar as it is. */
    @Test
    public void nicknameChangeLeavesAvatar() throws Exception {
        logIn(USER);
        Activity profile = driver.open(new Intent(driver.app, UserDataActivity.class).putExtra("userid", "2001"));
        await(() -> text(R.id.nicheng).equals("老张"));
        JSONObject user = StubServer.rows("user").get(0);
        click(R.id.touxiang_relativelayout);
        tapInPopup(R.id.openPhotos);
        pickPhoto();
        await(() -> user.getString("avatar").startsWith("/files/"));
        awaitBackgroundWork();
        String avatar = user.getString("avatar");
        click(R.id.nicheng_relativelayout);
        openStarted();
        type(R.id.nick, "小张");
        click(R.id.right_button);
        returnTo(profile);
        awaitBackgroundWork();
        assertEquals("小张", user.getString("nick_name"));
        assertEquals(avatar, user.getString("avatar"));
    }

    /** A new WeChat user who types a code other than the one sent is not bound to the phone nor logged in. */
    @Test
    public void thirdPartyBindWithWrongCodeIsRefused() throws Exception {
        Activity login = driver.open(new Intent(driver.app, LoginActivity.class));
        WXAPIFactory.setTestAnswer(BaseResp.ErrCode.ERR_OK);
        click(R.id.image_wx);
        await(() -> popupShows("绑定手机号"));
        ((EditText) popupView().findViewById(R.id.etPhone)).setText(PHONE);
        tapInPopup(R.id.yanzheng_textView);
        await(() -> ReflectionHelpers.getField(login, "yanzheng_msg") != null);
        ((EditText) popupView().findViewById(R.id.yanzheng_edit)).setText("x" + lastCode());
        tapInPopup(R.id.btn_bind);
        await(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(prefs.isLogin());
        assertTrue(StubServer.rows("user").isEmpty());
    }

    /** A link tapped on a shop page opens in the page instead of dialling. */
    @Test
    public void shopPageLinkOpensInPage() throws Exception {
        Activity page = driver.open(new Intent(driver.app, CommodityActivity.class).putExtra("url", "http://shop.example/m/index.html").putExtra("TAG", "2"));
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.commodity_webView)).getChildAt(0);
        awaitHere(() -> "http://shop.example/m/index.html".equals(shadowOf(web).getLastLoadedUrl()));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.example/m/cart.html");
        assertEquals("http://shop.example/m/cart.html", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** A shop page's WeChat share whose picture can't be had shares nothing, and the app keeps running. */
    @Test
    public void shopPageWeChatShareWithoutPictureKeepsAppRunning() throws Exception {
        Activity page = driver.open(new Intent(driver.app, CommodityActivity.class).putExtra("url", "http://shop.example/m/index.html").putExtra("TAG", "2"));
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.commodity_webView)).getChildAt(0);
        awaitHere(() -> "http://shop.example/m/index.html".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(Collections.emptyList(), shareFromPage(web, "春季采摘", "草莓上市了", "http://shop.example/m/spring.html", "/files/gone.png", "0"));
        assertFalse(page.isFinishing());
    }

    /** On a shop page the volume keys leave the page open; the back key closes it. */
    @Test
    public void shopPageStaysOpenOnVolumeKey() throws Exception {
        Activity page = driver.open(new Intent(driver.app, CommodityActivity.class).putExtra("url", "http://shop.example/m/index.html").putExtra("TAG", "2"));
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.commodity_webView)).getChildAt(0);
        awaitHere(() -> "http://shop.example/m/index.html".equals(shadowOf(web).getLastLoadedUrl()));
        page.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        driver.idle();
        assertFalse(page.isFinishing());
        page.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        driver.idle();
        assertTrue(page.isFinishing());
    }

    /** In the park search of the administrator application, a park with no picture shows its name like the others. */
    @Test
    public void parkWithoutPictureShowsInApplicationSearch() throws Exception {
        StubServer.put("site", fields("title", "青山农庄"));
        driver.open(new Intent(driver.app, com.torlelor.mymanor.tourism.activity.ManagerApplyActivity.class));
        await(() -> driver.current.findViewById(R.id.scrollView).isShown());
        click(R.id.linearLayout);
        openStarted();
        await(() -> shows("青山农庄") && shows("园区"));
    }
}
