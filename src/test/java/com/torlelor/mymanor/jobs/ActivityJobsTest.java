package com.torlelor.mymanor.jobs;

import android.content.Intent;
import android.widget.RadioButton;

import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import preferences.PreferencesUtil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs J34-J44: activities (browse, sign up, publish, orders), articles, the friend circle and follows. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startBackend();
        driver.grantPermissions();
        org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
    }

    private static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** An activity as the backend lists it (its images and creator's avatar as lists). */
    private static Map<String, Object> activity(String title, Object... more) {
        Map<String, Object> map = fields("title", title, "venue", "东湖农场", "img", Arrays.asList("/files/seed/act.png"),
                "avatar", Arrays.asList("/files/seed/user.png"), "nick_name", "老王", "gather_time", "2030-05-01 09:00",
                "end_time", "2030-05-01 17:00", "cost", "30");
        map.putAll(fields(more));
        return map;
    }

    private boolean sees(String text) throws Exception {
        boolean seen = driver.runUntil(() -> driver.visibleTexts().contains(text), 15000);
        if (!seen) System.out.println("DEBUG " + driver.current + " " + driver.visibleTexts()); // DEBUG
        return seen;
    }

    /** J34: the activity tab lists hot activities; 精选 lists all of them. */
    @Test
    public void activityTabListsStoredActivities() throws Exception {
        StubServer.put("activity", activity("草莓采摘节", "is_hot", "1"));
        StubServer.put("activity", activity("亲子烘焙", "is_hot", "0"));
        driver.open(new Intent(driver.app, TourismMainActivity.class).putExtra("flag", "1"));
        ((RadioButton) driver.current.findViewById(R.id.rb_content_fragment_news)).setChecked(true);
        assertTrue(sees("草莓采摘节"));
        assertFalse(driver.visibleTexts().contains("亲子烘焙"));
    }
}
