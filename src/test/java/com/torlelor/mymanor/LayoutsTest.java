/*
 * Inflates each of the app's own layouts under its theme and collects every failure by root cause,
 * so one run reports all broken layouts at once.
 */
package com.torlelor.mymanor;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every layout of the app (those in src/main/res/layout; R.layout also lists the libraries'). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // Wrapping with the app theme lets theme attribute references inside the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // The relative path means the test must run from the module directory; fields without
            // a matching XML file belong to libraries and are skipped.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            count++;
            try {
                // The parent with attachToRoot false gives the root view its layout params without
                // adding it to the FrameLayout.
                inflater.inflate(field.getInt(null), parent, false);
            } catch (Throwable t) {
                // Inflation errors wrap the real error, so the deepest cause is reported.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + cause);
            }
        }
        // Guards against passing when no file matched, e.g. when run from another directory.
        assertTrue("no layouts found", count > 0);
        assertTrue(failures.size() + " of " + count + " layouts failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
