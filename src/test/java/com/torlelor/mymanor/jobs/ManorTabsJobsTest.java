/*
 * Robolectric tests that walk the manor screens the way a user would, against StubServer. Each
 * test seeds StubServer rows, enters ManorActivity through openTab (or through the SMS login in
 * the avatar test), then taps and types through the screens. The results are checked both on
 * screen and in the StubServer rows the screens wrote. The @Before seed is shared by every test: a
 * greenhouse and a user with a balance of 100 who owns it, plus one goods row. Money assertions
 * are therefore that starting 100 less one charge.
 */
package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.activity.ActivityDetailActivity;
import com.torlelor.mymanor.manor.activity.AppHuoDongActivity;
import com.torlelor.mymanor.manor.activity.CircleofFriendsDetailActivity;
import com.torlelor.mymanor.manor.activity.ConfirmOrderActivity;
import com.torlelor.mymanor.manor.activity.CreateFriendCircleActivity;
import com.torlelor.mymanor.manor.activity.CreateNewGoodsActivity;
import com.torlelor.mymanor.manor.activity.CreateNewHuoDongActivity;
import com.torlelor.mymanor.manor.activity.GoodsDetailActivity;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.manor.activity.MyActivity;
import com.torlelor.mymanor.manor.activity.MyActivityDetailActivity;
import com.torlelor.mymanor.manor.activity.MyToolSalesRecordActivity;
import com.torlelor.mymanor.manor.activity.PayWaterElectricHistoryDetailActivity;
import com.torlelor.mymanor.manor.activity.PersonInfoActivity;
import com.torlelor.mymanor.manor.activity.ServicePayWaterElectricActivity;
import com.torlelor.mymanor.manor.activity.ServicePayWaterElectricHistoryActivity;
import com.torlelor.mymanor.manor.activity.ServiceToolSellActivity;
import com.torlelor.mymanor.manor.fragment.LoginFragment2;
import com.torlelor.mymanor.manor.fragment.ToolListTwoFragment;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** ManorActivity's 服务, 朋友圈 and 我的 tabs, opened as the manor login opens them. */
@RunWith(RobolectricTestRunner.class)
public class ManorTabsJobsTest extends JobsTestBase {
    /**
     * The logged-in user's id, written into the login row, the greenhouse's yonghuid, the prefs
     * and the ManorActivity extra, so all of them refer to the same user.
     */
    private static final String USER = "501";
    /**
     * Greenhouse sid, stored in prefs by openTab and matched by the fee row's dapengid, which
     * links the water bill to this greenhouse.
     */
    private static final String GREENHOUSE = "g1";

    /**
     * Runs before each test, so every test starts from the same three rows and the same balance of
     * 100.
     */
    @Before
    public void storeManorUser() {
        // One greenhouse row, owned by USER.
        StubServer.put("greenhouse", fields("sid", GREENHOUSE, "mingcheng", "一号大棚", "yonghuid", USER));
        // The login sets amount 100; the pay, rent and buy tests assert the balance after one
        // charge against this number.
        logIn("userid", USER, "username", "13800000000", "nick_name", "老李", "avatar", "/files/seed/avatar.png", "amount", 100);
        // A goods row owned by user 502, not USER, with zhuangtai "0"; the 服务 tab waits for its
        // title, and the buy test expects it to show as 未售出 and then turn to "1".
        StubServer.put("goods", fields("sid", "s1", "mingcheng", "新鲜草莓", "jiage", "20", "zhuangtai", "0", "tupian", "/files/seed/berry.png",
                "yonghuid", "502", "zhihuan", "0", "miaoshu", "一筐五斤", "huohao", "CM-2", "shangjiasj", "2019-05-01 09:00:00"));
    }

