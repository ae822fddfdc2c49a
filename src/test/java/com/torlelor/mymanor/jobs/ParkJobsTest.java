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
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.BannerWebViewActivity;
import com.torlelor.mymanor.tourism.activity.ClusterActivity;
import com.torlelor.mymanor.tourism.activity.CityAddressActivity;
import com.torlelor.mymanor.tourism.activity.ComponentActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.NewPingJiaActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.activity.SearchActivity;
import com.torlelor.mymanor.tourism.activity.SiteSpotsActivity;
import com.torlelor.mymanor.tourism.activity.TeSeDetailsActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyCollectActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyFocusActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyFootPrintActivity;
import com.torlelor.mymanor.tourism.fragment.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import preferences.PreferencesUtil;

/** Jobs J15-J25: home feed, city, park lists, map, search, park detail, features, sights, reviews, footprints, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ParkJobsTest {
    private static final String USER = "3001";
    private final AppDriver driver = new AppDriver();
    private Intent request;

    @Before
    public void setUp() throws Exception {
        // the screens keep their fragments in static fields, which outlive a test's activities
        for (Class<?> type : Arrays.asList(NewPageFragment.class, NewHomePageFragment.class, NewNLFragment.class,
                NewSLJZiXUnFragment.class, NewActionFragment.class, NewZiXunFragment.class, NewGongLvkFragment.class,
                JianJieFragment.class, TeSeFragment.class, JingDianFragment.class, YuDingFragment.class, PingJiaFragment.class)) {
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && Fragment.class.isAssignableFrom(field.getType())) {
                    field.set(null, null);
                }
            }
        }
        driver.startBackend();
        driver.grantPermissions();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.70);
        fix.setLongitude(119.10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) driver.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** J15: the home tab shows the recommended and the nearby parks; a park opens its detail. */
    @Test
    public void homeFeedShowsParksAndOpensOne() throws Exception {
        park("青山农庄", "recommend", "1");
        String near = park("绿水采摘园");
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        assertTrue(sees("绿水采摘园"));
        assertTrue(sees("青山农庄"));
        driver.current.findViewById(R.id.iv_banner).performClick();
        Intent banner = shadowOf(driver.current).getNextStartedActivity();
        assertEquals(BannerWebViewActivity.class.getName(), banner.getComponent().getClassName());
        tap("绿水采摘园");
        assertTrue(driver.runUntil(() -> driver.current instanceof ScenicDetailActivity, 5000));
        assertEquals(near, driver.current.getIntent().getStringExtra("scenic_id"));
    }

    /** J17: the 农旅园区 tab lists the parks; ticking a category shows only the parks under it. */
    @Test
    public void parkTabFiltersByCategory() throws Exception {
        park("青山农庄", "category", "农家乐");
        park("绿水采摘园", "category", "采摘园");
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((ViewPager) driver.current.findViewById(R.id.ViewPager)).setCurrentItem(1);
        assertTrue(sees("绿水采摘园"));
        assertTrue(sees("青山农庄"));
        assertTrue(sees("农家乐")); // the category ticks are named once the categories load
        driver.current.findViewById(R.id.radiobutton_022).performClick();
        assertTrue(driver.runUntil(() -> !parkTab().contains("绿水采摘园"), 5000));
        assertTrue(parkTab().contains("青山农庄"));
    }

    /** J16: picking a city on the city screen re-filters the park tab by that area. */
    @Test
    public void pickedCityFiltersParks() throws Exception {
        park("青州花田", "areacode", "370781");
        park("济南果园", "areacode", "370100");
        Activity main = driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((ViewPager) main.findViewById(R.id.ViewPager)).setCurrentItem(1);
        assertTrue(driver.runUntil(() -> parkTab().contains("济南果园"), 10000));
        main.findViewById(R.id.address_text).performClick();
        Activity cities = openForResult(main);
        assertTrue(cities instanceof CityAddressActivity);
        ((EditText) cities.findViewById(R.id.filter_edit)).setText("青州");
        assertTrue(sees("青州市"));
        tap("青州市");
        assertTrue(cities.isFinishing());
        answer(main, cities);
        assertTrue(sees("青州市"));
        assertTrue(driver.runUntil(() -> !parkTab().contains("济南果园"), 5000));
        assertTrue(parkTab().contains("青州花田"));
    }

    /** J18: the map screen marks the parks; the list of the parks in view opens a park. */
    @Test
    public void mapListsParksInView() throws Exception {
        String id = park("青山农庄");
        Activity map = driver.open(new Intent(driver.app, ClusterActivity.class));
        map.findViewById(R.id.right_guanbi).performClick();
        assertTrue(driver.runUntil(() -> popupTexts().contains("通过以下方式分享给朋友"), 5000));
        popup().dismiss();
        driver.runUntil(() -> false, 2000); // the markers load
        map.findViewById(R.id.relativeLayout).performClick();
        assertTrue(driver.runUntil(() -> popupTexts().contains("青山农庄"), 5000));
        tapIn(popup().getContentView(), "青山农庄");
        assertTrue(driver.runUntil(() -> driver.current instanceof ScenicDetailActivity, 5000));
        assertEquals(id, driver.current.getIntent().getStringExtra("scenic_id"));
    }

    /** J19: a search lists the matching parks and activities; a signed-in user's pick is kept in the history. */
    @Test
    public void searchFindsParksAndKeepsHistory() throws Exception {
        login();
        park("青山农庄", "recommend", "1");
        StubServer.put("activity", fields("title", "青山采摘节", "img", Arrays.asList("/files/seed/a.png"), "venue", "青山"));
        driver.open(new Intent(driver.app, SearchActivity.class));
        assertTrue(sees("青山农庄"));
        ((EditText) driver.current.findViewById(R.id.filter_edit)).setText("青山");
        driver.current.findViewById(R.id.tv_search).performClick();
        assertTrue(sees("青山采摘节"));
        assertTrue(driver.visibleTexts().contains("青山农庄"));
        ((EditText) driver.current.findViewById(R.id.filter_edit)).setText("");
        tap("青山农庄");
        assertTrue(driver.runUntil(() -> driver.current instanceof ScenicDetailActivity, 5000));
        assertEquals("青山农庄", StubServer.rows("search_log").get(0).getString("title"));
    }

    /** J20: a park's detail shows its introduction and weather, navigates to it and pins a shortcut. */
    @Test
    public void parkDetailShowsWeatherNavigatesAndPinsShortcut() throws Exception {
        String id = park("青山农庄");
        openPark(id);
        assertTrue(sees("潍坊 晴 12~24℃ 东南风3级"));
        assertTrue(sees("青山农庄"));
        assertTrue(driver.runUntil(() -> webData(R.id.jianjie_webview).contains("青山农庄欢迎您"), 5000));
        driver.current.findViewById(R.id.add).performClick();
        Intent navi = shadowOf(driver.current).getNextStartedActivity();
        assertEquals(ComponentActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(36.71, navi.getDoubleExtra("lat", 0), 0.001);
        driver.current.findViewById(R.id.right_button).performClick();
        assertTrue(driver.runUntil(() -> popup() != null && popup().isShowing(), 5000));
        popup().getContentView().findViewById(R.id.shortcut).performClick();
        ShortcutManager shortcuts = driver.app.getSystemService(ShortcutManager.class);
        assertTrue(driver.runUntil(() -> !shortcuts.getPinnedShortcuts().isEmpty(), 5000));
        assertEquals(id, shortcuts.getPinnedShortcuts().get(0).getId());
    }

    /** J21: the 特色 tab lists the park's features; one opens its page. */
    @Test
    public void parkFeatureOpensItsPage() throws Exception {
        String id = park("青山农庄");
        StubServer.put("characteristic", fields("scenic_id", id, "characteristic", "有机草莓", "content", "<p>温室里的草莓</p>",
                "image", Arrays.asList("/files/seed/f.png")));
        openPark(id);
        ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(1);
        assertTrue(sees("有机草莓"));
        tap("有机草莓");
        assertTrue(driver.runUntil(() -> driver.current instanceof TeSeDetailsActivity, 5000));
        assertTrue(driver.runUntil(() -> webData(R.id.webview).contains("温室里的草莓"), 5000));
    }

    /** J22: the 景点 tab lists the park's sights; one opens its page. */
    @Test
    public void parkSightOpensItsPage() throws Exception {
        String id = park("青山农庄");
        StubServer.put("spot", fields("site_ids", id, "title", "千亩花海", "zhaiyao", "五月花开", "description", "<p>花海全景</p>",
                "img_url", "/files/seed/s.png"));
        openPark(id);
        ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(2);
        assertTrue(sees("千亩花海"));
        tap("千亩花海");
        assertTrue(driver.runUntil(() -> driver.current instanceof SiteSpotsActivity, 5000));
        assertTrue(driver.runUntil(() -> webData(R.id.webview).contains("花海全景"), 5000));
    }

    /** J23: a signed-in user writes a review, which the 评价 tab then lists. */
    @Test
    public void reviewIsPublishedAndListed() throws Exception {
        login();
        String id = park("青山农庄");
        Activity detail = openPark(id);
        ((ViewPager) detail.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(4);
        driver.idle();
        detail.findViewById(R.id.pingjia_relativelayout).performClick();
        Activity write = openForResult(detail);
        assertTrue(write instanceof NewPingJiaActivity);
        ((EditText) write.findViewById(R.id.editText)).setText("草莓很甜");
        write.findViewById(R.id.right_textView).performClick();
        assertTrue(driver.runUntil(write::isFinishing, 5000));
        JSONObject review = StubServer.rows("site_comment").get(0);
        assertEquals(USER, review.getString("proposer_id"));
        answer(detail, write);
        assertTrue(sees("草莓很甜"));
    }

    /** J23: only the author's own review offers 删除; confirming removes just that one. */
    @Test
    public void ownReviewIsDeleted() throws Exception {
        login();
        String id = park("青山农庄");
        review(id, "3002", "风景很好");
        review(id, USER, "草莓很甜");
        Activity detail = openPark(id);
        ((ViewPager) detail.findViewById(R.id.scenicdetail_viewpager)).setCurrentItem(4);
        assertTrue(sees("草莓很甜"));
        assertFalse(row("风景很好").findViewById(R.id.deleteBtn).isShown());
        row("草莓很甜").findViewById(R.id.deleteBtn).performClick();
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(driver.runUntil(() -> !driver.visibleTexts().contains("草莓很甜"), 5000));
        assertEquals(1, StubServer.rows("site_comment").size());
        assertTrue(driver.visibleTexts().contains("风景很好"));
    }

    /** J24: a park a signed-in user opened shows in the footprints, and can be deleted there. */
    @Test
    public void footprintsListVisitedParksAndDelete() throws Exception {
        login();
        openPark(park("青山农庄"));
        Activity footprints = driver.open(new Intent(driver.app, MyFootPrintActivity.class));
        assertTrue(sees("青山农庄"));
        tap("青山农庄");
        assertTrue(driver.runUntil(() -> driver.current instanceof ScenicDetailActivity
                && ((ViewPager) driver.current.findViewById(R.id.scenicdetail_viewpager)).getAdapter() != null, 5000));
        driver.current = footprints;
        driver.current.findViewById(R.id.edit_textView).performClick();
        driver.current.findViewById(R.id.all_selete).performClick();
        driver.current.findViewById(R.id.delete).performClick();
        assertTrue(driver.runUntil(() -> StubServer.rows("footmark").isEmpty(), 5000));
    }

    /** J25: the favourites list the user's collected activities, each opening its detail. */
    @Test
    public void favouritesListCollectedActivities() throws Exception {
        login();
        String activity = StubServer.put("activity", fields("title", "青山采摘节", "img", Arrays.asList("/files/seed/a.png"),
                "venue", "青山", "add_time", "2030-04-01 10:00:00"));
        StubServer.put("collect", fields("user_id", USER, "categoryid", "H", "collect_id", activity, "add_time", "2030-04-02 10:00:00"));
        driver.open(new Intent(driver.app, MyCollectActivity.class));
        assertTrue(sees("青山采摘节"));
        tap("青山采摘节");
        assertTrue(driver.runUntil(() -> driver.current instanceof HuoDongDetailActivity, 5000));
        driver.open(new Intent(driver.app, MyFocusActivity.class));
        assertTrue(sees("我的关注"));
    }

    private Activity openPark(String id) throws Exception {
        Activity detail = driver.open(new Intent(driver.app, ScenicDetailActivity.class).putExtra("scenic_id", id)
                .putExtra("name", "青山农庄").putExtra("page", "0").putExtra("tag", "1").putExtra("flag", "3").putExtra("time", "0"));
        driver.runUntil(() -> ((ViewPager) detail.findViewById(R.id.scenicdetail_viewpager)).getAdapter() != null, 5000);
        return detail;
    }

    private static void review(String site, String author, String content) {
        StubServer.put("site_comment", fields("site_id", site, "proposer_id", author, "proposer_name", "游客" + author, "content", content,
                "grade", "5", "image", new ArrayList<>(), "replylist", new ArrayList<>(), "thumbs", new ArrayList<>(), "add_time", "2030-04-01 10:00:00"));
    }

    /** The list row showing the text. */
    private View row(String text) {
        View view = find(driver.current.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the screen the activity started for a result. */
    private Activity openForResult(Activity from) throws Exception {
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        return driver.open(request);
    }

    /** Hands the finished screen's result back to the one that started it, which comes to the front again. */
    private void answer(Activity to, Activity finished) {
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        driver.current = to;
    }

    /** Signs a stored user in, as LoginActivity keeps a successful sign-in. */
    private void login() {
        StubServer.put("user", fields("userid", USER, "username", "13800000001", "nick_name", "小王", "avatar", ""));
        PreferencesUtil prefs = PreferencesUtil.getInstance(driver.app);
        prefs.setLoginFlag(true);
        prefs.setLoginUserId(USER);
        prefs.setUserName("13800000001");
        prefs.setNickName("小王");
    }

    private boolean sees(String text) throws Exception {
        return driver.runUntil(() -> driver.visibleTexts().contains(text), 10000);
    }

    /** Taps the shown item or view carrying the text, as a finger on it would. */
    private void tap(String text) {
        tapIn(driver.current.getWindow().getDecorView(), text);
    }

    private void tapIn(View root, String text) {
        View view = find(root, text);
        while (view != null) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            if (view.hasOnClickListeners()) {
                view.performClick();
                break;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        driver.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts on the 农旅园区 tab only (the pager lays out its neighbours too). */
    private List<String> parkTab() {
        List<String> texts = new ArrayList<>();
        collect(NewNLFragment.getNewNLFragment().getView(), texts);
        return texts;
    }

    private static PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private List<String> popupTexts() {
        List<String> texts = new ArrayList<>();
        if (popup() != null && popup().isShowing()) {
            collect(popup().getContentView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private String webData(int id) {
        WebView web = driver.current.findViewById(id);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** A park as the back office keeps it; more = extra field/value pairs. */
    private static String park(String title, Object... more) {
        Map<String, Object> site = fields("title", title, "image", Arrays.asList("/files/seed/" + title.hashCode() + ".png"),
                "address", "山东省潍坊市", "lng", 119.11, "lat", 36.71, "tel", "05361234567", "zhaiyao", title + "简介",
                "jieshao", "<p>" + title + "欢迎您</p>", "weatherid", "101120601", "is_reserve", "1");
        site.putAll(fields(more));
        return StubServer.put("site", site);
    }
}
