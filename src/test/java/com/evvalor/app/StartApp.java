package com.evvalor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: runs the app in Robolectric as its manifest declares it, so that the
 * application's attachBaseContext and onCreate run, then launches the launcher activity
 * (LaunchAppActivity) and prints what it logs and shows.
 */
public final class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("START FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Prints the view tree under view, one view a line: its class, and the text of a visible
     * TextView.
     */
    static void printViews(View view, String indent) {
        String line = indent + view.getClass().getName();
        if (view.getVisibility() != View.VISIBLE) {
            line += view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        } else if (view instanceof TextView) {
            line += ": \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ");
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() {
            ShadowLog.stream = System.out;
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("started " + app.getClass().getName() + " (" + app.getPackageName() + "):"
                    + " attachBaseContext and onCreate ran to the end, MMKV directory "
                    + (new java.io.File(app.getFilesDir(), "mmkv").isDirectory() ? "made" : "missing"));
            Activity launch = Robolectric.buildActivity(LaunchAppActivity.class).setup().get();
            System.out.println("launched " + launch.getClass().getName() + ", its screen:");
            printViews(launch.findViewById(android.R.id.content), "  ");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println(launch.isFinishing() ? "LaunchAppActivity finished" : "LaunchAppActivity still shown");
        }
    }
}
