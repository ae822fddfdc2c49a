package com.torlelor.mymanor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.AddJiZhangActivity;
import com.torlelor.mymanor.tourism.activity.AddMemberActivity;
import com.torlelor.mymanor.tourism.activity.BillQueryActivity;
import com.torlelor.mymanor.tourism.activity.ConfirmActivity;
import com.torlelor.mymanor.tourism.activity.JiZhangActivity;
import com.torlelor.mymanor.tourism.activity.JiZhangQuRenActivity;
import com.torlelor.mymanor.tourism.activity.JiZhangQuerActivity;
import com.torlelor.mymanor.tourism.activity.ManageShareActivity;
import com.torlelor.mymanor.tourism.activity.ManagerApplyActivity;
import com.torlelor.mymanor.tourism.activity.MemberListActivity;
import com.torlelor.mymanor.tourism.activity.MemberUpActivity;
import com.torlelor.mymanor.tourism.activity.ScenicManageActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ApplyRefundActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ArticleEditActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.BMGardenRecommendActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.BMMoreActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.BackstageManageActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.EatAddDrinksActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.EatAddSimplePointActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.FeatureActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.FeatureAddActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.FeatureDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.GardenRecommendAddActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.GardenRecommendDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.IntroductionDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.IntroductionDetailEditActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.NewScenicActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.OrderDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.OrderManageActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.OrderManagerSearchActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ReservationActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ScenicActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ScenicAddActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.SettledMessageActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreApplyRefundActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreBackstageActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreOrderDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreOrderSearchActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.TestActivity;
import com.torlelor.mymanor.tourism.fragment.ResideFragment;
import com.torlelor.mymanor.tourism.fragment.TicketsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant back office. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest extends JobsTestBase {
    private static final String USER = "501";

    @Before
    public void logInOwner() {
        logIn("userid", USER, "username", "13900000001", "nick_name", "园主");
    }

    /** An approved settle-in application and the site it made. */
    private String approvedSite(String title) {
        StubServer.put("companyentry", fields("user_id", USER, "type", "1", "state", 2));
        return StubServer.put("site", fields("userid", USER, "title", title, "affir", "1", "otherstatus", 0));
    }

    /** Fills the 入驻 form (park, owner, SMS code, region, map address) and adds these photos. */
    private void fillSettleInForm(int... images) throws Exception {
        prefs.setPageFlag("1");
        driver.open(new Intent(driver.app, TourismMainActivity.class));
        await(() -> driver.current.findViewById(R.id.linearLayout).isShown());
        type(R.id.park_name, "山水采摘园");
        type(R.id.user_name, "李园主");
        type(R.id.editText, "13900000001");
        click(R.id.text);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.yanzheng, lastCode());
        click(R.id.park_address_);
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            await(() -> pickInDialog(place));
        }
        geocoderKnows("山水采摘园", "龙井路", "1号", 30.24, 120.12);
        click(R.id.park_address);
        pickPlace("山水采摘园");
        for (int image : images) {
            click(image);
            pickPhoto();
        }
    }

    /** A logged-in user fills the 入驻 form (region, map address, SMS code, photos) and applies. */
    @Test
    public void userAppliesToOperatePark() throws Exception {
        fillSettleInForm(R.id.image_1, R.id.image_2, R.id.show_img);
        ((CheckBox) driver.current.findViewById(R.id.checkbox)).setChecked(true);
        click(R.id.btn);
        await(() -> driver.current.findViewById(R.id.relativeLayout).isShown());
        JSONObject entry = StubServer.rows("companyentry").get(0);
        assertEquals("山水采摘园", entry.getString("park_name"));
        assertEquals("330106", entry.getString("area_id"));
        assertEquals("浙江省杭州市西湖区龙井路1号山水采摘园", entry.getString("address"));
        assertEquals("120.12;30.24", entry.getString("location"));
        assertEquals(1, entry.getIntValue("state"));
    }

    /**
     * The company address is picked down to the district and the form, licence dates included, is submitted; the submitted
     * information shows read-only with the region as picked and its review outcome.
     */
    @Test
    public void enterpriseInformationShowsReviewState() throws Exception {
        driver.open(new Intent(driver.app, SettledMessageActivity.class));
        click(R.id.tv_address);
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            await(() -> pickInDialog(place));
        }
        await(() -> shows("浙江省 杭州市 西湖区 "));
        // the dates as the licence date pickers write them
        Object[] fields = {R.id.edit_company_name, "青山农业有限公司", R.id.edit_detail_address, "龙井路1号", R.id.edit_legal_person, "李法人",
                R.id.edit_legal_person_ID, "330106198001010011", R.id.edit_business_license_number, "91330106MA2B00001X",
                R.id.tv_start, "2015-12-16", R.id.tv_end, "2035-12-16", R.id.edit_contact_person, "李园主", R.id.edit_phone, "13900000001",
                R.id.edit_open_accounts_licence, "J3310000001", R.id.edit_open_bank, "农业银行", R.id.edit_open_bank_address, "杭州",
                R.id.edit_open_bank_number, "103331000001", R.id.edit_username, "青山农业有限公司", R.id.edit_account_number, "6228480001",
                R.id.edit_register_number, "91330106MA2B00001X", R.id.edit_taxpayer_name, "青山农业有限公司",
                R.id.edit_registration_address, "杭州", R.id.edit_registration_phone, "0571-88880000"};
        for (int i = 0; i < fields.length; i += 2) {
            type((Integer) fields[i], (String) fields[i + 1]);
        }
        Object[] photos = {R.id.rv_legal_person, "imgUrlLegalPerson", R.id.createfc_imgholder, "imgUrlCreatefc_imgholder",
                R.id.rv_license, "imgUrlLicense", R.id.rv_upload_documents, "imgUrlUploadDocuments"};
        for (int i = 0; i < photos.length; i += 2) {
            String uploaded = (String) photos[i + 1];
            touchFirstItem((Integer) photos[i]);
            pickPhotos("DCIM/photo.png");
            await(() -> ReflectionHelpers.getField(driver.current, uploaded) != null);
        }
        click(R.id.tv_company_nature);
        await(() -> dialogShows("有限责任公司"));
        tapInDialog("有限责任公司");
        ((CheckBox) driver.current.findViewById(R.id.checkbox)).setChecked(true);
        click(R.id.right_textView);
        await(() -> driver.current.isFinishing());
        StubServer.rows("company").get(0).put("status", 3); // refused by a review outside the app
        driver.open(new Intent(driver.app, SettledMessageActivity.class));
        await(() -> shows("审核未通过") && shows("青山农业有限公司") && shows("有限责任公司") && shows("浙江省杭州市西湖区"));
    }

    /** A user picks a park, proves the phone and sends ID photos to become its administrator. */
    @Test
    public void userAppliesToAdministerPark() throws Exception {
        String site = StubServer.put("site", fields("title", "青山农庄", "show_img", "/files/seed/cover.png"));
        driver.open(new Intent(driver.app, ManagerApplyActivity.class));
        await(() -> driver.current.findViewById(R.id.scrollView).isShown());
        Activity form = driver.current;
        click(R.id.linearLayout);
        openStarted();
        await(() -> shows("青山农庄"));
        tap("青山农庄");
        returnTo(form);
        type(R.id.name_editText, "王管理");
        type(R.id.phone_editText, "13900000002");
        click(R.id.yanzheng_textView);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.yanzheng_editText, lastCode());
        click(R.id.image_1);
        pickPhoto();
        ((CheckBox) driver.current.findViewById(R.id.checkbox)).setChecked(true);
        click(R.id.tijiao_textView); // the back of the ID card is still missing
        await(() -> "请完善身份信息".equals(ShadowToast.getTextOfLatestToast()));
        click(R.id.image_2);
        pickPhoto();
        click(R.id.tijiao_textView);
        await(() -> shows("您的申请已提交，请耐心等待审核"));
        JSONObject entry = StubServer.rows("companyentry").get(0);
        assertEquals("2", entry.getString("type"));
        assertEquals("青山农庄", entry.getString("park_name"));
        assertEquals(site, entry.getString("site_id"));
    }

    /** The linked accounts of my park; unbinding one removes it; the invite QR code is shared to WeChat. */
    @Test
    public void ownerUnbindsLinkedAccount() throws Exception {
        String site = approvedSite("青山农庄");
        StubServer.put("user", fields("userid", "502", "nick_name", "小王"));
        StubServer.put("conservator", fields("site_id", site, "user_id", "502", "is_host", "0"));
        driver.open(new Intent(driver.app, ScenicManageActivity.class).putExtra("site_id", site));
        await(() -> shows("小王"));
        ((RecyclerView) driver.current.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.delete).performClick();
        confirmAlert();
        await(() -> StubServer.rows("conservator").isEmpty() && !shows("小王"));
        click(R.id.add_textView);
        await(() -> driver.current instanceof ManageShareActivity);
        click(R.id.wx_share);
        await(() -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The owner edits the park from the back office; the change waits for review. */
    @Test
    public void ownerEditsParkForReview() throws Exception {
        String site = approvedSite("青山农庄");
        StubServer.rows("site").get(0).fluentPut("show_img", System.getProperty("mymanor.api.base") + "/files/seed/cover.png")
                .fluentPut("address", "西湖区龙井路1号").fluentPut("contact_name", "李园主").fluentPut("contact_phone", "13900000001");
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.image_edit);
        await(() -> driver.current instanceof NewScenicActivity);
        type(R.id.edit_scenic_name, "青山生态农庄");
        click(R.id.right_textView);
        await(() -> driver.current instanceof BackstageManageActivity && !StubServer.rows("site_verify").isEmpty());
        assertEquals("青山生态农庄", StubServer.rows("site_verify").get(0).getString("title"));
        assertEquals(site, StubServer.rows("site_verify").get(0).getString("site_id"));
        assertEquals(1, StubServer.rows("site").get(0).getIntValue("otherstatus"));
    }

    /** In the park editor the owner deletes the cover in its preview, picks a new one and submits; the one change waits for review. */
    @Test
    public void ownerReplacesParkCover() throws Exception {
        approvedSite("青山农庄");
        StubServer.rows("site").get(0).fluentPut("show_img", System.getProperty("mymanor.api.base") + "/files/seed/cover.png")
                .fluentPut("address", "西湖区龙井路1号").fluentPut("contact_name", "李园主").fluentPut("contact_phone", "13900000001");
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.image_edit);
        await(() -> driver.current instanceof NewScenicActivity);
        touchFirstItem(R.id.createfc_imgholder);
        answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>())); // the preview, its photo deleted
        touchFirstItem(R.id.createfc_imgholder);
        pickPhotos("DCIM/photo.png");
        awaitBackgroundWork(); // the picked cover is uploaded
        type(R.id.edit_scenic_name, "青山生态农庄");
        click(R.id.right_textView);
        await(() -> driver.current instanceof BackstageManageActivity && !StubServer.rows("site_verify").isEmpty());
        assertEquals(1, StubServer.rows("site_verify").size());
        assertEquals("青山生态农庄", StubServer.rows("site_verify").get(0).getString("title"));
        assertEquals("13900000001", StubServer.rows("site_verify").get(0).getString("contact_phone"));
    }

    /** The owner edits a text block of the park's detail page; the new page waits for review. */
    @Test
    public void ownerEditsParkDetail() throws Exception {
        openDetailEditor("<p>始建于1990年</p>", "始建于1990年");
        textField("始建于1990年").setText("始建于1990年，占地百亩");
        click(R.id.right_textView);
        await(() -> dialogShows("您的园区详情正在审核中...")); // the saved page, back from the stand-in
        assertTrue(StubServer.rows("site_detail").get(0).getString("jieshao").contains("占地百亩"));
        assertEquals(1, StubServer.rows("site_detail").get(0).getIntValue("condition"));
    }

    /** A detail page with a rule between its paragraphs opens in the editor with both paragraphs. */
    @Test
    public void ownerEditsParkDetailWithRule() throws Exception {
        openDetailEditor("<p>始建于1990年</p><hr/><p>占地百亩</p>", "占地百亩");
        assertNotNull(textField("始建于1990年"));
    }

    /** The owner deletes the only block of the park's detail page and taps 完成; the page is kept and content is asked for. */
    @Test
    public void ownerCannotSaveEmptyParkDetail() throws Exception {
        openDetailEditor("<p>始建于1990年</p>", "始建于1990年");
        tap("删除");
        await(() -> textField("始建于1990年") == null);
        click(R.id.right_textView);
        assertEquals("您输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("<p>始建于1990年</p>", StubServer.rows("site_detail").get(0).getString("jieshao"));
        assertEquals(0, StubServer.rows("site_detail").get(0).getIntValue("condition"));
    }

    /** Opens the editor of an approved park's detail page holding jieshao, once it shows the text block. */
    private void openDetailEditor(String jieshao, String block) throws Exception {
        String site = approvedSite("青山农庄");
        StubServer.put("site_detail", fields("site_id", site, "jieshao", jieshao, "condition", 0, "affir", "1"));
        driver.open(new Intent(driver.app, IntroductionDetailActivity.class).putExtra("scenic_id", site));
        await(() -> shadowOf(driver.current.<WebView>findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        click(R.id.right_textView);
        await(() -> driver.current instanceof IntroductionDetailEditActivity && textField(block) != null);
    }

    /** From the back office the owner adds a feature with a cover photo and a written description, edits it and opens it. */
    @Test
    public void ownerAddsFeature() throws Exception {
        String site = approvedSite("青山农庄");
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.tv_scenic_feature);
        await(() -> driver.current instanceof FeatureActivity);
        click(R.id.right_textView);
        await(() -> driver.current instanceof FeatureAddActivity);
        type(R.id.title_editText, "草莓采摘");
        click(R.id.gethibao_img);
        tapInPopup(R.id.openPhotos);
        pickPhoto();
        describe(R.id.btn_add_goods, "冬季大棚草莓，现摘现吃");
        click(R.id.right_textView);
        await(() -> dialogShows("您是继续添加其它特色，还是去添加景点？"));
        JSONObject feature = StubServer.rows("characteristic").get(0);
        assertEquals("草莓采摘", feature.getString("characteristic"));
        assertTrue(feature.getString("content").contains("冬季大棚草莓"));
        assertEquals(site, feature.getString("scenic_id"));
        assertTrue(feature.getString("image").contains("/files/"));
        feature.put("state", 1); // approved
        tapInDialog("添加特色");
        await(() -> driver.current instanceof FeatureActivity && shows("草莓采摘"));
        click(R.id.edit_image);
        await(() -> driver.current instanceof FeatureAddActivity);
        type(R.id.title_editText, "冬季草莓采摘");
        click(R.id.right_textView);
        await(() -> driver.current instanceof FeatureActivity && shows("冬季草莓采摘"));
        click(R.id.linear);
        await(() -> driver.current instanceof FeatureDetailActivity && shows("冬季草莓采摘"));
    }

    /** From the back office the owner adds a sight and, once approved, puts it on the recommendation menu and edits it. */
    @Test
    public void ownerRecommendsSight() throws Exception {
        String site = approvedSite("青山农庄");
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.tv_scenic);
        await(() -> driver.current instanceof ScenicActivity);
        click(R.id.right_textView);
        await(() -> driver.current instanceof ScenicAddActivity);
        type(R.id.title_editText, "古银杏");
        type(R.id.introduction_editText, "树龄千年");
        click(R.id.gethibao_img);
        tapInPopup(R.id.openPhotos);
        pickPhoto();
        describe(R.id.btn_add_goods, "千年古树，秋季满树金黄");
        click(R.id.right_textView);
        await(() -> dialogShows("您是继续添加其它景点，还是去添加预定内容？"));
        JSONObject spot = StubServer.rows("spot").get(0);
        assertEquals(site, spot.getString("site_ids"));
        spot.put("status", 1); // approved
        tapInDialog("添加景点");
        await(() -> driver.current instanceof ScenicActivity && shows("古银杏"));
        click(R.id.tv_add_lordRecommended);
        await(() -> shows("取消园主推荐"));
        assertEquals("1", spot.getString("isadd"));
        click(R.id.edit_image);
        await(() -> driver.current instanceof ScenicAddActivity);
        type(R.id.title_editText, "千年古银杏");
        click(R.id.right_textView);
        await(() -> driver.current instanceof ScenicActivity && shows("千年古银杏"));
        assertTrue(spot.getString("description").contains("秋季满树金黄"));
    }

    /** From the back office the owner adds a bookable item of each kind; the lists show them; a long press deletes one. */
    @Test
    public void ownerDeletesTicket() throws Exception {
        approvedSite("青山农庄");
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.tv_reservation);
        await(() -> driver.current instanceof ReservationActivity);
        Activity reservations = driver.current;
        String[][] items = {{"门票", "", "成人票"}, {"车位", "", "小车位"}, {"餐饮", "套餐", "农家套餐"}, {"餐饮", "单点", "土鸡煲"},
                {"餐饮", "酒水", "米酒"}, {"住", "", "大床房"}, {"娱乐", "", "篝火晚会"}};
        for (String[] item : items) {
            tap(item[0]);
            click(R.id.right_textView);
            if (!item[1].isEmpty()) {
                tapInDialog(item[1]);
            }
            openStarted();
            // the form's fields (those its pickers fill as they would)
            Object[] fields = {R.id.name_editText, item[2], R.id.market_price_editText, "50.00", R.id.discounts_price_editText, "40.00",
                    R.id.price_unit, "份", R.id.max_tourists_received_editText, "100", R.id.max_received_editText, "100",
                    R.id.according_order_editText, "1", R.id.appropriate_number_editText, "4", R.id.type_editText, "标间",
                    R.id.expiry_date_editText, "2027-01-01", R.id.lead_time, "08:00", R.id.holidays_lead_time, "08:00",
                    R.id.tv_start_time, "2027-01-01 09:00", R.id.tv_end_data, "2027-02-01 18:00"};
            for (int i = 0; i < fields.length; i += 2) {
                if (driver.current.findViewById((Integer) fields[i]) != null) {
                    type((Integer) fields[i], (String) fields[i + 1]);
                }
            }
            click(R.id.gethibao_img);
            tapInPopup(R.id.openPhotos);
            pickPhoto();
            describe(R.id.btn_add_goods, item[2] + "，欢迎预订");
            click(R.id.right_textView);
            returnTo(reservations);
            await(() -> shows(item[2]));
        }
        assertEquals(7, StubServer.rows("product").size());
        tap("餐饮");
        await(() -> shows("套餐") && shows("单点") && shows("酒水") && shows("剩余份数：100"));
        Object tickets = ReflectionHelpers.getField(TicketsFragment.ticketsFragment, "arrayList");
        tap("门票");
        // the tab loads its list again; a long press deletes by position in the list it has
        await(() -> !shows("套餐") && ReflectionHelpers.getField(TicketsFragment.ticketsFragment, "arrayList") != tickets);
        ListView list = all(driver.current.getWindow().getDecorView(), ListView.class).stream().filter(l -> withText(l, "成人票") != null).findFirst().get();
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        tapInDialog("确定");
        await(() -> !shows("成人票"));
        assertEquals(6, StubServer.rows("product").size());
    }

    /** The owner opens a dish served at breakfast and lunch, moves to the lunch tab and saves; both meals stay the same products. */
    @Test
    public void ownerEditsDishServedAtTwoMeals() throws Exception {
        String site = approvedSite("青山农庄");
        String dish = StubServer.put("product", fields("site_id", site, "type", "3", "subtype", "2", "name", "土鸡煲", "displayorder", 1,
                "description", "<p>土鸡煲</p>", "image", System.getProperty("mymanor.api.base") + "/files/seed/cover.png",
                "products", Arrays.asList(meal(1, "m1"), meal(2, "m2"))));
        driver.open(new Intent(driver.app, EatAddSimplePointActivity.class).putExtra("ids", dish).putExtra("scenic_id", site));
        await(() -> shows("土鸡煲") && ReflectionHelpers.<File>getField(driver.current, "fengmian_1").length() > 0);
        tap("午餐");
        click(R.id.right_textView);
        await(() -> driver.current.isFinishing());
        JSONArray meals = StubServer.rows("product").get(0).getJSONArray("products");
        assertEquals("m1", meals.getJSONObject(0).getString("ids"));
        assertEquals("m2", meals.getJSONObject(1).getString("ids"));
    }

    /** The owner opens a drink served at lunch and dinner, moves to the dinner tab and saves; both meals stay the same products. */
    @Test
    public void ownerEditsDrinkServedAtLunchAndDinner() throws Exception {
        String site = approvedSite("青山农庄");
        String drink = StubServer.put("product", fields("site_id", site, "type", "3", "subtype", "3", "name", "米酒", "displayorder", 1,
                "description", "<p>米酒</p>", "image", System.getProperty("mymanor.api.base") + "/files/seed/cover.png",
                "products", Arrays.asList(meal(2, "m2"), meal(3, "m3"))));
        driver.open(new Intent(driver.app, EatAddDrinksActivity.class).putExtra("ids", drink).putExtra("scenic_id", site));
        await(() -> shows("米酒") && ReflectionHelpers.<File>getField(driver.current, "fengmian_1").length() > 0);
        tap("晚餐");
        click(R.id.right_textView);
        await(() -> driver.current.isFinishing());
        JSONArray meals = StubServer.rows("product").get(0).getJSONArray("products");
        assertEquals("m2", meals.getJSONObject(0).getString("ids"));
        assertEquals("m3", meals.getJSONObject(1).getString("ids"));
    }

    /** A meal time (1 breakfast, 2 lunch, 3 dinner) a dish is served at, with the prices the form shows. */
    private static Map<String, Object> meal(int time, String ids) {
        return fields("provides_time", time, "ids", ids, "marketprice", "50.00", "shopprice", "40.00", "unit", "份", "stock_quantity", 100,
                "supply_time", "2027-01-01", "preset_time", "08:00", "holiday_preset_time", "08:00", "state", 1);
    }

    /**
     * From the back office the seller refunds a refund request; 进行中 keeps its counts and rows after a visit to 已关闭;
     * the seller finds a paid order by the booker's name and opens it.
     */
    @Test
    public void sellerRefundsOrder() throws Exception {
        String site = approvedSite("青山农庄");
        StubServer.put("order", fields("site_id", site, "order_no", "B20190501", "status", 5, "order_amount", "80.00",
                "accept_name", "张三", "mobile", "13900000003", "buy_refund_reason", "行程取消",
                "good", Arrays.asList(fields("goods_title", "成人票", "quantity", 2, "goods_price", "40.00"))));
        StubServer.put("order", fields("site_id", site, "order_no", "B20190502", "status", 1, "order_amount", "40.00",
                "accept_name", "李四", "mobile", "13900000006", "payment_time", "2019-05-01 10:05:00", "payment_ids", "yue",
                "good", Arrays.asList(fields("goods_title", "儿童票", "quantity", 1, "goods_price", "50.00", "real_price", "40.00"))));
        StubServer.put("order", fields("site_id", site, "order_no", "B20190503", "status", 0, "order_amount", "20.00",
                "accept_name", "王五", "mobile", "13900000007", "good", Arrays.asList(fields("goods_title", "停车券", "quantity", 1, "goods_price", "20.00"))));
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.tv_else);
        await(() -> driver.current instanceof OrderManageActivity && shows("退款/售后"));
        Activity orders = driver.current;
        tap("退款/售后");
        await(() -> shows("成人票"));
        tap("成人票");
        await(() -> driver.current instanceof ApplyRefundActivity && shows("收货人:张三"));
        click(R.id.btn_commit_apply);
        await(() -> driver.current.isFinishing() && StubServer.rows("order").get(0).getIntValue("status") == 4);
        assertEquals("80.00", StubServer.rows("order").get(0).getString("refund_amount"));
        driver.current = orders; // back on the orders
        tap("待付款");
        await(() -> shows("订单号:B20190503"));
        tap("已完成");
        tap("已关闭"); // one tab at a time: 进行中 goes as the pager moves on
        await(() -> shows("订单号:B20190501") && tabCount("待付款") == null);
        tap("进行中"); // the tab comes back with its sub-tabs' counts and the rows of the one open
        await(() -> "1".equals(tabCount("待付款")) && "1".equals(tabCount("待使用")) && "0".equals(tabCount("退款/售后"))
                && shows("订单号:B20190503"));
        click(R.id.tv_search);
        await(() -> driver.current instanceof OrderManagerSearchActivity);
        type(R.id.edit_search, "李四");
        click(R.id.btn_search);
        await(() -> shows("订单号:B20190502"));
        tap("订单号:B20190502");
        await(() -> driver.current instanceof OrderDetailActivity && shows("订单状态: 待使用") && shows("支付方式：余额支付"));
    }

    /** The owner adds an entry under the park's garden recommendations, renames it, writes and edits its article, and deletes it. */
    @Test
    public void ownerAddsGardenRecommendation() throws Exception {
        String site = approvedSite("青山农庄");
        String menu = StubServer.put("menu_node", fields("site_id", site, "super_id", "0", "name", "园主推荐", "type", "1"));
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.tv_more);
        await(() -> driver.current instanceof BMMoreActivity && ReflectionHelpers.getField(driver.current, "entityList") != null); // the menu the tap opens
        click(R.id.tv_garden_recommend);
        await(() -> driver.current instanceof BMGardenRecommendActivity);
        Activity list = driver.current;
        click(R.id.right_textView);
        await(() -> driver.current instanceof GardenRecommendAddActivity);
        type(R.id.title_editText, "春季采摘");
        type(R.id.type_editText, "1");
        type(R.id.sort_editText, "1");
        click(R.id.right_textView);
        returnTo(list);
        await(() -> shows("春季采摘"));
        JSONObject entry = StubServer.rows("menu_node").get(1);
        assertEquals(menu, entry.getString("super_id"));
        assertEquals(site, entry.getString("site_id"));
        click(R.id.tv_update);
        await(() -> driver.current instanceof GardenRecommendAddActivity && shows("春季采摘"));
        type(R.id.title_editText, "春季草莓采摘");
        click(R.id.right_textView);
        returnTo(list);
        await(() -> shows("春季草莓采摘"));
        click(R.id.content);
        await(() -> driver.current instanceof GardenRecommendDetailActivity && dialogShows("您还没有文章内容，现在去添加？"));
        tapInDialog("确定");
        await(() -> driver.current instanceof ArticleEditActivity);
        type(R.id.title_editText, "草莓熟了");
        type(R.id.abstract_editText, "三月采摘正当时");
        click(R.id.gethibao_img);
        tapInPopup(R.id.openPhotos);
        pickPhoto();
        describe(R.id.btn_add_goods, "大棚草莓三月成熟");
        click(R.id.right_textView);
        await(() -> driver.current instanceof GardenRecommendDetailActivity && shows("草莓熟了"));
        click(R.id.right_textView);
        await(() -> driver.current instanceof ArticleEditActivity && shows("草莓熟了"));
        await(() -> ReflectionHelpers.<File>getField(driver.current, "fengmian_1").length() > 0); // the cover, fetched again in the background
        type(R.id.title_editText, "草莓熟了，快来摘");
        click(R.id.right_textView);
        await(() -> driver.current instanceof GardenRecommendDetailActivity && shows("草莓熟了，快来摘"));
        assertTrue(StubServer.rows("article").get(0).getString("content").contains("大棚草莓三月成熟"));
        driver.current.finish(); // back to the list
        driver.current = list;
        click(R.id.tv_delete);
        await(() -> !shows("春季草莓采摘"));
        assertEquals(1, StubServer.rows("menu_node").size());
    }

    /**
     * The owner creates a member card, which then shows in the member list; a search by phone shows only its results, clearing
     * the box brings the full list back, and a member removed from it is gone.
     */
    @Test
    public void ownerAddsMember() throws Exception {
        String site = approvedSite("青山农庄");
        driver.open(new Intent(driver.app, AddMemberActivity.class).putExtra("scenic_id", site).putExtra("scenic_name", "青山农庄"));
        type(R.id.name, "赵会员");
        type(R.id.phone, "13900000004");
        click(R.id.shengri);
        tapInDialog("确定");
        type(R.id.address, "杭州");
        type(R.id.yue, "100");
        click(R.id.relativeLayout);
        await(() -> driver.current instanceof MemberListActivity && shows("会员名：赵会员"));
        assertEquals(100.0, StubServer.rows("vip").get(0).getDoubleValue("money"), 0.001);
        assertEquals("0", StubServer.rows("vip").get(0).getString("status")); // in use: the loss report offers 确认挂失
        StubServer.put("vip", fields("seller", site, "id", "99", "vid", "99", "phone", "13900000006", "cardNo", "00000099",
                "vipName", "钱会员", "money", 0, "status", "0"));
        type(R.id.filter_edit, "13900000006");
        click(R.id.tv_search);
        await(() -> shows("会员名：钱会员") && !shows("会员名：赵会员")); // the results in place of the full list
        type(R.id.filter_edit, "");
        await(() -> shows("会员名：钱会员") && shows("会员名：赵会员") && !driver.current.findViewById(R.id.recyclerView).isShown());
        ((View) withText(driver.current.findViewById(R.id.listView), "会员名：钱会员").getParent()).findViewById(R.id.delete).performClick();
        confirmAlert();
        await(() -> StubServer.rows("vip").size() == 1 && !shows("会员名：钱会员") && shows("会员名：赵会员"));
    }

    /** The owner tops up a member card, books a purchase of member goods paid from it, and reads both in the bills. */
    @Test
    public void ownerTopsUpMemberCard() throws Exception {
        String site = approvedSite("青山农庄");
        StubServer.put("vip", fields("seller", site, "id", "7", "vid", "7", "phone", "13900000004", "cardNo", "00001001",
                "vipName", "赵会员", "money", 50, "status", "0"));
        StubServer.put("vip_goods", fields("seller", site, "goodsId", "g1", "name", "草莓", "support", 1));
        driver.open(new Intent(driver.app, MemberUpActivity.class).putExtra("scenic_id", site));
        type(R.id.phone, "13900000004");
        type(R.id.jiner, "30.25");
        click(R.id.chongzhi);
        await(() -> driver.current instanceof ConfirmActivity && shows("赵会员"));
        click(R.id.chongzhi);
        await(() -> StubServer.rows("vip").get(0).getDoubleValue("money") == 80.25);
        driver.open(new Intent(driver.app, JiZhangActivity.class).putExtra("scenic_id", site));
        click(R.id.xinjian);
        await(() -> driver.current instanceof JiZhangQuerActivity);
        type(R.id.edit_textView, "13900000004");
        click(R.id.queding);
        await(() -> driver.current instanceof JiZhangQuRenActivity && shows("赵会员"));
        click(R.id.chongzhi);
        await(() -> driver.current instanceof AddJiZhangActivity);
        await(() -> {
            click(R.id.goods); // 您还没有商品 until the goods on offer arrive
            return popupShows("草莓");
        });
        tapIn(popupView(), "草莓");
        type(R.id.guige, "2斤");
        type(R.id.jiner, "20");
        ((RadioButton) driver.current.findViewById(R.id.radioButton_01)).setChecked(true);
        click(R.id.relativeLayout);
        await(() -> driver.current.isFinishing());
        driver.open(new Intent(driver.app, BillQueryActivity.class).putExtra("scenic_id", site));
        await(() -> shows("+30.25") && shows("-20.0") && shows("草莓"));
    }

    /**
     * The seller opens the shop's back office, finds a refund request and agrees to it; 进行中 keeps its counts and rows after
     * a visit to 已取消; the search finds the closed order, whose detail shows, and shows each order found with its own price and button.
     */
    @Test
    public void sellerAgreesToShopRefund() throws Exception {
        StubServer.put("user", fields("userid", "503", "username", "13900000005", "amount", 0));
        StubServer.put("shop", fields("shopInfoId", "7", "shopName", "青山小铺", "loginName", "13900000001"));
        StubServer.put("shop_order", fields("ordersId", "88", "ordersNo", "S2019001", "loginName", "13900000005", "shopInfoId", "7",
                "ordersState", 10, "finalAmount", "58.00", "sendType", 1, "consignee", "钱买家", "mobilePhone", "13900000005",
                "listProduct", Arrays.asList(fields("productFullName", "高山茶", "count", "1", "salesPrice", "58.00")),
                "returnsApply", fields("disposeMode", "3", "applyState", 0, "returnAmount", "58.00", "problemDescription", "茶叶受潮")));
        StubServer.put("shop_order", fields("ordersId", "89", "ordersNo", "S2019002", "loginName", "13900000005", "shopInfoId", "7",
                "ordersState", 0, "finalAmount", "30.00", "sendType", 1, "consignee", "钱买家", "mobilePhone", "13900000005",
                "listProduct", Arrays.asList(fields("productFullName", "山核桃", "count", "1", "salesPrice", "30.00"))));
        driver.open(new Intent(driver.app, TestActivity.class));
        click(R.id.button4);
        await(() -> driver.current instanceof StoreBackstageActivity && shows("退款/售后"));
        Activity orders = driver.current;
        tap("退款/售后");
        await(() -> shows("订单号:S2019001") && shows("商品退款:58.00元"));
        tap("订单号:S2019001");
        await(() -> driver.current instanceof StoreApplyRefundActivity && shows("茶叶受潮"));
        click(R.id.btn_commit_apply);
        // the answer comes once the stand-in has closed the order and paid the buyer back
        await(() -> driver.current.isFinishing() && StubServer.rows("shop_order").get(0).getIntValue("ordersState") == 6);
        assertEquals(2, StubServer.rows("shop_order").get(0).getJSONObject("returnsApply").getIntValue("applyState"));
        assertEquals(58.0, StubServer.rows("user").get(1).getDoubleValue("amount"), 0.001);
        driver.current = orders; // back on the orders
        tap("待付款");
        await(() -> shows("订单号:S2019002"));
        tap("已完成");
        tap("已取消"); // one tab at a time: 进行中 goes as the pager moves on
        await(() -> shows("订单号:S2019001") && tabCount("待付款") == null);
        tap("进行中"); // the tab comes back with its sub-tabs' counts and the rows of the one open
        await(() -> "1".equals(tabCount("待付款")) && "0".equals(tabCount("退款/售后")) && shows("订单号:S2019002"));
        click(R.id.tv_search);
        await(() -> driver.current instanceof StoreOrderSearchActivity);
        Activity search = driver.current;
        type(R.id.edit_search, "S2019001");
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019001"));
        tap("订单号:S2019001");
        await(() -> driver.current instanceof StoreOrderDetailActivity && shows("订单状态: 已取消") && shows("高山茶"));
        StubServer.put("shop_order", fields("ordersId", "90", "ordersNo", "S2019003", "loginName", "13900000005", "shopInfoId", "7",
                "ordersState", 9, "finalAmount", "45.00", "sendType", 1, "consignee", "钱买家", "mobilePhone", "13900000005"));
        StubServer.put("shop_order", fields("ordersId", "91", "ordersNo", "S2019004", "loginName", "13900000005", "shopInfoId", "7",
                "ordersState", 4, "finalAmount", "20.00", "sendType", 1, "consignee", "钱买家", "mobilePhone", "13900000005"));
        StubServer.put("shop_order", fields("ordersId", "92", "ordersNo", "S2019005", "loginName", "13900000005", "shopInfoId", "7",
                "ordersState", 3, "finalAmount", "12.00", "sendType", 1, "consignee", "钱买家", "mobilePhone", "13900000005"));
        driver.current = search; // back on the search, whose one row shows each order found in turn
        type(R.id.edit_search, "S2019002");
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019002") && shows("合计总价:30.00") && shows("待付款"));
        type(R.id.edit_search, "S2019003");
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019003") && shows("已完成") && !shows("合计总价:30.00") && !shows("待付款"));
        type(R.id.edit_search, "S2019004");
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019004") && !shows("已完成") && !shows("合计总价:30.00") && !shows("待付款"));
        type(R.id.edit_search, "S2019003");
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019003") && shows("已完成"));
        type(R.id.edit_search, "S2019005"); // a paid order after a completed one shows its price and button again
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019005") && shows("合计总价:12.00") && shows("待发货") && !shows("已完成"));
    }

    /** The order search shows a paid order found after a completed one with its price and button. */
    @Test
    public void orderSearchShowsPaidOrderAfterCompletedOne() throws Exception {
        String site = approvedSite("青山农庄");
        StubServer.put("order", fields("site_id", site, "order_no", "B20190601", "status", 2, "order_amount", "60.00",
                "accept_name", "赵六", "mobile", "13900000008", "good", Arrays.asList(fields("goods_title", "成人票", "quantity", 1, "goods_price", "60.00"))));
        StubServer.put("order", fields("site_id", site, "order_no", "B20190602", "status", 1, "order_amount", "40.00",
                "accept_name", "孙七", "mobile", "13900000009", "good", Arrays.asList(fields("goods_title", "儿童票", "quantity", 1, "goods_price", "40.00"))));
        driver.open(new Intent(driver.app, OrderManagerSearchActivity.class).putExtra("scenic_id", site));
        type(R.id.edit_search, "赵六");
        click(R.id.btn_search);
        await(() -> shows("订单号:B20190601") && shows("已完成"));
        type(R.id.edit_search, "孙七");
        click(R.id.btn_search);
        await(() -> shows("订单号:B20190602") && shows("合计总价:40.00") && shows("待使用") && !shows("已完成"));
    }

    /** The shop order search shows a paid order found after a refund request with its button and no refund status. */
    @Test
    public void shopOrderSearchShowsPaidOrderAfterRefundRequest() throws Exception {
        StubServer.put("shop", fields("shopInfoId", "7", "shopName", "青山小铺", "loginName", "13900000001"));
        StubServer.put("shop_order", fields("ordersId", "88", "ordersNo", "S2019011", "loginName", "13900000005", "shopInfoId", "7",
                "ordersState", 10, "finalAmount", "58.00", "sendType", 1, "consignee", "钱买家", "mobilePhone", "13900000005"));
        StubServer.put("shop_order", fields("ordersId", "89", "ordersNo", "S2019012", "loginName", "13900000005", "shopInfoId", "7",
                "ordersState", 3, "finalAmount", "12.00", "sendType", 1, "consignee", "钱买家", "mobilePhone", "13900000005"));
        driver.open(new Intent(driver.app, StoreOrderSearchActivity.class));
        type(R.id.edit_search, "S2019011");
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019011") && shows("待卖家处理退款"));
        type(R.id.edit_search, "S2019012");
        click(R.id.btn_search);
        await(() -> shows("订单号:S2019012") && shows("待发货") && !shows("待卖家处理退款"));
    }

    /** The count a sub-tab of 进行中 shows; null while 进行中 is not on screen. */
    private String tabCount(String tab) {
        return all(driver.current.getWindow().getDecorView(), TextView.class).stream()
                .filter(title -> title.isShown() && title.getId() == R.id.txt_title && tab.equals(title.getText().toString()))
                .map(title -> ((TextView) ((View) title.getParent()).findViewById(R.id.txt_number)).getText().toString()).findFirst().orElse(null);
    }

    /** The text field on screen that holds this text. */
    private EditText textField(String text) {
        return all(driver.current.getWindow().getDecorView(), EditText.class).stream()
                .filter(field -> field.getText().toString().equals(text)).findFirst().orElse(null);
    }

    /** Writes one text block in the rich-text screen the button opens, saves it and returns with it. */
    private void describe(int button, String text) throws Exception {
        Activity form = driver.current;
        click(button);
        await(() -> driver.current != form);
        RecyclerView blocks = driver.current.findViewById(R.id.recyclerView);
        ((ViewGroup) blocks.getChildAt(blocks.getChildCount() - 1)).getChildAt(0).performClick();
        tapInPopup(R.id.tv_text);
        ((EditText) blocks.getChildAt(0).findViewById(R.id.text_edit)).setText(text);
        click(R.id.right_textView);
        returnTo(form);
    }

    /** The 入驻 tab of an approved merchant leads to the back office, which tells the review outcome once and pins a shortcut. */
    @Test
    public void approvedMerchantOpensBackOffice() throws Exception {
        approvedSite("青山农庄");
        StubServer.rows("site").get(0).fluentPut("affir", "0").fluentPut("other_id", "77");
        prefs.setPageFlag("1");
        driver.open(new Intent(driver.app, TourismMainActivity.class));
        await(() -> driver.current.findViewById(R.id.relativeLayout_02).isShown());
        click(R.id.button2);
        await(() -> driver.current instanceof BackstageManageActivity && shows("青山农庄") && dialogShows("您的园区信息审核通过啦"));
        tapInDialog("我知道了");
        await(() -> "1".equals(StubServer.rows("site").get(0).getString("affir")));
        click(R.id.right_textView);
        ShortcutManager shortcuts = driver.app.getSystemService(ShortcutManager.class);
        await(() -> !shortcuts.getPinnedShortcuts().isEmpty());
    }

    /** A first application with one side of the ID card is refused until the other side is added. */
    @Test
    public void firstApplicationNeedsBothIdSides() throws Exception {
        fillSettleInForm(R.id.image_1, R.id.show_img); // the back of the ID card is still missing
        ((CheckBox) driver.current.findViewById(R.id.checkbox)).setChecked(true);
        click(R.id.btn);
        await(() -> "请完善身份信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.rows("companyentry").isEmpty());
    }

    /** The owner's 车位 list, pulled down after its only space was deleted elsewhere, no longer shows it. */
    @Test
    public void ownerReloadsEmptiedTruckSpaces() throws Exception {
        String site = approvedSite("青山农庄");
        String space = StubServer.put("product", fields("site_id", site, "type", "2", "name", "小车位", "shopprice", "40.00", "unit", "元", "surplus", "100"));
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.tv_reservation);
        await(() -> driver.current instanceof ReservationActivity);
        tap("车位");
        await(() -> shows("小车位"));
        call("/jf/appnew/productparkback/deletePark?park_id=" + space); // deleted on another phone
        pullDown("小车位");
        await(() -> !shows("小车位"));
    }

    /** A finger pulls down the refreshable list that shows this text, from its top. */
    private void pullDown(String text) {
        View frame = withText(driver.current.getWindow().getDecorView(), text);
        while (!(frame instanceof PullToRefreshBase)) {
            frame = (View) frame.getParent();
        }
        pullDown(frame);
    }

    /** Once the park's last room is deleted elsewhere, the 住 tab shows its empty state when it loads its list again. */
    @Test
    public void roomTabEmptiesWhenLastRoomIsGone() throws Exception {
        String site = approvedSite("青山农庄");
        String room = StubServer.put("product", fields("site_id", site, "type", "4", "name", "大床房", "shopprice", "40.00", "unit", "间",
                "surplus", "10", "add_time", "2027-01-01 09:00:00"));
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.tv_reservation);
        await(() -> driver.current instanceof ReservationActivity);
        tap("住");
        await(() -> shows("大床房"));
        call("/jf/appnew/productroomback/deleteRoom?room_id=" + room);
        tap("门票");
        tap("住");
        await(() -> ResideFragment.resideFragment.getView().findViewById(R.id.empty_layout).isShown() && !shows("大床房"));
        assertFalse(shows("大床房"));
    }

    /** The owner edits a sight, keeping its cover, when that cover can no longer be fetched: the screen says so and 完成 can be tapped again. */
    @Test
    public void ownerEditsSightWhoseCoverIsGone() throws Exception {
        String site = approvedSite("青山农庄");
        StubServer.put("spot", fields("site_ids", site, "title", "古银杏", "zhaiyao", "树龄千年", "description", "<p>千年古树</p>",
                "img_url", "/files/gone.png", "status", 1, "isadd", "0"));
        driver.open(new Intent(driver.app, BackstageManageActivity.class));
        await(() -> shows("青山农庄"));
        click(R.id.tv_scenic);
        await(() -> driver.current instanceof ScenicActivity && shows("古银杏"));
        click(R.id.edit_image);
        await(() -> driver.current instanceof ScenicAddActivity);
        type(R.id.title_editText, "千年古银杏");
        click(R.id.right_textView);
        await(() -> "封面图片获取失败".equals(ShadowToast.getTextOfLatestToast()) && driver.current.findViewById(R.id.right_textView).isEnabled());
        assertEquals("古银杏", StubServer.rows("spot").get(0).getString("title"));
    }
}
