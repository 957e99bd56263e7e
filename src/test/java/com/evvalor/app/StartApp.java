package com.evvalor.app;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: runs the app in Robolectric as its manifest declares it, so that the
 * application's attachBaseContext and onCreate run, and prints what it logs and shows.
 */
public final class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("START FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() {
            ShadowLog.stream = System.out;
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("started " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        }
    }
}
