/*
 * Runs AppLauncher through JUnitCore, prints each failure's trace, and exits with status 0 on
 * success or 1 otherwise.
 */
package com.torlelor.mymanor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app under Robolectric: `mvn -q test-compile exec:java`. */
public class RunApp {
    public static void main(String[] args) {
        // A value given on the command line is kept; only a missing one gets the default.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
