/*
 * Runs the app from its launcher under Robolectric until the main screen shows, passing the
 * first-run guide when it appears, then saves a screenshot and prints the visible texts.
 */
package com.torlelor.mymanor;

import com.torlelor.mymanor.tourism.activity.GuideActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The app's start (run by RunApp, not as a unit test): launcher to the main screen, then its texts and a PNG. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        driver.startBackend();
        driver.grantPermissions();
        driver.launch();
        // The launcher can land on either the guide or the main screen, so both end this wait.
        driver.runUntil(() -> driver.current instanceof TourismMainActivity || driver.current instanceof GuideActivity, 60000);
        if (driver.current instanceof GuideActivity) {
            driver.finishGuide();
            driver.runUntil(() -> driver.current instanceof TourismMainActivity, 10000);
        }
        // This condition never holds, so the call only keeps the app running for its whole 3000
        // limit before the screenshot.
        driver.runUntil(() -> false, 3000);
        File png = driver.screenshot(new File("target/app.png"));
        System.out.println("launched " + driver.current.getClass().getName() + ", screenshot " + png.getAbsolutePath());
        for (String text : driver.visibleTexts()) {
            System.out.println("  text: " + text);
        }
    }
}
