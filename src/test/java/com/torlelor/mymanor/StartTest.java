package com.torlelor.mymanor;

import static org.junit.Assert.assertTrue;

import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.GuideActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** J1: from the launcher, through the first-run guide, to the main screen showing the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensMainScreenWithStoredParks() throws Exception {
        AppDriver driver = new AppDriver();
        driver.startBackend();
        Map<String, Object> park = new HashMap<>();
        park.put("title", "向阳花开农场");
        park.put("recommend", "1");
        park.put("image", Collections.singletonList("/files/seed/park.png"));
        StubServer.put("site", park);
        driver.grantPermissions();
        driver.launch();
        assertTrue(driver.runUntil(() -> driver.current instanceof GuideActivity, 30000));
        driver.finishGuide();
        assertTrue(driver.runUntil(() -> driver.current instanceof TourismMainActivity
                && driver.visibleTexts().contains("向阳花开农场"), 30000));
    }
}
