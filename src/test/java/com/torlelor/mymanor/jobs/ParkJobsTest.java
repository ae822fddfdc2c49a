package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.MultiPointOverlay;
import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.BannerWebViewActivity;
import com.torlelor.mymanor.tourism.activity.BaoMingDetailActivity;
import com.torlelor.mymanor.tourism.activity.ClusterActivity;
import com.torlelor.mymanor.tourism.activity.CityAddressActivity;
import com.torlelor.mymanor.tourism.activity.ComponentActivity;
import com.torlelor.mymanor.tourism.activity.HomePageMapActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.JingQuPingJiaActivity;
import com.torlelor.mymanor.tourism.activity.NewPingJiaActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.activity.SearchActivity;
import com.torlelor.mymanor.tourism.activity.SiteSpotsActivity;
import com.torlelor.mymanor.tourism.activity.TeSeDetailsActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;
import com.torlelor.mymanor.tourism.activity.XiuxXianActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyCollectActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyFocusActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyFootPrintActivity;
import com.torlelor.mymanor.tourism.fragment.NewNLFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Home feed, city, park lists, map, search, park detail, features, sights, reviews, footprints, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ParkJobsTest extends JobsTestBase {
    private static final String USER = "3001";

    @Before
    public void locate() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.70);
        fix.setLongitude(119.10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) driver.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The home tab shows the recommended parks and activity and the nearby parks, also after a round trip to 我的; a park opens its detail. */
    @Test
    public void homeFeedShowsParksAndOpensOne() throws Exception {
        park("青山农庄", "recommend", "1");
        String near = park("绿水采摘园");
        // an activity as the app saves it (one picture in img), approved and recommended
        StubServer.put("activity", fields("title", "青山采摘节", "img", "/files/seed/a.png", "venue", "青山", "status", "1", "recommend", "1"));
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        await(() -> shows("绿水采摘园"));
        click(R.id.rb_content_fragment_mine);
        click(R.id.rb_content_fragment_consult);
        await(() -> shows("绿水采摘园"));
        await(() -> shows("青山农庄"));
        await(() -> shows("青山采摘节"));
        click(R.id.iv_banner);
        Intent banner = shadowOf(driver.current).getNextStartedActivity();
        assertEquals(BannerWebViewActivity.class.getName(), banner.getComponent().getClassName());
        tap("绿水采摘园");
        await(this::parkShown);
        assertEquals(near, driver.current.getIntent().getStringExtra("scenic_id"));
    }

    /** A nearby park stored without pictures still shows its address on the home tab. */
    @Test
    public void homeFeedShowsAddressOfParkWithoutPicture() throws Exception {
        park("白云农家", "image", new ArrayList<>(), "address", "临朐县白云村");
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        await(() -> nearbyParks().contains("白云农家"));
        await(() -> nearbyParks().contains("临朐县白云村"));
    }

    /** A recommended park stored without pictures is listed on the home tab like the others. */
    @Test
    public void homeFeedShowsRecommendedParkWithoutPicture() throws Exception {
        park("白云农家", "recommend", "1", "image", new ArrayList<>());
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        await(() -> nearbyParks().contains("白云农家")); // and among the recommended parks above them
        await(() -> driver.visibleTexts().stream().filter("白云农家"::equals).count() >= 2);
    }

    /** The 农旅园区 tab lists the parks; ticking a category shows only the parks under it. */
    @Test
    public void parkTabFiltersByCategory() throws Exception {
        park("青山农庄", "category", "农家乐");
        park("绿水采摘园", "category", "采摘园");
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((ViewPager) driver.current.findViewById(R.id.ViewPager)).setCurrentItem(1);
        await(() -> shows("绿水采摘园"));
        await(() -> shows("青山农庄"));
        await(() -> shows("农家乐")); // the category ticks are named once the categories load
        click(R.id.radiobutton_022);
        await(() -> !parkTab().contains("绿水采摘园") && parkTab().contains("青山农庄"));
    }

    /** Picking a city on the city screen re-filters the park tab by that area. */
    @Test
    public void pickedCityFiltersParks() throws Exception {
        park("青州花田", "areacode", "370781");
        park("济南果园", "areacode", "370100");
        Activity main = driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((ViewPager) main.findViewById(R.id.ViewPager)).setCurrentItem(1);
        await(() -> parkTab().contains("济南果园"));
        click(R.id.address_text);
        Activity cities = openStarted();
        assertTrue(cities instanceof CityAddressActivity);
        type(R.id.filter_edit, "青州");
        await(() -> shows("青州市"));
        tap("青州市");
        assertTrue(cities.isFinishing());
        returnTo(main);
        await(() -> shows("青州市"));
        await(() -> !parkTab().contains("济南果园"));
        assertTrue(parkTab().contains("青州花田"));
    }

    /** The map screen marks the parks; the list of the parks in view opens a park. */
    @Test
    public void mapListsParksInView() throws Exception {
        String id = park("青山农庄");
        driver.open(new Intent(driver.app, ClusterActivity.class));
        click(R.id.right_guanbi);
        await(() -> popupShows("通过以下方式分享给朋友"));
        popup().dismiss();
        MultiPointOverlay points = ((ClusterActivity) driver.current).multiPointOverlay;
        await(() -> !ReflectionHelpers.<List<?>>getField(points, "items").isEmpty()); // the parks are marked on the map
        click(R.id.relativeLayout);
        await(() -> popupShows("青山农庄"));
        tapIn(popupView(), "青山农庄");
        await(this::parkShown);
        assertEquals(id, driver.current.getIntent().getStringExtra("scenic_id"));
    }

    /** A search lists the matching parks, activities and articles; a signed-in user's pick is kept in the history. */
    @Test
    public void searchFindsParksAndKeepsHistory() throws Exception {
        login();
        park("青山农庄", "recommend", "1");
        StubServer.put("activity", fields("title", "青山采摘节", "img", Arrays.asList("/files/seed/a.png"), "venue", "青山"));
        // an article as the app saves it: its search hit carries no picture
        StubServer.put("article", fields("title", "青山游记", "img_url", Arrays.asList("/files/seed/b.png")));
        driver.open(new Intent(driver.app, SearchActivity.class));
        await(() -> shows("青山农庄"));
        type(R.id.filter_edit, "青山");
        click(R.id.tv_search);
        await(() -> shows("青山采摘节"));
        await(() -> shows("青山游记"));
        assertTrue(shows("青山农庄"));
        type(R.id.filter_edit, "");
        tap("青山农庄");
        await(this::parkShown);
        assertEquals("青山农庄", StubServer.rows("search_log").get(0).getString("title"));
    }

    /** A park's detail shows its introduction and weather, also after a round trip to its 商城; navigates to it and pins a shortcut. */
    @Test
    public void parkDetailShowsWeatherNavigatesAndPinsShortcut() throws Exception {
        String id = park("青山农庄");
        StubServer.put("shop_product", fields("productId", "301", "shopInfoId", "7", "siteId", id, "productName", "高山茶",
                "salesPrice", 50, "storeNumber", 10, "measuringUnitName", "盒", "productImg", Arrays.asList("/files/seed/301.png")));
        openPark(id);
        tap("商城");
        await(() -> shows("高山茶"));
        tap("简介");
        tap("商城");
        await(() -> shows("高山茶"));
        tap("简介");
        await(() -> shows("潍坊 晴 12~24℃ 东南风3级"));
        await(() -> shows("青山农庄"));
        await(() -> webData(R.id.jianjie_webview).contains("青山农庄欢迎您"));
        click(R.id.add);
        Intent navi = shadowOf(driver.current).getNextStartedActivity();
        assertEquals(ComponentActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(36.71, navi.getDoubleExtra("lat", 0), 0.001);
        click(R.id.right_button);
        await(() -> popup() != null && popup().isShowing());
        tapInPopup(R.id.shortcut);
        ShortcutManager shortcuts = driver.app.getSystemService(ShortcutManager.class);
        await(() -> !shortcuts.getPinnedShortcuts().isEmpty());
        assertEquals(id, shortcuts.getPinnedShortcuts().get(0).getId());
    }

    /** The 特色 tab lists the park's features; one opens its page. */
    @Test
    public void parkFeatureOpensItsPage() throws Exception {
        String id = park("青山农庄");
        StubServer.put("characteristic", fields("scenic_id", id, "characteristic", "有机草莓", "content", "<p>温室里的草莓</p>",
                "image", Arrays.asList("/files/seed/f.png")));
        openPark(id);
        ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(1);
        await(() -> shows("有机草莓"));
        tap("有机草莓");
        await(() -> driver.current instanceof TeSeDetailsActivity);
        await(() -> webData(R.id.webview).contains("温室里的草莓"));
    }

    /** The 景点 tab lists the park's sights; one opens its page. */
    @Test
    public void parkSightOpensItsPage() throws Exception {
        String id = park("青山农庄");
        StubServer.put("spot", fields("site_ids", id, "title", "千亩花海", "zhaiyao", "五月花开", "description", "<p>花海全景</p>",
                "img_url", "/files/seed/s.png"));
        openPark(id);
        ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(2);
        await(() -> shows("千亩花海"));
        tap("千亩花海");
        await(() -> driver.current instanceof SiteSpotsActivity);
        await(() -> webData(R.id.webview).contains("花海全景"));
    }

    /** A signed-in user writes a review, which the 评价 tab then lists. */
    @Test
    public void reviewIsPublishedAndListed() throws Exception {
        login();
        String id = park("青山农庄");
        Activity detail = openPark(id);
        ViewPager pages = detail.findViewById(R.id.scenicdetail_viewpager);
        pages.setCurrentItem(4);
        driver.idle();
        pages.setCurrentItem(0); // 评价 → 简介 → 评价
        driver.idle();
        pages.setCurrentItem(4);
        driver.idle();
        click(R.id.pingjia_relativelayout);
        Activity write = openStarted();
        assertTrue(write instanceof NewPingJiaActivity);
        type(R.id.editText, "草莓很甜");
        click(R.id.right_textView);
        await(write::isFinishing);
        JSONObject review = StubServer.rows("site_comment").get(0);
        assertEquals(USER, review.getString("proposer_id"));
        returnTo(detail);
        await(() -> shows("草莓很甜"));
    }

    /** 赞 in a review's popup likes that review, whichever row it is on. */
    @Test
    public void likeGoesToTheTappedReview() throws Exception {
        login();
        String id = park("青山农庄");
        review(id, "3002", "风景很好");
        review(id, "3003", "草莓很甜");
        Activity detail = openPark(id);
        ((ViewPager) detail.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(4);
        await(() -> shows("风景很好") && shows("草莓很甜"));
        Set<String> liked = new HashSet<>();
        for (String content : Arrays.asList("风景很好", "草莓很甜")) {
            row(content).findViewById(R.id.snsBtn).performClick();
            driver.idle();
            tap("赞");
            liked.add(content);
            await(() -> liked.equals(StubServer.rows("site_comment").stream().filter(review -> review.getJSONArray("thumbs").contains(USER))
                    .map(review -> review.getString("content")).collect(Collectors.toSet())));
        }
    }

    /** Only the author's own review offers 删除; confirming removes just that one. */
    @Test
    public void ownReviewIsDeleted() throws Exception {
        login();
        String id = park("青山农庄");
        review(id, "3002", "风景很好");
        review(id, USER, "草莓很甜");
        Activity detail = openPark(id);
        ((ViewPager) detail.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(4);
        await(() -> shows("草莓很甜"));
        assertFalse(row("风景很好").findViewById(R.id.deleteBtn).isShown());
        row("草莓很甜").findViewById(R.id.deleteBtn).performClick();
        tapInDialog("确定");
        await(() -> !shows("草莓很甜"));
        assertEquals(1, StubServer.rows("site_comment").size());
        assertTrue(shows("风景很好"));
    }

    /** A park a signed-in user opened shows in the footprints, and can be deleted there. */
    @Test
    public void footprintsListVisitedParksAndDelete() throws Exception {
        login();
        openPark(park("青山农庄"));
        Activity footprints = driver.open(new Intent(driver.app, MyFootPrintActivity.class));
        await(() -> shows("青山农庄"));
        tap("青山农庄");
        await(this::parkShown);
        driver.current = footprints;
        click(R.id.edit_textView);
        click(R.id.all_selete);
        click(R.id.delete);
        await(() -> StubServer.rows("footmark").isEmpty() && footprints.isFinishing()); // emptied, the screen closes
    }

    /** The favourites list the user's collected activities, each opening its detail. */
    @Test
    public void favouritesListCollectedActivities() throws Exception {
        login();
        String activity = StubServer.put("activity", fields("title", "青山采摘节", "img", Arrays.asList("/files/seed/a.png"),
                "venue", "青山", "add_time", "2030-04-01 10:00:00"));
        StubServer.put("collect", fields("user_id", USER, "categoryid", "H", "collect_id", activity, "add_time", "2030-04-02 10:00:00"));
        driver.open(new Intent(driver.app, MyCollectActivity.class));
        await(() -> shows("青山采摘节"));
        tap("青山采摘节");
        // shown as collected: the last the detail loads
        await(() -> driver.current instanceof HuoDongDetailActivity && ((TextView) driver.current.findViewById(R.id.huodongdatail_collect_number))
                .getCurrentTextColor() == driver.app.getColor(R.color.collect_color));
        driver.open(new Intent(driver.app, MyFocusActivity.class));
        await(() -> shows("我的关注"));
    }

    private void login() {
        logIn("userid", USER, "username", "13800000001", "nick_name", "小王", "avatar", "");
    }

    private Activity openPark(String id) throws Exception {
        Activity detail = driver.open(new Intent(driver.app, ScenicDetailActivity.class).putExtra("scenic_id", id)
                .putExtra("name", "青山农庄").putExtra("page", "0").putExtra("tag", "1").putExtra("flag", "3").putExtra("time", "0"));
        await(this::parkShown);
        return detail;
    }

    /** The park's detail has its tabs (from the park's answer) and its weather (asked for after it). */
    private boolean parkShown() {
        return driver.current instanceof ScenicDetailActivity && shows("潍坊 晴 12~24℃ 东南风3级")
                && ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).getAdapter() != null;
    }

    private static void review(String site, String author, String content) {
        StubServer.put("site_comment", fields("site_id", site, "proposer_id", author, "proposer_name", "游客" + author, "content", content,
                "grade", "5", "image", new ArrayList<>(), "replylist", new ArrayList<>(), "thumbs", new ArrayList<>(), "add_time", "2030-04-01 10:00:00"));
    }

    /** The list row showing the text. */
    private View row(String text) {
        View view = withText(driver.current.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts of the home tab's nearby parks only. */
    private List<String> nearbyParks() {
        View list = driver.current.findViewById(R.id.recyclerView_02);
        return list == null ? new ArrayList<>() : AppDriver.texts(list);
    }

    /** The texts on the 农旅园区 tab only (the pager lays out its neighbours too). */
    private List<String> parkTab() {
        return AppDriver.texts(NewNLFragment.getNewNLFragment().getView());
    }

    private String webData(int id) {
        WebView web = driver.current.findViewById(id);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** A park as the back office keeps it; more = extra field/value pairs. */
    private static String park(String title, Object... more) {
        Map<String, Object> site = fields("title", title, "image", Arrays.asList("/files/seed/" + title.hashCode() + ".png"),
                "address", "山东省潍坊市", "lng", 119.11, "lat", 36.71, "tel", "05361234567", "zhaiyao", title + "简介",
                "jieshao", "<p>" + title + "欢迎您</p>", "weatherid", "101120601", "is_reserve", "1");
        site.putAll(fields(more));
        return StubServer.put("site", site);
    }

    /** The home tab shows the recommended park and activity also when the map entry has no picture. */
    @Test
    public void homeFeedShowsParksWithoutMapPicture() throws Exception {
        StubServer.rows("map").get(0).put("image", new ArrayList<>());
        park("青山农庄", "recommend", "1");
        StubServer.put("activity", fields("title", "青山采摘节", "img", "/files/seed/a.png", "venue", "青山", "status", "1", "recommend", "1"));
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        await(() -> shows("青山农庄") && shows("青山采摘节"));
    }

    /** With three categories the park tab offers three category ticks; a touch on the fourth changes nothing. */
    @Test
    public void parkTabOffersOnlyLoadedCategories() throws Exception {
        park("青山农庄", "category", "农家乐");
        park("绿水采摘园", "category", "采摘园");
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((ViewPager) driver.current.findViewById(R.id.ViewPager)).setCurrentItem(1);
        await(() -> parkTab().contains("绿水采摘园") && parkTab().contains("青山农庄") && parkTab().contains("生态园"));
        View fourth = NewNLFragment.getNewNLFragment().getView().findViewById(R.id.radiobutton_055);
        long now = android.os.SystemClock.uptimeMillis();
        fourth.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        fourth.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        driver.idle();
        assertTrue(parkTab().contains("绿水采摘园") && parkTab().contains("青山农庄"));
    }

    /** 复制链接 on a feature's share popup copies the feature's own shared page. */
    @Test
    public void featureShareCopiesItsLink() throws Exception {
        String id = StubServer.put("characteristic", fields("scenic_id", park("青山农庄"), "characteristic", "有机草莓",
                "content", "<p>温室里的草莓</p>", "image", Arrays.asList("/files/seed/f.png")));
        driver.open(new Intent(driver.app, TeSeDetailsActivity.class).putExtra("id", id).putExtra("name", "有机草莓"));
        await(() -> webData(R.id.webview).contains("温室里的草莓"));
        click(R.id.right_button);
        await(() -> popupShows("通过以下方式分享给朋友"));
        tapInPopup(R.id.link);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/jf/appnew/share/7/" + id));
    }

    /** A banner's page, opened as the home tab opens it, shows the share popup when its share button is tapped. */
    @Test
    public void bannerPageShares() throws Exception {
        driver.open(new Intent(driver.app, BannerWebViewActivity.class).putExtra("title", "春季采摘").putExtra("jianjie", "草莓熟了")
                .putExtra("url", "https://banner.example/1").putExtra("image", "/files/seed/b.png"));
        click(R.id.right_guanbi);
        await(() -> popupShows("通过以下方式分享给朋友"));
    }

    /** On the park list a search that finds nothing leaves the parks shown, and a tap on one opens that park. */
    @Test
    public void parkListSearchFindingNothingStillOpensShownPark() throws Exception {
        String id = park("青山农庄");
        driver.open(new Intent(driver.app, XiuxXianActivity.class));
        await(() -> shows("青山农庄"));
        type(R.id.filter_edit, "果园");
        click(R.id.relativeLayout);
        await(() -> driver.current.findViewById(R.id.linearLayout).isShown()); // the loading view gives way once the search has answered
        tap("青山农庄");
        await(this::parkShown);
        assertEquals(id, driver.current.getIntent().getStringExtra("scenic_id"));
    }

    /** A sign-up's detail, opened as the sign-up lists open it, shows the phone, and its phone row dials it. */
    @Test
    public void signUpDetailDialsThePhone() throws Exception {
        driver.open(new Intent(driver.app, BaoMingDetailActivity.class).putExtra("user_name", "小王").putExtra("sign_no", "BM001")
                .putExtra("register_time", "2030-04-01 10:00:00").putExtra("tel", "13800000001").putExtra("amount", "2")
                .putExtra("product", "青山采摘节").putExtra("is_balance", "0").putExtra("complete_time", "").putExtra("ticket_number", "2"));
        assertTrue(shows("13800000001"));
        click(R.id.relativeLayout);
        assertEquals(Uri.parse("tel:13800000001"), shadowOf(driver.current).getNextStartedActivity().getData());
    }

    /** 新浪微博 on the map's share popup, when the shared picture can't be fetched, tells the user and closes the popup. */
    @Test
    public void mapWeiboShareWithoutPictureTellsUser() throws Exception {
        StubServer.rows("map").get(0).put("image", Arrays.asList("/files/gone.png"));
        driver.open(new Intent(driver.app, ClusterActivity.class));
        click(R.id.right_guanbi);
        await(() -> popupShows("通过以下方式分享给朋友"));
        tapInPopup(R.id.sina);
        await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(popup().isShowing());
    }

    /** 新浪微博 on a map page's share popup, when the shared picture can't be fetched, tells the user and closes the popup. */
    @Test
    public void mapPageWeiboShareWithoutPictureTellsUser() throws Exception {
        StubServer.rows("map").get(0).put("image", Arrays.asList("/files/gone.png"));
        driver.open(new Intent(driver.app, HomePageMapActivity.class).putExtra("url", "https://map.example/parks"));
        click(R.id.right_guanbi);
        await(() -> popupShows("通过以下方式分享给朋友"));
        tapInPopup(R.id.sina);
        await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(popup().isShowing());
    }

    /** A review written for a park that is no longer listed is not saved: the waiting dialog closes and the user is told. */
    @Test
    public void reviewOfRemovedParkTellsUser() throws Exception {
        login();
        driver.open(new Intent(driver.app, JingQuPingJiaActivity.class).putExtra("scenic_id", "999"));
        type(R.id.pingjia_editText, "草莓很甜");
        click(R.id.sure_relativelayout);
        await(() -> "评价失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(StubServer.rows("site_comment").isEmpty());
    }
}
