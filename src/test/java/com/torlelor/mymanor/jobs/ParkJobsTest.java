package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.GuideActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Jobs J15-J26: home feed, city, parks, map, search, park detail, features, sights, reviews, footprints, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ParkJobsTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void homeFeedShowsStoredParks() throws Exception {
        driver.startBackend();
        park("青山农庄", "1");
        park("绿水采摘园", "0");
        home();
        boolean ok = driver.runUntil(() -> driver.visibleTexts().contains("绿水采摘园"), 20000);
        dump(driver.current.getWindow().getDecorView(), "");
        assertTrue(ok);
    }

    private void home() throws Exception {
        ShadowLog.stream = System.out;
        driver.grantPermissions();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.26);
        fix.setLongitude(120.12);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) driver.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        driver.launch();
        driver.runUntil(() -> driver.current instanceof TourismMainActivity || driver.current instanceof GuideActivity, 60000);
        if (driver.current instanceof GuideActivity) {
            driver.finishGuide();
            driver.runUntil(() -> driver.current instanceof TourismMainActivity, 10000);
        }
    }

    static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + "@" + v.getTop() + (v.isShown() ? "" : " hidden") + t);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }

    private static String park(String title, String recommend) {
        Map<String, Object> site = new HashMap<>();
        site.put("title", title);
        site.put("recommend", recommend);
        site.put("image", Arrays.asList("/files/seed/" + title + ".png"));
        site.put("address", "浙江省杭州市西湖区");
        return StubServer.put("site", site);
    }
}