    /** From the 服务 tab, the water bill is paid from the balance, then found in the history and its detail. */
    @Test
    public void payWaterFeeFromServiceTab() throws Exception {
        // A fee of 75 with jiaofei "0", which the page is expected to show as 未缴费; paying it
        // leaves 100 - 75 = 25.
        StubServer.put("fee", fields("sid", "f1", "dapengid", GREENHOUSE, "code", "0", "kaishisj", "2019-04-01", "jieshusj", "2019-04-30",
                "qishijs", "120", "jieshujs", "150", "yongliang", "30", "danjia", "2.5", "feiyong", "75", "jiaofei", "0"));
        openTab("服务");
        await(() -> shows("新鲜草莓"));
        click(R.id.service_paywaterelectric);
        // Waits for the fee page to finish loading before asserting its three fee type labels.
        await(() -> driver.current instanceof ServicePayWaterElectricActivity && shows("未缴费"));
        assertTrue(driver.visibleTexts().containsAll(Arrays.asList("水费", "电费", "网费")));
        click(R.id.pay);
        // After the pay button, the text 缴费 is tapped as well before the paid state is awaited.
        tap("缴费");
        await(() -> shows("已缴费"));
        // Once paid, the pay button stays disabled, so the bill cannot be paid twice.
        assertFalse(driver.current.findViewById(R.id.pay).isEnabled());
        assertEquals(25.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
        click(R.id.look_payhistory);
        // The history lists the bill under its jieshusj, and that text is then tapped to open the
        // detail.
        await(() -> driver.current instanceof ServicePayWaterElectricHistoryActivity && shows("2019-04-30"));
        tap("2019-04-30");
        // The detail shows the paying user's username, the seeded phone number.
        await(() -> driver.current instanceof PayWaterElectricHistoryDetailActivity && shows("已缴费") && shows("13800000000"));
    }

    /** From the 服务 tab, a harrow is rented for two days on the 工具租 page and shows in my rent records. */
    @Test
    public void rentFarmToolFromServiceTab() throws Exception {
        // One rentable tool with jiage 15 and geshu 2.
        StubServer.put("tool", fields("sid", "k2", "code", "1", "mingcheng", "旋耕机", "jiage", "15", "geshu", "2", "gongjutp", "/files/seed/harrow.png"));
        openTab("服务");
        click(R.id.service_sell_tool);
        await(() -> driver.current instanceof ServiceToolSellActivity);
        tap("工具租");
        // The 工具租 page is reached through the fragment's static accessor, and its buttons are then
        // clicked on that view.
        View page = ToolListTwoFragment.getToolListTwoFragment().getView();
        await(() -> withText(page, "旋耕机") != null);
        page.findViewById(R.id.item_add).performClick();
        page.findViewById(R.id.item_add2).performClick();
        page.findViewById(R.id.item_add2).performClick();
        // One add and two presses of item_add2 leave the list count at 1.
        assertEquals("1", ((TextView) page.findViewById(R.id.m_list_num)).getText().toString());
        page.findViewById(R.id.toollisttwo_send).performClick();
        driver.idle();
        tap("购买");
        // Success is the toast together with exactly one tool_rent row.
        await(() -> ShadowToast.showedToast("租用成功") && StubServer.rows("tool_rent").size() == 1);
        // 100 less 15 for each of the two rental days: 100 - 30 = 70.
        assertEquals(70.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
        tap("我的租售记录");
        await(() -> driver.current instanceof MyToolSalesRecordActivity);
        tap("租赁记录");
        // The rent record shows the two days chosen on the list page.
        await(() -> shows("租用天数：2"));
    }

    /** From the 服务 tab, goods are published with a photo; goods on sale are bought for self pickup from the balance. */
    @Test
    public void publishAndBuyGoodsFromServiceTab() throws Exception {
        openTab("服务");
        // The manor screen is kept, because creating goods moves driver.current to a screen that
        // then finishes.
        Activity manor = driver.current;
        click(R.id.create_mygoods);
        await(() -> driver.current instanceof CreateNewGoodsActivity);
        type(R.id.goods_biaoti, "土鸡蛋");
        type(R.id.goods_caozuo, "JD-01");
        type(R.id.goods_price, "36");
        type(R.id.goods_content, "散养土鸡蛋三十枚");
        click(R.id.activity_squarecontent);
        pickPhotos("DCIM/manor.png");
        click(R.id.goods_button);
        await(() -> driver.current.isFinishing());
        // Row 0 is the seeded strawberry, so the new goods are row 1; its picture must have been
        // uploaded, giving a /files/ path.
        assertTrue(StubServer.rows("goods").get(1).getString("tupian").contains("/files/"));
        // Points the driver back at the manor screen, since the create screen has finished.
        driver.current = manor;
        await(() -> shows("新鲜草莓"));
        tap("新鲜草莓");
        await(() -> driver.current instanceof GoodsDetailActivity && shows("状态：未售出"));
        click(R.id.buy_goods);
        await(() -> driver.current instanceof ConfirmOrderActivity && shows("新鲜草莓"));
        type(R.id.ziti_name, "老李");
        type(R.id.ziti_phone, "13800000000");
        click(R.id.ziti_time);
        tap("8");
        click(R.id.buy_goods);
        tap("发布");
        await(() -> driver.current.isFinishing());
        // The bought goods switch from zhuangtai "0" to "1".
        assertEquals("1", StubServer.rows("goods").get(0).getString("zhuangtai"));
        // 100 less the goods' jiage of 20.
        assertEquals(80.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
    }

    /** From the 服务 tab, a platform activity is joined, found under 我参与的 and cancelled; a new activity is organised. */
    @Test
    public void joinCancelAndOrganiseActivitiesFromServiceTab() throws Exception {
        // renshu 20 and baomingrs 0, which the detail renders as 已报名0人/限20人.
        StubServer.put("huodong", fields("sid", "h1", "leixingid", "0", "mingcheng", "草莓采摘节", "renshu", 20, "baomingrs", 0,
                "kaishisj", "2019-05-01", "huodongdd", "一号大棚", "fengmiantp", "/files/seed/h1.png"));
        openTab("服务");
        Activity manor = driver.current;
        click(R.id.pingtai_activity);
        await(() -> driver.current instanceof AppHuoDongActivity && shows("草莓采摘节"));
        // Kept so the test can return to the activity list after joining.
        Activity activities = driver.current;
        tap("草莓采摘节");
        await(() -> driver.current instanceof ActivityDetailActivity && shows("已报名0人/限20人"));
        click(R.id.baoming);
        // Joining hides the 报名 button and adds one huodong_join row.
        await(() -> !driver.current.findViewById(R.id.baoming).isShown() && StubServer.rows("huodong_join").size() == 1);
        driver.current = activities;
        tap("我的活动");
        await(() -> driver.current instanceof MyActivity);
        tap("我参与的");
        await(() -> shows("草莓采摘节"));
        Activity mine = driver.current;
        tap("草莓采摘节");
        await(() -> driver.current instanceof MyActivityDetailActivity && shows("20人"));
        // For a joined activity, the same baoming button reads 取消报名.
        assertEquals("取消报名", ((TextView) driver.current.findViewById(R.id.baoming)).getText().toString());
        click(R.id.baoming);
        returnTo(mine);
        // Cancelling removes the join row, leaving the table empty.
        assertTrue(StubServer.rows("huodong_join").isEmpty());
        await(() -> !shows("草莓采摘节")); // 我参与的 reloaded, now empty
        driver.current = manor;
        click(R.id.create_myactivity);
        await(() -> driver.current instanceof CreateNewHuoDongActivity);
        type(R.id.activity_name_et, "亲子种菜");
        click(R.id.activity_starttime);
        tap("15");
        click(R.id.activity_endtime);
        tap("16");
        type(R.id.activity_people_et, "10");
        type(R.id.activity_place, "二号大棚");
        type(R.id.activity_jianjie, "带孩子一起种青菜");
        click(R.id.activity_squarecontent);
        pickPhotos("DCIM/manor.png");
        click(R.id.create_newactivity);
        await(() -> driver.current.isFinishing());
        // h1 is row 0, so the organised activity is row 1, owned by USER as zuzhirid.
        JSONObject organised = StubServer.rows("huodong").get(1);
        assertEquals(USER, organised.getString("zuzhirid"));
        assertTrue(organised.getString("fengmiantp").contains("/files/"));
    }

    /** The 朋友圈 tab lists the moments; one is posted with two photos by a user without avatar, then opened and commented on; so is another user's. */
    @Test
    public void postAndCommentFromFriendCircleTab() throws Exception {
        StubServer.rows("user").get(0).put("avatar", ""); // never set, as registration stores it
        // Another user's moment with no images and zero comments and views.
        StubServer.put("moment", fields("sid", "m1", "yonghuid", "502", "yonghum", "王大姐", "xiaoxi", "西瓜开花了", "image", Arrays.asList(),
                "pingls", 0, "fangwl", 0, "shijian", "2019-05-01 10:00:00"));
        openTab("朋友圈");
        // Kept because the create and detail screens replace driver.current.
        Activity manor = driver.current;
        await(() -> shows("西瓜开花了"));
        click(R.id.fab_createnewfriendcricle);
        await(() -> driver.current instanceof CreateFriendCircleActivity);
        type(R.id.createfc_inputet, "今天的草莓熟了");
        // Touches the first slot of the image holder to start the photo picker.
        touchFirstItem(R.id.createfc_imgholder);
        pickPhotos("DCIM/berry1.png", "DCIM/berry2.png");
        tap("发布");
        tap("发布");
        returnTo(manor);
        await(() -> shows("今天的草莓熟了"));
        // Row 0 is m1, so the new moment is row 1, holding the two picked photos.
        assertEquals(2, StubServer.rows("moment").get(1).getJSONArray("image").size());
        tap("今天的草莓熟了");
        await(() -> driver.current instanceof CircleofFriendsDetailActivity && shows("今天的草莓熟了"));
        type(R.id.circlefrienddetail_commentcontent, "看着真不错");
        click(R.id.circlefrienddetail_sendcomment);
        // The comment count on the detail rises from 0 to 1.
        await(() -> shows("看着真不错") && shows("评论数1"));
        driver.current = manor;
        tap("西瓜开花了");
        await(() -> driver.current instanceof CircleofFriendsDetailActivity && shows("西瓜开花了"));
        type(R.id.circlefrienddetail_commentcontent, "好漂亮");
        click(R.id.circlefrienddetail_sendcomment);
        // The new comment shows the commenter's nick name from the login row.
        await(() -> shows("好漂亮") && shows("老李"));
        // Row 0 holds the comment on the user's own moment, so the one on 王大姐's is row 1; it
        // records the commenter as USER.
        assertEquals(USER, StubServer.rows("moment_comment").get(1).getString("haoyouid"));
    }

    /** A user who never set an avatar signs in to the manor; the 我的 tab shows the user; in the profile a new avatar is uploaded. */
    @Test
    public void changeAvatarFromMineTab() throws Exception {
        StubServer.rows("user").get(0).put("avatar", ""); // as registration stores it
        // Enters through LoginActivity instead of openTab, so the manor screen opens the way a
        // real login leads to it.
        driver.open(new Intent(driver.app, LoginActivity.class).putExtra("page", "200"));
        tap("手机验证码登录");
        // The login fields live in a fragment reached through its static field.
        View page = LoginFragment2.loginFragment2.getView();
        ((TextView) page.findViewById(R.id.login_username)).setText("13800000000");
        page.findViewById(R.id.login_getyanzhengma).performClick();
        // The SMS code is only read once StubServer has stored an sms row for it.
        await(() -> !StubServer.rows("sms").isEmpty());
        ((TextView) page.findViewById(R.id.login_password)).setText(lastCode());
        click(R.id.login_button);
        await(() -> driver.current instanceof ManorActivity);
        tap("我的");
        await(() -> shows("老李"));
        assertTrue(((ImageView) driver.current.findViewById(R.id.my_headerimg)).getDrawable() != null); // the default picture
        click(R.id.my_personinfo);
        await(() -> driver.current instanceof PersonInfoActivity && shows("老李") && shows("13800000000")
                && ((ImageView) driver.current.findViewById(R.id.iv_header)).getDrawable() != null); // the default picture
        click(R.id.iv_header);
        // the avatar screen saves the picked picture here and answers RESULT_OK
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "re_wdzy_header.jpg"))) {
            // A 40×40 bitmap written as a JPEG at quality 90 gives the screen a real picture file
            // to upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A result with no data Intent, as the comment above describes.
        answer(Activity.RESULT_OK, null);
        await(() -> ShadowToast.showedToast("头像上传成功"));
        String avatar = StubServer.rows("user").get(0).getString("avatar");
        // The server row gets an uploaded /files/ path, and the logo URL in prefs ends with that
        // same path.
        assertTrue(avatar.contains("/files/") && prefs.getLogoUrl().endsWith(avatar));
    }

    /** Opens ManorActivity as the manor login does (LoginActivity.getYanZheng), then taps the tab. */
    private void openTab(String tab) throws Exception {
        // The prefs are written before the activity opens, so ManorActivity reads the same user,
        // account, avatar and greenhouse that the seeded rows hold.
        prefs.setUserId(USER);
        prefs.setUserAccount("13800000000");
        prefs.setUserAvatar("/files/seed/avatar.png");
        prefs.setSid(GREENHOUSE);
        // The user id is also passed as the yonghuid extra.
        driver.open(new Intent(driver.app, ManorActivity.class).putExtra("yonghuid", USER));
        // The tab is tapped by its label, so callers pass 服务, 朋友圈 or 我的.
        tap(tab);
    }
}
